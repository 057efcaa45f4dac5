/*
 * Backs the exit-session dialog. It exits the ongoing session with a caller-supplied Exited cause
 * on the IO dispatcher and exposes the current session.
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
import kotlinx.coroutines.launch

@HiltViewModel
class ExitThisSessionDialogViewModel @Inject constructor(
    private val sessionRepository: SessionRepository,
) : ViewModel() {

    /**
     * No Job is returned here, unlike the cancel dialog, so the caller cannot wait for the exit to
     * finish.
     */
    fun exitThisOngoingCallSession(exitCause: EndCause.Exited) {
        viewModelScope.launch(Dispatchers.IO) {
            sessionRepository.exitThisOngoingSession(
                exitCause = exitCause,
            )
        }

    }

    /**
     * This is read fresh on every access and is null when there is no session.
     */
    val sessionModel: SessionModel?
        get() = sessionRepository.sessionModelStateFlow.value
}
