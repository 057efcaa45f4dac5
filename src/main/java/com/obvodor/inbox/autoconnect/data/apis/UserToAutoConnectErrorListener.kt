package com.obvodor.inbox.autoconnect.data.apis

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class UserToAutoConnectErrorListener(private val cont: Continuation<Result<HashMap<String, Any?>>>) :
    Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        // The message may be null when Volley gives none; the error is kept as the cause.
        cont.resume(Result.failure(Exception(error?.message, error)))
    }
}
