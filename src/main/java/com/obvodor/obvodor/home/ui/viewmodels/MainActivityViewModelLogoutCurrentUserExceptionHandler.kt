/*
 * Coroutine exception handler for logout work. An exception that reaches it is recorded through
 * the model's crash reporter as an Error tagged logoutCurrentUser. The Error carries only the
 * message, so a null message appears as the text null.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class MainActivityViewModelLogoutCurrentUserExceptionHandler(key: CoroutineExceptionHandler.Key, private val model: MainActivityViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.message
        model.obvoDorCrashlytics.recordRunTimeExceptionCrash(
            Error("MainActivityViewModel logoutCurrentUser: msg: ${exception.message}")
        )
    }
}
