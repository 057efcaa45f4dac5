/*
 * Shows a list of stickers in which each row loads the sticker image with Glide, renders its price
 * and reports taps to the click listener with that row's model. The adapter reads stickersList
 * directly and computes no diff, so it only reflects changes to that list when the notify calls it
 * inherits from RecyclerView.Adapter are made.
 */
package com.obvodor.inbox.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obvodor.inbox.R
import com.obvodor.inbox.data.interfaces.StickerItemClickListener
import com.obvodor.inbox.data.models.StickerModel
import com.obvodor.inbox.databinding.LayoutItemSingleInboxStickerBinding
import java.util.ArrayList

class InboxStickerRecyclerAdapter(
    private val stickersList: ArrayList<StickerModel>,
    private val stickerItemClickListener: StickerItemClickListener
) : RecyclerView.Adapter<InboxStickerRecyclerAdapter.StrikerViewHolder>() {

    override fun getItemCount(): Int {
        return stickersList.size
    }

    override fun onBindViewHolder(holder: StrikerViewHolder, position: Int) {
        val item = stickersList[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StrikerViewHolder {
        val viewItemViewBinding = LayoutItemSingleInboxStickerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StrikerViewHolder(viewItemViewBinding, stickerItemClickListener)
    }


    class StrikerViewHolder(
        private val itemBinding: LayoutItemSingleInboxStickerBinding,
        private val stickerItemClickListener: StickerItemClickListener
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(stickerModel: StickerModel) {
            // Loads the URL as a bitmap, with ic_photo shown until it arrives, no transition
            // animation, and only the decoded, fitted result written to the disk cache.
            Glide.with(itemBinding.stickerImageView.context)
                .asBitmap()
                .placeholder(R.drawable.ic_photo)
                .load(stickerModel.url)
                .fitCenter()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(itemBinding.stickerImageView)

            // Visibility depends on chargeablePrice alone, so with actualPrice "10" and
            // chargeablePrice null the text is still set below but the view stays hidden.
            itemBinding.stickerPriceTv.isVisible = stickerModel.chargeablePrice != null
            if (stickerModel.actualPrice != null) {
                // When an actual price exists, it is passed together with a space and the
                // chargeable price (or "-" if absent), plus two colour resources, to a single call
                // that styles both parts.
                itemBinding.stickerPriceTv.setStrikingTextPlusNormalTextView(
                    stickerModel.actualPrice!!,
                    " " + (stickerModel.chargeablePrice ?: "-"),
                    R.color.white_a75p,
                    R.color.cyan_A400
                )
            } else {
                itemBinding.stickerPriceTv.text = stickerModel.chargeablePrice ?: "-"
            }
            // The listener is set again on every bind, so a recycled row reports the sticker it
            // currently shows rather than an earlier one.
            itemBinding.root.setOnClickListener {
                stickerItemClickListener.onClickStickerItem(stickerModel)
            }
        }
    }

}
