/*
 * Forwards Razorpay PaymentData to the payments repository's Paytm transaction call, suspending
 * meanwhile.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import com.razorpay.PaymentData

internal suspend fun MainActivityViewModel.initiatePaytmTransaction(paymentData: PaymentData) {
    paymentsRepository.initiatePaytmTransactionApi(paymentData)
}
