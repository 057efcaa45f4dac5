/*
 * Hosts the app's navigation graph and ties it to view-model state: it turns LiveData and Flow
 * values into dialogs, navigation, toasts and the launch of the chat, call and video-call session
 * activities. All observers are registered from onCreate, and each observer's lambda runs on the
 * main thread. Payments pass through one state value from the view model; this activity shows or
 * hides a progress dialog and opens Razorpay checkout or a Paytm transaction. Razorpay results
 * come back through the listener interfaces and go straight to the view model, which publishes the
 * next payment state. Lifecycle callbacks send intents to the view model and log analytics events.
 */
package com.obvodor.obvodor.home.ui.activity

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.emoji2.bundled.BundledEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.transition.NavigationBarHelper
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import com.paytm.pgsdk.PaytmOrder
import com.paytm.pgsdk.PaytmPaymentTransactionCallback
import com.paytm.pgsdk.TransactionManager
import com.razorpay.Checkout
import com.razorpay.ExternalWalletListener
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.repos.LocaleHelperRepository
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.healing.call.ui.activities.CallBaseActivity
import com.obvodor.healing.call.ui.activities.CallSessionActivityIntentModel
import com.obvodor.healing.call.ui.viewmodels.CallNavigationViewModel
import com.obvodor.healing.chat.ui.activities.ChatBaseActivity
import com.obvodor.healing.chat.ui.activities.ChatSessionActivityIntentModel
import com.obvodor.healing.chat.ui.viewmodels.ChatNavigationViewModel
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.ui.dialogs.HealingSessionFeedbackDialogFragment
import com.obvodor.healing.userstate.data.models.HealeeSideHealingState
import com.obvodor.healing.userstate.data.models.HealerSideHealingState
import com.obvodor.healing.userstate.data.models.InCallTypeUserHealingState
import com.obvodor.healing.userstate.data.models.InChatTypeUserHealingState
import com.obvodor.healing.userstate.data.models.InVideoTypeUserHealingState
import com.obvodor.healing.userstate.data.models.IncomingHealingState
import com.obvodor.healing.userstate.data.models.UserStateModel
import com.obvodor.healing.userstate.data.models.isUserAllowedToSendRequest
import com.obvodor.healing.videocall.ui.activity.VideoCallBaseActivity
import com.obvodor.healing.videocall.ui.activity.VideoCallSessionActivityIntentModel
import com.obvodor.healing.videocall.ui.viewmodels.VideoCallNavigationViewModel
import com.obvodor.inbox.ui.dialogs.CouldNotConnectSendInboxMessageDialog
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.locally.data.ObvoDorSharedPrefKeys
import com.obvodor.navigator.data.directions.DirectionNotFoundException
import com.obvodor.payments.data.UpiAppsUtils
import com.obvodor.payments.data.payments.enums.ObvoDorPaymentState
import com.obvodor.payments.data.payments.models.PaymentOrderModel
import com.obvodor.payments.data.repos.UserWalletRepository
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.ActivityMainBinding
import com.obvodor.obvodor.home.data.managers.AppShortcutsManager
import com.obvodor.obvodor.home.data.managers.InstallReferrerApiClient
import com.obvodor.obvodor.home.ui.dialogs.AskAllPermissionsDialogFragment
import com.obvodor.obvodor.home.ui.dialogs.ForcefulAppUpdateDialog
import com.obvodor.obvodor.home.ui.dialogs.OutgoingSessionDataModel
import com.obvodor.obvodor.home.ui.viewmodels.MainActivityViewModel
import com.obvodor.weheallib.ui.alertdialogs.ObvoDorProgressDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), PaymentResultWithDataListener, ExternalWalletListener {

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var appShortcutsManager: AppShortcutsManager

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    @Inject
    lateinit var installReferrerApiClient: InstallReferrerApiClient

    @Inject
    lateinit var obvoDorLocally: ObvoDorLocally

    @Inject
    lateinit var obvoDorSharedPrefKeys: ObvoDorSharedPrefKeys

    @Inject
    lateinit var upiAppsUtils: UpiAppsUtils

    @Inject
    lateinit var notificationManagerCompat: NotificationManagerCompat

    @Inject
    lateinit var localeHelperRepository: LocaleHelperRepository

    @Inject
    lateinit var userWalletRepository: UserWalletRepository

    /**
     * These three view models are scoped to this activity; their LiveData drives the
     * outgoing-request pages and the start of the session activities in
     * attachLiveHealingSessionObserver.
     */
    private val chatNavigationViewModel: ChatNavigationViewModel by viewModels()
    private val callNavigationViewModel: CallNavigationViewModel by viewModels()
    private val videoCallNavigationViewModel: VideoCallNavigationViewModel by viewModels()

    /**
     * Tracks whether paymentInProgressDialog is on screen, so repeated payment states do not show
     * or dismiss it twice.
     */
    private var paymentInProgressVisible: Boolean = false

    /**
     * Created on first use, so it is not built until the first showPleaseWaitDialog call;
     * showingPleaseWaitDialog guards every show and dismiss.
     */
    private val pleaseWaitDialog: AlertDialog by lazy {
        ObvoDorProgressDialogBuilder(this).create()
    }
    private var showingPleaseWaitDialog: Boolean = false

    /**
     * Not cancelable, so the user cannot dismiss it while a payment state is pending; only
     * dismissPaymentInProgressDialog closes it.
     */
    private val paymentInProgressDialog: AlertDialog by lazy {
        ObvoDorProgressDialogBuilder(this)
            .setCancelable(false)
            .create()
    }

    internal val mainActivityViewModel: MainActivityViewModel by viewModels()

    // nav controller and navHostFragment used to navigate between fragments
    internal val navController: NavController by lazy {
        // Resolved lazily because the nav host fragment exists only after setContentView in
        // onCreate; reading this earlier would fail to find the controller.
        findNavController(R.id.nav_host_fragment_container)
    }

    // view binding
    private var _binding: ActivityMainBinding? = null
    /**
     * Valid only between onCreate and onDestroy; the !! throws if it is read after onDestroy
     * clears _binding.
     */
    internal val binding get() = _binding!!


    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted ->
        if (!isGranted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // A denial on API 33+ opens the rationale while the system will still prompt; when it
            // will not, the user is sent to the settings variant of the same dialog.
            if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                showNotificationPermissionRationale()
            } else {
                // Permission has been denied before AND "Don't ask again" checked
                // tell user to change from settings
                showGiveNotificationPermissionFromSettingsDialog()
            }
        }
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so it joins this set only
     * there; navigateToAskAllPermissionsDialog checks the whole array.
     */
    private val allPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        arrayOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.POST_NOTIFICATIONS,
        )
    else {
        arrayOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as content before anything touches navController,
        // which looks up the nav host inside this layout.
        _binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Uses the emoji font bundled in the app, so EmojiCompat can render without a download.
        EmojiCompat.init(BundledEmojiCompatConfig(this))
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        window?.let { window ->
            window.decorView.performHapticFeedback(
                HapticFeedbackConstants.VIRTUAL_KEY,
                HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING,
            )
            // Status and navigation bars share the background color, and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for these bar colors to take effect.
            window.statusBarColor = ContextCompat.getColor(this, R.color.new_background_color)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From API 29 the platform can apply its own contrast scrim to the navigation bar;
                // disabling it lets the color set on the next line show as given.
                NavigationBarHelper.disableContrastEnforcement(window)
            }
            window.navigationBarColor = ContextCompat.getColor(this, R.color.new_background_color)
        }
        // keyboard detector
        binding.root.setOnApplyWindowInsetsListener { _, insets ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The IME bottom inset is 0 while the keyboard is hidden, so the root padding
                // drops back to 0 when the keyboard closes.
                val imeHeight = insets.getInsets(WindowInsets.Type.ime()).bottom
                binding.root.setPadding(0, 0, 0, imeHeight)
                val insets = insets.getInsets(
                    WindowInsets.Type.ime() or WindowInsets.Type.systemGestures()
                )
            } else {
                // For pre-30 devices, use the older approach
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }

        // This callback stays enabled, so the system's default back handling never runs; the view
        // model decides what back does, given the nav controller.
        onBackPressedDispatcher.addCallback(this, true) {
            // The view-model call runs in lifecycleScope, so it is cancelled if the activity is
            // destroyed before it completes.
            lifecycleScope.launch {
                mainActivityViewModel.handleBackPressForMainActivity(navController)
            }
        }

        //mainNavigationFlow collector
        attachMainNavigationFlowCollector()

        // attach healing session observer once; LiveData delivers only while started
        attachLiveHealingSessionObserver()
        // The CREATED state lasts until destroy, so this block runs once per activity instance;
        // its observers are tied to this activity's lifecycle.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                attachLiveDataObservers()
                attachPaymentsLiveDataObservers()
                attachPermissionsDialogsListener()
                attachOngoingSessionObserver()
                // Facebook deferred deep-link lookup also starts here, once per activity instance.
                handleFacebookDeepLinks()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The view model's resume work runs in onStart, before the intent that started or last
        // re-delivered to the activity is passed on.
        mainActivityViewModel.onResume()

        handleIncomingIntent()

    }

    override fun onResume() {
       // The numeric code tags this lifecycle event in analytics; onPause and onStop log their own
       // codes the same way.
       obvoDorAnalytics.logUserStateAsSpecialEvent(
            2003,
            "MainActivity",
        )

        mainActivityViewModel.logAppEventAsAppOpen()

        super.onResume()
    }

    /**
     * setIntent replaces the activity's intent, so handlePendingIntent here and
     * handleIncomingIntent in a later onStart both read the new one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handlePendingIntent()
    }

    override fun onPause() {
        obvoDorAnalytics.logUserStateAsSpecialEvent(
            2002,
            "MainActivity",
        )
        // A standalone IO scope is used instead of lifecycleScope, so the app-closed log is not
        // cancelled when the activity is destroyed soon after pausing.
        CoroutineScope(Dispatchers.IO).launch {
            mainActivityViewModel.logUserActionAsAppClosed("onPause")
        }
        super.onPause()

        // Runs after super.onPause, on every pause, so the home paywall is refreshed for the
        // new-user state when the user comes back.
        mainActivityViewModel.changePaywallAtHomeForNewUserState(true)
    }


    override fun onStop() {
        obvoDorAnalytics.logUserStateAsSpecialEvent(
            2005,
            "MainActivity",
        )
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the binding so the view tree is not held after destroy; binding must not be
        // read after this.
        _binding = null
    }

    /**
     * Razorpay calls this when the user picks one of the external wallets listed in
     * startRazorPayPayment.
     */
    override fun onExternalWalletSelected(walletName: String?, paymentData: PaymentData?) {
        // The coming-soon toast is shown for every wallet, before the name is checked.
        Toast.makeText(
            applicationContext,
            getString(R.string.coming_soon_please_use_other_payment_options_till_then),
            Toast.LENGTH_SHORT,
        ).show()

        when (walletName) {
            "paytm" -> {
                obvoDorAnalytics.logGeneralClick("external_wallet", "paytm")
                mainActivityViewModel.initiatePaytmTransactionApi(paymentData)
            }

            "amazonpay" -> {
                obvoDorAnalytics.logGeneralClick("external_wallet", "amazonpay")
            }

            else -> {
                // A null wallet name is logged as the text "null", because toString is called on
                // the nullable value.
                obvoDorAnalytics.logGeneralClick("external_wallet", walletName.toString())
            }
        }

        // Every wallet choice, Paytm included, is then reported to the view model as a Razorpay
        // error with code 0 and the wallet name.
        mainActivityViewModel.onRazorPayPaymentError(0, walletName, paymentData)
    }

    /**
     * Turns on the Facebook SDK and asks it for a deferred app link tied to the app id; the
     * callback may run after this method returns.
     */
    private fun handleFacebookDeepLinks() {
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()
        AppLinkData.fetchDeferredAppLinkData(
            this,
            getString(R.string.facebook_app_id),
        ) { appLinkData ->
            obvoDorAnalytics.logEventAppOpenFacebook("v258", "release")
            if (appLinkData != null) {
                lifecycleScope.launch {
                    // A found link is wrapped as an ACTION_VIEW intent and handled like any other
                    // pending intent; the coroutine goes back onto lifecycleScope because the SDK
                    // callback is outside it.
                    mainActivityViewModel.handlePendingIntent(Intent(Intent.ACTION_VIEW, appLinkData.targetUri))
                }
            }
        }
    }

    fun showNotificationPermissionRationale() {
        // displayed to user when he denies notification permission
        try {
            // Navigating is skipped if the dialog is already the current destination, so a
            // repeated denial does not stack a second copy.
            if (navController.currentDestination == null ||
                navController.currentDestination?.id != R.id.askNotificationPermissionDialog
            ) {
                navController.navigate(
                    R.id.askNotificationPermissionDialog,
                )
            }
        } catch (e: Exception) {
            // navigate throws if the dialog cannot be reached from the current destination; the
            // exception is recorded instead of crashing the activity.
            obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
        }
    }

    fun rateThisApp() {
        val url = Uri.parse("market://details?id=$packageName")
        val goToMarket = Intent(Intent.ACTION_VIEW, url)
        // NO_HISTORY keeps the store page out of this task's history, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it as its own entry in recents.
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK,
        )

        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$packageName"),
                ),
            )
        }
    }

    private fun showGiveNotificationPermissionFromSettingsDialog() {
        try {
            // Same duplicate guard as the rationale dialog; the askPermissionFromSettings flag
            // selects the variant that points the user to system settings.
            if (navController.currentDestination == null ||
                navController.currentDestination?.id != R.id.askNotificationPermissionDialog
            ) {
                navController.navigate(
                    R.id.askNotificationPermissionDialog,
                    bundleOf("askPermissionFromSettings" to true),
                )
            }
        } catch (e: Exception) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
        }
    }

    /**
     * On API 33+ a missing permission starts the system prompt; a granted one leads to the
     * settings dialog, since individual notification categories can only be turned on there.
     */
    fun askForPostNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS,
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                Toast.makeText(
                    this,
                    "All notification categories should be enabled",
                    Toast.LENGTH_SHORT,
                ).show()
                showGiveNotificationPermissionFromSettingsDialog()
            }
        } else {
            // Below API 33 there is no runtime prompt for notifications, so the settings dialog is
            // the only path.
            showGiveNotificationPermissionFromSettingsDialog()
        }
    }


    // --- update version --- start---- //
    /**
     * displays update app dialog
     */
    private fun navigateToForcefulUpdateDialog() {
        // Showing a dialog fragment while the activity is finishing can fail, so the dialog is not
        // shown then.
        if (this.isFinishing) {
            return
        }
        // The fragment tag makes this idempotent: repeated true values from the view model never
        // stack a second update dialog.
        if (supportFragmentManager.findFragmentByTag("ForcefulAppUpdateDialog") == null) {
            ForcefulAppUpdateDialog.newInstance().show(
                supportFragmentManager,
                "ForcefulAppUpdateDialog",
            )
        }
    }


    // --- update version --- end---- //


    private fun attachLiveDataObservers() {
        // Loading shows the blocking wait dialog and toasts the resource's data text; Error and
        // Success both close the wait dialog; Exit and null do nothing.
        mainActivityViewModel.signingInProgressLiveData.observe(this) {
            when (it) {
                is ObvoDorUserResource.Loading -> {
                    showPleaseWaitDialog()
                    Toast.makeText(this, it.data, Toast.LENGTH_SHORT).show()
                }

                is ObvoDorUserResource.Error -> {
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    dismissPleaseWaitDialog()
                }

                is ObvoDorUserResource.Success -> {
                    dismissPleaseWaitDialog()
                    Toast.makeText(this, it.data, Toast.LENGTH_SHORT).show()
                }
                is ObvoDorUserResource.Exit, null -> {}
            }
        }

        // Only true values react; false never closes an update dialog that is already shown.
        mainActivityViewModel.showUpdateAppLiveData.observe(this) {
            if (it) {
                navigateToForcefulUpdateDialog()
            }
        }

        // A non-null value shows a feedback dialog for that value; null closes any feedback dialog
        // still found under the shared tag.
        mainActivityViewModel.isThereAPendingFeedbackLiveData.observe(this) {
            if (it != null) {
                HealingSessionFeedbackDialogFragment.newInstance(it).show(
                    supportFragmentManager,
                    "HealingSessionFeedbackD",
                )
            } else if (supportFragmentManager.findFragmentByTag("HealingSessionFeedbackD") != null) {
                (
                    supportFragmentManager.findFragmentByTag(
                        "HealingSessionFeedbackD",
                    ) as HealingSessionFeedbackDialogFragment
                    ).dismiss()
            }
        }

        mainActivityViewModel.askForSendInboxMessageIfUserNotConnectedLiveData.observe(this) {
            if (it != null) {
                try {
                    // The tag check keeps a repeated value from opening a second dialog.
                    if (supportFragmentManager.findFragmentByTag("CldntCnnctSendMsgDialog") == null) {
                        CouldNotConnectSendInboxMessageDialog.newInstance(it).show(
                            supportFragmentManager,
                            "CldntCnnctSendMsgDialog",
                        )
                    }
                } catch (e: Exception) {
                    obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
                    // If showing fails, the request is cleared in the view model after the crash
                    // is recorded.
                    mainActivityViewModel.clearAskForSendInboxMessageIfUserNotConnectedFlow()
                }
            }
        }

        // The pair holds the message and an optional error state; the state, if present, is
        // cleared in the view model after the toast is shown.
        mainActivityViewModel.showErrorToastLiveData.observe(this) {
            if (it != null) {
                Toast.makeText(applicationContext, it.first, Toast.LENGTH_LONG).show()
                it.second?.let { errorState -> mainActivityViewModel.clearErrorUserState(errorState) }
            }
        }
    }

    private fun attachPermissionsDialogsListener() {
        // Only true opens the flow; the permission check in navigateToAskAllPermissionsDialog
        // decides whether to show or close the dialog.
        mainActivityViewModel.showPermissionsDialogLiveData.observe(this) {
            if (it == true) {
                navigateToAskAllPermissionsDialog()
            }
        }
    }

    /**
     * Returns true only if every listed permission is granted; an empty list gives true, since all
     * holds for no elements.
     */
    private fun hasPermissions(context: Context?, vararg permissions: String): Boolean =
        permissions.all {
            ContextCompat.checkSelfPermission(context!!, it) == PackageManager.PERMISSION_GRANTED
        }

    private fun navigateToAskAllPermissionsDialog() {
        // Example: on API 32 with all three permissions granted, any open permissions dialog is
        // dismissed; if one is missing, the dialog is shown unless its tag is already present.
        if (!hasPermissions(this, *allPermissions)) {
            if (supportFragmentManager.findFragmentByTag("AskAllPermissionsDialog") == null) {
                AskAllPermissionsDialogFragment.newInstance().show(
                    supportFragmentManager,
                    "AskAllPermissionsDialog",
                )
            }
        } else {
            if (supportFragmentManager.findFragmentByTag("AskAllPermissionsDialog") != null) {
                (
                    supportFragmentManager.findFragmentByTag(
                        "AskAllPermissionsDialog",
                    ) as AskAllPermissionsDialogFragment
                    ).dismiss()
            }
        }
    }

    /**
     * The flag is set only when the dialog is actually shown, so a call while finishing leaves it
     * false and a later dismiss does nothing.
     */
    fun showPleaseWaitDialog() {
        if (!showingPleaseWaitDialog && !isFinishing) {
            pleaseWaitDialog.show()
            showingPleaseWaitDialog = true
        }
    }

    fun dismissPleaseWaitDialog() {
        if (showingPleaseWaitDialog) {
            pleaseWaitDialog.dismiss()
            showingPleaseWaitDialog = false
        }
    }

    // if the user clicks on any intent from widgets like banners for new user and all
    fun handleBannerIntent(
        intent: Intent?,
        bannerUrl: String,
        pendingIntentTypeName: String?,
    ) {
        // The click is logged with the banner URL and the intent's type name before any
        // navigation, so a null intent is still logged.
        obvoDorAnalytics.logSpecificClickEvent(
            "click_on_banner",
            bannerUrl,
            bundleOf(Pair("banner_intent_name", pendingIntentTypeName)),
        )

        // A null intent stops after logging; otherwise it goes through the same pending-intent
        // handling as notifications and deep links.
        intent?.let {
            lifecycleScope.launch {
                mainActivityViewModel.handlePendingIntent(it)
            }
        }
    }

    /**
     * Same as handleBannerIntent but without analytics; null intents are ignored.
     */
    fun handleOnClickIntent(
        intent: Intent?,
    ) {
        intent?.let {
            lifecycleScope.launch {
                mainActivityViewModel.handlePendingIntent(it)
            }
        }

    }


    companion object {
        private const val TAG = "MainActivity"
        /**
         * Used both to start the Paytm transaction and to pick its result out in onActivityResult;
         * the two places must keep the same value.
         */
        private const val PAYTM_REQUEST_CODE = 499
    }

    /**
     * Razorpay success callback; the first argument is not used, and only the PaymentData goes to
     * the view model.
     */
    override fun onPaymentSuccess(p0: String?, p1: PaymentData?) {
        mainActivityViewModel.onRazorPayPaymentSuccess(p1)
    }

    /**
     * Razorpay error callback; code, description and data are forwarded unchanged so the view
     * model can set the next payment state.
     */
    override fun onPaymentError(p0: Int, p1: String?, p2: PaymentData?) {
        mainActivityViewModel.onRazorPayPaymentError(p0, p1, p2)
    }

    private fun attachPaymentsLiveDataObservers() {
        // The pair holds the payment state and a payload whose type depends on the state; each
        // branch casts the payload to the type it expects, and a mismatch throws.
        mainActivityViewModel.obvoDorPaymentStateLiveData.observe(this) { paymentStateAndDataPair ->
            when (paymentStateAndDataPair.first) {
                ObvoDorPaymentState.IDLE -> {
                    dismissPaymentInProgressDialog()
                }
                ObvoDorPaymentState.ORDER_INITIATED -> {
                    showPaymentInProgressDialog()
                }
                // The payload is a map with amount, id and rpKey. Example: amount "49900" becomes
                // 49900; a value that is not an integer, such as "499.00", becomes 0. A missing
                // rpKey throws at the !!.
                ObvoDorPaymentState.ORDER_SUCCESSFUL -> {
                    dismissPaymentInProgressDialog()
                    val razorPayOrderModel: HashMap<String, Any> =
                        paymentStateAndDataPair.second as HashMap<String, Any>
                    // Checkout.preload runs right before startRazorPayPayment opens the checkout.
                    Checkout.preload(applicationContext)

                    startRazorPayPayment(
                        razorPayOrderModel["amount"]?.toString()?.toIntOrNull() ?: 0,
                        razorPayOrderModel["id"].toString(),
                        razorPayOrderModel["rpKey"]!!.toString(),
                    )
                }
                // Failure and cancel states show a toast and return the state to IDLE, which the
                // IDLE branch uses to dismiss the progress dialog.
                ObvoDorPaymentState.ORDER_FAILED -> {
                    Toast.makeText(
                        this,
                        "Order Failed",
                        Toast.LENGTH_SHORT,
                    ).show()
                    mainActivityViewModel.makePaymentStateIdle()
                }
                ObvoDorPaymentState.ORDER_CANCELLED -> {
                    Toast.makeText(
                        this,
                        "Order Cancelled",
                        Toast.LENGTH_SHORT,
                    ).show()
                    mainActivityViewModel.makePaymentStateIdle()
                }
                ObvoDorPaymentState.PAYTM_INITIATED -> {
                    showPaymentInProgressDialog()
                }
                // The payload here is a ready PaytmOrder. The transaction is started with app
                // invoke, redirection and assist enabled, and its result comes back through
                // onActivityResult under PAYTM_REQUEST_CODE.
                ObvoDorPaymentState.PAYTM_INITIATION_SUCCESS -> {
                    val paytmOrder = paymentStateAndDataPair.second as PaytmOrder
                    val transactionManager =
                        TransactionManager(
                            paytmOrder,
                            object : PaytmPaymentTransactionCallback {
                                override fun onTransactionResponse(inResponse: Bundle?) {
                                }

                                override fun networkNotAvailable() {
                                }

                                override fun onErrorProceed(errorMessage: String?) {
                                }

                                override fun clientAuthenticationFailed(inErrorMessage: String?) {
                                }

                                override fun someUIErrorOccurred(inErrorMessage: String?) {
                                }

                                override fun onErrorLoadingWebPage(
                                    iniErrorCode: Int,
                                    inErrorMessage: String?,
                                    inFailingUrl: String?,
                                ) {
                                }

                                override fun onBackPressedCancelTransaction() {
                                }

                                override fun onTransactionCancel(
                                    inErrorMessage: String?,
                                    inResponse: Bundle?,
                                ) {
                                }
                            },
                        )
                    // These flags are set before startTransaction, which reads them when the
                    // payment flow opens.
                    transactionManager.setAppInvokeEnabled(true)
                    transactionManager.setRedirectionEnabled(true)
                    transactionManager.setEnableAssist(true)
                    transactionManager.startTransaction(this, PAYTM_REQUEST_CODE)
                }
                ObvoDorPaymentState.PAYTM_INITIATION_CANCELLED -> {
                    mainActivityViewModel.makePaymentStateIdle()
                }
                ObvoDorPaymentState.PAYTM_INITIATION_FAILED -> {
                    mainActivityViewModel.makePaymentStateIdle()
                }
                ObvoDorPaymentState.RAZOR_PAY_PAYMENT_SUCCESS -> {
                    // The purchase is logged with the order amount and the wallet's currency id,
                    // or "-" if the wallet has no data yet; the state is not set back to IDLE
                    // here.
                    dismissPaymentInProgressDialog()
                    try {
                        val orderModel =
                            paymentStateAndDataPair.second as PaymentOrderModel
                        obvoDorAnalytics.logPurchase(
                            orderModel.orderAmount,
                            userWalletRepository.currentAppUserWalletFlow.value.data?.currencyId ?: "-",
                        )
                        // A failed cast or logging error skips this navigation silently, so the
                        // wallet screen stays open in that case.
                        closeWalletFragmentForThisUser()
                    } catch (e: Exception) {
                    }
                }
                ObvoDorPaymentState.RAZOR_PAY_PAYMENT_FAILED -> {
                    mainActivityViewModel.makePaymentStateIdle()
                }
                ObvoDorPaymentState.WE_HEAL_PAYMENT_CANCEL -> {
                    mainActivityViewModel.makePaymentStateIdle()
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.payment_was_cancelled),
                        Toast.LENGTH_SHORT,
                    ).show()
                }
                // The payload in this state is the exception behind the failure, and its message
                // is added to the localized text.
                ObvoDorPaymentState.WE_HEAL_PAYMENT_FAILED -> {
                    mainActivityViewModel.makePaymentStateIdle()
                    Toast.makeText(
                        applicationContext,
                        getString(
                            R.string.payment_was_not_successful,
                        ) + ": ${(paymentStateAndDataPair.second as Exception).message}",
                        Toast.LENGTH_SHORT,
                    ).show()
                }
                ObvoDorPaymentState.WE_HEAL_PAYMENT_SUCCESS -> {
                    dismissPaymentInProgressDialog()
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.payment_was_successful),
                        Toast.LENGTH_LONG,
                    ).show()
                    mainActivityViewModel.makePaymentStateIdle()
                }
                // Prime order states carry a ready message string as the payload; the successful
                // one also closes the wallet screen and returns the state to IDLE.
                ObvoDorPaymentState.ORDER_PRIME_INITIATED -> {
                    Toast.makeText(
                        applicationContext,
                        paymentStateAndDataPair.second as String,
                        Toast.LENGTH_SHORT,
                    ).show()
                }
                ObvoDorPaymentState.ORDER_PRIME_SUCCESSFUL -> {
                    Toast.makeText(
                        applicationContext,
                        paymentStateAndDataPair.second as String,
                        Toast.LENGTH_SHORT,
                    ).show()
                    closeWalletFragmentForThisUser()
                    mainActivityViewModel.makePaymentStateIdle()
                }
                else -> {}
            }
        }
    }

    /**
     * Builds the checkout options; the amount is passed unchanged as the order's INR amount, and
     * order_id ties the checkout to the order the view model created.
     */
    private fun startRazorPayPayment(
        amountPaisa: Int,
        orderId: String,
        razorPayKey: String,
    ) {
        val co = Checkout()
        co.setKeyID(razorPayKey)
        co.setImage(R.drawable.ic_obvodor_logo)
        // Listing these wallets under "external" lets Razorpay offer them and call
        // onExternalWalletSelected instead of paying through checkout.
        val wallets = JSONArray()
        wallets.put("paytm")
        wallets.put("amazonpay")
        val externalOptions = JSONObject()
        externalOptions.put("wallets", wallets)

        val options = JSONObject()
        options.put("name", getString(R.string.app_name))
        options.put("description", "Recharge")
        options.put("currency", "INR")
        options.put("order_id", orderId)
        options.put("amount", amountPaisa)

        val preFill = JSONObject()
        preFill.put("email", "payment@wellness.example")
        // The contact field is prefilled only when the current user has a phone number; otherwise
        // only the email is sent.
        mainActivityViewModel.getCurrentAppUser()?.phoneNumber?.let { number ->
            preFill.put("contact", number)
        }
        options.put("prefill", preFill)
        options.put("external", externalOptions)
        // Results come back through this activity's PaymentResultWithDataListener methods, since
        // the activity is passed to open.
        co.open(this, options)
    }

    // payments
    private fun closeWalletFragmentForThisUser() {
        // navigateUp runs only when the back stack has a current entry, so it is skipped when
        // there is none.
        if (navController.currentBackStackEntry != null) {
            navController.navigateUp()
        }
    }

    private fun showPaymentInProgressDialog() {
        // The flag is set to true even if the dialog was already up, so the next dismiss always
        // closes it.
        if (!paymentInProgressVisible) {
            paymentInProgressDialog.show()
        }
        paymentInProgressVisible = true
    }

    private fun dismissPaymentInProgressDialog() {
        // When the flag is false the lazy dialog is not touched, so an early IDLE state does not
        // build it just to dismiss it.
        if (paymentInProgressVisible) {
            paymentInProgressDialog.dismiss()
        }
        paymentInProgressVisible = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only Paytm results are handled here, as a toast joining the SDK message and response
        // extras; every other request code goes to the superclass.
        if (requestCode == PAYTM_REQUEST_CODE) {
            Toast.makeText(
                applicationContext,
                data?.getStringExtra("nativeSdkForMerchantMessage")
                    .toString() + data?.getStringExtra("response"),
                Toast.LENGTH_SHORT,
            ).show()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleIncomingIntent() {
        // Reads the activity's current intent, which onNewIntent may have replaced.
        val intent = intent
        mainActivityViewModel.handleIncomingIntent(intent)
    }

    /**
     * Called from onNewIntent after setIntent, so it passes the intent that was just delivered.
     */
    private fun handlePendingIntent() {
        val intent = intent
        mainActivityViewModel.handlePendingIntent(intent)
    }


    private fun attachOngoingSessionObserver() {
        lifecycleScope.launch {
            // stateIn starts sharing the flow in this coroutine's scope; collectLatest cancels an
            // unfinished showOngoingSession when a newer value arrives.
            mainActivityViewModel.showOngoingSessionBannerFlow.stateIn(this).collectLatest {
                showOngoingSession(it)
            }
        }
    }

    /**
     * Each observer gets a pair of a should-show flag and the user state; the outgoing observers
     * open or close the outgoing request page, and the others start a session activity.
     */
    private fun attachLiveHealingSessionObserver() {
        chatNavigationViewModel.getShoOutgoingChatRequestPage().observe(this) { pair ->
            val shouldShowPage = pair.first
            val userState = pair.second

            // A true flag opens the outgoing page only for the two outgoing chat-request states,
            // with the other party's key, name, profile URI and session type.
            if (shouldShowPage) {
                if (userState is UserStateModel.OutgoingChatRequestHealee) {
                    val outgoingSessionDataModel = OutgoingSessionDataModel(
                        userState.requestedHealerKey,
                        userState.healerName,
                        userState.otherUserProfileUri,
                        userState.healingSessionType.toString(),
                    )
                    navigateToOutgoingPage(outgoingSessionDataModel)
                } else if (userState is UserStateModel.OutgoingChatRequestHealer) {
                    val outgoingSessionDataModel = OutgoingSessionDataModel(
                        userState.requestedHealeeKey,
                        userState.healeeNickname,
                        userState.otherUserProfileUri,
                        userState.healingSessionType.toString(),
                    )
                    navigateToOutgoingPage(outgoingSessionDataModel)
                }
            } else {
                // A false flag closes the outgoing page only if the user may send requests again
                // and the page is the current destination.
                if (userState.isUserAllowedToSendRequest()) {
                    // close the outgoing request page if it is still shown
                    if (navController.currentDestination?.id
                        == R.id.outgoingSessionRequestDialogFragment
                    ) {
                        navController.navigateUp()
                    }
                }
            }
        }

        // open chat screen when this is set as true
        chatNavigationViewModel.getShowChatBaseActivityLiveData().observe(this) { pair ->
            val shouldShowPage = pair.first
            val userState = pair.second

            // A busy-in-chat state means the session was already set up, so the chat screen opens
            // even when this user did not initiate it.
            val backFromSessionInitiation =
                userState is UserStateModel.BusyInChatHealee || userState is UserStateModel.BusyInChatHealer

            if (shouldShowPage && userState is InChatTypeUserHealingState &&
                (userState.isChatInitiator || backFromSessionInitiation)
            ) {
                val incomingContentTitle: String? = (userState as? IncomingHealingState)?.contentTitle

                val intent = Intent(this, ChatBaseActivity::class.java)
                // Healee states carry the healer's name; every other chat state is cast to
                // HealerSideHealingState for the healee nickname, and a state of neither kind
                // would throw there.
                if (userState is HealeeSideHealingState) {
                    intent.putExtra(
                        "chatSessionIntentData",
                        ChatSessionActivityIntentModel(
                            userState.userKey,
                            userState.sessionUID,
                            userState.healerName,
                            incomingContentTitle,
                            InSessionUserType.HEALEE,
                            userState.isChatInitiator,
                        ),
                    )
                } else {
                    intent.putExtra(
                        "chatSessionIntentData",
                        ChatSessionActivityIntentModel(
                            userState.userKey,
                            userState.sessionUID,
                            (userState as HealerSideHealingState).healeeNickname,
                            incomingContentTitle,
                            InSessionUserType.HEALER,
                            userState.isChatInitiator,
                        ),
                    )
                }
                // A new ChatBaseActivity is started on each qualifying value; nothing here checks
                // for one already running.
                this.startActivity(intent)
            }
        }

        // Same open and close rules as the chat outgoing page, applied to the two outgoing
        // call-request states.
        callNavigationViewModel.showOutGoingCallRequestFragmentLiveData.observe(this) { pair ->
            val shouldShowPage = pair.first
            val userState = pair.second

            if (shouldShowPage) {
                if (userState is UserStateModel.OutgoingCallRequestHealee) {
                    val outgoingSessionDataModel = OutgoingSessionDataModel(
                        userState.requestedHealerKey,
                        userState.healerName,
                        userState.otherUserProfileUri,
                        userState.healingSessionType.toString(),
                    )
                    navigateToOutgoingPage(outgoingSessionDataModel)
                } else if (userState is UserStateModel.OutgoingCallRequestHealer) {
                    val outgoingSessionDataModel = OutgoingSessionDataModel(
                        userState.requestedHealeeKey,
                        userState.healeeNickname,
                        userState.otherUserProfileUri,
                        userState.healingSessionType.toString(),
                    )
                    navigateToOutgoingPage(outgoingSessionDataModel)
                }
            } else {
                if (userState.isUserAllowedToSendRequest()) {
                    // close the outgoing request page if it is still shown
                    if (navController.currentDestination?.id
                        == R.id.outgoingSessionRequestDialogFragment
                    ) {
                        navController.navigateUp()
                    }
                }
            }
        }

        // open call activity when this is set as true
        callNavigationViewModel.showCallBaseActivityLiveData.observe(this) { pair ->
            val showCallScreen = pair.first
            val callUserType = pair.second

            // As with chat, a busy-in-call state lets the call screen open for a user who did not
            // initiate the call.
            val backFromSessionInitiation =
                callUserType is UserStateModel.BusyInCallHealee ||
                        callUserType is UserStateModel.BusyInCallHealer

            if (showCallScreen && callUserType is InCallTypeUserHealingState &&
                (callUserType.isCallInitiator || backFromSessionInitiation)
            ) {

                val incomingContentTitle: String? = (callUserType as? IncomingHealingState)?.contentTitle

                // what data to send to call activity whether healee or healer
                val callSessionData =
                    if (callUserType is HealeeSideHealingState) {
                        CallSessionActivityIntentModel(
                            callUserType.userKey,
                            callUserType.sessionUID,
                            callSessionType = callUserType.callSessionType,
                            callUserType.healerName,
                            incomingContentTitle,
                            InSessionUserType.HEALEE,
                            callUserType.isRecordingAllowed,
                            isInitiator = callUserType.isCallInitiator,
                        )
                    } else {
                        // Only the healer-side model passes the inbox key; the healee-side model
                        // leaves that argument out.
                        CallSessionActivityIntentModel(
                            callUserType.userKey,
                            callUserType.sessionUID,
                            callSessionType = callUserType.callSessionType,
                            (callUserType as HealerSideHealingState)
                                .healeeNickname,
                            incomingContentTitle,
                            InSessionUserType.HEALER,
                            callUserType.isRecordingAllowed,
                            isInitiator = callUserType.isCallInitiator,
                            callUserType.inboxKey,
                        )
                    }
                val intent =
                    Intent(
                        this,
                        CallBaseActivity::class.java,
                    )

                // The call activity reads its session data under this extra key, so the two must
                // match.
                val key = "callSessionData"
                intent.putExtra(key, callSessionData)

                this.startActivity(intent)
            }
        }

        //video call
        videoCallNavigationViewModel.showOutGoingVideoCallRequestFragmentLiveData.observe(this) { pair ->
            val shouldShowPage = pair.first
            val userState = pair.second

            if (shouldShowPage) {
                if (userState is UserStateModel.OutgoingVideoCallRequestHealee) {
                    val outgoingSessionDataModel = OutgoingSessionDataModel(
                        userState.requestedHealerKey,
                        userState.healerName,
                        userState.otherUserProfileUri,
                        userState.healingSessionType.toString(),
                    )
                    navigateToOutgoingPage(outgoingSessionDataModel)
                } else if (userState is UserStateModel.OutgoingVideoCallRequestHealer) {
                    val outgoingSessionDataModel = OutgoingSessionDataModel(
                        userState.requestedHealeeKey,
                        userState.healeeNickname,
                        userState.otherUserProfileUri,
                        userState.healingSessionType.toString(),
                    )
                    navigateToOutgoingPage(outgoingSessionDataModel)
                }
            } else {
                if (userState.isUserAllowedToSendRequest()) {
                    // close the outgoing request page if it is still shown
                    if (navController.currentDestination?.id
                        == R.id.outgoingSessionRequestDialogFragment
                    ) {
                        navController.navigateUp()
                    }
                }
            }
        }

        // open video call activity when this is set as true
        videoCallNavigationViewModel.showVideoCallBaseActivityLiveData.observe(this) { pair ->
            val showCallScreen = pair.first
            // The second value is cast to UserStateModel before the checks; a value of another
            // type throws here.
            val videoCallUserType = pair.second as UserStateModel

            val backFromSessionInitiation =
                videoCallUserType is UserStateModel.BusyInVideoCallHealee ||
                        videoCallUserType is UserStateModel.BusyInVideoCallHealer

            // Opens only for a video-call state where this user initiated the call or is already
            // busy in one, matching the chat and call rules.
            if (showCallScreen && videoCallUserType is InVideoTypeUserHealingState &&
                (videoCallUserType.isVideoCallInitiator || backFromSessionInitiation)
            ) {
                val incomingContentTitle: String? =
                    (videoCallUserType as? IncomingHealingState)?.contentTitle

                // what data to send to video call activity whether healee or healer
                val videoCallSessionData =
                    if (videoCallUserType is HealeeSideHealingState) {
                        VideoCallSessionActivityIntentModel(
                            videoCallUserType.userKey,
                            videoCallUserType.sessionUID,
                            videoCallSessionType = videoCallUserType.videoCallSessionType,
                            videoCallUserType.healerName,
                            incomingContentTitle,
                            InSessionUserType.HEALEE,
                            videoCallUserType.isRecordingAllowed,
                            isVideoCallInitiator = videoCallUserType.isVideoCallInitiator,
                        )
                    } else {
                        VideoCallSessionActivityIntentModel(
                            videoCallUserType.userKey,
                            videoCallUserType.sessionUID,
                            videoCallSessionType = videoCallUserType.videoCallSessionType,
                            (videoCallUserType as HealerSideHealingState)
                                .healeeNickname,
                            incomingContentTitle,
                            InSessionUserType.HEALER,
                            videoCallUserType.isRecordingAllowed,
                            isVideoCallInitiator = videoCallUserType.isVideoCallInitiator,
                        )
                    }
                val intent =
                    Intent(this, VideoCallBaseActivity::class.java)

                // The video call activity reads its session data under this extra key, so the two
                // must match.
                val key = "videoCallSessionData"
                intent.putExtra(key, videoCallSessionData)

                this.startActivity(intent)
            }
        }
    }

    /**
     * Shared by the chat, call and video outgoing observers; the data model is passed as a
     * parcelable argument to the outgoing session nested graph.
     */
    private fun navigateToOutgoingPage(data: OutgoingSessionDataModel?) {
        try {
            // The guard compares against the dialog fragment inside the nested graph, so a
            // repeated value does not push a second copy.
            if (navController.currentDestination == null ||
                navController.currentDestination?.id != R.id.outgoingSessionRequestDialogFragment
            ) {
                navController.navigate(R.id.nav_graph_outgoing_session,
                    Bundle().apply {
                        putParcelable("outgoingSessionDataModel", data)
                    })
            }
        } catch (e: Exception) {
            // Navigation errors are wrapped in DirectionNotFoundException with the original
            // message before being recorded, so they do not crash the activity.
            obvoDorCrashlytics.recordRunTimeExceptionCrash(DirectionNotFoundException(e.message))
        }
    }

    private fun attachMainNavigationFlowCollector() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED; it is cancelled on stop
            // and restarted on the next start, so no navigation is attempted while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectMainNavigationFlow()
            }
        }
    }

}
