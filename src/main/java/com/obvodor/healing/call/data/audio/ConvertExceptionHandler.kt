/*
 * Coroutine exception handler for MP3 conversion jobs; it reports any uncaught failure through the
 * owning client's crash reporter.
 */
package com.obvodor.healing.call.data.audio

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Registered under the key passed in, which the client supplies as the standard handler key.
 */
internal class ConvertExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val client: CallRecordingClient
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler{

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.toString()
        client.obvoDorCrashlytics.recordRunTimeExceptionCrash(exception)

    }
}
