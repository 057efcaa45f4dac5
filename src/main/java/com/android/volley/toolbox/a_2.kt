/*
 * Wraps a message in a RuntimeException and hands it to ObvoDorCrashlytics, so plain text can be
 * reported as a non-fatal crash.
 */
package com.android.volley.toolbox

import com.obvodor.analytics.data.ObvoDorCrashlytics

/**
 * The project's helper that its callers import as com.android.volley.toolbox.a_2 (Volley has no
 * class of this name).
 */
object a_2 {
    /** Records message as a non-fatal RuntimeException. */
    @JvmStatic
    fun w(message: String, obvoDorCrashlytics: ObvoDorCrashlytics) {
        obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException(message))
    }
}
