/*
 * Backs a dialog that sends a call request to a healer and reports whether the user policy still
 * has to be shown.
 */
package com.obvodor.inbox.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvodor.healing.userstate.data.repos.UserStateRepository
import com.obvodor.locally.data.ObvoDorLocally
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class DialAlertForCallViewModel @Inject constructor(
    private val userStateRepository: UserStateRepository,
    private val obvoDorLocally: ObvoDorLocally
) : ViewModel() {

    suspend fun requestForCall(requestHealerKey: String, listenerName: String) {
        // The repository call runs on the IO dispatcher, and this function returns only after it
        // completes; any exception it throws reaches the caller.
        withContext(Dispatchers.IO) {
            userStateRepository.sendCallRequestToHealer(requestHealerKey, listenerName, null)
        }
    }

    suspend fun showUserPolicy(): Boolean {
        // Runs in viewModelScope's context, so it is cancelled once the ViewModel is cleared. It
        // returns true while the policy has not been marked as shown.
        return withContext(viewModelScope.coroutineContext) {
            obvoDorLocally.getUserPolicyShownStatus().not()
        }
    }
}
