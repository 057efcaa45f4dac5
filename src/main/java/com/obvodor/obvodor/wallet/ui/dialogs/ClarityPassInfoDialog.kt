/*
 * Shows the details of one pass handed in through the fragment arguments and lets the user buy it
 * with a single tap. The pass fields fill the text views, the pay button asks the view model to
 * buy the pass by its key, and a LiveData observer turns that purchase state into a progress bar,
 * a toast and, on error or success, closing the dialog.
 */
package com.obvodor.obvodor.wallet.ui.dialogs

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.payments.data.payments.sealedclasses.ObvoDorPaymentsResource
import com.obvodor.payments.passes.data.models.ClarityPassModel
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentClarityPassInfoDialogBinding
import com.obvodor.obvodor.wallet.ui.viewmodels.ClarityPassInfoViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ClarityPassInfoDialog : Hilt_ClarityPassInfoDialog() {

    companion object {
        private const val TAG = "ClarityPassInfoDialog"
        const val SELECTED_CLARITY_PASS = "selectedPass"
    }

    /**
     * Set on the first tap of the pay button so later taps do not send a second purchase request.
     */
    private var isBuyInProgress = false

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    private lateinit var binding: FragmentClarityPassInfoDialogBinding

    /**
     * Read only on first use. API 33 and above use the typed lookup, older versions cast the
     * result. The !! throws if the arguments hold no ClarityPassModel under SELECTED_CLARITY_PASS,
     * so callers must put one there.
     */
    private val selectedClarityPassModel: ClarityPassModel by lazy {
        val parcelable = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable(SELECTED_CLARITY_PASS, ClarityPassModel::class.java)
        } else {
            arguments?.getParcelable<Parcelable>(SELECTED_CLARITY_PASS) as? ClarityPassModel
        }
        parcelable!!
    }

    private val clarityPassInfoViewModel: ClarityPassInfoViewModel by this.viewModels()

    private fun attachBuyClarityPassLiveDataObserver() {
        // Tied to viewLifecycleOwner so the observer stops when the view is destroyed and never
        // touches a stale binding.
        clarityPassInfoViewModel.buyClarityPassLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ObvoDorPaymentsResource.Error -> {
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                    hideLoading()
                    dismiss()
                }

                is ObvoDorPaymentsResource.Loading -> {
                    showLoading()
                }

                is ObvoDorPaymentsResource.Success -> {
                    Toast.makeText(requireContext(), it.data, Toast.LENGTH_SHORT).show()
                    hideLoading()
                    dismiss()
                }

                // A null value, such as before any purchase, changes nothing.
                null -> {}
            }

        }
    }

    private fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }


    override fun getTheme(): Int = R.style.AppTheme_RoundedCornersDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = FragmentClarityPassInfoDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // TAG doubles as the screen name in analytics.
        obvoDorAnalytics.logScreenView(TAG)

        binding.walletBalValueTv.text = selectedClarityPassModel.walletBalance
        binding.costValueTv.text = selectedClarityPassModel.passCost
        binding.amountPayableValueTv.text = selectedClarityPassModel.amountPayable
        binding.validityTv.text =
            getString(R.string.validity_with_colon_template, selectedClarityPassModel.validity)

        binding.payAndBuyBt.setOnClickListener {

            // A tap during a purchase only shows a toast, so buyThisClarityPass runs at most once
            // per dialog.
            if (isBuyInProgress.not()) {
                isBuyInProgress = true
                clarityPassInfoViewModel.buyThisClarityPass(selectedClarityPassModel.passKey)

            } else {
                Toast.makeText(requireContext(), "Already Processing, Please wait", Toast.LENGTH_SHORT)
                    .show()
            }

        }

        attachBuyClarityPassLiveDataObserver()
    }
}
