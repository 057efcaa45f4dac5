/*
 * Callback the wallet feed adapter passes to its usage row holders.
 */
package com.obvodor.obvodor.wallet.ui.adapters

/**
 * Tap on the download button of a usage row; gets the transaction's key.
 */
interface OnDownloadClickListener {
    fun onClick(transactionKey: String)
}
