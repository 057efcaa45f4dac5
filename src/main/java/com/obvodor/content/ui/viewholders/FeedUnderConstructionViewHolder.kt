/*
 * Wraps a plain item view in a RecyclerView holder with no binding logic.
 */
package com.obvodor.content.ui.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FeedUnderConstructionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun showProgress() {
    }
}
