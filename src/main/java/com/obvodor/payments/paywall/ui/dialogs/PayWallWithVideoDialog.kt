/*
 * Shows a bottom-sheet paywall that plays a muted, looping promo video or, when the view model
 * reports an app-shortcut entry, an investors banner instead, along with a recharge pack, an offer
 * countdown and a UPI payment path. In onViewCreated the dialog starts collecting view-model
 * flows: the pack flow rebinds the pack views and the add-talktime button, and the wallet flow
 * dismisses the dialog once a wallet exists. Tapping the button fetches a UPI payment link and
 * opens an app chooser, and every failure on that path falls back to createOrder. The video is
 * paused in onPause, started through a prepared listener set in onResume and stopped in onStop.
 * Every dismissal marks the video paywall as skipped and clears the shortcut click.
 */
package com.obvodor.payments.paywall.ui.dialogs

import android.content.DialogInterface
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.payments.R
import com.obvodor.payments.data.UpiAppsUtils
import com.obvodor.payments.data.payments.models.PayWallPackModel
import com.obvodor.payments.databinding.FragmentPayWallWithVideoDialogBinding
import com.obvodor.payments.paywall.ui.viewmodels.PayWallWithVideoViewModel
import com.obvodor.weheallib.ui.alertdialogs.ObvoDorProgressDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt injects the analytics and crash fields before the lifecycle callbacks below read them.
 */
@AndroidEntryPoint
class PayWallWithVideoDialog : Hilt_PayWallWithVideoDialog() {

    /**
     * These are argument-bundle keys that callers use to configure the dialog.
     */
    companion object {
        private const val TAG = "PayWallWithVideoDialog"
        const val FROM_CALL_ME_BACK_DIALOG = "fromCallMeBackDialog"
        const val HEALING_STATE = "healingState"
        const val SELECTED_MEDIUM = "selectedMedium"
        const val SELECTED_USER_SPENDING_RATE = "selectedUserSpendingRate"
    }

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    internal lateinit var binding: FragmentPayWallWithVideoDialogBinding

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    /**
     * This is false when the dialog was created without arguments.
     */
    private val isOpenFromCallMeBackDialog: Boolean by lazy {
        arguments?.getBoolean(FROM_CALL_ME_BACK_DIALOG) ?: false
    }
    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when arguments itself is
     * null, and 0 when the key was never put.
     */
    private val healingStatus: Int? by lazy { arguments?.getInt(HEALING_STATE) }
    /**
     * This falls back to "CALL" when the argument is missing.
     */
    private val selectedMedium: String by lazy { arguments?.getString(SELECTED_MEDIUM) ?: "CALL" }

    /**
     * setupPaywallPackForNewUsersLayout sets this and onChangePaymentModeClick reads it; it stays
     * null until the pack flow first emits a non-null pack.
     */
    private var selectedRechargePack: PayWallPackModel? = null

    /**
     * This tracks whether pleaseWaitDialog is on screen, so show and dismiss each run once per
     * cycle.
     */
    private var showingPleaseWaitDialog = false

    internal val payWallWithVideoViewModel: PayWallWithVideoViewModel by viewModels()

    /**
     * The builder is lazy because requireContext only works once the fragment is attached; the
     * dialog is built on its first show.
     */
    private val pleaseWaitDialog: AlertDialog by lazy {
        ObvoDorProgressDialogBuilder(requireContext()).create()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dropping the default frame lets the bottom-sheet theme style the window.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_BottomSheet);
        isCancelable = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPayWallWithVideoDialogBinding.inflate(inflater, container, false);

        // BottomSheetBehavior.from throws IllegalArgumentException if bottomSheet has no
        // BottomSheetBehavior in its CoordinatorLayout params.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        dialog?.setCanceledOnTouchOutside(true)

        // Any move to another state (dragging, collapsed, hidden) is answered by forcing the sheet
        // expanded again, so dragging never closes it; an outside touch or back still cancels the
        // dialog.
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // keep the sheet always fully expanded
                if (newState != BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The wallet observer is attached first, so a user who already has a wallet sees the
        // dialog dismiss on the first resumed emission.
        attachIsWalletExistObserver()

        binding.listenerWillNotAbleToCallTv.isVisible = isOpenFromCallMeBackDialog


        // onPause, onResume and onStop test the same shortcut condition to decide whether the
        // video is touched, so these branches must stay in step.
        if (payWallWithVideoViewModel.isCameFromAppShortcut()) {
            setupInvestorsBanners()
        } else setupVideoView()

        setupAvailableRecharge()
        setupRechargeOfferEndsInTimer()

        // The UPI picker row is shown and wired only when UPI apps are installed.
        setupUPIAppLayout(UpiAppsUtils.isDeviceHasUPIApps(requireContext()))
    }

    /**
     * Every dismissal path reaches this, including an outside touch, back and the wallet-exist
     * observer, and each one marks the video paywall as skipped before super runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        payWallWithVideoViewModel.markVideoPaywallHasBeenSkipped()
        payWallWithVideoViewModel.clearClickOnAppShortcut()
        super.onDismiss(dialog)
    }

    override fun onPause() {
        // The play icon is shown as a paused cue; a failed pause is recorded and not rethrown, so
        // onPause still reaches super.
        if (!payWallWithVideoViewModel.isCameFromAppShortcut()) {
            binding.playMediaIv.isVisible = true
            try {
                binding.videoView.pause()
            } catch (e: Exception) {
                obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
            }
        }
        super.onPause()
    }

    override fun onResume() {
        try {
            // The listener is set only when the video is not already playing; once prepared, the
            // player is muted (volume 0.0f on both channels), set to loop and started, and
            // showLoading then hides the indicators because isPlaying is now true.
            if (!payWallWithVideoViewModel.isCameFromAppShortcut() && !binding.videoView.isPlaying) binding.videoView.setOnPreparedListener { mediaPlayer: MediaPlayer ->
                mediaPlayer.setVolume(0.0f, 0.0f)
                mediaPlayer.isLooping = true
                binding.videoView.start()

                showLoading()
            }
        } catch (e: Exception) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
            // The toast appears only when setting up the listener throws, not on a playback error,
            // which setOnErrorListener handles.
            Toast.makeText(requireContext(), "Video playing cancelled", Toast.LENGTH_SHORT).show()
        }

        // Each resume sets the home new-user paywall state back to false.
        payWallWithVideoViewModel.changePaywallAtHomeForNewUserState(false)

        super.onResume()

        // The visibility flags logged here are the ones fixed in onViewCreated, so they show which
        // layout (video or investors) the user saw.
        obvoDorAnalytics.logScreenView(
            this::class.java.simpleName, bundleOf(
                "openFromCallMeBack" to isOpenFromCallMeBackDialog,
                "otherUserHealingState" to healingStatus,
                "isOfferTimeVisible" to (binding.offerTimerTv.isVisible),
                "isInvestorsLayoutVisible" to (binding.investorsLayout.isVisible),
                "selectedMedium" to selectedMedium,
            )
        )

    }

    override fun onStop() {
        if (!payWallWithVideoViewModel.isCameFromAppShortcut()) {
            try {
                // Playback is stopped on onStop only on the video branch, and any exception is
                // recorded instead of rethrown.
                binding.videoView.stopPlayback()
            } catch (e: Exception) {
                obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
            }
        }
        super.onStop()
    }

    /**
     * A call made while not resumed, or after state was saved, is silently skipped instead of
     * dismissing and losing state.
     */
    internal fun dismissDialog() {
        if (isResumed && !isStateSaved) {
            dismissAllowingStateLoss()
        }
    }

    private fun setupVideoView() {
        binding.videoView.isVisible = true
        binding.videoLoading.isVisible = true
        binding.playMediaIv.isVisible = true
        binding.investorsLayout.isVisible = false

        // An android.resource URI with the package name and the numeric raw resource id points
        // VideoView at the bundled clip.
        val videoUri = "android.resource://${requireContext().packageName}/${R.raw.clarity_ads_video}".toUri()
        binding.videoView.setVideoURI(videoUri)
        // Returning false reports the error as unhandled, so VideoView's own error handling still
        // runs after the toast.
        binding.videoView.setOnErrorListener { _, _, _ ->
            Toast.makeText(requireContext(), "Oops! Video playing cancelled", Toast.LENGTH_SHORT).show()
            false
        }

        // setAudioFocusRequest exists only from API 26; AUDIOFOCUS_NONE stops the muted clip from
        // taking audio focus from other apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE)
        }
    }

    private fun setupAvailableRecharge() {
        // Collection runs only while the view is RESUMED and restarts on each resume; a null pack
        // switches to the no-packs state.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                payWallWithVideoViewModel.payWallPackForNewUsersFlow.collect { pack ->
                    if (pack != null) setupPaywallPackForNewUsersLayout(pack)
                    else setNoPacksAvailable()
                }
            }
        }
    }

    private fun setupRechargeOfferEndsInTimer() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The timer flow is collected without repeatOnLifecycle, so it runs until the view
            // lifecycle is destroyed; the collector receives this coroutine scope and the dialog.
            payWallWithVideoViewModel.rechargeOfferTillTimeFlow
                .collect(OfferEndsInTimerCollector(this, this@PayWallWithVideoDialog))
        }
    }

    private fun attachIsWalletExistObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Only an explicit true dismisses; false and null leave the dialog open.
                payWallWithVideoViewModel.isWalletExistFlow.collect { isWalletExist ->
                    if (isWalletExist == true) dismissDialog()
                }
            }
        }
    }

    private fun setupInvestorsBanners() {
        // hide video layout
        binding.videoView.isVisible = false
        binding.videoLoading.isVisible = false
        binding.playMediaIv.isVisible = false

        // show investors layout
        binding.investorsLayout.isVisible = true
    }


    private fun setupUPIAppLayout(deviceHasUPIApps: Boolean) {
        if (deviceHasUPIApps) {
            binding.selectedUpiAppLl.isVisible = true
            // The click listeners are attached only when UPI apps exist, so the hidden row never
            // reacts.
            binding.selectedUpiAppLl.setOnClickListener {
                onSelectedUpiAppClick(it)
            }
            binding.changePaymentMode.setOnClickListener {
                onChangePaymentModeClick(it)
            }
        } else binding.selectedUpiAppLl.isVisible = false
    }

    private fun showPleaseWaitDialog() {
        // activity?.isFinishing == false is also false when activity is null, so a detached
        // fragment never shows the dialog.
        if (!showingPleaseWaitDialog && activity?.isFinishing == false) {
            pleaseWaitDialog.show()
            showingPleaseWaitDialog = true
        }
    }

    private fun dismissPleaseWaitDialog() {
        // Only a dialog this class showed gets dismissed, so repeated calls from the success and
        // failure paths are harmless.
        if (showingPleaseWaitDialog) {
            pleaseWaitDialog.dismiss()
            showingPleaseWaitDialog = false
        }
    }

    private fun fetPaymentLinkAndOpenUPIApp(selectedPack: PayWallPackModel) {

        // This uses the fragment's lifecycleScope, not the view's, so the request continues across
        // view recreation until the fragment is destroyed.
        lifecycleScope.launch {
            showPleaseWaitDialog()
            val paymentUPIIntentOrder = payWallWithVideoViewModel.fetchUPIPaymentLink(selectedPack)
            // The success path still needs a non-empty map and a non-empty "link"; for example, a
            // map without "link" gives null, require throws, and the catch falls back to
            // createOrder.
            if (paymentUPIIntentOrder.isSuccess) {
                val orderObject: Map<String, Any>? = paymentUPIIntentOrder.getOrNull()
                try {
                    require(!(orderObject.isNullOrEmpty())) { "UPI intent order is null or empty" }

                    val paymentUPILink = orderObject["link"]?.toString()
                    // A missing "receipt" turns into the four-character string "null" through the
                    // template rather than failing.
                    val receiptId: String = "${orderObject["receipt"]}"

                    require(!(paymentUPILink.isNullOrEmpty())) { "UPI link is null or empty" }

                    obvoDorAnalytics.logCreatedARecharge(
                        selectedPack.amount, selectedPack.packId,
                        selectedPack.currencyName, receiptId, selectedPack.couponId,
                        "upi",
                        bundleOf(
                            "isOfferTimeVisible" to (binding.offerTimerTv.isVisible),
                            "isWalletExist" to payWallWithVideoViewModel.isWalletExist,
                            "isInvestorsLayoutVisible" to (binding.investorsLayout.isVisible),
                            "appShortcutUserKey" to payWallWithVideoViewModel.selectedUserKeyIfCameFromAppShortcut
                        )
                    )

                    // The wait dialog is closed before the chooser opens so it does not stay over
                    // the returning screen.
                    dismissPleaseWaitDialog()

                    openUPIAppChooseActivity(paymentUPILink.toUri())

                } catch (e: Exception) {
                    dismissPleaseWaitDialog()

                    obvoDorCrashlytics.recordRunTimeExceptionCrash(
                        RuntimeException("PayWallWithVideoDialog fetPaymentLinkAndOpenUPIApp: ${e.message}")
                    )

                    payWallWithVideoViewModel.createOrder(selectedPack)
                }
            }
            // A failed Result skips the success block above and only this block runs, so exactly
            // one of the two paths handles each fetch.
            paymentUPIIntentOrder.exceptionOrNull()?.run {
                // on error fall back to creating a regular order
                dismissPleaseWaitDialog()
                payWallWithVideoViewModel.createOrder(selectedPack)
            }
        }
    }

    /**
     * The launcher is registered as a property initializer, because the Activity Result API
     * requires registration before the fragment is STARTED; its result callback does nothing.
     */
    private val openUPIAppLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    private fun openUPIAppChooseActivity(upiPaymentUri: Uri) {
        // A link whose scheme is not "upi" throws IllegalArgumentException here, which the
        // caller's catch turns into the createOrder fallback.
        require(upiPaymentUri.scheme == "upi") { "Uri not supports upi scheme: $upiPaymentUri" }
        val uPIAppIntent = Intent(Intent.ACTION_VIEW, upiPaymentUri)
        // try to provide available upi apps list
        openUPIAppLauncher.launch(Intent.createChooser(uPIAppIntent, "Pay using UPI"))
    }


    /**
     * The pack flow collector calls this for each non-null pack; it stores the pack and rebinds
     * the button to it.
     */
    internal fun setupPaywallPackForNewUsersLayout(pack: PayWallPackModel) {
        selectedRechargePack = pack
        binding.addTalkTimeTv.text = getString(R.string.add_talk_time)
        binding.selectedPackLl.isVisible = true
        binding.selectedPackDescLl.isVisible = true
        binding.talkTimeValueTv.text = pack.tittle
        // With amountPayable present, the payable amount is shown in teal followed by the title,
        // struck through, in the dimmed white; otherwise the text is cleared.
        if (pack.amountPayable != null) {
            binding.originalAmountTv.setNormalTextPlusStrikingSecondTextView(
                " ${pack.amountPayable} ",
                " ${pack.tittle} ",
                R.color.teal_A400,
                R.color.white_a46p
            )
        } else binding.originalAmountTv.text = ""
        // A null description shows as empty text.
        binding.packDescriptionTv.text = pack.description ?: ""

        // addTalktimeBt
        setupAddTalktimeBt(pack)
    }

    /**
     * The button still gets a listener, with a null pack, so a tap shows the select-a-pack toast
     * instead of doing nothing.
     */
    internal fun setNoPacksAvailable() {
        binding.addTalkTimeTv.text = getString(R.string.no_recharge_packs_found)
        binding.selectedPackLl.isVisible = false
        binding.selectedPackDescLl.isVisible = false
        setupAddTalktimeBt(null)
    }

    private fun setupAddTalktimeBt(selectedPack: PayWallPackModel?) {
        // Each pack emission replaces the listener, so the click always acts on the most recently
        // emitted pack.
        binding.addTalkTimeBt.setOnClickListener {
            selectedPack?.run {
                obvoDorAnalytics.logGeneralClick(
                    "addTalkTimeBt", this@PayWallWithVideoDialog::class.java.simpleName, bundleOf(
                        "packId" to packId,
                        "couponId" to couponId,
                        "packTitle" to tittle,
                        "otherUserHealingState" to healingStatus,
                        "isOfferTimeVisible" to (binding.offerTimerTv.isVisible),
                        "isInvestorsLayoutVisible" to (binding.investorsLayout.isVisible),
                        "appShortcutUserKey" to payWallWithVideoViewModel.selectedUserKeyIfCameFromAppShortcut
                    )
                )

                // fetch UPI order first if device has UPI apps
                if (UpiAppsUtils.isDeviceHasUPIApps(requireContext())) fetPaymentLinkAndOpenUPIApp(this)
                // else create a regular order
                else payWallWithVideoViewModel.createOrder(this)
            } ?: Toast.makeText(
                requireContext(), "Select a recharge pack first, or restart process", Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The loading and play indicators are shown together while the video is not playing and hidden
     * together while it is.
     */
    private fun showLoading() {
        binding.videoLoading.isVisible = !binding.videoView.isPlaying
        binding.playMediaIv.isVisible = !binding.videoView.isPlaying
    }

    fun onSelectedUpiAppClick(view: View) {
        toggleMoreUpiAppsLayout()
    }

    /**
     * This runs as a coroutine so that hiding can wait out the fall-up animation; while the row is
     * open, addTalkTimeBt stops taking clicks.
     */
    private fun toggleMoreUpiAppsLayout() {
        lifecycleScope.launch {
            if (binding.changeUpiPaymentModeLl.visibility != View.VISIBLE) {
                binding.changeUpiPaymentModeLl.isVisible = true
                binding.changeUpiPaymentModeLl.startAnimation(
                    AnimationUtils.loadAnimation(
                        requireContext(), R.anim.anim_item_fall_down_without_scale
                    )
                )

                binding.addTalkTimeBt.isClickable = false
            } else {
                binding.changeUpiPaymentModeLl.startAnimation(
                    AnimationUtils.loadAnimation(
                        requireContext(), R.anim.anim_item_fall_up_without_scale
                    )
                )

                binding.addTalkTimeBt.isClickable = true

                // The fall-up animation gets 400 ms before the row is hidden.
                delay(400)
                binding.changeUpiPaymentModeLl.isVisible = false
            }
        }
    }

    /**
     * This creates a regular order for the stored pack directly and never fetches a UPI link.
     */
    fun onChangePaymentModeClick(view: View) {
        if (selectedRechargePack != null) {
            obvoDorAnalytics.logGeneralClick(
                "changePaymentMode", this::class.java.simpleName,
                bundleOf("selectedPack" to selectedRechargePack!!.packId)
            )

            payWallWithVideoViewModel.createOrder(selectedRechargePack!!)
        } else Toast.makeText(requireContext(), "Select a recharge pack first", Toast.LENGTH_SHORT)
            .show()
    }
}
