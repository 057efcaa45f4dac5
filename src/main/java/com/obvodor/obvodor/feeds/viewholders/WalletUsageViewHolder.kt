/*
 * Fills a wallet usage row for a DEBIT transaction with its formatted date, primary text and
 * secondary text. It shows a download button only when a download listener was supplied. A tap on
 * that button logs a click with the transaction key to analytics, then passes the key to the
 * listener. Any other transaction type resets the row's texts, click handler and button
 * visibility.
 */
package com.obvodor.obvodor.feeds.viewholders

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.payments.data.transactions.enums.TransactionType
import com.obvodor.payments.data.transactions.model.WalletTransactionModel
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions
import com.obvodor.obvodor.databinding.LayoutUsageItemBinding
import com.obvodor.obvodor.wallet.ui.adapters.OnDownloadClickListener

class WalletUsageViewHolder(
    private val itemViewBinding: LayoutUsageItemBinding,
    private val onDownloadClickListener: OnDownloadClickListener?,
    private val obvoDorAnalytics: ObvoDorAnalytics
) : RecyclerView.ViewHolder(itemViewBinding.root) {
    companion object {
        private const val TAG = "WalletUsageViewHolder"
    }

    @SuppressLint("SetTextI18n")
    fun setUsageItem(walletTransactionModel: WalletTransactionModel) {
        // Only DEBIT rows are filled in; other types clear the row and hide the button.
        when (walletTransactionModel.transactionType) {
            TransactionType.DEBIT -> {
                itemViewBinding.historyDateTimeTv.text =
                    walletTransactionModel.transactionTimestamp?.let {
                        // Same date pattern and empty-string fallbacks as the history row.
                        ObvoDorHelpfulFunctions.convertLongTimestampToDateString(it, "hh:mm a dd-MM-yyyy") ?: ""
                    } ?: ""
                itemViewBinding.historyPrimaryTextTv.text =
                    walletTransactionModel.transactionPrimaryText ?: ""
                itemViewBinding.historySecondaryTextTv.text =
                    walletTransactionModel.transactionSecondaryText ?: walletTransactionModel.transactionReason ?: ""

                // Without a listener the button is INVISIBLE and keeps its layout space. Any
                // handler from an earlier bind stays attached but cannot be tapped while the
                // button is invisible.
                onDownloadClickListener?.let {
                    itemViewBinding.historyDownloadBt.setOnClickListener {
                        Bundle().apply {
                            putString("transactionKey", walletTransactionModel.transactionKey)
                        }.also {
                            obvoDorAnalytics.logGeneralClick("DownloadBt", WalletUsageViewHolder.TAG, it)
                        }
                        // The listener receives only the transaction key, not the whole model.
                        onDownloadClickListener.onClick(walletTransactionModel.transactionKey)
                    }
                    itemViewBinding.historyDownloadBt.visibility = View.VISIBLE
                } ?: run {
                    itemViewBinding.historyDownloadBt.visibility = View.INVISIBLE
                }
            }
            else -> {
                // Clear everything an earlier DEBIT row may have left on this holder.
                itemViewBinding.historyDateTimeTv.text = ""
                itemViewBinding.historyPrimaryTextTv.text = ""
                itemViewBinding.historySecondaryTextTv.text = ""
                // Removes the handler that still held the earlier row's transaction key.
                itemViewBinding.historyDownloadBt.setOnClickListener(null)
                itemViewBinding.historyDownloadBt.visibility = View.INVISIBLE
            }
        }
    }
}
