/*
 * Fetches the next user to auto-connect with from the healing service. It builds a
 * getNextUserToAutoConnect URL that carries the current user key, with the session type's enum
 * name as medium. It then queues a request holding the auth ID token through ConnectionRepository.
 * The call stays suspended until one of two listeners resumes it with a data map or a failure.
 */
package com.obvodor.inbox.autoconnect.data.apis

import android.net.Uri
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.weheallib.data.requests.ObvoDorJsonObjectRequest
import com.obvodor.weheallib.objects.ObvoDorURLs
import javax.inject.Inject
import kotlin.coroutines.suspendCoroutine

class AutoConnectApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository,
) : AutoConnectApi {

    companion object {
        private const val TAG = "AutoConnectApi"
    }

    override suspend fun getUserToAutoConnect(
        selectedSessionType: HealingSessionType,
        currentAppUserKey: String
    ): Result<HashMap<String, Any?>> = suspendCoroutine { cont ->

        val url = Uri.parse(ObvoDorURLs.HEALING_SERVICE_BASE_URL).buildUpon()
            .appendPath("getNextUserToAutoConnect")
            .appendQueryParameter("currentAppUserKey", currentAppUserKey)
            .appendQueryParameter("medium", selectedSessionType.name)
            .build()
            .toString()

        // Both listeners share one continuation, and only one of them should resume it.
        val stringRequest = ObvoDorJsonObjectRequest(
            url,
            UserToAutoConnectSuccessListener(cont),
            UserToAutoConnectErrorListener(cont),
            connectionRepository.getAuthIdToken()
        )

        connectionRepository.addThisRequestToRequestQueue(stringRequest)
    }
}
