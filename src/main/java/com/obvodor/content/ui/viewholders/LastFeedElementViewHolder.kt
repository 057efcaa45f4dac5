/*
 * Wraps the final feed row's view in a holder with no members.
 */
package com.obvodor.content.ui.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LastFeedElementViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
