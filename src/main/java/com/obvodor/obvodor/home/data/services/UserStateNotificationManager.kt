/*
 * Mirrors the user's healing state into the tray. A collector started at construction stores every
 * state from UserStateRepository and either posts or removes the incoming request notification.
 * The class is a singleton and the collector runs in the injected app-wide scope, so one
 * collection runs as long as that scope and is not tied to any service or screen.
 * getCurrentAppUserHealingState returns whatever the collector stored last, or null before the
 * first emission. showIncomingRequestNotification picks the other user's name, builds a session
 * intent with incomingRequestScreenIntent, and posts under one fixed tray id, so cancelling that
 * id clears it.
 */
package com.obvodor.obvodor.home.data.services

import android.content.Context
import android.content.Intent
import android.media.Ringtone
import com.obvodor.healing.call.ui.activities.CallBaseActivity
import com.obvodor.healing.call.ui.activities.CallSessionActivityIntentModel
import com.obvodor.healing.chat.ui.activities.ChatBaseActivity
import com.obvodor.healing.chat.ui.activities.ChatSessionActivityIntentModel
import com.obvodor.healing.userstate.data.models.HealeeSideHealingState
import com.obvodor.healing.userstate.data.models.HealerSideHealingState
import com.obvodor.healing.userstate.data.models.InCallTypeUserHealingState
import com.obvodor.healing.userstate.data.models.InChatTypeUserHealingState
import com.obvodor.healing.userstate.data.models.InVideoTypeUserHealingState
import com.obvodor.healing.userstate.data.models.IncomingHealingState
import com.obvodor.healing.userstate.data.models.UserStateModel
import com.obvodor.healing.userstate.data.repos.UserStateRepository
import com.obvodor.healing.videocall.ui.activity.VideoCallBaseActivity
import com.obvodor.healing.videocall.ui.activity.VideoCallSessionActivityIntentModel
import com.obvodor.notifications.data.models.ObvoDorNotification
import com.obvodor.notifications.data.models.ObvoDorNotificationChannel
import com.obvodor.notifications.data.models.ObvoDorNotificationStyle
import com.obvodor.notifications.data.repo.NotificationsRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps the latest user state for [MainService], which reads it when the service is stopped or
 * its task is removed, and owns the ringer the service releases when it is destroyed. While the
 * state is an incoming request, the request notification is up on the HEALING_SESSION_REQUEST
 * channel (its ringtone rings), opening the incoming-request screen; it goes when the request ends.
 */
@Singleton
class UserStateNotificationManager @Inject constructor(
    userStateRepository: UserStateRepository,
    externalScope: CoroutineScope,
    @ApplicationContext private val context: Context,
    private val notificationsRepository: NotificationsRepository,
) {
    /**
     * The collector writes this on the scope's Default dispatcher threads and callers may read it
     * from any thread, so volatile makes each read see the latest stored state.
     */
    @Volatile
    private var currentAppUserHealingState: UserStateModel? = null

    private var notificationRinger: Ringtone? = null

    init {
        externalScope.launch {
            userStateRepository.currentUserStateFlow.collect {
                currentAppUserHealingState = it
                // Every state that is not an incoming request cancels the tray id, even when
                // nothing is posted. A new incoming state posts again under the same id and
                // replaces the previous notification.
                if (it is IncomingHealingState) showIncomingRequestNotification(it)
                else notificationsRepository.cancelThisNotification(INCOMING_REQUEST_NOTIFICATION_TRAY_ID)
            }
        }
    }

    fun getCurrentAppUserHealingState(): UserStateModel? = currentAppUserHealingState

    fun releaseNotificationRinger() {
        // The ringer is stopped first and then cleared, so a second call finds null and does
        // nothing.
        notificationRinger?.stop()
        notificationRinger = null
    }

    /** Tapping the notification, or its full-screen intent, opens the request's screen, which accepts or rejects it. */
    private fun showIncomingRequestNotification(state: UserStateModel) {
        state as IncomingHealingState
        // Healer-side states show the healee's nickname. Any other state is treated as healee
        // side, and a state of neither kind throws ClassCastException here.
        val otherUserName = (state as? HealerSideHealingState)?.healeeNickname ?: (state as HealeeSideHealingState).healerName
        val channel = ObvoDorNotificationChannel.HEALING_SESSION_REQUEST
        val notification = ObvoDorNotification.createCustomNotification(
            notificationKey = INCOMING_REQUEST_NOTIFICATION_TRAY_ID,
            notificationTrayId = INCOMING_REQUEST_NOTIFICATION_TRAY_ID,
            notificationStyle = ObvoDorNotificationStyle.NormalNotificationStyle,
            notificationTitle = otherUserName,
            notificationBody = state.contentTitle,
            notificationChannel = channel,
        )
        // This uses showNotificationWithThisTray with a notification built here rather than
        // showNotification, so the content intent is the session screen from
        // incomingRequestScreenIntent instead of the one-argument build.
        notificationsRepository.showNotificationWithThisTray(
            INCOMING_REQUEST_NOTIFICATION_TRAY_ID,
            notification.buildAndroidNotification(
                context, incomingRequestScreenIntent(state, otherUserName), channel.useFullScreenIntent(channel)
            ).build()
        )
    }

    /** The session screen with the extras MainActivityViewModel.resetUserHealingSessionState gives it. */
    private fun incomingRequestScreenIntent(state: UserStateModel, otherUserName: String): Intent {
        val contentTitle = (state as IncomingHealingState).contentTitle
        // Only healer-side states carry an inbox key; for healee-side states it stays null in
        // every intent model.
        val inboxKey = (state as? HealerSideHealingState)?.inboxKey
        // Call and video states are matched first, and everything else is cast to
        // InChatTypeUserHealingState, so a state of none of the three types throws here. The extra
        // key strings decide under which name the target activity receives its model.
        return when (state) {
            is InCallTypeUserHealingState -> Intent(context, CallBaseActivity::class.java).putExtra(
                "callSessionData", CallSessionActivityIntentModel(
                    state.userKey, state.sessionUID, state.callSessionType, otherUserName, contentTitle,
                    state.inSessionUserType, state.isRecordingAllowed, state.isCallInitiator, inboxKey
                )
            )

            is InVideoTypeUserHealingState -> Intent(context, VideoCallBaseActivity::class.java).putExtra(
                "videoCallSessionData", VideoCallSessionActivityIntentModel(
                    state.userKey, state.sessionUID, state.videoCallSessionType, otherUserName, contentTitle,
                    state.inSessionUserType, state.isRecordingAllowed, state.isVideoCallInitiator, inboxKey
                )
            )

            else -> Intent(context, ChatBaseActivity::class.java).putExtra(
                "chatSessionIntentData", ChatSessionActivityIntentModel(
                    state.userKey, (state as InChatTypeUserHealingState).sessionUID, otherUserName, contentTitle,
                    state.inSessionUserType, state.isChatInitiator, inboxKey
                )
            )
        }
    }

    companion object {
        /**
         * This id is both the key and the tray id, so all incoming requests share one tray slot.
         * Any other notification posted under this id would replace it, or be cancelled by the
         * collector.
         */
        private const val INCOMING_REQUEST_NOTIFICATION_TRAY_ID = 12125
    }
}
