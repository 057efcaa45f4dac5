/*
 * Helpers that let callback-based API code resume a suspended coroutine with a Kotlin Result
 * instead of throwing into it.
 */
package com.obvodor.payments.data.apis

import com.obvodor.auth.data.apis.ObvoDorServerError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes a suspended API call with its result. A message from the server becomes an
 * [ObvoDorServerError], which callers report as a failure; any other exception (a Volley network
 * or timeout error) is passed through, and callers report it as cancelled with a retry hint.
 */
fun <T> Continuation<Result<T>>.resumeWithSuccess(value: T) = resume(Result.success(value))

/**
 * Wrapping the message in a distinct type lets callers tell server-reported errors from other
 * failures.
 */
fun <T> Continuation<Result<T>>.resumeWithErrorMessage(message: String) =
    resume(Result.failure(ObvoDorServerError(message)))

/**
 * A continuation may be resumed only once; calling any two of these helpers on the same one throws
 * IllegalStateException.
 */
fun <T> Continuation<Result<T>>.resumeWithErrorException(exception: Throwable) =
    resume(Result.failure(exception))
