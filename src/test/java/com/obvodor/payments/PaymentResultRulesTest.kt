/*
 * Calls each continuation helper inside suspendCoroutine under runBlocking and checks the failure
 * it resumes with. Server text becomes an ObvoDorServerError with that message, and a transport
 * error comes back as the very same instance. ContinuationErrors follows the server-text rule for
 * maps of non-null values.
 */
package com.obvodor.payments

import com.android.volley.NetworkError
import com.obvodor.auth.data.apis.ObvoDorServerError
import com.obvodor.healing.call.ui.viewmodels.ContinuationErrors
import com.obvodor.payments.data.apis.resumeWithErrorException
import com.obvodor.payments.data.apis.resumeWithErrorMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.coroutines.suspendCoroutine

/**
 * PaymentsRepository reports a failure whose error is an ObvoDorServerError as FAILED (with the
 * server's text) and any other error as CANCEL ("Try after sometime"); these helpers decide which.
 */
class PaymentResultRulesTest {

    @Test
    fun serverMessageBecomesAServerErrorAndTransportErrorPassesThrough() = runBlocking {
        val refused: Result<HashMap<String, Any?>> = suspendCoroutine { it.resumeWithErrorMessage("Payment Cancelled") }
        val error = refused.exceptionOrNull()
        assertTrue(error is ObvoDorServerError)
        assertEquals("Payment Cancelled", error!!.message)

        val network = NetworkError()
        val lost: Result<HashMap<String, Any?>> = suspendCoroutine { it.resumeWithErrorException(network) }
        // Identity, not equality: the helper must pass the Volley error through without wrapping
        // it.
        assertTrue(lost.exceptionOrNull() === network)

        val pass: Result<HashMap<String, Any>> = suspendCoroutine { ContinuationErrors.resumeWithError("Not enough balance", it) }
        assertEquals("Not enough balance", (pass.exceptionOrNull() as ObvoDorServerError).message)
    }
}
