/*
 * Backs the phone auth screen's back handling. It hands the back-pressed flow and the clearing of
 * its state to OnBackPressedRepository, and moves up the navigation stack through
 * AppNavigatorRepository.
 */
package com.obvodor.obvodor.onboarding.ui.viewmodels

import androidx.lifecycle.ViewModel
import com.obvodor.navigator.data.navigation.OnBackPressedInterface
import com.obvodor.navigator.data.repository.AppNavigatorRepository
import com.obvodor.navigator.data.repository.OnBackPressedRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

@HiltViewModel
class PhoneAuthFragmentViewModel @Inject constructor(
    private val appNavigatorRepository: AppNavigatorRepository,
    private val onBackPressedRepository: OnBackPressedRepository
): ViewModel(), OnBackPressedInterface {

    override val onBackPressedFlow: Flow<Boolean>
        get() = onBackPressedRepository.onBackPressedFlow

    /**
     * Passes through whatever the repository's clear call returns.
     */
    override fun clearBackStack(): Boolean {
        return onBackPressedRepository.clearOnBackPressedFlowState()
    }

    /**
     * Clears the pending back-press state before navigating up. It always returns true, so the
     * press counts as handled.
     */
    override suspend fun onBackPressed(): Boolean {
        onBackPressedRepository.clearOnBackPressedFlowState()
        appNavigatorRepository.navigateUp()
        return true
    }

    companion object {
        private const val TAG = "PhoneAuthFragmentVM"
    }
}
