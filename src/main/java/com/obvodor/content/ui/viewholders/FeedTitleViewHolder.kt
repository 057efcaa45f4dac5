/*
 * Shows a feed title row by copying the title from a FeedTitleModel into the view-binding text
 * view captured at construction. The adapter calls setFeedTitleModel on each bind.
 */
package com.obvodor.content.ui.viewholders

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.obvodor.content.data.models.feedrelated.FeedTitleModel
import com.obvodor.content.databinding.FeedElementTitleBinding

class FeedTitleViewHolder(itemView: FeedElementTitleBinding) :
    RecyclerView.ViewHolder(itemView.root) {

    private val feedTitleTextView: AppCompatTextView = itemView.feedTitleTextView

    fun setFeedTitleModel(feedTitleModel: FeedTitleModel) {
        // Each bind overwrites the text, so a recycled holder never shows a previous title.
        feedTitleTextView.text = feedTitleModel.feedTitle
    }

}
