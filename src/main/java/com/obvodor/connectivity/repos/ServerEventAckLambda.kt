/*
 * Publishes the raw server event to the realtime events flow, then acknowledges it through the Ack
 * passed as the second argument. The acknowledgement echoes the user key, attr and still-encoded
 * data string. The cast to Success throws for any other user resource.
 */
package com.obvodor.connectivity.repos

import com.obvodor.auth.data.models.ObvoDorUser
import com.obvodor.auth.data.repos.ObvoDorUserResource
import org.json.JSONObject

internal suspend fun ConnectionRepository.serverEventAckLambda(
    args: Array<out Any?>,
    currentAppUser: ObvoDorUserResource<ObvoDorUser>,
    attr: JSONObject?,
    dataStr: String
) {
    realtimeEventsMutableStateFlow.emit(
        value = args[0] as JSONObject
    )
    val ack = args[1] as io.socket.client.Ack
    ack.call(
        org.json.JSONObject(
            mapOf(
                "cauk" to (currentAppUser as ObvoDorUserResource.Success<ObvoDorUser>).data.userKey,
                "attr" to attr,
                "data" to dataStr
            )
        )
    )
}
