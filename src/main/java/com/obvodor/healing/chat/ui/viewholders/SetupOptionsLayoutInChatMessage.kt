/*
 * Fills a message's option grid with one button per option, or swaps in a single already-selected
 * option. Each option button keeps its model in the view tag. Its click handler reads that tag
 * back and routes the choice either to an API call keyed by the message key and option id or to
 * the option's intent. Both methods clear the grid before adding views, so either can be called
 * again on the same binding.
 */
package com.obvodor.healing.chat.ui.viewholders

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.obvodor.content.pendindgIntents.enums.PendingIntentType
import com.obvodor.healing.chat.data.interfaces.ChatMessageIntentListener
import com.obvodor.healing.chat.data.models.options.MessageOptionModel
import com.obvodor.healing.databinding.LayoutItemMessageOptionsGridBinding
import com.obvodor.healing.databinding.LayoutItemSelectedMessageOptionBinding
import com.obvodor.healing.databinding.LayoutItemSingleMessageOptionBinding

class SetupOptionsLayoutInChatMessage(
    private val messageOptionsGridItemBinding: LayoutItemMessageOptionsGridBinding,
    private val intentListener: ChatMessageIntentListener
) {
    companion object {
        private const val TAG = "SetupOptionsLayoutInCha"
    }

    /**
     * The grid inside the passed binding; both methods empty and refill it, so what it shows
     * follows the last call.
     */
    private val messageOptionsGridLayout = messageOptionsGridItemBinding.optionsGridLayout

    fun setupMessageOptionsLayout(
        messageOptions: ArrayList<MessageOptionModel>,
        messageKey: String
    ) {
        // An empty list hides the whole block; any old buttons stay in the grid but are not
        // visible.
        if (messageOptions.isNotEmpty()) {
            messageOptionsGridItemBinding.root.visibility = View.VISIBLE
            messageOptionsGridLayout.removeAllViews()

            for (currMessageOption in messageOptions) {
                // Inflate the layout for a single message option in the grid
                val singleMessageOptionBinding = LayoutItemSingleMessageOptionBinding.inflate(
                    LayoutInflater.from(messageOptionsGridLayout.context),
                    messageOptionsGridLayout,
                    false
                )

                // The click handler gets the option back from this tag on the clicked view, not
                // from the loop variable.
                singleMessageOptionBinding.optionButton.tag = currMessageOption

                singleMessageOptionBinding.optionButton.text = currMessageOption.optionText

                singleMessageOptionBinding.optionButton.setOnClickListener {
                    Log.d(TAG, "onClick: ${it.tag}")
                    val messageOption = it.tag as MessageOptionModel?
                    if (messageOption != null) {
                        val optionIntent = messageOption.optionIntent
                        // The safe calls turn a missing intent into null, which never equals
                        // HIT_API, so such options go to the else branch.
                        if (optionIntent?.intent?.intentType == PendingIntentType.HIT_API) {
                            intentListener.hitAPIForThisItem(messageKey, messageOption.optionId)
                        } else {
                            // An option with no intent does nothing when clicked.
                            if (optionIntent != null) {
                                intentListener.onOptionIntent(optionIntent)
                            }
                        }
                    }
                }

                // Add the single message option view to the grid layout
                messageOptionsGridLayout.addView(singleMessageOptionBinding.root)
            }
        } else {
            messageOptionsGridItemBinding.root.visibility = View.GONE
        }
    }

    /**
     * Shows the chosen text as one button, replacing any option buttons from an earlier call.
     */
    fun setupAlreadySelectedOptionLayout(selectedOption: String) {
        messageOptionsGridItemBinding.root.visibility = View.VISIBLE
        messageOptionsGridLayout.removeAllViews()

        val selectedMessageOptionBinding = LayoutItemSelectedMessageOptionBinding.inflate(
            LayoutInflater.from(messageOptionsGridLayout.context),
            messageOptionsGridLayout,
            false
        )

        selectedMessageOptionBinding.optionButton.text = selectedOption

        // Keep the already selected option checked
        selectedMessageOptionBinding.optionButton.setOnCheckedChangeListener { compoundButton, selected ->
            if (selected) {
                // Both branches force the state back to checked, so tapping the button cannot
                // clear it.
                compoundButton.isChecked = true
            } else {
                compoundButton.isChecked = true
            }
        }

        // Add the selected message option view to the grid layout
        messageOptionsGridLayout.addView(selectedMessageOptionBinding.root)
    }
}
