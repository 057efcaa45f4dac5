/*
 * When the user leaves the language screen, sign-in is restarted in the background for a signed-in
 * user and navigation switches to the session-start graph. The sign-in work runs in an injected
 * scope rather than the view model's own, and navigation does not wait for it.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel
import com.obvodor.obvodor.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class ChangeYourLanguageViewModel @Inject constructor(
    private val authRepository: AuthRepository, private val obvoDorAnalytics: ObvoDorAnalytics,
    private val externalCoroutineScope: CoroutineScope
) :
    NavigatorViewModel() {

    companion object {
        private const val TAG = "ChooseYourLanguageVM"
    }

    // Restarts sign-in for an already signed-in user so the app picks up the new language.
    private fun makeAppReadyAgain() {
        externalCoroutineScope.launch(Dispatchers.IO) {
            val isUserSignedIn = authRepository.isUserSignedIn()
            if (isUserSignedIn) {
                // The fromWhere value joins TAG with the source line of a freshly created
                // Throwable, marking this call site.
                obvoDorAnalytics.logUserStateAsSpecialEvent(
                    2001, fromWhere = "$TAG:${Throwable().stackTrace[0].lineNumber}"
                )
                authRepository.startSignIn(true)
            }
        }
    }

    override suspend fun navigateToNextFragment(): Boolean {
        // This only launches the coroutine and returns at once, so the graph switch below can
        // happen before sign-in finishes.
        makeAppReadyAgain()
        appNavigatorRepository.setNavGraphAndNavigate(
            navGraphId = R.navigation.nav_flow_session_start,
            navigationId = null,
            bundle = null
        )
        // The result is true whether or not the user was signed in.
        return true
    }

}
