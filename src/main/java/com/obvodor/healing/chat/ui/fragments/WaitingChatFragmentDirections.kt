/*
 * Navigation directions for the waiting screen, holding one argument-free action that leads to the
 * ongoing chat screen; the private constructor leaves only the companion function usable.
 */
package com.obvodor.healing.chat.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvodor.healing.R

class WaitingChatFragmentDirections private constructor() {
  companion object {
    fun actionWaitingChatFragmentToOngoingChatMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_waitingChatFragment_to_ongoingChatMainFragment)
  }
}
