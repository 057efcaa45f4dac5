/*
 * Supplies the chat view model to ViewModelProvider through an injected
 * ChatBaseActivityViewModel.Factory, passing the session key and current user key from the intent
 * model plus the intent model itself.
 */
package com.obvodor.healing.chat.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.obvodor.healing.chat.ui.activities.ChatSessionActivityIntentModel

class ChatBaseActivityVMFactory(
    private val factory: ChatBaseActivityViewModel.Factory,
    private val chatSessionActivityIntentModel: ChatSessionActivityIntentModel
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never read; the result is cast unchecked to T.
        return factory.create(
            chatSessionKey = chatSessionActivityIntentModel.chatSessionKey,
            currentAppUserKey = chatSessionActivityIntentModel.currentAppUserKey,
            chatSessionActivityIntentModel = chatSessionActivityIntentModel,
        ) as T
    }

}
