/*
 * Shows a chat-window preview for one user, passed in the fragment arguments as an InboxUserModel
 * under "selectedUser", and fills the toolbar with that user's name, image, call availability and
 * online status. onCreateView inflates the binding that every later method uses. onViewCreated
 * then reads the lazy user, starts view-model coroutines that run only while resumed, and attaches
 * click listeners. Most action buttons log an analytics click and then call
 * navigateToPhoneAuthPage. onResume logs a screen view for the same user each time the fragment
 * resumes.
 */
package com.obvodor.obvodor.onboarding.ui.fragments

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.enums.Availability
import com.obvodor.inbox.data.models.InboxUserModel
import com.obvodor.navigator.data.directions.DirectionNotFoundException
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentOnBoardingChatWindowBinding
import com.obvodor.obvodor.onboarding.ui.viewmodels.OnBoardingChatWindowViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt injects the two analytics fields before the fragment's lifecycle methods run, so they are
 * set by the time onResume and the click listeners read them.
 */
@AndroidEntryPoint
class OnBoardingChatWindowFragment : Hilt_OnBoardingChatWindowFragment() {

    companion object {
        /**
         * Used both as the screen name for screen-view logging and as the screen label on every
         * click event.
         */
        private const val TAG = "OnBoardingChatWindowFrg"
        const val SELECTED_USER = "selectedUser"
    }

    /**
     * Assigned in onCreateView. It must not be read before that, or a lateinit access exception is
     * thrown.
     */
    private lateinit var binding: FragmentOnBoardingChatWindowBinding

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    private val onBoardingChatWindowViewModel by viewModels<OnBoardingChatWindowViewModel>()

    /**
     * Evaluated on first access, which is setupUserProfileDetails in onViewCreated. The non-null
     * assertion throws if there are no arguments, or if the "selectedUser" entry is missing or not
     * an InboxUserModel. Android 13 and later use the typed getParcelable overload. Older versions
     * read an untyped Parcelable and safe-cast it, so a wrong type there becomes null and then
     * hits the assertion.
     */
    @Suppress("DEPRECATION")
    private val selectUser: InboxUserModel by lazy {
        arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable("selectedUser", InboxUserModel::class.java)
            else getParcelable<Parcelable>("selectedUser") as? InboxUserModel
        }!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnBoardingChatWindowBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs on every resume, so returning to this screen logs another screen view with item_id set
     * to the other user's key.
     */
    override fun onResume() {
        super.onResume()
        obvoDorAnalytics.logScreenView(
            TAG,
            Bundle().apply { putString("item_id", selectUser.otherUserKey) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // launchWhenResumed suspends this block while the lifecycle is below RESUMED, so
        // navigateToNextFragment only runs while the screen is in front.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            onBoardingChatWindowViewModel.navigateToNextFragment()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // collectLatest cancels the handling of an earlier emission when a new one arrives.
            // Collection pauses while the view is not resumed and ends when the view is destroyed.
            onBoardingChatWindowViewModel.onBackPressedFlow.collectLatest {
                onBoardingChatWindowViewModel.onBackPressed()
            }
        }

        setupUserProfileDetails(selectUser)
        setupUIListeners()
    }

    /**
     * The call and video-call buttons react to clicks even when setupAvailability has dimmed them,
     * because dimming only changes alpha.
     */
    private fun setupUIListeners() {

        binding.toolbarCallBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("toolbarCallBt", TAG)
            navigateToPhoneAuthPage()
        }

        binding.toolbarVideoCallBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("toolbarVideoCallBt", TAG)
            navigateToPhoneAuthPage()
        }

        binding.sendMessageButton.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("sendMessageButton", TAG)
            // Blank input is rejected: null, "" or "   " shows a toast. Any text with a non-space
            // character is cleared first, and then the navigation runs.
            if (!binding.includeLayoutInputFieldWithReply.typeMessageEditText.text.isNullOrBlank()) {
                binding.includeLayoutInputFieldWithReply.typeMessageEditText.setText("")
                navigateToPhoneAuthPage()
            } else {
                Toast.makeText(
                    requireContext(),
                    "Please write something to send",
                    Toast.LENGTH_SHORT
                ).show()
            }

        }

        // This button never sends anything. It only logs the click and tells the user to type a
        // message and use the send button.
        binding.chatBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("chatBt", TAG)
            Toast.makeText(
                requireContext(),
                "Please write something below then press send button",
                Toast.LENGTH_SHORT
            ).show()
        }

        binding.callBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("callBt", TAG)
            navigateToPhoneAuthPage()
        }

        binding.videoCallBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("videoCallBt", TAG)
            navigateToPhoneAuthPage()
        }
    }


    private fun navigateToPhoneAuthPage() {
    }

    /**
     * Name and image are always set. Availability and status need extrasFromFeed, so when extras
     * is null the status text keeps whatever the layout defines.
     */
    private fun setupUserProfileDetails(
        otherUserProfileDetails: InboxUserModel,
    ) {
        // setup user name and image
        binding.includeLayoutInboxUserInfoInToolbar.userNameTv.text =
            otherUserProfileDetails.otherUserName
        // Glide is bound to the image view, so the request follows that view's lifecycle.
        // circleCrop draws the thumbnail as a circle.
        Glide.with(binding.includeLayoutInboxUserInfoInToolbar.userThumbnailIv)
            .load(otherUserProfileDetails.otherUserImageUri)
            .circleCrop()
            .into(binding.includeLayoutInboxUserInfoInToolbar.userThumbnailIv)

        val extras = otherUserProfileDetails.extrasFromFeed

        if (extras != null) {
            setupAvailability(extras.otherUserHealingState, extras.availability)

            // The status appears 700 ms after the availability alpha is set. The launch uses the
            // view lifecycle scope, so the delay is cancelled if the view is destroyed first, and
            // binding is not touched afterwards.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(700)
                setupHealingState(extras.otherUserHealingState, extras.lastSeenTime)
            }
        }

        // A tap on the toolbar user area does nothing when the user has no image URI.
        binding.includeLayoutInboxUserInfoInToolbar.root.setOnClickListener {
            otherUserProfileDetails.otherUserImageUri?.let {
                navigateToUserImageDialog(it)
            }
        }
    }

    /**
     * Maps the numeric state to a label, colour and badge. For example, 1 shows "online" with a
     * green dot; null, 0 and 300 show the last-seen text or "offline"; any other value, such as 2,
     * shows "busy" with a red dot.
     */
    private fun setupHealingState(healingState: Int?, lastSeenTime: String?) {

        when (healingState) {
            1 -> {
                binding.includeLayoutInboxUserInfoInToolbar.userChatStatusTv.text =
                    getString(R.string.online)
                binding.includeLayoutInboxUserInfoInToolbar.userChatStatusTv.setTextColor(
                    ContextCompat.getColor(
                        binding.includeLayoutInboxUserInfoInToolbar.userChatStatusTv.context,
                        R.color.color8
                    )
                )
                binding.includeLayoutInboxUserInfoInToolbar.userChatStatusBadge.visibility =
                    View.VISIBLE
                binding.includeLayoutInboxUserInfoInToolbar.userChatStatusBadge.setImageResource(
                    R.drawable.ic_green_dot
                )
            }
            // When lastSeenTime is present, the text is the "last seen" string, then a space, then
            // the raw lastSeenTime value.
            null, 0, 300 -> {
                lastSeenTime?.let {
                    "${getString(R.string.last_seen)} $lastSeenTime".let {
                        binding.includeLayoutInboxUserInfoInToolbar.userChatStatusTv.text = it
                    }
                } ?: run {
                    // if last seen information was absent, then show offline status
                    binding.includeLayoutInboxUserInfoInToolbar.userChatStatusTv.text =
                        getString(R.string.offline)
                }

                binding.includeLayoutInboxUserInfoInToolbar.userChatStatusTv.isSelected = true
                binding.includeLayoutInboxUserInfoInToolbar.userChatStatusTv.setTextColor(
                    ContextCompat.getColor(
                        binding.includeLayoutInboxUserInfoInToolbar.userChatStatusTv.context,
                        R.color.new_background_color_lite
                    )
                )
                // INVISIBLE rather than GONE keeps the badge's space in the layout, so the text
                // does not shift between states.
                binding.includeLayoutInboxUserInfoInToolbar.userChatStatusBadge.visibility =
                    View.INVISIBLE
            }
            else -> {
                binding.includeLayoutInboxUserInfoInToolbar.userChatStatusTv.text =
                    getString(R.string.busy)
                binding.includeLayoutInboxUserInfoInToolbar.userChatStatusTv.setTextColor(
                    ContextCompat.getColor(
                        binding.includeLayoutInboxUserInfoInToolbar.userChatStatusTv.context,
                        R.color.color2
                    )
                )
                binding.includeLayoutInboxUserInfoInToolbar.userChatStatusBadge.visibility =
                    View.VISIBLE
                binding.includeLayoutInboxUserInfoInToolbar.userChatStatusBadge.setImageResource(
                    R.drawable.ic_red_dot
                )
            }
        }
        // Applied after every branch, so the status line becomes visible whatever state was
        // chosen.
        binding.includeLayoutInboxUserInfoInToolbar.userChatStatusTv.visibility = View.VISIBLE
    }

    private fun setupAvailability(
        healingState: Int?,
        availability: List<Availability>
    ) {
        // Any state other than 1, including null and 300, dims both call buttons to 0.4 without
        // checking availability. Only an online user has each button lit, and only when
        // Availability permits that call type.
        if (healingState != 1) {
            binding.toolbarCallBt.alpha = 0.4f
            binding.toolbarVideoCallBt.alpha = 0.4f
        } else {
            // offer call according to availability
            binding.toolbarCallBt.apply {
                if (!Availability.isCallingAllowed(availability)) {
                    alpha = 0.4f
                } else {// highlight user with availability mark
                    alpha = 1f
                }
            }

            // offer video call according to availability
            binding.toolbarVideoCallBt.apply {
                if (!Availability.isVideoCallAllowed(availability)) {
                    alpha = 0.4f
                } else {// highlight user with availability mark
                    alpha = 1f
                }
            }
        }
    }

    /**
     * Reads the nav controller's current destination to decide whether to navigate. The image URL
     * is passed to the dialog under "selectedImageURL".
     */
    private fun navigateToUserImageDialog(userImageURL: String) {
        obvoDorAnalytics.logGeneralClick("userImageView", TAG)
        try {
            // Skips navigation when the image dialog is already the current destination, so
            // repeated taps do not push it twice.
            if (findNavController().currentDestination?.id != R.id.userImageOnlyDialog) {
                findNavController().navigate(
                    R.id.userImageOnlyDialog,
                    Bundle().apply {
                        putString("selectedImageURL", userImageURL)
                    }
                )
            }
        } catch (e: Exception) {
            e.message
            // A navigation failure is reported to Crashlytics as a DirectionNotFoundException
            // carrying the original message instead of crashing the screen, and the user sees
            // nothing.
            obvoDorCrashlytics.recordRunTimeExceptionCrash(DirectionNotFoundException(e.message))
        }
    }
}
