/*
 * Moves past the onboarding chat window to the home graph only when the auth repository reports a
 * signed-in user.
 */
package com.obvodor.obvodor.onboarding.ui.viewmodels

import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel
import com.obvodor.obvodor.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OnBoardingChatWindowViewModel @Inject constructor(
    private val authRepository: AuthRepository
) :
    NavigatorViewModel() {
    /**
     * Returns true after asking the inherited navigator repository to follow the home action with
     * no arguments, and false without navigating otherwise.
     */
    override suspend fun navigateToNextFragment(): Boolean {
        if (authRepository.isUserSignedIn()){
            appNavigatorRepository.navigateToFragment(R.id.action_onBoardingChatWindowFragment_to_nav_graph_home_base_fragment, null)
            return true
        }else
            return false

    }

}
