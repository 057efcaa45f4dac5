/*
 * Bottom-sheet dialog fragment that adds no behavior to its base class.
 */
package com.obvodor.healing.chat.ui.dialogs

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SessionModerationDialogFragment : BottomSheetDialogFragment()
