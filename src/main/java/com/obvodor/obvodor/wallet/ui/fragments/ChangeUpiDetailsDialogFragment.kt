/*
 * Shows a full-screen dialog where the user enters a new UPI ID twice. Both entries are checked
 * against a pattern and against each other, then the value goes to a view model shared with the
 * host activity. A coroutine started in onViewCreated collects that view model's status flow and
 * drives the progress bar and toasts. On success it clears the status and then navigates up.
 */
package com.obvodor.obvodor.wallet.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentChangeUpiDetailsDialogBinding
import com.obvodor.obvodor.wallet.data.models.ObvoDorWalletResource
import com.obvodor.obvodor.wallet.ui.viewmodels.ConfirmUpiDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChangeUpiDetailsDialogFragment : Hilt_ChangeUpiDetailsDialogFragment() {

    private lateinit var binding: FragmentChangeUpiDetailsDialogBinding

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    private val confirmUpiDetailsViewModel: ConfirmUpiDetailsViewModel by activityViewModels()

    /**
     * Requires 3–256 letters, digits, dots or hyphens, an @, then 3–65 letters. For example,
     * "john.doe@okbank" passes, while "ab@x" fails because its part before the @ is only two
     * characters.
     */
    private val upiIdRegex = "^[a-zA-Z0-9.-]{3,256}@[a-zA-Z][a-zA-Z]{2,64}\$"


    private fun attachUpiChangeStateListener() {
        // This is tied to the view lifecycle, so collection stops when the view is destroyed and
        // never touches a dead binding.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels handling of an earlier status if a newer one arrives first.
            confirmUpiDetailsViewModel.upiChangingStatusFlow.collectLatest { it ->
                when (it) {
                    is ObvoDorWalletResource.Error -> {
                        Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                        hideLoading()
                    }

                    is ObvoDorWalletResource.Loading -> {
                        showLoading()
                    }

                    is ObvoDorWalletResource.Success -> {
                        Toast.makeText(requireContext(), it.data, Toast.LENGTH_SHORT).show()
                        hideLoading()
                        confirmUpiDetailsViewModel.clearUpiChangingStatusFlow()
                        findNavController().navigateUp()
                    }
                }
            }
        }
    }

    private fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    private fun setupUIListeners() {
        binding.btnSubmit.setOnClickListener {
            // Both inputs are trimmed, so stray spaces neither fail the pattern nor cause a
            // mismatch.
            val upi = binding.editUPIID.text?.toString()?.trim()
            val reEnteredUpi = binding.editReUPIID.text?.toString()?.trim()

            // Checks run in order and stop at the first failure, so each tap shows one error and
            // focuses that field.
            if (upi.isNullOrBlank() || !upi.matches(upiIdRegex.toRegex())) {
                binding.editUPIID.error = "Enter valid UPI ID"
                binding.editUPIID.requestFocus()
                return@setOnClickListener
            }
            if (reEnteredUpi.isNullOrBlank()) {
                binding.editReUPIID.error = "Re-Enter UPI ID"
                binding.editReUPIID.requestFocus()
                return@setOnClickListener
            }

            // This is an exact, case-sensitive comparison.
            if (upi != reEnteredUpi) {
                binding.editReUPIID.error = "UPI ID Mismatch"
                binding.editReUPIID.requestFocus()
                return@setOnClickListener
            }

            // No loading is shown here; the progress bar appears only when the view model emits
            // Loading.
            confirmUpiDetailsViewModel.changeMyUpiId(upi)

        }
    }

    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.FullscreenTheme)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChangeUpiDetailsDialogBinding.inflate(inflater, container, false)
        binding.apply {
            // Turning off long-press on both fields blocks the text selection and paste menu, so
            // the second entry has to be typed.
            editUPIID.isLongClickable = false
            editReUPIID.isLongClickable = false
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the dialog logs another screen view.
        obvoDorAnalytics.logScreenView("ChangeUpiDetailsDF")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachUpiChangeStateListener()
        setupUIListeners()
    }

    companion object {
        fun newInstance() = ChangeUpiDetailsDialogFragment()
        private const val TAG = "ChangeUpiDetailsDF"
    }
}
