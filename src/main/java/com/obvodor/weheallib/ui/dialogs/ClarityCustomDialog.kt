package com.obvodor.weheallib.ui.dialogs

import androidx.fragment.app.DialogFragment

/**
 * Base of the app's custom dialog fragments (for example healing's session-ended dialogs).
 */
abstract class ClarityCustomDialog : DialogFragment()
