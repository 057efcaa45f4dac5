package com.obvodor.healing.userstate.data.models

import com.obvodor.auth.data.enums.Availability
import com.obvodor.healing.call.data.enums.CallSessionType
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.models.HealingSessionType

interface UserStateModel {
    val userKey: String
    val state: Int

    companion object {
        const val OFFLINE = 0
        const val ONLINE = 1
        private const val CONNECTED = 201
        private const val DISCONNECTED = 200
        private const val RECONNECTING = 300
        private const val CHANGING = 301
        private const val BUSY_IN_CHAT_HEALEE = 2
        private const val BUSY_IN_CHAT_EXPERT = 3
        private const val BUSY_IN_CALL_HEALEE = 4
        private const val BUSY_IN_CALL_EXPERT = 5
        private const val BUSY_IN_VIDEO_CALL_HEALEE = 7
        private const val BUSY_IN_VIDEO_CALL_EXPERT = 8
        private const val INCOMING_CHAT_REQUEST = -2
        private const val INCOMING_CALL_REQUEST = -4
        private const val INCOMING_VIDEO_CALL_REQUEST = -6
        private const val OUTGOING_CHAT_REQUEST = -1
        private const val OUTGOING_CALL_REQUEST = -5
        private const val OUTGOING_VIDEO_CALL_REQUEST = -7
        private const val IN_QUEUE = 6
        private val TAG = UserStateModel::class.java.simpleName

        fun createFromHashmap(data: HashMap<String, Any?>): UserStateModel? {
            // A missing "userKey" entry becomes the text "null" rather than failing, since
            // toString() is applied to the nullable value.
            val userKey = data["userKey"].toString()
            // An absent or differently typed "extras" falls back to an empty map, so availability
            // parsing still runs.
            val extras =
                data["extras"] as? HashMap<String, Any?> ?: hashMapOf()

            // A missing or non-numeric "status" makes toInt() throw NumberFormatException; only 0
            // and 1 produce a model, every other code returns null.
            val model = when (data["status"].toString().toInt()) {

                // OFFLINE OR ONLINE
                OFFLINE -> Offline(
                    userKey = userKey,
                    availabilityState =
                        extras["avlblt"]
                            .toString()
                            .split(",")
                            .map {
                                // Each comma-separated item is mapped separately, so "a,b" yields
                                // two entries; a missing "avlblt" is parsed as the single text
                                // "null".
                                Availability.valueOfString(it)
                            }
                )

                ONLINE -> Online(
                    userKey = userKey,
                    availabilityState =
                        extras["avlblt"]
                            .toString()
                            .split(",")
                            .map {
                                Availability.valueOfString(it)
                            }
                )

                else -> null
            }
            return model
        }

    }

    /**
     * Wraps a transition: currentState may be null when nothing preceded it, while upcomingState
     * is always given.
     */
    data class Changing(
        override val userKey: String,
        val currentState: UserStateModel?,
        val upcomingState: UserStateModel,
        override val state: Int = CHANGING
    ) :
        UserStateModel

    /**
     * requestedListenerKey is nullable, so a queued healee need not target a specific listener.
     */
    data class InQueueAsHealee(
        override val userKey: String,
        val requestedListenerKey: String?,
        override val state: Int = IN_QUEUE
    ) :
        UserStateModel

    /**
     * Defaults mark this as a healee receiving a call they did not start; imageUrl has no default
     * and must be passed.
     */
    data class IncomingCallRequestHealee(
        override val userKey: String,
        override val sessionUID: String,
        override val callSessionType: CallSessionType,
        override val healerName: String,
        override val contentTitle: String,
        override val isRecordingAllowed: Boolean,
        override val chargeRate: String? = null,
        override val isCallInitiator: Boolean = false,
        override val state: Int = INCOMING_CALL_REQUEST,
        override val inSessionUserType: InSessionUserType = InSessionUserType.HEALEE,
        override val healingSessionType: HealingSessionType = HealingSessionType.CALL,
        override val imageUrl: String?
    ) :
        UserStateModel, InCallTypeUserHealingState, HealeeSideHealingState, IncomingHealingState


}
