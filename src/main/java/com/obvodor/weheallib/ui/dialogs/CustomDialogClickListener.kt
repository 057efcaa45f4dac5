/*
 * Wraps a lambda that receives the dialog fragment and the clicked button view on each click.
 */
package com.obvodor.weheallib.ui.dialogs

import android.view.View
import androidx.fragment.app.DialogFragment

class CustomDialogClickListener(val clickListener: (DialogFragment, View) -> Unit) {
    fun onClick(dialog: DialogFragment, view: View) {
        clickListener.invoke(dialog, view)
    }
}
