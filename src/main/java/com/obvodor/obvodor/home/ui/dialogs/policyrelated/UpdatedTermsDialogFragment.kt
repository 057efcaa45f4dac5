/*
 * Shows a frameless dialog with updated terms text taken from the fragment arguments. The user
 * must type "i agree" before the fragment asks the view model to switch to online with the terms
 * id, logs the click and dismisses itself. Both argument keys must be set before the lazy
 * properties are first read, or their `!!` throws. A local flag in onViewCreated makes later taps
 * show a wait message instead of resubmitting.
 */
package com.obvodor.obvodor.home.ui.dialogs.policyrelated

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.healing.userstate.data.repos.UserStateRepository
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.locally.data.ObvoDorSharedPrefKeys
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentUpdatedTermsDialogBinding
import com.obvodor.obvodor.home.ui.viewmodels.UpdatedTermsDialogViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class UpdatedTermsDialogFragment : Hilt_UpdatedTermsDialogFragment() {
    private lateinit var binding: FragmentUpdatedTermsDialogBinding
    private val updatedTermsDialogViewModel: UpdatedTermsDialogViewModel by viewModels()

    @Inject
    lateinit var obvoDorLocally: ObvoDorLocally

    @Inject
    lateinit var userStateRepository: UserStateRepository

    @Inject
    lateinit var obvoDorSharedPrefKeys: ObvoDorSharedPrefKeys
    /**
     * First read in onViewCreated; throws NullPointerException if the arguments bundle or this key
     * is missing.
     */
    private val updatedTermsString: String by lazy { arguments?.getString(UPDATED_TERMS_STRING)!! }

    /**
     * Read only after a valid "i agree" submission, so a missing id fails only then.
     */
    private val updateTermsId: String by lazy { arguments?.getString(UPDATED_TERMS_ID)!! }

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    /**
     * Any exception thrown directly by the view model call or the logging is shown as a toast, and
     * the dialog stays open.
     */
    private fun switchToOnlineState(updatedPolicyId: String) {
        try {
            updatedTermsDialogViewModel.switchToOnline(updatedPolicyId)
            obvoDorAnalytics.logGeneralClick("switch_to_online",TAG)

            // `dialog` is null when the fragment is not shown as a dialog, so nothing is dismissed
            // then.
            dialog?.dismiss()
        } catch (e: Exception) {
            Toast.makeText(
                requireContext(), e.message, Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.ThemeOverlay_MaterialComponents_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentUpdatedTermsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView(TAG)

        // Turns the literal two-character sequence "/n" into a line break, so "A/nB" shows on two
        // lines.
        binding.termsString.text = updatedTermsString.replace("/n", "\n")

        // Guards against submitting more than once
        var isSubmitButtonDisabled = false
        binding.submitBt.setOnClickListener {
            val lowerCasedInput = binding.inputField.text.toString().lowercase(Locale.getDefault())
            // "  I Agree " lowercases to "  i agree " and trims to "i agree", which is accepted.
            val minimalText = lowerCasedInput.trim()

            if (!isSubmitButtonDisabled) {
                if (minimalText == "i agree") {
                    // Set before the call, so a second tap shows the wait toast rather than
                    // submitting again.
                    isSubmitButtonDisabled = true
                    switchToOnlineState(updateTermsId)
                } else {
                    Toast.makeText(
                        requireContext(),
                        requireContext().applicationContext.getString(R.string.please_read_the_above_and_type_i_agree_below_to_agree_to_the_above_terms),
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    requireContext().applicationContext.getString(R.string.please_wait),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    companion object {
        private const val TAG = "UpdatedTermsDialogFrag"
        /**
         * Callers must put both of these keys in the arguments bundle.
         */
        const val UPDATED_TERMS_STRING = "updated_terms"
        const val UPDATED_TERMS_ID = "updated_terms_id"

    }
}
