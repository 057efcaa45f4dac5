/*
 * Builds analytics events and sends them to the server through
 * ConnectionRepository.emitEventToServer, each tagged with the current user's key. On construction
 * it collects the auth repository's current-user flow, and every emission carrying a user stores
 * that key and logs an APP_OPEN event. logAppEvent needs the key to be set, so it polls for it
 * once a second and reports a crash and drops the event if it is still missing.
 */
package com.obvodor.connectivity.repos

import com.facebook.applinks.AppLinkData
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.repos.AuthRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

@Singleton
class AppEventRepository @Inject constructor(
    private val authRepository: AuthRepository,
    private val connectionRepository: ConnectionRepository,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val externalCoroutineScope: CoroutineScope
) {

    /**
     * Written by the init collector and read by logAppEvent; stays null until the flow delivers a
     * user.
     */
    internal var currentAppUserKey: String? = null

    init {
        // Runs for the lifetime of the injected scope, so repeated user emissions log repeated
        // APP_OPEN events.
        externalCoroutineScope.launch(Dispatchers.IO) {
            authRepository.currentAppUserFlow.collect {
                it.data?.let { appUser ->
                    currentAppUserKey = appUser.userKey
                    // The key is assigned first, so the event launched here normally finds it
                    // already set.
                    logAppOpen()
                }
            }
        }
    }

    private fun logAppOpen() {
        externalCoroutineScope.launch(Dispatchers.IO) {
            val eventName = "APP_OPEN"
            // "ct" is the client time in epoch milliseconds.
            val eventParams = JSONObject(mapOf("ct" to System.currentTimeMillis()))
            logAppEvent(eventName = eventName, eventParams = eventParams)
        }
    }

    suspend fun logFbAppLinkData(appLinkData: AppLinkData) {
        logAppEvent(
            eventName = "FB_APP_LINK",
            eventParams = JSONObject(mapOf("targetUri" to appLinkData.targetUri?.toString(), "ct" to System.currentTimeMillis()))
        )
    }

    suspend fun logAppEvent(eventName: String, eventParams: JSONObject, retry: Int = 0) {
        // Attempts 0, 1 and 2 each wait one second, so a missing key gives up after about three
        // seconds, on the call with retry 3.
        if (retry > 2) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(
                NullPointerException(
                    "$TAG logAppEvent: currentAppUserKey is Null, eventName $eventName"
                )
            )
            return
        }

        withContext(Dispatchers.IO) {
            when (val appUserKey = currentAppUserKey) {
                null -> {
                    // The retry recurses inside withContext, so the caller stays suspended until
                    // the event is sent or dropped.
                    delay(1000)
                    logAppEvent(
                        eventName, eventParams, retry + 1
                    )
                    return@withContext
                }

                else -> {
                    val eventPayload = JSONObject(
                        mapOf(
                            "location" to "asia_south1",
                            "name" to eventName,
                            "source" to "app~event",
                        )
                    )

                    // "aep" wraps the caller's parameters and "up" carries the user key as "uk".
                    val eventData = JSONObject(
                        mapOf(
                            "aep" to eventParams,
                            "up" to JSONObject(mapOf("uk" to appUserKey))
                        )
                    )

                    connectionRepository.emitEventToServer(
                        eventPayload, eventData
                    )
                }
            }
        }
    }

    companion object {
        private const val TAG = "AppEventRepository"
    }
}
