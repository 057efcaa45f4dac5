/*
 * Handles a failed notification fetch by passing the continuation and a fixed message to
 * ObserverWrapper.resumeWithError. Network errors and timeouts get their own messages, and
 * anything else, including a null error, gets a generic one.
 */
package com.obvodor.notifications.data.apis

import com.android.volley.NetworkError
import com.android.volley.Response
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.ObserverWrapper
import com.obvodor.notifications.data.models.NotificationModel
import kotlinx.coroutines.CancellableContinuation

internal class NotificationErrorListener(
    private val cont: CancellableContinuation<Result<ArrayList<NotificationModel>>>
)
    :Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        // In Volley, NoConnectionError extends NetworkError, so it also takes this branch.
        if (error is NetworkError) {
            ObserverWrapper.resumeWithError("Network Error", cont)
        } else if (error is TimeoutError) {
            ObserverWrapper.resumeWithError("Request Timeout", cont)
        } else {
            ObserverWrapper.resumeWithError("Something went wrong", cont)
        }
    }
}
