/*
 * Reacts to each resource emitted for an inbox user. When it carries data, the model is stored on
 * the view model and five coroutines start independently in its viewModelScope, with no order
 * between them. They log the inbox open, mark the user online, load the latest page, and, for
 * non-official inboxes, initialize the state and stickers repositories.
 */
package com.obvodor.inbox.ui.viewmodels

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.obvodor.inbox.data.models.InboxUserModel
import com.obvodor.inbox.data.models.ObvoDorInboxResource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class InboxUserCollector(val viewModel: AnyUserInboxViewModel): FlowCollector<ObvoDorInboxResource<InboxUserModel>> {
    override suspend fun emit(value: ObvoDorInboxResource<InboxUserModel>) {
        // Emissions with null data are ignored, so selectedInboxUserModel keeps its previous
        // value.
        value.data?.let { inboxUserModel ->
            viewModel.selectedInboxUserModel = inboxUserModel
            viewModel.viewModelScope.launch {
                inboxUserModel.inboxKey?.let {
                    // The source is FEED whenever extrasFromFeed is non-null, otherwise
                    // NOTIFICATION.
                    viewModel.logAppActionAsInboxOpen(
                        it,
                        if (inboxUserModel.extrasFromFeed != null) "FEED" else "NOTIFICATION"
                    )
                } ?: Log.e("AnyUserInboxViewModel", "init logAppActionAsInboxOpen inboxKey is null: ")

            }

            viewModel.viewModelScope.launch {
                inboxUserModel.inboxKey?.let {
                    viewModel.makeThisUserStateAsOnlineInInbox(it)
                } ?: Log.e("AnyUserInboxViewModel", "init makeThisUserStateAsOnlineInInbox inboxKey is null: ")
            }

            viewModel.viewModelScope.launch {
                inboxUserModel.inboxKey?.let { inboxKey ->
                    viewModel.anyUserInboxRepository.getLatestPageOfCurrentInbox(inboxKey)
                } ?: Log.e("AnyUserInboxViewModel", "initialize: getLatestPageOfCurrentInbox inbox Key is null")
            }

            viewModel.viewModelScope.launch {
                // Needs no inboxKey, so it runs even when the key is null.
                if(!inboxUserModel.isOfficialInbox) {
                    viewModel.anyUserInboxStateRepository.initialize(inboxUserModel)
                }
            }
            viewModel.viewModelScope.launch {
                // A null key skips this silently, unlike the three launches above, which log an
                // error.
                inboxUserModel.inboxKey?.let {inboxKey ->
                    if(!inboxUserModel.isOfficialInbox) {
                        viewModel.anyInboxStickersFeedRepository.initialize(inboxKey, inboxUserModel.inboxUserAs)
                    }
                }
            }
        }
    }
}
