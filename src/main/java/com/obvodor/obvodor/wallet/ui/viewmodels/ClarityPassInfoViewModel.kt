/*
 * Lets a pass details screen start a purchase by pass key and watch how it ends. The purchase runs
 * in the repository on an IO coroutine, and its outcome reaches the screen only through the
 * repository's buy LiveData, not as a return value.
 */
package com.obvodor.obvodor.wallet.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvodor.payments.data.payments.sealedclasses.ObvoDorPaymentsResource
import com.obvodor.payments.passes.data.repos.ClarityPassesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class ClarityPassInfoViewModel @Inject constructor(
    private val clarityPassesRepository: ClarityPassesRepository,
) : ViewModel() {

    fun buyThisClarityPass(passKey: String)
    {
        // Launched in viewModelScope, so the purchase is cancelled if the view model is cleared
        // before the repository finishes.
        viewModelScope.launch(Dispatchers.IO){
            clarityPassesRepository.buyThisClarityPass(passKey)
        }
    }

    val buyClarityPassLiveData: LiveData<ObvoDorPaymentsResource<String>?> get() {
        return clarityPassesRepository.buyClarityPassLiveData
    }

}
