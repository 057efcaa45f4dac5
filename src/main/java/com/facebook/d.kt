/*
 * Groups crash-recording and continuation-ending helpers in one object; every method finishes in a
 * single call, either to ObvoDorCrashlytics or to continuation.resume.
 */
package com.facebook

import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.apis.ObvoDorServerError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * The project's small shared helpers that its callers import as com.facebook.d (the Facebook SDK
 * has no class of this name): record a message as a crash, or end a request's continuation with a
 * failure.
 */
object d {
    /** Records message as a non-fatal RuntimeException. */
    @JvmStatic
    fun z(message: String, obvoDorCrashlytics: ObvoDorCrashlytics) {
        obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException(message))
    }

    /** Ends the call with a server error that carries message. */
    @JvmStatic
    fun <T> A(message: String, continuation: Continuation<Result<T>>) {
        // Resuming with Result.failure hands the server error back as a value, so the suspended
        // caller receives it without an exception being thrown.
        continuation.resume(Result.failure(ObvoDorServerError(message)))
    }

    /** Same as [A]. */
    @JvmStatic
    fun <T> B(message: String, continuation: Continuation<Result<T>>) {
        continuation.resume(Result.failure(ObvoDorServerError(message)))
    }

    /** Ends the call with error as its failure. */
    @JvmStatic
    fun <T> v(error: Throwable, cause: Throwable?, continuation: Continuation<Result<T>>) {
        // Unlike A and B, the given Throwable is passed on unchanged rather than wrapped in
        // ObvoDorServerError, so callers see its own type.
        continuation.resume(Result.failure(error))
    }
}
