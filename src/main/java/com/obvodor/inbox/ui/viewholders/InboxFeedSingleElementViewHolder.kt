/*
 * Binds one inbox row of a RecyclerView feed: setInboxFeedModel pushes each field of an
 * InboxFeedItemModel through small setters, then rewires the click listeners. The setters cover
 * the avatar, name, unread count, time, official tick, status badge, last message preview and
 * connect button. A row tap and a connect-now tap both log an analytics event and copy the item
 * plus this holder's feed filter into an InboxUserModel. That model goes through the Navigation
 * component, either to the inbox graph or to a connect dialog, and any exception on those paths
 * goes to the crash reporter instead of being thrown. Because holders are reused, most setters
 * write both the shown and the hidden state of their view.
 */
package com.obvodor.inbox.ui.viewholders

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.inbox.R
import com.obvodor.inbox.data.interfaces.InboxFeedItemClickListener
import com.obvodor.inbox.data.models.ExtrasInboxDataFromFeed
import com.obvodor.inbox.data.models.InboxFeedItemModel
import com.obvodor.inbox.data.models.InboxUserModel
import com.obvodor.inbox.data.models.InboxFeedFilter
import com.obvodor.inbox.databinding.FeedElementUserWiseInboxBinding
import com.obvodor.navigator.data.directions.DirectionNotFoundException
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The listener, analytics, crash reporter and feed filter are held per holder and are read again
 * in both click handlers through the viewHolder argument.
 */
class InboxFeedSingleElementViewHolder(
    private val itemViewBinding: FeedElementUserWiseInboxBinding,
    private val inboxFeedItemClickListener: InboxFeedItemClickListener,
    private val obvoDorAnalytics: ObvoDorAnalytics,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val inboxFeedFilter: InboxFeedFilter
) : RecyclerView.ViewHolder(itemViewBinding.root) {

    /**
     * Taken once from the root view and used to resolve the media and new message labels.
     */
    private val context: Context = itemViewBinding.root.context

    /** Changes every hour, so cached user images are reloaded hourly */
    private val imageCacheTime =
        SimpleDateFormat("MM/dd/yyyy_HH", Locale.getDefault()).format(Date(System.currentTimeMillis()))

    /** Handles a click on the inbox item and opens the inbox of that user
     */
    private fun onClickRoot(
        inboxFeedItemModel: InboxFeedItemModel,
        viewHolder: InboxFeedSingleElementViewHolder,
        view: View
    ) {
        // Logging, listener call, model building and navigation all sit in one try, so a failure
        // at any step skips the later steps and is only reported.
        try {

            viewHolder.obvoDorAnalytics.logSpecificClickEvent(
                "click_on_inbox_item", inboxFeedItemModel.inboxUID,
                "inbox_user_as", inboxFeedItemModel.inboxUserAs.name
            )
            // The listener is told about the tap before navigation is tried, so it still hears of
            // it when navigation then fails.
            viewHolder.inboxFeedItemClickListener.onClick(inboxFeedItemModel.inboxUID)
            // The model carries the feed filter of this holder rather than of the item, with
            // status, availability and last seen time grouped in ExtrasInboxDataFromFeed.
            val inboxUserModel = InboxUserModel(
                inboxFeedItemModel.inboxUID,
                inboxFeedItemModel.otherUserKey,
                inboxFeedItemModel.inboxUserAs,
                inboxFeedItemModel.inboxUserName,
                inboxFeedItemModel.inboxUserImageUrl,
                inboxFeedItemModel.isOfficial,
                viewHolder.inboxFeedFilter,
                ExtrasInboxDataFromFeed(
                    inboxFeedItemModel.inboxUserHealingStatus,
                    inboxFeedItemModel.availability,
                    inboxFeedItemModel.lastSeenTime
                )
            )

            val bundle = Bundle()
            // The inbox screen must read the argument under this exact key; the connect dialog
            // path uses a different key, selectedInboxUser.
            bundle.putParcelable("selectedInboxUserInfo", inboxUserModel)
            // findNavController throws IllegalStateException when the view has no NavController,
            // and navigate throws IllegalArgumentException when the id cannot be reached from the
            // current destination; both land in the catch below.
            view.findNavController().navigate(R.id.nav_graph_inbox, bundle)
        } catch (e: Exception) {
            e.message
            // The caught exception itself is not passed on; only its message survives inside the
            // new RuntimeException.
            viewHolder.obvoDorCrashlytics.recordRunTimeExceptionCrash(
                RuntimeException("direction_not_found: Exception ${e.message}")
            )
        }
    }

    /** This method will initialize listeners for views on that binding
     */
    private fun initiateUIListeners(
        inboxFeedItemModel: InboxFeedItemModel,
    ) {

        // setOnClickListener replaces any earlier listener, so after a recycled holder is rebound
        // the lambdas capture only the latest model.
        itemViewBinding.feedElementUserWiseInboxRoot.setOnClickListener {
            onClickRoot(
                inboxFeedItemModel, this, it
            )
        }
        // The listener is attached even when the button is GONE; it just cannot be tapped then.
        itemViewBinding.connectNowBt.setOnClickListener {
            onConnectNowClicked(
                inboxFeedItemModel, this, it
            )
        }
    }

    /** This method will manage visibility of call Now button layout, set it visible if inbox user is healer
     * and the inbox is not official
     */
    private fun setupCallButtonLayout(
        inboxUserAs: InSessionUserType,
        official: Boolean
    ) {
        // Both conditions must hold: an official healer inbox and any non-healer inbox hide the
        // button with GONE, which also frees its space.
        if (inboxUserAs == InSessionUserType.HEALER && !official) {
            itemViewBinding.connectNowBt.visibility = View.VISIBLE
        } else {
            itemViewBinding.connectNowBt.visibility = View.GONE
        }
    }

    /**manage visibility of official inbox's blue tick*/
    private fun setupOfficialInbox(official: Boolean) {
        if (official) {
            itemViewBinding.officialBlueTick.visibility = View.VISIBLE
        } else {
            itemViewBinding.officialBlueTick.visibility = View.GONE
        }
    }

    /**Set model current view is associate with*/
    fun setInboxFeedModel(inboxFeedItemModel: InboxFeedItemModel) {
        inboxFeedItemModel.toString()
        // Each setter writes one part of the row, and listeners are attached last, after every
        // view reflects this model.
        setupInboxUserImage(inboxFeedItemModel.inboxUserImageUrl)
        setupInboxUserName(inboxFeedItemModel.inboxUserName)
        setupUnReadMessageCount(inboxFeedItemModel.unReadMessageCount)
        setupLastMessageTimeStamp(inboxFeedItemModel.lastMessageTimeStamp)
        setupOfficialInbox(inboxFeedItemModel.isOfficial)
        setupInboxUserHealingStatus(
            inboxFeedItemModel.inboxUserHealingStatus,
            inboxFeedItemModel.isOfficial
        )
        // The media flag is a nullable Boolean, and only true adds the media icon.
        setupLastMessageTextLayout(
            inboxFeedItemModel.lastMessageText,
            inboxFeedItemModel.isMessageContainsMediaItem
        )
        setupCallButtonLayout(inboxFeedItemModel.inboxUserAs, inboxFeedItemModel.isOfficial)
        initiateUIListeners(
            inboxFeedItemModel
        )
    }

    /**
     * This will manage healing status badge of other user,
     * hidden for status 0 and 300,
     * green circle for status 1,
     * red circle for any other status.
     * Nothing is changed for official inboxes.
     * @param inboxUserHealingStatus other user healing status
     */
    fun setupInboxUserHealingStatus(inboxUserHealingStatus: Int, isOfficial: Boolean) {
        if (!isOfficial) {
            // The else branch catches every other Int, including negatives, so both 2 and -1 give
            // the red dot.
            when (inboxUserHealingStatus) {
                0,
                300,
                -> {
                    // INVISIBLE keeps the badge's space, so the row layout does not shift between
                    // statuses.
                    itemViewBinding.userChatStatusBadge.visibility = View.INVISIBLE
                }

                1 -> {
                    itemViewBinding.userChatStatusBadge.visibility = View.VISIBLE
                    itemViewBinding.userChatStatusBadge.setImageResource(R.drawable.ic_green_dot)
                }

                else -> {
                    itemViewBinding.userChatStatusBadge.visibility = View.VISIBLE
                    itemViewBinding.userChatStatusBadge.setImageResource(R.drawable.ic_red_dot)
                }
            }
        }
    }

    /**set user profile image to the binding image view
     */
    fun setupInboxUserImage(inboxUserImageUrl: String?) {
        // A null URL starts no load; the view is cleared to the placeholder instead, so a recycled
        // holder does not show the image of the row it was last bound to.
        if (inboxUserImageUrl != null) {
            // The hour string from imageCacheTime is the signature, so Glide reuses a cached image
            // for the same URL only while that key matches. For example, a holder made at 14:20
            // keys with hour 14 for its whole life, even when it binds at 15:10.
            Glide.with(itemViewBinding.userImageView.context)
                .load(inboxUserImageUrl)
                .signature(ObjectKey(imageCacheTime))
                .placeholder(R.drawable.ic_user_pic_lite_color_placeholder)
                .circleCrop()
                .into(itemViewBinding.userImageView)
        } else {
            Glide.with(itemViewBinding.userImageView.context).clear(itemViewBinding.userImageView)
            itemViewBinding.userImageView.setImageResource(R.drawable.ic_user_pic_lite_color_placeholder)
        }
    }

    /** set user name to the binding text view
     * @param inboxUserName name that will display
     */
    fun setupInboxUserName(inboxUserName: String) {
        itemViewBinding.userNameTv.text = inboxUserName
    }

    /**Shows the last message text without new lines; when it is blank a media or new message label
     * is shown instead, and media messages get an image icon
     */
    fun setupLastMessageTextLayout(
        lastMessageText: String?,
        isMessageContainsMediaItem: Boolean?
    ) {
        // Cleared first because a recycled holder may still carry the image icon from a media row;
        // only the media branches put it back.
        itemViewBinding.lastMessageTextview.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        if (lastMessageText != null) {
            // If the helper returns null the text falls back to an empty string, which then takes
            // the blank-label path below.
            val finalMessageString: String =
                ObvoDorHelpfulFunctions.removeNewLineCharactersFromString(lastMessageText) ?: ""
            when {
                isMessageContainsMediaItem == true -> {
                    itemViewBinding.lastMessageTextview.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            itemViewBinding.lastMessageTextview.context,
                            R.drawable.ic_image_icon
                        ),
                        null,
                        null,
                        null
                    );


                    // Example: a message of only spaces and new lines with the media flag true
                    // becomes blank after newline removal and trim, so the media label shows
                    // beside the icon.
                    itemViewBinding.lastMessageTextview.text =
                        finalMessageString.trim().ifBlank {
                            context.getString(R.string.media)
                        }
                }

                else -> {
                    // A blank non-media message shows the new message label, and a non-blank one
                    // shows its trimmed text with no icon.
                    itemViewBinding.lastMessageTextview.text =
                        finalMessageString.trim().ifBlank {
                            context.getString(R.string.new_message)
                        }
                }
            }
        } else {
            // With no text, only a true media flag shows anything; false or null leaves an empty
            // preview.
            if (isMessageContainsMediaItem == true) {
                itemViewBinding.lastMessageTextview.setCompoundDrawablesWithIntrinsicBounds(

                    ContextCompat.getDrawable(
                        itemViewBinding.lastMessageTextview.context,
                        R.drawable.ic_image_icon
                    ),
                    null,
                    null,
                    null
                );
                itemViewBinding.lastMessageTextview.text = context.getString(R.string.media)
            } else {
                itemViewBinding.lastMessageTextview.text = ""
            }

        }
    }

    /** set last message time stamp*/
    fun setupLastMessageTimeStamp(lastMessageTimeStamp: String?) {
        if (lastMessageTimeStamp != null) {
            // VISIBLE is set on every bind because an earlier bind may have hidden the view, while
            // INVISIBLE below keeps its width in the row.
            itemViewBinding.userLastMessageTimeStampTv.visibility = View.VISIBLE
            itemViewBinding.userLastMessageTimeStampTv.text = lastMessageTimeStamp
        } else {
            itemViewBinding.userLastMessageTimeStampTv.visibility = View.INVISIBLE
        }
    }

    /** set unread message count to text view, hidden when there are no unread messages
     * @param unReadMessageCount number of unread messages for that inbox
     */
    fun setupUnReadMessageCount(unReadMessageCount: Int) {
        // Example: 3 shows "3", while 0 hides the view with GONE and removes its space.
        if (unReadMessageCount != 0) {
            itemViewBinding.unreadMessageCountTv.text = unReadMessageCount.toString()
            itemViewBinding.unreadMessageCountTv.visibility = View.VISIBLE
        } else {
            itemViewBinding.unreadMessageCountTv.visibility = View.GONE
        }
    }

    /**
     * Holds the connect-now handler; being in the companion it cannot read instance fields
     * directly, so the holder is passed in as viewHolder.
     */
    companion object {
        private const val TAG = "InboxFeedSingleEleVH"

        /** This method will handle on click for connect now button on  corresponding inbox item from inboxFeed
         */
        @JvmStatic
        private fun onConnectNowClicked(
            inboxFeedItemModel: InboxFeedItemModel,
            viewHolder: InboxFeedSingleElementViewHolder,
            view: View
        ) {
            try {
                viewHolder.obvoDorAnalytics.logSpecificClickEvent(
                    "click_on_connectNowBt",
                    inboxFeedItemModel.inboxUID,
                    "inbox_user_as",
                    inboxFeedItemModel.inboxUserAs.name
                )
                // Builds the same InboxUserModel as a row tap but does not call the click
                // listener.
                val inboxUserModel = InboxUserModel(
                    inboxFeedItemModel.inboxUID,
                    inboxFeedItemModel.otherUserKey,
                    inboxFeedItemModel.inboxUserAs,
                    inboxFeedItemModel.inboxUserName,
                    inboxFeedItemModel.inboxUserImageUrl,
                    inboxFeedItemModel.isOfficial,
                    viewHolder.inboxFeedFilter,
                    ExtrasInboxDataFromFeed(
                        inboxFeedItemModel.inboxUserHealingStatus,
                        inboxFeedItemModel.availability,
                        inboxFeedItemModel.lastSeenTime
                    )
                )

                // Skips navigating when the connect dialog is already the current destination, so
                // a second quick tap does not open it twice.
                if (view.findNavController().currentDestination?.id != R.id.connectUserDirectFromInboxFeedDialog) {
                    view.findNavController().navigate(
                        R.id.connectUserDirectFromInboxFeedDialog,
                        bundleOf(
                            "selectedInboxUser" to inboxUserModel,
                        ),
                    )
                }
            } catch (e: Exception) {
                e.toString()
                // Unlike the row tap, the failure is recorded as a DirectionNotFoundException
                // built from the message alone.
                viewHolder.obvoDorCrashlytics.recordRunTimeExceptionCrash(DirectionNotFoundException(e.message))
            }
        }
    }
}
