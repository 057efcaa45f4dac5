/*
 * Wraps an item view in a RecyclerView holder that does no binding of its own.
 */
package com.obvodor.content.ui.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun startAnimation() {
        // No animation required.
    }

}
