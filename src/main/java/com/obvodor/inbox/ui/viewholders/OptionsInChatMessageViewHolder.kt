/*
 * Shows a chat message's options as buttons in a grid and sends each tap to a
 * MessageIntentListener, based on the option's intent type. setupMessageOptionsLayout rebuilds the
 * grid on every call and stores each option in its button's tag. The static handler reads that tag
 * back to decide which listener method to call. This is a plain wrapper around a binding, not a
 * RecyclerView.ViewHolder.
 */
package com.obvodor.inbox.ui.viewholders

import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import com.obvodor.content.pendindgIntents.enums.PendingIntentType
import com.obvodor.healing.databinding.LayoutItemMessageOptionsGridBinding
import com.obvodor.healing.databinding.LayoutItemSingleMessageOptionBinding
import com.obvodor.inbox.data.interfaces.MessageIntentListener
import com.obvodor.inbox.data.models.message.ChatMessageOption

class OptionsInChatMessageViewHolder(
    private val messageOptionsGridItemBinding: LayoutItemMessageOptionsGridBinding,
    private val intentListener: MessageIntentListener
) {
    private val messageOptionsGridLayout: GridLayout = messageOptionsGridItemBinding.optionsGridLayout


    companion object {
        private const val TAG = "OptionsInChatMessageVie"

        /**
         * A tag that is not a ChatMessageOption does nothing. An option with a null intent falls
         * into the else branch, where intent?.also skips the callback, so no listener method runs.
         */
        private fun onMessageOptionClick(
            holder: OptionsInChatMessageViewHolder,
            inboxKey: String,
            messageKey: String,
            it: View
        ) {
            it.tag.toString()
            (it.tag as? ChatMessageOption)?.also { option ->
                when (option.intent?.intentType) {
                    PendingIntentType.HIT_API -> {
                        // Only HIT_API receives the inbox key, the message key and the option's
                        // text. The three call/chat cases take no arguments.
                        holder.intentListener.hitAPIForThisItem(inboxKey, messageKey, option.text)
                    }

                    PendingIntentType.CHAT_NOW -> {
                        holder.intentListener.chatNow()
                    }

                    PendingIntentType.CALL_NOW -> {
                        holder.intentListener.callNow()
                    }

                    PendingIntentType.VIDEO_CALL_NOW -> {
                        holder.intentListener.videoCallNow()
                    }

                    else -> {
                        // Any other intent type is forwarded whole, so the listener decides how to
                        // handle it.
                        option.intent?.also { intent ->
                            holder.intentListener.onOptionIntent(intent)
                        }

                    }
                }
            }


        }
    }

    /**
     * With an empty list the root is hidden with GONE and the grid's old buttons are left in
     * place, unseen.
     */
    fun setupMessageOptionsLayout(
        inboxKey: String,
        messageOptions: List<ChatMessageOption>,
        messageKey: String
    ) {
        if (messageOptions.isNotEmpty()) {
            messageOptionsGridItemBinding.root.visibility = View.VISIBLE
            messageOptionsGridLayout.removeAllViews() // Clear any previous views
            messageOptions.forEach { option ->
                val inflater = LayoutInflater.from(messageOptionsGridLayout.context)
                // attachToRoot is false, so the grid only supplies layout params here, and the
                // view is added once, by addView below.
                LayoutItemSingleMessageOptionBinding.inflate(
                    inflater,
                    messageOptionsGridLayout,
                    false
                ).apply {
                    // Storing the option in the tag is how the static handler learns which option
                    // was tapped.
                    optionButton.tag = option
                    optionButton.text = option.text
                    // The lambda captures this call's inboxKey and messageKey. Because the buttons
                    // are rebuilt on every call, keys from an earlier message do not stay on any
                    // button.
                    optionButton.setOnClickListener {
                        onMessageOptionClick(this@OptionsInChatMessageViewHolder, inboxKey, messageKey, it) }
                    // Add the generated view to the grid layout
                    messageOptionsGridLayout.addView(root)
                }
            }
        } else {
            messageOptionsGridItemBinding.root.visibility = View.GONE
        }
    }


}
