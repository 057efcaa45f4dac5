/*
 * Collects a user's gender, age and talk-about choices step by step, and exits the ongoing session
 * with those answers attached. Each select call replaces the held state and pushes it into a state
 * flow. Three visibility flows are derived from that state flow. Gender must be chosen first,
 * because the age and talk-about setters require an existing state. Page data comes from the
 * repository's KYC error flow, and collecting it also fills the extras that submit sends.
 */
package com.obvodor.healing.healing.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvodor.healing.healing.data.models.AskForKYCDataModel
import com.obvodor.healing.healing.data.objects.EndCause
import com.obvodor.healing.session.data.repos.SessionRepository
import com.obvodor.healing.userstate.data.models.KYCNotCompletedError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

@HiltViewModel
class SessionUserKYCViewModel @Inject constructor(
    private val sessionRepository: SessionRepository
) : ViewModel() {

    companion object {
        private const val TAG = "SessionUserKYCViewModel"
    }

    /**
     * Null until a gender is picked; the later setters build on it with copy.
     */
    private var selectedUserKycUiState: UserKycUiState? = null
    /**
     * Replaced each time page data arrives, so submit sends the extras from the latest model.
     */
    private var extrasValues: HashMap<String, Any> = HashMap()

    private val selectedUserKycUiStateMutableStateFlow: MutableStateFlow<UserKycUiState?> = MutableStateFlow(null)
    /**
     * Equal values are skipped. A null value updates the field but is never emitted, so the flow
     * keeps the last non-null state.
     */
    private fun setSelectedUserKycUiState(value: UserKycUiState?) {
        if (selectedUserKycUiState == value)
            return

        this.selectedUserKycUiState = value

        viewModelScope.launch {
            value?.let {
                selectedUserKycUiStateMutableStateFlow.emit(it)
            }
        }
    }


    /**
     * Every state, including the initial null, maps to one boolean; null gives false.
     */
    fun getShowAgeLayoutFlow(): Flow<Boolean> {
        return flow {
            selectedUserKycUiStateMutableStateFlow.collect {
                emit(it?.gender != null)
            }
        }
    }

    fun getShowTalksAboutLayoutFlow(): Flow<Boolean> {
        return flow {
            selectedUserKycUiStateMutableStateFlow.collect {
                // True only once both gender and age are set.
                emit(it?.let { it.gender != null && it.age != null } ?: false)
            }
        }
    }

    fun getShowSubmitButtonFlow(): Flow<Boolean> {
        return flow {
            selectedUserKycUiStateMutableStateFlow.collect {
                emit(it?.let { it.gender != null && it.age != null && it.talkAbout != null } ?: false)
            }
        }
    }

    fun getUserKYCPageDataFlow(): Flow<AskForKYCDataModel> {
        // Emits only when the error and its data are both non-null; a null error produces nothing.
        return sessionRepository.askForUserKYCStateFlow
            .transform<KYCNotCompletedError?, AskForKYCDataModel> { error ->
                error?.data?.let { data ->
                    val model = AskForKYCDataModel.create(data as HashMap<String, Any>)
                    // Extras are sent back with the KYC answers when the session is exited
                    extrasValues = model.extraData ?: HashMap()
                    emit(model)
                }
            }
            .filterNotNull()
    }

    /**
     * Throws NullPointerException if no gender has been selected yet.
     */
    fun selectThisAge(age: String) {
        setSelectedUserKycUiState(selectedUserKycUiState!!.copy(age = age))
    }

    /**
     * Creates the state when none exists, so this is the required first step.
     */
    fun selectThisGender(gender: String) {
        setSelectedUserKycUiState(
            selectedUserKycUiState?.copy(
                gender = gender
            ) ?: UserKycUiState(gender = gender)
        )
    }

    fun selectThisTalkAboutCategory(category: String) {
        setSelectedUserKycUiState(selectedUserKycUiState!!.copy(talkAbout = category))
    }

    fun submitThisUserKyc() {
        // Only checks that some state exists, so age or talkAbout can still be null in the sent
        // map.
        selectedUserKycUiState?.let { selectedKyc ->
            viewModelScope.launch(
                Dispatchers.IO
            ) {
                sessionRepository.exitThisOngoingSession(
                    EndCause.Exited("Exited by this user after completing KYC"),
                    extrasValues.apply {
                            // Writes into the same map held in extrasValues, so the "kd" entry
                            // stays there after submit.
                            this["kd"] = mapOf(
                                "gender" to selectedKyc.gender,
                                "ageGap" to selectedKyc.age,
                                "talkAbout" to selectedKyc.talkAbout
                            )
                    }
                )
            }
        } ?: throw Exception("Please select at least one option from each")
    }
}
