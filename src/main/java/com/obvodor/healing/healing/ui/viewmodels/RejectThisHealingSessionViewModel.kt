/*
 * Forwards a rejection of the current session to SessionRepository on the IO dispatcher. It also
 * passes through the repository's dismiss-dialog flow and its current session snapshot, and holds
 * no state of its own.
 */
package com.obvodor.healing.healing.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obvodor.healing.healing.data.objects.EndCause
import com.obvodor.healing.session.data.models.SessionModel
import com.obvodor.healing.session.data.repos.SessionRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class RejectThisHealingSessionViewModel @Inject constructor(private val sessionRepository: SessionRepository) : ViewModel() {

    /**
     * Returns the launched Job so callers can wait on it or cancel it; the job also ends when
     * viewModelScope is cleared.
     */
    fun rejectThisSessionReject(): Job =
        viewModelScope.launch(Dispatchers.IO) {
            sessionRepository.cancelThisSessionRequest(EndCause.Cancelled("Rejected by this user"))
        }

    val dismissDialogFlow: Flow<Boolean> = sessionRepository.dismissDialogFlow

    /**
     * As a getter, each read returns the repository's latest value rather than one captured at
     * construction, and is null whenever the state flow holds no session.
     */
    val sessionModel: SessionModel? get() = sessionRepository.sessionModelStateFlow.value
}
