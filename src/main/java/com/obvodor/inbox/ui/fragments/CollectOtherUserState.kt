/*
 * Routes each state of the other inbox user from the view model to OtherUserStateLatestAction for
 * this fragment and user.
 */
package com.obvodor.inbox.ui.fragments

import androidx.lifecycle.lifecycleScope
import com.obvodor.inbox.data.models.InboxUserModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn

internal suspend fun CoroutineScope.collectOtherUserState(fragment: AnyUserInboxFragment, inboxUserModel: InboxUserModel) {
    // stateIn shares the flow in the fragment's lifecycleScope; collectLatest cancels an
    // unfinished action when a newer state arrives.
    fragment.anyUserInboxViewModel.otherUserStateInThisInboxFlow.stateIn(fragment.lifecycleScope).collectLatest(OtherUserStateLatestAction(fragment, inboxUserModel))
}
