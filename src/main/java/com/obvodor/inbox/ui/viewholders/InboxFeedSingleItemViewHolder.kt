/*
 * Binds one inbox feed entry to a RecyclerView row and handles taps on it. setInboxFeedModel
 * passes each field of the model to its own setup method, then attaches click listeners that
 * capture that same model. A row tap and a connect-now tap both branch on the item type. INBOX
 * items log an analytics event, build an InboxUserModel that also carries this holder's filter,
 * and navigate from the tapped view; any exception on that path is recorded to crashlytics and not
 * rethrown. Other item types log a shorter event and hand off to the listener's
 * onClickAnonymousInbox.
 */
package com.obvodor.inbox.ui.viewholders

import android.content.Context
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
import com.obvodor.inbox.data.models.InboxFeedFilter
import com.obvodor.inbox.data.models.InboxFeedItemModel
import com.obvodor.inbox.data.models.InboxFeedItemType
import com.obvodor.inbox.data.models.InboxUserModel
import com.obvodor.inbox.databinding.FeedElementUserWiseInboxBinding
import com.obvodor.navigator.data.directions.DirectionNotFoundException
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The filter given here is copied into every InboxUserModel that a click on this row builds, so
 * all rows made with one filter pass the same value on.
 */
class InboxFeedSingleItemViewHolder(
    private val itemViewBinding: FeedElementUserWiseInboxBinding,
    private val inboxFeedItemClickListener: InboxFeedItemClickListener,
    private val obvoDorAnalytics: ObvoDorAnalytics,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val inboxFeedFilter: InboxFeedFilter
) : RecyclerView.ViewHolder(itemViewBinding.root) {
    /**
     * Used to resolve string resources for the fallback message texts.
     */
    private val context: Context = itemViewBinding.root.context
    /**
     * Formatted once, when the holder is built, to hour precision, and used as the Glide signature
     * so it becomes part of the image cache key. A holder built at 14:05 and one built at 14:55
     * share a key, but one built at 15:00 gets a new key and fetches again instead of using the
     * earlier cached image.
     */
    private val imageCacheTime = SimpleDateFormat(
        "MM/dd/yyyy_HH",
        Locale.getDefault()
    ).format(Date(System.currentTimeMillis()))

    /**
     * Runs at the end of every bind, and setOnClickListener replaces the previous listener, so a
     * recycled row always acts on its latest model. The handlers live in the companion, so the
     * holder is passed in as this.
     */
    private fun initiateUIListeners(inboxFeedItemModel: InboxFeedItemModel) {
        itemViewBinding.feedElementUserWiseInboxRoot.setOnClickListener { onFeedItemClick(inboxFeedItemModel, this, it) }
        itemViewBinding.connectNowBt.setOnClickListener { onConnectNowClick(inboxFeedItemModel, this, it) }
    }

    private fun setupCallButtonLayout(
        inboxUserAs: InSessionUserType,
        isOfficial: Boolean,
        inboxFeedItemType: InboxFeedItemType
    ) {
        // The button shows only when all three hold. For example, an official healer row, or a
        // healer row of any type other than INBOX, gets GONE.
        if (inboxUserAs == InSessionUserType.HEALER && !isOfficial && inboxFeedItemType == InboxFeedItemType.INBOX) {
            itemViewBinding.connectNowBt.visibility = View.VISIBLE
        } else {
            itemViewBinding.connectNowBt.visibility = View.GONE
        }
    }

    private fun setupOfficialInbox(
        isOfficial: Boolean
    ) {
        // Both branches set visibility because a recycled row may still show the tick from the
        // item it was bound to before.
        if (isOfficial) {
            itemViewBinding.officialBlueTick.visibility = View.VISIBLE
        } else {
            itemViewBinding.officialBlueTick.visibility = View.GONE
        }

    }

    /**
     * isOfficial feeds three of the setup steps below. Listeners are attached last, after every
     * view reflects this model.
     */
    fun setInboxFeedModel(
        inboxFeedItemModel: InboxFeedItemModel,
    ) {
        inboxFeedItemModel.toString()
        setupInboxUserImage(inboxFeedItemModel.inboxUserImageUrl)
        setupInboxUserName(inboxFeedItemModel.inboxUserName)
        setupUnReadMessageCount(inboxFeedItemModel.unReadMessageCount)
        setupLastMessageTimeStamp(inboxFeedItemModel.lastMessageTimeStamp)
        setupOfficialInbox(inboxFeedItemModel.isOfficial)
        setupInboxUserHealingStatus(
            inboxFeedItemModel.inboxUserHealingStatus,
            inboxFeedItemModel.isOfficial
        )
        setupLastMessageTextLayout(
            inboxFeedItemModel.lastMessageText,
            inboxFeedItemModel.isMessageContainsMediaItem
        )
        setupCallButtonLayout(
            inboxFeedItemModel.inboxUserAs,
            inboxFeedItemModel.isOfficial,
            inboxFeedItemModel.inboxFeedItemType
        )
        initiateUIListeners(inboxFeedItemModel)
    }

    /**
     * When isOfficial is true the badge is not touched, so it keeps whatever visibility and image
     * it had before.
     */
    fun setupInboxUserHealingStatus(inboxUserHealingStatus: Int, isOfficial: Boolean) {
        if (!isOfficial) {
            val incomingCallButton = itemViewBinding.userChatStatusBadge
            // 1 shows a green dot, 0 and 300 hide the badge, any other status shows a red dot
            when (inboxUserHealingStatus) {
                1 -> {
                    incomingCallButton.visibility = View.VISIBLE
                    incomingCallButton.setImageResource(R.drawable.ic_green_dot)
                }

                0, 300 -> {
                    // INVISIBLE keeps the badge's space in the layout, so the row does not shift
                    // between statuses.
                    incomingCallButton.visibility = View.INVISIBLE
                }

                else -> {
                    incomingCallButton.visibility = View.VISIBLE
                    incomingCallButton.setImageResource(R.drawable.ic_red_dot)
                }
            }
        }
    }

    /**
     * When the URL is null, no load is started and the view is cleared to the placeholder.
     */
    fun setupInboxUserImage(inboxUserImageUrl: String?) {
        if (inboxUserImageUrl != null) {
            Glide
                .with(itemViewBinding.userImageView.context)
                .load(inboxUserImageUrl)
                .signature(ObjectKey(imageCacheTime))
                .placeholder(R.drawable.ic_user_pic_lite_color_placeholder)
                .circleCrop()
                .into(itemViewBinding.userImageView)
        } else {
            // Clearing cancels any load still pending for this recycled view, so a late result for
            // a previous URL cannot replace the placeholder set next.
            Glide.with(itemViewBinding.userImageView.context).clear(itemViewBinding.userImageView)
            itemViewBinding.userImageView.setImageResource(R.drawable.ic_user_pic_lite_color_placeholder)
        }


    }

    fun setupInboxUserName(inboxUserName: String) {
        itemViewBinding.userNameTv.text = inboxUserName

    }


    /**
     * Four cases: text plus media shows the image icon and the text, or the media label if the
     * text is blank; text without media shows the text, or the new-message label if blank; no text
     * plus media shows the icon and the media label; no text and no media shows an empty string.
     */
    fun setupLastMessageTextLayout(
        lastMessageText: String?,
        isMessageContainsMediaItem: Boolean?
    ) {
        // The drawable is cleared first so a recycled row does not keep the image icon when the
        // new message has no media.
        itemViewBinding.lastMessageTextview.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        if (lastMessageText != null) {
            // A null result from the helper becomes "". After trimming, a text such as "   " is
            // blank, so the label fallback below is used instead.
            val cleanText = ObvoDorHelpfulFunctions.removeNewLineCharactersFromString(lastMessageText) ?: ""

            if (isMessageContainsMediaItem == true) {
                itemViewBinding.lastMessageTextview.apply {
                    setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            this.context,
                            R.drawable.ic_image_icon
                        ),
                        null,
                        null,
                        null

                    )
                    // The qualified reference uses the holder's context field rather than the
                    // TextView's own context property, which apply would otherwise resolve to.
                    text = cleanText.trim().ifBlank { this@InboxFeedSingleItemViewHolder.context.getString(R.string.media) }
                }
            } else {
                itemViewBinding.lastMessageTextview.text =
                    cleanText.trim().ifBlank { context.getString(R.string.new_message) }
            }
        } else {
            if (isMessageContainsMediaItem == true) {
                itemViewBinding.lastMessageTextview.apply {
                    setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            this.context,
                            R.drawable.ic_image_icon
                        ),
                        null,
                        null,
                        null

                    )
                }
                itemViewBinding.lastMessageTextview.text = context.getString(R.string.media)
            } else {
                itemViewBinding.lastMessageTextview.text = ""
            }
        }
    }

    /**
     * The string is shown as given, with no formatting. INVISIBLE keeps its space so the name line
     * does not widen when there is no time.
     */
    fun setupLastMessageTimeStamp(lastMessageTimeStamp: String?) {
        if (lastMessageTimeStamp != null) {
            itemViewBinding.userLastMessageTimeStampTv.visibility = View.VISIBLE
            itemViewBinding.userLastMessageTimeStampTv.text = lastMessageTimeStamp
        } else {
            itemViewBinding.userLastMessageTimeStampTv.visibility = View.INVISIBLE
        }
    }

    fun setupUnReadMessageCount(unReadMessageCount: Int) {
        // Any nonzero count is shown as its decimal string, for example 12 shows "12". Zero
        // removes the view from the layout with GONE.
        if (unReadMessageCount != 0) {
            itemViewBinding.unreadMessageCountTv.text = unReadMessageCount.toString()
            itemViewBinding.unreadMessageCountTv.visibility = View.VISIBLE
        } else {
            itemViewBinding.unreadMessageCountTv.visibility = View.GONE
        }

    }

    /**
     * The handlers are static and take the holder as a parameter to reach its private analytics,
     * crashlytics, listener and filter fields.
     */
    companion object {
        private const val TAG = "InboxFeedSingleEleVH"



        /**
         * Shared by row taps only. Only INBOX items open the conversation; every other type goes
         * to the anonymous-inbox callback.
         */
        private fun onFeedItemClick(
            inboxFeedItemModel: InboxFeedItemModel,
            thisHolder: InboxFeedSingleItemViewHolder,
            it: View
        ) {
            if (inboxFeedItemModel.inboxFeedItemType == InboxFeedItemType.INBOX) {
                try {
                    // Logging comes first, so the click is counted even if navigation below
                    // throws.
                    thisHolder.obvoDorAnalytics.logSpecificClickEvent(
                        "click_on_inbox_item",
                        inboxFeedItemModel.inboxUID,
                        bundleOf(
                            "inbox_user_as" to inboxFeedItemModel.inboxUserAs.name
                        )
                    )
                    // The listener is told about the click before navigation starts, whether or
                    // not the navigation then succeeds.
                    thisHolder.inboxFeedItemClickListener.onClickItem(inboxFeedItemModel.inboxUID)
                    // Passed under the key "selectedInboxUserInfo", so the destination must read
                    // that key. bundleOf throws for value types a Bundle cannot hold, and such an
                    // error lands in the catch.
                    val inboxUser = InboxUserModel(
                        inboxFeedItemModel.inboxUID,
                        inboxFeedItemModel.otherUserKey,
                        inboxFeedItemModel.inboxUserAs,
                        inboxFeedItemModel.inboxUserName,
                        inboxFeedItemModel.inboxUserImageUrl,
                        inboxFeedItemModel.isOfficial,
                        thisHolder.inboxFeedFilter,
                        ExtrasInboxDataFromFeed(
                            inboxFeedItemModel.inboxUserHealingStatus,
                            inboxFeedItemModel.availability,
                            inboxFeedItemModel.lastSeenTime,
                            inboxFeedItemModel.earningDetailsModel,
                            inboxFeedItemModel.spendingDetailsModel,
                        )
                    )

                    // findNavController searches up from the tapped view for a NavController and
                    // throws if none is found. navigate throws if the id cannot be reached from
                    // the current destination. Both cases are caught below.
                    it.findNavController().navigate(
                        R.id.nav_graph_inbox,
                        bundleOf(
                            "selectedInboxUserInfo" to inboxUser
                        )
                    )
                } catch (e: Exception) {

                    e.message
                    // Every exception type is wrapped in a RuntimeException with a fixed prefix,
                    // and the row stays where it is.
                    thisHolder.obvoDorCrashlytics.recordRunTimeExceptionCrash(
                        RuntimeException(
                            "direction_not_found: Exception ${e.message}"
                        )

                    )

                }
            } else {
                // Non-INBOX taps log the same event name but without the inbox_user_as bundle.
                thisHolder.obvoDorAnalytics.logSpecificClickEvent(
                    "click_on_inbox_item",
                    inboxFeedItemModel.inboxUID
                )
                thisHolder.inboxFeedItemClickListener.onClickAnonymousInbox()
            }

        }

        /**
         * The connect-now button is shown only for INBOX healer rows, but the type is checked
         * again here, so a non-INBOX item still takes the anonymous path.
         */
        private fun onConnectNowClick(
            inboxFeedItemModel: InboxFeedItemModel,
            thisHolder: InboxFeedSingleItemViewHolder,
            it: View
        ) {
            if (inboxFeedItemModel.inboxFeedItemType == InboxFeedItemType.INBOX) {
                try {
                    thisHolder.obvoDorAnalytics.logSpecificClickEvent(
                        "click_on_connectNowBt",
                        inboxFeedItemModel.inboxUID,
                        bundleOf(
                            "inbox_user_as" to inboxFeedItemModel.inboxUserAs.name
                        )
                    )
                    // This model is passed under "selectedInboxUser", a different key from the one
                    // used by row taps.
                    val user = InboxUserModel(
                        inboxFeedItemModel.inboxUID,
                        inboxFeedItemModel.otherUserKey,
                        inboxFeedItemModel.inboxUserAs,
                        inboxFeedItemModel.inboxUserName,
                        inboxFeedItemModel.inboxUserImageUrl,
                        inboxFeedItemModel.isOfficial,
                        thisHolder.inboxFeedFilter,
                        ExtrasInboxDataFromFeed(
                            inboxFeedItemModel.inboxUserHealingStatus,
                            inboxFeedItemModel.availability,
                            inboxFeedItemModel.lastSeenTime,
                            inboxFeedItemModel.earningDetailsModel
                        )
                    )
                    it.findNavController().also {
                        // If the dialog is already the current destination, a second quick tap
                        // does nothing instead of opening another copy of the dialog on top.
                        if (it.currentDestination?.id != R.id.connectUserDirectFromInboxFeedDialog)
                            it.navigate(
                                R.id.connectUserDirectFromInboxFeedDialog,
                                bundleOf("selectedInboxUser" to user)
                            )
                    }
                } catch (e: Exception) {
                    e.toString()
                    // Every exception is recorded as a DirectionNotFoundException carrying the
                    // original message.
                    thisHolder.obvoDorCrashlytics.recordRunTimeExceptionCrash(
                        DirectionNotFoundException(
                            e.message
                        )
                    )

                }
            } else {
                thisHolder.obvoDorAnalytics.logSpecificClickEvent(
                    "click_on_connectNowBt",
                    inboxFeedItemModel.inboxUID
                )
                thisHolder.inboxFeedItemClickListener.onClickAnonymousInbox()
            }
        }
    }
}
