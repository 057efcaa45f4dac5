/*
 * Submits session feedback through SessionFeedbackApi and reports progress as
 * ObvoDorHealingResource values on a LiveData: Loading first, then either Success with the API's
 * string or Error with the failure message. The API call runs on the IO dispatcher inside
 * viewModelScope, so clearing the ViewModel cancels it. On success it also calls
 * clearAskForFeedback on ObvoDorHealing and, for a top rating, saves the session count before
 * posting Success.
 */
package com.obvodor.healing.healing.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obvodor.healing.healing.data.ObvoDorHealing
import com.obvodor.healing.healing.data.ObvoDorHealingResource
import com.obvodor.healing.healing.data.apis.SessionFeedbackApi
import com.obvodor.healing.healing.data.objects.Feedback

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SessionFeedbackViewModel @Inject constructor(
    private val obvoDorHealing: ObvoDorHealing,
    private val sessionFeedbackApi: SessionFeedbackApi
) : ViewModel() {
    private val _healingSessionFeedbackMutableLiveData =
        MutableLiveData<ObvoDorHealingResource<String>>()
    val healingSessionFeedbackLiveData: LiveData<ObvoDorHealingResource<String>> =
        _healingSessionFeedbackMutableLiveData

    fun submitFeedBack(feedback: Feedback): Job = viewModelScope.launch {
        val sessionKey = feedback.sessionKey
        // postValue is used because the later updates come from the IO thread; if several posts
        // arrive quickly, an observer may see only the last one.
        _healingSessionFeedbackMutableLiveData.postValue(ObvoDorHealingResource.Loading("Submitting your feedback..."))
        withContext(Dispatchers.IO) {
            sessionFeedbackApi.submitFeedback(feedback).onSuccess {
                obvoDorHealing.clearAskForFeedback()
                // Only top ratings count towards the saved session count
                if (feedback.starsRating >= 5f) {
                    obvoDorHealing.saveSessionCount()
                }
                _healingSessionFeedbackMutableLiveData.postValue(
                    ObvoDorHealingResource.Success(it)
                )
            }.onFailure {
                it.message
                // A failure with no message still posts Error, with "Unknown Error" as its text.
                _healingSessionFeedbackMutableLiveData.postValue(
                    ObvoDorHealingResource.Error(it.message ?: "Unknown Error")
                )
            }
        }
    }

    companion object {
        private const val TAG = "ChatSessionFeedback_VM"
    }
}
