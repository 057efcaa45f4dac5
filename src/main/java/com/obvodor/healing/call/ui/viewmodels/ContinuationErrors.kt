/*
 * Finishes a suspended call by resuming it with a failed Result whose exception is an
 * ObvoDorServerError built from the message.
 */
package com.obvodor.healing.call.ui.viewmodels

import com.obvodor.auth.data.apis.ObvoDorServerError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes a suspended API call with a server error carrying [message].
 */
fun <T> Continuation<Result<T>>.resumeWithError(message: String) =
    resume(Result.failure(ObvoDorServerError(message)))

object ContinuationErrors {
    // A continuation may be resumed only once; a second resume throws IllegalStateException.
    fun <T> resumeWithError(message: String, continuation: Continuation<Result<T>>) =
        continuation.resumeWithError(message)
}
