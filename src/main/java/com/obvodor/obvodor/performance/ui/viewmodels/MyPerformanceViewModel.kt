/*
 * Starts loading the user's performance in the repository as soon as the view model is built, and
 * hands screens the repository's live data to observe the result. The fetch runs in
 * viewModelScope, so it is cancelled when the view model is cleared.
 */
package com.obvodor.obvodor.performance.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel
import com.obvodor.obvodor.performance.data.models.UserPerformanceModel
import com.obvodor.obvodor.performance.data.repos.MyPerformanceRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MyPerformanceViewModel @Inject constructor(
    private val myPerformanceRepository: MyPerformanceRepository
) : NavigatorViewModel() {

    // Read once when the view model is created
    private val currentUserImageUrl: String? = myPerformanceRepository.currentUserImageUrl

    init {
        // The fetch is not awaited, so the constructor returns immediately.
        viewModelScope.launch {
            myPerformanceRepository.fetchMyPerformance()
        }
    }

    /**
     * Results of the fetch started in init reach observers through this repository live data.
     */
    fun getMyPerformanceLiveData(): LiveData<ObvoDorUserResource<UserPerformanceModel>> {
        return myPerformanceRepository.myPerformanceLiveData
    }

    fun getCurrentUserImageUrl(): String? = currentUserImageUrl
}
