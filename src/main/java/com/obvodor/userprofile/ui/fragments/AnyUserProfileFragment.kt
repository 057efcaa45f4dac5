/*
 * Shows one user's profile page and turns taps on it into session requests, dialogs and
 * navigation. onViewCreated starts two coroutines. The first inflates the profile cards, registers
 * LiveData observers and click listeners, and then adds the story and reviews tabs once a user key
 * is known. The second, while the view is STARTED, collects the view model's video, paywall,
 * state-reason and offer-timer flows. requestSession is the single path for call, chat and video
 * call: it asks for missing permissions first, keeps the session in pendingSessionType, and goes
 * on from onPermissionResult; all navigation goes through navigateSafely, and the companion's
 * functions take the fragment as a parameter and, being inside the class, can use its private
 * members.
 */
package com.obvodor.userprofile.ui.fragments

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.chip.Chip
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.enums.UserType
import com.obvodor.content.data.models.user.DetailedUserModel
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.payments.paywall.ui.dialogs.PayWallDialogFragment
import com.obvodor.userprofile.R
import com.obvodor.userprofile.databinding.FragmentAnyUserProfileBinding
import com.obvodor.userprofile.databinding.FragmentMultiTabsViewPagerBinding
import com.obvodor.userprofile.databinding.LayoutAboutMeCardviewBinding
import com.obvodor.userprofile.databinding.LayoutAnyUserProfileHeaderBinding
import com.obvodor.userprofile.databinding.LayoutChargesCardviewBinding
import com.obvodor.userprofile.databinding.LayoutExpertiseCardviewBinding
import com.obvodor.userprofile.databinding.LayoutProfileDetailsCardviewBinding
import com.obvodor.userprofile.databinding.LayoutRatingsCardviewBinding
import com.obvodor.userprofile.data.models.UserProfileResource
import com.obvodor.userprofile.ui.dialogs.CallMeBackWhenOnlineDialog
import com.obvodor.userprofile.ui.dialogs.CreateHealerDialogFragment
import com.obvodor.userprofile.ui.dialogs.DialingAlertDialogFragmentForCall
import com.obvodor.userprofile.ui.dialogs.InfoVideoForNewUserDialog
import com.obvodor.userprofile.ui.dialogs.NotifyMeDialogFragment
import com.obvodor.userprofile.ui.dialogs.ReportAbusesAgainstThisUserDialogFragment
import com.obvodor.userprofile.ui.dialogs.ShareExpertFeedBackDialogFragment
import com.obvodor.userprofile.ui.viewmodels.AnyUserProfileFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds

/**
 * Shows or hides the recharge offer countdown for each emitted value. The views are looked up by
 * id from the profile root on every emission, and the safe calls leave a view untouched when its
 * id is not found. A non-null value shows the layout, the "ends in" label and the timer, sets the
 * value as the timer's text, and sets the click listener again, replacing the previous one. A null
 * value hides all three views.
 */
private class OfferTimeCollector(private val rootView: View, private val scope: CoroutineScope, private val offerLayout: ConstraintLayout?, private val fragment: AnyUserProfileFragment) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        val offerEndsInTv = rootView.findViewById<AppCompatTextView>(R.id.offer_ends_in_tv)
        val offerTimerTv = rootView.findViewById<AppCompatTextView>(R.id.offer_timer_tv)
        if (value != null) {
            offerLayout?.visibility = View.VISIBLE
            offerEndsInTv?.visibility = View.VISIBLE
            offerTimerTv?.visibility = View.VISIBLE
            offerTimerTv?.text = value
            offerLayout!!.setOnClickListener {
                onOfferClicked()
            }
        } else {
            offerLayout?.visibility = View.GONE
            offerEndsInTv?.visibility = View.GONE
            offerTimerTv?.visibility = View.GONE
        }
    }

    /**
     * Logs the click under the offer layout's name and opens the paywall with CALL as the medium;
     * these are the same steps as the companion's onOfferClicked.
     */
    private fun onOfferClicked() {
        fragment.obvoDorAnalytics.logGeneralClick("offerTextAndTimerLl", "AnyUserProfileFragment")
        fragment.navigateToPayWallDialog(HealingSessionType.CALL)
    }
}

/**
 * Each true value shows the sign-up info video and false is ignored. The collection runs inside
 * repeatOnLifecycle, so if the screen drops below STARTED during the pause, delay is cancelled and
 * the video is not shown for that emission.
 */
private class SignUpVideoCollector(private val fragment: AnyUserProfileFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            // Short pause before the sign-up video is shown.
            delay(2.seconds)
            fragment.showThisInfoVideo("SingUp")
        }
    }
}

/**
 * Shows the app shortcut info video at once for each true value; false does nothing.
 */
private class AppShortcutVideoCollector(private val fragment: AnyUserProfileFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.showThisInfoVideo("AppShortcut")
        }
    }
}

// Collects the sign-up video flag and shows the sign-up video when it is set.
internal suspend fun collectSignUpVideoFlow(fragment: AnyUserProfileFragment) {
    // collect does not return while the flow is active, so the caller launches this in its own
    // child coroutine and the other collectors run alongside it.
    fragment.anyUserFragmentViewModel.showVideoAfterSignUpFlow.collect(SignUpVideoCollector(fragment))
}

// Collects the app shortcut video flag and shows the app shortcut video when it is set.
internal suspend fun collectAppShortcutVideoFlow(fragment: AnyUserProfileFragment) {
    fragment.anyUserFragmentViewModel.showFourthVideoEnabledToShowFlow.collect(AppShortcutVideoCollector(fragment))
}

// Forwards each back-press event to the view model, whatever the emitted value.
internal fun backPressedHandler(fragment: AnyUserProfileFragment): suspend (Boolean) -> Unit = {
    fragment.anyUserFragmentViewModel.onBackPressed()
}

// Sets up the profile views and their listeners.
internal fun populateViews(fragment: AnyUserProfileFragment) {
    // Order matters here. The chat button observer is registered first. The hiding layout is
    // inflated next, which sets profileBinding and headerBinding. initiateUIListeners runs only
    // after that, because it returns early while those bindings are null.
    fragment.updateRequestChatButtonState()
    fragment.populateHidingLayout()
    fragment.initiateUIListeners()
}

// Adds the child fragments once the view setup task has finished.
internal suspend fun addFragmentsAfter(task: Deferred<Unit>, fragment: AnyUserProfileFragment) {
    // Waits for populateViews so the hiding layout exists before the view pager gets its adapter.
    // If no profile ever arrives, first keeps suspending and the tabs are never added; the wait
    // ends when the view's lifecycle scope is cancelled.
    task.await()
    // A profile opened by handle has its key once the profile is loaded; the tabs are keyed by it.
    if (fragment.selectedUserKey.isEmpty()) fragment.anyUserFragmentViewModel.selectedUserModelLiveData.asFlow().first { it != null }
    fragment.addFragments()
}

/**
 * Profile screen of one user: header, about me, expertise, charges, ratings and details in the
 * hiding layout, session buttons at the bottom, and the story and reviews tabs below.
 */
@AndroidEntryPoint
class AnyUserProfileFragment : Hilt_AnyUserProfileFragment() {

    /**
     * Field-injected by Hilt when the fragment is attached. The offer collector and the
     * companion's click handlers also read it, so it must not be used before attachment.
     */
    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    /**
     * Used only by navigateSafely, to record navigation exceptions.
     */
    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    /**
     * Handed to provideFactory when the lazy viewModels delegate is first read, which happens
     * after injection.
     */
    @Inject
    lateinit var viewModelFactory: AnyUserProfileFragmentViewModel.AnyUserProfileViewModelFactory

    /**
     * Backing field for the root view binding: set in onCreateView and cleared in onDestroyView.
     * The !! in binding throws outside that window, so observers and companion handlers that use
     * it must run while the view exists.
     */
    private var _binding: FragmentMultiTabsViewPagerBinding? = null
    val binding get() = _binding!!

    /**
     * Set by populateHidingLayout and cleared in onDestroyView. initiateUIListeners and the offer
     * collector check it for null instead of failing.
     */
    private var profileBinding: FragmentAnyUserProfileBinding? = null
    private var headerBinding: LayoutAnyUserProfileHeaderBinding? = null

    // A profile link names the user by handle only; the key is then the loaded profile's.
    private val obvoDorHandle: String? by lazy { arguments?.getString(OBVODOR_HANDLE) }
    /**
     * Recomputed on every read: the argument key when one is given, otherwise the loaded model's
     * userKey, otherwise "". For example, a screen opened by handle only reads "" until
     * selectedUserModelLiveData holds a model, and that model's key after.
     */
    internal val selectedUserKey: String
        get() = arguments?.getString(SELECTED_USER_KEY) ?: selectedUserModel?.userKey.orEmpty()
    /**
     * Read once from the arguments. It may be null and is passed as it is to the call-me-back
     * dialog.
     */
    private val inboxKeyWithSelectedUser: String? by lazy { arguments?.getString(INBOX_KEY_WITH_SELECTED_USER) }

    val anyUserFragmentViewModel: AnyUserProfileFragmentViewModel by viewModels {
        AnyUserProfileFragmentViewModel.provideFactory(
            viewModelFactory, arguments?.getString(SELECTED_USER_KEY) ?: "@$obvoDorHandle", arguments?.getString(SOURCE) ?: TAG
        )
    }

    // Glide signature: a new screen loads the picture again instead of an old cached copy.
    val imageCacheTime = System.currentTimeMillis()

    // The session the user asked for while calling permissions were being requested.
    private var pendingSessionType: HealingSessionType? = null

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is created; launch may then be called at any later time. The result map goes to
     * FragmentTabAndResultCallbacks.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            FragmentTabAndResultCallbacks(this)
        )

    /**
     * Reads the LiveData's current value directly, so it is null until the profile has loaded.
     * Every caller copes with null, either through safe calls or by returning early.
     */
    private val selectedUserModel: DetailedUserModel?
        get() = anyUserFragmentViewModel.selectedUserModelLiveData.value

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMultiTabsViewPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // While it is enabled, the activity's default back handling does not run, and what a press
        // does is left to the view model's onBackPressed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewLifecycleOwner.lifecycleScope.launch {
                        backPressedHandler(this@AnyUserProfileFragment)(true)
                    }
                }
            })
        // async starts populateViews in a child of this coroutine, and addFragmentsAfter awaits
        // it. The tabs are therefore added only after the cards and listeners are in place, and
        // both are cancelled together when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val task = async { populateViews(this@AnyUserProfileFragment) }
            addFragmentsAfter(task, this@AnyUserProfileFragment)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Everything in this block starts each time the view reaches STARTED and is cancelled
            // when it drops below. The collectors therefore never touch the views of a stopped
            // screen, and they collect afresh when the screen returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { collectSignUpVideoFlow(this@AnyUserProfileFragment) }
                launch { collectAppShortcutVideoFlow(this@AnyUserProfileFragment) }
                launch {
                    val paywallHandler = FirstLoginPaywallHandler(this@AnyUserProfileFragment)
                    // A null emission is treated as false.
                    anyUserFragmentViewModel.showPaywallAtHomeForNewUserEnabledFlow.collect { paywallHandler(it == true) }
                }
                launch {
                    val stateReasonHandler = SessionStateReasonHandler(this@AnyUserProfileFragment)
                    anyUserFragmentViewModel.stateReasonFlow.collect { stateReasonHandler(it) }
                }
                // profileBinding is set by populateHidingLayout in the other coroutine. If it is
                // still null when this block runs, the offer timer is not collected until the
                // block runs again on the next start. The collector gets the charges card's offer
                // layout.
                profileBinding?.let { profile ->
                    launch {
                        anyUserFragmentViewModel.rechargeOfferTillTimeFlow.collect(
                            OfferTimeCollector(profile.root, this, profile.chargesTemplate.offerTextAndTimerLl, this@AnyUserProfileFragment)
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so each return to the screen counts as another view.
        obvoDorAnalytics.logScreenView(TAG)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the nested bindings as well means none of them keeps the destroyed view tree
        // alive; any read of binding after this throws.
        profileBinding = null
        headerBinding = null
        _binding = null
    }

    fun updateRequestChatButtonState() {
        // The observer is bound to the view lifecycle, so it stops at onDestroyView. Calling this
        // twice for one view would add a second observer.
        anyUserFragmentViewModel.sessionButtonsLiveData.observe(
            viewLifecycleOwner, FunctionObserver(RequestChatButtonStateListener(this))
        )
    }

    fun populateHidingLayout() {
        // Every card is inflated with attachToRoot true into its container, so calling this more
        // than once per view would stack duplicate cards; populateViews calls it once per view.
        val profile = FragmentAnyUserProfileBinding.inflate(layoutInflater, binding.fragmentHidingLinearLayout, true)
        profileBinding = profile
        val header = LayoutAnyUserProfileHeaderBinding.inflate(layoutInflater, profile.profileHeaderLayout, true)
        headerBinding = header
        val aboutMe = LayoutAboutMeCardviewBinding.inflate(layoutInflater, profile.aboutMeTemplate.detailsFrameLayout, true)
        val expertise = LayoutExpertiseCardviewBinding.inflate(layoutInflater, profile.expertiseTemplate.detailsFrameLayout, true)
        val charges = LayoutChargesCardviewBinding.inflate(layoutInflater, profile.chargesTemplate.detailsFrameLayout, true)
        val ratings = LayoutRatingsCardviewBinding.inflate(layoutInflater, profile.ratingsTemplate.detailsFrameLayout, true)
        val details = LayoutProfileDetailsCardviewBinding.inflate(layoutInflater, profile.userDetailsTemplate.detailsFrameLayout, true)
        profile.aboutMeTemplate.detailsTitle.setText(R.string.about_me)
        profile.expertiseTemplate.detailsTitle.setText(R.string.expertise)
        profile.chargesTemplate.detailsTitle.setText(R.string.charges)
        profile.ratingsTemplate.detailsTitle.setText(R.string.ratings)
        profile.userDetailsTemplate.detailsTitle.setText(R.string.details)
        // Created once per view and called again with the picture URI on each model emission.
        val pictureLoader = ProfilePictureLoader(header, this)

        // The progress bar shows only while the resource has neither data nor a message. An error
        // that carries a message hides it.
        anyUserFragmentViewModel.selectedUserDetailedModelLiveData.observe(viewLifecycleOwner) { resource ->
            binding.progressBarMultiTabs.isVisible = resource.data == null && resource.message == null
            // A profile that could not be loaded (an unknown handle) has nothing to show: say so and leave.
            if (resource is UserProfileResource.Error && header.userNameTextView.text.isEmpty()) {
                // The application context keeps the toast independent of the fragment, which
                // navigateUp then leaves.
                Toast.makeText(requireContext().applicationContext, getString(R.string.profile_could_not_be_loaded, resource.message), Toast.LENGTH_LONG).show()
                findNavController().navigateUp()
            }
        }
        // Null models are skipped, so the header keeps what it already shows. Each non-null model
        // rewrites every field, so a value missing from a later model falls back to "" or "-"
        // instead of keeping the old text.
        anyUserFragmentViewModel.selectedUserModelLiveData.observe(viewLifecycleOwner) { model ->
            if (model == null) return@observe
            header.userNameTextView.text = model.userName
            header.userObvoDorHandleTextView.text = model.obvoDorHandle?.let { "@$it" } ?: ""
            header.userChatStatusTextView.text = model.stateLastUpdated ?: ""
            // These two buttons are opposites: for any model, exactly one of them is visible.
            header.editUserProfileButton.isVisible = model.isUserIsAppUser
            header.reportThisProfile.isVisible = !model.isUserIsAppUser
            pictureLoader(model.userProfilePictureUri)
            // a healee's page has no listener's parts: no offline note, charges, expertise, ratings or details
            val isListener = model.userType != UserType.HEALEE
            listOf(profile.chargesTemplate, profile.expertiseTemplate, profile.ratingsTemplate, profile.userDetailsTemplate)
                .forEach { it.root.isVisible = isListener }
            // The offline note shows only for a listener whose healingStatus is 0 or 300; any
            // other status hides it.
            profile.listenerIsOffline.isVisible = isListener && (model.healingStatus == 0 || model.healingStatus == 300)
            aboutMe.tvDetailedAboutMe.text = model.userAboutMe ?: ""
            // The chips are removed first so a repeated emission does not add a second set. One
            // chip is made for each value of expertiseHashMap, in the map's iteration order.
            expertise.userExpertiseChipGroup.removeAllViews()
            model.expertiseHashMap.values.forEach { name ->
                expertise.userExpertiseChipGroup.addView(Chip(requireContext()).apply { text = name })
            }
            // The rate is divided by 100 and printed as a Double. With symbol "$", a rate of 1250
            // gives "$12.5/min", 1200 gives "$12.0/min", and a null rate gives "$-/min". A null
            // symbol prints nothing.
            charges.tvChargesRupeesPerMinute.text =
                "${model.currencySymbol ?: ""}${model.perMinChatRate?.let { it / 100.0 } ?: "-"}/min"
            // A medium's icon shows only when its button model exists and its isVisible is true; a
            // null model counts as hidden.
            charges.tvWithCallIc.isVisible = model.showCallButton?.isVisible == true
            charges.tvWithChatIc.isVisible = model.showChatButton?.isVisible == true
            charges.tvWithVideoCallIc.isVisible = model.showVideoCallButton?.isVisible == true
            ratings.tvOverallRatings.text = model.starRatingText
            ratings.tvTotalReviewCount.text = model.userFeedbackCountText
            ratings.tvTotalHealingHour.text = model.userHealingHoursText
            details.tvUserAge.text = model.userAge ?: "-"
            details.tvUserGender.text = model.userGender ?: "-"
            // The ratings card is left out of this list, so its edit button is not changed here;
            // ratings use viewMoreButton instead.
            listOf(profile.aboutMeTemplate, profile.expertiseTemplate, profile.chargesTemplate, profile.userDetailsTemplate)
                .forEach { it.buttonEditCardDetails.isVisible = model.isUserIsAppUser }
        }
    }

    fun initiateUIListeners() {
        // Returns without doing anything while the hiding layout has not been inflated, so it must
        // run after populateHidingLayout.
        val profile = profileBinding ?: return
        val header = headerBinding ?: return
        header.editUserProfileButton.setOnClickListener(AnyUserProfileHeaderClickListener(header, this))
        // Each button gets its own listener built with this fragment, and each listener is given a
        // different number.
        profile.aboutMeTemplate.buttonEditCardDetails.setOnClickListener(AnyUserProfileViewClickListener(this, 2))
        profile.expertiseTemplate.buttonEditCardDetails.setOnClickListener(AnyUserProfileViewClickListener(this, 3))
        profile.ratingsTemplate.viewMoreButton.setOnClickListener(AnyUserProfileViewClickListener(this, 4))
        profile.chargesTemplate.buttonEditCardDetails.setOnClickListener(AnyUserProfileViewClickListener(this, 5))
        header.reportThisProfile.setOnClickListener(AnyUserProfileViewClickListener(this, 6))
        header.shareThisUserLinkButton.setOnClickListener(AnyUserProfileViewClickListener(this, 7))
        header.userProfilePictureImageView.setOnClickListener(AnyUserProfileViewClickListener(this, 8))
    }

    fun addFragments() {
        // Page 0 is the story tab and page 1 the reviews tab, and onEditRatingsClick and
        // configureTab depend on this order. Both pages receive selectedUserKey when they are
        // created, which is why addFragmentsAfter waits for a non-empty key.
        // FragmentStateAdapter(this) hosts the pages in this fragment's child fragment manager.
        binding.multiTabFragmentViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment =
                if (position == 0) StoryTabFragment.newInstance(selectedUserKey, null)
                else AnyUserTestimonialsFragment.newInstance(selectedUserKey, null)
        }
        // The tab titles come from the callbacks object passed here. attach must follow the
        // adapter assignment, because TabLayoutMediator needs an adapter when it attaches.
        TabLayoutMediator(
            binding.fragmentTabLayout, binding.multiTabFragmentViewPager, FragmentTabAndResultCallbacks(this)
        ).attach()
    }

    fun showThisInfoVideo(videoType: String) {
        // The video type string goes to the dialog under VIDEO_TYPE.
        navigateSafely(R.id.infoVideoForNewUserDialog, bundleOf(InfoVideoForNewUserDialog.VIDEO_TYPE to videoType))
    }

    /**
     * The medium is passed by its enum name. The spending details and healingStatus are null when
     * no profile has loaded.
     */
    fun navigateToPayWallDialog(sessionType: HealingSessionType) {
        navigateSafely(
            R.id.payWallDialogFragment, bundleOf(
                PayWallDialogFragment.SELECTED_MEDIUM to sessionType.name,
                PayWallDialogFragment.SELECTED_USER_SPENDING_RATE to selectedUserModel?.spendingDetailsModel,
                PayWallDialogFragment.HEALING_STATE to selectedUserModel?.healingStatus
            )
        )
    }

    /**
     * The inbox key is null when the screen was opened without one.
     */
    fun navigateToCallBackMeWhenOnlineDialog(healingState: Int, dialogTitle: String) {
        navigateSafely(
            R.id.callMeBackWhenOnlineDialog, bundleOf(
                CallMeBackWhenOnlineDialog.SELECTED_USER_HEALING_STATE to healingState,
                CallMeBackWhenOnlineDialog.SELECTED_INBOX_KEY to inboxKeyWithSelectedUser,
                CallMeBackWhenOnlineDialog.SELECTED_OTHER_USER_KEY to selectedUserKey,
                CallMeBackWhenOnlineDialog.SELECTED_LISTENER_NAME to selectedUserModel?.userName,
                CallMeBackWhenOnlineDialog.DIALOG_TITLE to dialogTitle
            )
        )
    }

    fun requestForCall() = requestSession(HealingSessionType.CALL)

    fun requestForChat() = requestSession(HealingSessionType.CHAT)

    fun requestForVideoCall() = requestSession(HealingSessionType.VIDEO_CALL)

    // The notify-me sheet that also offers the listener's wait list (AddMeInSessionQueueDialog reads the same keys)
    fun requestListenerToConnect() {
        // healingStatus falls back to 0 when no profile has loaded.
        navigateSafely(
            R.id.addMeInSessionQueueDialog, bundleOf(
                NotifyMeDialogFragment.SELECTED_LISTENER_KEY to selectedUserKey,
                NotifyMeDialogFragment.SELECTED_LISTENER_HEALING_STATE to (selectedUserModel?.healingStatus ?: 0)
            )
        )
    }

    /**
     * Calls and video calls first need their permissions; a session the server does not allow for
     * this user opens the paywall, an allowed one the dialing alert of that medium.
     */
    private fun requestSession(sessionType: HealingSessionType) {
        // With no loaded profile, nothing is requested. Chat needs no permissions (an empty
        // array), so any is false and the request goes straight on. For example, VIDEO_CALL with
        // RECORD_AUDIO granted and CAMERA not granted asks for both, sets pendingSessionType to
        // VIDEO_CALL, and onPermissionResult calls this method again once all are granted.
        val model = selectedUserModel ?: return
        val permissions = permissionsFor(sessionType)
        if (permissions.any { ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED }) {
            pendingSessionType = sessionType
            requestPermissionLauncher.launch(permissions)
            return
        }
        // Picks the button model for the requested medium from whichever model it is given; every
        // medium other than CALL and CHAT uses the video-call button.
        val buttonOf = { m: DetailedUserModel? ->
            when (sessionType) {
                HealingSessionType.CALL -> m?.showCallButton
                HealingSessionType.CHAT -> m?.showChatButton
                else -> m?.showVideoCallButton
            }
        }
        val destination = when (sessionType) {
            HealingSessionType.CALL -> R.id.dialingAlertDialogFragmentForCall
            HealingSessionType.CHAT -> R.id.dialingAlertDialogFragmentForChat
            else -> R.id.dialingAlertDialogFragmentForVideoCall
        }
        // The reload is asked for only when the kept model says no, because || stops at the first
        // true. The check runs in the view's lifecycle scope, so the check and the navigation are
        // dropped if the view is destroyed meanwhile. The dialing alert receives only the user
        // key.
        viewLifecycleOwner.lifecycleScope.launch {
            // The kept answer may be older than a payment just made (the paywall closes before the
            // wallet's event reloads the profile): a "no" is asked again, and the fresh answer decides.
            if (anyUserFragmentViewModel.isAllowedToRequest(buttonOf(model)) ||
                anyUserFragmentViewModel.isAllowedToRequest(buttonOf(anyUserFragmentViewModel.reloadedProfile()))
            ) {
                navigateSafely(destination, bundleOf(DialingAlertDialogFragmentForCall.SELECTED_USER_KEY to selectedUserKey))
            } else {
                navigateToPayWallDialog(sessionType)
            }
        }
    }

    /**
     * Skips the navigation when the current destination already has this id, so a second tap while
     * that dialog is open does not stack another copy. Any exception is recorded to Crashlytics
     * and not thrown again, so callers never see a navigation failure; an action that is unknown
     * from the current destination is one example.
     */
    private fun navigateSafely(destinationId: Int, bundle: Bundle?) {
        try {
            val navController = findNavController()
            if (navController.currentDestination?.id != destinationId) {
                navController.navigate(destinationId, bundle)
            }
        } catch (e: Exception) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
        }
    }

    private fun openEditProfile() {
        // Shown from the child fragment manager under TAG, so the dialog belongs to this fragment
        // and not to the navigation graph.
        CreateHealerDialogFragment.newInstance().show(childFragmentManager, TAG)
    }

    companion object {
        private const val TAG = "AnyUserProfileFragment"
        const val SELECTED_USER_KEY = "selectedUserKey"
        const val OBVODOR_HANDLE = "obvoDorHandle"
        const val INBOX_KEY_WITH_SELECTED_USER = "inboxKeyWithSelectedUser"
        const val SOURCE = "source"

        /**
         * Chat and every other type need no permissions; the empty array lets requestSession go on
         * without asking.
         */
        fun permissionsFor(sessionType: HealingSessionType): Array<String> = when (sessionType) {
            HealingSessionType.CALL -> arrayOf(Manifest.permission.RECORD_AUDIO)
            HealingSessionType.VIDEO_CALL -> arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
            else -> emptyArray()
        }

        /**
         * Follows the same steps as OfferTimeCollector's click, logged under TAG.
         */
        @JvmStatic
        fun onOfferClicked(fragment: AnyUserProfileFragment, view: View?) {
            fragment.obvoDorAnalytics.logGeneralClick("offerTextAndTimerLl", TAG)
            fragment.navigateToPayWallDialog(HealingSessionType.CALL)
        }

        @JvmStatic
        fun onEditProfileButtonClick(fragment: AnyUserProfileFragment, header: LayoutAnyUserProfileHeaderBinding, view: View) {
            fragment.obvoDorAnalytics.logGeneralClick("editUserProfileButton", TAG)
            fragment.openEditProfile()
        }

        @JvmStatic
        fun onEditMyProfileClick(fragment: AnyUserProfileFragment, view: View) = fragment.openEditProfile()

        @JvmStatic
        fun onEditExpertiseClick(fragment: AnyUserProfileFragment, view: View) = fragment.openEditProfile()

        // Ratings are not edited: the button opens the reviews tab.
        @JvmStatic
        fun onEditRatingsClick(fragment: AnyUserProfileFragment, view: View) {
            // Page 1 is the reviews tab of the adapter set in addFragments.
            fragment.binding.multiTabFragmentViewPager.currentItem = 1
        }

        @JvmStatic
        fun onEditChargesClick(fragment: AnyUserProfileFragment, view: View) = fragment.openEditProfile()

        @JvmStatic
        fun onReportProfileClick(fragment: AnyUserProfileFragment, view: View) {
            fragment.obvoDorAnalytics.logGeneralClick("reportThisProfile", TAG)
            // The click is logged even when no profile has loaded. The report dialog opens only
            // when a model is present, as a child dialog of this fragment.
            val model = fragment.selectedUserModel ?: return
            ReportAbusesAgainstThisUserDialogFragment().apply {
                arguments = bundleOf(
                    ReportAbusesAgainstThisUserDialogFragment.SELECTED_USER_KEY to fragment.selectedUserKey,
                    ReportAbusesAgainstThisUserDialogFragment.SELECTED_USER_NAME to model.userName
                )
            }.show(fragment.childFragmentManager, TAG)
        }

        @JvmStatic
        fun onShareUserClick(fragment: AnyUserProfileFragment, view: View) {
            // Needs a loaded profile. The share destination receives the model's own userKey,
            // name, handle and picture URI.
            val model = fragment.selectedUserModel ?: return
            fragment.navigateSafely(
                R.id.action_anyUserProfileFragment_to_shareExpertFeedBackDialogFragment, bundleOf(
                    ShareExpertFeedBackDialogFragment.SELECTED_USER_KEY to model.userKey,
                    ShareExpertFeedBackDialogFragment.SELECTED_USER_NAME to model.userName,
                    ShareExpertFeedBackDialogFragment.SELECTED_USER_OBVODOR_HANDLE to model.obvoDorHandle,
                    ShareExpertFeedBackDialogFragment.SELECTED_USER_IMAGE_URL to model.userProfilePictureUri
                )
            )
        }

        @JvmStatic
        fun onUserImageClick(fragment: AnyUserProfileFragment, view: View) {
            // Navigates with the generated Directions action. The picture URI is null when no
            // profile has loaded.
            val directions = AnyUserProfileFragmentDirections.actionAnyUserProfileFragmentToUserImageOnlyDialog(
                fragment.selectedUserKey, fragment.selectedUserModel?.userProfilePictureUri
            )
            fragment.navigateSafely(directions.actionId, directions.arguments)
        }

        @JvmStatic
        fun configureTab(fragment: AnyUserProfileFragment, tab: TabLayout.Tab, position: Int) {
            // Position 0 gets the story title and every other position the reviews title, matching
            // the adapter's two pages.
            tab.text = fragment.getString(if (position == 0) R.string.story else R.string.reviews)
        }

        /**
         * All asked permissions granted: the pending session goes on. Otherwise a rationale when
         * Android still lets the app ask, or else the way to the app settings. An empty answer (what
         * Android gives a second request made while one is pending) grants nothing and asks
         * nothing: the pending request's own answer follows.
         */
        @JvmStatic
        fun onPermissionResult(fragment: AnyUserProfileFragment, result: Map<String, Boolean>) {
            // pendingSessionType is cleared only when every permission is granted. After a denial
            // it stays set, so onCallingPermissionRationaleOk can ask again for the same session.
            // For example, a VIDEO_CALL result of RECORD_AUDIO true and CAMERA false, where CAMERA
            // needs no rationale, gives the open_settings button with listener number 0.
            val sessionType = fragment.pendingSessionType ?: return
            if (result.isEmpty()) return
            if (result.values.all { it }) {
                fragment.pendingSessionType = null
                fragment.requestSession(sessionType)
            } else {
                // Only the denied permissions are checked for a rationale, and one of them needing
                // it is enough to choose the OK button.
                val showRationale = result.filterValues { !it }.keys
                    .any { fragment.shouldShowRequestPermissionRationale(it) }
                MaterialAlertDialogBuilder(fragment.requireContext())
                    .setMessage(R.string.calling_permissions_needed)
                    .setPositiveButton(
                        if (showRationale) R.string.ok else R.string.open_settings,
                        AnyUserProfileDialogClickListener(fragment, if (showRationale) 1 else 0)
                    )
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            }
        }

        @JvmStatic
        fun onCallingPermissionRationaleOk(fragment: AnyUserProfileFragment, dialog: DialogInterface, which: Int) {
            val sessionType = fragment.pendingSessionType ?: return
            // Asks again for every permission of the pending medium, whether already granted or
            // not. With nothing pending, it does nothing.
            fragment.requestPermissionLauncher.launch(permissionsFor(sessionType))
        }

        @JvmStatic
        fun onOpenAppSettingsClick(fragment: AnyUserProfileFragment, dialog: DialogInterface, which: Int) {
            // Opens this app's system details page through a package URI. Nothing resumes on
            // return; the permissions are checked again the next time a session is requested.
            fragment.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", fragment.requireContext().packageName, null))
            )
        }
    }
}
