/*
 * Turns the notification service's JSON reply into the outcome of the suspended fetch. The reply
 * is flattened to a map, and its "sts" value selects a branch. On success, each entry of "data"
 * becomes a NotificationModel. Every other path passes a message to
 * ObserverWrapper.resumeWithError.
 */
package com.obvodor.notifications.data.apis

import com.android.volley.Response
import com.android.volley.toolbox.ObserverWrapper
import com.obvodor.content.data.enums.ResultStatus
import com.obvodor.notifications.data.models.NotificationModel
import com.obvodor.utilities.data.JSONUtils
import kotlinx.coroutines.CancellableContinuation
import org.json.JSONObject

internal class PendingNotificationsListener (
    private val cont: CancellableContinuation<Result<ArrayList<NotificationModel>>>,
    private val apiImpl: FetchNotificationApiImpl
):Response.Listener<JSONObject?> {
    override fun onResponse(response: JSONObject?) {
        // A null reply becomes an empty map, so it follows the same path as a reply with no keys.
        val responseData = response?.let { JSONUtils.jsonToMap(it) } ?: hashMapOf()
        // A missing "sts" is rendered as the text "null" before it is looked up.
        when (ResultStatus.valueOfString("${responseData["sts"]}")) {
            ResultStatus.SUCCESS -> {

                // parse data
                val data = responseData["data"] as ArrayList<HashMap<String, Any>>?
                if (data != null) {
                    val result = arrayListOf<NotificationModel>().apply {
                        data.forEach {
                            // Each element is one notification's field map, passed with the API's
                            // crashlytics instance.
                            add(NotificationModel.create(it, apiImpl.obvoDorCrashlytics))
                        }
                    }
                    // The continuation's value type is itself a Result, so the outer Result
                    // resumes the coroutine and the caller receives Result.success(list).
                    cont.resumeWith(Result.success(Result.success(result)))
                    // Without this return, a successful parse would fall through and resume cont a
                    // second time.
                    return
                }
                // Reached when "data" is absent or null.
                ObserverWrapper.resumeWithError("No pending notifications",cont)
            }
            ResultStatus.ERROR -> {
                // The server's "msg" is used as given; the fallback applies only when it is
                // missing.
                val errorValue = responseData["msg"]?.toString() ?: "ERROR: Something went wrong"
                ObserverWrapper.resumeWithError(errorValue, cont )
            }
            ResultStatus.SERVER_ERROR -> {
                ObserverWrapper.resumeWithError("Server Error: Try after sometime", cont)
            }
            else -> {
                ObserverWrapper.resumeWithError("Unknown server status Error", cont)
            }
        }
    }

}
