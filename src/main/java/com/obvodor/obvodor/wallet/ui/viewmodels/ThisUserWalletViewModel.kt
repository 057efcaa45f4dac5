/*
 * Backs the wallet screen. On creation it reloads the user's wallet data once per ViewModel
 * instance. It implements OnBackPressedInterface by handing back-press state to
 * OnBackPressedRepository and navigation to AppNavigatorRepository. On a back press it clears the
 * pending back-pressed state, then navigates up.
 */
package com.obvodor.obvodor.wallet.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvodor.navigator.data.navigation.OnBackPressedInterface
import com.obvodor.navigator.data.repository.AppNavigatorRepository
import com.obvodor.navigator.data.repository.OnBackPressedRepository
import com.obvodor.payments.data.repos.UserWalletRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class ThisUserWalletViewModel @Inject constructor(
    private val appNavigatorRepository: AppNavigatorRepository,
    private val onBackPressedRepository: OnBackPressedRepository,
    private val userWalletRepository: UserWalletRepository
) : ViewModel(), OnBackPressedInterface {

    init{
        viewModelScope.launch {
            userWalletRepository.reinitialize()
        }
    }

    companion object {
        const val TAG = "ThisUserWalletViewModel"
    }

    // clearing the on-back-pressed state
    override fun clearBackStack(): Boolean {
        // Returns the repository's result unchanged.
        return onBackPressedRepository.clearOnBackPressedFlowState()
    }

    override val onBackPressedFlow: Flow<Boolean>
        get() = onBackPressedRepository.onBackPressedFlow

    // clear the back-pressed state and navigate up
    override suspend fun onBackPressed(): Boolean {
        // first clear stack
        onBackPressedRepository.clearOnBackPressedFlowState()
        // Runs only after the back-pressed state has been cleared. The method then returns true
        // whatever the navigation does.
        appNavigatorRepository.navigateUp()
        return true
    }

}
