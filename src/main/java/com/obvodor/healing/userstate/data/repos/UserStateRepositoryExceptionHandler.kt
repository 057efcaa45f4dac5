/*
 * Sends uncaught coroutine exceptions to the repository's crash logging, acting as a coroutine
 * context element stored under the CoroutineExceptionHandler key.
 */
package com.obvodor.healing.userstate.data.repos

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class UserStateRepositoryExceptionHandler(
    private val userStateRepository: UserStateRepository
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Every exception is recorded, and none is rethrown.
        userStateRepository.obvoDorCrashlytics
            .recordRunTimeExceptionCrash(e = exception)
    }
}
