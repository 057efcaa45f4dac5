/*
 * Completes a pending get-user-state call when its request fails, by resuming the continuation
 * with the VolleyError as a failed Result.
 */
package com.obvodor.healing.userstate.data.apis

import com.android.volley.Response
import com.android.volley.VolleyError
import java.util.Objects
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class UserStateApiImplGetUserStateErrorListener(private val cont: Continuation<Result<HashMap<String, Any?>>>) :
    Response.ErrorListener {
    override fun onErrorResponse(volleyError: VolleyError) {
        Objects.toString(volleyError)
        cont.resume(Result.failure(volleyError))
    }
}
