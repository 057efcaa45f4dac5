/*
 * Shows one chat image attachment in a RecyclerView row, loading its URL into the bound image view
 * and sending taps to an optional handler for full-screen viewing.
 */
package com.obvodor.inbox.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obvodor.healing.R
import com.obvodor.healing.chat.data.models.media.ChatMessageMedia
import com.obvodor.healing.databinding.LayoutItemImageMessageMediaBinding
import com.obvodor.inbox.data.interfaces.SingleMediaIntentHandler

class ImageMessageMediaViewHolder(
    private val itemBinding: LayoutItemImageMessageMediaBinding,
    private val mediaIntentHandler: SingleMediaIntentHandler? = null
) : RecyclerView.ViewHolder(itemBinding.root) {

    companion object {
        private const val TAG: String = "ImageMessageMedia_VH"
    }

    fun setImageMessageMediaModel(imageMessageMediaModel: ChatMessageMedia) {
        Glide.with(itemBinding.imageView.context)
            .load(imageMessageMediaModel.url)
            .centerInside()
            .placeholder(R.drawable.ic_image_placeholder)
            .into(itemBinding.imageView)
        // Each bind replaces the earlier listener, so a recycled holder opens only the media it
        // was last bound to.
        itemBinding.imageView.setOnClickListener {
            // With no handler supplied, a tap does nothing.
            mediaIntentHandler?.openMediaInFullScreen(imageMessageMediaModel)
        }
    }
}
