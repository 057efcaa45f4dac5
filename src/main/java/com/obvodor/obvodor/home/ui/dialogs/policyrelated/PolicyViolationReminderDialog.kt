/*
 * Shows a dialog built from the DailyReminderError stored in the fragment arguments under
 * REMINDER_MODEL, filling the title, the button text, an optional description and an optional
 * sentence the user must retype. When a sentence is present, submitting checks the typed text
 * against it before calling the view model's switchToOnline and dismissing. Otherwise it asks, by
 * toast, for the exact sentence. With no sentence, submit switches straight away with null.
 * Analytics records the screen view and each submit click.
 */
package com.obvodor.obvodor.home.ui.dialogs.policyrelated

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.healing.userstate.data.models.StateReason.DailyReminderError
import com.obvodor.healing.userstate.data.repos.UserStateRepository
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentPolicyViolationReminderDialogBinding
import com.obvodor.obvodor.home.ui.viewmodels.PolicyViolationReminderViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PolicyViolationReminderDialog : Hilt_PolicyViolationReminderDialog() {
    companion object {
        /**
         * Callers must put the DailyReminderError under this key, because reminderModel reads it
         * from there.
         */
        const val REMINDER_MODEL = "reminderModel"
        private const val TAG = "PolicyViolationReminder"
    }

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var userStateRepository: UserStateRepository
    private val policyViolationReminderViewModel: PolicyViolationReminderViewModel by viewModels()
    private lateinit var binding: FragmentPolicyViolationReminderDialogBinding

    // Typed getParcelable is only available from API 33 on
    private val reminderModel: DailyReminderError by lazy {
        // Read once, on first access in onViewCreated; if the arguments are missing or hold no
        // DailyReminderError under the key, the trailing !! throws there.
        arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable(REMINDER_MODEL, DailyReminderError::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>(REMINDER_MODEL) as? DailyReminderError
            }
        }!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ThemeOverlay_MaterialComponents_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentPolicyViolationReminderDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView("PolicyViolationReminder")
        binding.titleTv.text = reminderModel.tittle
        binding.submitBt.text = reminderModel.buttonText

        reminderModel.description?.let { description ->
            binding.descriptionTv.text = description.replace("/n", "\n")
            binding.descriptionTv.visibility = View.VISIBLE
        } ?: run {
            binding.descriptionTv.visibility = View.GONE
        }

        // The sentence and the input field are shown or hidden together, so the submit check below
        // only runs when the field is visible.
        reminderModel.reminderString?.let {
            binding.violationString.text = it
            binding.violationString.visibility = View.VISIBLE
            binding.inputField.visibility = View.VISIBLE
        } ?: run {
            binding.violationString.visibility = View.GONE
            binding.inputField.visibility = View.GONE
        }

        binding.submitBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("submitBt", "PolicyViolationReminder")

            reminderModel.reminderString?.let { reminderString ->
                val cleanedOldReminderString = reminderString.trim()
                // A null field text becomes "", which then fails the isNotBlank test.
                val newReminderString = binding.inputField.text?.toString()?.trim().orEmpty()
                val isReminderStringSame =
                    checkIfBothStringAreEqual(newReminderString, cleanedOldReminderString)

                // Input that is blank after trimming is rejected even if the expected sentence is
                // also blank, e.g. server text "   " trims to "" and would match "".
                if (newReminderString.isNotBlank() && newReminderString.isNotEmpty() && isReminderStringSame) {
                    // Passes the user's trimmed text, not the server's string.
                    switchToOnlineState(newReminderString)
                    dismiss()
                } else {
                    Toast.makeText(
                        requireContext(),
                        requireContext().applicationContext.resources
                            .getString(R.string.please_write_the_exact_sentence_written_as_above),
                        Toast.LENGTH_LONG
                    ).show()
                }
            } ?: run {
                // No sentence is required, so the switch happens at once with null.
                switchToOnlineState(null)
                dismiss()
            }
        }
    }

    /**
     * Supplies the rounded-corners style as this dialog's theme.
     */
    override fun getTheme(): Int {
        return com.obvodor.obvodor.R.style.AppTheme_RoundedCornersDialog
    }

    private fun checkIfBothStringAreEqual(
        newReminderString: String, reminderStringFromServer: String
    ): Boolean {
        return newReminderString.replace(" ", "") == reminderStringFromServer.replace(" ", "")
    }

    private fun switchToOnlineState(newReminderString: String?) {
        // Logged in addition to the submitBt click logged by the caller, so one successful submit
        // records two click events.
        obvoDorAnalytics.logGeneralClick("submit_reminder_bt", "PolicyViolationReminder")
        // Only exceptions thrown synchronously by switchToOnline are caught; their message is
        // shown, and the caller still dismisses the dialog afterwards.
        try {
            policyViolationReminderViewModel.switchToOnline(newReminderString)
        } catch (e: Exception) {
            e.toString()
            Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
        }
    }
}
