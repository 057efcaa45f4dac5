/*
 * Shows a bottom-sheet dialog that lists recharge packs for a healing session and starts an
 * in-session payment for the pack the user picks. The view model loads packs for the session key,
 * and each emission rebuilds the grid of pack buttons; a button click records the selection and
 * asks the view model to recharge. When auto payment is enabled and not yet cancelled, the second
 * pack is picked for the user and a five-second countdown runs before the same recharge call. The
 * countdown job, the cancel flag and the current pack are shared by the click handler, the cancel
 * button and dismissal, and the dialog closes once a payment-success state arrives.
 */
package com.obvodor.healing.healing.ui.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.healing.R
import com.obvodor.healing.databinding.FragmentInSessionRechargeDialogBinding
import com.obvodor.healing.databinding.LayoutSingleCircularRechargePackBinding
import com.obvodor.healing.healing.ui.viewmodels.InSessionRechargeViewModel
import com.obvodor.payments.data.payments.enums.ObvoDorPaymentState
import com.obvodor.payments.data.payments.sealedclasses.ObvoDorPaymentsResource
import com.obvodor.payments.data.recharge.RechargePackModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InSessionRechargeDialogFragment : Hilt_InSessionRechargeDialogFragment() {

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    private lateinit var binding: FragmentInSessionRechargeDialogBinding

    /**
     * Read on first use; the not-null assertion throws if the dialog was created without this
     * argument.
     */
    private val healingSessionKey: String by lazy {
        arguments?.getString(HEALING_SESSION_KEY)!!
    }

    private val isAutoPaymentEnabled: Boolean by lazy {
        arguments?.getBoolean(IS_AUTO_PAYMENT_ENABLED) ?: false
    }

    private val inSessionRechargeViewModel by viewModels<InSessionRechargeViewModel>()

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The field initializer has already set false, so a new dialog keeps false while a
        // recreated one restores an earlier cancel and does not restart the countdown.
        autoPaymentCancelled =
            savedInstanceState?.getBoolean(AUTO_PAYMENT_CANCELLED) ?: autoPaymentCancelled
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_BottomSheet);
        setCancelable(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInSessionRechargeDialogBinding.inflate(
            inflater, container, false
        )

        bottomSheetBehavior =
            BottomSheetBehavior.from(binding.rechargeInSessionBottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        /**
         * Hides dialog when clicked outside
         */
        isCancelable = true;
        dialog?.setCanceledOnTouchOutside(true)

        /**
         * Not allows to hide the bottomsheet
         */
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Any drag or collapse is snapped straight back to expanded, so the sheet closes
                // only by cancel or dismissal, never by swiping down.
                if (newState != BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.state =
                        BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView(TAG)
        binding.apply {
            setupRechargePackLayout()
        }
        attachPaymentStateObserver()
    }

    private fun attachPaymentStateObserver() {
        inSessionRechargeViewModel.inSessionPaymentStateLiveData.observe(
            viewLifecycleOwner
        ) {
            when (it.first) {
                // The dialog closes only after a payment succeeds. Other states leave it open so
                // another pack can be chosen. The server's success may replace Razorpay's before
                // it is read, so either closes it.
                ObvoDorPaymentState.RAZOR_PAY_PAYMENT_SUCCESS, ObvoDorPaymentState.WE_HEAL_PAYMENT_SUCCESS -> {
                    dismiss()
                }

                else -> {

                }
            }
        }
    }

    private fun setupRechargePackLayout() {
        inSessionRechargeViewModel.initialize(healingSessionKey)
        inSessionRechargeViewModel.inSessionRechargePacksLiveData.observe(
            viewLifecycleOwner
        ) {
            // Clearing first makes every emission, including a reload, rebuild the grid instead of
            // appending duplicate chips.
            binding.rechargePacksGrid.removeAllViews()
            when (it) {
                is ObvoDorPaymentsResource.Loading -> {
                    binding.rechargeProgress.visibility = View.VISIBLE
                }

                is ObvoDorPaymentsResource.Success -> {
                    binding.rechargeProgress.visibility = View.GONE
                    it.data.forEachIndexed { index, recharge ->
                        val chipBinding =
                            LayoutSingleCircularRechargePackBinding.inflate(
                                layoutInflater,
                                binding.rechargePacksGrid,
                                false
                            )
                        // The whole model is stored as the tag so the click handler can read it
                        // back and findViewWithTag can find the chip whose tag equals the current
                        // selection.
                        chipBinding.rechargePack.tag = recharge
                        chipBinding.rechargePack.id = recharge.uid.hashCode()
                        chipBinding.rechargePack.text = recharge.title

                        // Index 1 makes the second pack in the list the automatic choice; a list
                        // with a single pack gets no auto payment.
                        if (isAutoPaymentEnabled && index == 1 && !autoPaymentCancelled) {
                            chipBinding.rechargePack.isSelected = true
                            viewLifecycleOwner.lifecycleScope.launch {
                                inSessionRechargeViewModel.selectThisRechargePack(
                                    recharge
                                )
                                // Kept so cancelAutoPayment and onDismiss can stop the countdown
                                // before it reaches proceedToRecharge.
                                autoPaymentJob = launch {
                                    startAutoPayment(recharge)
                                }
                            }
                        }

                        chipBinding.rechargePack.setOnClickListener {
                            // Unselects the chip whose tag equals the previously selected pack;
                            // the safe call covers the case of no earlier selection or no matching
                            // chip.
                            binding.rechargePacksGrid.findViewWithTag<AppCompatButton>(
                                currentSelectedPack
                            )?.isSelected = false
                            // A manual pick marks auto payment as cancelled and stops any running
                            // countdown, so only the clicked pack goes on to recharge.
                            cancelAutoPayment()
                            val selectedPack = it.tag as RechargePackModel
                            chipBinding.rechargePack.isSelected = true
                            inSessionRechargeViewModel.selectThisRechargePack(
                                selectedPack
                            )
                            // An exception thrown in the child job fails this parent, which passes
                            // it to coroutineExceptionHandler rather than to the default uncaught
                            // handler.
                            lifecycleScope.launch(coroutineExceptionHandler) {
                                autoPaymentJob = launch {
                                    proceedToRecharge(selectedPack)
                                }
                            }
                        }

                        // Both specs leave the position undefined, so chips fill cells in order,
                        // and weight 1 on row and column shares the grid's space equally with each
                        // chip centered.
                        val materialParams = GridLayout.LayoutParams(
                            GridLayout.spec(
                                GridLayout.UNDEFINED,
                                GridLayout.CENTER,
                                1F
                            ), GridLayout.spec(GridLayout.UNDEFINED, GridLayout.CENTER, 1F)
                        )

                        chipBinding.root.layoutParams = materialParams
                        binding.rechargePacksGrid.addView(chipBinding.root)
                    }
                }

                is ObvoDorPaymentsResource.Error -> {
                    binding.rechargeProgress.visibility = View.GONE
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT)
                        .show()
                }

                else -> {}
            }
        }
        selectedRechargePackLiveData()
        // The button is visible only during the countdown; tapping it logs the click and stops the
        // auto payment.
        binding.cancelAutoPayment.setOnClickListener {
            obvoDorAnalytics.logGeneralClick(
                "cancelAutoPayment", TAG
            )
            cancelAutoPayment()
        }

    }

    private fun selectedRechargePackLiveData() {
        inSessionRechargeViewModel.selectedRechargePackLiveData.observe(
            viewLifecycleOwner
        ) {
            if (it != null) {
                currentSelectedPack = it
                // With auto payment on, the header is left alone so the countdown text is not
                // overwritten when the auto-selected pack arrives.
                if (!isAutoPaymentEnabled) {
                    setFinalString()
                }
            }
        }
    }

    private suspend fun startAutoPayment(rechargePackModel: RechargePackModel) {
        binding.cancelAutoPayment.visibility = View.VISIBLE
        // i runs from 0 to 4, so the header reads 5, 4, 3, 2 and 1 sec, one second apart, and the
        // recharge starts about five seconds after the first line; cancelling the job during any
        // delay stops it before proceedToRecharge.
        for (i in 0..4) {
            binding.headerTv.text = "Extending session in ${5 - i} sec"
            delay(1000L)
        }
        proceedToRecharge(rechargePackModel)
    }

    private var autoPaymentJob: Job? = null

    /**
     * Written to saved state in onSaveInstanceState so a cancel survives recreation of the dialog.
     */
    private var autoPaymentCancelled = false

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(AUTO_PAYMENT_CANCELLED, autoPaymentCancelled)
    }

    private fun cancelAutoPayment() {
        autoPaymentCancelled = true
        // Also resets the header and hides the cancel button; with no running job the call only
        // sets the flag and resets the header.
        autoPaymentJob?.cancel(CancellationException("AutoPayment cancelled"))
        setFinalString()
    }

    private fun proceedToRecharge(selectedPack: RechargePackModel) {
        binding.headerTv.text = "Please wait..."
        binding.cancelAutoPayment.visibility = View.GONE
        setFinalString()
        // Sends the session key with the pack's uid and amount; the result comes back through
        // inSessionPaymentStateLiveData, which closes the dialog on success.
        inSessionRechargeViewModel.proceedToRechargeInSession(
            healingSessionKey, selectedPack.uid, selectedPack.amount
        )
    }

    private fun setFinalString() {
        binding.headerTv.text = "Extend your session"
        binding.cancelAutoPayment.visibility = View.GONE
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Stops a countdown still in progress, so it cannot start a recharge after the dialog has
        // closed.
        autoPaymentJob?.cancel(CancellationException("AutoPayment cancelled"))
        super.onDismiss(dialog)
    }

    companion object {
        private const val TAG = "InSessionRechargeDialog"
        const val HEALING_SESSION_KEY = "healingSessionKey"
        const val IS_AUTO_PAYMENT_ENABLED = "isAutoPaymentEnabled"
        private const val AUTO_PAYMENT_CANCELLED = "autoPaymentCancelled"
    }

    /**
     * Set by the selectedRechargePackLiveData observer and used on the next click to find the chip
     * to unselect.
     */
    private var currentSelectedPack: RechargePackModel? = null

    private val coroutineExceptionHandler = object : AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ), CoroutineExceptionHandler {
        // Reads only the message, so a failure in the click-launched recharge ends that coroutine
        // without going to the default uncaught handler.
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            exception.message
        }

    }
}
