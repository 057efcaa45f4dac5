/*
 * Screen shown while a chat request waits for the other user to join. onCreateView inflates the
 * binding, and onViewCreated subscribes to three LiveData streams of the activity-scoped view
 * model and wires the cancel button. Observers use viewLifecycleOwner, so they stop when the view
 * is destroyed and are registered again with each new view. Cancelling hands the view model a
 * Cancelled end cause.
 */
package com.obvodor.healing.chat.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.obvodor.healing.R
import com.obvodor.healing.chat.ui.viewmodels.ChatBaseActivityViewModel
import com.obvodor.healing.databinding.FragmentChatWaitingBinding
import com.obvodor.healing.healing.data.objects.EndCause
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WaitingChatFragment : Hilt_WaitingChatFragment() {

    private val chatBaseActivityViewModel: ChatBaseActivityViewModel by activityViewModels()


    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentChatWaitingBinding

    private fun onCancelRequestClick(view: View) {
        chatBaseActivityViewModel.cancelThisChatSessionRequest(EndCause.Cancelled("Cancelled by this user"))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChatWaitingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Runs when the fragment is destroyed, not when its view is; a recreated view gets a fresh
        // binding from onCreateView.
        binding.unbind()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        chatBaseActivityViewModel.waitingFragmentPleaseWaitTextLiveData.observe(viewLifecycleOwner) {
            // Each value is written to both text views, so they always show the same message.
            binding.pleaseWaitText.text = it
            binding.appCompatTextView.text = it
        }

        chatBaseActivityViewModel.waitingForOtherUserToJoinTimerLiveData.observe(viewLifecycleOwner) {
            // Both countdown views get the same timer text on every update.
            binding.minimizedCountDown.text = it
            binding.chatSessionCountDown.text = it
        }

        chatBaseActivityViewModel.otherUserProfilePictureUriLiveData.observe(viewLifecycleOwner) { profilePicUri ->
            if (profilePicUri != null) {
                // A user photo is center-cropped to fill the circle, while the logo fallback uses
                // fitCenter so it is scaled to fit rather than cropped.
                Glide.with(binding.imageView).load(profilePicUri).centerCrop().circleCrop()
                    .into(binding.imageView)
            } else {
                // No picture of the other user: show the app logo instead
                Glide.with(binding.imageView).load(R.drawable.ic_obvodor_logo).fitCenter()
                    .circleCrop().into(binding.imageView)
            }
        }

        binding.cancelRequestButton.setOnClickListener(::onCancelRequestClick)

    }

    companion object {
        const val TAG = "WaitingChatFragment"
        /**
         * Takes no arguments and sets no bundle.
         */
        fun newInstance() = WaitingChatFragment()
    }

}
