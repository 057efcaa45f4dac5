/*
 * Shows one earlier query in a list row: its message, its reporting timestamp as day/month/year,
 * and its category text. Tapping the row passes the whole model to the listener.
 */
package com.obvodor.obvodor.home.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions
import com.obvodor.obvodor.databinding.LayoutPreviousQueryItemBinding
import com.obvodor.obvodor.home.data.models.PreviousQueryModel
import com.obvodor.obvodor.home.ui.adapters.OpenPreviousQueryListener

class PreviousQueryItemViewHolder(
    private val itemViewBinding: LayoutPreviousQueryItemBinding,
    private val openPreviousQueryListener: OpenPreviousQueryListener
) : RecyclerView.ViewHolder(itemViewBinding.root) {
    fun setPreviousQueryUI(previousQueryModel: PreviousQueryModel) {
        itemViewBinding.queryTv.text = previousQueryModel.message
        itemViewBinding.queryTimestamp.text =
            ObvoDorHelpfulFunctions.convertLongTimestampToDateString(previousQueryModel.reportingTimestamp, "dd/MM/yyyy")
        itemViewBinding.categoryTv.text = previousQueryModel.category.toString()
        // The click listener is replaced on every bind, so a recycled row reports the model it
        // shows now, not one it held before.
        itemViewBinding.root.setOnClickListener {
            openPreviousQueryListener.onClick(previousQueryModel)
        }
    }

}
