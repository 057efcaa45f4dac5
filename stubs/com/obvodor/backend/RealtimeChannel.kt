// Stand-in for the app's backend realtime channel (socket.io on the backend host): APP_EVENT from the app (acked),
// SERVER_EVENT and SERVER_STATE to the app (acked by it). Runs netty-socketio, which speaks the Engine.IO 4 /
// Socket.IO 4 protocol of io.socket:socket.io-client 2.x; events for a user who is not connected wait until they are.
package com.obvodor.backend

import com.corundumstudio.socketio.AckCallback
import com.corundumstudio.socketio.Configuration
import com.corundumstudio.socketio.SocketIOClient
import com.corundumstudio.socketio.SocketIOServer
import java.nio.charset.StandardCharsets.UTF_8
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

internal class RealtimeChannel(port: Int, private val onAppEvent: (userKey: String, attr: Map<String, Any?>, data: Map<String, Any?>) -> Any?) {
    private val server = SocketIOServer(Configuration().apply { hostname = "127.0.0.1"; this.port = port })
    private val clients = ConcurrentHashMap<String, CopyOnWriteArrayList<SocketIOClient>>()
    private val pending = ConcurrentHashMap<String, MutableList<Pair<String, Map<String, Any?>>>>()
    /** Every SERVER_EVENT / SERVER_STATE sent, in order, as (userKey, channel, payload); tests may read it. */
    val sent = CopyOnWriteArrayList<Triple<String, String, Map<String, Any?>>>()
    private val handshaken = ConcurrentHashMap.newKeySet<UUID>()

    init {
        server.addConnectListener { c ->
            val uk = c.handshakeData.getSingleUrlParam("userKey")
            if (uk.isNullOrEmpty() || uk == "null") c.disconnect()
            // netty-socketio calls this first at the Engine.IO handshake, before it answers the client's socket.io
            // CONNECT; an event sent then reaches socket.io-client unconnected, which buffers it and hands it on with
            // the event name as its first argument. Leaving the namespace's room makes netty-socketio call this again
            // once it has answered the CONNECT, when a socket.io server's "connection" comes.
            else if (handshaken.add(c.sessionId)) c.leaveRoom(c.namespace.name)
            else {
                clients.getOrPut(uk) { CopyOnWriteArrayList() }.add(c)
                pending.remove(uk)?.forEach { (channel, payload) -> send(c, uk, channel, payload) }
            }
        }
        server.addDisconnectListener { c -> handshaken.remove(c.sessionId); clients.values.forEach { it.remove(c) } }
        server.addEventListener("APP_EVENT", Map::class.java) { c, payload, ack ->
            val uk = c.handshakeData.getSingleUrlParam("userKey")
            @Suppress("UNCHECKED_CAST")
            val attr = (Json.plain(payload["attr"]) as? Map<String, Any?>).orEmpty()
            val data = decode(payload["data"]?.toString())
            val answer = runCatching { onAppEvent(uk, attr, data) }.getOrElse { mapOf("sts" to "SERVER_ERROR", "msg" to it.message) }
            if (ack.isAckRequested) ack.sendAckData(answer ?: mapOf("sts" to "SUCCESS"))
        }
    }

    fun start() = server.start()
    fun stop() = server.stop()

    fun isConnected(uk: String) = clients[uk].orEmpty().isNotEmpty()

    /** Sends a SERVER_EVENT {attr:{source,name,…}, data: base64(JSON)} to every socket of [uk]. */
    fun event(uk: String, source: String, name: String, data: Any?) = emit(uk, "SERVER_EVENT", source, name, data)

    /** Sends a SERVER_STATE in the same form; the app keeps the latest one per source. */
    fun state(uk: String, source: String, name: String, data: Any?) = emit(uk, "SERVER_STATE", source, name, data)

    private fun emit(uk: String, channel: String, source: String, name: String, data: Any?) {
        val payload = mapOf(
            "attr" to mapOf("source" to source, "name" to name, "version" to "0", "ct" to System.currentTimeMillis()),
            "data" to Base64.getEncoder().encodeToString(Json.write(data).toByteArray(UTF_8)),
        )
        sent += Triple(uk, channel, payload)
        val sockets = clients[uk].orEmpty()
        if (sockets.isEmpty()) synchronized(pending) { pending.getOrPut(uk) { mutableListOf() }.add(channel to payload) }
        else sockets.forEach { send(it, uk, channel, payload) }
    }

    private fun send(c: SocketIOClient, uk: String, channel: String, payload: Map<String, Any?>) {
        c.sendEvent(channel, object : AckCallback<Any>(Any::class.java, 30) {
            override fun onSuccess(result: Any?) {}
            override fun onTimeout() { synchronized(pending) { pending.getOrPut(uk) { mutableListOf() }.add(channel to payload) } }
        }, payload)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun decode(data: String?): Map<String, Any?> = if (data.isNullOrEmpty()) emptyMap() else runCatching {
            Json.readMap(String(Base64.getDecoder().decode(data), UTF_8))
        }.getOrElse { Json.readMap(data) }
    }
}
