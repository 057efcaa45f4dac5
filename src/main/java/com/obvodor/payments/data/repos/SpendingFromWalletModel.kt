/*
 * Wallet-spending permissions per channel; every flag defaults to false.
 */
package com.obvodor.payments.data.repos

data class SpendingFromWalletModel(
    val inChatAllowed: Boolean = false,
    val inCallAllowed: Boolean = false,
    val inVideoCallAllowed: Boolean = false,
)
