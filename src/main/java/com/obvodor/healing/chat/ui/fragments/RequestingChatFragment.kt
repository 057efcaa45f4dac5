/*
 * Shows the chat-request screen by observing the navigation view model's (state, isInitiator)
 * pairs and swapping one inflated layout into fullScreenRequestLayoutContainer for each emission.
 * The accept button calls the activity-scoped session view model directly. Reject and cancel open
 * dialog destinations through navigateTo, which guards against repeated navigation. The waiting
 * layout's texts and picture come from that shared view model's LiveData.
 */
package com.obvodor.healing.chat.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.healing.R
import com.obvodor.healing.chat.ui.viewmodels.ChatNavigationViewModel
import com.obvodor.healing.chat.ui.viewmodels.ChatSessionActivityViewModel
import com.obvodor.healing.databinding.FragmentChatRequestingBinding
import com.obvodor.healing.databinding.LayoutIncomingRequestBinding
import com.obvodor.healing.databinding.LayoutSessionWaitingBinding
import com.obvodor.healing.userstate.data.models.UserStateModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The chat request page: the accept / reject layout for an incoming chat request, the waiting
 * layout (with cancel for the initiator) once both sides are busy in the chat.
 */
@AndroidEntryPoint
class RequestingChatFragment : Hilt_RequestingChatFragment() {

    /**
     * Scoped to the host activity, so this fragment works on the same instance as the activity and
     * its other fragments.
     */
    private val chatSessionActivityViewModel: ChatSessionActivityViewModel by activityViewModels()
    /**
     * Scoped to this fragment alone, so each fragment instance gets its own.
     */
    private val chatNavigationViewModel: ChatNavigationViewModel by viewModels()

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    /**
     * Assigned in onCreateView. Any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentChatRequestingBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentChatRequestingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emission first empties the container, so at most one request layout is visible.
        // States other than the four listed leave the container empty.
        chatNavigationViewModel.getShowRequestingPageLiveData().observe(viewLifecycleOwner) { (state, isInitiator) ->
            binding.fullScreenRequestLayoutContainer.removeAllViewsInLayout()
            when (state) {
                is UserStateModel.IncomingChatRequestHealer,
                is UserStateModel.IncomingChatRequestHealee -> setupIncomingChatUI(state)

                is UserStateModel.BusyInChatHealer,
                is UserStateModel.BusyInChatHealee -> setupWaitingUI(isInitiator)

                else -> Unit
            }
        }
    }

    override fun onResume() {
        super.onResume()
        obvoDorAnalytics.logScreenView(TAG)
    }

    private fun setupIncomingChatUI(state: UserStateModel) {
        val layout = LayoutIncomingRequestBinding.inflate(layoutInflater, binding.fullScreenRequestLayoutContainer, false)
        // Only the two incoming-request states carry contentTitle. Any other state sets null,
        // which leaves the subtitle empty.
        layout.inReceiveChatRequestSubtitle.text = when (state) {
            is UserStateModel.IncomingChatRequestHealer -> state.contentTitle
            is UserStateModel.IncomingChatRequestHealee -> state.contentTitle
            else -> null
        }
        layout.inReceiveChatRequestSubtitle.isSelected = true
        layout.inReceiveChatRequestText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        layout.inReceiveChatRequestSubtitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        layout.acceptButton.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("acceptButton", TAG)
            // The coroutine runs in the fragment's lifecycleScope and is cancelled if the fragment
            // is destroyed before acceptIncomingHealingRequest finishes.
            lifecycleScope.launch { chatSessionActivityViewModel.acceptIncomingHealingRequest() }
        }
        layout.rejectButton.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("rejectButton", TAG)
            // The dialog receives sessionType "CHAT" in its argument Bundle.
            navigateTo(R.id.rejectThisHealingSessionDialog, Bundle().apply { putString("sessionType", "CHAT") })
        }
        binding.fullScreenRequestLayoutContainer.addView(layout.root)
    }

    private fun setupWaitingUI(isInitiator: Boolean) {
        val layout = LayoutSessionWaitingBinding.inflate(layoutInflater, binding.fullScreenRequestLayoutContainer, false)
        // All four observers are bound to viewLifecycleOwner, so they stop delivering once the
        // fragment's view is destroyed.
        chatSessionActivityViewModel.waitingFragmentPleaseWaitTextLiveData.observe(viewLifecycleOwner) {
            layout.pleaseWaitText.text = it
        }
        chatSessionActivityViewModel.waitingForOtherUserToJoinTimerLiveData.observe(viewLifecycleOwner) {
            layout.minimizedCountDown.text = it
        }
        chatSessionActivityViewModel.otherUserNameCacheLiveData.observe(viewLifecycleOwner) {
            layout.otherUserNameWaiting.text = it
        }
        chatSessionActivityViewModel.otherUserProfilePictureUriCacheLiveData.observe(viewLifecycleOwner) { uri ->
            Glide.with(this).load(uri ?: R.drawable.ic_obvodor_logo).circleCrop().into(layout.otherUserProfilePicture)
        }
        layout.callWaitingStatus.text = if (isInitiator) "Requesting..." else "Connecting..."
        // Only the initiator can cancel, by tapping anywhere on the waiting layout. The other
        // side's layout gets no click handler.
        if (isInitiator) {
            layout.root.setOnClickListener {
                obvoDorAnalytics.logGeneralClick("cancelBt", TAG)
                navigateTo(R.id.cancelThisSessionDialog, null)
            }
        }
        binding.fullScreenRequestLayoutContainer.addView(layout.root)
    }

    private fun navigateTo(destinationId: Int, args: Bundle?) {
        try {
            findNavController().apply {
                // Skipping navigation when the destination is already current keeps a double tap
                // from stacking the same dialog twice.
                if (currentDestination?.id != destinationId) navigate(destinationId, args)
            }
        } catch (ex: Exception) {
            // Any failure, such as findNavController finding no NavController, is wrapped in a
            // RuntimeException and recorded instead of crashing the screen.
            obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException(ex))
        }
    }

    companion object {
        /**
         * Used as the screen name for the screen-view log and for every click event logged here.
         */
        private const val TAG = "RequestingChatFragment"
    }
}
