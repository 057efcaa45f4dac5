/*
 * Confirms the language picked from the device locale and moves the user on to session start.
 * localLanguage is resolved once, when the view model is built. saveLocalLanguageConFirmedByUser
 * stores a confirmation flag in shared preferences. navigateToNextFragment restarts sign-in for a
 * signed-in user and switches navigation to the session-start graph.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import androidx.lifecycle.viewModelScope

import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.auth.data.enums.UserLanguage
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.auth.data.repos.LocaleHelperRepository
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel
import com.obvodor.obvodor.R

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class ChangeLanguageConfirmationViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    localeHelperRepository: LocaleHelperRepository,
    private val obvoDorLocally: ObvoDorLocally,
    private val obvoDorAnalytics: ObvoDorAnalytics
) : NavigatorViewModel() {

    companion object {
        private const val TAG = "ChangeConfirmVM"
        private const val IS_LOCALE_CONFIRMED_BY_USER = "local_confirm"
    }

    val localLanguage =
        UserLanguage.getUserLanguageFromLanguageCode(localeHelperRepository.geUserLocaleLanguage())

    /**
     * Launches in viewModelScope and returns at once, so navigation does not wait for the sign-in
     * restart; nothing happens for a signed-out user.
     */
    private fun makeAppReadyAgain() {
        viewModelScope.launch {
            if (authRepository.isUserSignedIn()) {
                // Logs the user state tagged with this call site's line number
                obvoDorAnalytics.logUserStateAsSpecialEvent(
                    2001,
                    "$TAG:${Throwable().stackTrace[0].lineNumber}"
                )
                authRepository.startSignIn(true)
            }
        }
    }

    /**
     * Swaps to the session-start nav graph with no extra arguments and always reports true.
     */
    override suspend fun navigateToNextFragment(): Boolean {
        makeAppReadyAgain()
        val navigatorRepository = appNavigatorRepository
        navigatorRepository.setNavGraphAndNavigate(
            R.navigation.nav_flow_session_start,
            null,
            null
        )
        return true
    }

    /**
     * Writes true under the "local_confirm" key; this class never clears it.
     */
    fun saveLocalLanguageConFirmedByUser() {
        obvoDorLocally.saveToObvoDorSharedPreferences(
            IS_LOCALE_CONFIRMED_BY_USER,
            true
        )
    }

}
