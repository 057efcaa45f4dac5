/*
 * Wraps a loading row's view in a holder that currently binds nothing.
 */
package com.obvodor.content.ui.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun startAnimation() {

    }
}
