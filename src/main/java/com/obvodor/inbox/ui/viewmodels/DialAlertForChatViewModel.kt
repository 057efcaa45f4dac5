/*
 * Backs a dialog that sends a chat request to a healer and reports whether the user policy still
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
class DialAlertForChatViewModel @Inject constructor(
    private val userStateRepository: UserStateRepository,
    private val obvoDorLocally: ObvoDorLocally
) : ViewModel() {

    suspend fun requestForChat(requestHealerKey: String, listenerName: String) {
        // Moves the repository call onto the IO dispatcher; the caller resumes only after it
        // completes, and any exception it throws propagates.
        withContext(Dispatchers.IO) {
            userStateRepository.sendChatRequestToHealer(requestHealerKey, listenerName, null)
        }
    }

    suspend fun showUserPolicy(): Boolean {
        // Borrows viewModelScope's context, so the call is cancelled with the ViewModel. It
        // returns true until the policy is recorded as shown.
        return withContext(
            viewModelScope.coroutineContext
        ) {
            obvoDorLocally.getUserPolicyShownStatus().not()
        }
    }
}
