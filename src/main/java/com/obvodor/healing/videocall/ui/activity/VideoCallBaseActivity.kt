/*
 * Hosts the video-call navigation graph and turns view-model state into screens, dialogs, toasts
 * and a snackbar. The navigation view model decides whether the activity finishes or starts
 * observing a WebRTC session. Once that starts, session status and other-user status move the nav
 * graph between requesting and ongoing screens or show toasts. Accept and reject actions arrive
 * through the launch intent or onNewIntent. Accepting goes through a permission check, and the
 * permission result callback loops back into the same accept path.
 */
package com.obvodor.healing.videocall.ui.activity

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.healing.R
import com.obvodor.healing.databinding.ActivityVideoCallBaseBinding
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.userstate.data.enums.HealingSessionStatus
import com.obvodor.healing.videocall.data.models.VideoCallSessionType
import com.obvodor.healing.videocall.ui.viewmodels.VideoCallNavigationViewModel
import com.obvodor.healing.videocall.ui.viewmodels.VideoCallSessionActivityViewModel
import com.obvodor.utilities.data.turnScreenOnAndKeyguardOff
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Every screen is reached through the nav host, so the view models' LiveData and flows drive what
 * appears. The optional intent only triggers accept or reject handling.
 */
@AndroidEntryPoint
class VideoCallBaseActivity : Hilt_VideoCallBaseActivity() {


    /**
     * Used only to record navigation failures when opening the reject dialog.
     */
    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    internal val videoCallBaseActivityViewModel: VideoCallSessionActivityViewModel by viewModels()
    private val videoCallNavigationViewModel: VideoCallNavigationViewModel by viewModels()


    // nav controller related
    private val navController: NavController by lazy {
        // Lazy because the nav host only exists after setContentView, so the lookup must wait
        // until the first use after onCreate.
        findNavController(R.id.nav_host_video_call)
    }


    /**
     * Assigned in onCreate; applyWindowInsets and the snackbar code read it, so they must not run
     * earlier.
     */
    private lateinit var binding: ActivityVideoCallBaseBinding

    // arguments and intent keys
    companion object {
        private const val TAG = "VideoCallBaseActivity"
        const val VIDEO_CALL_SESSION_INTENT_DATA = "videoCallSessionData"

        fun applyWindowInsets(
            activity: VideoCallBaseActivity, view: View, windowInsets: WindowInsets
        ): WindowInsets {
            // On API 30 and above the root is padded by the IME height, so content slides above
            // the keyboard. For example, an 800px keyboard gives a bottom padding of 800, and a
            // hidden keyboard gives 0. Older versions rely on the window resizing instead.
            if (Build.VERSION.SDK_INT >= 30) {
                // Handle Keyboard Slide Animation
                val keyboardHeight = windowInsets.getInsets(WindowInsets.Type.ime()).bottom
                activity.binding.root.setPadding(0, 0, 0, keyboardHeight)

                val insets =
                    windowInsets.getInsets(WindowInsets.Type.ime() or WindowInsets.Type.systemGestures())

            } else {
                // Handle Basic Keyboard Approach

                val window = activity.window
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }

            // The insets are returned unconsumed, as received.
            return windowInsets
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called first, ahead of super.onCreate and the content view.
        turnScreenOnAndKeyguardOff(this)
        super.onCreate(savedInstanceState)
        binding = ActivityVideoCallBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.statusBarColor = ContextCompat.getColor(this, R.color.new_background_color)


        // The status and navigation bar colors set here only take effect while the window draws
        // the system bar backgrounds.
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Stops the system from drawing a contrast scrim over the navigation bar, so the color
            // set below shows as given.
            window?.isNavigationBarContrastEnforced = false
        }

        window?.navigationBarColor = ContextCompat.getColor(this, R.color.new_background_color)



         // The activity's root view receives every insets change, including keyboard show and
         // hide, and passes it to applyWindowInsets.
         binding.root.setOnApplyWindowInsetsListener{ view, windowInsets ->
             applyWindowInsets(
                 this,
                 view,
                 windowInsets
             )
         }



        obvoDorAnalytics.logScreenView("VideoCallBaseActivity")
        obvoDorAnalytics.logUserStateAsSpecialEvent(2006, "VideoCallBaseActivity")
        attachConnectionListener()

        // Collected in lifecycleScope without a lifecycle gate, so loading changes toggle the
        // please-wait dialog until the activity is destroyed, even while stopped.
        lifecycleScope.launch {
            videoCallBaseActivityViewModel.showLoadingFlow.collect { isLoadingState ->
                if (isLoadingState) {
                    showPleaseWaitDialog()
                } else {
                    dismissPleaseWaitDialog()
                }
            }
        }


        videoCallNavigationViewModel.showVideoCallBaseActivityLiveData.observe(this) {
            // Only the first value of the pair is read here; false closes the activity.
            if (!it.first) {
                finish()
            }

        }

        videoCallNavigationViewModel.connectToVideoCallSessionLiveData.observe(this) {
            // Only WEBRTC has a handler. Any other session type leaves the activity without
            // session observers.
            when (it) {
                VideoCallSessionType.WEBRTC -> {
                    connectToWEBRTCCallSession()
                }

                else -> {

                }
            }
        }




        // Each time the activity reaches RESUMED, the intent is processed and then cleared. A
        // later resume then finds null and does not repeat the accept or reject.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                this@VideoCallBaseActivity.intent?.let { processIntent(it) }
                this@VideoCallBaseActivity.intent = null
            }
        }
    }


    /**
     * Holds the current reconnecting snackbar so a later false emission can dismiss it.
     */
    private var notConnectedToInternetSnackBar: Snackbar? = null
    private fun attachConnectionListener() {

        videoCallBaseActivityViewModel.showNotConnectedToClarityServer.observe(this) {
            if (it) {
                // A visible snackbar is dismissed before a new one is made, so repeated true
                // emissions never stack two banners.
                if (notConnectedToInternetSnackBar != null && (notConnectedToInternetSnackBar as Snackbar).isShown) {
                    notConnectedToInternetSnackBar?.dismiss()
                }
                // LENGTH_INDEFINITE keeps the banner up until the observer receives false and
                // dismisses it.
                notConnectedToInternetSnackBar = Snackbar.make(
                    binding.videoCallBaseActivityCoordinatorLayout,
                    resources.getString(R.string.unstable_internet_trying_to_reconnect),
                    Snackbar.LENGTH_INDEFINITE
                ).apply {
                    animationMode = Snackbar.ANIMATION_MODE_SLIDE
                    setBackgroundTint(
                        ContextCompat.getColor(
                            this@VideoCallBaseActivity, R.color.new_background_color
                        )
                    )
                    // The cast relies on the snackbar sitting in a CoordinatorLayout, which the
                    // coordinator-layout anchor supplies. TOP gravity moves the banner to the top
                    // of the screen.
                    view.layoutParams = (view.layoutParams as CoordinatorLayout.LayoutParams).apply {
                        setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
                        gravity = Gravity.TOP
                    }
                }
                notConnectedToInternetSnackBar?.show()
            } else {
                notConnectedToInternetSnackBar?.dismiss()
            }

        }


    }

    /**
     * Called only at the end of connectToWEBRTCCallSession, so these observers exist only for
     * WebRTC sessions.
     */
    private fun attachLiveDataObserver() {
        lifecycleScope.launch {
            videoCallBaseActivityViewModel.changeUserChatStateRequestErrorFlow
                .collect {
                    // Null means no pending error. After a toast the error is cleared, so the same
                    // message is not shown again.
                    if (it != null) {
                        Toast.makeText(applicationContext, it, Toast.LENGTH_SHORT).show()
                        videoCallBaseActivityViewModel.clearChangeUserSessionStateRequestErrorLiveData()
                    }
                }
        }
        videoCallBaseActivityViewModel.showSessionEndedByHealeeDialogLiveData.observe(this) {
            if (it) {
                // The dialog opens only when it is not already the current destination, so
                // repeated true values do not stack copies.
                if (navController.currentDestination == null || navController.currentDestination?.id != R.id.videoCallEndedByHealeeCustomDialog) {
                    navController.navigate(R.id.videoCallEndedByHealeeCustomDialog)
                }
            }
        }
    }

    /**
     * Registers observers for the session's own status and for the other participant's status,
     * then attaches the error and ended-dialog observers.
     */
    private fun connectToWEBRTCCallSession() {
        videoCallBaseActivityViewModel.sessionRequestStateUiStateLiveData.observe(this) {
            when (it.healingSessionStatus) {
                // REQUESTED and WAITING lead to the same requesting screen, whose guard avoids
                // navigating twice.
                HealingSessionStatus.REQUESTED -> {
                    showRequestingVideoCallFragment()
                }

                HealingSessionStatus.WAITING -> {
                    showRequestingVideoCallFragment()
                }


                HealingSessionStatus.CANCELLED -> {

                    Toast.makeText(
                        applicationContext,
                        resources.getString(R.string.this_video_call_request_has_been_cancelled),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                HealingSessionStatus.EXPIRED -> {

                    Toast.makeText(
                        applicationContext,
                        resources.getString(R.string.this_video_call_request_expired),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                HealingSessionStatus.ONGOING -> {
                    // The please-wait dialog is dismissed once the call screen is shown.
                    navController.navigate(R.id.ongoingVideoCallSessionFragment)
                    dismissPleaseWaitDialog()
                }


                HealingSessionStatus.ENDED_BY_HEALER -> {
                    // Only the healee gets this toast, since the healer ended the session.
                    if (it.inSessionUserType == InSessionUserType.HEALEE) {
                        Toast.makeText(
                            applicationContext,
                            resources.getString(R.string.this_video_call_session_has_been_ended_by_the_listener),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }

                HealingSessionStatus.ENDED_BY_HEALEE -> {
                    // Mirror of the case above: only the healer is told the healee ended it.
                    if (it.inSessionUserType == InSessionUserType.HEALER) {
                        Toast.makeText(
                            applicationContext,
                            resources.getString(R.string.this_video_call_session_has_been_ended_by_the_user),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }

                HealingSessionStatus.COMPLETED -> {
                    // After completion the please-wait dialog stays up until the loading flow or a
                    // navigation change removes it.
                    showPleaseWaitDialog()
                }

                HealingSessionStatus.FEEDBACK_RECEIVED -> {
                }

                else -> {
                }
            }
        }
        videoCallBaseActivityViewModel.otherUserInSessionStatusUiStateLiveData.observe(this) {
            // The integer codes are matched directly; codes not listed show nothing.
            when (it.inSessionStatus) {
                // session ended by the healer
                4 -> {
                    if (it.inSessionUserType == InSessionUserType.HEALEE) {
                        Toast.makeText(
                            applicationContext,
                            resources.getString(R.string.this_video_call_session_has_been_ended_by_the_listener),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                // session cancelled
                -2 -> {
                    // The message names the other side: a healer is told the user cancelled, and
                    // anyone else is told the listener cancelled.
                    if (it.inSessionUserType == InSessionUserType.HEALER) {
                        Toast.makeText(
                            applicationContext,
                            getString(R.string.this_video_call_session_has_been_cancelled_by_the_user),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            applicationContext,
                            getString(R.string.this_video_call_session_has_been_cancelled_by_the_listener),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }

                // request expired
                -3 -> {
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.this_video_call_request_expired),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        attachLiveDataObserver()
    }


    /**
     * The three permissions checked before accepting; the rationale loop below also walks this
     * array.
     */
    private var callingPermissions: Array<String> = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA

    )

    /**
     * Returns true only if every permission is granted, and true for an empty list. For example,
     * granted audio with denied camera gives false.
     */
    private fun Context.hasPermissions(vararg permissions: String): Boolean {
        var allSuccess = true
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    this, permission
                ) != PackageManager.PERMISSION_GRANTED
            ) allSuccess = false

        }
        return allSuccess
    }

    private fun hasThisCallingPermissions() = hasPermissions(*callingPermissions)
    /**
     * Registered as a property initializer, so the launcher exists before the activity is started,
     * as the result API requires.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(),
            { map ->
                if (map.isNotEmpty()) {
                    // All granted re-enters acceptThisCallSession, whose check now passes and
                    // sends the accept.
                    if (map.values.all { it }) {
                        acceptThisCallSession()
                    } else {
                        var isPlureRationaleWithoutDenial = false
                        // If any one permission may still show a rationale, a rationale dialog is
                        // offered. Otherwise the user is sent toward the settings dialog. With
                        // camera denied once, the rationale shows; after "don't ask again",
                        // settings is suggested.
                        for (permission in callingPermissions) {
                            if (shouldShowRequestPermissionRationale(
                                    permission
                                )
                            ) isPlureRationaleWithoutDenial = true
                        }
                        if (isPlureRationaleWithoutDenial) {
                            showCallingPermissionRationale()
                        } else {
                            Toast.makeText(
                                this@VideoCallBaseActivity,
                                "Calling Permission Denied",
                                Toast.LENGTH_SHORT
                            ).show()
                            showGiveCallingPermsFromSettingsDialog()

                        }
                    }
                }
            })

    private fun askForCallingPermissions() {
        requestPermissionLauncher.launch(callingPermissions)
    }

    private fun showCallingPermissionRationale() {
        MaterialAlertDialogBuilder(this, R.style.AppTheme_RoundedCornersDialog).setTitle(
            "Permission Alert"
        ).setMessage(
            "Microphone, Camera and Phone permission is required, without these audio calling feature will not work properly. Please allow permissions"
        ).setPositiveButton(
            "Allow", DialogInterface.OnClickListener { _, _ ->
                obvoDorAnalytics.logGeneralClick("allowBt", "CallingPermissionAlert_AD")
                // Re-launches the same request, so the result callback runs again.
                askForCallingPermissions()
            }
        ).setNegativeButton(
            "Cancel", null
        ).show()
    }


    private fun showGiveCallingPermsFromSettingsDialog() {
        MaterialAlertDialogBuilder(this, R.style.AppTheme_RoundedCornersDialog).setTitle(
            "Permission Denied"
        ).setMessage(
            "Microphone, Camera and Phone permission is required, without these audio calling feature will not work properly. \n\nPlease allow permission from the app settings -> permissions"
        ).setPositiveButton(
            "Allow", DialogInterface.OnClickListener { _, _ ->
                obvoDorAnalytics.logGeneralClick("allowBt", "CallingPermissionDenied_AD")
                // If no activity can open the app-details screen, a toast tells the user to change
                // the setting by hand.
                try {
                    val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    settingsIntent.data = Uri.parse("package:$packageName")
                    startActivity(settingsIntent)
                } catch (e: Exception) {
                    Toast.makeText(
                        this,
                        "Change it manually from the app settings",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        ).setNegativeButton(
            "Cancel", null
        ).show()
    }


    /**
     * show requesting video call fragment
     */
    private fun showRequestingVideoCallFragment() {
        // Navigates only when the requesting screen is not already current, so repeated REQUESTED
        // or WAITING updates do not push duplicates.
        if (navController.currentDestination == null || navController.currentDestination?.id != R.id.requestingVideoCallFragment) {
            navController.navigate(R.id.requestingVideoCallFragment)
        }

    }


    /**
     * Accepting is deferred until camera, microphone and phone-state permissions are all granted.
     * Once the request is granted, the permission callback runs the accept again.
     */
    private fun acceptThisCallSession() {
        // The accept call suspends, so it runs in lifecycleScope and is cancelled if the activity
        // is destroyed.
        if (hasThisCallingPermissions()) {
            lifecycleScope.launch {
                videoCallBaseActivityViewModel.acceptIncomingHealingRequest()
            }
        } else {
            askForCallingPermissions()
        }
    }

    /**
     * Only the two notification actions are handled; a null or unknown action does nothing.
     */
    internal fun processIntent(intent: Intent) {

        intent.action?.let {
            when (it) {
                "com.obvodor.healing.ACTION_ACCEPT_REQUEST" -> {
                    val extraData = Bundle()
                    // The session values may be null, in which case null strings go into the
                    // analytics bundle.
                    extraData.putString(
                        "userType", videoCallBaseActivityViewModel.sessionModelStateFlow.value?.inSessionUserType?.name
                    )
                    extraData.putString(
                        "sessionType", videoCallBaseActivityViewModel.sessionModelStateFlow.value?.sessionType?.name
                    )
                    extraData.putString("sessionKey", videoCallBaseActivityViewModel.sessionModelStateFlow.value?.sessionKey)
                    obvoDorAnalytics.logGeneralClick("ACTION_ACCEPT_REQUEST", "IncomingSessionNotification", extraData)
                    // The dialog dismissal is launched, not awaited, so acceptThisCallSession runs
                    // without waiting for it.
                    lifecycleScope.launch {
                        videoCallBaseActivityViewModel.dismissDialogIfPresent()
                    }
                    acceptThisCallSession()
                }

                "com.obvodor.healing.ACTION_REJECT_REQUEST" -> {
                    val extraData = Bundle()
                    extraData.putString(
                        "userType", videoCallBaseActivityViewModel.sessionModelStateFlow.value?.inSessionUserType?.name
                    )
                    extraData.putString(
                        "sessionType", videoCallBaseActivityViewModel.sessionModelStateFlow.value?.sessionType?.name
                    )
                    extraData.putString(
                        "sessionKey",
                        videoCallBaseActivityViewModel.sessionModelStateFlow.value?.sessionKey
                    )
                    obvoDorAnalytics.logGeneralClick("ACTION_REJECT_REQUEST", "IncomingSessionNotification", extraData)
                    // Rejection needs no permissions; it only opens the reject dialog.
                    navigateToRejectThisSessionDialog()

                }
            }
        }

    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent is processed right away, without the RESUMED gate used in onCreate.
        if (intent != null) {
            processIntent(intent)
        }
    }

    private fun navigateToRejectThisSessionDialog() {
        try {
            // Already showing the reject dialog is a no-op, so a repeated reject action does not
            // open a second one.
            when (navController.currentDestination?.id) {
                R.id.rejectThisHealingSessionDialog -> {}
                else -> {
                    navController.navigate(
                        R.id.rejectThisHealingSessionDialog, Bundle().apply {
                            // Tells the reject dialog which kind of session is being rejected.
                            putString("sessionType", "VIDEO_CALL")
                        })
                }
            }
        } catch (e: Exception) {
            // A navigation failure is recorded instead of crashing the activity.
            obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException(e))
        }

    }

    override fun onDestroy() {
        // The please-wait dialog is dismissed before super.onDestroy, so it does not outlive the
        // activity.
        dismissPleaseWaitDialog()
        super.onDestroy()
    }
}
