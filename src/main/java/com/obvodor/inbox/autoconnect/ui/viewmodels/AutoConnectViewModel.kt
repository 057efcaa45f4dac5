/*
 * Keeps the session type chosen on the auto-connect screen, starting at CALL, and passes each
 * change to observers through LiveData. Selections go through the property setter, which ignores
 * repeats and posts the new value.
 */
package com.obvodor.inbox.autoconnect.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AutoConnectViewModel @Inject constructor(
    private val authRepository: AuthRepository,
) : NavigatorViewModel() {


    /**
     * Because the setter uses postValue, it can be called from any thread, but observers get the
     * change later.
     */
    var selectedSessionType: HealingSessionType = HealingSessionType.CALL
        set(value) {

            if (field == value) return

            field = value

            selectedSessionTypeUiStateMutableLiveData.postValue(field)
        }


    /**
     * The property above is initialized first, so this LiveData starts at CALL.
     */
    private val selectedSessionTypeUiStateMutableLiveData: MutableLiveData<HealingSessionType> =
        MutableLiveData(selectedSessionType)

    val selectedSessionTypeUiStateLiveData: LiveData<HealingSessionType> =
        selectedSessionTypeUiStateMutableLiveData


    fun selectThisSessionType(healingSessionType: HealingSessionType) {

        selectedSessionType = healingSessionType
    }


}
