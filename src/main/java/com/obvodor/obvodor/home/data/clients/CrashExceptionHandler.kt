/*
 * Sends every uncaught coroutine exception to the client's crash reporter when this element is
 * part of a coroutine context.
 */
package com.obvodor.obvodor.home.data.clients

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CrashExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val client: PendingIntentClient
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
        
            // The coroutine context is ignored; only the exception is recorded.
            client.obvoDorCrashlytics.recordRunTimeExceptionCrash(
                exception
            )
        }
}
