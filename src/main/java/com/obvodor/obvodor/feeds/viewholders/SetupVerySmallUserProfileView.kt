/*
 * Binds a VerySmallUserProfileModel onto a feed item's compact profile card and sends taps on that
 * card to navigation destinations. setProfileModel is the entry point: it fills the text views,
 * starts the Glide avatar load, sets the status badge and the two action buttons, and then
 * attaches click listeners tied to that same model. Before navigating, each tap handler reads the
 * view's NavController and checks the current destination, so the same screen is not pushed again.
 * Any navigation failure is caught and passed to the crash recorder, so a failed tap does nothing
 * visible and never crashes the feed.
 */
package com.obvodor.obvodor.feeds.viewholders

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.content.data.models.user.VerySmallUserProfileModel
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.inbox.data.models.ExtrasInboxDataFromFeed
import com.obvodor.inbox.data.models.InboxFeedFilter
import com.obvodor.inbox.data.models.InboxUserModel
import com.obvodor.navigator.data.directions.DirectionNotFoundException
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FeedElementVerySmallUserProfileBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds one card's views and collaborators; adapterPosition is fixed when this instance is built
 * and is sent as a string in the analytics bundles.
 */
class SetupVerySmallUserProfileView(
    itemViewBinding: FeedElementVerySmallUserProfileBinding,
    private val adapterPosition: Int,
    private val obvoDorAnalytics: ObvoDorAnalytics,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val authRepository: AuthRepository

) {
    /**
     * Replaced on every bind by the first space-separated word of the user name, so "Anna Lee"
     * gives "Anna", and an empty name gives an empty string because split returns a single empty
     * element.
     */
    private var healerFirstName: String = "Listener"
    private val rootLayoutView: LinearLayout = itemViewBinding.newUserProfileLayout
    private val userNameTextView: AppCompatTextView = itemViewBinding.profileUserName
    private val userHealingStatusBadgeImageView: AppCompatImageView = itemViewBinding.userChatStatusBadge
    private val userImageImageView: AppCompatImageView = itemViewBinding.profileUserImage
    private val userAgeGenderTextView: AppCompatTextView = itemViewBinding.profileUserAgeGender
    private val userProfileDescriptionTextView: AppCompatTextView = itemViewBinding.profileUserDescription1
    private val userExperienceTextView: AppCompatTextView = itemViewBinding.experienceTv
    private val profileRatingAndReviewTextView: AppCompatTextView = itemViewBinding.profileRatingAndReviews
    private val profileNotifyMeButton: AppCompatImageView = itemViewBinding.profileNotifyMe
    private val profileTalkNowButton: AppCompatButton = itemViewBinding.btnTalkNow
    private val languageTextView: AppCompatTextView = itemViewBinding.languageTv

    /**
     * Computed once per instance and used as the Glide signature, so the cache key changes only
     * when the hour changes. Instances built at 14:05 and 14:55 share cached avatars, while one
     * built at 15:00 requests them again.
     */
    private val imageCacheTime: String =
        SimpleDateFormat("MM/dd/yyyy_HH", Locale.getDefault()).format(Date(System.currentTimeMillis()))


    /**
     * Called at the end of each bind; setOnClickListener replaces the previous listener, so a
     * recycled view never keeps acting on an earlier model.
     */
    private fun initiateUIListeners(verySmallUserProfileModel: VerySmallUserProfileModel) {

        // A null isThisUserIsAppUser fails the == true test, so it takes the inbox branch.
        rootLayoutView.setOnClickListener {
            // App users open their profile, everyone else opens the inbox
            if (verySmallUserProfileModel.isThisUserIsAppUser == true) {
                openThisUserProfile(verySmallUserProfileModel.userKey, it)
            } else {
                openThisUserInbox(verySmallUserProfileModel, it)
            }
        }

        userImageImageView.setOnClickListener {
            // This event is logged before openExpertStoryOrVideoDialog logs its own event, so one
            // avatar tap records two analytics events.
            obvoDorAnalytics.logSpecificClickEvent("clickOnExpertImage", verySmallUserProfileModel.userKey,
                bundleOf("isVk" to (verySmallUserProfileModel.videoKey != null),
                    "healingStatus" to verySmallUserProfileModel.healingStatus))

            openExpertStoryOrVideoDialog(verySmallUserProfileModel, it)
        }

        profileNotifyMeButton.setOnClickListener {
            navigateToCallBackMeWhenOnlineDialog(verySmallUserProfileModel, it)
        }
    }


    /**
     * Maps the status code to a title word: 0 and 300 give "Offline", 1 gives "Online", and any
     * other value, such as 2, gives "Busy". For example, status 300 produces the title "Listener
     * is Offline".
     */
    private fun navigateToCallBackMeWhenOnlineDialog(userModel: VerySmallUserProfileModel, view: View) {

        try {
            val onlineStatusAsString = when (userModel.healingStatus) {
                0 -> {
                    "Offline"
                }
                300 -> {
                    "Offline"
                }
                1 -> {
                    "Online"
                }
                else -> {
                    "Busy"
                }
            }

            // Skips navigation when this dialog is already the current destination, so a second
            // tap while it is open does not stack a second copy.
            val destinationId = view.findNavController().currentDestination?.id
            if (destinationId != R.id.callMeBackWhenOnlineDialog) {
                val bundle = bundleOf(
                    "selectedOtherUserKey" to userModel.userKey,
                    "selectedListenerName" to userModel.userName,
                    "selectedUserHealingState" to userModel.healingStatus,
                    "selectedUserSpendingRate" to userModel.spendingDetailsModel,

                    "dialogTitle" to "Listener is $onlineStatusAsString"
                )
                view.findNavController()
                    .navigate(R.id.callMeBackWhenOnlineDialog, bundle)
            }

        } catch (t: Exception) {
            t.toString()
            obvoDorCrashlytics.recordRunTimeExceptionCrash(t)
        }

    }

    /**
     * Opens the video dialog only when the model has a videoKey and the user is signed in; a user
     * with a video who is signed out, or any user without one, gets the image dialog instead.
     */
    private fun openExpertStoryOrVideoDialog(
        verySmallUserProfileModel: VerySmallUserProfileModel, view: View, ) {

        val outFeedImageBundle = bundleOf("position_in_feed" to adapterPosition.toString())
        obvoDorAnalytics.logSpecificClickEvent(
            "inFeedListenerProfilePhoto",
            verySmallUserProfileModel.userKey,
            outFeedImageBundle
        )
        // The guard compares against a destination id, but the call below navigates by a separate
        // graph id.
        if (verySmallUserProfileModel.videoKey != null && authRepository.isUserSignedIn()) {


            try {
                val destinationId = view.findNavController().currentDestination?.id
                if (destinationId != R.id.expertStoryAndVideoDialogFragment) {


                    val bundle = bundleOf(
                        "selectedUserImageUri" to verySmallUserProfileModel.userProfilePictureUri,
                        "selectedUserKey" to verySmallUserProfileModel.userKey,
                        "videoUrl" to verySmallUserProfileModel.videoKey,

                        "selectedUserStory" to verySmallUserProfileModel.story,
                        "selectedUserName" to verySmallUserProfileModel.userName,
                        "selectedUserDescription" to "${verySmallUserProfileModel.description1.trim()} ${verySmallUserProfileModel.description2.trim()}"
                    )
                    view.findNavController()
                        .navigate(R.id.navigate_to_video_status_graph, bundle)
                }

            } catch (t: Exception) {
                t.message
                obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("direction_not_found: $t"))

            }
        } else {
            try {
                val destinationId = view.findNavController().currentDestination?.id
                if (destinationId != R.id.userImageDialogFragment) {

                    val bundle = bundleOf(
                        "selectedUserKey" to verySmallUserProfileModel.userKey,
                        "selectedUserImageUri" to verySmallUserProfileModel.userProfilePictureUri,
                        "selectedUserStory" to verySmallUserProfileModel.story,
                        "selectedUserName" to verySmallUserProfileModel.userName,
                        "selectedUserDescription" to "${verySmallUserProfileModel.description1.trim()} ${verySmallUserProfileModel.description2.trim()}"
                    )
                    view.findNavController()
                        .navigate(R.id.navigate_to_user_image_dialog_graph, bundle)
                }

            } catch (t: Exception) {
                t.message
                obvoDorCrashlytics.recordRunTimeExceptionCrash(DirectionNotFoundException(t.message))

            }

        }

    }

    /**
     * Opens the inbox for this user, building the inbox entry from the feed data: the user is
     * marked as HEALEE, the filter is ALL, and status, availability, last-seen time and spending
     * details travel in the extras.
     */
    private fun openThisUserInbox(
        userModel: VerySmallUserProfileModel,
        view: View
    ) {

        obvoDorAnalytics.logSpecialEvent("openInboxFromFeed", bundleOf(
            "uk" to userModel.userKey,
            "pif" to adapterPosition.toString()
        ))

        // The model is built inside the try, so any exception while building it is recorded the
        // same way as a navigation failure.
        try {
            val inboxUserTypeModel = InboxUserModel(
                null,
                userModel.userKey,
                InSessionUserType.HEALEE,
                userModel.userName,
                userModel.thumbnailPictureUri,
                false,
                InboxFeedFilter.ALL,
                ExtrasInboxDataFromFeed(
                    userModel.healingStatus,
                    userModel.availability,
                    userModel.lastSeenTime,
                    spendingDetailsModel = userModel.spendingDetailsModel
                ),
                largeImageUrl = userModel.userProfilePictureUri
            )
            val destinationId = view.findNavController().currentDestination?.id
            if (destinationId != R.id.anyUserInboxFragment) {

                val bundle = bundleOf(
                    "selectedInboxUserInfo" to inboxUserTypeModel,
                )
                view.findNavController().navigate(R.id.nav_graph_inbox, bundle)
            }

        } catch (t: Exception) {
            t.message
            obvoDorCrashlytics.recordRunTimeExceptionCrash(DirectionNotFoundException(t.message))

        }

    }

    /**
     * Logs two analytics events before any navigation attempt, so both are recorded even when
     * navigation later fails or is skipped.
     */
    private fun openThisUserProfile(userKey: String, view: View) {
        obvoDorAnalytics.logCheckedOutThisExpert(userKey)
        obvoDorAnalytics.logSpecificClickEvent("checkOutExpertClick", userKey, bundleOf(
            "pif" to adapterPosition.toString() //position in feed
        ))
        try {
            val destinationId = view.findNavController().currentDestination?.id
            if (destinationId != R.id.anyUserProfileFragment) {

                val bundle = bundleOf(
                    "selectedUserKey" to userKey,
                )
                view.findNavController().navigate(R.id.navigate_to_user_profile_graph, bundle)
            }

        } catch (t: Exception) {
            t.message
            obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("direction_not_found: Exception ${t.message}"))

        }

    }
    /**
     * Callers pass the model's thumbnail URI here. The chained requests apply centerCrop and
     * circleCrop, show a placeholder while loading, and attach a thumbnail request built at a 0.2
     * size multiplier.
     */
    private fun setUserProfilePictureUri(userProfilePictureUri: String?, videoKey: String?, story: String?) {
        val requestThumbnail =
            Glide.with(userImageImageView.context).asDrawable()
                .sizeMultiplier(0.2f)

        Glide.with(userImageImageView.context)
            .load(userProfilePictureUri)
            .centerCrop()
            .circleCrop()
            .placeholder(R.drawable.ic_user_pic_lite_color_placeholder)
            .thumbnail(requestThumbnail)
            .addListener(object : RequestListener<Drawable> {
                // Returning false lets Glide handle the failure itself on the target.
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                // Returning true tells Glide the listener has handled the resource, which is why
                // the drawable is set on the view by hand first.
                override fun onResourceReady(
                    resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    userImageImageView.setImageDrawable(resource)
                    // A video ring takes priority over a story ring. The 8-pixel padding leaves
                    // the circular background showing around the image, and the else branch clears
                    // both so a recycled view loses an earlier ring.
                    when {
                        videoKey != null -> {
                            userImageImageView.background =
                                ContextCompat.getDrawable(userImageImageView.context, R.drawable.bg_red_neon_circular_stroke)
                            userImageImageView.setPadding(8, 8, 8, 8)
                        }
                        story != null -> {
                            userImageImageView.background =
                                ContextCompat.getDrawable(userImageImageView.context, R.drawable.bg_circular_border_active_teal_a_400)
                            userImageImageView.setPadding(8, 8, 8, 8)
                        }
                        else -> {
                            userImageImageView.background = ContextCompat.getDrawable(userImageImageView.context, android.R.color.transparent)
                            userImageImageView.setPadding(0, 0, 0, 0)
                        }
                    }
                    return true
                }
            })
            .signature(ObjectKey(imageCacheTime))
            .into(userImageImageView)
    }

    /**
     * Returns the same model it was given, after every view and listener has been set from it.
     */
    fun setProfileModel(verySmallUserProfileModel: VerySmallUserProfileModel): VerySmallUserProfileModel {
        userNameTextView.text = verySmallUserProfileModel.userName
        setUserProfilePictureUri(verySmallUserProfileModel.thumbnailPictureUri, verySmallUserProfileModel.videoKey,
            verySmallUserProfileModel.story)
        setUserHealingStateAndActionButton(verySmallUserProfileModel.healingStatus, verySmallUserProfileModel.showNotifyMeButton)
        userProfileDescriptionTextView.text = "${verySmallUserProfileModel.description1.trim()} ${verySmallUserProfileModel.description2.trim()}"
        // Joins gender and age with a hyphen, so gender "M" and age 30 show as "M-30".
        userAgeGenderTextView.text = "${verySmallUserProfileModel.userGender}-${verySmallUserProfileModel.userAge}"
        val healerNameList = verySmallUserProfileModel.userName.split(" ")
        healerFirstName = healerNameList[0]
        // INVISIBLE keeps the experience view's space in the layout, unlike the GONE used for
        // language below.
        if (verySmallUserProfileModel.experience == null) {
            userExperienceTextView.visibility = View.INVISIBLE

        } else {
            userExperienceTextView.text = verySmallUserProfileModel.experience
            userExperienceTextView.visibility = View.VISIBLE

        }

        if (verySmallUserProfileModel.starRating == null) {
            profileRatingAndReviewTextView.text = ""
        } else {
            val starRating = verySmallUserProfileModel.starRating
            val totalReviews = verySmallUserProfileModel.numberOfReviews
            // A rating of 4.5 with 12 reviews shows as "4.5★ (12)". When starRating is null the
            // text is cleared, so a recycled view does not show the previous user's rating.
            val ratingAndReviewText = "$starRating\u2605" + " (" + "$totalReviews" + ")"
            profileRatingAndReviewTextView.text = ratingAndReviewText
        }

        // A null language hides the view and collapses its space; the text is also reset so no
        // earlier value remains.
        languageTextView.visibility = verySmallUserProfileModel.truncatedLanguage?.let {
            View.VISIBLE
        } ?: View.GONE

        languageTextView.text = verySmallUserProfileModel.truncatedLanguage ?: ""
        initiateUIListeners(verySmallUserProfileModel)
        return verySmallUserProfileModel
    }

    /**
     * Talk now shows only for status 1. Notify shows only when the user is signed in, the model
     * asks for it and the status is not 1, so the two buttons never show together. For example,
     * status 300 with sign-in and the flag set shows notify only.
     */
    fun setUserHealingStateAndActionButton(obvoDorUserHealingStatus: Int, showNotifyMeButton: Boolean) {
        this.profileTalkNowButton.visibility =
            if (obvoDorUserHealingStatus == 1)
                View.VISIBLE else View.GONE
        this.profileNotifyMeButton.visibility =
            if (authRepository.isUserSignedIn() && showNotifyMeButton &&
                obvoDorUserHealingStatus != 1)
                View.VISIBLE else View.GONE

        // Statuses 0 and 300 hide the badge but keep its space, 1 shows a green dot, and any other
        // value shows a red dot.
        when (obvoDorUserHealingStatus) {
            0 -> {
                userHealingStatusBadgeImageView.visibility = View.INVISIBLE
            }
            1 -> {
                userHealingStatusBadgeImageView.visibility = View.VISIBLE

                userHealingStatusBadgeImageView.setImageResource(R.drawable.ic_green_dot)

            }
            300 -> {
                userHealingStatusBadgeImageView.visibility = View.INVISIBLE

            }
            else -> {
                userHealingStatusBadgeImageView.visibility = View.VISIBLE

                userHealingStatusBadgeImageView.setImageResource(R.drawable.ic_red_dot)

            }
        }


    }


    companion object {
        private const val TAG = "SetupVerySmallUserProf"
    }
}
