/*
 * Sends an abuse report about the given user to the repository as background work, and exposes no
 * result or state to the UI.
 */
package com.obvodor.userprofile.ui.viewmodels

import androidx.lifecycle.ViewModel
import com.obvodor.userprofile.data.repository.ObvoDorUserDataRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class ReportAbuseAgainstThisUserViewModel @Inject constructor(
    private val obvoDorUserDataRepo: ObvoDorUserDataRepository
) : ViewModel() {

    companion object {
        private const val TAG = "ReportAbuseAgainstT_VM"
    }

    /**
     * The call runs on the IO dispatcher in its own scope rather than viewModelScope, so it is not
     * cancelled when the ViewModel is cleared; exceptions from the repository go to the handler
     * instead of propagating.
     */
    fun reportAbuseAgainstThisUser(selectedUserKey: String) {
        CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, throwable ->
            throwable.message
        }) {
            obvoDorUserDataRepo.reportAbuseAgainstThisListener(selectedUserKey)
        }
    }
}
