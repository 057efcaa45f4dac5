/*
 * Sends the user on to the session-start navigation graph, restarting sign-in first if a user is
 * already signed in and logging that event to analytics.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import androidx.lifecycle.viewModelScope
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel
import com.obvodor.obvodor.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ChooseYourLanguageViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val obvoDorAnalytics: ObvoDorAnalytics
) : NavigatorViewModel() {

    companion object {
        private const val TAG = "ChooseYourLanguageVM"
    }

    /**
     * The launched coroutine runs on its own, so the sign-in check and restart are not awaited
     * before navigation starts.
     */
    private fun makeAppReadyAgain() {
        viewModelScope.launch {
            if (authRepository.isUserSignedIn()) {
                obvoDorAnalytics.logUserStateAsSpecialEvent(
                    2001,
                    "$TAG: Line_43"
                )
                authRepository.startSignIn(true)
            }
        }
    }

    /**
     * Always reports the navigation as handled by returning true.
     */
    override suspend fun navigateToNextFragment(): Boolean {
        makeAppReadyAgain()
        appNavigatorRepository.setNavGraphAndNavigate(R.navigation.nav_flow_session_start, null, null)
        return true
    }

}
