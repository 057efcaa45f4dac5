/*
 * Shows a ViewPager2 of feed tabs under a TabLayout, with a vertical container above them that is
 * rebuilt from data sent by the activity-scoped view model: a headline banner, a
 * notification-permission card and, for listeners, availability controls. The tab list starts as
 * one default entry and is replaced when the fragment view model sends a different, non-empty
 * list; the adapter reads that list live. goOnlineFlow runs a fixed chain of checks and records an
 * offline state with a StateReason at the first one that fails. onOfflineError turns a reason into
 * an action: a permission request, a toast, or navigation to a dialog destination. Helper listener
 * and binder classes get a reference to this fragment and call its public and internal methods,
 * such as onPermissionsResult, setTabTitle and the click handlers.
 */
package com.obvodor.obvodor.home.ui.fragments

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.enums.Availability
import com.obvodor.auth.data.models.HeadLinesModel
import com.obvodor.content.pendindgIntents.models.IntentModel
import com.obvodor.content.ui.viewmodels.IntentNavigatorViewModel
import com.obvodor.healing.userstate.data.models.StateReason
import com.obvodor.inbox.data.models.InboxFeedFilter
import com.obvodor.inbox.ui.fragments.InboxBaseFragment
import com.obvodor.navigator.data.directions.DirectionNotFoundException
import com.obvodor.notifications.data.factory.ObvoDorNotificationFactory
import com.obvodor.notifications.data.factory.ObvoDorNotificationFactory.Companion.areNotificationsFullyEnabled
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentMultiTabsViewPagerBinding
import com.obvodor.obvodor.databinding.LayoutHidingHomeAppBarTextBinding
import com.obvodor.obvodor.databinding.LayoutHidingOnlineHealingHoursDetailsBinding
import com.obvodor.obvodor.databinding.LayoutItemIfDontHaveNotificationPermissionBinding
import com.obvodor.obvodor.home.data.repos.ObvoDorTab
import com.obvodor.obvodor.home.data.repos.ObvoDorTabType
import com.obvodor.obvodor.home.ui.activity.MainActivity
import com.obvodor.obvodor.home.ui.viewmodels.HomePageHidingLayoutViewModel
import com.obvodor.obvodor.home.ui.viewmodels.MainActivityViewModel
import com.obvodor.obvodor.home.ui.viewmodels.OnlineUserTabFeedFragmentViewModel
import com.obvodor.obvodor.home.ui.views.UserStateView
import com.obvodor.obvodor.inqueuesession.ui.dialogs.UsersInQueueDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnlineUserTabFeedFragment : Hilt_OnlineUserTabFeedFragment() {

    /**
     * Activity-scoped and shared with the host, so a tab-position request or hiding-layout data
     * set elsewhere in the activity reaches this fragment.
     */
    private val mainActivityViewModel by activityViewModels<MainActivityViewModel>()
    /**
     * Fragment-scoped. It supplies the tab list and the unseen inbox count, which both feed the
     * tab UI.
     */
    internal val onlineUserTabFeedFragmentViewModel by viewModels<OnlineUserTabFeedFragmentViewModel>()
    /**
     * Fragment-scoped. It holds the listener's online/offline state, which goOnlineFlow and
     * onOfflineError write, and the data for the listener controls.
     */
    private val homePageHidingLayoutViewModel by viewModels<HomePageHidingLayoutViewModel>()
    /**
     * Activity-scoped, so intents from headline taps are handled by a navigator shared across the
     * activity.
     */
    private val intentNavigatorViewModel by activityViewModels<IntentNavigatorViewModel>()

    /**
     * One default ALL_EXPERTS tab gives the pager a page before the view model sends a list. The
     * property is a var because attachTabSetupListener replaces the whole list rather than
     * changing it in place.
     */
    private var allTabsList = listOf(
        ObvoDorTab(
            ObvoDorTabType.ALL_EXPERTS,
            "      All      ",
            null
        )
    )

    /**
     * Assigned in onCreateView. Touching it earlier throws UninitializedPropertyAccessException,
     * and the observers set up in onViewCreated depend on that order.
     */
    internal lateinit var binding: FragmentMultiTabsViewPagerBinding

    @Inject
    lateinit var notificationManagerCompat: NotificationManagerCompat

    @Inject
    lateinit var powerManager: PowerManager

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    /**
     * These three permissions are asked for together, and every one must be granted for
     * hasThisCallingPermissions to pass.
     */
    private val callingPermissions = arrayOf(
        android.Manifest.permission.READ_PHONE_STATE,
        android.Manifest.permission.RECORD_AUDIO,
        android.Manifest.permission.CAMERA
    )

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED. Registering later throws IllegalStateException.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        OnlineUserTabListener(this@OnlineUserTabFeedFragment)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentMultiTabsViewPagerBinding.inflate(inflater, container, false)
        // Every override reads allTabsList at call time. Replacing the list and calling
        // notifyDataSetChanged is therefore enough to rebuild the pages.
        binding.multiTabFragmentViewPager.adapter = object : FragmentStateAdapter(this) {

            override fun createFragment(position: Int): Fragment {
                return getFragmentInstance(allTabsList[position])
            }

            override fun getItemCount(): Int {
                return allTabsList.size
            }

            // FragmentStateAdapter uses getItemId and containsItem to decide which existing page
            // fragments survive a data change. Both derive the id from the tab's hashCode, so they
            // must stay consistent, or pages would be kept or dropped wrongly.
            override fun getItemId(position: Int): Long {
                return allTabsList[position].hashCode().toLong()
            }

            override fun containsItem(itemId: Long): Boolean {
                return allTabsList.any { it.hashCode().toLong() == itemId }
            }
        }

        // MODE_AUTO lays tabs out as fixed when they fit the width and as scrollable when they do
        // not.
        binding.fragmentTabLayout.tabMode = TabLayout.MODE_AUTO
        binding.fragmentTabLayout.setSelectedTabIndicatorColor(
            ContextCompat.getColor(
                binding.fragmentTabLayout.context,
                R.color.secondary_background_color
            )
        )
        binding.fragmentTabLayout.setBackgroundColor(
            ContextCompat.getColor(
                binding.fragmentTabLayout.context,
                R.color.new_background_color
            )
        )
        binding.fragmentTabLayout.setTabTextColors(
            ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.white_a46p)
            )
        )


        // attach must come after the adapter is set, because TabLayoutMediator throws
        // IllegalStateException if the ViewPager2 has no adapter. The mediator also rebuilds the
        // tabs whenever the adapter reports a data change.
        TabLayoutMediator(
            binding.fragmentTabLayout,
            binding.multiTabFragmentViewPager,
            OnlineUserTabListener(this@OnlineUserTabFeedFragment)
        ).attach()

        return binding.root
    }

    /**
     * Reads the current list, so i must be a valid index into allTabsList at the moment a tab is
     * configured.
     */
    fun setTabTitle(tab: TabLayout.Tab, i: Int) {
        tab.text = allTabsList[i].tabTitle
    }

    /**
     * Only hides the card and never adds it. After the user enables notifications in system
     * settings and comes back, the card disappears; if they turn notifications off, the card only
     * returns the next time populateHidingLayout runs.
     */
    override fun onResume() {
        super.onResume()
        if (notificationManagerCompat.areNotificationsFullyEnabled()) {
            hideNoNotificationPermissionCard()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is set before any observer can fire and use it.
        attachTabSetupListener()
        attachHidingLayoutSetupListener()
    }

    private fun attachHidingLayoutSetupListener() {

        // Every non-null emission fully rebuilds the container. The pair's first value means the
        // user is a listener, and the second is an optional headline.
        mainActivityViewModel.hidingLayoutDataPairLiveData.observe(viewLifecycleOwner) { data ->
            data?.also {
                it.toString()
                populateHidingLayout(it)
            }
        }
    }

    private fun attachTabSetupListener() {
        // The list is replaced only when it is non-empty and not equal to the current one. An
        // empty emission keeps the existing tabs, and a repeated identical list does not reset the
        // pages.
        onlineUserTabFeedFragmentViewModel.customTabUiStateLiveData.observe(viewLifecycleOwner) { data ->
            data?.let { tabData ->

                if (tabData.listOfTabs.isNotEmpty() && allTabsList != tabData.listOfTabs) {
                    allTabsList = tabData.listOfTabs
                    binding.multiTabFragmentViewPager.adapter?.notifyDataSetChanged()
                }
            }
        }

        onlineUserTabFeedFragmentViewModel.unSeenInboxCountForUsersLiveData.observe(viewLifecycleOwner) {
            // Runs in the view's lifecycle scope, so the badge update is cancelled when the view
            // is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                UnreadMessageBadgeUpdater(it, this@OnlineUserTabFeedFragment).update()
            }
        }

        mainActivityViewModel.currentTabPositionLiveData.observe(viewLifecycleOwner) { data ->
            data?.also {
                // The selection is posted to the main looper, so it runs after the current message
                // finishes rather than inside the observer callback. If getTabAt returns null for
                // an out-of-range index, the selection stays unchanged and the pager moves to
                // whichever tab is already selected.
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    binding.fragmentTabLayout.getTabAt(it)?.select()
                    binding.multiTabFragmentViewPager.setCurrentItem(
                        binding.fragmentTabLayout.selectedTabPosition,
                        true
                    )
                }
                // Runs synchronously, before the posted block. The posted block uses the captured
                // value `it`, so clearing the LiveData here does not affect that selection.
                mainActivityViewModel.clearTabPositionLiveData()
            }
        }
    }

    /**
     * Opens the system app-details screen for this package. If starting the activity fails, for
     * example when no activity handles the intent, a toast tells the user to change it manually.
     * The dialog and which parameters exist only to match the dialog click-listener signature.
     */
    fun onOpenSettingsClicked(dialog: DialogInterface, which: Int) {
        obvoDorAnalytics.logGeneralClick("allowBt", "CallingPermissionDenied_AD")
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${requireContext().packageName}"))
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "Change it manually from the app settings", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Logs the tap, then runs the same request path as the no-permission offline reason.
     */
    fun onAllowPermissionClicked(dialog: DialogInterface, which: Int) {
        obvoDorAnalytics.logGeneralClick("allowBt", "CallingPermissionAlert_AD")
        askForCallingPermissions()
    }

    /**
     * An empty map, which the contract returns when the request is interrupted, is ignored, and so
     * is a fully granted result. Otherwise all three calling permissions are checked for a
     * rationale. For example, a first denial of RECORD_AUDIO makes the rationale true, so the
     * rationale dialog appears. If every permission returns false, as after "don't ask again", the
     * user sees a toast and the settings dialog.
     */
    fun onPermissionsResult(it: Map<String, Boolean>) {
        if (it.isNotEmpty()) {
            if (it.values.all { value -> value }) {

            } else {
                var shouldShowPermissionRationale = false
                callingPermissions.forEach { permission ->
                    if (shouldShowRequestPermissionRationale(permission)) {
                        shouldShowPermissionRationale = true
                    }
                }

                if (shouldShowPermissionRationale) {
                    showCallingPermissionRationale()
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Calling Permission Denied",
                        Toast.LENGTH_SHORT
                    ).show()
                    showGiveCallingPermsFromSettingsDialog()
                }
            }
        }
    }

    fun onAutoConnectClicked(view: View) {
        navigateToAutoConnectDialog()
    }

    /**
     * all on an empty vararg returns true, so calling this with no permissions passes. Otherwise
     * each permission must report PERMISSION_GRANTED.
     */
    private fun hasPermissions(context: Context, vararg permissions: String): Boolean =
        permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    private fun hasThisCallingPermissions() = hasPermissions(requireContext(), *callingPermissions)

    private fun askForCallingPermissions() {
        // The paywall flag is changed before the system permission prompt is launched.
        mainActivityViewModel.changePaywallAtHomeForNewUserNotAllowed()
        requestPermissionLauncher.launch(
            callingPermissions
        )
    }

    private fun hideNoNotificationPermissionCard() {
        // Finds the card by the tag it was given in showNoNotificationPermissionCard. When the
        // card is absent, view is null and nothing changes.
        val view =
            binding.fragmentHidingLinearLayout.findViewWithTag<ConstraintLayout>(HIDING_LAYOUT_IF_NOT_HAVE_NOTIFICATION_PERM)
        view?.visibility = View.GONE
    }

    private fun addHidingLayoutOfListeners() {
        // This local binding shadows the fragment's binding field, which is why the last line
        // qualifies the field with this@. The view is inflated against the container to get layout
        // params but is added explicitly.
        val binding = LayoutHidingOnlineHealingHoursDetailsBinding.inflate(
            LayoutInflater.from(binding.fragmentHidingLinearLayout.context),
            binding.fragmentHidingLinearLayout,
            false
        )
        // The tag marks the view so it can be found by tag in the container.
        binding.root.tag = HIDING_LAYOUT_FOR_LISTENER
        setDailyActiveHoursLayout(binding.dailyTotalHealingHoursTv)
        setupAutoConnectButton(binding.autoConnectBt)
        // Each setup call registers its observers on viewLifecycleOwner, so they stop when the
        // fragment view is destroyed.
        attachUserStateObserver(binding.userStateView, binding.listenerAvailabilityTv)
        this@OnlineUserTabFeedFragment.binding.fragmentHidingLinearLayout.addView(binding.root)
    }

    private fun addHidingLayoutOfUsers(data: HeadLinesModel) {
        try {
            // An empty title list adds no banner at all.
            if (data.titleTextListWithColors.isNotEmpty()) {
                val binding = LayoutHidingHomeAppBarTextBinding.inflate(
                    layoutInflater,
                    this@OnlineUserTabFeedFragment.binding.fragmentHidingLinearLayout, false
                )
                binding.root.tag = HIDING_LAYOUT_FOR_USERS
                // Color.parseColor throws IllegalArgumentException for a string it cannot read.
                // The catch below then records the error, and the banner is never added because
                // addView is not reached.
                data.backColor?.let { backColor ->
                    binding.root.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(backColor))
                }
                binding.hidingHomeAppBarTv.setTextsWithColors(data.titleTextListWithColors)

                data.intent?.let {
                    // The intent map is copied into a HashMap before IntentModel.create wraps it.
                    // A tap passes the model to FragmentViewClickListener with code 2.
                    val intentModel = IntentModel.create(HashMap<String, Any?>(it))
                    binding.root.setOnClickListener(
                        FragmentViewClickListener(
                            this@OnlineUserTabFeedFragment,
                            intentModel,
                            2
                        )
                    )
                }
                this@OnlineUserTabFeedFragment.binding.fragmentHidingLinearLayout.addView(binding.root)
            }
        } catch (ex: Exception) {
            ex.message
            obvoDorCrashlytics.recordRunTimeExceptionCrash(ex)
        }
    }

    private fun attachUserStateObserver(
        userStateView: UserStateView,
        listenerAvailabilityTv: AppCompatTextView
    ) {

        // The renderer gets both views plus this fragment, and FunctionObserver adapts it to a
        // LiveData observer tied to the view lifecycle.
        homePageHidingLayoutViewModel.userStateUiStateLiveData.observe(viewLifecycleOwner, FunctionObserver(UserStateRenderer(userStateView, listenerAvailabilityTv, this@OnlineUserTabFeedFragment)))
    }

    fun onActiveHoursClicked(view: View) {
        // launchWhenResumed suspends until the fragment is resumed, so the navigation does not run
        // while it is paused or stopped. It uses the fragment's scope rather than the view's.
        lifecycleScope.launchWhenResumed {
            HealerLeavesDashboardNavigator(this@OnlineUserTabFeedFragment).navigate()
        }
    }

    private fun navigateToAutoConnectDialog() {
        // The current-destination check stops a repeat tap from pushing the same dialog a second
        // time.
        if (findNavController().currentDestination?.id != R.id.autoConnectFragment) {
            findNavController().navigate(R.id.autoConnectFragment)
        }
    }

    private fun navigateToChatTemplates() {
        // navigate throws if the id cannot be reached from the current graph. Here the error is
        // wrapped as DirectionNotFoundException and recorded instead of crashing.
        try {
            if (findNavController().currentDestination?.id != R.id.addChatTemplatesDialogFragment) {
                findNavController().navigate(R.id.addChatTemplatesDialogFragment)
            }
        } catch (ex: Exception) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(DirectionNotFoundException(ex.message))
        }
    }

    private fun navigateToExpertPolicyDialogFragment() {
        try {
            if (findNavController().currentDestination?.id != R.id.expertPolicyDialogFragment) {
                findNavController().navigate(R.id.expertPolicyDialogFragment)
            }
        } catch (ex: Exception) {
            ex.message
            obvoDorCrashlytics.recordRunTimeExceptionCrash(DirectionNotFoundException(ex.message))
        }
    }

    private fun navigateToPolicyViolationReminderDialog(reminderData: StateReason.DailyReminderError) {
        if (findNavController().currentDestination?.id != R.id.policyViolationReminderDialog) {
            // The reason object is passed as a Parcelable under "reminderModel". That key is the
            // agreement with the destination, so renaming it breaks the hand-off.
            findNavController().navigate(R.id.policyViolationReminderDialog, Bundle().apply {
                putParcelable("reminderModel", reminderData)
            })
        }
    }

    private fun navigateToTrainingPage(reason: StateReason.TrainingModuleActive) {
        try {
            if (findNavController().currentDestination?.id != R.id.listenerTrainingDialog) {
                // Unlike the reminder navigation, a failure here also shows the user a toast in
                // addition to being recorded.
                findNavController().navigate(R.id.listenerTrainingDialog, Bundle().apply {
                    putParcelable("moduleData", reason)
                })
            }
        } catch (ex: Exception) {
            ex.toString()
            Toast.makeText(requireContext(), "Oops! Try again, something went wrong", Toast.LENGTH_SHORT).show()
            obvoDorCrashlytics.recordRunTimeExceptionCrash(DirectionNotFoundException(ex.message))
        }
    }

    private fun navigateToUpdatedTermsDialogFragment(reason: StateReason.PolicyNotAcceptedError) {
        if (findNavController().currentDestination?.id != R.id.updatedTermsDialogFragment) {
            // The policy id and text are passed as two separate string arguments.
            findNavController().navigate(R.id.updatedTermsDialogFragment, Bundle().apply {
                putString("updated_terms_id", reason.policyId)
                putString("updated_terms", reason.policyDescription)
            })
        }
    }

    private fun navigateToUsersInQueueDialogFragment(reason: StateReason.UsersInWaitingQueue) {
        if (findNavController().currentDestination?.id != R.id.usersInQueueDialogFragment) {
            findNavController().navigate(R.id.usersInQueueDialogFragment, Bundle().apply {
                // The argument key comes from the dialog class itself, so sender and receiver
                // share one constant.
                putParcelable(UsersInQueueDialogFragment.USER_DATA_IN_QUEUE, reason)
            })
        }
    }

    internal fun navigateToAnyUserQueueInfoDialog() {
        if (findNavController().currentDestination?.id != R.id.anyUserQueueInfoDialog) {
            findNavController().navigate(R.id.anyUserQueueInfoDialog)
        }
    }

    /**
     * The offline state is first recorded with a null reason. Then each known reason gets its own
     * action. For example, DailyReminderError shows its message as a toast and opens the reminder
     * dialog. A null or unlisted reason falls into the empty else branch and does nothing more.
     */
    internal fun onOfflineError(userKey: String,availability: List<Availability>,reason: StateReason?) {
        reason.toString()
        homePageHidingLayoutViewModel.setOfflineUserStateWithThisErrorReason(userKey,availability,null)
        when (reason) {
            is StateReason.NoPermissionError -> {
                askForCallingPermissions()
            }

            is StateReason.BatteryOptimizationError -> {
                requestBatteryOptimizationDisabled()
            }

            is StateReason.ExpertPolicyDialogNotShownError -> {
                navigateToExpertPolicyDialogFragment()
            }

            is StateReason.ChatPointersNotCreatedError -> {
                navigateToChatTemplates()
            }

            is StateReason.DailyReminderError -> {
                Toast.makeText(requireContext(), reason.message, Toast.LENGTH_SHORT).show()
                navigateToPolicyViolationReminderDialog(reason)
            }

            is StateReason.PolicyNotAcceptedError -> {
                Toast.makeText(requireContext(), reason.message, Toast.LENGTH_SHORT).show()
                navigateToUpdatedTermsDialogFragment(reason)
            }

            is StateReason.UsersInWaitingQueue -> {
                Toast.makeText(requireContext(), reason.message, Toast.LENGTH_SHORT).show()
                navigateToUsersInQueueDialogFragment(reason)
            }
            is StateReason.TrainingModuleActive -> {
                Toast.makeText(requireContext(), reason.message, Toast.LENGTH_SHORT).show()
                navigateToTrainingPage(reason)
            }

            else -> {

            }
        }
    }

    private fun populateHidingLayout(data: Pair<Boolean, HeadLinesModel?>) {
        // Clearing first keeps repeated emissions from stacking duplicate views. The add order
        // that follows, headline then notification card then listener controls, sets the
        // children's top-to-bottom order.
        binding.fragmentHidingLinearLayout.removeAllViews()

        val isListener = data.first
        val headLinesModel = data.second

        if (headLinesModel != null) {
            addHidingLayoutOfUsers(headLinesModel)
        }
        setupNotificationPermissionLayout()
        if (isListener) {
            addHidingLayoutOfListeners()
        }
    }

    private fun setupNotificationPermissionLayout() {
        // After removeAllViews the card is never present, so the hide branch finds nothing and
        // changes nothing in this path.
        if (!notificationManagerCompat.areNotificationsFullyEnabled()) {
            showNoNotificationPermissionCard()
        } else {
            hideNoNotificationPermissionCard()
        }
    }

    private fun requestBatteryOptimizationDisabled() {
        // Follows the same order as askForCallingPermissions: the paywall flag changes before the
        // dialog opens. A navigation failure is recorded with the raw exception.
        mainActivityViewModel.changePaywallAtHomeForNewUserNotAllowed()
        try {
            if (findNavController().currentDestination?.id != R.id.askForBatteryOptimizationPermissionDialog) {
                findNavController().navigate(R.id.askForBatteryOptimizationPermissionDialog)
            }
        } catch (ex: Exception) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(ex)
        }
    }

    private fun setDailyActiveHoursLayout(dailyTotalHealingHoursTv: AppCompatTextView) {
        // A null value is ignored. true shows and wires the hours view, and false hides it.
        homePageHidingLayoutViewModel.populateListenerActivityDashBoardLayoutLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it) {
                    setUpDailyActiveHoursUI(dailyTotalHealingHoursTv)
                } else {
                    dailyTotalHealingHoursTv.visibility = View.GONE
                }
            }
        }
    }

    private fun setUpDailyActiveHoursUI(dailyTotalHealingHoursTv: AppCompatTextView) {
        dailyTotalHealingHoursTv.visibility = View.VISIBLE

        // One observer fills in the hours text and another, on the online state, sets its selected
        // look. Both are bound to the view lifecycle.
        homePageHidingLayoutViewModel.thisUserDailyOnlineActiveHoursLiveData.observe(viewLifecycleOwner, FunctionObserver(DailyActiveHoursTextBinder(dailyTotalHealingHoursTv)))

        // Code 2 is handed to the shared click listener for this view.
        dailyTotalHealingHoursTv.setOnClickListener(
            OnlineUserTabClickListener(
                this@OnlineUserTabFeedFragment,
                2
            )
        )

        homePageHidingLayoutViewModel.isUserIsOnlineLiveData.observe(viewLifecycleOwner, FunctionObserver(DailyActiveHoursSelectedBinder(dailyTotalHealingHoursTv)))
    }

    private fun setupAutoConnectButton(autoConnectBt: AppCompatButton) {

        // The button's visibility follows the view model. A tap goes through the shared click
        // listener with code 1.
        homePageHidingLayoutViewModel.showAutoConnectButtonLiveData.observe(
            viewLifecycleOwner, FunctionObserver(AutoConnectButtonVisibilityBinder(autoConnectBt))
        )
        autoConnectBt.setOnClickListener(
            OnlineUserTabClickListener(
                this@OnlineUserTabFeedFragment,
                1
            )
        )
    }

    private fun showBatteryOptimizationPrompt(): Boolean {
        // Returns true when the app is not exempt from battery optimizations, which is the case
        // that blocks going online.
        return if (!powerManager.isIgnoringBatteryOptimizations(requireContext().packageName)) {
            true
        } else {
            false
        }
    }

    private fun showCallingPermissionRationale() {
        // Its positive button is built with code 1 and the settings dialog's with code 0. Cancel
        // only dismisses the dialog.
        MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_RoundedCornersDialog)
            .setTitle("Permission Alert")
            .setMessage("Microphone, Camera and Phone permission is required, without these audio calling feature will not work properly. Please allow permissions")
            .setPositiveButton("Allow", OnlineUserTabDialogListener(this@OnlineUserTabFeedFragment, 1))
            .setNegativeButton("Cancel", null).show()
    }

    private fun showGiveCallingPermsFromSettingsDialog() {
        MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_RoundedCornersDialog)
            .setTitle("Permission Denied")
            .setMessage("Microphone, Camera and Phone permission is required, without these audio calling feature will not work properly. \n\nPlease allow permission from the app settings -> permissions")
            .setPositiveButton("Allow", OnlineUserTabDialogListener(this@OnlineUserTabFeedFragment, 0))
            .setNegativeButton("Cancel", null).show()
    }

    private fun showNoNotificationPermissionCard() {
        // The card gets a tag so hideNoNotificationPermissionCard can find it later. A tap goes
        // through the shared click listener with code 3.
        val binding = LayoutItemIfDontHaveNotificationPermissionBinding.inflate(
            layoutInflater,
            this@OnlineUserTabFeedFragment.binding.fragmentHidingLinearLayout, false
        )
        binding.root.tag = HIDING_LAYOUT_IF_NOT_HAVE_NOTIFICATION_PERM
        binding.root.setOnClickListener(OnlineUserTabClickListener(this@OnlineUserTabFeedFragment, 3))
        this@OnlineUserTabFeedFragment.binding.fragmentHidingLinearLayout.addView(binding.root)
    }

    /**
     * The host must be MainActivity. In any other activity the cast throws ClassCastException.
     */
    fun handleNotificationCardClick(view: View) {
        mainActivityViewModel.changePaywallAtHomeForNewUserNotAllowed()
        obvoDorAnalytics.logGeneralClick(
            "not_have_notification_permission_card",
            TAG
        )
        (activity as MainActivity).askForPostNotificationPermission()
    }

    /**
     * Logs the tap, then hands the intent to the activity-scoped navigator.
     */
    fun onHeadlineClicked(data: IntentModel, view: View) {
        obvoDorAnalytics.logGeneralClick("home_headline", TAG)
        intentNavigatorViewModel.handleIntent(data)
    }

    fun getFragmentInstance(tab: ObvoDorTab): Fragment {
        // The when has no else, so adding a new ObvoDorTabType will not compile until it gets a
        // branch here.
        return when (tab.type) {
            ObvoDorTabType.ALL_EXPERTS -> {
                AllExpertsFeedFragment.newInstance(tab.filter)
            }

            ObvoDorTabType.INBOX -> {
                InboxBaseFragment.newInstance(
                    tab.filter?.let { InboxFeedFilter.valueOf(it) } ?: InboxFeedFilter.ALL
                )
            }
        }
    }

    /**
     * The checks run in a fixed order, and the first one that fails records its reason and stops
     * the chain. For example, with permissions granted but the app still battery-optimized, the
     * state gets BatteryOptimizationError and the policy and chat-pointer checks never run. The
     * last two checks are suspend calls inside lifecycleScope. Only when every check passes is the
     * switch logged and the state changed to online.
     */
    internal fun goOnlineFlow( userKey:String,availability: List<Availability>) {
        if (!hasThisCallingPermissions()) {
            homePageHidingLayoutViewModel.setOfflineUserStateWithThisErrorReason(userKey,availability,StateReason.NoPermissionError())
        } else if (showBatteryOptimizationPrompt()) {
            homePageHidingLayoutViewModel.setOfflineUserStateWithThisErrorReason(userKey,availability,StateReason.BatteryOptimizationError())
        } else {
            lifecycleScope.launch {
                // A true result is treated as blocking: the policy dialog still has to be shown
                // before the user can go online.
                val expertPolicyDialogNotShown = homePageHidingLayoutViewModel.showExpertPolicy()
                if (expertPolicyDialogNotShown) {
                    homePageHidingLayoutViewModel.setOfflineUserStateWithThisErrorReason(userKey,availability,StateReason.ExpertPolicyDialogNotShownError())
                } else if (homePageHidingLayoutViewModel.showAddChatPointers()) {
                    homePageHidingLayoutViewModel.setOfflineUserStateWithThisErrorReason(userKey,availability,StateReason.ChatPointersNotCreatedError())
                } else {
                    obvoDorAnalytics.logGeneralClick("online_offline_switch_button", "HomeBaseFragment")
                    homePageHidingLayoutViewModel.switchToOnlineState(userKey,availability)
                }
            }
        }
    }

    companion object {
        /**
         * Passed as the screen name in analytics click logs.
         */
        const val TAG = "OnlineUserTabFeedFrag"

        /**
         * Tags mark the views added to the container. Only the notification-card tag is looked up
         * by tag in this class.
         */
        private const val HIDING_LAYOUT_FOR_LISTENER =
            "hidingLayoutForListener"
        private const val HIDING_LAYOUT_FOR_USERS =
            "hidingLayoutForUsers"
        private const val HIDING_LAYOUT_IF_NOT_HAVE_NOTIFICATION_PERM =
            "hidingLayoutIfNotHaveNotificationPerm"


        fun newInstance(): OnlineUserTabFeedFragment {
            return OnlineUserTabFeedFragment()
        }
    }
}
