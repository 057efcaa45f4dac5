/*
 * Sends a "notify me when this expert is online" request for the signed-in user and reports its
 * progress through LiveData. The call logs an analytics event, posts Loading, reads the current
 * user's key from AuthRepository, calls the API, and then posts either Success or Error. Observers
 * should watch notifyListenerLiveData before calling notifyWhenExpertIsOnline.
 */
package com.obvodor.userprofile.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.volley.toolbox.ObserverWrapper
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.userprofile.data.apis.NotifyMeWhenExpertIsOnlineApi
import com.obvodor.userprofile.data.models.UserProfileResource

import javax.inject.Inject

class NotifyExpertRepository @Inject constructor(
    private val authRepository: AuthRepository,
    private val notifyMeWhenExpertIsOnlineApi: NotifyMeWhenExpertIsOnlineApi,
    private val obvoDorAnalytics: ObvoDorAnalytics,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
) {
    /**
     * postValue delivers on the main thread, and LiveData can merge posts that arrive close
     * together, so an observer may see only the final Success or Error and never Loading.
     */
    private val notifyListenerMutableLiveData = MutableLiveData<UserProfileResource<String>>()
    val notifyListenerLiveData: LiveData<UserProfileResource<String>> = notifyListenerMutableLiveData

    /**
     * The flow value is cast with no check, so a value of any other type throws here. Only null
     * data or a null userKey returns null.
     */
    private fun getCurrentAppUserKey(): String? {
        val currentAppUserResource = authRepository.currentAppUserFlow.value
        val currentAppUser = (currentAppUserResource as ObvoDorUserResource).data
        return currentAppUser?.userKey
    }

    /**
     * Each call shares the same LiveData, so calls that overlap will interleave their states.
     */
    suspend fun notifyWhenExpertIsOnline(selectedExpertKey: String) {
        obvoDorAnalytics.logNotifyMeWhenOnline(selectedExpertKey)
        notifyListenerMutableLiveData.postValue(UserProfileResource.Loading("Loading..."))
        val currentUserKey =
            getCurrentAppUserKey() ?: return ObserverWrapper.recordNonFatalException("currentAppUserKey is Null", obvoDorCrashlytics)
        val reportChamberResult =
            notifyMeWhenExpertIsOnlineApi.notifyMeForThisExpert(currentUserKey, selectedExpertKey)
        // The result is either a success or a failure, never both, so exactly one of the two posts
        // below runs after the API call.
        if (reportChamberResult.isSuccess) {
            notifyListenerMutableLiveData.postValue(UserProfileResource.Success("We have notified the listener successfully"))
        }
        reportChamberResult.exceptionOrNull()?.let {
            notifyListenerMutableLiveData.postValue(
                UserProfileResource.Error(
                    "Something went wrong: Try after sometime"
                )
            )
        }
    }

    companion object {
        private const val TAG = "NotifyExpertRepository"
    }
}
