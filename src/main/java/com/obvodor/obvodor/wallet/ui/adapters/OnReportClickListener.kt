/*
 * Callback the wallet feed adapter passes to history row holders, carrying the whole transaction.
 */
package com.obvodor.obvodor.wallet.ui.adapters

import com.obvodor.payments.data.transactions.model.WalletTransactionModel

/**
 * Tap on the report button of a wallet history row; gets the whole transaction.
 */
interface OnReportClickListener {
    fun onClick(walletTransactionModel: WalletTransactionModel)
}
