/*
 * Hosts the home screen shell, made of a navigation drawer with a menu and an expandable settings
 * list, a wallet balance chip, a search button, and a child container holding the online user
 * feed. View-model LiveData and flows drive the drawer header, menu item visibility, wallet text,
 * the server-connection snackbar and the referral dialogs. Click handlers route to nav-graph
 * destinations and first check the current destination so the same screen is not pushed twice.
 * onViewCreated wires the view-scoped observers once per view, onResume starts flow collectors,
 * and onPause cancels two of them. Most navigation failures are sent to the crash recorder instead
 * of being thrown.
 */
package com.obvodor.obvodor.home.ui.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.enums.UserType
import com.obvodor.content.ui.viewmodels.IntentNavigatorViewModel
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.locally.data.ObvoDorSharedPrefKeys
import com.obvodor.navigator.data.directions.DirectionNotFoundException
import com.obvodor.navigator.data.directions.NavigationDestinations
import com.obvodor.userprofile.ui.dialogs.CreateHealerDialogFragment
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentBaseHomeBinding
import com.obvodor.obvodor.home.data.codecontrol.ObvoDorContentResource
import com.obvodor.obvodor.home.ui.adapters.SideMenuExpandableListAdapter
import com.obvodor.obvodor.home.ui.dialogs.CustomerCallDialogFragment
import com.obvodor.obvodor.home.ui.viewmodels.HomeBaseFragmentViewModel
import com.obvodor.obvodor.home.ui.viewmodels.MainActivityViewModel
import com.obvodor.obvodor.home.ui.viewmodels.UserReferralViewModel
import com.obvodor.obvodor.wallet.data.models.ObvoDorWalletResource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeBaseFragment : Hilt_HomeBaseFragment() {

    /**
     * Assigned in onCreateView; every observer and listener below reads it, so none of them may
     * run before the view is inflated.
     */
    lateinit var binding: FragmentBaseHomeBinding

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorLocally: ObvoDorLocally

    @Inject
    lateinit var obvoDorSharedPrefKeys: ObvoDorSharedPrefKeys

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    var doubleBackToExitPressedOnce = false
    /**
     * Fragment-scoped view model: it survives configuration changes but is not shared with other
     * fragments.
     */
    internal val homeBaseFragmentViewModel: HomeBaseFragmentViewModel by viewModels()
    private val userReferralViewModel: UserReferralViewModel by viewModels()
    /**
     * Activity-scoped view models, shared with the host activity and any sibling fragment that
     * asks for the same type.
     */
    internal val mainActivityViewModel: MainActivityViewModel by activityViewModels()
    internal val intentNavigatorViewModel: IntentNavigatorViewModel by activityViewModels()

    /**
     * Starts as HEALEE and is overwritten only by non-null emissions of
     * currentAppUserTypeLiveData; showMyDetailedProfile and the referral failure branch read it.
     */
    private var currentAppUserType: UserType = UserType.HEALEE
    /**
     * Updated only by non-null emissions; decides whether a HEALEE opening "your profile" gets the
     * edit dialog or the anonymous notice.
     */
    private var isAppUserInvitedToBeAnExpert: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentBaseHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    // SideNavigation Code
    private val listOfGroup = mutableListOf("Settings")
    /**
     * The child list is matched by position: child 0 is DELETE_ACCOUNT and child 1 is USAGE, and
     * the child click listener looks items up by that index under the "Settings" key.
     */
    private val listOfChild = mapOf(
        "Settings" to listOf(DELETE_ACCOUNT, USAGE)
    )

    /**
     * Both jobs are kept so onPause can cancel them; onResume replaces them with fresh collectors.
     */
    private var showPaywallJob: Job? = null
    private var videoInfoJob: Job? = null
    override fun onPause() {
        // Cancelled because onResume launches these collectors again on the view lifecycle scope,
        // which outlives a pause; without this, each pause and resume cycle would add another
        // collector.
        showPaywallJob?.cancel()
        videoInfoJob?.cancel()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from a dialog or another screen counts as a new
        // screen view.
        obvoDorAnalytics.logScreenView("HomeBaseFragment")
        // Starts the info-video and paywall collectors; the low balance and pending intent
        // collectors each wait one second before collecting.
        attachVideoInfoPagesListeners()
        showPaywallIfFirstLogin()
        attachLowBalanceListener()
        attachPendingIntentCollector()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back handling runs only while the fragment is RESUMED (see attachOnBackPressListener).
        attachOnBackPressListener()

        // The tag check stops the feed fragment from being added again when the child fragment
        // manager has already restored it, for example after a configuration change.
        if (childFragmentManager.findFragmentByTag("OnlineUserTabFeedFrag") == null)
            // commitNowAllowingStateLoss adds the fragment synchronously and does not throw if
            // state has already been saved.
            childFragmentManager.beginTransaction()
                .replace(R.id.nav_host_home, OnlineUserTabFeedFragment.newInstance(), "OnlineUserTabFeedFrag")
                .commitNowAllowingStateLoss()

        binding.sideMenuExpandableLv.setAdapter(SideMenuExpandableListAdapter(listOfGroup, listOfChild))
        // Runs before the list toggles the group, so setListViewHeight sizes the list for the
        // state after the toggle; returning false lets the default expand or collapse go ahead.
        binding.sideMenuExpandableLv.setOnGroupClickListener { listView, _, groupPosition, _ ->
            setListViewHeight(listView, groupPosition)
            false
        }

        // Dispatches on the clicked label, then collapses the group and closes the drawer;
        // returning true consumes the click so the list applies no default handling.
        binding.sideMenuExpandableLv.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
            val selected = listOfGroup[groupPosition] == "Settings"
            if (selected) {
                // The label is fetched by child position from the same map the adapter shows, so
                // an unmatched label does nothing except collapse and close.
                val selectedItem = listOfChild["Settings"]?.get(childPosition)
                if (selectedItem == DELETE_ACCOUNT) {
                    deleteCurrentUserAccount()
                } else if (selectedItem == USAGE) {
                    navigateToUsageFragment()
                }
            }
            binding.sideMenuExpandableLv.collapseGroup(groupPosition)
            binding.mainActivityDrawerLayout.closeDrawer(GravityCompat.START)
            true
        }

        // Side Navigation Code Ends here...
        ///////////////////////////     attaching live data objects
        attachLiveDataObservers()
        // Runs after the drawer list is wired; the wallet chip text follows every balance emission
        // for the life of the view.
        attachWalletAmountObserver()

        ///////////////////////////     navigation drawer setup
        setupNavigationDrawer()

        ////////////////////////////////  assign click listeners
        assignUIListeners()
        // Navigation requests posted to the shared activity view model are handled here while this
        // view exists.
        attachIntentNavigatorListener()

        ///////////////////////// referral
        validateReferralCode()
        // validateReferralCode starts the check and attachReferralCodeObserver reacts to its
        // result through checkReferralValidityLiveData.
        attachReferralCodeObserver()

        ///////////////////////////// session
        attachMissedSessionListener()

        //// not connected to clarity server
        attachConnectionListener()
    }

    /**
     * Kept across emissions so a false emission can dismiss the bar shown by an earlier true one.
     */
    private var notConnectedToInternetSnackBar: Snackbar? = null
    private fun attachConnectionListener() {
        // true shows an indefinite snackbar pinned to the top of the coordinator layout; false
        // dismisses it.
        homeBaseFragmentViewModel.showNotConnectedToClarityServer.observe(viewLifecycleOwner) {
            if (it) {
                // show snack bar
                if (notConnectedToInternetSnackBar?.isShown == true) notConnectedToInternetSnackBar?.dismiss()
                notConnectedToInternetSnackBar = Snackbar.make(
                    binding.homePageCoordinatorLayout,
                    getString(R.string.please_wait_connecting_to_clarity_server),
                    Snackbar.LENGTH_INDEFINITE
                )
                notConnectedToInternetSnackBar?.animationMode = Snackbar.ANIMATION_MODE_SLIDE
                notConnectedToInternetSnackBar?.setBackgroundTint(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.new_background_color
                    )
                )

                // The non-null cast throws if the snackbar view has no CoordinatorLayout params,
                // which depends on making it with the coordinator layout as parent.
                val params = notConnectedToInternetSnackBar?.view?.layoutParams as CoordinatorLayout.LayoutParams
                params.setMargins(
                    params.leftMargin,
                    params.topMargin,
                    params.rightMargin,
                    params.bottomMargin
                )
                // Gravity TOP moves the bar from its default bottom position to the top of the
                // coordinator layout.
                params.gravity = Gravity.TOP
                notConnectedToInternetSnackBar?.view?.layoutParams = params
                notConnectedToInternetSnackBar?.show()
            } else {
                // dismiss snackbar if shown
                notConnectedToInternetSnackBar?.dismiss()
            }
        }
    }


    ////////////////////////// navigate to any fragment
    private fun attachIntentNavigatorListener() {
        // Null values are skipped; each non-null request runs handleIntentNavigator inside a
        // coroutine that waits until the fragment is at least CREATED.
        intentNavigatorViewModel.anyFragmentNavigator.getNavigateToAnyFragmentLiveData().observe(viewLifecycleOwner) {
            if (it != null) lifecycleScope.launchWhenCreated {
                handleIntentNavigator(it)
            }
        }
    }

    /////////////////////////// navigator
    private fun assignUIListeners() {
        // Method references are used, so the three click handlers must keep the (View) signature.
        binding.linearWallet.setOnClickListener(this::onWalletButtonClick)
        binding.sideNavIcon.setOnClickListener(this::onSideNavIconClick)

        // hide show search button
        homeBaseFragmentViewModel.showSearchButtonLiveData.observe(viewLifecycleOwner) { isShow ->
            binding.searchBt.isVisible = isShow == true
        }
        binding.searchBt.setOnClickListener(this::onSearchButtonClick)
    }

    private fun attachWalletAmountObserver() {
        // A null balance shows "--"; the loading bar is shown only in the Loading state and hidden
        // in every other state.
        homeBaseFragmentViewModel.currentWalletBalanceLiveData.observe(viewLifecycleOwner) { walletResource ->
            val rs = walletResource.data ?: "--"
            binding.walletLayoutAmount.text = rs
            when (walletResource) {
                is ObvoDorWalletResource.Loading -> {
                    binding.balanceLoadingBar.show()
                }
                else -> {
                    binding.balanceLoadingBar.hide()
                }
            }
        }
    }


    private fun attachLiveDataObservers() {
        // HandelListeners to this current user name
        mainActivityViewModel.currentAppUserNameLiveData.observe(viewLifecycleOwner) { userName ->
            binding.navView.getHeaderView(0).findViewById<AppCompatTextView>(R.id.nav_header_username)
                ?.setText(userName ?: getString(R.string.anonymous))
        }

        // HandelListeners to this current user image uri
        mainActivityViewModel.currentAppUserProfilePictureUriLiveData.observe(viewLifecycleOwner) { userImageUrl ->
            userImageUrl?.let { it ->
                binding.navView.getHeaderView(0).findViewById<ImageView>(R.id.nav_header_user_image)
                    ?.apply {
                        Glide.with(this)
                            .load(it)
                            .centerCrop()
                            .circleCrop()
                            .placeholder(R.drawable.ic_account_circle_white_24dp)
                            .into(this)
                    }
            }
        }

        // HandelListeners to this current user phone number
        mainActivityViewModel.currentAppUserPhoneNumberLiveData.observe(viewLifecycleOwner) {
            binding.navView.getHeaderView(0).findViewById<AppCompatTextView>(R.id.nav_header_mobile)
                ?.apply {
                    text = mainActivityViewModel.getCurrentAppUser()?.phoneNumber ?: ""
                }
        }

        // show menu options for listeners only
        mainActivityViewModel.showMenuOptionsForListenersLiveData.observe(viewLifecycleOwner) { isShow ->
            val navigationView = binding.navView
            navigationView.menu.findItem(R.id.navigation_my_custom_coupon)?.isVisible = isShow
            navigationView.menu.findItem(R.id.navigation_my_chat_templates)?.isVisible = isShow
            navigationView.menu.findItem(R.id.navigation_listener_care)?.isVisible = isShow
            navigationView.menu.findItem(R.id.navigation_refer_and_earn)?.isVisible = isShow
                .not()
            navigationView.menu.findItem(R.id.navigation_report_problem)?.isVisible = isShow
                .not()
        }



        // HandelListeners to this current app user type
        mainActivityViewModel.currentAppUserTypeLiveData.observe(viewLifecycleOwner) { userType ->
            if (userType != null) currentAppUserType = userType
        }

        // HandelListeners that is this current user invited to be an expert
        mainActivityViewModel.isCurrentAppUserInvitedTobeAnExpertLiveData.observe(viewLifecycleOwner) {
            isInvited ->
            if (isInvited != null) isAppUserInvitedToBeAnExpert = isInvited
        }

        // LiveData replays its last value to a new observer, so the link is cleared after it is
        // opened to stop it opening again when the view is recreated; the null that follows is
        // skipped by let.
        mainActivityViewModel.viewThisLinkInMobileBrowserLiveData.observe(viewLifecycleOwner) { link ->
            link?.let {
                // view this link in mobile browser
                Intent(Intent.ACTION_VIEW, it.toUri()).apply {
                    startActivity(this)
                }
                mainActivityViewModel.clearViewThisLinkInMobileBrowserLiveData()
            }
        }
    }


    /************************
     *                      *
     *    Listener Care     *
     *_____________________ */

    private fun openListenerCarePortal() {
        // findNavController and navigate can throw (no NavController, unknown destination), so
        // failures are wrapped and recorded instead of crashing.
        try {
            val destinationId = findNavController().currentDestination?.id
            // Already showing listener care, so nothing is pushed; this keeps a duplicate entry
            // off the back stack.
            if (destinationId == R.id.listenerCareHomeFragment) return
            else findNavController().navigate(R.id.nav_graph_listener_care)
        } catch (e: Exception) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(
                RuntimeException(
                    "Failed to open Listener Care: ",
                    e
                )
            )
        }
    }

    private fun openWalletForThisUser() {
        // The stored profile UID is removed on the IO dispatcher without being awaited, so
        // navigation below can happen before the removal finishes.
        lifecycleScope.launch(Dispatchers.IO) {
            obvoDorLocally.removeKeyFromAppSharedPreferences(obvoDorSharedPrefKeys.LAST_USER_PROFILE_UID)
        }
        try {
            // Users with a wallet go to the wallet graph and users without one go to the paywall
            // graph; each branch returns early when its screen is already on top.
            if (homeBaseFragmentViewModel.isUserWalletExist()) {
                val destinationId = findNavController().currentDestination?.id
                if (destinationId == R.id.thisUserWalletFragment)
                    return
                else findNavController().navigate(R.id.navigate_to_wallet_graph)
            } else {
                val destinationId = findNavController().currentDestination?.id
                if (destinationId == R.id.payWallWithVideoDialog)
                    return
                else findNavController().navigate(R.id.navigate_to_paywall_graph)
            }
        } catch (e: Exception) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(DirectionNotFoundException("HomeBaseFragment openWalletForThisUser: $e"))
        }
    }

    private fun showMyDetailedProfile() {
        // HEALEE goes to the edit dialog when invited to be an expert and otherwise to the
        // anonymous notice; HEALER opens their own profile; other types do nothing.
        when (currentAppUserType) {
            UserType.HEALEE -> {
                if (isAppUserInvitedToBeAnExpert) {
                    editMyProfileDetails()
                } else showAnonymousProfile()
            }
            UserType.HEALER -> {
                try {
                    val navBundle = Bundle().apply {
                        putString(
                            "selectedUserKey",
                            mainActivityViewModel.getCurrentAppUser()!!.userKey
                        )
                    }
                    findNavController().navigate(R.id.navigate_to_user_profile_graph, navBundle)
                } catch (e: Exception) {
                    obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("direction_not_found: Exception ${e.message}"))
                }
            }
            else -> {}
        }
    }

    /**
     * Shows the generic notification dialog destination with the anonymous-profile title, message
     * and OK button text as arguments.
     */
    private fun showAnonymousProfile() {
        try {
            val destinationId = findNavController().currentDestination?.id
            if (destinationId == R.id.notificationPendingIntentDialogFragment) return
            else {
                findNavController().navigate(
                    R.id.notificationPendingIntentDialogFragment,
                    bundleOf(
                        "notification_dialog_title" to getString(R.string.you_are_anonymous),
                        "notification_dialog_message" to getString(R.string.dear_user_your_profile_is_anonymous),
                        "notification_dialog_action_button_text" to getString(R.string.ok)
                    )
                )
            }
        } catch (e: Exception) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("direction_not_found: Exception ${e.message}"))
        }
    }

    private fun editMyProfileDetails() {
        // When updates are not allowed a toast explains why; otherwise the tag check keeps the
        // dialog from opening twice.
        if (homeBaseFragmentViewModel.isUserAllowedToUpdateProfileDetails) {
            val createHealerDialogFragment =
                childFragmentManager.findFragmentByTag("CreateHealerDialogFrag")
            if (createHealerDialogFragment == null) {
                CreateHealerDialogFragment.newInstance()
                    .show(childFragmentManager, "CreateHealerDialogFrag")
            }
        } else {
            Toast.makeText(
                activity?.applicationContext,
                getString(R.string.can_not_edit_profile_while_session_is_ongoing),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    private fun attachOnBackPressListener() {
        // repeatOnLifecycle starts observeOnBackPressed each time the view reaches RESUMED and
        // cancels it when it drops below, so back presses are handled only on the visible screen.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                observeOnBackPressed()
            }
        }
    }

    /**
     * Refuses to open when the info video, demo chat or either paywall dialog is already on top,
     * so the video never stacks over those dialogs.
     */
    internal fun showThisInfoVideo(videoType: String) {
        try {
            val destinationId = findNavController().currentDestination?.id
            if (
                destinationId == R.id.infoVideoForNewUserDialog
                || destinationId == R.id.demoChatWindowDialog
                || destinationId == R.id.payWallWithVideoDialog
                || destinationId == R.id.payWallDialogFragment
            ) {
                return
            } else
                findNavController()
                    .navigate(
                        R.id.infoVideoForNewUserDialog,
                        bundleOf(
                            "videoType" to videoType
                        )
                    )
        } catch (e: Exception) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("showThisInfoVideo videoType ${videoType}: Exception $e"))
        }
    }

    private fun attachVideoInfoPagesListeners() {
        // The three collectors run as children of one job, so cancelling videoInfoJob in onPause
        // stops all three together.
        videoInfoJob = viewLifecycleOwner.lifecycleScope.launch {
            launch {
                collectShowVideoAfterSignUpFlow()
            }
            launch {
                collectShowThirdVideoEnabledToShowFlow()
            }
            launch {
                collectShowFourthVideoEnabledToShowFlow()
            }
        }
    }

    private fun showPaywallIfFirstLogin() {
        // collectLatest cancels any unfinished handling of an older value when a new one arrives.
        showPaywallJob = viewLifecycleOwner.lifecycleScope.launch {
            homeBaseFragmentViewModel.showPaywallAtHomeForNewUserEnabledFlow.collectLatest {
                showPaywallIfFirstLogin(it)
            }
        }
    }

    private fun attachMissedSessionListener() {
        // launchWhenResumed suspends collection while the fragment is paused; collectLatest drops
        // unfinished handling of an older value when a new one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            mainActivityViewModel.askForConnectBackToUserStateFlow.collectLatest { askForConnectBackToUser ->
                handleMissedSession(askForConnectBackToUser)
            }
        }
    }

    private fun reportProblem() {
        // The centered toast tells the user to write an email, and the mail chooser opens straight
        // after.
        Toast.makeText(
            activity?.applicationContext,
            getString(R.string.write_an_email_to_us),
            Toast.LENGTH_LONG
        ).apply {
            setGravity(Gravity.CENTER, 0, 0)
        }
            .show()

        openEmailAppForReportProblem()
    }

    private fun openEmailAppForReportProblem() {
        // ACTION_SEND with type message/rfc822 makes the chooser offer mail apps.
        Intent(Intent.ACTION_SEND).apply {
            type = "message/rfc822"
            // EXTRA_EMAIL takes a String array, so the recipient is passed as a one-element array.
            arrayOf("support@mail.example")
                .apply {
                    putExtra(Intent.EXTRA_EMAIL, this)
                }
            putExtra(Intent.EXTRA_SUBJECT, "Problem Report : ClarityApp")
            // The body is prefilled with the version line and the user's phone number, or a prompt
            // to provide it when the number is missing.
            putExtra(Intent.EXTRA_TEXT,
                "App Version: v258: 3.11.5 \n${"My registered mobile number is: ${mainActivityViewModel.getCurrentAppUser()?.phoneNumber ?: "please provide"}".plus(
                    " \n\nDescribe your problem in details here..."
                )}")
            // createChooser always shows the picker instead of reusing a default app.
            startActivity(Intent.createChooser(this, "Send Email"))
        }
    }


    /**
     * Pushes the chat templates dialog unless it is already the current destination.
     */
    private fun navigateToChatTemplates() {
        try {
            when (findNavController().currentDestination?.id) {
                R.id.addChatTemplatesDialogFragment -> return
                else -> findNavController().navigate(R.id.addChatTemplatesDialogFragment)
            }
        } catch (e: Exception) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(DirectionNotFoundException(e.message))
        }
    }

    private fun navigateToListenersCustomCouponPage() {
        // navigateToThisFragment is a suspend call, so it runs in a coroutine that waits until the
        // fragment is at least CREATED; no arguments are passed.
        lifecycleScope.launchWhenCreated {
            homeBaseFragmentViewModel.navigateToThisFragment(NavigationDestinations.EXPERT_CUSTOM_COUPON_FRAGMENT, null)
        }
    }

    private fun navigateToMyPerformance() {
        // Skips navigation when the performance screen is already on top.
        when (findNavController().currentDestination?.id) {
            R.id.myPerformanceFragment -> return
            else -> findNavController().navigate(R.id.myPerformanceFragment)
        }
    }

    private fun navigateToUsageFragment() {
        try {
            when (findNavController().currentDestination?.id) {
                R.id.usageFragment -> return
                else -> findNavController().navigate(R.id.usageFragment)
            }
        } catch (e: Exception) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(DirectionNotFoundException(e.message))
        }
    }

    private fun navigateReferAndEarnPage() {
        try {
            when (findNavController().currentDestination?.id) {
                R.id.thisUserReferralFragment -> return
                else -> findNavController().navigate(R.id.thisUserReferralFragment)
            }
        } catch (e: Exception) {
            obvoDorCrashlytics
                .recordRunTimeExceptionCrash(DirectionNotFoundException(e.message))
        }
    }

    /**
     * Opens the logout confirmation dialog instead of logging out directly.
     */
    private fun logoutUser() {
        try {
            when (findNavController().currentDestination?.id) {
                R.id.logoutDialogFragment -> return
                else -> {
                    findNavController().navigate(R.id.logoutDialogFragment)
                }
            }
        } catch (e: Exception) {
            // navigation failures are ignored
        }
    }

    /**
     * The ActivityNotFoundException catch must come before the general one, so a missing browser
     * gets its own message.
     */
    private fun openThisLinkInBrowserApp(link: String) {
        Intent(Intent.ACTION_VIEW, link.toUri()).apply {
            try {
                startActivity(this)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    requireContext().applicationContext,
                    getString(R.string.web_browser_app_not_found),
                    Toast.LENGTH_SHORT
                ).show()
            } catch (e: Exception) {
                Toast.makeText(
                    requireContext().applicationContext,
                    getString(R.string.some_thing_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * The tag check keeps a second call dialog from being shown while one is already attached.
     */
    private fun callCustomerCare() {
        val customerCallDFragment =
            childFragmentManager.findFragmentByTag("CustomerCallDFragment")
        if (customerCallDFragment == null) {
            CustomerCallDialogFragment.newInstance()
                .show(childFragmentManager, "CustomerCallDFragment")
        }
    }

    /**
     * Shows the link in a dialog-style WebViewFragment; the tag check stops duplicates.
     */
    private fun openLinkInAppWebView(link: String) {
        val webViewFragment = childFragmentManager.findFragmentByTag("WebViewFragment")
        if (webViewFragment == null) {
            WebViewFragment.newInstance(link).show(childFragmentManager, "WebViewFragment")
        }
    }

    internal fun attachPlayStoreFeedBackObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The suspend check decides whether to route to the review destination; false does
            // nothing.
            when (homeBaseFragmentViewModel.showGiveFeedbackOnPlayStore()) {
                true -> {
                    homeBaseFragmentViewModel.navigateToThisFragment(NavigationDestinations.GIVE_REVIEW_ON_PLAY_STORE, null)
                }
                false -> {}
            }
        }
    }

    /*   Attach Low Balance   */
    private fun attachLowBalanceListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Waits one second after resume before collecting, so the low balance dialog is not
            // shown the moment the screen appears.
            delay(1.seconds)
            homeBaseFragmentViewModel.showLowBalanceDialogFow.collectLatest {
                handleLowBalance(it)
            }
        }
    }

    // collects pending intent navigations after a short delay
    private fun attachPendingIntentCollector() {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(1.seconds)
            // Each emission gets a new PendingIntentCollector bound to this fragment, which
            // handles the navigation.
            homeBaseFragmentViewModel.pendingIntentNavFlow.collect {
                PendingIntentCollector(this@HomeBaseFragment).emit(it)
            }
        }
    }

    /**
     * Opens the low balance dialog unless it is already on top; failures are recorded unchanged.
     */
    internal fun showLowBalanceDialog() {
        try {
            when (findNavController().currentDestination?.id) {
                R.id.lowBalanceDialog -> {
                    return
                }
                else -> findNavController().navigate(R.id.lowBalanceDialog)
            }
        } catch (e: Exception) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
        }
    }
    //////////////////////////////// Side navigation layout methods
    private fun onNavigationDrawerItemSelected(item: MenuItem): Boolean {
        // Routes each drawer menu id to its handler; unknown ids do nothing but still close the
        // drawer.
        when (item.itemId) {
            R.id.navigation_listener_care -> {
                // open Portal for Listener Management, List Wise.
                openListenerCarePortal()
            }
            R.id.navigation_my_chat_templates -> {
                navigateToChatTemplates()
            }
            R.id.navigation_my_custom_coupon -> {
                navigateToListenersCustomCouponPage()
            }
            R.id.navigation_your_profile -> {
                showMyDetailedProfile()
            }
            R.id.navigation_refer_and_earn -> {
                // open page for refer and earn
                homeBaseFragmentViewModel.changePaywallAtHomeForNewUserNotAllowed()
                navigateReferAndEarnPage()
            }
            R.id.navigation_logout -> {
                obvoDorAnalytics.logGeneralClick("Logout", "SideMenu")
                logoutUser()
            }
            R.id.navigation_report_problem -> {
                // send a problem report by email
                homeBaseFragmentViewModel.changePaywallAtHomeForNewUserNotAllowed()
                reportProblem()
            }
        }
        // selection done here, close the drawer
        binding.mainActivityDrawerLayout.closeDrawer(GravityCompat.START)
        // Returning true marks the item as handled and selected.
        return true
    }

    private fun setupNavigationDrawer() {
        // setupWithNavController installs its own item listener, and the call below replaces it,
        // so menu clicks go to onNavigationDrawerItemSelected; swapping the two calls would bypass
        // the custom routing.
        NavigationUI.setupWithNavController(binding.navView, findNavController())
        binding.navFooter.navDrawViewAppVersion.text = "App v258: 3.11.5"
        binding.navView.setNavigationItemSelectedListener(::onNavigationDrawerItemSelected)
    }

    // Validate referral if any

    private fun validateReferralCode() {
        // Returns early when no referral code is stored; otherwise the result arrives through
        // checkReferralValidityLiveData.
        viewLifecycleOwner.lifecycleScope.launch {
            val referralCode =
                (userReferralViewModel.getReferralCodeFromSharedPref() as String?) ?: return@launch
            userReferralViewModel.checkReferralCodeValidity(referralCode)
        }
    }

    // handle referral live data validation flow
    private fun attachReferralCodeObserver() {
        // When the payments module is not ready, no observer is attached, so validation results
        // for this view are not shown.
        when (!userReferralViewModel.isObvoDorPaymentsModuleIsReady()) {
            true -> return
            false -> {
                userReferralViewModel.isObvoDorPaymentsModuleIsReady()
                // Error shows the failure dialog and clears the code; a SUCCESS status shows the
                // congratulations dialog; any other status shows the failure dialog to non-HEALER
                // users and clears the code for everyone.
                userReferralViewModel.checkReferralValidityLiveData.observe(viewLifecycleOwner) { referralResource ->
                    when (referralResource) {
                        is ObvoDorContentResource.Error -> {
                            // navigate to referral fail fragment
                            try {
                                val destinationId = findNavController().currentDestination?.id
                                if (destinationId != R.id.referralDialogFragment) findNavController().navigate(
                                    R.id.referralDialogFragment,
                                    bundleOf(
                                        "referral_status" to getString(R.string.referral_failed)
                                    )
                                )
                            } catch (e: Exception) {
                                // navigation failures are ignored
                            }
                            // clear referral code as it invalid now!
                            userReferralViewModel.clearReferralCodeFromSharedPref()
                        }
                        is ObvoDorContentResource.Loading -> {
                        }
                        is ObvoDorContentResource.Success -> {
                            when (referralResource.data.referralStatus) {
                                "SUCCESS" -> {
                                    // show referral success message
                                    try {
                                        val destinationId = findNavController().currentDestination?.id
                                        // return@observe leaves only this callback, so the dialog
                                        // already on top stays and nothing new is pushed.
                                        if (destinationId == R.id.referralDialogFragment) return@observe
                                        else findNavController().navigate(
                                            R.id.referralDialogFragment,
                                            bundleOf(
                                                "referral_status" to getString(R.string.congratulations),
                                                "referral_message" to referralResource.data.referralMessage
                                            )
                                        )
                                    } catch (e: Exception) {
                                        // navigation failures are ignored
                                    }
                                }
                                else -> {
                                    // show referral failed message
                                    // clear referral code from local storage
                                    if (currentAppUserType != UserType.HEALER) {
                                        try {
                                            val destinationId = findNavController().currentDestination?.id
                                            if (destinationId != R.id.referralDialogFragment) findNavController().navigate(
                                                R.id.referralDialogFragment,
                                                bundleOf(
                                                    "referral_status" to getString(R.string.referral_failed),
                                                    "referral_message" to referralResource.data.referralMessage
                                                )
                                            )
                                        } catch (e: Exception) {
                                            // navigation failures are ignored
                                        }
                                    }
                                    // Cleared for every non-SUCCESS status, even when a HEALER was
                                    // shown no dialog.
                                    userReferralViewModel.clearReferralCodeFromSharedPref()
                                }
                            }
                        }
                        else -> {
                            // DO NOTHING
                        }
                    }

                }
            }
        }
    }

    //////////////////////////// onSearchClick
    fun onSearchButtonClick(view: View) {
        // The click is logged before navigating, so it is recorded even when navigation fails.
        obvoDorAnalytics.logGeneralClick(
            "top_search_bt",
            TAG
        )
        try {
            findNavController().navigate(R.id.navigate_to_search_graph)
        } catch (e: Exception) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(DirectionNotFoundException(e.message))
        }
    }

    //////////////////////// side nav icon clicked
    fun onSideNavIconClick(view: View) {
        openSideNavigationDrawerLayout()
    }

    //////////////////////// wallet click
    fun onWalletButtonClick(view: View) {
        // Logs whether a wallet exists and the balance text shown (null before any emission)
        // before choosing the wallet or paywall route.
        obvoDorAnalytics.logGeneralClick(
            "wallet_button",
            TAG,
            bundleOf(
                "isUserWalletExist" to homeBaseFragmentViewModel.isUserWalletExist(),
                "walletBalance" to homeBaseFragmentViewModel.currentWalletBalanceLiveData.value?.data
            )
        )
        openWalletForThisUser()
    }


    private fun openSideNavigationDrawerLayout() {
        binding.mainActivityDrawerLayout.openDrawer(GravityCompat.START)
    }

    private fun deleteCurrentUserAccount() {
        try {
            // navigate
            val currentDestinationId = findNavController().currentDestination?.id
            if (currentDestinationId == R.id.deleteAccountDialogFragment) return
            else findNavController().navigate(R.id.deleteAccountDialogFragment)
        } catch (e: Exception) {
            // navigation failures are ignored
        }
    }

    /**
     * Sizes the list to show all rows without scrolling: every group row is counted, plus the
     * child rows of each group that will be expanded after the click, meaning another group
     * already expanded or the clicked group if it is collapsed now; && binds tighter than ||, so
     * the condition is an exclusive or. With one collapsed 48 px group of two 40 px children and a
     * 2 px divider, a click gives 48 + 2 × (40 + 2) = 132.
     */
    private fun setListViewHeight(listView: ExpandableListView, group: Int) {
        val listAdapter = listView.expandableListAdapter as ExpandableListAdapter
        val widthMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(listView.width, View.MeasureSpec.EXACTLY)
        // UNSPECIFIED lets each row report its natural height.
        val heightMeasureSpec = View.MeasureSpec.UNSPECIFIED
        var totalHeight = 0
        val desiredWidth = widthMeasureSpec
        for (i in 0 until listAdapter.groupCount) {
            // A null convertView makes the adapter build a new row for each measurement, separate
            // from the rows on screen.
            val groupItem = listAdapter.getGroupView(i, false, null, listView)
            groupItem.measure(desiredWidth, heightMeasureSpec)
            totalHeight += groupItem.measuredHeight
            if (listView.isGroupExpanded(i) && i != group || !listView.isGroupExpanded(i) && i == group) {
                for (j in 0 until listAdapter.getChildrenCount(i)) {
                    val listItem = listAdapter.getChildView(i, j, false, null, listView)
                    listItem.measure(desiredWidth, heightMeasureSpec)
                    // each shown child row has a divider above it
                    totalHeight += listItem.measuredHeight + listView.dividerHeight
                }
            }
        }
        val params = listView.layoutParams
        // Adds one divider between each pair of groups, so one group adds none (the shown child rows
        // added theirs above). With two groups of 48 px each and a 2 px divider, the collapsed
        // height is 48 + 48 + 2 = 98.
        var height = (totalHeight
                + listView.dividerHeight * (listAdapter.groupCount - 1))
        // Falls back to 200 px when the sum is under 10 px, for example when rows measure zero
        // before the list has a width.
        if (height < 10) height = 200
        params.height = height
        listView.layoutParams = params
        listView.requestLayout()
    }

    companion object {
        /**
         * Used as the screen name in click analytics.
         */
        private const val TAG = "HomeBaseFragment"
        fun newInstance() = HomeBaseFragment()
        const val IS_FROM_ON_BOARDING = "IS_FROM_ON_BOARDING"

        // for side _navigation listView
        private const val SETTINGS = "Settings"
        /**
         * These labels are both the text the adapter shows and the values the child click listener
         * compares against.
         */
        private const val DELETE_ACCOUNT = "Delete Account"
        private const val USAGE = "Usage"
    }
}
