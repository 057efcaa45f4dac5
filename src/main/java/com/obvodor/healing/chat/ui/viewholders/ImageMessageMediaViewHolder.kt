/*
 * Shows one image attachment of a chat message, loading it by URL with Glide, and passes taps on
 * the image to an optional handler that opens it full screen.
 */
package com.obvodor.healing.chat.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obvodor.healing.R
import com.obvodor.healing.chat.data.interfaces.SingleMediaIntentHandler
import com.obvodor.healing.chat.data.models.chatmessage.ImageMessageMediaModel
import com.obvodor.healing.databinding.LayoutItemImageMessageMediaBinding

class ImageMessageMediaViewHolder(
    private val itemBinding: LayoutItemImageMessageMediaBinding,
    private val mediaIntentHandler: SingleMediaIntentHandler? = null
): RecyclerView.ViewHolder(itemBinding.root){

    companion object{
        private const val TAG = "ImageMessageMedia_VH"
    }

    fun setImageMessageMediaModel(imageMessageMediaModel: ImageMessageMediaModel){

        Glide.with(itemBinding.imageView.context)
            .load(imageMessageMediaModel.messageMediaUrl)
            .centerInside()
            .placeholder(R.drawable.ic_image_placeholder)
            .into(itemBinding.imageView)

        // A new listener replaces the old one on each bind, so a recycled view always opens the
        // model it shows now; with no handler the tap does nothing.
        itemBinding.imageView.setOnClickListener {
            mediaIntentHandler?.openMediaInFullScreen(imageMessageMediaModel)
        }

    }


}
