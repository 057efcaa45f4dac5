/*
 * Passes a Razorpay payment result, which may be null, unchanged to the payments repository.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import com.razorpay.PaymentData

suspend fun MainActivityViewModel.handleRazorPayPaymentSuccess(paymentData: PaymentData?) { paymentsRepository.onRazorPayPaymentSuccess(paymentData) }
