/*
 * Backs the demo chat window dialog. Creating it records in shared preferences that the demo
 * window was shown. It exposes an action that disallows the home paywall for new users, and a flow
 * saying whether the current user's wallet exists.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.payments.newuser.data.repos.FeaturesForNewUserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DemoChatWindowDialogViewModel @Inject constructor(private val featuresForNewUserRepository: FeaturesForNewUserRepository,obvoDorLocally: ObvoDorLocally) : ViewModel(){

    /**
     * Runs once per ViewModel instance, before any dialog interaction.
     */
    init {
        obvoDorLocally.saveToObvoDorSharedPreferences(obvoDorLocally.obvoDorSharedPrefKeys.isDemoChatWindowShown,true)
    }
    fun changePaywallAtHomeForNewUserNotAllowed() = viewModelScope.launch {
        featuresForNewUserRepository.changePaywallAtHomeForNewUserNotAllowed()
    }

    fun isWalletExistFlow() = featuresForNewUserRepository.isCurrentUserWalletExistFlow

}
