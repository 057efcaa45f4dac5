/*
 * Shows a dialog that asks the view model to notify the user when the listener whose key arrives
 * in the fragment arguments comes online. onViewCreated logs the screen view, then sets up the
 * button and the observer. A click logs analytics and passes the key to the view model, whose live
 * data drives the dialog. Loading shows the progress bar, while Success or Error shows the message
 * as a toast, hides the bar and dismisses the dialog.
 */
package com.obvodor.inbox.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.inbox.R
import com.obvodor.inbox.databinding.FragmentNotifyWhenExpertDialogBinding
import com.obvodor.userprofile.data.models.UserProfileResource
import com.obvodor.userprofile.ui.viewmodels.NotifyMeDialogViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotifyWhenExpertDialogFragment : Hilt_NotifyWhenExpertDialogFragment() {

    private lateinit var binding: FragmentNotifyWhenExpertDialogBinding

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics


    private val notifyMeDVM: NotifyMeDialogViewModel by viewModels()

    /**
     * This is read lazily on the first click, so the argument must be set under
     * SELECTED_LISTENER_KEY before then. If it is missing, the !! throws at that click, not when
     * the dialog opens.
     */
    private val selectedListenerKey by lazy {
        arguments?.getString(SELECTED_LISTENER_KEY)!!
    }

    override fun getTheme(): Int {
        return R.style.AppTheme_RoundedCornersDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in a field because setupNotifyButton reaches the views through it,
        // so this must run before that setup.
        binding = FragmentNotifyWhenExpertDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView(TAG)

        setupNotifyButton()
    }

    private fun setupNotifyButton() {
        binding.apply {
            notifyMeBt.setOnClickListener {
                onNotifyButtonClick(it)
            }

            // Observing with viewLifecycleOwner ties delivery to the dialog's view lifecycle.
            // Dismissal uses ?. because dialog can be null.
            notifyMeDVM.notifyMeWhenListenerIsOnlineLiveData.observe(viewLifecycleOwner){ response ->
                when(response){
                    is UserProfileResource.Error -> {
                        Toast.makeText(requireContext(), response.message, Toast.LENGTH_SHORT).show()
                        progressBar.visibility = View.GONE
                        dialog?.dismiss()
                    }
                    is UserProfileResource.Success -> {
                        Toast.makeText(
                            requireContext(),
                            response.data,
                            Toast.LENGTH_SHORT
                        ).show()
                        progressBar.visibility = View.GONE
                        dialog?.dismiss()
                    }
                    is UserProfileResource.Loading -> {
                        progressBar.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun onNotifyButtonClick(view: View){
        obvoDorAnalytics.logGeneralClick("notifyMeBt", TAG)

        notifyMeDVM.notifyWhenExpertIsOnline(selectedListenerKey)
    }

    companion object {
        /**
         * Callers use this argument key to pass the listener key that selectedListenerKey reads.
         */
        const val SELECTED_LISTENER_KEY = "selectedListenerKey"
        private const val TAG = "NotifyWhenExpert_DF"
    }
}
