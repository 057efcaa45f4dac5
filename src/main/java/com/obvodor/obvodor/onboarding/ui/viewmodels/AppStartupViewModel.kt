/*
 * Decides where the app goes after the startup screen. Signed-out users go to onboarding after a
 * fixed delay. Signed-in users wait until both the user and wallet flows report success and the
 * delay has passed, then go home or to language choice, based on whether a wallet exists and a
 * language is stored. A separate LiveData turns the auth user state into a display resource.
 * Navigation goes through appNavigatorRepository from the NavigatorViewModel base.
 */
package com.obvodor.obvodor.onboarding.ui.viewmodels

import androidx.concurrent.futures.StackTraceHelper
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel
import com.obvodor.payments.data.payments.models.ObvoDorUserWalletModel
import com.obvodor.payments.data.payments.sealedclasses.ObvoDorPaymentsResource
import com.obvodor.payments.data.repos.UserWalletRepository
import com.obvodor.payments.newuser.data.repos.FeaturesForNewUserRepository
import com.obvodor.obvodor.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AppStartupViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val obvoDorLocally: ObvoDorLocally,
    private val obvoDorAnalytics: ObvoDorAnalytics,
    private val userWalletRepository: UserWalletRepository,
    private val externalCoroutineScope: CoroutineScope,
    private val featuresForNewUserRepository: FeaturesForNewUserRepository
) : NavigatorViewModel() {

    companion object {
        private const val TAG = "AppStartupViewModel"
        /**
         * Minimum splash time in milliseconds (3.7 s), applied in both the signed-out and
         * signed-in paths.
         */
        private const val MOVE_TO_NEXT_FRAG_DELAY = 3700L
    }

    /**
     * Reads the stored preference on the IO dispatcher; any non-null stored value counts as a
     * selected language.
     */
    private suspend fun isUserLanguageSelected(): Boolean {
        return withContext(Dispatchers.IO) {
            val userLanguage: String? =
                obvoDorLocally.getFromObvoDorSharedPreferences(obvoDorLocally.obvoDorSharedPrefKeys.userLanguage)

            return@withContext userLanguage != null
        }
    }

    /**
     * Onboarding is shown exactly when no user is signed in.
     */
    private fun showOnBoardingFirstPage(): Boolean {
        val signedIn = authRepository.isUserSignedIn()

        return !signedIn
    }

    /**
     * Each call builds a new mapped LiveData. distinctUntilChanged drops repeated equal states,
     * Success is replaced by a fixed greeting, and Error keeps only its message.
     */
    fun getObvoDorUserErrorLiveData(): LiveData<ObvoDorUserResource<String?>> {
        val obvoDorUser = authRepository.currentAppUserLiveData.distinctUntilChanged().map<_, ObvoDorUserResource<String?>> {
            return@map when (it) {
                is ObvoDorUserResource.Success -> {
                    ObvoDorUserResource.Success("Welcome...")
                }

                is ObvoDorUserResource.Error -> {
                    ObvoDorUserResource.Error(it.message)
                }

                is ObvoDorUserResource.Loading -> {
                    ObvoDorUserResource.Loading()
                }

                is ObvoDorUserResource.Exit -> {
                    ObvoDorUserResource.Exit()
                }
            }
        }

        return obvoDorUser
    }

    /**
     * Returns true in both branches. In the signed-in branch it returns at once, while navigation
     * happens later inside the launched coroutine.
     */
    override suspend fun navigateToNextFragment(): Boolean {
        if (showOnBoardingFirstPage()) {
            delay(MOVE_TO_NEXT_FRAG_DELAY)
            appNavigatorRepository.navigateToFragment(
                R.id.navigate_to_onBoarding_graph,
                null
            )
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                obvoDorAnalytics.logUserStateAsSpecialEvent(
                    2001,
                    "AppStartupViewModel:${StackTraceHelper.callerStackTrace()[0].lineNumber}"
                )

                // awaitAll waits for the slower of the two tasks. If user and wallet are ready at
                // 1 s, navigation happens at 3.7 s. If they become ready at 5 s, the loop ends
                // after its next 250 ms pause, so navigation happens at about 5.25 s.
                listOf(
                    async {
                        // polls until both the user and the wallet have loaded
                        var isAppNotReady = true
                        while (isAppNotReady) {
                            val userLive =
                                (authRepository.currentAppUserFlow.value is ObvoDorUserResource.Success)
                            val userWallet =
                                (userWalletRepository.currentAppUserWalletFlow.value is ObvoDorPaymentsResource.Success<*>)
                            if (userLive && userWallet) isAppNotReady = false
                            delay(250)
                        }
                    },
                    async { delay(MOVE_TO_NEXT_FRAG_DELAY) }
                ).awaitAll()

                // By this point the wallet flow was seen as Success, so its data is read again
                // here to choose the destination.
                val resource = userWalletRepository.currentAppUserWalletFlow.value
                val walletModel = resource.data
                // An existing wallet always leads home, whether or not a language is stored.
                if (walletModel?.isWalletExist == true) {
                    appNavigatorRepository.navigateToFragment(
                        R.id.navigate_to_home_graph,
                        null
                    )
                } else if (!isUserLanguageSelected()) {
                    featuresForNewUserRepository.enableVideoAfterSignUp()
                    appNavigatorRepository.navigateToFragment(
                        R.id.action_appStartupFragment_to_chooseLanguageFragment,
                        null
                    )
                } else {
                    // Runs in the injected scope rather than viewModelScope, so this work is not
                    // tied to this ViewModel's lifetime after navigation. The paywall flag is set
                    // after 2 s, while the third video is enabled at once in parallel.
                    externalCoroutineScope.launch(Dispatchers.IO) {
                        launch {
                            delay(2.seconds)
                            featuresForNewUserRepository.changePaywallAtHomeForNewUserState(true)
                        }

                        launch {
                            featuresForNewUserRepository.enableThirdVideoReadyToShow()
                        }
                    }

                    // Navigates home right away, without waiting for the two feature updates
                    // above.
                    appNavigatorRepository.navigateToFragment(
                        R.id.navigate_to_home_graph,
                        null
                    )
                }
            }
        }
        return true
    }
}
