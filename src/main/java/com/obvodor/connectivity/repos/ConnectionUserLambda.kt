/*
 * Creates, wires and tears down the Socket.IO connection for the signed-in user and turns its
 * events into repository updates. invoke replaces any previous socket with a new one whose query
 * carries the user key, registers the listener fields, then connects; for a non-success user it
 * only closes and clears the socket. Connection listeners set the repository's connectivity state,
 * while SERVER_EVENT and SERVER_STATE payloads go to the repository's ack functions on the IO
 * dispatcher, which publish them to flows and answer the server.
 */
package com.obvodor.connectivity.repos

import com.obvodor.auth.data.models.ObvoDorUser
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.weheallib.objects.ObvoDorURLs
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import okio.ByteString.Companion.decodeBase64

internal class ConnectionUserLambda(private val repository: ConnectionRepository) {

    val disconnectedState = Emitter.Listener {
        repository.setCurrentConnectivityState(ConnectivityState.DISCONNECTED)
    }

    val emitServerState = Emitter.Listener {
        // The state payload has to be a JSON object before it is forwarded
        it[0] as JSONObject
        repository.externalCoroutineScope.launch(Dispatchers.IO) {
            repository.serverStateAckLambda(it)
        }
    }

    val connectedAndFirebaseRestartState = Emitter.Listener {
        repository.setCurrentConnectivityState(ConnectivityState.CONNECTED)
        // Taking Firebase offline and then online again makes the database reconnect each time the
        // socket connects.
        repository.firebaseDatabase.goOffline()
        repository.firebaseDatabase.goOnline()
    }

    val connectionErrorState = Emitter.Listener {
        repository.setCurrentConnectivityState(ConnectivityState.DISCONNECTED)
    }

    operator fun invoke(currentAppUser: ObvoDorUserResource<ObvoDorUser>): Unit {
        if (currentAppUser is ObvoDorUserResource.Success<ObvoDorUser>) {
            // The old socket is shut down first so that its listeners stop changing state once it
            // is replaced.
            repository.mSocket?.disconnect()
            repository.mSocket?.close()
            repository.mSocket = IO.socket(
                ObvoDorURLs.OBVODOR_APP_URL,
                IO.Options.builder()
                    .setForceNew(true)
                    .setTransports(arrayOf("websocket", "polling"))
                    .setUpgrade(true)
                    .setRememberUpgrade(true)
                    .setQuery("userKey=${currentAppUser.data.userKey}&platform=ANDROID&avc=258&avn=3.11.5")
                    .setReconnection(true)
                    .build()
            ).apply {

                on(Socket.EVENT_CONNECT, connectedAndFirebaseRestartState)
                on(Socket.EVENT_DISCONNECT, disconnectedState)
                on(Socket.EVENT_CONNECT_ERROR, connectionErrorState)
                on("SERVER_EVENT") {
                    // A missing or non-object first argument falls back to an empty object instead
                    // of throwing here.
                    val data = it[0] as? JSONObject ?: JSONObject()
                    val attr = data.optJSONObject("attr")
                    val dataStr = data.optString("data")
                    val decodeString = dataStr?.decodeBase64()
                    val dataBytes = decodeString?.utf8()
                    // Malformed event data fails here, before the event is forwarded
                    val datObj = dataBytes?.let(::JSONObject) ?: JSONObject()
                    repository.externalCoroutineScope.launch(Dispatchers.IO) {
                        // The whole argument array is passed on so that the ack callback, which
                        // the server sends as the second argument, can be answered.
                        repository.serverEventAckLambda(it, currentAppUser, attr, dataStr)
                    }
                }
                on("SERVER_STATE", emitServerState)
            }
            repository.mSocket!!.connect()

            // State becomes CONNECTED as soon as connect() is called, before EVENT_CONNECT fires.
            repository.setCurrentConnectivityState(ConnectivityState.CONNECTED)
        } else {
            repository.mSocket?.disconnect()
            repository.mSocket?.close()
            repository.mSocket = null
        }
    }



}
