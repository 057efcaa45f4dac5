/*
 * Hands the passes list screen the clarity passes repository's UI state as LiveData; this view
 * model keeps no state of its own and starts no loading.
 */
package com.obvodor.obvodor.wallet.ui.viewmodels

import androidx.lifecycle.LiveData
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel
import com.obvodor.payments.data.payments.sealedclasses.ObvoDorPaymentsResource
import com.obvodor.payments.passes.data.models.PassesUiState
import com.obvodor.payments.passes.data.repos.ClarityPassesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BuyClarityPassesViewModel @Inject constructor(
    private val clarityPassesRepository: ClarityPassesRepository
): NavigatorViewModel()
{
    /**
     * Read through a getter, so each access returns whatever LiveData the repository holds at that
     * moment.
     */
    val allClarityPassesUiStateLiveData: LiveData<ObvoDorPaymentsResource<PassesUiState>?> get() {
        return clarityPassesRepository.passesUiStateLiveData
    }

}
