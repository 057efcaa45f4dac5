/*
 * A bottom-sheet dialog warns the user about a low balance, records through its view model that it
 * was shown, and offers a button that navigates to the wallet graph. onCreate sets the frameless
 * bottom-sheet style, and onCreateView inflates the binding and expands the sheet. onViewCreated
 * then uses that binding to wire the buttons, so it depends on onCreateView having run first. The
 * close button appears only after a two-second delay, and any failure while navigating is reported
 * to crash reporting instead of crashing the app.
 */
package com.obvodor.obvodor.home.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.navigator.data.directions.DirectionNotFoundException
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentLowBalanceDialogBinding
import com.obvodor.obvodor.home.ui.viewmodels.LowBalanceDialogViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LowBalanceDialog : Hilt_LowBalanceDialog() {
    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics
    private lateinit var binding: FragmentLowBalanceDialogBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    private val lowBalanceDialogViewModel: LowBalanceDialogViewModel by viewModels()

    private fun openWalletForThisUser() {
        // NavController.navigate throws when the action is not reachable from the current
        // destination; any exception here is caught and recorded as a DirectionNotFoundException.
        try {
            if (findNavController().currentDestination?.id != (R.id.thisUserWalletFragment) // Skip if the wallet fragment is already shown
            ) {
                findNavController().navigate(
                    R.id.action_lowBalanceDialog_to_nav_graph_wallet
                )
            }
        } catch (e: Exception) {
            e.message
            obvoDorCrashlytics.recordRunTimeExceptionCrash(DirectionNotFoundException("LowBalanceDialog openWalletForThisUser: $e"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_BottomSheet)
        // The back button can dismiss the dialog, while outside taps are disabled separately in
        // onCreateView.
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLowBalanceDialogBinding.inflate(inflater, container, false)
        // BottomSheetBehavior.from throws if bottomSheet's layout params do not carry a
        // BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The dialog can be null, so the safe call skips this setting when there is no dialog.
        this.dialog?.setCanceledOnTouchOutside(false)
        Glide.with(binding.imgView).load(R.raw.hiding_face_emoji).into(binding.imgView)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        obvoDorAnalytics.logScreenView("LowBalanceDialog")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // marking the dialog as shown
        lowBalanceDialogViewModel.updateLastLowBalanceShownTime()
        binding.rechargeNowBt.setOnClickListener {
            openWalletForThisUser()
        }
        // lifecycleScope follows the fragment's lifecycle, so this delayed reveal is cancelled if
        // the fragment is destroyed within the two seconds.
        lifecycleScope.launch {
            delay(2.toDuration(DurationUnit.SECONDS))
            binding.closeDialog.visibility = View.VISIBLE
        }
        binding.closeDialog.setOnClickListener {
            this.dismiss()
        }
    }

    companion object {
        private const val TAG = "LowBalanceDialog"
    }
}
