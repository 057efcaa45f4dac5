package com.obvodor.healing.userstate.data.models

import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.healing.videocall.data.models.VideoCallSessionType

/**
 * Sealed, so a `when` over these states can be exhaustive, and adding a variant makes every such
 * `when` fail to compile until it handles the new case. Each variant fixes its identity through
 * defaults: the healee variant sets state 7 and HEALEE, the healer variant sets state 8 and
 * HEALER, and both set VIDEO_CALL. These values stay consistent only while callers leave the
 * defaults alone, because a caller can pass any state or user type explicitly. A new variant
 * should take a state number unused by these two. `imageUrl` has no default, so every construction
 * must supply it, even as null. The name defaults "Listener" and "Anonymous" apply only when the
 * argument is omitted; an empty string passed in is kept as is. Equality covers every field,
 * including the defaults.
 */
sealed interface UserStateModel{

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


}
