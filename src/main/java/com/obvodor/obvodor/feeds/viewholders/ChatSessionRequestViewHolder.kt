/*
 * Holds one chat session request row, built from the root of the inflated
 * LayoutHealingRequestsElementBinding. The adapter calls setChatSessionRequestModel on every bind.
 * setUserProfileDetails takes the same four user fields that FeedDiffCallback checks for
 * USER_SMALL_PROFILE.
 */
package com.obvodor.obvodor.feeds.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.obvodor.healing.healing.data.models.ChatSessionRequestModel
import com.obvodor.obvodor.databinding.LayoutHealingRequestsElementBinding

class ChatSessionRequestViewHolder(itemView: LayoutHealingRequestsElementBinding) :
    RecyclerView.ViewHolder(itemView.root) {

    fun setChatSessionRequestModel(chatSessionRequestModel: ChatSessionRequestModel) {


    }

    fun setUserProfileDetails(userName: String?, userProfilePictureUri: String?, userHealingStatus: Int, userHealingStatusLastUpdated: String?) {
    }
}
