package com.obvodor.obvodor.home.data.managers

import android.content.Context
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.locally.data.ObvoDorSharedPrefKeys
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Install Referrer client injected into MainActivity; nothing in the app calls it yet.
 */
class InstallReferrerApiClient @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val obvoDorLocally: ObvoDorLocally,
    private val obvoDorSharedPrefKeys: ObvoDorSharedPrefKeys,
)
