/*
 * Supplies the single navigation action from the requesting chat screen to the ongoing chat
 * screen, as NavDirections without arguments.
 */
package com.obvodor.healing.chat.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvodor.healing.R

class RequestingChatFragmentDirections private constructor() {
  public companion object {
    public
        fun actionRequestingChatFragmentToOngoingChatMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_requestingChatFragment_to_ongoingChatMainFragment)
  }
}
