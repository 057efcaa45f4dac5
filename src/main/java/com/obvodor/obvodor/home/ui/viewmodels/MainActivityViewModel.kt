package com.obvodor.obvodor.home.ui.viewmodels

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.healing.userstate.data.models.UserStateModel
import com.obvodor.obvodor.home.data.clients.PendingIntentListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class MainActivityViewModel : ViewModel() {
    val pendingIntentClientListener = object : PendingIntentListener {
        override fun onClientError(e: String?) {

        }

        override fun refreshCurrentFeed() {
            // Setting value directly requires the caller to be on the main thread.
            refreshCurrentFeedMutableLiveData.value = true
        }

        override fun signIn(token: String) {
            // A token arriving while a user is already signed in is ignored, and no loading state
            // is posted.
            if(!authRepository.isUserSignedIn()){
                signingInProgressMutableLiveData.postValue(
                    ObvoDorUserResource.Loading("Signing in, Please wait...")
                )
                // This work is tied to externalCoroutineScope, not viewModelScope, so clearing
                // this view model does not cancel it.
                externalCoroutineScope.launch(Dispatchers.IO) {
                    val user = firebaseAuthApi.signInWithCustomToken(token)
                    if (user.isSuccess) {
                        val userInfo = user.getOrNull() as Map<String, Any>
                        val userKey = userInfo["userKey"].toString()
                        val idToken = userInfo["idToken"].toString()
                        // The id token is saved before startSignIn runs.
                        authRepository.saveUserAuthIdToken(idToken)
                        obvoDorAnalytics.logSignUp(userKey, "whatsApp")
                        // startSignIn runs in its own coroutine, so the paywall change and the
                        // page move do not wait for it.
                        externalCoroutineScope.launch(Dispatchers.IO) {
                            authRepository.startSignIn(true)
                        }
                        changePaywallAtHomeForNewUserState(false)
                        moveToNextPage()
                    }
                    if (user.exceptionOrNull() != null) {
                        // postValue is needed here because this runs on an IO thread.
                        signingInProgressMutableLiveData.postValue(
                            ObvoDorUserResource.Error(
                                "Log in failed, Please retry"
                            )
                        )
                    }
                }
            }
        }

        override fun navigateToFragment(navigationId: Int, bundle: Bundle?) {
            currentAppUser?.isExpert()
            viewModelScope.launch {
                pendingIntentNavigatorRepository.navigateToFragment(
                    navigationId,
                    bundle
                )
            }
        }

        override fun viewThisLinkInMobileBrowser(link: String) {
            viewThisLinkInMobileBrowserMutableLiveData.value = link
        }

        override fun navigateHealersTo(navigationId: Int, bundle: Bundle?) {
            val obvoDorUser = currentAppUser
            // Only expert users are navigated; anyone else, or no signed-in user, gets no
            // navigation.
            if (obvoDorUser != null && obvoDorUser.isExpert()) {
                viewModelScope.launch {
                    navigateHealers(navigationId, bundle)
                }
            }
        }

        override fun currentTabPosition(position: Int) {
            changeCurrentTabPosition(position)
        }
    }

    /**
     * Marks the user offline while keeping their locally stored availability.
     */
    private suspend fun makeUserStateOffline10(currentAppUserStateModel: UserStateModel) {
        userStateRepository.makeUserStateAsOffline(
            currentAppUserStateModel.userKey,
            userStateRepository.getAvailabilityFromLocal()
        )
    }

    private suspend fun makeUserStateOffline13(currentAppUserStateModel: UserStateModel) {
        userStateRepository.makeUserStateAsOffline(
            currentAppUserStateModel.userKey,
            userStateRepository.getAvailabilityFromLocal()
        )
    }

    private suspend fun makeUserStateOffline14(currentAppUserStateModel: UserStateModel) {
        userStateRepository.makeUserStateAsOffline(
            currentAppUserStateModel.userKey,
            userStateRepository.getAvailabilityFromLocal()
        )
    }
}
