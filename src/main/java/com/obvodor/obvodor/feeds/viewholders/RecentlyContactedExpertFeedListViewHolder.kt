/*
 * Binds a feed row that shows a title and a horizontal strip of recently contacted users, with one
 * small inflated profile view per user. For each user, binding sets the name, picks a status badge
 * from the numeric healing status, and loads a circular thumbnail through Glide under an hourly
 * cache signature. A tap on an entry goes through the companion's click handler, which logs two
 * analytics events and then navigates to that user's inbox. Navigation failures are caught and
 * sent to crash reporting instead of propagating.
 */
package com.obvodor.obvodor.feeds.viewholders

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.content.data.models.feedrelated.RecentlyContactedUsersFeedModel
import com.obvodor.content.data.models.user.HorizontalUserModel
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.inbox.data.models.ExtrasInboxDataFromFeed
import com.obvodor.inbox.data.models.InboxFeedFilter
import com.obvodor.inbox.data.models.InboxUserModel
import com.obvodor.navigator.data.directions.DirectionNotFoundException
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FeedElementHorizontalVerySmallUserProfileBinding
import com.obvodor.obvodor.databinding.FeedElementRecentlyContactedBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RecentlyContactedExpertFeedListViewHolder(
    private val itemBinding: FeedElementRecentlyContactedBinding,
    private val obvoDorAnalytics: ObvoDorAnalytics,
    private val obvoDorCrashlytics: ObvoDorCrashlytics
) :
    RecyclerView.ViewHolder(itemBinding.root) {

    /**
     * Glide signature for every image this holder loads. The text is the creation date plus hour,
     * so holders created at 10:05 and 10:55 share cache entries, while one created at 11:02 gets a
     * new key and misses them. The value is fixed when the holder is constructed.
     */
    private val imageCacheTime: String =
        SimpleDateFormat("MM/dd/yyyy_HH", Locale.getDefault()).format(
            Date(System.currentTimeMillis())
        )

    /**
     * Builds the inbox payload from the feed profile, copying the key, name and image, and putting
     * the status, availability, last-seen and spending fields into the extras, then passes it to
     * the inbox graph.
     */
    private fun openThisUserInbox(profileModel: HorizontalUserModel, view: View) {
        try {
            val inboxData = InboxUserModel(
                null,
                profileModel.userKey,
                InSessionUserType.HEALEE,
                profileModel.userName,
                profileModel.imageUrl,
                false,
                InboxFeedFilter.ALL,
                ExtrasInboxDataFromFeed(
                    profileModel.healingStatus,
                    profileModel.availability,
                    profileModel.lastSeen,
                    spendingDetailsModel = profileModel.spendingDetailsModel
                )
            )
            // Navigation is skipped when the inbox screen is already current, so a repeated tap
            // does not stack a second inbox. A null current destination counts as different and
            // navigates.
            if (view.findNavController().currentDestination?.id != R.id.anyUserInboxFragment) {
                view.findNavController().navigate(R.id.navigate_to_inbox_graph, bundleOf(Pair("selectedInboxUserInfo", inboxData)))
            }
        } catch (e: Exception) {
            // Any exception here is wrapped with its message and recorded rather than crashing the
            // list. This includes findNavController finding no controller and the action id not
            // resolving from the current destination.
            obvoDorCrashlytics.recordRunTimeExceptionCrash(DirectionNotFoundException( e.message))
        }
    }

    private fun openThisUserProfile(userKey: String, view: View) {
        try {
            view.findNavController().navigate(
                R.id.navigate_to_user_profile_graph,
                bundleOf(Pair("selectedUserKey", userKey))
            )
        } catch (e: Exception) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(DirectionNotFoundException( e.message))
        }
    }

    /**
     * Loads a center-cropped, circle-cropped image and shows the placeholder until a result
     * arrives. The call in this file passes both videoKey and story as null, so the transparent,
     * unpadded branch is the one taken.
     */
    private fun setUserProfilePictureUri(
        userImageImageView: AppCompatImageView,
        userProfilePictureUri: String?,
        videoKey: String?,
        story: String?
    ) {

        val requestBuilder: RequestBuilder<Drawable> =
            Glide.with(userImageImageView.context).asDrawable()
                .sizeMultiplier(0.2f)
        Glide.with(userImageImageView.context)
            .load(userProfilePictureUri)
            .centerCrop()
            .circleCrop()
            .placeholder(R.drawable.ic_user_pic_lite_color_placeholder)
            .thumbnail(requestBuilder)
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false leaves failure handling to Glide's default behaviour for the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // The listener sets the drawable itself and then returns true, which tells
                    // Glide the resource is handled and should not be set on the target again.
                    userImageImageView.setImageDrawable(resource)
                    // A video key wins over a story and gives the red ring; a story alone gives
                    // the teal ring. The 8 pixel padding keeps the image inside the ring, and
                    // padding goes back to 0 when no ring is drawn.
                    when {
                        videoKey != null -> {
                            userImageImageView.background =
                                ContextCompat.getDrawable(
                                    userImageImageView.context,
                                    R.drawable.bg_red_neon_circular_stroke
                                )
                            userImageImageView.setPadding(8, 8, 8, 8)
                        }

                        story != null -> {
                            userImageImageView.background =
                                ContextCompat.getDrawable(
                                    userImageImageView.context,
                                    R.drawable.bg_circular_border_active_teal_a_400
                                )
                            userImageImageView.setPadding(8, 8, 8, 8)
                        }

                        else -> {
                            userImageImageView.background =
                                ContextCompat.getDrawable(
                                    userImageImageView.context,
                                    android.R.color.transparent
                                )
                            userImageImageView.setPadding(0, 0, 0, 0)
                        }
                    }
                    return true
                }

            }).signature(
                ObjectKey(
                    imageCacheTime
                )
            )
            .into(userImageImageView)
    }

    /**
     * Maps the status to the badge: 0 and 300 hide it as INVISIBLE, so it still takes its space,
     * and 1 shows the green dot. Every other value, for example 2 or -1, shows the red dot.
     */
    private fun setObvoDorUserHealingState(
        obvoDorUserHealingStatus: Int,
        userHealingStatusBadgeImageView: AppCompatImageView
    ) {
        when (obvoDorUserHealingStatus) {
            0 -> {
                userHealingStatusBadgeImageView.visibility =
                    View.INVISIBLE
            }

            1 -> {
                userHealingStatusBadgeImageView.visibility =
                    View.VISIBLE
                userHealingStatusBadgeImageView.setImageResource(R.drawable.ic_green_dot)

            }

            300 -> {
                userHealingStatusBadgeImageView.visibility =
                    View.INVISIBLE
            }

            else -> {
                userHealingStatusBadgeImageView.visibility =
                    View.VISIBLE
                userHealingStatusBadgeImageView.setImageResource(R.drawable.ic_red_dot)

            }
        }
    }


    fun setRecentlyContactedUsersFeedListModel(expertListFeedModel: RecentlyContactedUsersFeedModel) {
        itemBinding.apply {
            feedTitle.text = expertListFeedModel.feedTitle
            // The holder is reused for other rows, so clearing first is needed. Without it,
            // entries from the previous bind would stay and the new ones would be appended after
            // them. An empty list leaves only the title.
            feedItemContainer.removeAllViews()
            if(expertListFeedModel.listOfProfiles.isNotEmpty()){
                expertListFeedModel.listOfProfiles.forEach {
                    // Inflated with attachToRoot false so layout params come from the container,
                    // while the view itself is added explicitly once setup is done.
                    val elementBinding = FeedElementHorizontalVerySmallUserProfileBinding.inflate(
                        LayoutInflater.from(feedItemContainer.context), feedItemContainer, false
                    )
                    elementBinding.apply {
                        userNameTv.text = it.userName
                        val healingState = it.healingStatus
                        setObvoDorUserHealingState(
                            obvoDorUserHealingStatus = healingState,
                            userHealingStatusBadgeImageView = userChatStatusBadge
                        )

                        setUserProfilePictureUri(
                            userImageImageView = profileUserImage,
                            userProfilePictureUri = it.thumbnailUrl,
                            videoKey = null,
                            story = null
                        )

                        // The listener keeps this entry's model. The handler reads the holder's
                        // adapter position at tap time, not at bind time.
                        root.setOnClickListener { view ->
                            handleProfileClick(this@RecentlyContactedExpertFeedListViewHolder, it, view)
                        }
                        feedItemContainer.addView(elementBinding.root)
                    }
                }
            }
        }

    }

    companion object{
        private const val TAG = "ExpertFeedListFeed_VH"

        /**
         * Logs the checked-out event, then a click event carrying the user key and the holder's
         * current adapter position as a string, and opens the inbox. Because the position is read
         * on tap, it reflects moves since binding and can be -1 (NO_POSITION) if the holder is not
         * bound.
         */
        private fun handleProfileClick(viewHolder:RecentlyContactedExpertFeedListViewHolder,model:HorizontalUserModel,view: View){
                viewHolder.obvoDorAnalytics.logCheckedOutThisExpert(model.userKey)
                viewHolder.obvoDorAnalytics.logSpecificClickEvent("checkOutProfileFromRecent",model.userKey, bundleOf(
                    "pif" to viewHolder.bindingAdapterPosition.toString()))
                viewHolder.openThisUserInbox(model, view)
        }
    }
}
