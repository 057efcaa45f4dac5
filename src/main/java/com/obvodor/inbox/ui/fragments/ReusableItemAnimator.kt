/*
 * Makes RecyclerView keep the existing view holder for every item change instead of animating a
 * copy.
 */
package com.obvodor.inbox.ui.fragments

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class ReusableItemAnimator : DefaultItemAnimator() {
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder) = true
}
