/*
 * Backs the leaves dashboard screen: on creation it asks the experts-leave repository to load the
 * current user's detailed leave info, then exposes that repository's state flow for the UI to
 * collect. It also handles back presses through the back-pressed repository, whose flow it exposes
 * and whose state it clears before navigating up.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvodor.navigator.data.navigation.OnBackPressedInterface
import com.obvodor.navigator.data.repository.AppNavigatorRepository
import com.obvodor.navigator.data.repository.OnBackPressedRepository
import com.obvodor.userprofile.data.models.DetailedLeaveInfoModel
import com.obvodor.obvodor.home.data.codecontrol.ObvoDorContentResource
import com.obvodor.obvodor.home.data.repos.ExpertsLeaveRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LeavesDashboardViewModel
@Inject
constructor(
    private val expertsLeaveRepository: ExpertsLeaveRepository,
    private val appNavigatorRepository: AppNavigatorRepository,
    private val onBackPressedRepository: OnBackPressedRepository,
) : ViewModel(), OnBackPressedInterface {
    init {
        // Started in init, so loading begins once per ViewModel instance; results reach the UI
        // only through the repository's state flow below.
        viewModelScope.launch {
            expertsLeaveRepository.getThisUserDetailedLeaveInfo()
        }
    }

    override fun clearBackStack(): Boolean = onBackPressedRepository.clearOnBackPressedFlowState()

    val getDetailedLeaveInfoStateFlow: StateFlow<ObvoDorContentResource<DetailedLeaveInfoModel>>
        get() = expertsLeaveRepository.getDetailedLeaveInfoStateFlow

    override val onBackPressedFlow: Flow<Boolean>
        get() = onBackPressedRepository.onBackPressedFlow

    override suspend fun onBackPressed(): Boolean {
        // Clears the back-press flow state first, the same reset that clearBackStack performs, and
        // then navigates up.
        onBackPressedRepository.clearOnBackPressedFlowState()
        appNavigatorRepository.navigateUp()
        return true // means its handled
    }

    companion object {
        private const val TAG = "LeavesDashboard_VM"
    }
}
