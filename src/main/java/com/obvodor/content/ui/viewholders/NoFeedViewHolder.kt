/*
 * Fills the empty-feed row from a NoFeedModel: an optional icon, a title, a description and an
 * optional action button. The views are taken from the view binding once, at construction, and
 * setNoFeedModel writes to them on every bind. Because RecyclerView reuses holders, each optional
 * view is set to both shown and hidden states where the code handles it.
 */
package com.obvodor.content.ui.viewholders

import android.graphics.drawable.AnimationDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.obvodor.content.data.models.feedrelated.NoFeedModel
import com.obvodor.content.databinding.FeedElementEmptyFeedBinding

class NoFeedViewHolder(itemViewBinding: FeedElementEmptyFeedBinding) :
    RecyclerView.ViewHolder(itemViewBinding.root) {

    private val noFeedTitleTextView: AppCompatTextView = itemViewBinding.noFeedTitle
    private val noFeedIcon: AppCompatImageView = itemViewBinding.noFeedIcons
    private val noFeedDescriptionTextView: AppCompatTextView = itemViewBinding.noFeedTextView
    private val noFeedActionButton: AppCompatButton = itemViewBinding.noFeedActionButton

    /**
     * Returns the same model it was given, so a caller can chain the bind.
     */
    fun setNoFeedModel(noFeedModel: NoFeedModel): NoFeedModel {
        val noFeedIconId = noFeedModel.noFeedIconId
        if (noFeedIconId != null) {
            noFeedIcon.setImageResource(noFeedIconId)
            try {
                // The cast only succeeds when the resource is an animation-list. Any other
                // drawable throws, the exception is caught, and the image stays as a still
                // picture.
                val animation = noFeedIcon.drawable as AnimationDrawable
                animation.start()
            } catch (e: Exception) {
                e.message
            }
        } else {
            // The hidden icon is never made visible again here, so a recycled holder keeps it GONE
            // after a later bind that has an icon.
            noFeedIcon.visibility = View.GONE
        }

        noFeedTitleTextView.text = noFeedModel.noFeedTitle
        noFeedDescriptionTextView.text = noFeedModel.noFeedDescriptionText
        // The button is set back to VISIBLE here, so a recycled holder whose last model had no
        // button text shows the button again. The click listener from the model replaces any
        // listener set on an earlier bind.
        if (noFeedModel.actionButtonText != null) {
            noFeedActionButton.visibility = View.VISIBLE
            noFeedActionButton.text = noFeedModel.actionButtonText
            noFeedActionButton.setOnClickListener(noFeedModel.actionButtonListener)
        } else {
            noFeedActionButton.visibility = View.GONE
        }
        return noFeedModel
    }

}
