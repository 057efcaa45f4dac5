/*
 * Starts subscription requests and passes the repository's progress on to the screen. The view
 * model keeps no state of its own. The launched call returns nothing to its caller, so the UI
 * learns of progress only by observing the repository's LiveData.
 */
package com.obvodor.subscription.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obvodor.subscription.data.models.SubscriptionResource
import com.obvodor.subscription.data.repos.SubscriptionRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class BuySubscriptionViewModel @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository
) : ViewModel() {
    /**
     * The custom getter reads the repository's LiveData on every access, so observers see whatever
     * that repository publishes.
     */
    val subscriptionProgressLiveData: LiveData<SubscriptionResource<Any?>>
        get() = subscriptionRepository.subscriptionProgressLiveData

    /**
     * Function to setup a "subscription" with expert.
     *
     * @param selectedUserKey - User's key with whom to do subscription with
     * @param subscriptionPlanKey - Plan's key for this subscription
     */
    fun subscribeToThisListener(selectedUserKey: String, subscriptionPlanKey: String) {
        // The request runs in viewModelScope, so it is cancelled if the view model is cleared
        // before it finishes.
        viewModelScope.launch {
            subscriptionRepository.subscribeToThisListener(selectedUserKey, subscriptionPlanKey)
        }
    }


    companion object {
        private const val TAG = "BuySubscriptionVM"
        private const val MAX_INTERNET_RETRY_COUNT = 5
        private const val MAX_TIMEOUT_RETRY_COUNT = 2

    }
}
