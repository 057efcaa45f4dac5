/*
 * A base for session-ended dialogs that back press or outside taps cannot dismiss.
 */
package com.obvodor.healing.healing.ui.dialogs

import android.os.Bundle
import com.obvodor.weheallib.ui.dialogs.ClarityCustomDialog

abstract class SessionEndedCustomDialogFragment : ClarityCustomDialog() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so every subclass inherits it.
        isCancelable = false
    }
}
