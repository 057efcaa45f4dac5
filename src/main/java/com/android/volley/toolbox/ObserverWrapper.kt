/*
 * Two bridges for request code: one ends a suspended call that expects a Result with a failure,
 * the other sends a message to crash reporting as a non-fatal exception.
 */
package com.android.volley.toolbox

import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.apis.ObvoDorServerError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * The project's helpers that its callers import as com.android.volley.toolbox.ObserverWrapper
 * (Volley has no class of this name).
 */
object ObserverWrapper {
    /** Ends the call with a server error that carries message. */
    @JvmStatic
    fun <T> resumeWithError(message: String, continuation: Continuation<Result<T>>) {
        // The error goes back as a value inside Result, so the suspended caller receives a failure
        // rather than having an exception thrown into it.
        continuation.resume(Result.failure(ObvoDorServerError(message)))
    }

    /** Records message as a non-fatal RuntimeException. */
    @JvmStatic
    fun recordNonFatalException(message: String, obvoDorCrashlytics: ObvoDorCrashlytics) {
        obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException(message))
    }
}
