package com.obvodor.healing.userstate.data.models

import com.obvodor.auth.data.enums.Availability
import com.obvodor.healing.call.data.enums.CallSessionType
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.healing.videocall.data.models.VideoCallSessionType

/**
 * Every state carries its numeric code and the userKey it belongs to.
 *
 * Sealed, so a when over these states covers every variant.
 *
 * Sealed, so a `when` over these states can be exhaustive, and adding a variant makes every such
 * `when` fail to compile until it handles the new case. Each variant fixes its identity through
 * defaults: the healee variant sets state 7 and HEALEE, the healer variant sets state 8 and
 * HEALER, and both set VIDEO_CALL. These values stay consistent only while callers leave the
 * defaults alone, because a caller can pass any state or user type explicitly. A new variant
 * should take a state number unused by these two. `imageUrl` has no default, so every construction
 * must supply it, even as null. The name defaults "Listener" and "Anonymous" apply only when the
 * argument is omitted; an empty string passed in is kept as is. Equality covers every field,
 * including the defaults.
 *
 * Sealed, so a `when` over a UserStateModel must cover both cases; a new state class added here
 * makes every exhaustive `when` fail to compile until it is handled.
 *
 * Common type for the user's current session state. Each nested data class also implements marker
 * interfaces for session kind (chat or video), side (healer or healee) and direction (incoming),
 * so callers can branch on those separately. Each class fixes its own default for state,
 * inSessionUserType and healingSessionType, so callers building them normally leave these out and
 * the three stay consistent with the class.
 *
 * Each user state carries a numeric state code as well as its subtype; the code defaults per
 * subtype, so Offline is 0 and an incoming healer video call request is -6 unless a caller passes
 * another value.
 *
 * Sealed-style set of user states; each variant carries the user's key and an integer state code,
 * with extra interfaces marking healee-side, outgoing or error-capable states.
 *
 * Closed set of user states. Each variant also implements side and direction interfaces (healer or
 * healee side, outgoing), so callers can match on those instead of on each class. Both variants
 * here leave requested key, inbox key and session key nullable with no check that any is set.
 * Their defaults differ: the healer call request starts at state -5 as HEALER on CALL, and the
 * healee chat request starts at state -1 as HEALEE on CHAT. otherUserProfileUri has no default, so
 * every construction must pass it.
 *
 * Each subtype fixes its own defaults for state, inSessionUserType and healingSessionType, so a
 * caller building one only has to supply the user key, the other party's key and the profile URI.
 *
 * Sealed, so a when over the subtypes is exhaustive; Reconnecting wraps another UserStateModel as
 * beforeState so it can be restored.
 */
sealed interface UserStateModel {
    val userKey: String
    /**
     * Each subtype supplies its own default code, such as -7 for an outgoing video call request by
     * a healer and 300 for Reconnecting, so the code alone tells states apart.
     */
    val state: Int

    /**
     * Healee side of a call; state defaults to 4, distinct from ONLINE and OFFLINE and from the
     * healer's 5, so the numeric state alone tells the two sides apart.
     */
    data class BusyInCallHealee(
        override val userKey: String,
        override val sessionUID : String,
        override val callSessionType : CallSessionType,
        override val healerName : String ="Listener",
        override val isCallInitiator:Boolean,
        override val isRecordingAllowed : Boolean,
        override val state: Int = 4,
        override val inSessionUserType: InSessionUserType = InSessionUserType.HEALEE,
        override val healingSessionType: HealingSessionType = HealingSessionType.CALL,
        override val imageUrl : String?
    ) : UserStateModel, InCallTypeUserHealingState,
        HealeeSideHealingState

    /**
     * Healer side of a call; state defaults to 5. inboxKey is nullable and has no default, so
     * callers must pass it, even as null.
     */
    data class BusyInCallHealer(
        override val userKey: String,
        override val sessionUID : String,
        override val callSessionType : CallSessionType,
        override val healeeNickname : String ="Anonymous",
        override val isCallInitiator:Boolean,
        override val isRecordingAllowed : Boolean,
        override val inboxKey:String?,
        override val state: Int = 5,
        override val inSessionUserType: InSessionUserType = InSessionUserType.HEALER,
        override val healingSessionType: HealingSessionType = HealingSessionType.CALL,
        override val imageUrl : String?
    ) : UserStateModel, InCallTypeUserHealingState, HealerSideHealingState

    /**
     * Healer side of a chat session; state defaults to 3 and healeeNickname to "Anonymous".
     * inboxKey is nullable here, and the healee variant carries no inboxKey.
     */
    data class BusyInChatHealer(
        override val userKey: String,
        override val sessionUID: String,
        override val healeeNickname: String = "Anonymous",
        override val isChatInitiator: Boolean,
        override val inboxKey: String?,
        override val state: Int = 3,
        override val inSessionUserType: InSessionUserType = InSessionUserType.HEALER,
        override val healingSessionType: HealingSessionType = HealingSessionType.CHAT,
        override val imageUrl: String?
    ) :
        UserStateModel, InChatTypeUserHealingState, HealerSideHealingState

    /**
     * Healee side of a chat session; state defaults to 2, one less than the healer variant, and
     * healerName defaults to "Listener".
     */
    data class BusyInChatHealee(
        override val userKey: String,
        override val sessionUID: String,
        override val healerName: String = "Listener",
        override val isChatInitiator: Boolean,
        override val state: Int = 2,
        override val inSessionUserType: InSessionUserType = InSessionUserType.HEALEE,
        override val healingSessionType: HealingSessionType = HealingSessionType.CHAT,
        override val imageUrl: String?,
    ) : UserStateModel, InChatTypeUserHealingState, HealeeSideHealingState

    /**
     * Represents the state when the healee is currently in a video call session.
     * Provides information about the session, healer, and call initiator.
     *
     * This state is used when videoCall session is started
     *
     * @property userKey Unique identifier for the healee user.
     * @property sessionUID Unique identifier for the current video call session.
     * @property videoCallSessionType Type of the video call session.
     * @property healerName Name of the healer the healee is currently in a session with.
     * @property isVideoCallInitiator Indicates whether the healee initiated the video call.
     * @property isRecordingAllowed Flag indicating if recording is allowed in the current session.
     * @property state State identifier of the model.
     * @property inSessionUserType Type identifier of whether the user is healee or healer.
     */
    data class BusyInVideoCallHealee(
        override val userKey: String,
        override val sessionUID: String,
        override val videoCallSessionType: VideoCallSessionType,
        override val healerName: String = "Listener",
        override val isVideoCallInitiator: Boolean,
        override val isRecordingAllowed: Boolean,
        override val state: Int = 7,
        override val inSessionUserType: InSessionUserType = InSessionUserType.HEALEE,
        override val healingSessionType: HealingSessionType = HealingSessionType.VIDEO_CALL,
        override val imageUrl: String?
    ) : UserStateModel, InVideoTypeUserHealingState, HealeeSideHealingState

    /**
     * Represents the state when the healer is currently in a video call session.
     * Provides information about the session, healee, and call initiator.
     *
     * @property userKey Unique identifier for the healer user.
     * @property sessionUID Unique identifier for the current video call session.
     * @property videoCallSessionType Type of the video call session.
     * @property healeeNickname Nickname of the healee the healer is currently in a session with.
     * @property isVideoCallInitiator Indicates whether the healer initiated the video call.
     * @property isRecordingAllowed Flag indicating if recording is allowed in the current session.
     * @property inboxKey Unique identifier for the inbox entry associated with the session.
     * @property state State identifier of the model.
     * @property inSessionUserType Type identifier of whether the user is healee or healer.
     */
    data class BusyInVideoCallHealer(
        override val userKey: String,
        override val sessionUID: String,
        override val videoCallSessionType: VideoCallSessionType,
        override val healeeNickname: String = "Anonymous",
        override val isVideoCallInitiator: Boolean,
        override val isRecordingAllowed: Boolean,
        override val inboxKey: String?,
        override val state: Int = 8,
        override val inSessionUserType: InSessionUserType = InSessionUserType.HEALER,
        override val healingSessionType: HealingSessionType = HealingSessionType.VIDEO_CALL,
        override val imageUrl: String?
    ) : UserStateModel, InVideoTypeUserHealingState, HealerSideHealingState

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
        private const val ERROR = 400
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
                    availability =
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
                    availability =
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

    /**
     * Defaults fix this state to a healer receiving a call: state -4, HEALER side, CALL session,
     * and not the initiator; callers pass only the session details.
     */
    data class IncomingCallRequestHealer(
        override val userKey: String,
        override val sessionUID: String,
        override val callSessionType: CallSessionType,
        override val healeeNickname: String = "Anonymous",
        override val contentTitle: String,
        override val isRecordingAllowed: Boolean,
        override val chargeRate: String? = null,
        override val isCallInitiator: Boolean = false,
        override val inboxKey: String? = null,
        override val state: Int = -4,
        override val inSessionUserType: InSessionUserType = InSessionUserType.HEALER,
        override val healingSessionType: HealingSessionType = HealingSessionType.CALL,
        override val imageUrl: String?,
    ): UserStateModel, InCallTypeUserHealingState, HealerSideHealingState, IncomingHealingState

    /**
     * Defaults fix this state to a healee receiving a chat: state -2, HEALEE side, CHAT session,
     * and not the initiator.
     */
    data class IncomingChatRequestHealee(
        override val userKey: String,
        override val sessionUID: String,
        override val healerName: String,
        override val contentTitle: String,
        override val chargeRate: String? = null,
        override val isChatInitiator: Boolean = false,
        override val state: Int = -2,
        override val inSessionUserType: InSessionUserType = InSessionUserType.HEALEE,
        override val healingSessionType: HealingSessionType = HealingSessionType.CHAT,
        override val imageUrl: String?,
    ): UserStateModel, InChatTypeUserHealingState, HealeeSideHealingState, IncomingHealingState

    // An incoming chat request as seen by the healer.
    data class IncomingChatRequestHealer(
        override val userKey: String,
        override val sessionUID: String,
        override val healeeNickname: String = "Anonymous",
        override val contentTitle: String,
        override val chargeRate: String? = null,
        override val isChatInitiator: Boolean = false,
        override val inboxKey: String? = null,
        override val state: Int = -2,
        override val inSessionUserType: InSessionUserType = InSessionUserType.HEALER,
        override val healingSessionType: HealingSessionType = HealingSessionType.CHAT,
        override val imageUrl: String?
    ) : UserStateModel,
        InChatTypeUserHealingState,
        HealerSideHealingState,
        IncomingHealingState

    // An incoming video call request as seen by the healee.
    data class IncomingVideoCallRequestHealee(
        override val userKey: String,
        override val sessionUID: String,
        override val videoCallSessionType: VideoCallSessionType,
        override val healerName: String,
        override val contentTitle: String,
        override val isRecordingAllowed: Boolean,
        override val chargeRate: String? = null,
        override val isVideoCallInitiator: Boolean = false,
        override val state: Int = -6,
        override val inSessionUserType: InSessionUserType = InSessionUserType.HEALEE,
        override val healingSessionType: HealingSessionType = HealingSessionType.VIDEO_CALL,
        override val imageUrl: String?
    ) : UserStateModel,
        InVideoTypeUserHealingState,
        HealeeSideHealingState,
        IncomingHealingState

    /**
     * Offline keeps a list of availabilities. afterInQueue is false unless set, and reason stays
     * null unless an error reason is attached.
     */
    data class Offline(
        override val userKey: String,
        val availability: List<Availability>,
        val afterInQueue: Boolean = false,
        override val reason: StateReason?=null,
        override val state: Int = 0,
    ) : UserStateModel, CanHoldErrorStateReason

    /**
     * This state sets the user in session as HEALER and the healing session type as VIDEO_CALL by
     * default. The caller must pass imageUrl explicitly because it has no default, even when it is
     * null.
     */
    data class IncomingVideoCallRequestHealer(
        override val userKey: String,
        override val sessionUID: String,
        override val videoCallSessionType: VideoCallSessionType,
        override val healeeNickname: String,
        override val contentTitle: String,
        override val isRecordingAllowed: Boolean,
        override val chargeRate: String?=null,
        override val isVideoCallInitiator: Boolean = false,
        override val inboxKey: String?=null,
        override val state: Int = -6,
        override val inSessionUserType: InSessionUserType = InSessionUserType.HEALER,
        override val healingSessionType: HealingSessionType = HealingSessionType.VIDEO_CALL,
        override val imageUrl: String?
    ) : UserStateModel, HealerSideHealingState,InVideoTypeUserHealingState,IncomingHealingState

   /**
    * Online defaults its state code to 1; reason is optional and only set when an error reason is
    * attached.
    */
   data class Online(override val userKey: String,
                     val availability: List<Availability>,
                     val reminderString: String? = null,
                     val updatedPolicyId: String? = null,
                     val trainingData: Map<String, Any>? = null,
                     override val reason: StateReason? = null,
                     override val state: Int = 1) : UserStateModel,
      CanHoldErrorStateReason

   /**
    * Outgoing request from a healee: state code defaults to -5, session type to CALL, and
    * healerName falls back to "Listener" when unknown.
    */
   data class OutgoingCallRequestHealee(override val userKey: String,
                                        val requestedHealerKey: String?,
                                        override val healerName: String = "Listener",
                                        override val inboxKey: String? = null,
                                        override val healingSessionKey: String? = null,
                                        override val state: Int = -5,
                                        override val inSessionUserType: InSessionUserType = InSessionUserType.HEALEE,
                                        override val healingSessionType: HealingSessionType = HealingSessionType.CALL,
                                        val extra: HashMap<String, Any>? = null,
                                        override val otherUserProfileUri: String?) : UserStateModel,
      HealeeSideHealingState,
      OutgoingHealingState

    /**
     * Represents the state when a Healer has sent an outgoing call request to a Healee.
     */
    data class OutgoingCallRequestHealer(
        override val userKey: String, // The key of the current user who is requesting the call

        // The healee to whom the healer is sending the call request
        val requestedHealeeKey: String?,

        // The nickname of the requested healee
        override val healeeNickname: String = "Anonymous",

        // The key of the inbox
        override val inboxKey: String? = null,

        override val healingSessionKey: String? = null,

        // The state of the call request (-5 by default)
        override val state: Int = -5,

        // The current user takes part in the session as the healer
        override val inSessionUserType: InSessionUserType = InSessionUserType.HEALER,

        // By default, this is a call type healing session
        override val healingSessionType: HealingSessionType = HealingSessionType.CALL,

        val extra: HashMap<String, Any>? = null,
        override val otherUserProfileUri: String?
    ) : UserStateModel, HealerSideHealingState, OutgoingHealingState

    /**
     * Represents the state when a Healee has sent a request to a specific Healer for an outgoing chat.
     */
    data class OutgoingChatRequestHealee(
        override val userKey: String, // The key of the current user who is requesting the chat

        // The healer to whom the healee is sending the chat request
        val requestedHealerKey: String?,

        // The name of the requested Healer
        override val healerName: String = "Listener",

        // The key of the inbox
        override val inboxKey: String? = null,

        override val healingSessionKey: String? = null,

        // The state of the chat request (-1 by default)
        override val state: Int = -1,

        // Indicates that this is a healee session (as the healee is initiating the chat)
        override val inSessionUserType: InSessionUserType = InSessionUserType.HEALEE,

        // By default, this is a chat type healing session
        override val healingSessionType: HealingSessionType = HealingSessionType.CHAT,

        val extra: HashMap<String, Any>? = null,
        override val otherUserProfileUri: String?
    ) : UserStateModel, HealeeSideHealingState, OutgoingHealingState

    /**
     * The URI is nullable and has no default in either subtype, so every constructor call must
     * pass it explicitly, even when the value is null.
     */
    data class OutgoingChatRequestHealer(
        override val userKey: String,
        val requestedHealeeKey: String?,
        override val healeeNickname: String,
        override val inboxKey: String? = null,
        override val healingSessionKey: String? = null,
        override val state: Int = -1,
        override val inSessionUserType: InSessionUserType = InSessionUserType.HEALER,
        override val healingSessionType: HealingSessionType = HealingSessionType.CHAT,
        val extra: HashMap<String, Any>? = null,
        override val otherUserProfileUri: String?
    ) : UserStateModel, HealerSideHealingState, OutgoingHealingState

    /**
     * The default state here is -7, and the chat request defaults to -1. Code that tells request
     * kinds apart by state depends on these two values staying distinct.
     */
    data class OutgoingVideoCallRequestHealee(
        override val userKey: String,
        val requestedHealerKey: String?,
        override val healerName: String = "Listener",
        override val inboxKey: String? = null,
        override val healingSessionKey: String? = null,
        override val state: Int = -7,
        override val inSessionUserType: InSessionUserType = InSessionUserType.HEALEE,
        override val healingSessionType: HealingSessionType = HealingSessionType.VIDEO_CALL,
        val extra: HashMap<String, Any>? = null,
        override val otherUserProfileUri: String?
    ) : UserStateModel, HealeeSideHealingState, OutgoingHealingState

    //healing state REquesting healing session
    data class OutgoingVideoCallRequestHealer(
        override val userKey: String,
        val requestedHealeeKey: String?,
        override val healeeNickname: String = "Anonymous",

        override val inboxKey: String? = null,
        override val healingSessionKey: String? = null,
        override val state: Int = -7,
        override val inSessionUserType: InSessionUserType = InSessionUserType.HEALER,
        override val healingSessionType: HealingSessionType = HealingSessionType.VIDEO_CALL,
        val extra: HashMap<String, Any>? = null,
        override val otherUserProfileUri: String?,
    ) : UserStateModel, HealerSideHealingState, OutgoingHealingState

    // Keeps the state the user was in before the connection dropped
    data class Reconnecting(
        override val userKey: String,
        val beforeState: UserStateModel,
        override val state: Int = 300,
    ) : UserStateModel

    // A failed state change the UI shows once, then clears
    data class Error(
        override val userKey: String,
        val errorMessage: String,
        override val state: Int = ERROR,
    ) : UserStateModel
}

/**
 * Only Offline, Online and InQueueAsHealee pass. An InQueueAsHealee user stays allowed so the
 * queue state can be kept.
 */
inline fun UserStateModel.isUserAllowedToBeInQueue(): Boolean {
    return when (this) {
        is UserStateModel.Offline -> true
        is UserStateModel.Online -> true
        is UserStateModel.InQueueAsHealee -> true
        else -> false
    }

}

/**
 * Stricter than the queue check, because a user already in a queue cannot send a request.
 */
inline fun UserStateModel.isUserAllowedToSendRequest(): Boolean {
    return when (this) {
        is UserStateModel.Offline -> true
        is UserStateModel.Online -> true
        else -> false
    }

}

inline fun UserStateModel.isUserAllowedToUpdateProfileDetails(): Boolean {
    return when (this) {
        is UserStateModel.Offline -> true
        is UserStateModel.Online -> true
        is UserStateModel.InQueueAsHealee -> true
        else -> false
    }
}

/**
 * Reconnecting and Changing are checked on their own so callers can raise the matching
 * SendSessionRequestException.
 */
inline fun UserStateModel.isReconnecting() = this is UserStateModel.Reconnecting

inline fun UserStateModel.isChanging() = this is UserStateModel.Changing
