/*
 * Hilt-injected ViewModel that keeps a list of expert stories in a private MutableLiveData and
 * exposes it only as read-only LiveData, so observers cannot post values themselves.
 */
package com.obvodor.userprofile.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.obvodor.userprofile.data.models.ExpertStoryModel
import com.obvodor.utilities.data.NotInUse

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@NotInUse(reason = "")
@HiltViewModel
class ExpertStoryFragmentViewModel @Inject constructor() :
    ViewModel() {

    private val expertStoryMutableLiveData: MutableLiveData<ArrayList<ExpertStoryModel>> =
        MutableLiveData<ArrayList<ExpertStoryModel>>()
    val expertStoryLiveData: LiveData<ArrayList<ExpertStoryModel>> = expertStoryMutableLiveData

}
