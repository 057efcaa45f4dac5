/*
 * Publishes a user's inbox presence over the realtime emitter as a STATE_CHANGED event. Both
 * methods send the same event envelope with a payload that differs only in the state value: the
 * start code for typing and the stop code for online. The payload nests the inbox key under
 * sp.s.ext.ik, the user key under up.uk and a client timestamp under sp.ct.
 */
package com.obvodor.inbox.data.api

import com.obvodor.connectivity.repos.RealtimeEventEmitter
import javax.inject.Inject
import org.json.JSONObject

class InboxUserStateApiImpl @Inject constructor(
    private val realtimeEventEmitter: RealtimeEventEmitter,
) : InboxUserStateApi {

    companion object {
        private const val TAG = "InboxUserStateApi"
        /**
         * Codes sent as sp.s.val. Online is reported with the stop code, so there is no separate
         * online value.
         */
        private const val TYPING_START = 7
        private const val TYPING_STOP = 8
    }

    override suspend fun makeThisUseStateAsTyping(inboxKey: String, userKey: String) {
        val event = JSONObject(
            mapOf(
                "location" to "asia_south1",
                "name" to "STATE_CHANGED",
                "source" to "inbox~userState"
            )
        )


        val data = JSONObject(
            mapOf(
                "sp" to JSONObject(
                    mapOf(
                        "s" to mapOf(
                            "val" to TYPING_START,
                            "ext" to mapOf("ik" to inboxKey)
                        ),
                        "ct" to System.currentTimeMillis()
                    )
                ),
                "up" to JSONObject(
                    mapOf("uk" to userKey)
                )
            )
        )

        realtimeEventEmitter.emitEventToServer(event, data)    }

    /**
     * Signals online by sending the stop-typing code inside the same envelope and payload shape
     * that makeThisUseStateAsTyping uses.
     */
    override suspend fun makeThisUserStateAsOnline(
        inboxKey: String,
        userKey: String
    ) {
        val event = JSONObject(
            mapOf(
                "location" to "asia_south1",
                "name" to "STATE_CHANGED",
                "source" to "inbox~userState"
            )
        )


        val data = JSONObject(
            mapOf(
                "sp" to JSONObject(
                    mapOf(
                        "s" to mapOf(
                            "val" to TYPING_STOP,
                            "ext" to mapOf("ik" to inboxKey)
                        ),
                        "ct" to System.currentTimeMillis()
                    )
                ),
                "up" to JSONObject(
                    mapOf("uk" to userKey)
                )
            )
        )

        realtimeEventEmitter.emitEventToServer(event, data)
    }
}
