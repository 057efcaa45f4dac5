/*
 * Holds one status slider row built from ItemStatusSliderBinding and fills its image, title and
 * message views from a ClarityStatusModel.
 */
package com.obvodor.obvodor.feeds.viewholders

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.obvodor.content.data.models.content.ClarityStatusModel
import com.obvodor.obvodor.databinding.ItemStatusSliderBinding

class StatusSliderViewHolder(binding: ItemStatusSliderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val statusTitleTextView: AppCompatTextView =
        binding.statusTitleTv
    private val statusMessageTextView: AppCompatTextView =
        binding.statusMessageTv
    private val statusImageView: AppCompatImageView =
        binding.statusImageView

    /**
     * Glide loads the image URL asynchronously into the image view while both texts are set at
     * once. The same model is returned so a caller can chain the call or keep what was bound.
     */
    fun setStatusModel(statusModel: ClarityStatusModel): ClarityStatusModel {
        Glide.with(statusImageView.context)
            .load(statusModel.statusImageUrl)
            .into(statusImageView)
        statusTitleTextView.text = statusModel.statusTitle
        statusMessageTextView.text = statusModel.statusMessage
        return statusModel
    }
}
