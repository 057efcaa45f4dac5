/*
 * Fills one feed row with a title and one inflated card per previously contacted user, each card
 * showing name, photo, last-talk and can-talk text. bind clears and rebuilds the card container on
 * every call, and attaches the user model as each card's tag along with a click listener. A click
 * logs an analytics event and then navigates to the inbox graph with an InboxUserModel that opens
 * the conversation as the healer. Navigation failures are sent to crash reporting instead of being
 * thrown.
 */
package com.obvodor.inbox.ui.viewholders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.inbox.R
import com.obvodor.inbox.data.models.InboxFeedFilter
import com.obvodor.inbox.data.models.InboxUserModel
import com.obvodor.inbox.data.models.PreviouslyContactedUserModel
import com.obvodor.inbox.data.models.PreviouslyContactedUsersFeedModel
import com.obvodor.inbox.databinding.FeedElementPreviouslyContactedBinding
import com.obvodor.inbox.databinding.SingleItemPreviouslyContactedBinding
import com.obvodor.navigator.data.directions.DirectionNotFoundException
import com.obvodor.utilities.data.NotInUse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@NotInUse(reason = "Will use in Future")
internal class PreviouslyContactedUserFeedViewHolder(
    private val itemBinding: FeedElementPreviouslyContactedBinding,
    private val inboxFeedFilter: InboxFeedFilter,
    private val obvoDorAnalytics: ObvoDorAnalytics,
    private val obvoDorCrashlytics: ObvoDorCrashlytics
) : RecyclerView.ViewHolder(itemBinding.root) {

    /**
     * Computed once, when the holder is constructed, and formatted down to the hour. It is used as
     * the Glide signature, so holders created within the same clock hour share image cache keys,
     * and a holder created an hour later fetches fresh copies.
     */
    private val imageCacheTime: String =
        SimpleDateFormat("MM/dd/yyyy_HH", Locale.getDefault()).format(
            Date(
                System.currentTimeMillis()
            )
        )

    private fun openThisUserInbox(userModel: PreviouslyContactedUserModel, view: View) {
        // Logged before navigation is attempted, so the click is recorded even if navigation then
        // fails.
        obvoDorAnalytics.logSpecificClickEvent("click_on_previously_contacted_user_card", userModel.inboxKey, Bundle().apply {
            putString("inbox_user_as", InSessionUserType.HEALER.name)
        })
        try {
            val inboxUserModel = InboxUserModel(
                inboxKey = userModel.inboxKey, otherUserKey = userModel.otherUserKey,
                inboxUserAs = InSessionUserType.HEALER,
                otherUserName = userModel.name,
                otherUserImageUri = userModel.imageUrl,
                false,
                inboxFeedFilter = inboxFeedFilter
            )
            // Skips navigation when the current destination is already anyUserInboxFragment, so a
            // click there only produces the analytics event.
            if (view.findNavController().currentDestination?.id != R.id.anyUserInboxFragment) {
                view.findNavController().navigate(
                    R.id.nav_graph_inbox, bundleOf("selectedInboxUserInfo" to inboxUserModel)
                )
            }
        } catch (exception: Exception) {
            // findNavController throws when the view has no NavController, and navigate throws for
            // an unknown destination. Either failure is wrapped in DirectionNotFoundException and
            // recorded, so it does not escape the click handler.
            obvoDorCrashlytics.recordRunTimeExceptionCrash(DirectionNotFoundException(exception.message))
        }
    }

    fun bind(model: PreviouslyContactedUsersFeedModel) {

        itemBinding.feedTitle.text = model.feedTitle

        // Cleared first because a recycled holder still carries the views of its previous feed;
        // an empty list leaves the container empty.
        itemBinding.feedItemContainer.removeAllViews()
        if (model.listOfUsers.isNotEmpty()) {

            for (eachUser in model.listOfUsers) {
                SingleItemPreviouslyContactedBinding.inflate(
                    LayoutInflater.from(itemBinding.feedItemContainer.context),
                    itemBinding.feedItemContainer, false
                ).apply {
                    root.tag = eachUser
                    // The view id comes from the model's hashCode, so two equal user models give
                    // their cards the same id.
                    root.id = eachUser.hashCode()
                    userNameTv.text = eachUser.name

                    Glide.with(imageView.context).load(eachUser.imageUrl).centerCrop()
                        .placeholder(R.drawable.ic_account_circle_white_24dp).skipMemoryCache(true)
                        .signature(ObjectKey(imageCacheTime)).into(imageView)

                    lastTalkedTv.text = "Last Talk: ${eachUser.lastTalked}"
                    canTalkTv.text = "Can Talk: ${eachUser.canTalk}"

                    root.setOnClickListener {
                        openThisUserInbox(eachUser, it)
                    }

                    itemBinding.feedItemContainer.addView(
                        this.root
                    )

                }
            }
        }
    }
}
