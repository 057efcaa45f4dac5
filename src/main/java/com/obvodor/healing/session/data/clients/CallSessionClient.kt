/*
 * Runs a call-type healing session on top of SessionClient and links a call client to the
 * session's shared state. Construction picks the call client from the session model's call type.
 * It passes the client four callbacks that mark this user accepted or online, cancel the request
 * or exit the session, each run on IO in the internal scope. It then starts three collectors on
 * the current user state, this user's in-session status and the other user's in-session status.
 * Exit and cancel requests go to the call client's hangup first and reach the base class only once
 * the client reports it is hanging up. The internal scope is cancelled on clear, while work that
 * must finish afterwards runs on the external scope.
 */
package com.obvodor.healing.session.data.clients

import android.content.Context
import com.google.firebase.database.DatabaseReference
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.firebase.data.FirebaseKeys
import com.obvodor.firebase.data.FirebaseReference
import com.obvodor.healing.call.data.clients.HealingSessionCallClient
import com.obvodor.healing.call.data.clients.RTCCallClient
import com.obvodor.healing.call.data.enums.CallSessionType
import com.obvodor.healing.chat.data.apis.ModerationApi
import com.obvodor.healing.database.HealingDatabase
import com.obvodor.healing.healing.data.ObvoDorHealing
import com.obvodor.healing.healing.data.apis.OtherUserDetailsOfThisSessionApi
import com.obvodor.healing.healing.data.apis.ReportAnySessionApi
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.enums.OutputPort
import com.obvodor.healing.healing.data.managers.ObvoDorVibratorManager
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.healing.healing.data.objects.EndCause
import com.obvodor.healing.healing.data.repositories.UpdateUserNicknameRepository
import com.obvodor.healing.session.data.models.SessionModel
import com.obvodor.healing.userstate.data.apis.InSessionUserStateApi
import com.obvodor.healing.userstate.data.enums.HealingSessionStatus
import com.obvodor.healing.userstate.data.models.UserStateModel
import com.obvodor.healing.userstate.data.repos.UserStateRepository
import com.obvodor.healing.worker.ClearSessionDataWorkerManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Created through assisted injection so each instance is bound to one SessionModel; the overridden
 * properties satisfy SessionClient's abstract dependencies, and the rest are passed to the base
 * constructor.
 */
class CallSessionClient @AssistedInject constructor(
   override val otherUserDetailsOfThisSessionApi: OtherUserDetailsOfThisSessionApi,
   override val inSessionUserStateApi: InSessionUserStateApi,
   override val reportAnySessionApi: ReportAnySessionApi,
   override val moderationApi: ModerationApi,
   override val obvoDorAnalytics: ObvoDorAnalytics,
   override val obvoDorCrashlytics: ObvoDorCrashlytics,
   override val obvoDorHealing: ObvoDorHealing,
   override val authRepository: AuthRepository,
   override val userStateRepository: UserStateRepository,
   override val updateUserNicknameRepository: UpdateUserNicknameRepository,
   override val connectionRepository: ConnectionRepository,
   override val vibratorManager: ObvoDorVibratorManager,
   override val externalCoroutineScope: CoroutineScope,
   override val clearSessionDataWorkerManager: ClearSessionDataWorkerManager,
   webRTCCallClientFactory: WebRTCCallClient.Factory,
   @ApplicationContext applicationContext: Context,
   firebaseKeys: FirebaseKeys,
   firebaseReference: FirebaseReference,
   healingDatabase: HealingDatabase,
   @Assisted("sessionModel") sessionModel: SessionModel
) : SessionClient(
   applicationContext,
   firebaseKeys,
   firebaseReference,
   sessionModel,
   healingDatabase
) {
   companion object {
      /**
       * Prefix for the fromWhere strings sent with the analytics state events below.
       */
      private const val TAG = "CallSessionClient"
   }

   // CoroutineScopes
   private val internalCoroutineScope = CoroutineScope(Dispatchers.Default)

   // Properties
   override val healingSessionType = HealingSessionType.CALL
   /**
    * Assigned on each emission of the current user state collector and read when restoring the
    * online or offline state, so that collector must have emitted before a terminal status
    * arrives.
    */
   override lateinit var currentUserStateModel: UserStateModel

   // Flow
   val currentOutputFlow: StateFlow<OutputPort>
   /**
    * Satisfies the base class hook by handing out the call client's audio output flow as is.
    */
   override val currentOutputMutableStateFlow get() = currentOutputFlow

   // Call Session properties
   private val callSessionType: CallSessionType = sessionModel.callSessionType!!

   /**
    * Guards makeThisUserReadyToAcceptCall so the call client's initialize runs at most once per
    * instance.
    */
   private var isCallClientInitialized: Boolean = false
   private val callSessionTransactionReference: DatabaseReference
   private val callSessionMessagesReference: DatabaseReference

   private val healingSessionCallClient: HealingSessionCallClient

   init {

      // Both references are children of this session's node and are handed to the call client as
      // its transaction and message channels.
      callSessionTransactionReference = healingSessionReference.child(firebaseKeys.TRANSACTION)
      callSessionMessagesReference = healingSessionReference.child(firebaseKeys.MESSAGES)

      when (callSessionType) {
         CallSessionType.WEBRTC -> {
            // Callback order matters to the factory: accepted, online, cancel with a cause, then
            // stop with a cause and extra values.
            healingSessionCallClient = WebRTCCallClient.provideWebRTCallClientFactory(
               webRTCCallClientFactory,
               callSessionTransactionReference,
               callSessionMessagesReference,
               sessionModel,
               {
                  internalCoroutineScope.launch(Dispatchers.IO) {
                     makeThisUserStateAsAccepted()
                  }
               },
               {
                  internalCoroutineScope.launch(Dispatchers.IO) {
                     makeThisUserStateAsOnline()
                  }
               },
               { cancelCause ->
                  internalCoroutineScope.launch(Dispatchers.IO) {
                     cancelThisHealingSessionRequest(cancelCause)
                  }
               },
               { callStoppedCause, extraValues ->
                  internalCoroutineScope.launch(Dispatchers.IO) {

                     exitThisOngoingHealingSession(callStoppedCause, extraValues)
                  }
               }
            )

            currentOutputFlow =
               healingSessionCallClient.callAudioManagerClient.currentOutputFlow
            internalCoroutineScope.launch {
               // stateIn(this) turns the repository flow into a StateFlow tied to this collector's
               // scope, so each new user state is stored before the busy check runs.
               userStateRepository.currentUserStateFlow.stateIn(this).collect {
                  currentUserStateModel = it

                  if (it is UserStateModel.BusyInCallHealee || it is UserStateModel.BusyInCallHealer) {
                     externalCoroutineScope.launch(Dispatchers.IO) {
                        // Launched on the external scope so call initialization is not cut short
                        // when the internal scope is cancelled.
                        makeThisUserReadyToAcceptCall()
                     }
                  }
               }
            }

            internalCoroutineScope.launch {
               thisUserInSessionStateStateFlow.stateIn(this).collect {

                  // Only the initiator hears ringing, and only while its status is -1 or 0. For
                  // example, an initiator at 0 rings, and a move to 1 stops it; a non-initiator
                  // always stops.
                  if (sessionModel.isInitiator && it in listOf(-1, 0)) {
                     playRingingSound()
                  } else {
                     stopRingingSound()
                  }

                  // Values -3, -2 and 4 end the session for this user: a 100 ms vibration, then
                  // the previous presence is restored and the session data is cleared.
                  if (it == -3 || it == -2 || it == 4) {

                     vibratorManager.crateOneShotVibration(100L)

                     externalCoroutineScope.launch(Dispatchers.IO) {
                        // restore the user's last online/offline state
                        if (userStateRepository.getLastUserIfOnlineOffline() == 1) {
                           obvoDorAnalytics.logUserStateAsSpecialEvent(
                              state = 1,
                              fromWhere = "$TAG:${Throwable().stackTrace[0].lineNumber}"
                           )
                           userStateRepository.makeUserStateAsOnline(
                              currentUserStateModel.userKey,
                              userStateRepository.getAvailabilityFromLocal()
                           )
                        } else {
                           obvoDorAnalytics.logUserStateAsSpecialEvent(
                              state = 0,
                              fromWhere = "$TAG:${Throwable().stackTrace[0].lineNumber}"
                           )
                           userStateRepository.makeUserStateAsOffline(
                              currentUserStateModel.userKey,
                              userStateRepository.getAvailabilityFromLocal()
                           )
                        }

                        // clear session data
                        clearSessionDataWorkerManager.clearThisSessionData(sessionModel.sessionKey)
                     }

                     // Cancels the internal scope, which also ends this collector; the external
                     // launch above is unaffected and finishes on its own.
                     clearHealingSessionRepository()
                  }
               }
            }

            internalCoroutineScope.launch {
               otherUserInSessionStatusStateFlow.stateIn(this).collect {

                  // Any terminal status of the other user silences ringing before the specific
                  // handling below.
                  if (it in listOf(
                        -3,
                        4,
                        -2
                     )
                  ) {
                     stopRingingSound()
                  }

                  when (it) {
                     -3 -> {
                        vibratorManager.crateOneShotVibration(100L)
                        // A -3 from the other user exits this session with an Expired cause.
                        exitThisExpiredCallSession(
                           EndCause.Expired(
                              "Other user status was Expired"
                           )
                        )
                     }

                     4 -> {
                        vibratorManager.crateOneShotVibration(100L)
                        // A healer is shown the ended-by-healee dialog and left to the auto exit
                        // timer; a healee exits at once.
                        if (sessionModel.inSessionUserType == InSessionUserType.HEALER) {
                           showSessionEndedByHealeeDialogMutableLiveData.postValue(true)
                           initializeAutoExit()
                        } else {
                           exitThisOngoingCallSession(EndCause.Exited("Listener was Exited"))
                        }
                     }

                     -2 -> {
                        vibratorManager.crateOneShotVibration(100L)
                        // A -2 from the other user exits with an Exited cause whose message
                        // records the cancellation.
                        exitThisCancelledCallSession(EndCause.Exited("Other user status was Cancelled"))
                     }
                  }

               }
            }
         }

      }
   }

   /**
    * Each of these three wrappers runs the shared exit on the external scope, so it survives
    * clearing, and returns the Job for callers that need to wait or cancel.
    */
   fun exitThisCancelledCallSession(cancelledCause: EndCause.Exited): Job =
      externalCoroutineScope.launch(Dispatchers.IO) {
         exitThisOngoingHealingSession(cancelledCause, null)
      }

   fun exitThisExpiredCallSession(expiredCause: EndCause.Expired): Job =
      externalCoroutineScope.launch(Dispatchers.IO) {
         exitThisOngoingHealingSession(expiredCause, null)
      }

   fun exitThisOngoingCallSession(exitCause: EndCause.Exited): Job =
      externalCoroutineScope.launch(Dispatchers.IO) {
         exitThisOngoingHealingSession(exitCause, null)
      }

   suspend fun makeThisUserReadyToAcceptCall() {
      if (isCallClientInitialized.not()) {
         // The flag is set before the suspending initialize, so a second call made during
         // initialization skips it.
         isCallClientInitialized = true
         healingSessionCallClient.initialize()
      }
   }

   override suspend fun cancelThisHealingSessionRequest(cancelCause: EndCause.Cancelled) {
      stopRingingSound()

      // Every cancellation of the request is logged as a reject, together with the session type
      // and this user's role.
      obvoDorAnalytics.logAcceptRejectIncomingCallRequest(
         sessionModel.sessionKey,
         "reject",
         healingSessionType.name,
         sessionModel.inSessionUserType.name
      )

      // When no hangup is in progress the call client is asked to hang up; a call made once hangup
      // has begun goes to the base cancellation.
      if (healingSessionCallClient.isHangingUp.not()) {
         healingSessionCallClient.hangup(cancelCause, null)
      } else {
         super.cancelThisHealingSessionRequest(cancelCause)
      }


   }

   override fun clearHealingSessionRepository() {
      // Base cleanup runs first, then the internal scope is cancelled, stopping every collector
      // started in init.
      super.clearHealingSessionRepository()
      internalCoroutineScope.cancel()
   }

   override suspend fun exitThisOngoingHealingSession(
      exitCause: EndCause,
      extraValues: Map<String, Any?>?
   ) {
      // Same routing as cancellation: the call client's hangup gets the cause and extra values
      // while it is not hanging up, otherwise the base exit runs.
      if ((healingSessionCallClient.isHangingUp).not()) {
         healingSessionCallClient.hangup(
            exitCause,
            extraValues
         )
      } else {
         super.exitThisOngoingHealingSession(exitCause, extraValues)
      }
   }

   fun getCallConnectionStabilityFlow(): Flow<String?> {
      // Only an RTCCallClient reports stability; a combined value appears once both flows have
      // emitted, and other-user status 4 turns it into "Call Ended". Other clients get a flow that
      // holds null.
      return if (healingSessionCallClient is RTCCallClient) {
         otherUserInSessionStatusStateFlow.combine(
            healingSessionCallClient.getCallConnectionStabilityFlow()
         ) { otherUserInSessionStatus, callConnectionStability ->
            return@combine if (otherUserInSessionStatus == 4) {
               "Call Ended"
            } else {
               callConnectionStability
            }
         }
      } else {
         MutableStateFlow(null)
      }
   }

   fun isBluetoothHeadsetAvailableFlow(): Flow<Boolean> {
      // The bluetooth and mute flows come straight from the call client's audio manager.
      return healingSessionCallClient.callAudioManagerClient.isBluetoothHeadsetAvailableFlow()
   }

   fun isCallOnMuteFlow(): Flow<Boolean> {
      return healingSessionCallClient.callAudioManagerClient.isCallOnMuteFlow()
   }

   override fun onSetHealingSessionStatus(value: HealingSessionStatus?) {
      super.onSetHealingSessionStatus(value)
      // Reaching ONGOING is what starts an RTC client sending data to the other user; other
      // statuses and other clients do nothing more here.
      if (value == HealingSessionStatus.ONGOING) {
         if (healingSessionCallClient is RTCCallClient) healingSessionCallClient.startSendingDataToOtherUser()
      }
   }

   override suspend fun onSetThisUserInSessionStatus(value: Int) {
      // The base status update runs first; then -3 and 4 hang up with a system cause unless a
      // hangup is already under way, and other values need nothing more.
      super.onSetThisUserInSessionStatus(value)
      when (value) {
         -3 -> {
            if (healingSessionCallClient.isHangingUp) return
            healingSessionCallClient.hangup(
               EndCause.Expired("Expired by the system"),
               null
            )
         }

         4 -> {
            if (healingSessionCallClient.isHangingUp) return
            healingSessionCallClient.hangup(
               EndCause.Exited("Exited by the system"),
               null
            )
         }
      }
   }

   /**
    * The three toggles change only the audio state held by the call client's audio manager; no
    * session status is touched.
    */
   fun toggleBluetooth() {
      healingSessionCallClient.callAudioManagerClient.toggleBluetooth()
   }

   fun toggleCallMic() {
      healingSessionCallClient.callAudioManagerClient.toggleCallMic()
   }

   fun toggleSpeaker() {
      healingSessionCallClient.callAudioManagerClient.toggleSpeaker()
   }


}
