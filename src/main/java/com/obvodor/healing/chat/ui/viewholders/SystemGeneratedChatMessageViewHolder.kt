/*
 * Binds a system-generated chat message into a RecyclerView row by copying the model's text into
 * the layout's text view.
 */
package com.obvodor.healing.chat.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.obvodor.healing.chat.data.models.chatmessage.SystemGeneratedChatMessageModel
import com.obvodor.healing.databinding.LayoutChatBoxSystemMessagesBinding

class SystemGeneratedChatMessageViewHolder(private val itemViewBinding: LayoutChatBoxSystemMessagesBinding) :
    RecyclerView.ViewHolder(itemViewBinding.root) {

    fun setSystemGeneratedChatMessageModel(model: SystemGeneratedChatMessageModel) {
        itemViewBinding.messageTv.text = model.textInTextMessage
    }

}
