package com.obvodor.inbox.ui.fragments

import com.obvodor.healing.healing.data.enums.InSessionUserType

/**
 * Requests a chat session with the selected inbox user, depending on the user's role
 * */
internal suspend fun AnyUserInboxFragment.chatNow() {
    val inboxUserModel = this.selectedInboxUserModel
    // A healee gets the session-request path; every other role, including null, gets a direct chat
    // request.
    if (inboxUserModel.inboxUserAs == InSessionUserType.HEALEE) requestForChatSession2(inboxUserModel) else sendChatRequest(
        inboxUserModel
    )
}
