/*
 * Waiting screen driven by the activity-scoped CallSessionActivityViewModel. Observers on
 * viewLifecycleOwner push the wait text and the join countdown into pairs of views and load the
 * other user's picture with Glide. The cancel button navigates to the cancel dialog unless it is
 * already showing. The binding outlives the view and is released in onDestroy.
 */
package com.obvodor.healing.call.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.obvodor.healing.R
import com.obvodor.healing.databinding.FragmentCallWaitingBinding
import com.obvodor.healing.call.ui.viewmodels.CallSessionActivityViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shown while this user waits for the other one to join; cancel opens the cancel-request dialog.
 * Like WaitingChatFragment, on the session view model.
 */
@AndroidEntryPoint
class WaitingCallFragment : Hilt_WaitingCallFragment() {

    /**
     * Activity-scoped, shared with POTSCallFragment in the same activity.
     */
    private val sessionActivityViewModel: CallSessionActivityViewModel by activityViewModels()

    /**
     * Kept until onDestroy rather than cleared when the view is destroyed.
     */
    private lateinit var binding: FragmentCallWaitingBinding

    private fun onCancelRequestClick(view: View) {
        findNavController().apply {
            // The destination check keeps repeated taps from stacking a second cancel dialog.
            if (currentDestination?.id != R.id.cancelThisSessionDialog) navigate(R.id.cancelThisSessionDialog)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCallWaitingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // The check is needed because onDestroy can run for a fragment whose view was never
        // created, where the binding was never set.
        if (this::binding.isInitialized) binding.unbind()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each value is written to both views, so they always show the same text.
        sessionActivityViewModel.waitingFragmentPleaseWaitTextLiveData.observe(viewLifecycleOwner) {
            binding.pleaseWaitText.text = it
            binding.appCompatTextView.text = it
        }

        sessionActivityViewModel.waitingForOtherUserToJoinTimerLiveData.observe(viewLifecycleOwner) {
            binding.minimizedCountDown.text = it
            binding.chatSessionCountDown.text = it
        }

        // A null URI falls back to the app logo, scaled with fitCenter instead of centerCrop; both
        // are cut to a circle.
        sessionActivityViewModel.otherUserProfilePictureUriLiveData.observe(viewLifecycleOwner) { profilePicUri ->
            if (profilePicUri != null) {
                Glide.with(binding.imageView).load(profilePicUri).centerCrop().circleCrop()
                    .into(binding.imageView)
            } else {
                Glide.with(binding.imageView).load(R.drawable.ic_obvodor_logo).fitCenter()
                    .circleCrop().into(binding.imageView)
            }
        }

        // The method reference fits View.OnClickListener because onCancelRequestClick takes a
        // single View.
        binding.cancelRequestButton.setOnClickListener(::onCancelRequestClick)
    }

    companion object {
        const val TAG = "WaitingCallFragment"
        fun newInstance() = WaitingCallFragment()
    }
}
