package com.obvodor.obvodor.home.data.managers

import android.content.Context
import com.obvodor.locally.data.ObvoDorLocally
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * App shortcuts manager injected into MainActivity; nothing in the app calls it yet.
 */
class AppShortcutsManager @Inject constructor(
    @ActivityContext private val activityContext: Context,
    private val obvoDorLocally: ObvoDorLocally,
    private val externalCoroutineScope: CoroutineScope,
)
