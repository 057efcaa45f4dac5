/*
 * A bottom-sheet dialog that offers to reconnect with another user after a session drops, by chat,
 * voice call or video call. newInstance stores the session key, session type, user name and image
 * URI in the arguments, and lazy properties read them back. onViewCreated asks the view model for
 * this session's earning rates and shows them in three rows. Each button first checks whether the
 * user policy must be shown; if not, it sends its request through the view model, dismisses on
 * success and maps failures to toasts. The call and video buttons also require phone-state,
 * microphone and camera permissions, and a denial leads to a rationale dialog or a prompt to open
 * settings.
 */
package com.obvodor.obvodor.home.ui.dialogs

import android.Manifest
import android.content.Context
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.content.ui.dialogs.policyrelated.UserPolicyDialogFragment
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.healing.userstate.data.models.SendSessionRequestException
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentConnectBackWithUserDialogBinding
import com.obvodor.obvodor.home.ui.viewmodels.ConnectBackWithUserViewModel
import com.obvodor.obvodor.wallet.data.models.ObvoDorWalletResource
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ConnectBackWithUserDialog : Hilt_ConnectBackWithUserDialog() {

    /**
     * Assigned in onCreateView; any access before that throws because the property is lateinit.
     */
    private lateinit var binding: FragmentConnectBackWithUserDialogBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    /**
     * Read on first access, which is in onViewCreated. The !! throws NullPointerException if the
     * fragment has no arguments or the key is absent, so the dialog must be created through
     * newInstance.
     */
    private val healingSessionType: HealingSessionType by lazy {
        HealingSessionType.valueOfString(arguments?.getString(SESSION_TYPE)!!)
    }
    private val healingSessionKey: String by lazy {
        arguments?.getString(SESSION_KEY)!!
    }
    private val otherUserName: String by lazy {
        arguments?.getString(OTHER_USER_NAME)!!
    }
    /**
     * Nullable: a missing image URI stays null and is passed as null to every request.
     */
    private val otherUserImageUri: String? by lazy {
        arguments?.getString(OTHER_USER_IMAGE_URI)
    }

    /**
     * Scoped to this dialog fragment, so it lives as long as the fragment and not just its view.
     */
    private val connectBackWithUserViewModel: ConnectBackWithUserViewModel by viewModels()

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to be
     * called before the fragment is created. Each result is routed to onPermissionResult.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions -> onPermissionResult(permissions) }

    /**
     * The same three permissions are checked by hasThisCallingPermissions and requested by
     * askForCallingPermissions, so both always cover the same set.
     */
    private var callingPermissions: Array<String> = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA
    )

    /**
     * Returns true only if every permission is granted. With no permissions passed, all() returns
     * true.
     */
    private fun hasPermissions(context: Context, vararg permissions: String): Boolean =
        permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    private fun hasThisCallingPermissions(): Boolean {
        return hasPermissions(requireContext(), *callingPermissions)
    }

    /**
     * An empty map, as when the request is interrupted, is ignored. If everything was granted
     * nothing more happens, and the user taps the button again to proceed. If any of the three
     * permissions still allows a rationale, for example camera denied once, the rationale dialog
     * is shown. Otherwise the system will not ask again, so a toast and a settings prompt follow.
     */
    fun onPermissionResult(permissions: Map<String, Boolean>) {
        if (permissions.entries.isEmpty()) return
        if (permissions.all { it.value }) return

        if (callingPermissions.any {
                shouldShowRequestPermissionRationale(it)
            }) {
            showCallingPermissionRationale()
        } else {
            Toast.makeText(requireContext(), "Permission Denied", Toast.LENGTH_SHORT).show()
            showGiveCallingPermsFromSettingsDialog()
        }
    }


    /**
     * Pressing Ok launches the same request again, so its result comes back through
     * onPermissionResult and may lead here again.
     */
    private fun showCallingPermissionRationale() {
        MaterialAlertDialogBuilder(
            requireContext(),
            R.style.AppTheme_RoundedCornersDialog
        )
            .setTitle("Calling Permission Alert")
            .setMessage("Phone, Microphone and Camera permission is required, without this Calling feature will not work properly. Please allow permissions")
            .setPositiveButton("Ok") { di: DialogInterface?, i ->
                askForCallingPermissions()
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * When the system will no longer show the permission prompt, the only way left is this app's
     * details page in system settings.
     */
    private fun showGiveCallingPermsFromSettingsDialog() {
        MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_RoundedCornersDialog)
            .setTitle("Calling Permission Denied")
            .setMessage("Phone, Microphone and Camera permission is required, without this Calling feature will not work properly. Please allow permission from the app settings -> permissions")
            .setPositiveButton("Ok") { _, _ ->
                try {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // The package: scheme makes the settings screen open on this app's entry
                    // rather than a general list.
                    val uri = Uri.parse("package:" + requireActivity().packageName)
                    intent.data = uri
                    startActivity(intent)

                } catch (exception: java.lang.Exception) {
                    // Reached if starting the settings activity throws, for instance when no
                    // activity handles the intent.
                    Toast.makeText(
                        requireContext(),
                        "Change it manually from the app settings",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            .setNegativeButton("Cancel", null)
            .show()

    }

    private fun askForCallingPermissions() {
        this.requestPermissionLauncher.launch(callingPermissions)
    }


    /**
     * STYLE_NO_FRAME with the bottom-sheet theme lets the layout draw the sheet itself. Back press
     * can still cancel, while outside touches are disabled in onCreateView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_BottomSheet)
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConnectBackWithUserDialogBinding.inflate(inflater, container, false)
        // BottomSheetBehavior.from throws if binding.bottomSheet has no BottomSheetBehavior in its
        // layout parameters, so the layout must attach one.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The safe call covers the case where the fragment has no dialog.
        dialog?.setCanceledOnTouchOutside(false)
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Keep the sheet fully expanded
                if (newState != BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        return binding.root
    }

    /**
     * Runs on every resume, so coming back from the settings screen logs another screen view.
     */
    override fun onResume() {
        super.onResume()
        obvoDorAnalytics.logScreenView(TAG)
    }

    /**
     * The earnings request starts before the observer is attached in setupEarningsDetails; the
     * LiveData still delivers its current value when observation begins.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        connectBackWithUserViewModel.getEarningRatesForThisSession(healingSessionKey)
        connectBackWithUserViewModel.clearAskForConnectBackToUserFlow()

        // Uses the session type's string form, so the label reads like "<type> Disconnected?".
        binding.sessionDisconnected.text = "$healingSessionType Disconnected?"

        setupEarningsDetails()
        setupChatButtonAs(healingSessionKey)
        setupCallButtonAs(healingSessionKey)
        setupVideoCallButtonAs(healingSessionKey)
    }

    /**
     * Observed with viewLifecycleOwner so the observer is removed when the view is destroyed and
     * never touches a stale binding. Loading shows three spinners and blank amounts; Success hides
     * the spinners and fills in the amounts; any other result hides the spinners and leaves the
     * amounts blank.
     */
    private fun setupEarningsDetails() {
        connectBackWithUserViewModel.earningDetailsLiveData.observe(viewLifecycleOwner) { result ->
            if (result is ObvoDorWalletResource.Loading) {
                binding.progressChat.visibility = View.VISIBLE
                binding.progressCall.visibility = View.VISIBLE
                binding.progressVideoCall.visibility = View.VISIBLE
                binding.chatEarningTv.text = ""
                binding.callEarningTv.text = ""
                binding.videoCallEarningTv.text = ""
            } else if (result is ObvoDorWalletResource.Success) {
                binding.progressChat.visibility = View.INVISIBLE
                binding.progressCall.visibility = View.INVISIBLE
                binding.progressVideoCall.visibility = View.INVISIBLE
                val earnings = result.data
                binding.chatEarningTv.text = earnings.earningOnChatSessions
                binding.callEarningTv.text = earnings.earningOnCallSessions
                binding.videoCallEarningTv.text = earnings.earningOnVideoCallSessions
            } else {
                binding.progressChat.visibility = View.INVISIBLE
                binding.progressCall.visibility = View.INVISIBLE
                binding.progressVideoCall.visibility = View.INVISIBLE
                binding.chatEarningTv.text = ""
                binding.callEarningTv.text = ""
                binding.videoCallEarningTv.text = ""
            }
        }
    }

    /**
     * The click starts a coroutine in the fragment's lifecycleScope. When the policy must be
     * shown, no request is sent on this tap. The tag lookup keeps a second policy dialog from
     * stacking on one that is already showing, and the user is told to retry instead.
     */
    private fun setupChatButtonAs(healingSessionKey: String) {
        binding.chatLl.setOnClickListener {
            lifecycleScope.launch {
                obvoDorAnalytics.logGeneralClick("chatBt", TAG)
                if (connectBackWithUserViewModel.showUserPolicy()) {
                    if (childFragmentManager.findFragmentByTag("UserPolicyDialogFrag") == null) {
                        UserPolicyDialogFragment.newInstance()
                            .show(childFragmentManager, "UserPolicyDialogFrag")
                        return@launch
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "Wait and try again",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@launch
                    }
                }
                try {
                    // dismiss runs only if sendChatRequest returns without throwing, so a failed
                    // request keeps the dialog open for another try.
                    connectBackWithUserViewModel.sendChatRequest(
                        healingSessionKey,
                        otherUserName,
                        otherUserImageUri
                    )
                    dismiss()
                } catch (exception: Throwable) {
                    // Cancellation is rethrown so that a cancelled coroutine, such as one stopped
                    // by the fragment being destroyed, is not shown as an error toast or recorded
                    // as a crash.
                    if (exception is CancellationException) {
                        throw exception
                    }
                    handelSendSessionRequestException(exception)
                }
            }
        }
    }

    /**
     * Works like the chat button, but the permission check runs synchronously before any coroutine
     * starts. If a permission is missing, the request is launched and the tap ends; the user must
     * tap again after granting.
     */
    private fun setupVideoCallButtonAs(healingSessionKey: String) {
        binding.videoCallLl.setOnClickListener {
            if (!hasThisCallingPermissions()) {
                askForCallingPermissions()
                return@setOnClickListener
            }
            lifecycleScope.launch {
                obvoDorAnalytics.logGeneralClick("callBt", TAG)
                if (connectBackWithUserViewModel.showUserPolicy()) {
                    if (childFragmentManager.findFragmentByTag("UserPolicyDialogFrag") == null) {
                        UserPolicyDialogFragment.newInstance().show(
                            childFragmentManager, "UserPolicyDialogFrag"
                        )
                    } else {
                        Toast.makeText(
                            requireContext(), "Wait and try again", Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    // The video request runs in its own coroutine in lifecycleScope, so it is
                    // cancelled when the dialog is destroyed; request failures are caught below
                    // and do not cancel lifecycleScope.
                    lifecycleScope.launch {
                        try {
                            connectBackWithUserViewModel.requestVideoCall(
                                healingSessionKey,
                                otherUserName,
                                otherUserImageUri
                            )
                            dismiss()
                        } catch (exception: Throwable) {
                            if (exception is CancellationException) {
                                throw exception
                            }
                            handelSendSessionRequestException(exception)
                        }
                    }
                }
            }
        }
    }


    /**
     * Same flow as the video button, but it sends a voice call request and returns early from the
     * policy branches instead of using an else.
     */
    private fun setupCallButtonAs(healingSessionKey: String) {
        binding.callLl.setOnClickListener {
            if (!hasThisCallingPermissions()) {
                askForCallingPermissions()
                return@setOnClickListener
            }
            lifecycleScope.launch {
                obvoDorAnalytics.logGeneralClick("callBt", TAG)
                if (connectBackWithUserViewModel.showUserPolicy()) {
                    if (childFragmentManager.findFragmentByTag("UserPolicyDialogFrag") == null) {
                        UserPolicyDialogFragment.newInstance().show(
                            childFragmentManager,
                            "UserPolicyDialogFrag"
                        )
                        return@launch
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "Wait and try again",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@launch
                    }
                }
                try {
                    connectBackWithUserViewModel.sendCallRequest(
                        healingSessionKey,
                        otherUserName,
                        otherUserImageUri
                    )
                    dismiss()
                } catch (exception: Throwable) {
                    if (exception is CancellationException) {
                        throw exception
                    }
                    handelSendSessionRequestException(exception)
                }
            }
        }
    }

    /**
     * The three busy, reconnecting and changing states each get their own message and are not
     * recorded. Any other throwable gets a generic message and is sent to crash reporting, so only
     * unexpected failures are recorded.
     */
    private fun handelSendSessionRequestException(throwable: Throwable) {
        if (throwable is SendSessionRequestException.UserStateIsBusyException) {
            Toast.makeText(
                requireContext(),
                "Session is Ongoing please exit from current session first",
                Toast.LENGTH_SHORT
            ).show()
        } else if (throwable is SendSessionRequestException.UserStateIsReconnectingException) {
            Toast.makeText(
                requireContext(),
                "Check your internet and Retry",
                Toast.LENGTH_SHORT
            ).show()
        } else if (throwable is SendSessionRequestException.UserStateIsChangingException) {
            Toast.makeText(
                requireContext(),
                "Please wait, something is cooking!",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(
                requireContext(),
                "Oops! Something went wrong",
                Toast.LENGTH_SHORT
            ).show()
            obvoDorCrashlytics.recordRunTimeExceptionCrash(throwable)
        }
    }

    companion object {
        /**
         * Used both as the analytics screen name and as the screen label on every click log.
         */
        const val TAG = "ConnectBackWithUserDial"

        private const val SESSION_TYPE = "sessionType"
        private const val SESSION_KEY = "sessionKey"

        private const val OTHER_USER_NAME = "otherUserName"
        private const val OTHER_USER_IMAGE_URI = "otherUserImageUri"

        /**
         * Values go into the arguments bundle, which the framework restores when it recreates the
         * fragment, so the lazy readers still find them afterwards. The session type is passed as
         * a string and turned back into HealingSessionType through valueOfString on first access.
         */
        fun newInstance(
            sessionKey: String,
            healingSessionType: String,
            otherUserName: String,
            otherUserImageUri: String?,
        ) = ConnectBackWithUserDialog().apply {
            arguments = Bundle().apply {
                putString(SESSION_TYPE, healingSessionType)
                putString(SESSION_KEY, sessionKey)
                putString(OTHER_USER_NAME, otherUserName)
                putString(OTHER_USER_IMAGE_URI, otherUserImageUri)
            }
        }
    }
}
