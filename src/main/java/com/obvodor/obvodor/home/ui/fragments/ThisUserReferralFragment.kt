/*
 * Shows the current user's referral earnings and their own referral code in a full-screen dialog,
 * with buttons to copy or share the code. Two view-model LiveData streams drive the screen. The
 * details stream fills the amount texts and the FAQ, stores the model and attaches the button
 * listeners. The code stream fills the coupon text and hides the progress indicator. Sharing reads
 * both the stored model and the stored code, so the listeners are attached only once details have
 * arrived.
 */
package com.obvodor.obvodor.home.ui.fragments

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.payments.data.referrals.ReferralAmountDetailsModel
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentThisUserReferralDialogNewBinding
import com.obvodor.obvodor.home.ui.viewmodels.ThisUserReferralViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ThisUserReferralFragment : Hilt_ThisUserReferralFragment() {

    private var _binding: FragmentThisUserReferralDialogNewBinding? = null

    /**
     * Throws if read outside the window between onCreateView and onDestroyView, because _binding
     * is null there.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    /**
     * Assigned in the details observer just before setupButtonListeners runs, so
     * shareMyReferralCode finds it set when a button is clicked.
     */
    private lateinit var referralDetailsModel: ReferralAmountDetailsModel

    private val thisUserReferralViewModel: ThisUserReferralViewModel by viewModels()
    /**
     * Stays empty until the code stream emits. A null emission is replaced by the literal
     * "referral_code_not_generated", which is then both displayed and shared.
     */
    private var myReferralCode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A frameless style combined with the fullscreen theme lets the dialog cover the whole
        // screen.
        setStyle(STYLE_NO_FRAME, R.style.FullscreenTheme)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentThisUserReferralDialogNewBinding.inflate(
            inflater,
            container,
            false
        )

        // The window must draw system bar backgrounds for the status and navigation bar colours
        // below to apply. The safe calls skip all three steps when no dialog exists.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialog?.window?.statusBarColor = ContextCompat.getColor(requireContext(),R.color.new_background_color)
        dialog?.window?.navigationBarColor = ContextCompat.getColor(requireContext(),R.color.new_background_color)


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; any later read of binding throws
        // instead.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        obvoDorAnalytics.logScreenView("ThisUserReferralFragment")

        // Observing with viewLifecycleOwner stops updates after onDestroyView, so binding is never
        // touched without a view.
        thisUserReferralViewModel.getReferralDetailsForThisUserLiveData().observe(
            viewLifecycleOwner,
            Observer { event ->

                    event?.let {

                        referralDetailsModel = it
                        binding.totalAmountTv.text =  it.totalReferralPrice
                        // For installationPrice "50" and referralPrice "100" this shows "50 +
                        // 100". The strings are shown exactly as the model holds them.
                        binding.totalAmountSubTv.text = "${it.installationPrice} + ${it.referralPrice}"
                        binding.otherUserOffAmountTv.text = it.referralPrice + " " + getString(R.string.off)
                            // Runs on every details emission. setOnClickListener replaces the
                            // previous listener, so repeated emissions never stack click handlers.
                            setupButtonListeners()

                        setupFAQ(it.installationPrice,it.referralPrice)

                    }
            })

        thisUserReferralViewModel.getThisUserReferralCodeLiveData().observe(
            viewLifecycleOwner,
            Observer { event ->

                myReferralCode = event ?: "referral_code_not_generated"

                binding.userCouponCode.text = myReferralCode
                // The progress indicator is hidden on the first code emission, including a null
                // one.
                binding.getMyReferralCodeProgress.visibility = View.GONE

            }
        )




    }

    /**
     * Builds two question-and-answer pairs, one for each price, from localized fragments and the
     * raw price strings.
     */
    private fun setupFAQ(installationPrice: String?, referralPrice: String?){
        binding.ques1Tv.text = "${getString(R.string.when_will_i_receive)} $installationPrice ?"
        binding.ans1Tv.text = "${getString(R.string.you_will_receive)} $installationPrice ${getString(R.string.when_your_friend_installs_the_app_and_signs_up_using_your_code)}"

        binding.ques2Tv.text = "${getString(R.string.when_will_i_receive)} $referralPrice ?"
        binding.ans2Tv.text = "${getString(R.string.you_will_receive)} $referralPrice ${getString(R.string.when_your_fried_does_his_first_recharge)} $referralPrice ${getString(R.string.off_on_first_recharge)}"

    }

    private fun setupButtonListeners() {
        binding.shareCouponCode.setOnClickListener {
            shareMyReferralCode()
        }

        binding.copyCouponCode.setOnClickListener{
            // Copies the text currently shown in the coupon view, so it matches whatever the code
            // observer last displayed.
            val clipboard =
                activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip =
                ClipData.newPlainText("16842753", binding.userCouponCode.text.toString())
            clipboard!!.setPrimaryClip(clip)

            Toast.makeText(
                requireContext(),
                getString(R.string.code_copied),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun shareMyReferralCode() {

        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.discuss_problem_privately_on_call_chat))

            val textToShare =
            StringBuilder().apply {
                // Asterisks wrap the total amount and the code, marking them as emphasized text in
                // the shared message.
                append("${getString(R.string.i_found_this_helpful_app_called_clarity_that_you_might_like)}\n\n" +
                        "${getString(R.string.signup_using_my_referral_code_and_get)} *${referralDetailsModel.totalReferralPrice} OFF* \n\n" +
                        "${getString(R.string.code_with_dash)} *$myReferralCode* \n\nhttps://app.example/dlink/downloadApp")
            }.toString()

            putExtra(
                Intent.EXTRA_TEXT,
                textToShare
                )
        }

        // The share event is logged only if startActivity returns normally. When no activity can
        // handle the chooser, a toast is shown instead.
        try {
            this.requireActivity().startActivity(Intent.createChooser(sendIntent, getString(R.string.refer_app)))
            obvoDorAnalytics.logShareClick("userReferralCode", "ThisUserReferralFragment", "normal")
        }catch (exp: ActivityNotFoundException){
            Toast.makeText(requireContext(),getString(R.string.no_sharing_app_found), Toast.LENGTH_SHORT).show()
        }
    }

    companion object {

        private const val TAG = "ThisUserReferralFrag"

        fun newInstance() = ThisUserReferralFragment()
    }
}
