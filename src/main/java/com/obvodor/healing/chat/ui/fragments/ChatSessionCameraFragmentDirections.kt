/*
 * Supplies the NavDirections for the action from the camera screen to the media-sending screen;
 * the action carries no arguments, and the class cannot be instantiated.
 */
package com.obvodor.healing.chat.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvodor.healing.R

class ChatSessionCameraFragmentDirections private constructor() {
    companion object {
        fun actionChatSessionCameraFragmentToSendMediaInChatSessionFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_chatSessionCameraFragment_to_sendMediaInChatSessionFragment)
    }
}
