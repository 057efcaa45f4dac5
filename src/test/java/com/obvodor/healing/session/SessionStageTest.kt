/*
 * Checks how a user state maps onto a session stage and onto a session client. stageOf passes a
 * state through toSessionStageResource and unwraps the Success resource, so a state that gives any
 * other resource fails by a cast error. chosenFor builds a SessionModel from a state and hands it
 * to SessionClient.getInstance along with three factories. Each factory throws a Chosen carrying
 * its own label, so the test learns which factory was asked to create a client without ever
 * building one. If getInstance returns without calling any factory, chosenFor gives "none".
 */
package com.obvodor.healing.session

import com.obvodor.healing.call.data.enums.CallSessionType
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.healing.session.data.clients.CallSessionClient
import com.obvodor.healing.session.data.clients.CallSessionClientFactory
import com.obvodor.healing.session.data.clients.ChatSessionClient
import com.obvodor.healing.session.data.clients.ChatSessionClientFactory
import com.obvodor.healing.session.data.clients.SessionClient
import com.obvodor.healing.session.data.clients.VideoCallSessionClient
import com.obvodor.healing.session.data.clients.VideoCallSessionClientFactory
import com.obvodor.healing.session.data.models.SessionModel
import com.obvodor.healing.session.data.repos.ObvoDorUserStateResource
import com.obvodor.healing.session.data.repos.SessionStage
import com.obvodor.healing.session.data.repos.toSessionStageResource
import com.obvodor.healing.userstate.data.models.UserStateModel
import org.junit.Assert.assertEquals
import org.junit.Test

class SessionStageTest {

    /**
     * A healer's incoming chat request for session s1, which is expected to become a waiting chat
     * session seen from the healer's side.
     */
    private val incomingChat = UserStateModel.IncomingChatRequestHealer(
        userKey = "u1", sessionUID = "s1", contentTitle = "Chat request", imageUrl = null
    )
    /**
     * A healee busy in a WEBRTC call for session s2. The same instance is reused below as the
     * wrapped state inside Reconnecting and Changing.
     */
    private val busyInCall = UserStateModel.BusyInCallHealee(
        userKey = "u1", sessionUID = "s2", callSessionType = CallSessionType.WEBRTC, isCallInitiator = true,
        isRecordingAllowed = false, imageUrl = null
    )

    private fun stageOf(state: UserStateModel) =
        (state.toSessionStageResource() as ObvoDorUserStateResource.Success).data

    @Test
    fun incomingRequestWaitsAndBusyStateIsOngoing() {
        // The cast reaches the session fields beyond the stage. It fails if a state that carries a
        // session yields some other kind of model.
        val waiting = stageOf(incomingChat) as SessionModel
        assertEquals(SessionStage.WAITING, waiting.sessionStage)
        assertEquals("s1", waiting.sessionKey)
        assertEquals(InSessionUserType.HEALER, waiting.inSessionUserType)
        val ongoing = stageOf(busyInCall) as SessionModel
        assertEquals(SessionStage.ONGOING, ongoing.sessionStage)
        assertEquals(HealingSessionType.CALL, ongoing.sessionType)
    }

    @Test
    fun statesWithoutSessionEndItAndTransitionsKeepIt() {
        // States with no session UID, such as plain Online or a healee's outgoing request, report
        // ENDED.
        assertEquals(SessionStage.ENDED, stageOf(UserStateModel.Online("u1", emptyList())).sessionStage)
        assertEquals(
            SessionStage.ENDED,
            stageOf(UserStateModel.OutgoingChatRequestHealee("u1", "h1", otherUserProfileUri = null)).sessionStage
        )
        // Reconnecting and Changing both wrap the busy call, yet each reports its own stage rather
        // than the ONGOING stage of the state it wraps.
        assertEquals(SessionStage.RECONNECTING, stageOf(UserStateModel.Reconnecting("u1", busyInCall)).sessionStage)
        assertEquals(
            SessionStage.CHANGING,
            stageOf(UserStateModel.Changing("u1", busyInCall, UserStateModel.Online("u1", emptyList()))).sessionStage
        )
    }

    /**
     * Each factory throws this to report that getInstance chose it. It is a RuntimeException, so
     * create can throw it in place of returning a client.
     */
    private class Chosen(val type: String) : RuntimeException()

    private val chat = object : ChatSessionClientFactory {
        override fun create(sessionModel: SessionModel): ChatSessionClient = throw Chosen("chat")
    }
    private val call = object : CallSessionClientFactory {
        override fun create(sessionModel: SessionModel): CallSessionClient = throw Chosen("call")
    }
    private val video = object : VideoCallSessionClientFactory {
        override fun create(sessionModel: SessionModel): VideoCallSessionClient = throw Chosen("video")
    }

    private fun chosenFor(state: UserStateModel): String = try {
        // SessionModel.create gives a nullable model, and !! makes a state with no session fail
        // the test with a NullPointerException.
        SessionClient.getInstance(chat, call, video, SessionModel.create(state)!!)
        "none"
    } catch (e: Chosen) {
        e.type
    }

    @Test
    fun sessionClientIsChosenPerSessionType() {
        // An incoming chat request picks the chat factory, a busy call picks the call factory, and
        // an incoming video request picks the video factory.
        assertEquals("chat", chosenFor(incomingChat))
        assertEquals("call", chosenFor(busyInCall))
        assertEquals(
            "video",
            chosenFor(
                UserStateModel.IncomingVideoCallRequestHealee(
                    userKey = "u1", sessionUID = "s3",
                    videoCallSessionType = com.obvodor.healing.videocall.data.models.VideoCallSessionType.WEBRTC,
                    healerName = "L", contentTitle = "Video", isRecordingAllowed = true, imageUrl = null
                )
            )
        )
    }
}
