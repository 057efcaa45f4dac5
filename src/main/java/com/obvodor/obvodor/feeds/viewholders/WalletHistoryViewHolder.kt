/*
 * Fills a wallet history row for WITHDRAW and CREDIT transactions. setWalletHistory writes the
 * date, texts and amount, colours the amount by type, then calls setReportButton. setReportButton
 * sets the report label's visibility and text from three things: whether the user is a listener,
 * any existing report status, and the 48-hour check in isOlderThan48Hours. It also wires the
 * label's click to an analytics log followed by the optional report listener.
 */
package com.obvodor.obvodor.feeds.viewholders

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.payments.data.transactions.enums.ReportType
import com.obvodor.payments.data.transactions.enums.TransactionType
import com.obvodor.payments.data.transactions.model.WalletTransactionModel
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions
import com.obvodor.utilities.data.toTwoDigitAfterDecimal
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.LayoutHistoryItemBinding
import com.obvodor.obvodor.wallet.ui.adapters.OnReportClickListener

import java.util.concurrent.TimeUnit

/**
 * isUserIsAListener gates the whole report feature; onReportClickListener may be null, and then a
 * click only logs to analytics.
 */
class WalletHistoryViewHolder(
    private val itemViewBinding: LayoutHistoryItemBinding,
    private val onReportClickListener: OnReportClickListener?,
    private val isUserIsAListener: Boolean,
    private val obvoDorAnalytics: ObvoDorAnalytics
) : RecyclerView.ViewHolder(itemViewBinding.root) {
    companion object {
        private const val TAG = "WalletHistoryViewHolder"
    }

    /**
     * Returns null when there is no timestamp and true when the timestamp falls before now minus
     * 48 hours. Example: at now = 1,000,000,000 ms the cutoff is 1,000,000,000 - 172,800,000 =
     * 827,200,000, so 800,000,000 gives true and 900,000,000 gives false.
     */
    private fun isOlderThan48Hours(timeStamp: Long?): Boolean? {
        val twoDaysAgo = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(48)
        return timeStamp?.let {
            it < twoDaysAgo
        }
    }

    private fun setReportButton(walletTransactionModel: WalletTransactionModel) {
        val reportModel = walletTransactionModel.transactionReportModel
        if (isUserIsAListener) {
            // With no report status yet, the Report label appears only for transactions known to
            // be under 48 hours old. The == false test also hides it for a null timestamp, because
            // the check then returns null.
            if (reportModel?.status == null) {
                if (isOlderThan48Hours(walletTransactionModel.transactionTimestamp) == false){
                    itemViewBinding.historyReportTv.text = ReportType.REPORT.toString()
                    itemViewBinding.historyReportTv.visibility = View.VISIBLE
                } else {
                    itemViewBinding.historyReportTv.visibility = View.GONE
                }
            } else {
                // An existing report status is shown whatever the transaction's age.
                itemViewBinding.historyReportTv.visibility = View.VISIBLE
                itemViewBinding.historyReportTv.text = reportModel.status.toString()
            }
            // The click is logged with the transaction key before the listener runs. The handler
            // is set even when the label is GONE, where it cannot be tapped.
            itemViewBinding.historyReportTv.setOnClickListener {
                Bundle().apply {
                    putString("transactionKey", walletTransactionModel.transactionKey)
                }.also {
                    obvoDorAnalytics.logGeneralClick("ReportBt",WalletHistoryViewHolder.TAG,it)
                }
                onReportClickListener?.onClick(walletTransactionModel)
            }
        } else {
            // Non-listeners never see the report label.
            itemViewBinding.historyReportTv.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    fun setWalletHistory(walletTransactionModel: WalletTransactionModel) {
        when (walletTransactionModel.transactionType) {
            TransactionType.WITHDRAW, TransactionType.CREDIT-> {
                itemViewBinding.historyDateTimeTv.text =
                    walletTransactionModel.transactionTimestamp?.let {
                        // A missing timestamp and a failed conversion both give an empty date.
                        ObvoDorHelpfulFunctions.convertLongTimestampToDateString(it, "hh:mm a dd-MM-yyyy") ?: ""
                    } ?: ""
                itemViewBinding.historyPrimaryTextTv.text =
                    walletTransactionModel.transactionPrimaryText ?: ""
                // Secondary text falls back to the reason, then to an empty string.
                itemViewBinding.historySecondaryTextTv.text =
                    walletTransactionModel.transactionSecondaryText ?: walletTransactionModel.transactionReason ?: ""
                // The stored amount is divided by 100. For example, 12345 becomes 123.45 before
                // toTwoDigitAfterDecimal formats it, and it is shown after the currency symbol and
                // two spaces.
                walletTransactionModel.transactionAmount?.let { amount ->
                    itemViewBinding.historyAmountTv.text =
                        walletTransactionModel.transactionCurrencySymbol + "  " + (amount / 100f).toTwoDigitAfterDecimal()
                    itemViewBinding.historyAmountTv.visibility = View.VISIBLE
                } ?: run {
                    // INVISIBLE rather than GONE, so a row with no amount keeps the amount's space
                    // in the layout.
                    itemViewBinding.historyAmountTv.visibility = View.INVISIBLE
                }
                setReportButton(walletTransactionModel)

                // Change the color of the amount based on transaction type
                when (walletTransactionModel.transactionType) {
                    // Each branch replaces both text colour and background, so a recycled holder
                    // that switches between CREDIT and WITHDRAW carries nothing over.
                    TransactionType.CREDIT -> {
                        itemViewBinding.historyAmountTv.setTextColor(
                            ContextCompat.getColor(
                                itemViewBinding.historyAmountTv.context,
                                R.color.teal_A400
                            )
                        )
                        itemViewBinding.historyAmountTv.background = ContextCompat.getDrawable(
                            itemViewBinding.historyAmountTv.context,
                            R.drawable.rectangle_border_teal_a400_radius_8
                        )
                    }

                    TransactionType.WITHDRAW -> {
                        itemViewBinding.historyAmountTv.setTextColor(
                            ContextCompat.getColor(
                                itemViewBinding.historyAmountTv.context,
                                R.color.cyan_A400
                            )
                        )
                        itemViewBinding.historyAmountTv.background = ContextCompat.getDrawable(
                            itemViewBinding.historyAmountTv.context,
                            R.drawable.rectangle_border_cyan_a400_radius_8_filled_secondary_background_color
                        )
                    }

                    else -> {}
                }
            }
            else -> {
                //do nothing
            }
        }
    }
}
