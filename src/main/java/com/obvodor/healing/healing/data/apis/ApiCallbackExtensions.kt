/*
 * Finish a suspended Volley request by resuming its continuation with a failed Result, holding
 * either the VolleyError itself or an ObvoDorServerError built from error text.
 */
package com.obvodor.healing.healing.data.apis

import android.util.Log
import com.android.volley.VolleyError
import com.obvodor.auth.data.apis.ObvoDorServerError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Writes the text to the debug log (nothing else). */
internal fun String?.logOnDebug() {
    // A null receiver logs the literal text "null".
    Log.d("ObvoDorHealingApi", toString())
}

/** Ends a pending Volley call with the network error as the failure. */
internal fun <T> Continuation<Result<T>>.simpleValyErrorOn(error: VolleyError) {
    resume(Result.failure(error))
}

/** Ends a pending call with this text as a server error. */
internal fun <T> String.errorHandling(cont: Continuation<Result<T>>) {
    cont.resume(Result.failure(ObvoDorServerError(this)))
}
