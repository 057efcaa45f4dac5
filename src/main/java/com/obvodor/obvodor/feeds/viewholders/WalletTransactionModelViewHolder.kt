/*
 * Fills one RecyclerView row of the wallet transaction list from a WalletTransactionModel. The
 * constructor caches the row's views from the view binding, and setWalletTransactionModel is the
 * single entry point. It sets the type label and title, colours the label by transaction type and
 * picks a currency icon. It then writes the reason and the timestamp and loads an optional image
 * with Glide. A holder is reused for many rows, so each call rewrites the views it touches.
 */
package com.obvodor.obvodor.feeds.viewholders

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obvodor.payments.data.transactions.enums.TransactionType
import com.obvodor.payments.data.transactions.model.WalletTransactionModel
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.LayoutWalletTransactionBinding

class WalletTransactionModelViewHolder(itemView: LayoutWalletTransactionBinding) :
    RecyclerView.ViewHolder(itemView.root) {

    private val transactionTypeTextView: AppCompatTextView = itemView.transactionType
    private val transactionTitleTextView: AppCompatTextView = itemView.transactionTitle
    private val transactionTimeStampTextView: AppCompatTextView = itemView.transactionTimestamp
    private val transactionReasonTextView: AppCompatTextView = itemView.transactionReason
    private val transactionCurrencySymbol: AppCompatImageView = itemView.transactionIcon
    private val transactionImage: AppCompatImageView = itemView.transactionImage

    /**
     * Only the codes INR, EUR and USD set a background drawable; any other code, including null,
     * leaves the icon's background as it was.
     */
    private fun setCurrencySymbolImageRes(currencyName: String?) {
        when (currencyName) {
            "INR" -> transactionCurrencySymbol.setBackgroundResource(R.drawable.ic_rupees)
            "EUR" -> transactionCurrencySymbol.setBackgroundResource(R.drawable.ic_euro)
            "USD" -> transactionCurrencySymbol.setBackgroundResource(R.drawable.ic_dollar)
        }
    }

    private fun setupTransactionTitleTextView(
        transactionType: TransactionType,
        transactionTitle: String?
    ) {
        // The type label is resolved through the text view's context, so the string comes from the
        // current resources. The title uses the same label as a prefix: a label of "Credit" with
        // the title "Wallet top-up" gives "Credit Wallet top-up". A null title is rendered by the
        // string template as the text "null".
        val context = transactionTypeTextView.context
        val stringRes = transactionType.getStringRes(context)

        transactionTypeTextView.text = stringRes
        transactionTitleTextView.text = "$stringRes $transactionTitle"
    }

    private fun setupTransactionTypeTextColor(transactionType: TransactionType) {
        // CREDIT and WITHDRAW share teal_A400, while DEBIT and REFUND share cyan_A400; the empty
        // else branch sets no colour.
        when (transactionType) {
            TransactionType.CREDIT -> transactionTypeTextView.setTextColor(
                ContextCompat.getColor(
                    transactionTypeTextView.context,
                    R.color.teal_A400
                )
            )

            TransactionType.DEBIT -> transactionTypeTextView.setTextColor(
                ContextCompat.getColor(
                    transactionTypeTextView.context,
                    R.color.cyan_A400
                )
            )

            TransactionType.WITHDRAW -> transactionTypeTextView.setTextColor(
                ContextCompat.getColor(
                    transactionTypeTextView.context,
                    R.color.teal_A400
                )
            )

            TransactionType.REFUND -> transactionTypeTextView.setTextColor(
                ContextCompat.getColor(
                    transactionTypeTextView.context,
                    R.color.cyan_A400
                )
            )

            else -> {}
        }
    }

    fun setWalletTransactionModel(walletTransactionModel: WalletTransactionModel) {
        setupTransactionTitleTextView(
            walletTransactionModel.transactionType,
            walletTransactionModel.transactionTitle
        )

        setupTransactionTypeTextColor(walletTransactionModel.transactionType)
        setCurrencySymbolImageRes(walletTransactionModel.currencyCode)


        transactionReasonTextView.text = walletTransactionModel.transactionReason
        // A null timestamp sets null text, which the TextView shows as empty.
        transactionTimeStampTextView.text = walletTransactionModel.transactionTimestamp?.toString()

        // Visibility is set in both branches, so a reused row hides an image left from an earlier
        // binding when this transaction has none.
        if (walletTransactionModel.transactionImage != null) {
            transactionImage.visibility = View.VISIBLE
            Glide
                .with(transactionImage.context)
                .load(walletTransactionModel.transactionImage)
                .into(transactionImage)
        } else {
            transactionImage.visibility = View.GONE
        }
    }
}
