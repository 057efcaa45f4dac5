/*
 * A Volley JSON request that turns the response object into a HashMap with JSONUtils before
 * calling the caller's listener. It sends fixed app headers plus a bearer token on every call. The
 * secondary constructor builds a GET with no body.
 */
package com.obvodor.weheallib.data.requests

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.obvodor.utilities.data.JSONUtils
import org.json.JSONObject
import java.util.HashMap

class ObvoDorJsonObjectRequest(
    method: Int,
    url: String,
    requestBody: JSONObject? = null,
    successListener: Response.Listener<HashMap<String, Any?>>,
    errorListener: Response.ErrorListener? = null,
    private val authIdToken: String?,
    private val extraHeaders: Map<String, String> = emptyMap()
) : JsonObjectRequest(
    method, url, requestBody,
    {
        successListener.onResponse(JSONUtils.jsonToMap(it))
    }, errorListener
) {

    constructor(
        url: String,
        successListener: Response.Listener<HashMap<String, Any?>>,
        errorListener: Response.ErrorListener? = null,
        authIdToken: String?,
        extraHeaders: HashMap<String, String> = hashMapOf()
    ) : this(
        method = Method.GET,
        url = url,
        requestBody = null,
        successListener = successListener,
        errorListener = errorListener,
        authIdToken = authIdToken,
        extraHeaders = extraHeaders
    )

    override fun getHeaders(): MutableMap<String, String> {
        return hashMapOf<String, String>().apply {
            put("Content-Type", "application/json")
            // These literals match APP_VERSION_NAME and APP_VERSION_CODE in AppConstants but do
            // not read them, so both places must change together.
            put("avn", "3.11.5")
            put("avc", "258")
            put("pltfrm", "ANDROID")
            put("Authorization", "Bearer $authIdToken")
            // Added last, so an extra header with the same name, such as Authorization, replaces
            // the default.
            putAll(extraHeaders)
        }
    }
}
