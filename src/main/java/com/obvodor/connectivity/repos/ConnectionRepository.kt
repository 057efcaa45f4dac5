/*
 * Connects the app to its backend over Volley HTTP requests, Firebase callable functions and a
 * Socket.IO socket for realtime events. Each outgoing realtime event is a JSON object with an
 * "attr" object and a "data" string holding the base64 of the UTF-8 JSON payload. These events go
 * into shared flows, and the get...Flow methods decode them and filter them by source. The
 * connectivity state is kept both in a plain field and in a StateFlow. The init block creates the
 * flows and then starts collecting the auth user flow, passing each user to ConnectionUserLambda.
 */
package com.obvodor.connectivity.repos

import com.android.volley.NetworkError
import com.android.volley.RequestQueue
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.google.android.gms.tasks.Task
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.functions.FirebaseFunctions
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.auth.data.repos.AuthRepository
import io.socket.client.Ack
import io.socket.client.Socket
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import okio.ByteString.Companion.decodeBase64
import okio.ByteString.Companion.encodeUtf8
import org.json.JSONObject

@Singleton
class ConnectionRepository @Inject constructor(private val authRepository: AuthRepository, private val firebaseFunctions: FirebaseFunctions, private val volleyRequestQueue: RequestQueue, val externalCoroutineScope: CoroutineScope, private val obvoDorAnalytics: ObvoDorAnalytics, val firebaseDatabase: FirebaseDatabase) : RealtimeEventEmitter, RealtimeStateEmitter, RealtimeConnectionState {
    /**
     * setCurrentConnectivityState compares against this field, not the flow. The flow is updated
     * in a launched coroutine, so for a moment the field can be ahead of the flow.
     */
    private var currentConnectivityState: ConnectivityState
    private val connectivityStateMutableStateFlow: MutableStateFlow<ConnectivityState>
    /**
     * While this is null, handleThisEvent keeps waiting and emitEventToServer skips the socket
     * emit.
     */
    var mSocket: Socket? = null
    val realtimeEventsMutableStateFlow: MutableSharedFlow<JSONObject>
    private val realtimeEventsForAppOnlyMutableStateFlow: MutableSharedFlow<JSONObject>
    val realtimeServerStatesMutableStateFlow: MutableSharedFlow<JSONObject>

    companion object {
        private const val TAG = "ConnectionRepository"
    }

    /**
     * The policy gives every attempt the same timeout, with no backoff. retry rethrows once
     * retryCount reaches maxNumRetries, so maxNumRetries = 2 allows three attempts, and the
     * default 0 makes the first failure final.
     */
    public fun addThisRequestToRequestQueue(stringRequest: JsonObjectRequest, tag: String? = null, initialTimeoutMs: Int = 30000, maxNumRetries: Int = 0) {
        if (tag != null) {
            stringRequest.setTag(tag)
        }
        stringRequest.setRetryPolicy(object : RetryPolicy {
            private var retryCount = 0

            override fun getCurrentTimeout(): Int = initialTimeoutMs

            override fun getCurrentRetryCount(): Int = retryCount

            override fun retry(error: VolleyError) {
                if (retryCount >= maxNumRetries) {
                    throw error
                }
                retryCount++
            }
        })
        volleyRequestQueue.add(stringRequest)
    }

    public fun callHttpsCallableFunction(functionName: String, data: Any? = null): Task<HashMap<*, *>> {
        // Reading task.result throws if the call failed, so the failure carries into the returned
        // task. A non-map result fails the cast and also fails the task.
        return this.firebaseFunctions.getHttpsCallable(functionName).call(data).continueWith { task ->
            val map: HashMap<*, *> = task.result.data as HashMap<*, *>
            map
        }
    }

    public fun cancelAllRequestsWithTag(tag: String) {
        // Only requests whose tag equals this one are cancelled. Requests added without a tag are
        // never matched.
        volleyRequestQueue.cancelAll(tag)
    }

    // Waits for the socket to connect, retrying once per second, and gives up after five retries.
    private suspend fun handleThisEvent(newJSONObject: JSONObject, retryCount: Int = 0) {
        // The first call uses retryCount 0. Each check from 0 through 5 that finds no connected
        // socket waits one second and recurses, and the call with 6 throws, so it gives up after
        // about six seconds.
        if (retryCount > 5) {
            throw NetworkError()
        }
        val socket = mSocket
        if (socket != null) {
            if (socket.connected()) {
                // The empty Ack means this returns once the socket takes the emit, without waiting
                // for the server to answer.
                socket.emit("APP_EVENT", arrayOf(newJSONObject), Ack { })
                return
            }
            delay(1.seconds)
            handleThisEvent(newJSONObject, retryCount + 1)
            return
        }
        delay(1.seconds)
        handleThisEvent(newJSONObject, retryCount + 1)
    }

    internal fun setCurrentConnectivityState(connectivityState: ConnectivityState) {
        // A repeated state triggers no flow emit and no analytics.
        if (this.currentConnectivityState == connectivityState) {
            return
        }
        this.currentConnectivityState = connectivityState
        // Launched because this function does not suspend. The two analytics calls below run at
        // once, before the launched emit happens.
        externalCoroutineScope.launch {
            connectivityStateMutableStateFlow.emit(connectivityState)
        }
        obvoDorAnalytics.logConnectionStateSpecialEvent(connectivityState.name)
        obvoDorAnalytics.setUserProperty("connectionState", connectivityState.name)
    }

    fun getAuthIdToken(): String? = authRepository.getAuthIdToken()

    override val connectivityStateFlow: StateFlow<ConnectivityState>
        get() = connectivityStateMutableStateFlow

    override suspend fun emitEventForAppOnly(attributes: JSONObject, data: JSONObject) {
        // This never touches the socket. The event is only delivered to collectors of
        // getRealtimeEventsForAppOnly.
        this.realtimeEventsForAppOnlyMutableStateFlow.emit(JSONObject(mapOf("attr" to attributes, "data" to data.toString().encodeUtf8().base64())))
    }

    /**
     * This returns success with {"sts":"SUCCESS"} once the event is emitted, or failure with the
     * exception from handleThisEvent, usually NetworkError after the retries run out.
     */
    override suspend fun emitEventForOnlyServer(attributes: JSONObject, data: JSONObject): Result<JSONObject> {
        val newJSONObject = JSONObject(mapOf("attr" to attributes, "data" to data.toString().encodeUtf8().base64()))
        val result = runCatching { handleThisEvent(newJSONObject) }
        if (result.isSuccess) {
            return Result.success(JSONObject(mapOf("sts" to "SUCCESS")))
        }
        val exception = result.exceptionOrNull()
        return Result.failure(exception ?: NetworkError())
    }

    override suspend fun emitEventToServer(attributes: JSONObject, data: JSONObject) {
        val newJSONObject = JSONObject(mapOf("attr" to attributes, "data" to data.toString().encodeUtf8().base64()))
        // This checks only for null, not connected(). Either way the event is also pushed to
        // realtimeEventsMutableStateFlow, so local collectors see their own outgoing events.
        val socket = mSocket
        if (socket != null) {
            socket.emit("APP_EVENT", arrayOf(newJSONObject), Ack { })
        }
        externalCoroutineScope.launch(Dispatchers.IO) {
            realtimeEventsMutableStateFlow.emit(newJSONObject)
        }
    }

    override fun getRealtimeEventsFlow(source: String, dataFiltersMap: HashMap<String, Any>): Flow<Pair<JSONObject, JSONObject>> {
        // getJSONObject throws in the collector if "attr" is missing. Invalid base64 decodes to
        // null and becomes "{}". Every filter entry must equal data.opt(key), so an empty map
        // passes all events from the source. A filter value of Int 5 matches parsed data {"id":5},
        // but 5L does not, because org.json parses small numbers as Integer.
        return realtimeEventsMutableStateFlow.filterNotNull()
            .map { event -> event.getJSONObject("attr") to JSONObject(event.optString("data").decodeBase64()?.utf8() ?: "{}") }
            .filter { (attributes, data) -> attributes.optString("source") == source && dataFiltersMap.all { (key, value) -> data.opt(key) == value } }
    }

    override fun getRealtimeEventsForAppOnly(source: String, dataFiltersMap: HashMap<String, Any>): Flow<Pair<JSONObject, JSONObject>> {
        // Same decoding and filtering as getRealtimeEventsFlow, applied to the app-only events.
        return realtimeEventsForAppOnlyMutableStateFlow.filterNotNull()
            .map { event -> event.getJSONObject("attr") to JSONObject(event.optString("data").decodeBase64()?.utf8() ?: "{}") }
            .filter { (attributes, data) -> attributes.optString("source") == source && dataFiltersMap.all { (key, value) -> data.opt(key) == value } }
    }

    override fun getRealtimeServerStatesFlow(source: String, dataFiltersMap: HashMap<String, Any>): Flow<Pair<JSONObject, JSONObject>> {
        // Same decoding and filtering, applied to the server states flow.
        return realtimeServerStatesMutableStateFlow.filterNotNull()
            .map { event -> event.getJSONObject("attr") to JSONObject(event.optString("data").decodeBase64()?.utf8() ?: "{}") }
            .filter { (attributes, data) -> attributes.optString("source") == source && dataFiltersMap.all { (key, value) -> data.opt(key) == value } }
    }

    init {
        this.currentConnectivityState = ConnectivityState.INITIALIZING
        this.connectivityStateMutableStateFlow = MutableStateFlow(ConnectivityState.INITIALIZING)
        // With no replay or buffer, emit suspends until every current collector takes the value,
        // and values emitted while nothing is collecting are lost.
        this.realtimeEventsMutableStateFlow = MutableSharedFlow()
        this.realtimeServerStatesMutableStateFlow = MutableSharedFlow()
        this.realtimeEventsForAppOnlyMutableStateFlow = MutableSharedFlow()
        // The flows are assigned before this launch because ConnectionUserLambda gets this
        // repository and may use them as soon as the collector starts.
        externalCoroutineScope.launch(Dispatchers.IO) {
            // Each user state opens (signed in) or closes the socket, for the life of
            // externalCoroutineScope.
            val connectionUserLambda = ConnectionUserLambda(this@ConnectionRepository)
            // collectLatest cancels an unfinished lambda call when a new user value arrives.
            authRepository.currentAppUserFlow.collectLatest { connectionUserLambda(it) }
        }
    }
}
