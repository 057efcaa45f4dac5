/*
 * A full-screen dialog fragment where the user confirms a phone number with a one-time code, typed
 * in by hand or filled in from an SMS. While the fragment is resumed it listens for SMS Retriever
 * broadcasts. A matching message launches the system consent prompt, and the approved message text
 * is scanned for a code that is then submitted at once. Manual entry, the resend link and the
 * automatic path all go through authenticationViewModel. Its verifyOTPCodeLiveData drives the
 * progress, error and success UI, and success hands off to the onboarding view model for sign-in
 * and navigation. Verify and resend both depend on mobileNumber, which arrives asynchronously from
 * the activity-scoped view model, so each checks that it is initialized first.
 */
package com.obvodor.obvodor.onboarding.ui.fragments

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.navigator.data.directions.NavigationDestinations
import com.obvodor.utilities.data.KeyboardUtils
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentVerifyOtpBinding
import com.obvodor.obvodor.home.ui.viewmodels.MainActivityViewModel
import com.obvodor.obvodor.onboarding.data.SmsRetrieverReceiver
import com.obvodor.obvodor.onboarding.ui.viewmodels.OnBoardingActivityViewModel
import com.obvodor.obvodor.onboarding.ui.viewmodels.PhoneAuthenticationViewModel
import com.obvodor.obvodor.onboarding.ui.viewmodels.VerifyOtpFragmentViewModel
import com.obvodor.weheallib.data.broadcasts.ReceiverEventListener
import com.obvodor.weheallib.ui.alertdialogs.ObvoDorProgressDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VerifyOtpFragment : Hilt_VerifyOtpFragment() {
    @Inject
    lateinit var smsRetrieverReceiver: SmsRetrieverReceiver

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics
    /**
     * activityViewModels() instances are shared with the host activity and its other fragments, so
     * the phone number, countdown and navigation state come from there; viewModels() instances
     * belong to this fragment alone.
     */
    internal val onBoardingActivityViewModel: OnBoardingActivityViewModel by activityViewModels()
    internal val verifyOtpFragmentViewModel: VerifyOtpFragmentViewModel by viewModels()
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()
    private val authenticationViewModel: PhoneAuthenticationViewModel by viewModels()
    internal lateinit var binding: FragmentVerifyOtpBinding
    /**
     * Tracks whether pleaseWaitDialog is on screen so show and dismiss each run at most once; it
     * also keeps dismissPleaseWaitDialog from forcing the lazy dialog into existence when it was
     * never shown.
     */
    private var showingPleaseWaitDialog: Boolean = false
    /**
     * Lazy because requireContext() only works once the fragment is attached.
     */
    private val pleaseWaitDialog: AlertDialog by lazy {
        ObvoDorProgressDialogBuilder(requireContext())
            .create()
    }
    /**
     * Assigned only by the userMobileCompleteNumberLiveData observer; every reader checks
     * isInitialized first, because the observer may not have fired yet.
     */
    private lateinit var mobileNumber: String

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to be
     * called before the fragment reaches STARTED; its results arrive in handleSmsConsentResult.
     */
    private val smsUserConsentActivityResultLauncher = this.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { it: ActivityResult ->
        handleSmsConsentResult(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_FRAME,
            R.style.FullscreenTheme_TransparentBackground
        )
        // Not cancelable, so the back button cannot close the dialog; it closes through explicit
        // dismiss() calls such as the change-number link.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVerifyOtpBinding.inflate(inflater, container, false)

        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the status and navigation bar colours
        // set below to take effect.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialog?.window?.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.new_background_color)
        // ADJUST_PAN shifts the window rather than resizing it, so the focused code field stays
        // visible above the keyboard.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        dialog?.window?.navigationBarColor =
            ContextCompat.getColor(requireContext(), R.color.new_background_color)
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The progress dialog is a separate window, so it is closed before this dialog goes away.
        dismissPleaseWaitDialog()
        super.onDismiss(dialog)
    }

    override fun onPause() {
        // Paired with the registration in onResume; while the consent activity is on top this
        // fragment is paused, so the receiver is not registered then.
        smsRetrieverReceiver.unregister(requireContext())
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        smsRetrieverReceiver.register(receiverEventListener, requireContext())

        // Called on every resume, so listening restarts after returning from the consent prompt or
        // from the background.
        startSmsUserConsent()
    }

    private val receiverEventListener: ReceiverEventListener = object : ReceiverEventListener {
        override fun onChanged(receiverIntent: Intent?) {
            try {
                val action = receiverIntent?.action
                if (SmsRetriever.SMS_RETRIEVED_ACTION == action) {
                    val extras = receiverIntent?.extras
                    // Missing extras give a null status, which fails the SUCCESS check, so nothing
                    // happens.
                    val status = if (extras == null) {
                        null
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        extras.getParcelable(SmsRetriever.EXTRA_STATUS, Status::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        extras.getParcelable<Parcelable>(SmsRetriever.EXTRA_STATUS) as? Status
                    }
                    // Only a SUCCESS status carries a consent intent; any other status is ignored
                    // and the user can still type the code.
                    if (status?.statusCode == CommonStatusCodes.SUCCESS) {
                        try {
                            val consentIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                extras?.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT, Intent::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                extras?.getParcelable<Parcelable>(SmsRetriever.EXTRA_CONSENT_INTENT) as? Intent
                            }
                            if (consentIntent != null) {
                                // Shows the system prompt asking the user to share this one
                                // message with the app.
                                smsUserConsentActivityResultLauncher.launch(consentIntent)
                            }
                        } catch (e: ActivityNotFoundException) {
                            // No activity can show the consent prompt; ignored
                        }catch (e: Exception){
                            e.toString()
                            obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
                        }
                    }
                }
            }catch (e: Exception){
                e.message
                obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
            }
        }

    }

    /**
     * Passing null as the sender means messages from any sender are considered. The listeners do
     * nothing, so if the call fails there is simply no auto-fill.
     */
    private fun startSmsUserConsent(){
            val task: Task<Void> =
                SmsRetriever.getClient(requireContext()).startSmsUserConsent(null)
            task.addOnSuccessListener()
            { }
                .addOnFailureListener()
            { e -> e.toString() }
                .addOnCanceledListener()
            {  }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView(TAG)
        lifecycleScope.launchWhenResumed {
            verifyOtpFragmentViewModel.onBackPressedFlow.collectLatest {
            }
        }
        // The resend countdown starts after the observers are attached; its ticks reach
        // countDownTimerLiveData and isResendOTPButtonEnableLiveData.
        mainActivityViewModel.changePaywallAtHomeForNewUserState(false)
        attachLiveDataObservers()
        attachUIActionListeners()
        attachOTPVerificationObserver()
        onBoardingActivityViewModel.startResendOTPCountDownTimer(true)
    }

    /**
     * Attached only from signInSuccessful, so the app-loading progress dialog can appear only
     * after the code is accepted.
     */
    private fun attachIfAppIsLoadingListener() {
        onBoardingActivityViewModel.isAppIsLoadingLiveData.observe(viewLifecycleOwner) {
            if (it) {
                showPleaseWaitDialog()
            } else {
                dismissPleaseWaitDialog()
            }
        }
    }

    private fun attachLiveDataObservers() {
        // The complete number is what gets sent for verification and resend, while
        // userMobileNumberLiveData below is only displayed.
        onBoardingActivityViewModel.userMobileCompleteNumberLiveData
            .observe(viewLifecycleOwner) {
                if (it != null) {
                    mobileNumber = it
                }
            }
        onBoardingActivityViewModel.userMobileNumberLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.mobileNumberTv.text = it
            }
        }
        onBoardingActivityViewModel.countDownTimerLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                // For example, a value of "30" is shown as "30 sec".
                binding.timeLeftToResentCode.text = it + " sec"
            }
        }
        onBoardingActivityViewModel.isResendOTPButtonEnableLiveData.observe(viewLifecycleOwner) {
            if (it) {
                binding.resendButtonTv.isEnabled = true
                binding.resendButtonTv.setTextColor(
                    ContextCompat.getColor(
                        binding.resendButtonTv.context, R.color.teal_A400
                    )
                )
            } else {
                binding.resendButtonTv.isEnabled = false
                binding.resendButtonTv.setTextColor(
                    ContextCompat.getColor(
                        binding.resendButtonTv.context, R.color.white_a10p
                    )
                )
            }
        }
    }

    private fun attachOTPVerificationObserver() {
        // Error shows the message and re-enables the button so the user can retry. Loading shows
        // the spinner and blocks repeat taps. Success casts its data to String as the user key,
        // which fails if data holds another type.
        authenticationViewModel.verifyOTPCodeLiveData.observe(viewLifecycleOwner) {
            if (it is ObvoDorUserResource.Error) {
                binding.verifyProcessTv.text = it.message
                binding.verifyOtpProgress.visibility = View.GONE
                enableVerifyOTPButton()
            } else if (it is ObvoDorUserResource.Loading) {
                binding.verifyProcessTv.text = it.message
                binding.verifyOtpProgress.visibility = View.VISIBLE
                disableVerifyOTPButton()
            } else if (it is ObvoDorUserResource.Success) {
                signInSuccessful(it.data as String)
            }
        }
    }

    private fun attachUIActionListeners() {
        binding.verifyOtpBt.setOnClickListener(View.OnClickListener { readOtpFromEditTextAndVerify() })

        // Returning true consumes the Next action; any other action returns false so the default
        // handling still runs.
        binding.otpEt.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_NEXT) {
                KeyboardUtils.hideSoftKeyboard(textView.context, textView)
                readOtpFromEditTextAndVerify()
                true
            } else {
                false
            }
        }

        binding.resendButtonTv.setOnClickListener {
            if (::mobileNumber.isInitialized) {
                obvoDorAnalytics.logOnBoardingButton("resend_otp_bt")
                // The link is disabled and greyed out at once so repeated taps cannot send several
                // resend requests.
                binding.resendButtonTv.isEnabled = false
                binding.resendButtonTv.setTextColor(
                    ContextCompat.getColor(
                        binding.resendButtonTv.context, R.color.white_a10p
                    )
                )
                onBoardingActivityViewModel.cancelResendOTPCountDownTimer()
                binding.verifyProcessTv.text = requireContext().resources.getString(
                    R.string.we_have_sent_you_otp_again
                )
                authenticationViewModel.resendOTPCode(mobileNumber)
                attachResendOtpStatusListener()
            } else {
                Toast.makeText(
                    requireContext(), "Oops! Something went wrong. Start again", Toast.LENGTH_SHORT
                ).show()
            }
        }
        binding.otpEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Any edit clears the status line, so a stale error disappears as soon as the user
            // types; setText in handleThisMessage triggers this too.
            override fun afterTextChanged(s: Editable?) {
                binding.verifyProcessTv.text = ""
            }
        })
        binding.changePhoneNumber.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("changePhoneNumberBt", "VerifyOtpFragment")
            onBoardingActivityViewModel.changeMyPhoneNumber()
            // The phone number change is signalled to the activity view model before this dialog
            // closes.
            dismiss()
        }
    }

    private fun readOtpFromEditTextAndVerify() {
        // Only emptiness is checked here; length and format are left to the verification call.
        val otpFromETString = binding.otpEt.text.toString().trim()
        if (otpFromETString.isEmpty()) {
            binding.verifyProcessTv.text = requireContext().resources.getString(
                R.string.please_enter_otp
            )
        } else {
            if (::mobileNumber.isInitialized) {
                obvoDorAnalytics.logOnBoardingButton("verify_my_otp_bt")
                binding.verifyOtpProgress.visibility = View.VISIBLE
                disableVerifyOTPButton()
                authenticationViewModel.verifyOTPCode(mobileNumber, otpFromETString)
            } else {
                Toast.makeText(requireContext(), "Please wait and retry", Toast.LENGTH_SHORT).show()
            }

        }
    }

    /**
     * Runs only for a message the user approved in the consent prompt.
     */
    private fun handleThisMessage(message: String) {
        // Extract the verification code from the message
        try {
            // Takes the first run of four digits. For "Code 4821, valid 5 min" this is "4821"; for
            // "Code 482913" it is also "4829", the first four digits of the longer run.
            val pattern: Pattern = Pattern.compile("\\d{4}")
            val matcher: Matcher = pattern.matcher(message)
            if (matcher.find()) {
                val otpCode = matcher.group(0)
                if (otpCode != null) {
                    binding.otpEt.setText(otpCode)
                    if (::mobileNumber.isInitialized) {
                        obvoDorAnalytics.logSpecialEvent("auto_otp_verify", bundleOf("mobileNumber" to mobileNumber))
                            // Unlike the manual path, this path does not disable the button or
                            // show the spinner itself; it relies on the observer in
                            // attachOTPVerificationObserver for that.
                            authenticationViewModel.verifyOTPCode(mobileNumber, otpCode)
                    }
                }
            }
        }catch (e: Exception){
            e.toString()
            obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
         }
    }

    private fun handleSmsConsentResult(it: ActivityResult) {
        // If the user denies the prompt or cancels it, nothing happens and the code can still be
        // typed by hand.
        if (it.resultCode == Activity.RESULT_OK) {
            // Get SMS message contents
            val message = it.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            message?.let { it1 -> handleThisMessage(it1) }
        }
    }

    private fun attachResendOtpStatusListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            authenticationViewModel.resendOTPStatusFlow.collectLatest {
            }
        }

    }

    internal fun disableVerifyOTPButton() {
        binding.verifyOtpBt.apply {
            isEnabled = false
            // The lowered alpha gives the disabled button a faded look; enableVerifyOTPButton
            // restores full opacity.
            alpha = 0.4F
        }
    }

    internal fun enableVerifyOTPButton() {
        binding.verifyOtpBt.apply {
            isEnabled = true
            alpha = 1F
        }
    }

    private fun dismissPleaseWaitDialog() {
        if (showingPleaseWaitDialog) {
            pleaseWaitDialog.dismiss()
            showingPleaseWaitDialog = false
        }
    }

    private fun showPleaseWaitDialog() {
        if (!showingPleaseWaitDialog) {
            pleaseWaitDialog.show()
            showingPleaseWaitDialog = true
        }
    }

    /**
     * Locks the code field, the resend link and the verify button so nothing can be submitted
     * again after success.
     */
    private fun signInSuccessful(userKey: String) {
        attachIfAppIsLoadingListener()
        val msg = requireContext().resources.getString(R.string.login_successful)
        binding.verifyOtpProgress.visibility = View.GONE
        binding.verifyProcessTv.text = msg
        binding.otpEt.isEnabled = false
        binding.resendButtonTv.isEnabled = false
        disableVerifyOTPButton()
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
        obvoDorAnalytics.logSignUp(userKey, "phoneAuth")
        onBoardingActivityViewModel.startSignInAndMakeAppReady()
        // Within one coroutine, clearBackStack finishes before navigation starts, so the
        // choose-language screen opens without the onboarding screens still on the back stack.
        lifecycleScope.launch {
            verifyOtpFragmentViewModel.clearBackStack()
            onBoardingActivityViewModel.navigateToThisFragment(NavigationDestinations.OTP_FRAG_TO_CHOOSE_LANGUAGE_FRAG, null)
        }
    }

    companion object {
        private const val TAG = "VerifyOtpFragment"
    }
}
