package com.obvodor.inbox.ui.fragments

import com.obvodor.healing.healing.data.enums.InSessionUserType

/**
 * Requests a video call session with the selected inbox user, depending on the user's role
 * */
internal suspend fun AnyUserInboxFragment.videoCallNow() {
    val inboxUserModel = this.selectedInboxUserModel
    // A healee gets the session-request path; every other role, including null, gets a direct
    // video call request.
    if (inboxUserModel.inboxUserAs == InSessionUserType.HEALEE) requestForVideoCallSession2(
        inboxUserModel
    ) else sendVideoCallRequest(inboxUserModel)
}
