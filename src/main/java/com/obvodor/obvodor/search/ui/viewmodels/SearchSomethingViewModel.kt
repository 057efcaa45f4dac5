/*
 * Handles back presses on the search screen by delegating to OnBackPressedRepository and
 * AppNavigatorRepository. onBackPressed clears the repository's back-press state, navigates up and
 * always reports the press as handled. clearBackStack only clears that state and returns the
 * repository's result.
 */
package com.obvodor.obvodor.search.ui.viewmodels

import androidx.lifecycle.ViewModel
import com.obvodor.navigator.data.navigation.OnBackPressedInterface
import com.obvodor.navigator.data.repository.AppNavigatorRepository
import com.obvodor.navigator.data.repository.OnBackPressedRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class SearchSomethingViewModel @Inject constructor(
    private val appNavigatorRepository: AppNavigatorRepository,
    private val onBackPressedRepository: OnBackPressedRepository,
) : ViewModel(), OnBackPressedInterface {
    override fun clearBackStack(): Boolean {
        return onBackPressedRepository.clearOnBackPressedFlowState()
    }

    override val onBackPressedFlow: Flow<Boolean>
        get() = onBackPressedRepository.onBackPressedFlow

    override suspend fun onBackPressed(): Boolean {
        onBackPressedRepository.clearOnBackPressedFlowState()
        appNavigatorRepository.navigateUp()
        return true
    }
}
