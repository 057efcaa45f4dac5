/*
 * Completes a pending get-user-state call by resuming its continuation with the response map as a
 * successful Result.
 */
package com.obvodor.healing.userstate.data.apis

import com.android.volley.Response
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class UserStateApiImplGetUserStateResponseListener(private val cont: Continuation<Result<HashMap<String, Any?>>>) :
    Response.Listener<HashMap<String, Any?>> {
    /**
     * This overload is exposed to JVM callers as onAnyResponse and casts an untyped response to
     * the map; a value that is not a HashMap throws before the continuation is resumed.
     */
    @JvmName("onAnyResponse")
    fun onResponse(response: Any) {
        onResponse(response as HashMap<String, Any?>)
    }

    override fun onResponse(response: HashMap<String, Any?>) {
        cont.resume(Result.success(response))
    }
}
