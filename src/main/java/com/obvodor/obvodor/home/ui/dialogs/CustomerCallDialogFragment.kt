/*
 * Shows a dialog that asks its view model for customer-call content and draws it according to the
 * resource state. The binding is inflated in onCreateView. onViewCreated then logs a screen view
 * and observes the view model's LiveData. Loading shows a progress indicator. Error shows a toast
 * and dismisses the dialog. Success fills the texts and sets up the buttons by availability
 * status, and Hilt supplies the analytics and crash-reporting objects.
 */
package com.obvodor.obvodor.home.ui.dialogs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.DialogFragmentCustomerCallBinding
import com.obvodor.obvodor.home.data.repos.ObvoDorContentResource
import com.obvodor.obvodor.home.data.models.CustomerCallAvailability
import com.obvodor.obvodor.home.data.models.CustomerCallModel
import com.obvodor.obvodor.home.ui.viewmodels.CustomerCallDialogFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CustomerCallDialogFragment : Hilt_CustomerCallDialogFragment() {

    /**
     * Assigned in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogFragmentCustomerCallBinding
    /**
     * Scoped to this fragment, so it survives configuration changes, and the new observer receives
     * the latest resource again.
     */
    private val customerCallDialogFragmentViewModel: CustomerCallDialogFragmentViewModel by viewModels()

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    companion object {
        const val TAG = "CustomerCallDFragment"

        fun newInstance(): CustomerCallDialogFragment {
            return CustomerCallDialogFragment()
        }
    }

    /**
     * This override is what DialogFragment uses to build its inflater, so it takes precedence over
     * the theme passed to setStyle below.
     */
    override fun getTheme(): Int = R.style.AppTheme_RoundedCornersDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only STYLE_NO_FRAME has an effect here, because getTheme is overridden.
        setStyle(STYLE_NO_FRAME, R.style.ThemeOverlay_MaterialComponents_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentCustomerCallBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView("CustomerCallDialog")
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed. The
        // same views may be updated by several emissions in a row.
        customerCallDialogFragmentViewModel.getCustomerCallModelResourceLiveData().observe(viewLifecycleOwner){ customerCallModelObvoDorContentResource ->
            if(customerCallModelObvoDorContentResource is ObvoDorContentResource.Success<CustomerCallModel>){
                binding.callCustomerCircularProgress.visibility = View.GONE
                binding.callCustomerConstraintLayout.visibility = View.VISIBLE
                val customerCallModel = customerCallModelObvoDorContentResource.data
                binding.dialogTitleTextView.text = customerCallModel.title
                binding.dialogSubtitleTextView.text = customerCallModel.subtitle
                // Every branch sets the visibility of both buttons, so nothing is left over from
                // an earlier emission.
                when(customerCallModel.status){
                    CustomerCallAvailability.AVAILABLE -> {
                        binding.positiveButton.visibility = View.VISIBLE
                        binding.positiveButton.text = "Call"
                        binding.positiveButton.setOnClickListener {
                            obvoDorAnalytics.logGeneralClick("CallCustomerCare","CustomerCallDialog")
                            try {
                                // ACTION_DIAL only opens the dialer with the number filled in, so
                                // no call permission is needed. For example, phoneNumber 123 gives
                                // tel:123.
                                val intent = Intent(Intent.ACTION_DIAL)
                                intent.data = Uri.parse("tel:" + customerCallModel.phoneNumber)
                                startActivity(intent)
                                // Runs only if startActivity returns normally. If no activity can
                                // handle the intent, the exception is recorded and the dialog
                                // stays open.
                                dismiss()
                            }
                            catch (e: java.lang.Exception){
                                obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
                            }
                        }
                        binding.negativeButton.visibility = View.VISIBLE
                        binding.negativeButton.text = getString(R.string.no_thanks)
                        binding.negativeButton.setOnClickListener {
                            dismiss()
                        }
                    }
                    CustomerCallAvailability.NOT_AVAILABLE -> {
                        binding.positiveButton.visibility = View.VISIBLE
                        binding.positiveButton.text = getString(R.string.got_it)
                        binding.positiveButton.setOnClickListener {
                            dismiss()
                        }
                        // When calls are not available, only the acknowledgement button remains.
                        binding.negativeButton.visibility = View.GONE
                    }
                    else -> {
                        // This covers any other status value. Clearing the listeners stops
                        // handlers from a previous Success from firing on hidden buttons.
                        binding.positiveButton.visibility = View.GONE
                        binding.negativeButton.visibility = View.GONE
                        binding.positiveButton.setOnClickListener(null)
                        binding.negativeButton.setOnClickListener(null)
                    }
                }
            }
            else if (customerCallModelObvoDorContentResource is ObvoDorContentResource.Loading) {
                binding.callCustomerCircularProgress.visibility = View.VISIBLE
                binding.callCustomerConstraintLayout.visibility = View.GONE
            }
            else if(customerCallModelObvoDorContentResource is ObvoDorContentResource.Error){
                binding.callCustomerCircularProgress.visibility = View.GONE
                binding.callCustomerConstraintLayout.visibility = View.GONE
                // A null message falls back to Some Error. The application context keeps the toast
                // independent of this dialog, which is dismissed right after.
                Toast.makeText(requireActivity().applicationContext,customerCallModelObvoDorContentResource.message?:"Some Error",Toast.LENGTH_SHORT).show()
                dismiss()
            }
        }
    }
}
