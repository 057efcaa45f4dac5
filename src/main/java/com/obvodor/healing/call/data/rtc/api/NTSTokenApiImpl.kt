/*
 * Fetches a token and ICE server list from the healing service and turns the reply into an
 * Example. requestNTSToken builds an authenticated Volley request, queues it through
 * ConnectionRepository and suspends until one of the request's two listeners resumes the coroutine
 * with success or failure. On success the raw HashMap reply passes through createFromHashmap,
 * which hands each iceServers entry to createIceServerFromMap. createFromJSONObject gives the same
 * mapping for an org.json object.
 */
package com.obvodor.healing.call.data.rtc.api

import com.android.volley.VolleyError
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.healing.call.data.rtc.models.Example
import com.obvodor.healing.call.data.rtc.models.IceServer
import com.obvodor.weheallib.data.requests.ObvoDorJsonObjectRequest
import com.obvodor.weheallib.objects.ObvoDorURLs
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class NTSTokenApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository
) : NTSTokenApi {
    companion object {
        private const val TAG = "NTSTokenApi"

        /**
         * Absent keys become empty strings, and non-string values are stored through toString, so
         * a numeric value 3478 becomes "3478".
         */
        private fun createIceServerFromMap(iceServerMap: Map<String, Any>): IceServer {
            val url = iceServerMap["url"]?.toString() ?: ""
            val urls = iceServerMap["urls"]?.toString() ?: ""
            val username = iceServerMap["username"]?.toString() ?: ""
            val credential = iceServerMap["credential"]?.toString() ?: ""

            return IceServer(url, urls, username, credential)
        }

        /**
         * Unlike the JSON path, a missing username or password stays null, and an iceServers value
         * that is absent or not a List yields an empty server list.
         */
        fun createFromHashmap(result: HashMap<String, Any>): Example {

            val username = result["username"]?.toString()
            val password = result["password"]?.toString()

            val iceServersListRaw =
                result["iceServers"] as? List<HashMap<String, Any>> ?: emptyList()

            val iceServers = mutableListOf<IceServer>()

            for (iceServerMap in iceServersListRaw) {
                iceServers.add(createIceServerFromMap(iceServerMap))
            }

            return Example(username, password, iceServers)
        }

        /**
         * optString yields an empty string for a missing key, and an array entry that is not an
         * object becomes an IceServer with all four fields empty.
         */
        fun createFromJSONObject(resultObject: JSONObject): Example {
            val username = resultObject.optString("username")
            val password = resultObject.optString("password")
            val iceServersList = resultObject.optJSONArray("iceServers") ?: JSONArray()
            val iceServersList2 = mutableListOf<IceServer>()

            for (i in 0 until iceServersList.length()) {
                // Convert each ice server entry to an IceServer and add it to the result list
                iceServersList2.add(
                    IceServer(
                        iceServersList.optJSONObject(i)?.optString("url") ?: "",
                        iceServersList.optJSONObject(i)?.optString("urls") ?: "",
                        iceServersList.optJSONObject(i)?.optString("username") ?: "",
                        iceServersList.optJSONObject(i)?.optString("credential") ?: ""
                    )
                )
            }
            return Example(username, password, iceServersList2)

        }
    }

    /**
     * The coroutine is resumed by whichever Volley listener fires, and a network error is returned
     * as Result.failure rather than thrown.
     */
    override suspend fun requestNTSToken(): Result<Example> = suspendCoroutine {


        val url = ObvoDorURLs.HEALING_SERVICE_BASE_URL + "/getNTSTokenTwilio"

        val jsonObjectRequest: ObvoDorJsonObjectRequest = ObvoDorJsonObjectRequest(
            url, { response: HashMap<String, Any?> ->
                val mappedResponse = createFromHashmap(response as HashMap<String, Any>)
                it.resume(Result.success(mappedResponse))
            }, { error: VolleyError ->
                it.resume(Result.failure(error))
            },
            connectionRepository.getAuthIdToken()
        )

        // Until this request is queued and completes, the coroutine stays suspended.
        connectionRepository.addThisRequestToRequestQueue(jsonObjectRequest)
    }
}
