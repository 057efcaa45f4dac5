/*
 * Lets the user type a broadcast message, sends it through SendMessageInUsersInboxViewModel, and
 * reacts to the send result. The click listener checks the message length, disables the send
 * button and sets messageSending before asking the view model to send. The observer on
 * isMessageSentMutableLiveData drives the progress bar and shows the result text. On success it
 * navigates back; on error it re-enables the button and clears messageSending, so the listener and
 * the observer share that flag and the button state.
 */
package com.obvodor.inbox.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.inbox.R
import com.obvodor.inbox.data.models.ObvoDorInboxResource
import com.obvodor.inbox.databinding.FragmentSendMessageInUsersInboxBinding
import com.obvodor.inbox.ui.viewmodels.SendMessageInUsersInboxViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class SendBroadcastMessageToUsersInboxFragment : Hilt_SendBroadcastMessageToUsersInboxFragment() {
    companion object {
        private const val TAG = "SendMessageInUserInboxF"
    }

    private val sendMessageInUsersInboxViewModel: SendMessageInUsersInboxViewModel by viewModels()
    lateinit var binding: FragmentSendMessageInUsersInboxBinding

    /**
     * Blocks a second send while one is in progress; the click listener sets it and only an Error
     * result clears it.
     */
    private var messageSending: Boolean = false

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSendMessageInUsersInboxBinding.inflate(
            inflater,
            container,
            false
        )
        // Resizes the window for the soft keyboard instead of letting the keyboard overlap the
        // content.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView(TAG)
        // Collects only while the fragment is resumed; each emission goes back to the view model's
        // onBackPressed, and collectLatest cancels a handler that has not finished when a newer
        // emission arrives.
        lifecycleScope.launchWhenResumed {
            sendMessageInUsersInboxViewModel.onBackPressedFlow.collectLatest {
                sendMessageInUsersInboxViewModel.onBackPressed()
            }
        }

        binding.sendMessageButton.setOnClickListener {
            // The length check runs after trimming, so 25 characters with 10 leading spaces count
            // as 15 and are rejected.
            val typedMessage = binding.messageInputEditText.text.toString().trim()
            if (typedMessage.length < 20) {
                Toast.makeText(
                    requireContext(),
                    "Please type message at least of 20 characters",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            // The button is dimmed and disabled even when a send is already in progress, so extra
            // taps change nothing.
            binding.sendMessageButton.isEnabled = false
            binding.sendMessageButton.alpha = 0.7F
            if (!messageSending) {
                messageSending = true
                sendMessageInUsersInboxViewModel.sendThisMessageAsBroadCast(typedMessage)
            }
        }

        // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed.
        sendMessageInUsersInboxViewModel.isMessageSentMutableLiveData.observe(
            viewLifecycleOwner
        ) { response ->
            when (response) {
                is ObvoDorInboxResource.Loading -> {
                    binding.progressBarLoading.visibility = View.VISIBLE
                }

                is ObvoDorInboxResource.Success -> {
                    binding.progressBarLoading.visibility = View.INVISIBLE
                    Toast.makeText(requireContext(), response.data, Toast.LENGTH_SHORT).show()
                    // On success the input is cleared before leaving this screen.
                    binding.messageInputEditText.setText("")
                    findNavController().navigateUp()
                }

                is ObvoDorInboxResource.Error -> {
                    binding.progressBarLoading.visibility = View.GONE
                    Toast.makeText(
                        requireContext(),
                        response.message,
                        Toast.LENGTH_SHORT
                    ).show()
                    // Restoring the button and clearing the flag lets the user retry the same
                    // text.
                    binding.sendMessageButton.isEnabled = true
                    binding.sendMessageButton.alpha = 1F
                    messageSending = false
                }

                else -> Unit
            }
        }


    }

    private fun showNotAllowedMessage(timeLeft: String, message: String) {
        // navigate throws if the dialog destination can't be reached from the current graph; the
        // failure is reported to crash logging instead of crashing the app.
        try {
            findNavController().navigate(
                R.id.sendingMessageNotAllowedDialog,
                bundleOf(
                    "43200000" to timeLeft,
                    "message" to message
                )
            )
        } catch (e: Exception) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(
                RuntimeException("direction_not_found: Exception $e")
            )
        }
    }
}
