package com.obvodor.inbox.autoconnect.data.apis

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class UserToAutoConnectErrorListener(private val cont: Continuation<Result<HashMap<String, Any?>>>) :
    Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        // The Volley error itself is passed on, so the caller can tell network and timeout errors apart.
        cont.resume(Result.failure(error ?: VolleyError()))
    }
}
