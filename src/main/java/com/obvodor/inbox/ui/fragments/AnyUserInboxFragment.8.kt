package com.obvodor.inbox.ui.fragments

import android.Manifest
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.Scroller
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.inbox.R
import com.obvodor.inbox.data.models.InboxUserModel
import com.obvodor.inbox.data.models.message.ChatMessage
import com.obvodor.inbox.data.models.message.ChatMessageType
import com.obvodor.inbox.databinding.FragmentAnyUserInboxBinding
import com.obvodor.utilities.data.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AnyUserInboxFragment : Hilt_AnyUserInboxFragment() {

    private lateinit var activityResultLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Read by setupIntroView to decide whether any real messages are present yet.
     */
    private val chatMessagesList = ArrayList<ChatMessage>()

    private lateinit var binding: FragmentAnyUserInboxBinding

    private lateinit var selectedInboxUserModel: InboxUserModel

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics


    companion object {
        @JvmStatic
        private val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    }


    private fun toggleEmojiPicker(view: View) {
        if (binding.includeLayoutInputFieldWithReply.emojiTabLayoutContainer.visibility == View.VISIBLE) {
            hideEmojiPicker()
            binding.includeLayoutInputFieldWithReply.insertEmojiIv.setImageResource(R.drawable.ic_emoji_emotions)
            // Closing the picker restores the emoji icon and hands focus back to the keyboard in
            // one step.
            KeyboardUtils.showSoftKeyboard(
                requireContext(),
                binding.includeLayoutInputFieldWithReply.typeMessageEditText
            )
        } else {
            // The keyboard is hidden before the picker is shown, so the two never take the screen
            // at the same time.
            KeyboardUtils.hideSoftKeyboard(
                requireContext(),
                binding.includeLayoutInputFieldWithReply.typeMessageEditText
            )
            showEmojiPicker()
        }
    }

    private fun setupEmojiLayout(model: InboxUserModel) {
        // Healees get no emoji or camera controls. Their message field also gets no click handler
        // here, so tapping it never toggles the picker.
        if (InSessionUserType.isHealee(model.inboxUserAs)) {
            binding.includeLayoutInputFieldWithReply.insertEmojiIv.visibility = View.GONE
            binding.includeLayoutInputFieldWithReply.emojiTabLayoutContainer.visibility = View.GONE
            binding.includeLayoutInputFieldWithReply.openCameraBt.visibility = View.GONE
        } else {
            binding.includeLayoutInputFieldWithReply.insertEmojiIv.visibility = View.VISIBLE
            binding.includeLayoutInputFieldWithReply.openCameraBt.visibility = View.VISIBLE
            binding.includeLayoutInputFieldWithReply.insertEmojiIv.setOnClickListener {
                toggleEmojiPicker(
                    it,
                )
            }
            // Clicking the message field closes the emoji picker or brings up the keyboard
            binding.includeLayoutInputFieldWithReply.typeMessageEditText.setOnClickListener {
                onTypeMessageClick(it)
            }
        }
    }

    /**
     * A tap while the picker is open only closes it. The keyboard comes up on the next tap.
     */
    private fun onTypeMessageClick(view: View) {
        if (binding.includeLayoutInputFieldWithReply.emojiTabLayoutContainer.visibility == View.VISIBLE) {
            hideEmojiPicker()
        } else {
            binding.includeLayoutInputFieldWithReply.insertEmojiIv.setImageResource(R.drawable.ic_emoji_emotions)
            KeyboardUtils.showSoftKeyboard(
                requireContext(),
                binding.includeLayoutInputFieldWithReply.typeMessageEditText
            )
        }
    }
    private fun toggleStickers(view: View) {
        // Sticker list visibility and the selected state of the sticker icon flip together, so the
        // icon reflects whether the list is open.
        binding.chatStickersRcv.visibility = if (binding.chatStickersRcv.visibility == View.VISIBLE) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // Both start out of sync if the list's initial visibility and the icon's selected state
        // differ, since each is toggled on its own.
        binding.includeLayoutInputFieldWithReply.insertStickersIv.isSelected = !binding.includeLayoutInputFieldWithReply.insertStickersIv.isSelected
    }

    private fun setupInputLayout(model: InboxUserModel) {
        // The scroll bar, scroller and movement method together let long input scroll inside the
        // field instead of growing it.
        binding.includeLayoutInputFieldWithReply.typeMessageEditText.isVerticalScrollBarEnabled = true
        binding.includeLayoutInputFieldWithReply.typeMessageEditText.setScroller(
            Scroller(binding.includeLayoutInputFieldWithReply.typeMessageEditText.context)
        )
        binding.includeLayoutInputFieldWithReply.typeMessageEditText.movementMethod = ScrollingMovementMethod()


        binding.includeLayoutInputFieldWithReply.typeMessageEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No action needed for beforeTextChanged
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace-only text reports the user as idle, not typing, matching the send
                // check that refuses blank messages.
                if (s.isNullOrEmpty() || s.isBlank()) {
                    anyUserInboxViewModel.makeThisUserStateAsIdleInInbox()
                } else {
                    anyUserInboxViewModel.makeThisUserStateAsTypingInInbox()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // No action needed for afterTextChanged
            }
        })
        binding.includeLayoutInputFieldWithReply.insertStickersIv.setOnClickListener{
            toggleStickers(
                it
            )
        }

        binding.includeLayoutInputFieldWithReply.sendMessageButton.setOnClickListener {
            onSendMessageClick(model, it)
        }
        binding.includeLayoutInputFieldWithReply.openCameraBt.setOnClickListener {
            onOpenCameraClick(
                it
            )
        }

    }

    private fun onSendMessageClick(model: InboxUserModel, v: View) {
        // Trimmed first, so a message of only spaces or newlines counts as empty and shows the
        // toast instead of being sent.
        val messageText =
            binding.includeLayoutInputFieldWithReply.typeMessageEditText.text?.toString()?.trim()
        if (!messageText.isNullOrEmpty() && !messageText.isBlank()) {
            // Analytics is logged before the send is launched, so a click is recorded even if the
            // send later fails.
            obvoDorAnalytics.logGeneralClick("sendMessageButton", "AnyUserInboxFragment", bundleOf(
                "inboxKey" to selectedInboxUserModel.inboxKey,
                "inboxUserAs" to selectedInboxUserModel.inboxUserAs.name,
                "isUserWalletExist" to anyUserInboxViewModel.isUserWalletExist(),
                "walletBalanceInPaise" to anyUserInboxViewModel.getUserWalletBalanceInPaise(),
                "otherUserHealingState" to selectedInboxUserModel.extrasFromFeed?.otherUserHealingState
            ))
            // Sending runs in the fragment's lifecycle scope, so it is cancelled if the view owner
            // is destroyed mid-send.
            lifecycleScope.launch {
                sendChatMessage(model, messageText)
            }
        } else {
            // Show a toast message indicating that the text message is empty
            Toast.makeText(
                requireContext(),
                getString(R.string.please_write_something_to_send),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun onOpenCameraClick(v: View) {
        try {
            // Permission is only checked or requested when the device reports camera hardware.
            // Otherwise a toast is shown and nothing is requested.
            if (this.checkCameraHardware(requireContext())) {

                if (hasPermissions(
                        requireContext(),
                        *CAMERA_PERMISSIONS
                    )
                ) {
                    navigateToCameraFragment()// Permission already granted
                } else {
                    // The launcher must be registered before this runs, because launch on an
                    // uninitialised lateinit property throws. That exception is caught below.
                    activityResultLauncher.launch(CAMERA_PERMISSIONS) // Request permission
                }
            } else {
                Toast.makeText(requireContext(), "No camera found", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.message
        }
    }

    // The large intro header is shown only to healees outside official inboxes,
    // while no real messages are listed yet
    private fun setupIntroView(model: InboxUserModel) {
        // Official inboxes never show the intro header, whatever the user type.
        if (InSessionUserType.isHealee(model.inboxUserAs) && !model.isOfficialInbox()) {
            // A list whose first entry is a LOADING placeholder still counts as having no real
            // messages, so the header stays up while history loads. Without a large image URL the
            // header is hidden even for a healee.
            if (!model.largeImageUrl.isNullOrEmpty() && (chatMessagesList.isEmpty() ||
                        chatMessagesList.firstOrNull()?.type == ChatMessageType.LOADING)
            ) {
                binding.largeUserName.text = model.otherUserName
                Glide.with(binding.largeImageView.context)
                    .load(model.largeImageUrl)
                    .placeholder(R.drawable.ic_account_circle_white_24dp)
                    .circleCrop()
                    .into(binding.largeImageView)
                binding.introViewFrame.visibility = View.VISIBLE
            } else {
                binding.introViewFrame.visibility = View.GONE
            }
        } else {
            binding.introViewFrame.visibility = View.GONE
        }
    }

}
