package com.obvodor.obvodor.home.ui.viewmodels

import com.obvodor.healing.userstate.data.models.CanHoldErrorStateReason
import com.obvodor.healing.userstate.data.models.StateReason
import com.obvodor.healing.userstate.data.models.UserStateModel

/**
 * Determines the error message to be displayed as a toast based on the current user state.
 *
 * This function checks the type of the provided [UserStateModel] instance. If it's an error-related
 * state with a specific reason, it extracts the error message associated with that reason.
 *
 * @return A pair containing the error message and the corresponding [UserStateModel], or null if no error message should be shown.
 */
internal object ShowErrorToastLiveData1 :
    (UserStateModel) -> Pair<String, UserStateModel>? {

    override fun invoke(userStateModel: UserStateModel): Pair<String, UserStateModel>? {
        // Models that cannot hold an error reason always yield null, so no toast is shown for
        // them.
        if (userStateModel is CanHoldErrorStateReason) {
            val stateReason = userStateModel.reason
            // Only the three error reasons produce a toast; any other reason, including a
            // non-error one on an error-capable model, yields null. The model is returned with the
            // message so observers can tell which state caused it.
            return when (stateReason) {
                is StateReason.Error -> stateReason.message to userStateModel
                is StateReason.ServerError -> stateReason.message to userStateModel
                is StateReason.UnknownError -> stateReason.message to userStateModel
                else -> null
            }
        }
        return null
    }


}
