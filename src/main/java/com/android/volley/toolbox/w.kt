/*
 * Extension form of the same crash recording: the receiver string becomes the message of the
 * RuntimeException passed to ObvoDorCrashlytics.
 */
package com.android.volley.toolbox

import com.obvodor.analytics.data.ObvoDorCrashlytics

/**
 * The project's helper that its callers import as com.android.volley.toolbox.w: records this
 * message as a non-fatal RuntimeException.
 */
fun String.w(obvoDorCrashlytics: ObvoDorCrashlytics) {
    obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException(this))
}
