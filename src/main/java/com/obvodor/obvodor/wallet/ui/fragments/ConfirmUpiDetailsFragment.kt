/*
 * Shows a wallet's UPI redeem details and lets the user confirm or change the UPI id before
 * redemption. The fragment reads two LiveData streams from a view model shared with its activity:
 * one carries redeem wallet details, which are reloaded on every resume, and one carries the
 * result of confirming the UPI id. Both streams drive one shared progress dialog and a flag that
 * tracks whether it is showing. A successful details load rebuilds the layout for the current
 * redeem status. Tapping the UPI row opens the change UPI dialog destination.
 */
package com.obvodor.obvodor.wallet.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.payments.data.payments.models.RedeemWalletDetailsModel
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentConfirmUpiDetailsFragmentBinding
import com.obvodor.obvodor.wallet.data.models.ObvoDorWalletResource
import com.obvodor.obvodor.wallet.ui.viewmodels.ConfirmUpiDetailsViewModel
import com.obvodor.weheallib.ui.alertdialogs.ObvoDorProgressDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ConfirmUpiDetailsFragment : Hilt_ConfirmUpiDetailsFragment() {

    companion object {
        private const val TAG = "ConfirmUpiDetailsFrag"

        /**
         * Confirms the model's current UPI id through the fragment's view model, or shows a toast
         * and makes no request when the id is null. An empty string is not null, so it is still
         * sent.
         */
        @JvmStatic
        fun onConfirmClick(redeemWalletDetailsModel: RedeemWalletDetailsModel, fragment: ConfirmUpiDetailsFragment, view: View) {
            val currentUpiid = redeemWalletDetailsModel.currentUpiId
            if (currentUpiid != null){
                fragment.confirmUpiDetailsViewModel
                    .confirmMyUpiDetails(
                        currentUpiId = currentUpiid
                    )
            } else {
                Toast.makeText(fragment.requireContext(),"Add a UPI id first",Toast.LENGTH_SHORT).show()
            }
        }
    }

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    private lateinit var binding: FragmentConfirmUpiDetailsFragmentBinding
    /**
     * Scoped to the activity, so this state is shared with other fragments in the same activity,
     * such as the change UPI dialog.
     */
    internal val confirmUpiDetailsViewModel: ConfirmUpiDetailsViewModel by activityViewModels()

    /**
     * Guards show and dismiss so that neither runs twice. Both observers share it, so if two loads
     * overlap, whichever result arrives first closes the dialog.
     */
    private var showingPleaseWaitDialog = false
    /**
     * Built on first use, so requireContext() runs only once the fragment is attached.
     */
    private val pleaseWaitDialog: AlertDialog by lazy {
        ObvoDorProgressDialogBuilder(requireContext()).create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        binding = FragmentConfirmUpiDetailsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        obvoDorAnalytics.logScreenView(TAG)

        // Runs on every resume, for example after returning from the change UPI dialog, so the
        // details reload, and the Loading state they emit shows the progress dialog.
        viewLifecycleOwner.lifecycleScope.launch {
            confirmUpiDetailsViewModel.refreshRedeemWalletDetails()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Forwards each emission of the back-press flow to the view model. Collection stops when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            confirmUpiDetailsViewModel
                .onBackPressedFlow
                .collectLatest {
                    confirmUpiDetailsViewModel.onBackPressed()
                }
        }

        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
        // reattach when it is recreated.
        attachRedeemWalletDetailsObserver()
        attachUpiDetailsConfirmationObserver()

    }

    private fun attachUpiDetailsConfirmationObserver() {
        confirmUpiDetailsViewModel.confirmMyUpiIdStatusLiveData.observe(viewLifecycleOwner){
            when(it){
                is ObvoDorWalletResource.Error -> {
                    Toast.makeText(requireContext(),it.message, Toast.LENGTH_SHORT).show()
                    dismissPleaseWaitDialog()
                }

                is ObvoDorWalletResource.Loading ->{
                    showPleaseWaitDialog()
                }

                is ObvoDorWalletResource.Success ->{
                    Toast.makeText(requireContext(),"Upi Details Confirmed", Toast.LENGTH_SHORT).show()
                    dismissPleaseWaitDialog()
                }
            }
        }
    }

    private fun attachRedeemWalletDetailsObserver() {
        confirmUpiDetailsViewModel.redeemWalletDetailsLiveData.observe(viewLifecycleOwner){
            when(it){
                is ObvoDorWalletResource.Error ->{
                    Toast.makeText(requireContext(),it.message, Toast.LENGTH_SHORT).show()
                    dismissPleaseWaitDialog()
                }

                is ObvoDorWalletResource.Loading -> {
                    showPleaseWaitDialog()
                }

                is ObvoDorWalletResource.Success ->{
                    setupConfirmUpiDetailsLayout(redeemWalletDetailsModel = it.data)
                    dismissPleaseWaitDialog()
                }
            }
        }
    }

    private fun dismissPleaseWaitDialog(){
        if (showingPleaseWaitDialog){
            pleaseWaitDialog.dismiss()
            showingPleaseWaitDialog = false
        }
    }

    private fun showPleaseWaitDialog(){
        // Skips showing the dialog while the activity is finishing or when the fragment has no
        // activity (activity is null, so the comparison is false).
        if (!showingPleaseWaitDialog && activity?.isFinishing == false){
            pleaseWaitDialog.show()
            showingPleaseWaitDialog = true
        }
    }

    private fun setupConfirmUpiDetailsLayout(
        redeemWalletDetailsModel: RedeemWalletDetailsModel
    ){

        // A null UPI id shows a placeholder pattern instead of empty text.
        binding.textUPIID.text = redeemWalletDetailsModel.currentUpiId ?: "-----------@---"

        // Only the "ENABLED" status lets the user edit and confirm. Every other status disables
        // the UPI row and turns the button into "Ok".
        if (redeemWalletDetailsModel.redeemStatus == "ENABLED") {

            binding.upiIdLl.isEnabled = true
            binding.upiIdLl.visibility = View.VISIBLE
            binding.editBt.visibility = View.VISIBLE
            binding.changeTv.visibility = View.VISIBLE
            binding.amountTv.visibility = View.VISIBLE
            binding.textWalletAmount.visibility = View.VISIBLE

            binding.amountTv.text = "Wallet Amount: "
            // For example, a currentBalance of 250 shows as "250/-".
            binding.textWalletAmount.text = "${redeemWalletDetailsModel.currentBalance}/-"
            binding.textBrief.text = "Confirm your UPI details before ${redeemWalletDetailsModel.expiryTime}"

            binding.upiIdLl.setOnClickListener {
                navigateToChaneUpiIdPage()
            }

            // The same row reads "Add UPI" or "Change?", depending on whether an id exists.
            // onConfirmClick also treats null as a missing id.
            if (redeemWalletDetailsModel.currentUpiId == null) {
                binding.changeTv.text = "Add UPI"
            } else {
                binding.changeTv.text = "Change?"
            }

            // The listener is rebuilt with the latest model on each successful load, so it holds
            // the details from the most recent refresh.
            binding.confirmBt.setOnClickListener(WalletFragmentClickListener(redeemWalletDetailsModel, this, 0))

            binding.confirmBt.text = "Confirm"
            binding.confirmBt.visibility = View.VISIBLE

        } else {
            binding.upiIdLl.isEnabled = false
            binding.editBt.visibility = View.GONE
            binding.changeTv.visibility = View.GONE

            // For "CONFIRMED", the UPI row stays visible and redeemableAmount is shown; a value of
            // 500 displays as "500/-". "REDEEMED" and any unknown status hide the UPI row and the
            // amount, and show the server message or a fallback text.
            when (redeemWalletDetailsModel.redeemStatus) {
                "CONFIRMED" -> {

                    binding.textFillDetail.text = ""
                    binding.upiIdLl.visibility = View.VISIBLE
                    binding.amountTv.visibility = View.VISIBLE
                    binding.textWalletAmount.visibility = View.VISIBLE
                    binding.amountTv.text = "Redeemable Amount: "
                    binding.textWalletAmount.text = "${redeemWalletDetailsModel.redeemableAmount}/-"
                    binding.textBrief.text = "Above amount will be automatically redeemed and credited to you bank account by the end of this month"
                }

                "REDEEMED" -> {
                    binding.textFillDetail.text = ""
                    binding.upiIdLl.visibility = View.GONE
                    binding.amountTv.visibility = View.GONE
                    binding.textWalletAmount.visibility = View.GONE
                    binding.textBrief.text = redeemWalletDetailsModel.message ?: "Your wallet has been redeemed. Please check your transactions"

                }
                else -> {
                    binding.textFillDetail.text = ""
                    binding.upiIdLl.visibility = View.GONE
                    binding.amountTv.visibility = View.GONE
                    binding.amountTv.visibility = View.GONE
                    binding.textWalletAmount.visibility = View.GONE
                    binding.textBrief.text = redeemWalletDetailsModel.message ?: "Redeem wallet data is not found, please contact team Clarity"
                }

            }

            binding.confirmBt.text = "Ok"
            binding.confirmBt.visibility = View.VISIBLE

            // Replaces the confirm listener set in the enabled branch, so after a status change
            // the button only navigates back.
            binding.confirmBt.setOnClickListener {
                findNavController().navigateUp()
            }
        }
    }

    private fun navigateToChaneUpiIdPage(){

        // Stops repeated taps from pushing the change UPI dialog again while it is already the
        // current destination.
        if (findNavController().currentDestination?.id != R.id.changeUpiDetailsDialogFragment){
            findNavController().navigate(
                R.id.changeUpiDetailsDialogFragment
            )
        }

    }


}
