/*
 * Hosts the call-session screens in a navigation graph, shows the loading dialog and the
 * reconnecting snackbar, and turns notification accept or reject intents into view model calls.
 * onCreate sets up the window and the observers. A WEBRTC emission from the navigation view model
 * then starts connectToVOIPCallSession, which routes session status changes to screens or toasts.
 * Intents are handled in two places: the launching intent once the activity reaches RESUMED, and
 * later ones in onNewIntent. Accepting a call first checks microphone and phone-state permissions.
 * If they are missing, it goes through the permission launcher, handlePermissionResults, and the
 * rationale or settings dialogs before calling acceptIncomingHealingRequest.
 */
package com.obvodor.healing.call.ui.activities

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.transition.NavigationBarHelper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.healing.R
import com.obvodor.healing.call.data.enums.CallSessionType
import com.obvodor.healing.call.ui.viewmodels.CallNavigationViewModel
import com.obvodor.healing.call.ui.viewmodels.CallSessionActivityViewModel
import com.obvodor.healing.databinding.ActivityBaseCallBinding
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.ui.viewmodels.LowBalanceWarningPlayerViewModel
import com.obvodor.healing.userstate.data.enums.HealingSessionStatus
import com.obvodor.notifications.data.repo.NotificationsRepository
import com.obvodor.utilities.data.turnScreenOnAndKeyguardOff
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects the annotated fields during super.onCreate, so they can't be used before that call
 * in onCreate.
 */
@AndroidEntryPoint
class CallBaseActivity : Hilt_CallBaseActivity() {
    companion object {
        /**
         * Public key for the intent extra that carries call-session data, so callers that start
         * this activity can use the same name.
         */
        const val CALL_SESSION_INTENT_DATA = "callSessionData"
        private const val TAG = "CallBaseActivity"
    }

    /**
     * Assigned in onCreate right after super.onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityBaseCallBinding

    /**
     * Holds the reconnecting snackbar currently shown, if any, so a new "not connected" signal can
     * dismiss it and a "connected" signal can hide it.
     */
    private var notConnectedToInternetSnackBar: Snackbar? = null

    @Inject
    lateinit var notificationsRepository: NotificationsRepository

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics
    /**
     * Created lazily through ViewModelProvider scoped to this activity; its first access is in
     * onCreate, when the observers are registered.
     */
    private val callNavigationViewModel: CallNavigationViewModel by lazy {
        ViewModelProvider(this)[CallNavigationViewModel::class.java]
    }

    /**
     * Internal so code outside this class in the same module can reach the activity's session view
     * model.
     */
    internal val callBaseActivityViewModel: CallSessionActivityViewModel by viewModels()

    private val lowBalanceWarningPlayerViewModel: LowBalanceWarningPlayerViewModel by viewModels()
    /**
     * Lazy because the nav host exists only after setContentView; it is first read inside
     * observers and navigation helpers, which all run after onCreate.
     */
    private val navController by lazy {
        this.findNavController(R.id.nav_host_call)
    }

    /**
     * Both permissions must be granted before a call is accepted; the same array drives the
     * request, the grant check and the rationale check.
     */
    private val callingPermissions = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.RECORD_AUDIO
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        turnScreenOnAndKeyguardOff()
        super.onCreate(savedInstanceState)
        binding = ActivityBaseCallBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Status bar.
        window?.statusBarColor = ContextCompat.getColor(this, R.color.new_background_color)
        // Without this flag, the statusBarColor set above has no effect, because the window would
        // not draw the system bar backgrounds.
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window?.let { NavigationBarHelper.disableContrastEnforcement(it) }
        }

        // Nav bar.
        window?.navigationBarColor = ContextCompat.getColor(this, R.color.new_background_color)

        // Delegates to onWindowInsetsApplied, which pads the root for the keyboard and returns the
        // insets unchanged.
        binding.root.setOnApplyWindowInsetsListener { view, windowInsets ->
            onWindowInsetsApplied(view, windowInsets)
        }

        // Both calls use the analytics object inherited from the superclass.
        obvoDorAnalytics.logScreenView("CallBaseActivity")
        obvoDorAnalytics.logUserStateAsSpecialEvent(2006, "CallBaseActivity")
        // Touch the view model so it is created together with the activity.
        lowBalanceWarningPlayerViewModel
        // Registers the server-connection observer, which toggles the top snackbar.
        attachConnectionListener()
        // Collects in lifecycleScope directly rather than inside repeatOnLifecycle, so loading
        // updates keep arriving until the activity is destroyed, even while it is stopped.
        lifecycleScope.launch {
            callBaseActivityViewModel.showLoadingFlow.collect {
                if (it) {
                    showPleaseWaitDialog()
                } else {
                    dismissPleaseWaitDialog()
                }
            }
        }
        // The value is a pair whose first element says whether this activity should stay; false
        // closes it.
        callNavigationViewModel.showCallBaseActivityLiveData.observe(this) {
            Log.d(TAG, "nav ob called: $it")
            if (!it.first) {
                finish()
            }
        }

        // Only WEBRTC starts the connection logic; null and any other session type are ignored.
        callNavigationViewModel.connectToCallSessionLiveData.observe(this) {
            Log.d(TAG, "connect call ob called: $it")
            it?.let {
                when (it) {
                    CallSessionType.WEBRTC -> connectToVOIPCallSession()
                    else -> {}
                }
            }
        }

        // The block reruns on every resume, and setIntent(null) after the first run stops the same
        // accept or reject action from being handled again on later resumes.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                intent?.let {
                    processIntent(it)
                    setIntent(null)
                }
            }
        }


    }

    /**
     * The snackbar is built fresh on each true emission rather than reused, so its text, tint and
     * top placement are applied every time.
     */
    private fun attachConnectionListener() {
        callBaseActivityViewModel.showNotConnectedToClarityServer.observe(this) { shouldShow ->
            if (shouldShow) {
                // Show the Snackbar only while not connected to the server.
                if (notConnectedToInternetSnackBar?.isShown == true) {
                    // Dismissed before a new one is made, so two indefinite snackbars never pile
                    // up on screen.
                    notConnectedToInternetSnackBar?.dismiss()
                }
                // LENGTH_INDEFINITE keeps it visible until a false emission dismisses it.
                notConnectedToInternetSnackBar = Snackbar.make(
                    binding.callBaseActivityCoordinatorLayout,
                    resources.getString(R.string.unstable_internet_trying_to_reconnect),
                    Snackbar.LENGTH_INDEFINITE
                ).apply {
                    animationMode = BaseTransientBottomBar.ANIMATION_MODE_SLIDE
                    setBackgroundTint(
                        ContextCompat.getColor(
                            this@CallBaseActivity,
                            R.color.new_background_color
                        )
                    )
                    // The cast holds because the snackbar is attached to the activity's
                    // CoordinatorLayout, whose children carry CoordinatorLayout.LayoutParams.
                    val params =
                        view.layoutParams as CoordinatorLayout.LayoutParams
                    params.setMargins(
                        params.leftMargin,
                        params.topMargin,
                        params.rightMargin,
                        params.bottomMargin
                    )
                    // Setting gravity to TOP moves the bar from its default bottom position to the
                    // top of the coordinator.
                    params.gravity = Gravity.TOP
                    view.layoutParams = params
                }
                notConnectedToInternetSnackBar?.show()
            } else {
                // Dismiss the Snackbar once the connection is back.
                notConnectedToInternetSnackBar?.dismiss()
            }
        }
    }

    /**
     * Called only from connectToVOIPCallSession, so the error toasts and the ended-by-healee
     * dialog are active only after a WEBRTC connection has been requested.
     */
    private fun attachLiveDataObserver() {
        lifecycleScope.launch {
            callBaseActivityViewModel.changeUserChatStateRequestErrorFlow.collect {
                it?.let {
                    // After each error is shown, the error state is cleared so the same message
                    // isn't toasted again.
                    Toast.makeText(applicationContext, it, Toast.LENGTH_SHORT).show()
                    callBaseActivityViewModel.clearChangeUserSessionStateRequestErrorLiveData()
                }
            }
        }
        callBaseActivityViewModel.showSessionEndedByHealeeDialogLiveData.observe(this) {
            it?.let {
                if (it) {
                    // Checking the current destination keeps repeated true emissions from stacking
                    // the same dialog more than once.
                    val currentDestination = navController.currentDestination
                    if (currentDestination == null || currentDestination.id != R.id.callEndedByHealeeCustomDialog) {
                        navController.navigate(
                            R.id.callEndedByHealeeCustomDialog
                        )
                    }
                }
            }
        }
    }

    /**
     * Registers observers for the session's own status and for the other participant's status,
     * then the error and dialog observers.
     */
    private fun connectToVOIPCallSession() {
        callBaseActivityViewModel.sessionRequestStateUiStateLiveData.observe(this) {
            Log.i(TAG, it.toString())
            // REQUESTED and WAITING both lead to the requesting screen; EXPIRED and CANCELLED only
            // show a toast.
            when (it.healingSessionStatus) {
                HealingSessionStatus.EXPIRED -> {
                    Toast.makeText(applicationContext, resources.getString(R.string.this_call_request_expired), Toast.LENGTH_SHORT).show()
                }

                HealingSessionStatus.CANCELLED -> {
                    Toast.makeText(applicationContext, resources.getString(R.string.this_call_request_has_been_cancelled), Toast.LENGTH_SHORT).show()
                }

                HealingSessionStatus.REQUESTED -> {
                    showRequestingCallFragment()
                }

                HealingSessionStatus.WAITING -> {
                    showRequestingCallFragment()
                }

                HealingSessionStatus.ONGOING -> {
                    // Like the requesting and dialog routes, this navigation is skipped when the
                    // ongoing screen is already shown.
                    val currentDestination = navController.currentDestination
                    if (currentDestination == null || currentDestination.id != R.id.ongoingCallSessionFragment) {
                        navController.navigate(R.id.ongoingCallSessionFragment)
                    }
                    // The ongoing screen replaces the loading state, so the please-wait dialog is
                    // closed here; COMPLETED below shows it again.
                    dismissPleaseWaitDialog()
                }

                HealingSessionStatus.ENDED_BY_HEALEE -> {
                    // Only the other side is told: a healer sees that the healee ended the
                    // session, and a healee sees nothing here.
                    if (it.inSessionUserType == InSessionUserType.HEALER) {
                        Toast.makeText(applicationContext, resources.getString(R.string.this_call_session_has_been_ended_by_the_user), Toast.LENGTH_SHORT).show()
                    }
                }

                HealingSessionStatus.ENDED_BY_HEALER -> {
                    // The mirror case: only the healee gets a toast when the healer ends the
                    // session.
                    if (it.inSessionUserType == InSessionUserType.HEALEE) {
                        Toast.makeText(applicationContext, resources.getString(R.string.this_call_session_has_been_ended_by_the_listener), Toast.LENGTH_SHORT).show()
                    }
                }

                HealingSessionStatus.COMPLETED -> {
                    showPleaseWaitDialog()
                }

                // FEEDBACK_RECEIVED is handled on purpose with no action, so it doesn't fall
                // through to the logging branch.
                HealingSessionStatus.FEEDBACK_RECEIVED -> {
                }

                else -> {
                    Log.i(TAG, it.toString())
                }
            }
        }
        callBaseActivityViewModel.otherUserInSessionStatusUiStateLiveData.observe(this) {
            // -2: cancelled, 4: ended by the listener, -3: expired
            when (it.inSessionStatus) {
                -2 -> {
                    // The message names the party who cancelled, chosen by the viewer's role: a
                    // healer is told the user cancelled, anyone else is told the listener did.
                    if (it.inSessionUserType == InSessionUserType.HEALER) {
                        Toast.makeText(applicationContext, getString(R.string.this_call_session_has_been_cancelled_by_the_user), Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(applicationContext, getString(R.string.this_call_session_has_been_cancelled_by_the_listener), Toast.LENGTH_SHORT).show()
                    }
                }

                // Only a healee is told when the session was ended this way.
                4 -> {
                    if (it.inSessionUserType == InSessionUserType.HEALEE) {
                        Toast.makeText(applicationContext, resources.getString(R.string.this_call_session_has_been_ended_by_the_listener), Toast.LENGTH_SHORT).show()
                    }
                }

                -3 -> {
                    Toast.makeText(applicationContext, getString(R.string.this_call_request_expired), Toast.LENGTH_SHORT).show()
                }
            }
        }
        attachLiveDataObserver()
    }

    /**
     * Handles only the two notification actions; an intent with any other or no action does
     * nothing.
     */
    internal fun processIntent(intent: Intent) {
        when (intent.action) {
            "com.obvodor.healing.ACTION_REJECT_REQUEST" -> {
                val bundle = Bundle()
                // Each session field is read from the current state value, so if no session is
                // loaded yet the bundle holds null strings.
                bundle.putString("userType", callBaseActivityViewModel.sessionModelStateFlow.value?.inSessionUserType?.name)
                bundle.putString("sessionType", callBaseActivityViewModel.sessionModelStateFlow.value?.sessionType?.name)
                bundle.putString(
                    "sessionKey",
                    callBaseActivityViewModel.sessionModelStateFlow.value?.sessionKey
                )
                obvoDorAnalytics.logGeneralClick("ACTION_REJECT_REQUEST", "IncomingSessionNotification", bundle)
                navigateToRejectThisSessionDialog()
            }

            "com.obvodor.healing.ACTION_ACCEPT_REQUEST" -> {
                val bundle = Bundle()
                bundle.putString("userType", callBaseActivityViewModel.sessionModelStateFlow.value?.inSessionUserType?.name)
                bundle.putString("sessionType", callBaseActivityViewModel.sessionModelStateFlow.value?.sessionType?.name)
                bundle.putString(
                    "sessionKey",
                    callBaseActivityViewModel.sessionModelStateFlow.value?.sessionKey
                )
                obvoDorAnalytics.logGeneralClick("ACTION_ACCEPT_REQUEST", "IncomingSessionNotification", bundle)
                // Launched without waiting for it, so acceptThisCallSession below starts right
                // away and does not wait for the dialog to close.
                lifecycleScope.launch {
                    callBaseActivityViewModel.dismissDialogIfPresent()
                }
                // Acceptance either proceeds right away or first requests permissions. After a
                // grant, the result handler accepts the call.
                acceptThisCallSession()
            }
        }
    }

    /**
     * From API 30, the root's bottom padding equals the keyboard height, for example 0 when hidden
     * and 800 px when an 800 px keyboard shows. Older versions fall back to adjustResize instead.
     * The insets are returned unconsumed so child views still receive them.
     */
    fun onWindowInsetsApplied(view: View, windowInsets: WindowInsets): WindowInsets {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val insets = windowInsets.getInsets(WindowInsets.Type.ime())
            binding.root.setPadding(0, 0, 0, insets.bottom)

            windowInsets.getInsets(WindowInsets.Type.ime() or WindowInsets.Type.systemGestures())
        } else {
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        return windowInsets
    }

    /**
     * Positive button of the rationale dialog; it re-launches the same permission request.
     */
    private fun onRationaleAllowClicked(dialog: DialogInterface, which: Int) {
        obvoDorAnalytics.logGeneralClick("allowBt", "CallingPermissionAlert_AD")
        askForCallingPermissions()
    }

    private fun onSettingsAllowClicked(dialog: DialogInterface, which: Int) {
        obvoDorAnalytics.logGeneralClick("allowBt", "CallingPermissionDenied_AD")
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The "package:" URI with this app's package name opens this app's own details page in
            // system settings.
            val uri = Uri.parse("package:" + this@CallBaseActivity.packageName)
            intent.data = uri
            startActivity(intent)
        } catch (e: Exception) {
            // If no settings screen can be started, for example when startActivity throws
            // ActivityNotFoundException, the user gets a toast instead of a crash.
            Toast.makeText(this, "Change it manually from the app settings", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * With both permissions granted, the call is accepted at once; otherwise only the request is
     * launched, and acceptance waits for handlePermissionResults.
     */
    private fun acceptThisCallSession() {
        if (hasThisCallingPermissions()) {
            lifecycleScope.launch {
                callBaseActivityViewModel.acceptIncomingHealingRequest()
            }
        } else {
            askForCallingPermissions()
        }
    }

    private fun askForCallingPermissions() {
        requestPermissionLauncher.launch(
            callingPermissions
        )
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity is started, as the Activity Result API requires.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            handlePermissionResults(permissions)
        }

    /**
     * An empty result map also passes all {}, so the grant is re-checked before accepting. If
     * RECORD_AUDIO is denied but READ_PHONE_STATE is granted, the else branch shows the rationale
     * or the settings dialog. Which one depends on whether the system still allows asking.
     */
    private fun handlePermissionResults(permissions: Map<String, Boolean>) {
        if (permissions.all { it.value }) {
            // All calling permissions granted, so the pending accept goes ahead.
            if (hasThisCallingPermissions()) {
                lifecycleScope.launch {
                    callBaseActivityViewModel.acceptIncomingHealingRequest()
                }
            }
        } else {
            var shouldShowRationale = false
            // The rationale is shown if any one permission may still be asked for. If every
            // permission returns false, as after a permanent denial, the user is sent to settings
            // instead.
            callingPermissions.forEach {
                if (shouldShowRequestPermissionRationale(it)) {
                    shouldShowRationale = true
                }
            }
            if (shouldShowRationale) {
                showCallingPermissionRationale()
            } else {
                Toast.makeText(this, "Calling Permission Denied", Toast.LENGTH_SHORT).show()
                showGiveCallingPermsFromSettingsDialog()
            }
        }
    }

    /**
     * Returns false at the first permission not granted; with no permissions passed, it returns
     * true.
     */
    private fun hasPermissions(context: Context, vararg permissions: String): Boolean {
        for (permission in permissions) {
            val result = ContextCompat.checkSelfPermission(context, permission)
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * Spreads callingPermissions into the vararg, so both must be granted.
     */
    private fun hasThisCallingPermissions(): Boolean {
        return hasPermissions(
            this, *callingPermissions
        )
    }

    /**
     * Cancel only closes the dialog, so the call stays unaccepted until an accept action arrives
     * again.
     */
    private fun showCallingPermissionRationale() {
        MaterialAlertDialogBuilder(this, R.style.AppTheme_RoundedCornersDialog).setTitle("Permission Alert")
            .setMessage("Microphone and Phone permission is required, without these audio calling feature will not work properly. Please allow permissions")
            .setPositiveButton("Allow") { dialog, which -> onRationaleAllowClicked(dialog, which) }
            .setNegativeButton("Cancel", null).show()
    }

    /**
     * Allow here opens system settings instead of asking again, since the request dialog can no
     * longer be shown.
     */
    private fun showGiveCallingPermsFromSettingsDialog() {
        MaterialAlertDialogBuilder(this, R.style.AppTheme_RoundedCornersDialog).setTitle("Permission Denied")
            .setMessage("Microphone and Phone permission is required, without these audio calling feature will not work properly. \n\nPlease allow permission from the app settings -> permissions")
            .setPositiveButton("Allow") { dialog, which -> onSettingsAllowClicked(dialog, which) }
            .setNegativeButton("Cancel", null).show()
    }

    /**
     * Opens the reject dialog once, passing "CALL" as its session type. Navigation failures, such
     * as an unknown destination, are reported to crash reporting instead of crashing the activity.
     */
    private fun navigateToRejectThisSessionDialog() {
        try {
            val currentDestination = navController.currentDestination
            if (currentDestination == null || currentDestination.id != R.id.rejectThisHealingSessionDialog) {
                val bundle = Bundle().apply {
                    putString("sessionType", "CALL")
                }
                navController.navigate(
                    R.id.rejectThisHealingSessionDialog, bundle
                )
            }
        } catch (e: Exception) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException(e))
        }
    }

    /**
     * Skips the navigation when the requesting screen is already shown, since REQUESTED and
     * WAITING can both arrive.
     */
    private fun showRequestingCallFragment() {
        val currentDestination = navController.currentDestination
        if (currentDestination == null || currentDestination.id != R.id.requestingCallFragment) {
            navController.navigate(
                R.id.requestingCallFragment
            )
        }
    }

    override fun onDestroy() {
        // Closing the dialog before super.onDestroy keeps it from outliving the activity's window.
        dismissPleaseWaitDialog()
        super.onDestroy()
    }

    /**
     * A new intent delivered to this running instance is handled right away and is not stored with
     * setIntent, so the resume-time handler in onCreate doesn't see it.
     */
    override fun onNewIntent(intent: Intent?) {
        Log.d(TAG, "onNewIntent: called ${intent?.extras} ${intent?.action}")
        super.onNewIntent(intent)
        intent?.let {
            processIntent(it)
        }

    }
}
