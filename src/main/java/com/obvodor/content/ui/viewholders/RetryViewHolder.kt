/*
 * Shows a retry row whose button forwards taps to the RetryFeedItemClickListener passed into the
 * constructor. setupRetryView must be called before taps have any effect.
 */
package com.obvodor.content.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.obvodor.content.data.interfaces.RetryFeedItemClickListener
import com.obvodor.content.databinding.FeedElementRetryBinding

class RetryViewHolder(
    private val itemViewBinding: FeedElementRetryBinding,
    private val retryFeedItemClickListener: RetryFeedItemClickListener
) :
    RecyclerView.ViewHolder(itemViewBinding.root) {

    fun setupRetryView() {
        // Calling this again replaces the listener instead of adding a second one, so one tap
        // yields one onClick.
        itemViewBinding.retryButton.setOnClickListener {
            retryFeedItemClickListener.onClick()
        }
    }

}
