package com.obvodor.healing.session.data.repos

import com.obvodor.healing.session.data.models.SessionModel

/**
 * [Extension] to create In-Session status UiState from this [SessionModel] and new [inSessionUserStatus]
 */
private suspend fun SessionModel.toInSessionStatusUiState(inSessionUserStatus: Int) : InSessionStatusUiState {
    // The user type comes from this session model; only the other user's status is taken from the
    // argument.
    return InSessionStatusUiState(
        inSessionUserType = this.inSessionUserType,
        inSessionStatus = inSessionUserStatus
    )
}
