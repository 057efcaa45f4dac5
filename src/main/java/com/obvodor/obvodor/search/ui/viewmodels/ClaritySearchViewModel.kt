/*
 * Hilt-injected view model that keeps the auth and search-home repositories as constructor fields
 * and exposes a progress flag to observers. The flag is published through a read-only LiveData
 * backed by a private mutable one, so only this class can set its value.
 */
package com.obvodor.obvodor.search.ui.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.obvodor.search.data.repos.SearchHomeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ClaritySearchViewModel @Inject constructor(
    application: Application,
    private val authRepository: AuthRepository,
    private val searchHomeRepository: SearchHomeRepository
) : AndroidViewModel(application) {
    private val showProgressMutableLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val showProgressLiveData: LiveData<Boolean> = showProgressMutableLiveData

    companion object {
        private const val TAG = "ClaritySearchViewModel"
    }
}
