/*
 * Receives the Paytm payment SDK's transaction events through PaytmPaymentTransactionCallback.
 * These cover the transaction response, a cancel from the user or back press, missing network,
 * failed client authentication, and web page or UI errors.
 */
package com.obvodor.obvodor.home.ui.activity

import android.os.Bundle
import com.paytm.pgsdk.PaytmPaymentTransactionCallback

class PaymentTransactionCallback : PaytmPaymentTransactionCallback {
    override fun onTransactionResponse(bundle: Bundle?) {

    }

    override fun networkNotAvailable() {

    }

    override fun onErrorProceed(message: String?) {

    }

    override fun clientAuthenticationFailed(message: String?) {

    }

    override fun someUIErrorOccurred(message: String?) {

    }

    override fun onErrorLoadingWebPage(errorCode: Int, description: String?, failingUrl: String?) {

    }

    override fun onBackPressedCancelTransaction() {

    }

    override fun onTransactionCancel(message: String?, bundle: Bundle?) {
        bundle.toString()

    }

}
