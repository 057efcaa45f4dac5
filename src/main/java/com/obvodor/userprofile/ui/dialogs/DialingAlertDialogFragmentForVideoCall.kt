/*
 * Shows a pre-call dialog for the selected user: it observes the view model's detailed user model
 * and fills the dialog either with the talk time the balance allows and a video call button, or
 * with the minimum balance needed and a recharge button. The call path checks the three calling
 * permissions and requests them through the result launcher if any is missing. It then either
 * shows the policy dialog or asks the view model to start the call. Recharge paths store the
 * selected user key in shared preferences, then navigate to the wallet or paywall graph. The
 * selected user key comes from the fragment arguments and is shared by the view model factory and
 * the wallet step.
 */
package com.obvodor.userprofile.ui.dialogs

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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.content.data.models.user.DetailedUserModel
import com.obvodor.content.ui.dialogs.policyrelated.UserPolicyDialogFragment
import com.obvodor.healing.userstate.data.repos.UserStateNotAllowedToSendRequest
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.navigator.data.directions.DirectionNotFoundException
import com.obvodor.locally.data.ObvoDorSharedPrefKeys
import com.obvodor.userprofile.R
import com.obvodor.content.data.models.user.SessionButton
import com.obvodor.userprofile.databinding.FragmentDialingAlertDialogBinding
import com.obvodor.userprofile.ui.viewmodels.DialingAlertDialogFragmentViewModel
import com.obvodor.userprofile.ui.viewmodels.DialingAlertDialogFragmentViewModel.Companion.provideViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class DialingAlertDialogFragmentForVideoCall :
    Hilt_DialingAlertDialogFragmentForVideoCall() {

    @Inject
    lateinit var dialingAlertDialogViewModel: DialingAlertDialogFragmentViewModel.Factory

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    private lateinit var binding: FragmentDialingAlertDialogBinding

    private val selectedUserKey: String by lazy {
        // Evaluated on first access, by the view model factory or the wallet step; a missing
        // argument throws NullPointerException, so callers must put the key under
        // SELECTED_USER_KEY.
        arguments?.getString(SELECTED_USER_KEY)!!
    }

    @Inject
    lateinit var obvoDorLocally: ObvoDorLocally

    @Inject
    lateinit var obvoDorSharedPrefKeys: ObvoDorSharedPrefKeys

    /**
     * Created on first access and kept across configuration changes; the factory receives the
     * injected factory and the selected key, so the arguments must already be set.
     */
    internal val dialingAlertDialogFragmentViewModel: DialingAlertDialogFragmentViewModel by viewModels {
        provideViewModelFactory(
            dialingAlertDialogViewModel,
            selectedUserKey
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style flag applies here, but getTheme is overridden below, so any caller of getTheme
        // gets that override instead of the theme passed here.
        setStyle(STYLE_NO_FRAME, R.style.ThemeOverlay_MaterialComponents_Dialog)
    }


    /**
     * The order does not matter: each check and request uses the whole array.
     */
    private var callingPermissions = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA
    )

    /**
     * Registered in a field initializer so the launcher exists before the fragment is started,
     * which the Activity Result API requires.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(), ::onPermissionsResult
        )

    // asks the user for the calling permissions
    private fun askForCallingPermissions() {
        requestPermissionLauncher.launch(callingPermissions)
    }

    /**
     * True only if all three permissions are granted; one missing makes it false.
     */
    private fun hasCallingPermissions() = this.requireContext().hasPermissions(*callingPermissions)

    private fun Context.hasPermissions(vararg permissions: String): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDialingAlertDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.AppTheme_RoundedCornersDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner so updates stop with the view; null models are skipped. Each
        // new model re-runs initiateUI, which resets texts and listeners.
        dialingAlertDialogFragmentViewModel.selectedUserDetailedModelLiveData.observe(
            viewLifecycleOwner
        ) { detailedUserModel ->
            detailedUserModel?.let {
                val sessionButtonUiState = it.showVideoCallButton
                // The cast holds only while SessionButton.create maps "vcall" to
                // VideoCallButton; any other subtype throws ClassCastException here.
                initiateUI(detailedUserModel, sessionButtonUiState as SessionButton.VideoCallButton)
            }
        }
    }


    private fun initiateUI(
        detailedUserModel: DetailedUserModel,
        videoCallNowButton: SessionButton.VideoCallButton,
    ) {
        with(binding) {
            // The request flag picks the layout: call-or-recharge when allowed, otherwise
            // recharge-or-cancel with the minimum balance.
            if (videoCallNowButton.isUserAllowedToSendRequest) {
                val chatMaxTimeAllowed = videoCallNowButton.maximumTimeAllowed
                // Truncates to whole minutes: 600000 ms gives "10", 90000 ms gives "1".
                val minutes = TimeUnit.MILLISECONDS.toMinutes(chatMaxTimeAllowed).toString()
                dialogTextView.text =
                    getString(R.string.You_have_balance_to_talk_for)
                // The rate is divided by 100.0 for display, so a perMinChatRate of 1500 shows as
                // 15.0/min after the currency symbol.
                dialogDurationTextView.text =
                    "$minutes " + getString(R.string.minutes) + " at the rate of ${
                        detailedUserModel.currencySymbol
                    }${videoCallNowButton.perMinChatRate / 100.0}/min"

                dialogNegativeBt.text = getString(R.string.recharge)
                dialogPositiveBt.text = getString(R.string.video_call)
                dialogPositiveBt.setOnClickListener {
                    onVideoCallClicked(detailedUserModel)
                }

                dialogNegativeBt.setOnClickListener {
                    onRechargeClicked()
                }
            } else {
                dialogPositiveBt.alpha = 1f
                dialogPositiveBt.text = getString(R.string.recharge)
                // The minimum balance is computed by the view model from the per-minute rate and
                // shown divided by 100.0 like the rate.
                val minBalanceRequired =
                    dialingAlertDialogFragmentViewModel.getMinimumBalanceAllowedToChat(
                        videoCallNowButton.perMinChatRate
                    )
                dialogTextView.text =
                    getString(R.string.you_should_have_at_least) + " " + "${
                        detailedUserModel.currencySymbol
                    } ${minBalanceRequired / 100.0}/-  at the rate of ${
                        detailedUserModel.currencySymbol
                    }${videoCallNowButton.perMinChatRate / 100.0}/min " + getString(
                        R.string.to_video_call_with
                    ) + " ${detailedUserModel.userName}"
                dialogPositiveBt.setOnClickListener {
                    onRechargeNowClicked()
                }
                dialogNegativeBt.setOnClickListener {
                    onRechargeNowCancelled()
                }
            }

        }
    }

    private fun onVideoCallClicked(detailedUserModel: DetailedUserModel) {
        // Returns after launching the request; a full grant is not acted on in
        // onPermissionsResult, so the user must tap the button again to call.
        if (hasCallingPermissions().not()) return askForCallingPermissions()
        lifecycleScope.launch {
            // When the policy must be shown, the coroutine returns without requesting the call or
            // dismissing this dialog.
            if (dialingAlertDialogFragmentViewModel.showUserPolicy()) {
                val userPolicyFrag =
                    childFragmentManager.findFragmentByTag("UserPolicyDialogFrag")
                // The tag lookup keeps a second policy dialog from stacking while one is already
                // attached.
                if (userPolicyFrag == null) {
                    UserPolicyDialogFragment.newInstance().show(
                        childFragmentManager,
                        "UserPolicyDialogFrag"
                    )
                } else {
                    Toast.makeText(requireContext(), "Wait and try again", Toast.LENGTH_SHORT)
                        .show()
                }
                return@launch
            }
            // Catch order matters: the not-allowed state shows its own message first, and
            // cancellation is rethrown before the generic catch so it is neither shown nor
            // recorded.
            try {
                dialingAlertDialogFragmentViewModel.requestForVideoCall(
                    detailedUserModel.userKey,
                    detailedUserModel.userName
                )

            } catch (anrtsnae: UserStateNotAllowedToSendRequest) {
                Toast.makeText(
                    this@DialingAlertDialogFragmentForVideoCall.requireContext().applicationContext,
                    anrtsnae.message,
                    Toast.LENGTH_SHORT
                ).show()
                obvoDorCrashlytics.recordRunTimeExceptionCrash(anrtsnae)
            } catch (ce: CancellationException) {
                // Rethrowing lets lifecycle cancellation end the coroutine, which also skips the
                // dismiss below.
                throw ce
            } catch (ncae: Exception) {
                Toast.makeText(
                    this@DialingAlertDialogFragmentForVideoCall.requireContext().applicationContext,
                    getString(R.string.some_thing_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
                obvoDorCrashlytics.recordRunTimeExceptionCrash(ncae)
            }
            // Reached after a successful request or a handled failure, so the dialog closes in
            // both cases.
            dialog?.dismiss()
        }
    }

    /**
     * Same steps as onRechargeNowClicked: log, dismiss, then open the wallet.
     */
    private fun onRechargeClicked() {
        obvoDorAnalytics.logClickOnRechargeNowWhenDialing()
        dialog?.dismiss()
        openWalletForThisUser()
    }

    /**
     * Stores the selected user's key under LAST_USER_PROFILE_UID and opens the wallet.
     */
    private fun openWalletForThisUser() {
        obvoDorLocally.saveToObvoDorSharedPreferences(
            key = obvoDorSharedPrefKeys.LAST_USER_PROFILE_UID,
            value = selectedUserKey
        )
        // the wallet opens as home opens it: the paywall graph for a user without a wallet
        try {
            // The view model's wallet check chooses the destination; a user without a wallet goes
            // to the paywall graph.
            findNavController().navigate(
                if (dialingAlertDialogFragmentViewModel.isUserWalletExist()) R.id.navigate_to_wallet_graph else R.id.navigate_to_paywall_graph
            )
        } catch (e: Exception) {
            // Any navigation failure is wrapped with TAG and recorded; the user sees no message.
            obvoDorCrashlytics.recordRunTimeExceptionCrash(DirectionNotFoundException("$TAG openWalletForThisUser: $e"))
        }
    }

    private fun onRechargeNowCancelled() {
        dialog?.dismiss()
    }

    private fun onRechargeNowClicked() {
        obvoDorAnalytics.logClickOnRechargeNowWhenDialing()
        dialog?.dismiss()
        openWalletForThisUser()
    }


    /**
     * Receives each requested permission mapped to whether it was granted; nothing happens when
     * all are granted.
     */
    private fun onPermissionsResult(permissions: Map<String, Boolean>) {
        permissions.entries.forEach {
        }

        if (!permissions.values.all { it }) {
            // Set if any calling permission should show a rationale, meaning the user can still be
            // asked; otherwise the denial is treated as final and the settings route is offered.
            var showRationale = false

            callingPermissions.forEach { permission ->
                if (shouldShowRequestPermissionRationale(permission)) {
                    showRationale = true
                }
            }

            if (showRationale) {
                showCallingPermissionRationale()
            } else {
                Toast.makeText(requireContext(), "Permission Denied", Toast.LENGTH_SHORT).show()
                showGiveCallingPermsFromSettingsDialog()
            }

        }
    }

    private fun showCallingPermissionRationale() {
        MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_RoundedCornersDialog).apply {
            setTitle("Calling Permission Alert")
            setMessage("Phone, Audio Record and Camera permission is required, without this Calling feature will not work properly. Please allow permissions")
            // Ok launches the same three-permission request again; Cancel only closes the alert.
            setPositiveButton("Ok") { dialogInterface: DialogInterface, _: Int ->
                askForCallingPermissions()
            }
            setNegativeButton("Cancel", null)
        }.show()
    }

    private fun showGiveCallingPermsFromSettingsDialog() {
        MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_RoundedCornersDialog).apply {
            setTitle("Calling Permission Denied")
            setMessage("Phone, Audio Record and Camera permission is required, without this Calling feature will not work properly. Please allow permission from the app settings")
            // Ok sends the user to this app's settings screen, where the permissions can be
            // granted by hand.
            setPositiveButton("Ok") { dialogInterface: DialogInterface, _: Int ->
                openAppSettingsFromDialog()
            }
            setNegativeButton("Cancel", null)
        }.show()
    }

    private fun openAppSettingsFromDialog() {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The package: URI points the settings screen at this app's own details page.
            val uri: Uri = Uri.parse("package:" + requireActivity().packageName)
            intent.data = uri
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(
                requireContext(),
                "Change it manually from the app settings",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    companion object {

        /**
         * The constant name and its value differ; callers must use this constant, not the value's
         * wording.
         */
        const val SELECTED_USER_KEY = "selectedExpertKey"
        /**
         * Prefixes the recorded navigation error.
         */
        const val TAG = "DialingAlertDF_ForCall"
    }
}
