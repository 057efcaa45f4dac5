/*
 * Checks ObvoDorJsonObjectRequest, a Volley request, in two ways. The first is the headers it
 * sends. The second is how a raw response body reaches the caller's listener: the protected parse
 * and deliver steps are run by reflection, in the order Volley's dispatcher uses, so the listener
 * receives the body as nested maps and lists.
 */
package com.obvodor.weheallib

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.JsonRequest
import com.obvodor.weheallib.data.requests.ObvoDorJsonObjectRequest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.obvodor.obvodor.app.AppTestRunner

@RunWith(AppTestRunner::class)
class ObvoDorJsonObjectRequestTest {

    @Test
    fun headersCarryTheIdTokenAndAppVersionAndExtrasWin() {
        // This constructor takes url, listener, error listener, ID token and extra headers, and it
        // gives a GET request.
        val request = ObvoDorJsonObjectRequest(
            "http://127.0.0.1/x", { }, null, "token-1", hashMapOf("avc" to "186")
        )
        val headers = request.headers
        // The ID token is sent as a Bearer Authorization header. avn and pltfrm come from the
        // request itself, and avc from the extra map arrives as given.
        assertEquals("Bearer token-1", headers["Authorization"])
        assertEquals("3.11.5", headers["avn"])
        assertEquals("ANDROID", headers["pltfrm"])
        assertEquals("186", headers["avc"])
        assertEquals(Request.Method.GET, request.method)
    }

    @Test
    fun answerReachesTheCallerAsANestedMap() {
        var answer: HashMap<String, Any?>? = null
        val request = ObvoDorJsonObjectRequest(
            Request.Method.POST, "http://127.0.0.1/x", JSONObject(), { answer = it }, null, null
        )
        val body = """{"sts":1,"data":{"list":[1,{"a":null}]}}""".toByteArray()
        // Volley's network dispatcher calls these two in turn; they are protected.
        val parse = JsonObjectRequest::class.java.getDeclaredMethod("parseNetworkResponse", NetworkResponse::class.java)
        val deliver = JsonRequest::class.java.getDeclaredMethod("deliverResponse", Any::class.java)
        parse.isAccessible = true
        deliver.isAccessible = true
        // parseNetworkResponse turns the bytes into a Response. Its result goes to
        // deliverResponse, which calls the listener.
        deliver.invoke(request, (parse.invoke(request, NetworkResponse(body)) as Response<*>).result)
        assertEquals(1, answer!!["sts"])
        val data = answer!!["data"] as Map<*, *>
        // A JSON null inside an object in an array comes out as a Kotlin null, so it equals
        // mapOf("a" to null).
        assertEquals(listOf(1, mapOf("a" to null)), data["list"])
    }
}
