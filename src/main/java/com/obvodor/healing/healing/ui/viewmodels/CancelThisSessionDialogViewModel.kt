/*
 * Backs the cancel-session dialog. It sends a cancel request with a Cancelled end cause on the IO
 * dispatcher and exposes the repository's current session.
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
import kotlinx.coroutines.launch

@HiltViewModel
class CancelThisSessionDialogViewModel @Inject constructor(
    private val sessionRepository: SessionRepository,
) : ViewModel() {

    /**
     * The Job is returned so the caller can wait for the request before dismissing. Because it
     * runs in viewModelScope, it is cancelled if the ViewModel is cleared first.
     */
    fun cancelThisSessionReject(): Job = viewModelScope.launch(Dispatchers.IO) {
        sessionRepository.cancelThisSessionRequest(
            EndCause.Cancelled("Cancelled by this user")
        )

    }

    /**
     * The flow's current value is read on each access, so it reflects later changes and is null
     * when there is no session.
     */
    val sessionModel: SessionModel?
        get() = sessionRepository.sessionModelStateFlow.value
}
