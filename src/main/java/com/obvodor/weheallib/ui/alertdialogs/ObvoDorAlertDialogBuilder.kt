package com.obvodor.weheallib.ui.alertdialogs

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

/**
 * The app's alert dialog builder; callers set the title, message and buttons.
 */
class ObvoDorAlertDialogBuilder @Inject constructor(
    @ActivityContext context: Context
) : MaterialAlertDialogBuilder(context)
