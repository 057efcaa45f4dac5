/*
 * Keeps the pass the user chose to extend in SavedStateHandle so the choice survives process
 * recreation, and buys it on request. A selection is written to the handle, then read back by the
 * purchase call and by a StateFlow on the same key. selectThisPass must run before
 * buySelectedClarityPass.
 */
package com.obvodor.obvodor.wallet.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvodor.payments.data.payments.sealedclasses.ObvoDorPaymentsResource
import com.obvodor.payments.passes.data.models.ClarityPassModel
import com.obvodor.payments.passes.data.models.PassesUiState
import com.obvodor.payments.passes.data.repos.ClarityPassesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ExtendClarityPassViewModel @Inject constructor(
    private val clarityPassesRepository: ClarityPassesRepository,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    companion object {
        private const val TAG = "ExtendClarityPassVM"

        private const val SELECTED_CLARITY_PASS = "selectedClarityPass"
    }

    /**
     * Starts from the saved value; the setter skips unchanged values, so the handle and its flow
     * observers see only real changes.
     */
    private var selectedClarityPass:ClarityPassModel? = savedStateHandle["selectedClarityPass"]
        set(value) {
            if (field == value) {
                return
            }
            field = value
            savedStateHandle[SELECTED_CLARITY_PASS] = value
        }

    fun selectThisPass(pass: ClarityPassModel){
        selectedClarityPass = pass
    }

    fun buySelectedClarityPass(){
        selectedClarityPass?.apply {
            viewModelScope.launch(Dispatchers.IO){
                clarityPassesRepository.buyThisClarityPass(passKey)
            }
        } ?: run {
            // Thrown on the caller's thread when nothing is selected, so callers must guard or
            // catch it.
            throw Exception("Please select a clarity Pass first")
        }

    }


    val allClarityPassesUiStateLiveData: LiveData<ObvoDorPaymentsResource<PassesUiState>?> get() {
        return clarityPassesRepository.passesUiStateLiveData
    }

    val buyClarityPassLiveData: LiveData<ObvoDorPaymentsResource<String>?> get() {
        return clarityPassesRepository.buyClarityPassLiveData
    }

    /**
     * Reads the same key the setter writes, so it emits each new selection and holds null until
     * one is made.
     */
    val selectedClarityPassStateFlow: StateFlow<ClarityPassModel?> get() = savedStateHandle.getStateFlow<ClarityPassModel?>(SELECTED_CLARITY_PASS,
        null)
}
