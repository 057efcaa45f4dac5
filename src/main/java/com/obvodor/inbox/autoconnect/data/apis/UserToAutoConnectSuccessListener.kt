/*
 * Turns the server's reply into the call's Result: a status of "SUCCESS" gives the data map, and
 * anything else gives an ObvoDorServerError.
 */
package com.obvodor.inbox.autoconnect.data.apis

import com.android.volley.Response
import com.obvodor.auth.data.apis.ObvoDorServerError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class UserToAutoConnectSuccessListener(private val cont: Continuation<Result<HashMap<String, Any?>>>) :
    Response.Listener<HashMap<String, Any?>> {

    override fun onResponse(response: HashMap<String, Any?>) {
        if (response["sts"] == "SUCCESS") {
            // A missing or non-map data field gives an empty map instead of null.
            cont.resume(Result.success((response["data"] as? HashMap<String, Any?>) ?: hashMapOf()))
        } else {
            cont.resume(Result.failure(ObvoDorServerError(response["msg"]?.toString() ?: "Server Error: Try again")))
        }
    }
}
