/*
 * Sends a request to be notified when an expert comes online, running it on the IO dispatcher
 * inside viewModelScope. The exposed LiveData is the repository's own object, so the view observes
 * results through the repository.
 */
package com.obvodor.userprofile.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obvodor.userprofile.data.models.UserProfileResource
import com.obvodor.userprofile.data.repository.NotifyExpertRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class NotifyMeDialogViewModel @Inject constructor(
    private val notifyExpertRepository: NotifyExpertRepository
) : ViewModel() {

    companion object {
        private val TAG = "NotifyMeDialogViewModel"
    }

    val notifyMeWhenListenerIsOnlineLiveData: LiveData<UserProfileResource<String>> =
        notifyExpertRepository.notifyListenerLiveData


    /**
     * The returned Job lets the caller cancel or await the request. The outcome is not returned
     * but is read from notifyMeWhenListenerIsOnlineLiveData.
     */
    fun notifyWhenExpertIsOnline(selectedListenerKey: String): Job = viewModelScope.launch(Dispatchers.IO) {
        notifyExpertRepository.notifyWhenExpertIsOnline(
            selectedExpertKey = selectedListenerKey
        )
    }

}
