/*
 * Implements the suspend function type so it can be handed to a flow collect; each call forwards
 * the state and inboxUserAs to setupOtherInboxStateUi.
 */
package com.obvodor.inbox.ui.fragments

import com.obvodor.inbox.data.models.InboxUserModel
import com.obvodor.inbox.data.models.InboxUserStateUiState

/**
 * Shows each new state of the other user in the toolbar, as seen by this inbox's user type.
 */
internal class OtherUserStateLatestAction(
    private val fragment: AnyUserInboxFragment,
    private val inboxUserModel: InboxUserModel
) : suspend (InboxUserStateUiState) -> Unit {
    override suspend fun invoke(value: InboxUserStateUiState) {
        fragment.setupOtherInboxStateUi(value, inboxUserModel.inboxUserAs)
    }
}
