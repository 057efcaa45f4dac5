package com.obvodor.inbox.ui.fragments

import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.mediaplayer.ObvoDorMediaPlayer
import com.obvodor.inbox.R
import com.obvodor.inbox.data.models.InboxUserModel
import com.obvodor.inbox.data.models.message.ChatMessageType
import com.obvodor.inbox.databinding.FragmentAnyUserInboxBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AnyUserInboxFragment : Hilt_AnyUserInboxFragment() {

    companion object

    lateinit var binding: FragmentAnyUserInboxBinding
    lateinit var selectedInboxUserModel: InboxUserModel
    private var audioPlayer: ObvoDorMediaPlayer? = null

    private var fillFeedCount = 0

    /**
     * Registers against viewLifecycleOwner, so the observer is removed with the view and a
     * recreated view registers a fresh one.
     */
    private fun setInboxMessagesFeed() {
        anyUserInboxViewModel.chatMessageItemListLiveData.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                viewLifecycleOwner.lifecycleScope.launch {
                    showInboxMessages(it)
                }

                if (fillFeedCount < 2) {
                    // while fewer than two refills have run, hide the intro view and refill the feed
                    if (it.firstOrNull()?.type != ChatMessageType.LOADING) {
                        binding.introViewFrame.visibility = View.GONE
                        // The refill runs on the IO dispatcher, off the main thread, while
                        // rendering the list stays on the main dispatcher.
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                            fillInboxFeed()
                        }
                        return@observe
                    }
                }
            } else {
                // A null or empty list shows the empty-inbox state and the intro view instead of
                // messages.
                viewLifecycleOwner.lifecycleScope.launch {
                    showEmptyInbox(it)
                }
                setupIntroView(selectedInboxUserModel)
            }

        }
    }

    private fun setInboxUserProfileDetails(selectedInboxUserModel: InboxUserModel) {
        val defaultProfileIcon = R.drawable.ic_account_circle_white_24dp

        if (selectedInboxUserModel.isOfficialInbox) {
            binding.includeLayoutInboxUserInfoInToolbar.officialBlueTick.visibility = View.VISIBLE
        } else {
            binding.includeLayoutInboxUserInfoInToolbar.officialBlueTick.visibility = View.GONE
        }

        when {
            selectedInboxUserModel.isOfficialInbox -> {
                binding.chatBottomBar.visibility = View.GONE
            }

            InSessionUserType.isHealer(selectedInboxUserModel.inboxUserAs) -> {
                binding.chatBottomBar.visibility = View.VISIBLE
            }

            else -> {
                binding.chatBottomBar.visibility = View.VISIBLE
            }
        }

        binding.includeLayoutInboxUserInfoInToolbar.userNameTv.text = selectedInboxUserModel.otherUserName
        // A TextView must be selected for a marquee ellipsize to scroll, so long names keep
        // moving.
        binding.includeLayoutInboxUserInfoInToolbar.userNameTv.isSelected = true
        // With no image URI nothing is loaded, so the thumbnail keeps the drawable from the
        // layout.
        if (selectedInboxUserModel.otherUserImageUri != null) {
            Glide
                .with(binding.includeLayoutInboxUserInfoInToolbar.userThumbnailIv.context)
                .load(selectedInboxUserModel.otherUserImageUri)
                .placeholder(defaultProfileIcon)
                .circleCrop()
                .into(binding.includeLayoutInboxUserInfoInToolbar.userThumbnailIv)
        }
        setupIntroView(selectedInboxUserModel)

        // The AI label appears only for a healee in a non-official inbox whose feed extras mark it
        // as AI and who has a wallet; a null extras object counts as not AI.
        binding.aiEnabledTextView.isVisible = selectedInboxUserModel.isOfficialInbox.not() &&
                InSessionUserType.isHealee(selectedInboxUserModel.inboxUserAs) &&
                selectedInboxUserModel.extrasFromFeed?.isAI == true &&
                anyUserInboxViewModel.isUserWalletExist()


        // set click listener on the user info layout when the inbox user is a healee
        if (selectedInboxUserModel.otherUserKey != null && selectedInboxUserModel.inboxUserAs == InSessionUserType.HEALEE) {
            setupUserInfoLayoutClickListener(selectedInboxUserModel.otherUserKey, selectedInboxUserModel.isOfficialInbox, selectedInboxUserModel.inboxKey)
        }

        // set chat, call and video call buttons on toolbar
        if (!selectedInboxUserModel.isOfficialInbox) {
            setupChatButtonOnToolBar(selectedInboxUserModel)
            setupCallButtonOnToolBar(selectedInboxUserModel)
            setupVideoCallButtonOnToolBar(selectedInboxUserModel)
        } else {
            binding.toolbarChatBt.visibility = View.GONE
            binding.toolbarCallBt.visibility = View.GONE
            binding.toolbarVideoCallBt.visibility = View.GONE
        }
    }

    private fun setupAudioPlayer() {
        // The player stays null until the coroutine finishes creating it, so any use before then
        // must handle null.
        audioPlayer = null
        viewLifecycleOwner.lifecycleScope.launch {
            audioPlayer = createAudioPlayer(requireContext()).apply {
                reinitialize()
            }
        }
    }

    private fun setupChatButtonOnToolBar(inboxUserModel: InboxUserModel) {

        // Healers always get the chat button; healees get it only for an AI inbox with a wallet;
        // every other type has it hidden.
        binding.toolbarChatBt.isVisible = when {
            InSessionUserType.isHealer(inboxUserModel.inboxUserAs) -> true

            InSessionUserType.isHealee(inboxUserModel.inboxUserAs) -> {
                inboxUserModel.extrasFromFeed?.isAI == true && anyUserInboxViewModel.isUserWalletExist()
            }

            else -> false
        }


        // Analytics reads selectedInboxUserModel while the action below uses the inboxUserModel
        // argument; both are the same object when called from setInboxUserProfileDetails.
        binding.toolbarChatBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick(
                key = "toolbarChatBt",
                source = "AnyUserInboxFragment",
                extraData = bundleOf(
                    "inboxKey" to selectedInboxUserModel.inboxKey,
                    "inboxUserAs" to selectedInboxUserModel.inboxUserAs.name,
                    "isUserWalletExist" to anyUserInboxViewModel.isUserWalletExist(),
                    "walletBalanceInPaise" to anyUserInboxViewModel.getUserWalletBalanceInPaise(),
                    "otherUserHealingState" to selectedInboxUserModel.extrasFromFeed?.otherUserHealingState
                )
            )

            // The healee conditions are checked again at click time, so a wallet state that
            // changed after the button was shown falls through to the toast.
            when {
                InSessionUserType.isHealer(inboxUserModel.inboxUserAs) -> {
                    // This uses the fragment's lifecycleScope, not the view's, so the action is
                    // tied to the fragment rather than to the current view.
                    lifecycleScope.launch { runChatButtonAction(inboxUserModel) }
                }

                InSessionUserType.isHealee(inboxUserModel.inboxUserAs) &&
                        inboxUserModel.extrasFromFeed?.isAI == true && anyUserInboxViewModel.isUserWalletExist() -> {
                    lifecycleScope.launch { runHealeeChatAction(inboxUserModel) }
                }

                else -> {
                    Toast.makeText(
                        requireContext(),
                        "Not allowed, try again later", Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private fun setupCallButtonOnToolBar(userModel: InboxUserModel) {

        // Every non-official inbox shows the call button regardless of user type; restrictions, if
        // any, sit in runCallButtonAction.
        binding.toolbarCallBt.isVisible = true
        binding.toolbarCallBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick(
                key = "toolbarCallBt",
                source = "AnyUserInboxFragment",
                extraData = bundleOf(
                    "inboxKey" to selectedInboxUserModel.inboxKey,
                    "inboxUserAs" to selectedInboxUserModel.inboxUserAs.name,
                    "isUserWalletExist" to anyUserInboxViewModel.isUserWalletExist(),
                    "walletBalanceInPaise" to anyUserInboxViewModel.getUserWalletBalanceInPaise(),
                    "otherUserHealingState" to selectedInboxUserModel.extrasFromFeed?.otherUserHealingState,
                )
            )

            lifecycleScope.launch { runCallButtonAction(userModel) }
        }

    }


}
