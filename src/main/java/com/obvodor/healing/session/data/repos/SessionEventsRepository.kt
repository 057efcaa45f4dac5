/*
 * Holds two in-memory message flags and, from construction on, copies session metadata events from
 * the realtime "session~event" channel into the local database through the DAO. The flags change
 * only through the two setters and are read through read-only StateFlow views; the listener never
 * touches them. Each event is checked for a usable key, creation time and value, then routed by
 * its name to an insert, update or remove call.
 */
package com.obvodor.healing.session.data.repos

import com.obvodor.connectivity.repos.RealtimeEventEmitter
import com.obvodor.healing.database.dao.SessionDataDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Objects
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope keeps one instance per component, so the listener started in init runs once per
 * component rather than once per injection.
 */
@Singleton
class SessionEventsRepository @Inject constructor(
    private val externalCoroutineScope: CoroutineScope,
    private val realtimeEventEmitter: RealtimeEventEmitter,
    internal val sessionDataDao: SessionDataDao
) {

    companion object {
        private const val TAG = "SessionEventsRepository"
    }

    /**
     * Both flows start at false and zero until a setter runs; setting a value equal to the current
     * one emits nothing new to collectors.
     */
    private val userMessageAvailableMutableStateFlow = MutableStateFlow(false)
    private val userMessageCountMutableStateFlow = MutableStateFlow(0)

    /** The running chat session's message flags, as SessionRepository passes them on from the chat client. */
    val userMessageAvailableStateFlow: StateFlow<Boolean> get() = userMessageAvailableMutableStateFlow
    val userMessageCountStateFlow: StateFlow<Int> get() = userMessageCountMutableStateFlow

    fun setUserMessageAvailableState(isAvailable: Boolean) { userMessageAvailableMutableStateFlow.value = isAvailable }

    fun setUserMessageCountState(count: Int) { userMessageCountMutableStateFlow.value = count }

    init {
        externalCoroutineScope.launch(
            Dispatchers.IO + SupervisorJob()
        ) {
            // Mirrors session metadata events from the realtime channel into the local database
            realtimeEventEmitter.getRealtimeEventsFlow("session~event", HashMap()).collect { (attrs, data) ->
                withContext(Dispatchers.IO) {
                    // Catching per event keeps one failing database call from ending the
                    // collection of later events.
                    try {
                        Objects.toString(attrs)
                        Objects.toString(data)

                        val eventType = attrs.optString("name")

                        val sessionKey = data.optString("sk")
                        val creationTime = data.optLong("ct")
                        val sessionData = data.optJSONObject("value")

                        // An empty key, a creation time of zero or less, or a missing value object
                        // drops the event without touching the database.
                        if(sessionKey.isNullOrEmpty() || creationTime <= 0 || sessionData == null) {
                            Objects.toString(sessionData)
                            return@withContext
                        }

                        // Event names other than the three below are ignored.
                        when(eventType) {
                            "MTDT_ADDED" -> {

                                sessionDataDao.insertTheseValueNode(sessionKey, creationTime, sessionData)

                            }
                            "MTDT_CHANGED" -> {

                                sessionDataDao.updateTheseValueNode(sessionKey, creationTime, sessionData)

                            }
                            "MTDT_REMOVED" -> {

                                // Removal passes no creation time, though the check above still
                                // requires a positive one.
                                sessionDataDao.removeTheseValueNode(sessionKey, sessionData)

                            }
                        }

                    } catch (e: Exception) {
                        e.message
                    }
                }
            }

        }
    }
}
