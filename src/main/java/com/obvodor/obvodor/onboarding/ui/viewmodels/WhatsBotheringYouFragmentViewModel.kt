/*
 * Backs an onboarding screen where the user picks one problem from a list read once from the
 * Firebase Realtime Database. Reading allProblemListLiveData fetches the list and caches a
 * successful result in allProblemList. selectThisProblemModel records a choice and emits both the
 * old and the new selection, so the view can update both items. The submit button state combines
 * the selection with an auth-ready flag. setOnBoardingDone must run after a selection exists: it
 * logs the problem, marks onboarding done, and stores the problem key only when the choice is in
 * the cached list.
 */
package com.obvodor.obvodor.onboarding.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.content.data.models.feedrelated.ProblemModel
import com.obvodor.firebase.data.FirebaseReference
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel
import com.obvodor.payments.data.repos.UserWalletRepository
import com.obvodor.obvodor.home.data.repos.ObvoDorContentResource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class WhatsBotheringYouFragmentViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val userWalletRepository: UserWalletRepository,
    private val firebaseReference: FirebaseReference,
    private val obvoDorLocally: ObvoDorLocally,
    private val obvoDorAnalytics: ObvoDorAnalytics,
) : NavigatorViewModel() {

    /**
     * Holds the last successfully fetched list. It stays null until allProblemListLiveData is
     * observed and a Success arrives; until then setOnBoardingDone treats any selection as not in
     * the list.
     */
    private var allProblemList: ArrayList<ProblemModel>? = null

    /**
     * Holds the current selection. setSelectedProblemModel compares new values against it, and
     * setOnBoardingDone reads it with !!.
     */
    private var selectedProblemModel: ProblemModel? = null
    private val deselectThisProblemModelMutableLiveData: MutableLiveData<ProblemModel?> =
        MutableLiveData<ProblemModel?>().apply { value = null }
    private val selectedProblemModelMutableLiveData: MutableLiveData<ProblemModel?> =
        MutableLiveData<ProblemModel?>().apply { value = null }
    /**
     * Starts as true and is never changed in this class, so the submit button here depends only on
     * the selection.
     */
    internal val isObvoDorAuthReadyLiveData: LiveData<Boolean> = MediatorLiveData<Boolean>().apply { value = true }
    private val isButtonStateIsLoadingMutableLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * This is a getter, so every read builds a new mapped LiveData and attaches a new single-value
     * Firebase listener, which means each read starts a separate fetch.
     */
    val allProblemListLiveData: LiveData<ArrayList<ProblemModel>> get() {
        return getAllProblemsLiveData().map { wweHealContentResource ->
            when (wweHealContentResource) {
                is ObvoDorContentResource.Success -> {
                    this@WhatsBotheringYouFragmentViewModel.allProblemList =
                        wweHealContentResource.data
                    return@map wweHealContentResource.data
                }

                is ObvoDorContentResource.Error -> {
                }

                is ObvoDorContentResource.Loading -> {
                }
            }
            // Error and Loading both end here, so a missing problems node reaches the view as an
            // empty list.
            return@map arrayListOf()
        }
    }

    val deselectThisProblemModelLiveData: LiveData<ProblemModel?> get() =
        deselectThisProblemModelMutableLiveData

    val selectedProblemModelLiveData: LiveData<ProblemModel?> get() =
        selectedProblemModelMutableLiveData

    val isButtonStateIsLoadingLiveData: MutableLiveData<Boolean> get() =
        isButtonStateIsLoadingMutableLiveData

    /**
     * Built fresh on each read. It starts false and becomes true only when a problem is selected
     * and the auth-ready flag is true. It is re-checked whenever either source changes.
     */
    val isSubmitButtonEnabledLiveData: LiveData<Boolean> get() {
        val result = MediatorLiveData<Boolean>()
        result.value = false
        result.addSource(this@WhatsBotheringYouFragmentViewModel.selectedProblemModelLiveData) {
            result.value = it != null && isObvoDorAuthReadyLiveData.value == true
        }
        result.addSource(isObvoDorAuthReadyLiveData) { isReady ->
            result.value = isReady && this@WhatsBotheringYouFragmentViewModel.selectedProblemModelLiveData.value != null
        }
        return result
    }

    /**
     * Always allows moving on; this screen adds no condition of its own.
     */
    override suspend fun navigateToNextFragment(): Boolean {
        return true
    }

    fun selectThisProblemModel(newProblemModel: ProblemModel) {
        this.setSelectedProblemModel(newProblemModel)
    }

    fun setOnBoardingDone() {
        viewModelScope.launch {
            // Throws if called before any problem is selected, because selectedProblemModel is
            // read with !!.
            obvoDorAnalytics.setProblem(selectedProblemModel!!.problemKey)
            obvoDorLocally.setOnBoardingDone()
            // contains relies on ProblemModel equality. If the list was never fetched, this is
            // false and nothing is saved to preferences.
            if (allProblemList?.contains(selectedProblemModel) == true) {
                obvoDorLocally.saveToObvoDorSharedPreferences(
                    key = obvoDorLocally.obvoDorSharedPrefKeys.SELECTED_PROBLEM,
                    value = selectedProblemModel
                )
            }
            // Uses the same membership test as above. A selection absent from the cached list
            // clears the user's problem key by sending null.
            if (allProblemList?.contains(selectedProblemModel) == true) {
                authRepository.setUserProblemKey(currentSelectedProblemKey = selectedProblemModel!!.problemKey)
            } else {
                authRepository.setUserProblemKey(currentSelectedProblemKey = null)
            }
        }
    }

    private fun setSelectedProblemModel(newValue: ProblemModel?) {
        // Selecting the model that is already selected is a no-op, so no deselect or select events
        // are emitted.
        if (newValue != this@WhatsBotheringYouFragmentViewModel.selectedProblemModel) {
            // The previous selection is posted first so the view can unmark it. On the first pick
            // this posts null.
            deselectThisProblemModelMutableLiveData.postValue(this@WhatsBotheringYouFragmentViewModel.selectedProblemModel)
            this@WhatsBotheringYouFragmentViewModel.selectedProblemModel = newValue
            selectedProblemModelMutableLiveData.postValue(newValue)
        }
    }

    private fun getAllProblemsLiveData(): MutableLiveData<ObvoDorContentResource<ArrayList<ProblemModel>>> {
        val allProblemList = MutableLiveData<ObvoDorContentResource<ArrayList<ProblemModel>>>()
        val _databaseReference = firebaseReference.allProblemsReference
        // Reads the node once instead of listening for later updates.
        _databaseReference.addListenerForSingleValueEvent(object : ValueEventListener {
            // On cancellation no value is set, so the mapped list never emits for this fetch.
            override fun onCancelled(databaseError: DatabaseError) {
                //Failure
            }

            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val problems: ArrayList<ProblemModel> = arrayListOf()
                // Each child becomes one ProblemModel, in snapshot order. A missing node yields
                // Error instead of an empty Success.
                if (dataSnapshot.exists()) {
                    for (postSnapshot in dataSnapshot.children) {
                        //get data from postSnapshot
                        problems.add(ProblemModel.create(postSnapshot))
                    }
                    allProblemList.setValue(
                        ObvoDorContentResource.Success(
                            problems
                        )
                    )
                } else {
                    allProblemList.setValue(ObvoDorContentResource.Error("Problems Not found"))
                }
            }
        })
        return allProblemList
    }

    companion object {
        private const val TAG = "WhatsBotheringYou_VM"
    }
}
