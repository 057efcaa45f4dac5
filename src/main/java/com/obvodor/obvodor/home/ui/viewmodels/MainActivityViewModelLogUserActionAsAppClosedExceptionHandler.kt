/*
 * Coroutine exception handler for the view model's log-as-closed work. An exception that reaches
 * it is not rethrown. It is wrapped in an Error tagged logUserActionAsAppClosed, which keeps only
 * the message, and recorded through the model's crash reporter.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class MainActivityViewModelLogUserActionAsAppClosedExceptionHandler(key: CoroutineExceptionHandler.Key, private val model: MainActivityViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.message
        model.obvoDorCrashlytics.recordRunTimeExceptionCrash(
            Error("MainActivityViewModel logUserActionAsAppClosed: msg: ${exception.message}")
        )
    }
}
