/*
 * Handles back presses on the OTP screen by delegating each member of OnBackPressedInterface to
 * OnBackPressedRepository.
 */
package com.obvodor.obvodor.onboarding.ui.viewmodels

import androidx.lifecycle.ViewModel
import com.obvodor.navigator.data.navigation.OnBackPressedInterface
import com.obvodor.navigator.data.repository.OnBackPressedRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class VerifyOtpFragmentViewModel @Inject constructor(
    private val onBackPressedRepository: OnBackPressedRepository
) : ViewModel(), OnBackPressedInterface {
    companion object {
        private const val TAG = "VerifyOtpFragmentVM"
    }

    override fun clearBackStack(): Boolean {
        return onBackPressedRepository.clearOnBackPressedFlowState()
    }

    /**
     * Read through on each access, so the repository owns the flow.
     */
    override val onBackPressedFlow: Flow<Boolean>
        get() = onBackPressedRepository.onBackPressedFlow

    /**
     * Both this method and clearBackStack call clearOnBackPressedFlowState and return its result,
     * so they behave the same.
     */
    override suspend fun onBackPressed(): Boolean {
        return onBackPressedRepository.clearOnBackPressedFlowState()
    }
}
