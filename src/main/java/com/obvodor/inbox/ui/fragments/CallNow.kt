package com.obvodor.inbox.ui.fragments

import com.obvodor.healing.healing.data.enums.InSessionUserType

/**
 * Requests a call session with the selected inbox user, depending on the user's role
 * */
internal suspend fun AnyUserInboxFragment.callNow() {
    val inboxUserModel = this.selectedInboxUserModel
    // A healee gets the session-request path; every other role, including null, gets a direct call
    // request.
    if (inboxUserModel.inboxUserAs == InSessionUserType.HEALEE) requestForCallSession2(inboxUserModel) else sendCallRequest(
        inboxUserModel
    )
}
