/*
 * Handles back presses for the search screen and tracks whether its search field is empty.
 * Back-press events come from a shared repository flow. Handling one clears that flow's state
 * before navigating up. The empty flag is kept as a property and mirrored into LiveData for
 * observers.
 */
package com.obvodor.obvodor.search.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obvodor.navigator.data.navigation.OnBackPressedInterface
import com.obvodor.navigator.data.repository.AppNavigatorRepository
import com.obvodor.navigator.data.repository.OnBackPressedRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class SearchBaseViewModel @Inject constructor(
    private val appNavigatorRepository: AppNavigatorRepository,
    private val onBackPressedRepository: OnBackPressedRepository
) : ViewModel(), OnBackPressedInterface {

    private val isSearchBarIsEmptyMutableLiveData = MutableLiveData<Boolean>()

    var isSearchFeedEmpty: Boolean = false
        /**
         * Assigning through LiveData.value needs the main thread, so the setter methods must be
         * called there.
         */
        private set(value) {
            field = value
            isSearchBarIsEmptyMutableLiveData.value = value
        }

    val isSearchBarIsEmptyLiveData: LiveData<Boolean> get() = isSearchBarIsEmptyMutableLiveData

    override val onBackPressedFlow: Flow<Boolean>
        get() = onBackPressedRepository.onBackPressedFlow


    /**
     * Clears the pending back-press state first, then navigates up, and always reports the press
     * as handled.
     */
    override suspend fun onBackPressed(): Boolean {
        onBackPressedRepository.clearOnBackPressedFlowState()
        appNavigatorRepository.navigateUp()
        return true
    }

    fun setSearchFieldIsEmpty() {
        isSearchFeedEmpty = true
    }

    fun setSearchFieldIsNotEmpty() {
        isSearchFeedEmpty = false
    }

    /**
     * Only clears the repository's back-press state and returns its result. It does not navigate.
     */
    override fun clearBackStack(): Boolean = onBackPressedRepository.clearOnBackPressedFlowState()

}
