/*
 * Exposes the repository's expert policy link to a policy dialog as nullable LiveData.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.obvodor.obvodor.home.data.repos.ObvoDorDataRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ExpertPolicyDialogViewModel @Inject constructor(
    private val obvoDorDataRepository: ObvoDorDataRepository
) : ViewModel() {

    /**
     * Each read calls the repository's getter again rather than caching a LiveData in the
     * ViewModel.
     */
    val expertPolicyLinkLiveData: LiveData<String?>
        get() = obvoDorDataRepository.getExpertPolicyLinkLiveData()

    companion object {
        private const val TAG = "ExpertPolicyDialogVM"
    }

}
