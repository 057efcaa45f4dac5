/*
 * Shows a full-screen, cancelable dialog where the user picks a recharge pack and places an order
 * through PayWallDialogViewModel. Launch arguments supply the medium, the other user's healing
 * state, the call-me-back flag and a spending rate. In onViewCreated the rate goes to the view
 * model before LiveData observers fill in the balance, the low-balance warning and a grid of pack
 * buttons. selectedRechargePack is shared between the grid's click handlers and the add-talk-time
 * button. refreshData runs on every resume and again on destroy.
 */
package com.obvodor.payments.paywall.ui.dialogs

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.models.SpendingDetailsModel
import com.obvodor.payments.R
import com.obvodor.payments.data.payments.models.PayWallPackModel
import com.obvodor.payments.databinding.FragmentPayWallDialogBinding
import com.obvodor.payments.databinding.LayoutSingleRechargePackButtonBinding
import com.obvodor.payments.paywall.ui.viewmodels.PayWallDialogViewModel
import com.obvodor.weheallib.ui.views.TwoColorTextView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PayWallDialogFragment : Hilt_PayWallDialogFragment() {

    private val payWallDialogViewModel: PayWallDialogViewModel by viewModels()
    private lateinit var binding: FragmentPayWallDialogBinding

    @Inject
  lateinit var   obvoDorCrashlytics: ObvoDorCrashlytics

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    /**
     * Null until a default pack is laid out or a pack is tapped; while null, the add-talk-time
     * button only shows a toast.
     */
    private var selectedRechargePack: PayWallPackModel? = null

    private val isOpenFromCallMeBackDialog by lazy {
        arguments?.getBoolean(FROM_CALL_ME_BACK_DIALOG) ?: false
    }

    private val selectedMedium by lazy {
        // Falls back to "CALL"; any value other than "CHAT" or "VIDEO_CALL" takes the call branch
        // of the warning text.
        arguments?.getString(SELECTED_MEDIUM) ?: "CALL"
    }

    private val healingStatus by lazy {
        // getInt returns 0 for a missing key, so this is null only when there are no arguments at
        // all.
        arguments?.getInt(HEALING_STATE)
    }

    private val selectedUserSpendingRate by lazy {
        arguments?.run {
            // API 33+ uses the typed overload; older versions use the untyped call with a safe
            // cast, so a value of another type gives null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(SELECTED_USER_SPENDING_RATE, SpendingDetailsModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<Parcelable>(SELECTED_USER_SPENDING_RATE) as? SpendingDetailsModel
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No frame plus a transparent fullscreen theme lets the layout draw its own backdrop.
        setStyle(STYLE_NO_FRAME, R.style.FullscreenTheme_TransparentBackground)
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPayWallDialogBinding.inflate(inflater, container, false)
        dialog?.setCanceledOnTouchOutside(true)
        return binding.root
    }

    override fun onDestroy() {
        payWallDialogViewModel.refreshData()
        super.onDestroy()
    }

    override fun onResume() {
        payWallDialogViewModel.refreshData()
        super.onResume()
        obvoDorAnalytics.logScreenView(
            TAG, bundleOf(
                SELECTED_MEDIUM to selectedMedium,
                "otherUserHealingState" to healingStatus
            )
        )
        payWallDialogViewModel.changePaywallAtHomeForNewUserState(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes the rate to the view model before the observers are attached; it may be null when
        // the argument is absent.
        payWallDialogViewModel.setSpendingRate(selectedUserSpendingRate)
        attachLiveDataListeners()
        setupAllAvailablePacks()
        setupAddTalkTimeButton()
    }

    private fun attachLiveDataListeners() {
        payWallDialogViewModel.getUserBalanceLivedata().observe(
            viewLifecycleOwner
        ) { userBalance ->
            binding.yourTalkTimeTv.text =
                getString(R.string.your_talk_time_with_colon_template, userBalance)
        }
        // Checked once when the view is created; without a wallet the warning text is hidden and
        // no spending-rate observer is registered.
        if (payWallDialogViewModel.isUserWalletExist()) {
            // Declared outside the observer, so it persists across emissions and is kept as is
            // when the emitted rate is null.
            var message = "Need at least 5min worth of Talktime"
            payWallDialogViewModel.getSpendingRateLiveData().observe(viewLifecycleOwner) { spendingRate ->
                spendingRate.toString()
                if (spendingRate != null) {
                    // Triple order is chat, call, video call: for a rate (a, b, c), "CHAT" shows
                    // a, "VIDEO_CALL" shows c and anything else shows b.
                    message = when (selectedMedium) {
                        "CHAT" -> "Need more than ${spendingRate.first} of Talktime for chat"
                        "VIDEO_CALL" -> "Need more than ${spendingRate.third} of Talktime for video call"
                        else -> "Need more than ${spendingRate.second} of Talktime for call"
                    }
                }
                //when opened from Call me back dialog
                if (isOpenFromCallMeBackDialog) {
                    // Added after the medium-specific text on every emission while the flag is
                    // set.
                    message += "\nListener will not able to connect due to low balance"
                }
                binding.listenerWillNotAbleToCallTv.text = message
            }
        } else {
            binding.listenerWillNotAbleToCallTv.visibility = View.GONE
        }
    }

    private fun setupAddTalkTimeButton() {
        binding.addTalkTimeBt.setOnClickListener {
            val selectedPack = selectedRechargePack
            if (selectedPack != null) {
                obvoDorAnalytics.logGeneralClick(
                    "addTalkTimeBt", TAG,
                    bundleOf(
                        "packId" to selectedPack.packId,
                        "couponId" to selectedPack.couponId,
                        "packTitle" to selectedPack.tittle,
                        "otherUserHealingState" to healingStatus
                    )
                )
                // Orders the pack held in selectedRechargePack, whether it came from a default or
                // from a tap.
                payWallDialogViewModel.createOrder(selectedPack)
            } else {
                Toast.makeText(requireContext(), "Please select a recharge pack first", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setupAllAvailablePacks() {
        payWallDialogViewModel.getAvailableRechargePackModels().observe(viewLifecycleOwner) { rechargePackModel ->
            lifecycleScope.launchWhenResumed {
                if (rechargePackModel != null) {
                    binding.progress.visibility = View.GONE
                    setUpPackLayout(rechargePackModel.listOfPacks)
                } else {
                    // A null model shows the spinner together with the no-packs text.
                    binding.progress.visibility = View.VISIBLE
                    binding.addTalkTimeTv.text = getString(R.string.no_recharge_packs_found)
                }
            }
        }
    }

    //Ui utility functions
    private fun setUpPackLayout(packsList: List<PayWallPackModel>) {
        // Each emission rebuilds the grid from scratch, so stale buttons from an earlier list
        // never remain.
        binding.rechargePacksGrid.removeAllViews()
        if (packsList.isNotEmpty()) {
            packsList.forEach { singlePack ->
                val rechargePackSingleViewBinding = LayoutSingleRechargePackButtonBinding.inflate(
                    layoutInflater, binding.rechargePacksGrid, false
                )
                // View id comes from the pack's hashCode, so equal packs get the same id.
                rechargePackSingleViewBinding.packBt.id = singlePack.hashCode()
                // The tag carries the pack itself; the click handler reads it back, and
                // findViewWithTag matches by equals against selectedRechargePack.
                rechargePackSingleViewBinding.packBt.tag = singlePack
                if (singlePack.amountPayable != null) {
                    // A payable amount goes on the first line in one color, with the title below
                    // it in a second color.
                    rechargePackSingleViewBinding.packBt.setNormalTextPlusStrikingSecondTextView(
                        txt1 = "${singlePack.amountPayable}\n",
                        txt2 = " ${singlePack.tittle} ",
                        color1 = R.color.teal_A400,
                        color2 = R.color.white_a20p
                    )
                } else {
                    rechargePackSingleViewBinding.packBt.text = singlePack.tittle
                }
                // Every default pack is drawn as selected, but only the last default in the list
                // remains in selectedRechargePack.
                if (singlePack.isDefault) {
                    rechargePackSingleViewBinding.packBt.isSelected = true
                    selectedRechargePack = singlePack
                }
                // Finds the previously selected button by its tag and clears it, then selects the
                // tapped one and orders it straight away, without waiting for the add-talk-time
                // button.
                rechargePackSingleViewBinding.packBt.setOnClickListener { rechargePackButton ->
                    binding.rechargePacksGrid.findViewWithTag<TwoColorTextView>(selectedRechargePack)?.isSelected =
                        false
                    (rechargePackButton.tag as PayWallPackModel).apply {
                        rechargePackButton.isSelected = true
                        selectedRechargePack = this
                        payWallDialogViewModel.createOrder(this)
                    }
                }
                binding.rechargePacksGrid.addView(rechargePackSingleViewBinding.root)
            }

        } else {
            // An empty list leaves the cleared grid empty and only changes the heading text.
            binding.addTalkTimeTv.text = getString(R.string.no_recharge_packs_found)
        }
    }

    companion object {
        private const val TAG = "PayWallDialogFragment"

        //keys
        const val FROM_CALL_ME_BACK_DIALOG = "fromCallMeBackDialog"
        const val SELECTED_MEDIUM = "selectedMedium"
        const val SELECTED_USER_SPENDING_RATE = "selectedUserSpendingRate"
        const val HEALING_STATE = "healingState"
    }
}
