/*
 * Reports a feedback entry with a reason and publishes the outcome as a loading, success or error
 * resource on LiveData that the UI observes. The request runs in viewModelScope, and the onSuccess
 * and onFailure branches of the repository's returned value each set the LiveData once.
 */
package com.obvodor.userprofile.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvodor.userprofile.data.models.UserProfileResource
import com.obvodor.userprofile.data.repository.ObvoDorUserDataRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ReportThisFeedbackViewModel @Inject constructor(
    private val obvoDorUserDataRepository: ObvoDorUserDataRepository
) : ViewModel() {

    companion object {
        private const val TAG = "ReportThisFeedbackViewM"
    }

    /**
     * Private mutable holder; the UI only sees the read-only view below.
     */
    private val reportFeedBackMutableLiveData = MutableLiveData<UserProfileResource<Any>>()
    val reportFeedBackLiveData: LiveData<UserProfileResource<Any>> = reportFeedBackMutableLiveData

    fun reportThisFeedBack(selectedFeedbackId: String, reason: String) {
        // Loading is set synchronously before the launch, so observers always see it before
        // success or error; assigning value this way requires the main thread.
        reportFeedBackMutableLiveData.value = UserProfileResource.Loading("Loading...")
        // viewModelScope uses the main dispatcher, which lets the callbacks below assign value
        // directly, and it cancels the request when the ViewModel is cleared.
        viewModelScope.launch {
            val data = obvoDorUserDataRepository.reportThisFeedBack(selectedFeedbackId, reason)
            data.onSuccess {
                reportFeedBackMutableLiveData.value = UserProfileResource.Success(it)
            }.onFailure {
                // A failure whose throwable has no message is shown as "Unknown Error".
                reportFeedBackMutableLiveData.value =
                    UserProfileResource.Error(it.message ?: "Unknown Error")
            }
        }
    }
}
