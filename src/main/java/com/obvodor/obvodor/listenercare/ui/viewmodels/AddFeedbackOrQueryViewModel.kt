/*
 * Screen state holder for submitting feedback or a categorised query, with an optional photo,
 * through ListenerCareRepository. The send methods return only a Job, and their outcome is
 * observed on submitFeedbackOrQueryFlow. clearQuerySubmitFlow resets that flow, for example before
 * a new submission. All work runs in viewModelScope, so it is cancelled when the ViewModel is
 * cleared.
 */
package com.obvodor.obvodor.listenercare.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obvodor.obvodor.home.data.codecontrol.ObvoDorResource
import com.obvodor.obvodor.listenercare.data.models.ListenerCareCategoryType
import com.obvodor.obvodor.listenercare.data.repos.ListenerCareRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class AddFeedbackOrQueryViewModel @Inject constructor(
    private val listenerCareRepository: ListenerCareRepository,
) : ViewModel() {
    fun clearQuerySubmitFlow(): Job = viewModelScope.launch {
        listenerCareRepository.clearSubmitFeedbackOrQueryFlow()
    }

    /**
     * Re-read from the repository on every access; the getter caches nothing.
     */
    val submitFeedbackOrQueryFlow: Flow<ObvoDorResource<String>>
        get() = listenerCareRepository.getSubmitFeedbackOrQueryFlow()


    fun sendThisFeedbackWithFile(queryString: String,
                                 photoFile: File?): Job = viewModelScope.launch(Dispatchers.IO) {
        listenerCareRepository.sendThisFeedbackWithFile(queryString = queryString, photoFile = photoFile)
    }

    fun sendThisQueryWithFile(
        queryCategory: ListenerCareCategoryType,
        queryString: String,
        photoFile: File?,
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        // The app version name sent with each query is this fixed string.
        listenerCareRepository.sendThisQueryWithFile(queryCategory = queryCategory, queryString = queryString,
            appVersionName = "3.11.5", photoFile = photoFile)
    }
}
