/*
 * Every builder made by injection already holds an indeterminate ProgressBar as its view, set in
 * init, and a caller may still add a title or buttons before creating the dialog.
 */
package com.obvodor.weheallib.ui.alertdialogs

import android.content.Context
import android.widget.ProgressBar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

/**
 * A "please wait" dialog: an indeterminate progress bar with no buttons.
 */
class ObvoDorProgressDialogBuilder @Inject constructor(
    @ActivityContext context: Context
) : MaterialAlertDialogBuilder(context) {

    init {
        setView(ProgressBar(context).apply { isIndeterminate = true })
    }
}
