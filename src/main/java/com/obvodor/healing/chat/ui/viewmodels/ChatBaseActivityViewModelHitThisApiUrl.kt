/*
 * Sends a moderation action through the chat session repository, posts Success or Error to the
 * moderation status LiveData, and clears the waiting flag either way.
 */
package com.obvodor.healing.chat.ui.viewmodels

import com.obvodor.healing.healing.data.ObvoDorHealingResource

internal suspend fun ChatBaseActivityViewModel.hitThisApiUrlSuspend(
    apiUrl: String?,
    selectedOptionId: String,
    moderationActionId: String
) {
    // A null URL returns early, posting nothing and leaving the waiting flag unchanged.
    apiUrl ?: return
    val result =
        chatSessionRepository.hitModerationActionApi(
            apiUrl,
            selectedOptionId,
            moderationActionId
        )
    result.onSuccess {
        moderationStatusMutableLiveData.postValue(ObvoDorHealingResource.Success("Success"))
        isWaitingForApiResult = false
    }
    result.onFailure {
        moderationStatusMutableLiveData.postValue(
            ObvoDorHealingResource.Error(
                it.message ?: "Something went wrong"
            )
        )
        isWaitingForApiResult = false
    }
}
