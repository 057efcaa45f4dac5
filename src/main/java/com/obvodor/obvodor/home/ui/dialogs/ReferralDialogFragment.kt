/*
 * Shows a frameless dialog with a referral status and message taken from its arguments, and a
 * tagline filled from the view model's maximum referred amount. The view binding exists only
 * between onCreateView and onDestroyView. The buttons either open the user's referral screen or
 * close the dialog.
 */
package com.obvodor.obvodor.home.ui.dialogs

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentReferralDialogBinding
import com.obvodor.obvodor.home.ui.viewmodels.ReferralDialogViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReferralDialogFragment : Hilt_ReferralDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the destroyed view is not kept alive.
     */
    private var _binding: FragmentReferralDialogBinding? = null

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Read once, on first use; missing arguments or a missing key yield an empty string.
     */
    private val referralStatus: String by lazy { arguments?.getString(REFERRAL_STATUS) ?: "" }
    private val referralMsg: String by lazy { arguments?.getString(REFERRAL_MESSAGE) ?: "" }
    private val referralDialogViewModel: ReferralDialogViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ThemeOverlay_MaterialComponents_Dialog)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReferralDialogBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        // Logs a screen view, under TAG, each time the dialog resumes.
        obvoDorAnalytics.logScreenView(TAG)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.referralCodeStatus.text = referralStatus
        binding.referralCodeStatusMsg.text = referralMsg
        // Tied to the view lifecycle, so updates stop when the view is destroyed. Null values are
        // skipped; 500 renders as "Get Rs.500 on every referral", with the amount in bold.
        referralDialogViewModel.maximumReferredAmount.observe(viewLifecycleOwner) {
            if (it != null) {
                val text = "Get <b>Rs.$it</b> on every referral"
                binding.referralTagLine.text = Html.fromHtml(text)
            }
        }
        binding.referAndEarnButton.setOnClickListener {
            findNavController().navigate(R.id.thisUserReferralFragment)
        }
        binding.imageViewClose.setOnClickListener {
            dialog?.dismiss()
        }
    }

    companion object {
        private const val TAG = "ReferralDialogFragment"
        const val REFERRAL_STATUS = "referral_status"
        const val REFERRAL_MESSAGE = "referral_message"
        /**
         * Sets no arguments, so status and message stay empty unless arguments are added before
         * showing.
         */
        fun newInstance(): ReferralDialogFragment {
            return ReferralDialogFragment()
        }
    }


}
