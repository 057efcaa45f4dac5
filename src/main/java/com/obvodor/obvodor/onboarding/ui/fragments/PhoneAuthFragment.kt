/*
 * Collects a country code and a ten-digit mobile number, checks them, and starts phone
 * verification while showing progress and status text. onViewCreated focuses the number field,
 * shows the keyboard, and wires the listeners and observers. A button tap or the keyboard's Next
 * action then runs validation. Valid input disables the button, shows progress, and hands the
 * number to both view models. Verification results arrive as LiveData: an error restores the form,
 * and success asks the activity-scoped view model to open the OTP screen, which also signals when
 * the user wants to change the number.
 */
package com.obvodor.obvodor.onboarding.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.navigator.data.directions.NavigationDestinations
import com.obvodor.utilities.data.KeyboardUtils
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentPhoneAuthBinding
import com.obvodor.obvodor.onboarding.ui.viewmodels.OnBoardingActivityViewModel
import com.obvodor.obvodor.onboarding.ui.viewmodels.PhoneAuthFragmentViewModel
import com.obvodor.obvodor.onboarding.ui.viewmodels.PhoneAuthenticationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PhoneAuthFragment : Hilt_PhoneAuthFragment() {

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    private lateinit var binding: FragmentPhoneAuthBinding
    /**
     * Activity-scoped, so this fragment and the host activity's other fragments share one instance
     * for navigation requests and the change-number flag.
     */
    private val onBoardingActivityViewModel: OnBoardingActivityViewModel by activityViewModels()
    /**
     * Fragment-scoped, unlike the activity view model above.
     */
    private val phoneAuthFragmentViewModel: PhoneAuthFragmentViewModel by viewModels()
    private val authenticationViewModel: PhoneAuthenticationViewModel by viewModels()

    // region lifecycle-methods

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every other method reads binding, so none of them may run before this assignment.
        binding = FragmentPhoneAuthBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs another view.
        obvoDorAnalytics.logScreenView("PhoneAuthFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // launchWhenResumed pauses collection while the fragment is not resumed, and collectLatest
        // cancels a running handler when a newer emission arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            phoneAuthFragmentViewModel.onBackPressedFlow.collectLatest {
                phoneAuthFragmentViewModel.onBackPressed()
            }
        }
        binding.mobileNumberInputLl.requestFocus()
        KeyboardUtils.showSoftKeyboard(requireContext(), binding.phoneNumberEt)
        attachUIActionListener()
        attachPhoneVerificationObservers()
        attachLiveDataObservers()
    }

    // endregion lifecycle-methods

    // region under-the-hood

    private fun readCountryCodeAndMobileNumberAndVerify() {
        // Trimming and dropping a leading "+" turns " +91 " into "91".
        val countryCode = binding.countryCodeEt.text?.toString()?.trim()?.removePrefix("+")
        val mobileNumber = binding.phoneNumberEt.text?.toString()?.trim()
        // Built before validation but only used in the final branch, where both parts are
        // non-null, giving e.g. "91" plus "0123456789" with no "+".
        val phoneNumber = "$countryCode$mobileNumber"
        if (countryCode == null || countryCode.isNullOrEmpty() || countryCode.isBlank()) {
            binding.processTv.text = "Please input a valid country code"
        } else if (countryCode != "91") {
            // The country code is checked first, so any code other than "91" opens the coming-soon
            // dialog and the mobile number is never checked for it.
            navigateToComingSoonInCountryDialog()
        } else if (mobileNumber == null || mobileNumber.isNullOrEmpty() || mobileNumber.isBlank() || mobileNumber.length != 10) {
            binding.processTv.text = "Please input a valid mobile number"
        } else {
            binding.processTv.text =
                requireContext().resources.getString(R.string.sending_otp)
            obvoDorAnalytics.logOnBoardingButton("generate_otp_bt")
            // The button stays disabled until an Error result or a change-number reset re-enables
            // it, which blocks a second verification from repeated taps.
            disableGenerateOTPButton()
            showProgressBar()
            onBoardingActivityViewModel.loginWithThisNumber(countryCode, mobileNumber)
            authenticationViewModel.verifyThisPhoneNumber(phoneNumber)
        }
    }

    private fun disableGenerateOTPButton() = binding.generateOtpButton.apply {
        this.isEnabled = false
        this.alpha = 0.4f
    }

    private fun enableGenerateOTPButton() = binding.generateOtpButton.apply {
        this.isEnabled = true
        this.alpha = 1.0f
    }

    private fun navigateToComingSoonInCountryDialog() {
        // Launched in the fragment's lifecycleScope rather than the view's, so it is tied to the
        // fragment's lifecycle, not the view's.
        lifecycleScope.launch {
            onBoardingActivityViewModel.navigateToThisFragment(
                NavigationDestinations.COMING_SOON_IN_COUNTRY, null
            )
        }
    }

    private fun showProgressBar() {
        binding.loginProgress.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        binding.loginProgress.visibility = View.GONE
    }

    // endregion under-the-hood

    // region attach-observers-listeners

    private fun attachUIActionListener() {
        binding.generateOtpButton.setOnClickListener {
            readCountryCodeAndMobileNumberAndVerify()
        }
        binding.countryCodeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(newEditable: Editable?) {
                // Reads the field through binding rather than the Editable parameter; both hold
                // the same text here.
                val countryCode = binding.countryCodeEt.text?.toString()?.trim()
                countryCode?.let { cc ->
                    if (cc.contains("+")) {
                        // setText fires this watcher again; the new text holds no "+", so that
                        // call leaves it as is.
                        binding.countryCodeEt.setText(cc.replace("+", ""))
                    }
                }
                // Any edit to the country code clears the status message.
                binding.processTv.text = ""
            }
        })
        binding.phoneNumberEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(newEditable: Editable?) {
                // Any edit to the number likewise clears the status message.
                binding.processTv.text = ""
            }
        })
        // Only IME_ACTION_NEXT submits. Returning false for other actions leaves them to the
        // default handling.
        binding.phoneNumberEt.setOnEditorActionListener { view, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_NEXT) {
                KeyboardUtils.hideSoftKeyboard(view.context, view)
                readCountryCodeAndMobileNumberAndVerify()
                true
            } else false
        }
    }

    private fun attachLiveDataObservers() {
        // LiveData redelivers its latest value to a new observer, so the flag is cleared at the
        // end to stop a later view from resetting again.
        onBoardingActivityViewModel.isChangeMyPhoneNumberClickedLiveData.observe(viewLifecycleOwner) { isChangeMyPhoneNumberClicked ->
            if (isChangeMyPhoneNumberClicked == true) {
                // Resets the form first, then waits 100 ms before refocusing and showing the
                // keyboard, and waits another 200 ms before clearing the flag.
                viewLifecycleOwner.lifecycleScope.launch {
                    binding.processTv.text = ""
                    hideProgressBar()
                    enableGenerateOTPButton()
                    delay(100L)
                    binding.mobileNumberInputLl.requestFocus()
                    KeyboardUtils.showSoftKeyboard(requireContext(), binding.phoneNumberEt)
                    delay(200L)
                    onBoardingActivityViewModel.clearChangeMyPhoneNumberClickedLiveData()
                }
            }
        }
    }

    private fun attachPhoneVerificationObservers() {
        // A Loading result only updates the text, so the progress bar set at submit stays visible.
        // An Exit result is ignored.
        authenticationViewModel.verifyPhoneNumberStateLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is ObvoDorUserResource.Error -> {
                    binding.processTv.text = resource.message
                    hideProgressBar()
                    enableGenerateOTPButton()
                }
                is ObvoDorUserResource.Loading -> {
                    binding.processTv.text = resource.message
                }
                is ObvoDorUserResource.Success -> {
                    // On success the progress bar stays visible and the button stays disabled.
                    // Only the change-number reset restores them.
                    binding.processTv.text = getString(R.string.check_your_message_box)
                    lifecycleScope.launch {
                        onBoardingActivityViewModel.navigateToThisFragment(
                            NavigationDestinations.VERIFY_OTP_FRAGMENT, null
                        )
                    }
                }

                is ObvoDorUserResource.Exit -> {}
            }
        }
    }

    // endregion attach-observers-listeners

    companion object {
        private const val TAG = "PhoneAuthFragment"
    }
}
