/*
 * Holds the per-session data the healing screens use and builds it from a user state model. create
 * picks a branch by the state's runtime type: chat, call and video states each fill the shared
 * fields plus their own type-specific field, and any other state gives null. updateByNewModel
 * merges a later model into this one. It takes most fields from the newer model but keeps the
 * current user key and any call type, video type and inbox key already set here. The session stage
 * comes from the SessionStageModel contract and defaults to WAITING.
 */
package com.obvodor.healing.session.data.models

import com.obvodor.healing.call.data.enums.CallSessionType
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.healing.userstate.data.models.HealeeSideHealingState
import com.obvodor.healing.userstate.data.models.HealerSideHealingState
import com.obvodor.healing.userstate.data.models.InCallTypeUserHealingState
import com.obvodor.healing.userstate.data.models.InChatTypeUserHealingState
import com.obvodor.healing.userstate.data.models.InVideoTypeUserHealingState
import com.obvodor.healing.userstate.data.models.IncomingHealingState
import com.obvodor.healing.userstate.data.models.UserStateModel
import com.obvodor.healing.session.data.repos.SessionStage
import com.obvodor.healing.session.data.repos.SessionStageModel
import com.obvodor.healing.videocall.data.models.VideoCallSessionType

data class SessionModel constructor(
    val currentAppUserKey: String,
    val sessionKey: String,
    val sessionType: HealingSessionType,
    val isInitiator: Boolean,
    val inSessionUserType: InSessionUserType,
    val otherUserName: String,
    val contentTitle: String,
    val callSessionType: CallSessionType? = null,
    val videoCallSessionType: VideoCallSessionType? = null,
    val isRecordingAllowed: Boolean = true,
    val inboxKey: String? = null,
    val otherUserImageUrl: String?,
    override val sessionStage: SessionStage = SessionStage.WAITING,
) : SessionStageModel {

    /**
     * Returns a new copy and leaves both models unchanged. Example: if this has inboxKey "a" and
     * newModel has "b", the result keeps "a"; if this has null, it takes "b". otherUserImageUrl,
     * isRecordingAllowed and sessionStage are not merged, so a null image URL in newModel replaces
     * a set one.
     */
    fun updateByNewModel(newModel: SessionModel): SessionModel {
        return copy(
            currentAppUserKey = currentAppUserKey,
            sessionKey = newModel.sessionKey,
            sessionType = newModel.sessionType,
            otherUserName = newModel.otherUserName,
            isInitiator = newModel.isInitiator,
            inSessionUserType = newModel.inSessionUserType,
            contentTitle = newModel.contentTitle,
            callSessionType = callSessionType ?: newModel.callSessionType,  // An already stored call session type takes precedence.
            videoCallSessionType = videoCallSessionType ?: newModel.videoCallSessionType,
            isRecordingAllowed = newModel.isRecordingAllowed,
            inboxKey = inboxKey ?: newModel.inboxKey, // If the inbox key is already set. It will be used else new model key is used.
            otherUserImageUrl = newModel.otherUserImageUrl,
            sessionStage = newModel.sessionStage
        )
    }

    companion object {
        private const val TAG = "SessionModel"
        /**
         * Returns null for any state that is not a chat, call or video type. The when branches are
         * tested in order, so a state that matches several of these types is treated as chat
         * first, then call.
         */
        fun create(userStateModel: UserStateModel): SessionModel? {
            //NOTE : Properties not available from the state keep their defaults. The other user's name falls back to a placeholder string
            userStateModel.state
            // Placeholder name used only when the state is neither healee-side nor healer-side.
            val otherUserName: String = "Anonymous"
            // Written by the healer-side branches below and then read as the inboxKey argument; it
            // stays null for healee-side and other states.
            var inboxKey: String? = null

            // Only incoming states carry their own title, and every other state gets this fixed
            // generic title.
            val incomingRequestTitle = when (userStateModel) {
                is IncomingHealingState -> userStateModel.contentTitle
                else -> "Incoming Session Request"
            }

            return when (userStateModel) {
                is InChatTypeUserHealingState -> {
                    // Chat sessions never allow recording and set neither call nor video type, so
                    // both of those stay null.
                    SessionModel(
                        currentAppUserKey = userStateModel.userKey,
                        sessionKey = userStateModel.sessionUID,
                        sessionType = userStateModel.healingSessionType,
                        isInitiator = userStateModel.isChatInitiator,
                        inSessionUserType = userStateModel.inSessionUserType,
                        otherUserName = when(userStateModel){
                            is HealeeSideHealingState -> userStateModel.healerName
                            is HealerSideHealingState -> {
                                // Named arguments are evaluated in the order written, so this
                                // assignment happens before inboxKey is passed; moving that
                                // argument above otherUserName would pass null.
                                inboxKey = userStateModel.inboxKey
                                userStateModel.healeeNickname
                            }
                            else -> otherUserName
                        },
                       contentTitle = incomingRequestTitle,
                        isRecordingAllowed = false,
                        inboxKey = inboxKey,
                        otherUserImageUrl = userStateModel.imageUrl,
                    )
                }

                is InCallTypeUserHealingState -> {
                    // Call sessions take the recording flag from the state and set
                    // callSessionType, leaving videoCallSessionType null.
                    SessionModel(
                        currentAppUserKey = userStateModel.userKey,
                        sessionKey = userStateModel.sessionUID,
                        sessionType = userStateModel.healingSessionType,
                        isInitiator = userStateModel.isCallInitiator,
                        inSessionUserType = userStateModel.inSessionUserType,
                        contentTitle = incomingRequestTitle,
                        callSessionType = userStateModel.callSessionType,
                        isRecordingAllowed = userStateModel.isRecordingAllowed,
                        otherUserName = when(userStateModel){
                        is HealeeSideHealingState -> userStateModel.healerName
                        is HealerSideHealingState -> {
                            inboxKey = userStateModel.inboxKey
                            userStateModel.healeeNickname
                        }
                        else -> otherUserName
                        },
                        inboxKey = inboxKey,
                        otherUserImageUrl = userStateModel.imageUrl
                    )
                }

                is InVideoTypeUserHealingState -> {
                    // Video sessions follow the call branch but fill videoCallSessionType instead
                    // of callSessionType.
                    SessionModel(
                        currentAppUserKey = userStateModel.userKey,
                        sessionKey = userStateModel.sessionUID,
                        sessionType = userStateModel.healingSessionType,
                        isInitiator = userStateModel.isVideoCallInitiator,
                        inSessionUserType = userStateModel.inSessionUserType,
                        contentTitle = incomingRequestTitle,
                        videoCallSessionType = userStateModel.videoCallSessionType,
                        isRecordingAllowed = userStateModel.isRecordingAllowed,
                        otherUserName = when(userStateModel){
                            is HealeeSideHealingState -> userStateModel.healerName
                            is HealerSideHealingState -> {
                                inboxKey = userStateModel.inboxKey
                                userStateModel.healeeNickname
                            }
                            else -> otherUserName
                        },
                        inboxKey = inboxKey,
                        otherUserImageUrl = userStateModel.imageUrl
                    )
                }
                else -> {
                    userStateModel.state
                    // Unsupported states produce no session model, so callers must handle null.
                    null
                }
            }
        }
    }
}
