/*
 * Wraps a Volley GET for a user's pending pull notifications in a suspending call. The coroutine
 * stays suspended until one of two listeners resumes it: PendingNotificationsListener when a JSON
 * reply arrives, or NotificationErrorListener when Volley reports an error. Sending and callbacks
 * happen in ConnectionRepository's queue.
 */
package com.obvodor.notifications.data.apis

import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.notifications.data.models.NotificationModel
import com.obvodor.weheallib.objects.ObvoDorURLs
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import javax.inject.Inject

/**
 * obvoDorCrashlytics is internal so that PendingNotificationsListener can pass it to
 * NotificationModel.create.
 */
class FetchNotificationApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository,
    internal val obvoDorCrashlytics: ObvoDorCrashlytics
){

    /**
     * userKey goes into the uk query parameter exactly as given.
     */
    suspend fun fetchNotifications(userKey: String): Result<ArrayList<NotificationModel> >{
        return suspendCancellableCoroutine { cont ->

            val requestUrl = "${ObvoDorURLs.NOTIFICATION_SERVICE_BASE_URL}/getAllPendingPullNotification?uk=${userKey}"

            // An empty JSON object is sent as the body; the only request data is in the URL.
            val requestBody = JSONObject()

            // Both listeners capture cont; the success listener also gets this instance so it can
            // read obvoDorCrashlytics when building models.
            val request = JsonObjectRequest(
                Request.Method.GET,
                requestUrl,
                requestBody,
                PendingNotificationsListener(cont, this),
                NotificationErrorListener(cont)
            )
            // Nothing resumes cont here, so the call returns only after a listener fires.
            connectionRepository.addThisRequestToRequestQueue(request)
        }
    }

    companion object {
        private const val TAG = "FetchNotificationApiImp"
    }
}
