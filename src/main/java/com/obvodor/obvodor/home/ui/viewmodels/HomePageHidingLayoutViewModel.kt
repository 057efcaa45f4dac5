/*
 * Backs a home-screen layout for the signed-in user. It turns the repository's live user state
 * into a UserStateUiState and derives Boolean and text LiveData from the auth user, the leave info
 * and that UI state. It also switches the user between online and offline, saving the availability
 * choice locally before the state-change coroutine starts. resetUserHealingSessionState reads one
 * snapshot of the current state and, depending on its type, either reopens the running chat, call
 * or video-call screen with a rebuilt intent model or launches a reset coroutine. All asynchronous
 * work runs in viewModelScope, so it is cancelled when the view model is cleared.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.enums.Availability
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.healing.call.ui.activities.CallBaseActivity
import com.obvodor.healing.call.ui.activities.CallSessionActivityIntentModel
import com.obvodor.healing.chat.ui.activities.ChatBaseActivity
import com.obvodor.healing.chat.ui.activities.ChatSessionActivityIntentModel
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.userstate.data.models.HealeeSideHealingState
import com.obvodor.healing.userstate.data.models.HealerSideHealingState
import com.obvodor.healing.userstate.data.models.InCallTypeUserHealingState
import com.obvodor.healing.userstate.data.models.InChatTypeUserHealingState
import com.obvodor.healing.userstate.data.models.InVideoTypeUserHealingState
import com.obvodor.healing.userstate.data.models.IncomingHealingState
import com.obvodor.healing.userstate.data.models.StateReason
import com.obvodor.healing.userstate.data.models.UserStateModel
import com.obvodor.healing.userstate.data.repos.UserStateRepository
import com.obvodor.healing.userstate.ui.uistates.UserStateUiState
import com.obvodor.healing.videocall.ui.activity.VideoCallBaseActivity
import com.obvodor.healing.videocall.ui.activity.VideoCallSessionActivityIntentModel
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.locally.data.ObvoDorSharedPrefKeys
import com.obvodor.obvodor.home.data.repos.ChatTemplatesRepository
import com.obvodor.obvodor.home.data.repos.ExpertsLeaveRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt supplies every dependency. Most are internal rather than private, so code in the same
 * module that is handed this view model, such as the helper objects constructed with it below, can
 * read them; the chat templates repository and the crash logger stay private.
 */
@HiltViewModel
class HomePageHidingLayoutViewModel @Inject constructor(
    internal val authRepository: AuthRepository,
    internal val userStateRepository: UserStateRepository,
    internal val expertsLeaveRepository: ExpertsLeaveRepository,
    private val chatTemplatesRepository: ChatTemplatesRepository,
    internal val obvoDorAnalytics: ObvoDorAnalytics,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    internal val obvoDorLocally: ObvoDorLocally,
    internal val obvoDorSharedPrefKeys: ObvoDorSharedPrefKeys
) : ViewModel() {
    companion object {
        /**
         * Log tag for the debug lines in this class. At 22 characters it fits under the
         * 23-character tag limit that older Android versions enforce.
         */
        private const val TAG = "HomePageHidingLayoutVM"
    }

    /**
     * Starts at Loading so an observer gets a value before the repository's first emission.
     * MediatorLiveData only observes its source while it has active observers of its own, so the
     * repository state is not followed when nothing watches this screen.
     */
    private val userStateUiStateMediatorLiveData = MediatorLiveData<UserStateUiState>().apply {
        value = UserStateUiState.Loading
        // The observer object is handed both the mediator and this view model. addSource runs
        // once, in the initializer, so the same source is never registered twice with different
        // observers, which would throw.
        addSource(userStateRepository.currentUserStateLiveData, UserStateUiStateObserver(this@apply, this@HomePageHidingLayoutViewModel))
    }

    /**
     * The getter builds a new mapped LiveData on every read, so a caller should read it once and
     * keep observing that instance rather than re-reading the property.
     */
    val populateListenerActivityDashBoardLayoutLiveData : LiveData<Boolean>
        get() = authRepository.currentAppUserLiveData.map(populateListenerActivityDashBoardLayoutLiveData1())

    /**
     * Like the property above, this getter builds a fresh mapping of the current app user on every
     * read.
     */
    val showAutoConnectButtonLiveData : LiveData<Boolean>
        get() = authRepository.currentAppUserLiveData.map(ShowAutoConnectButtonLiveData1)

    /**
     * Fire-and-forget: the method returns as soon as the coroutine is launched, and callers get no
     * result or error back. A null offlineReason is passed through unchanged.
     */
    fun setOfflineUserStateWithThisErrorReason(
        userKey: String,
        availability: List<Availability>,
        offlineReason: StateReason?
    ) {
        Log.d(TAG, "setOfflineUserStateWithThisErrorReason, userKey: $userKey, offlineReason: $offlineReason")
        viewModelScope.launch {
            // The helper receives a new mutable copy of availability, so later changes to the
            // caller's list do not reach it. It is constructed and then invoked at once inside the
            // coroutine.
            SetOfflineUserStateWithThisErrorReason1(
                this@HomePageHidingLayoutViewModel,
                userKey,
                availability.toMutableList(),
                offlineReason
            )()
        }
    }

    /**
     * Just delegates, so this also saves the availability preference locally and logs the
     * "switch_to_online" click.
     */
    fun changeAvailabilityWithOnlineState(userKey: String, availability: List<Availability>) {
        Log.d(TAG, "changeAvailabilityWithOnlineState, availability: $availability")
        switchToOnlineState(userKey, availability)
    }

   /**
    * When the leave info carries no data, the text falls back to "0 h". asLiveData collects the
    * flow only while the LiveData is observed. Each read of the getter creates a new collector.
    */
   val thisUserDailyOnlineActiveHoursLiveData : LiveData<String>
       get() = expertsLeaveRepository.getDetailedLeaveInfoStateFlow.map { it.data?.dailyDurationShortString ?: "0 h" }.asLiveData()

    /**
     * Nothing is returned. The work runs on the IO dispatcher and is cancelled with
     * viewModelScope.
     */
    fun getThisUserDailyOnlineActivity() {
        viewModelScope.launch(Dispatchers.IO) {
            getThisUserDailyOnlineActivity1()
        }
    }

    /**
     * Suspends because stateIn without a start policy waits for the upstream's first value. If
     * currentUserStateFlow never emits, this call never returns. The context is only used to start
     * activities. No new-task flag is added to the intents, so it should be an Activity context.
     */
    suspend fun resetUserHealingSessionState(context: Context) {

        // The click is logged before the state is read, so it is recorded whichever branch runs.
        obvoDorAnalytics.logGeneralClick("reset_my_state_bt", "HomeBaseFragment")

        val userStateData = userStateRepository.currentUserStateFlow.stateIn(this.viewModelScope).value

        // Branches are checked top to bottom. For example, an outgoing chat request is matched by
        // the first branch and reset, even if its type also implemented the in-chat interface
        // tested next. In-session states reopen their screen, while request, queue and unknown
        // states launch a reset.
        when (userStateData) {

            is UserStateModel.OutgoingChatRequestHealee, is UserStateModel.OutgoingChatRequestHealer ->{
                // The tag embeds the source position where the Throwable is created, so each
                // branch logs a distinct location.
                obvoDorAnalytics.logUserStateAsSpecialEvent(0, "HomePageHidingLayoutVM:${Throwable().stackTrace[0].lineNumber}")
                // Launched rather than awaited, so resetUserHealingSessionState returns before the
                // reset finishes.
                viewModelScope.launch {
                    resetOutgoingChatRequest(userStateData)
                }
            }
            is InChatTypeUserHealingState -> {
                // Only incoming states carry a contentTitle. For outgoing or other states the
                // session type handed to the screen is null.
                val incomingSessionType = if(userStateData is IncomingHealingState) userStateData.contentTitle else null

                // A null options bundle is passed, so the activity starts with default options.
                ContextCompat.startActivity(context, Intent(context, ChatBaseActivity::class.java).apply {
                    // The healee side sends the healer's name and a model without an inbox key.
                    // The healer side sends the healee's nickname plus inboxKey. The else branch
                    // casts to HealerSideHealingState, which throws ClassCastException if the
                    // state is neither side.
                    if(userStateData is HealeeSideHealingState) {
                        putExtra(
                            "chatSessionIntentData",
                            userStateData.run {
                                ChatSessionActivityIntentModel(
                                    userKey,
                                    sessionUID,
                                    healerName,
                                    incomingSessionType,
                                    InSessionUserType.HEALEE,
                                    isChatInitiator
                                )
                            }
                        )
                    } else {
                        (userStateData as HealerSideHealingState).apply {
                            // The cast above also smart-casts userStateData, so healeeNickname and
                            // inboxKey resolve on it inside run.
                            putExtra(
                                "chatSessionIntentData",
                                userStateData.run {
                                    ChatSessionActivityIntentModel(
                                        userKey,
                                        sessionUID,
                                        healeeNickname,
                                        incomingSessionType,
                                        InSessionUserType.HEALER,
                                        isChatInitiator,
                                        inboxKey
                                    )
                                }

                            )
                        }
                    }
                }, null)
            }
            is UserStateModel.OutgoingCallRequestHealee, is UserStateModel.OutgoingCallRequestHealer ->{
                // The call-request reset goes through a helper object constructed with this view
                // model and the current state, then invoked in the new coroutine.
                obvoDorAnalytics.logUserStateAsSpecialEvent(0, "HomePageHidingLayoutVM:${Throwable().stackTrace[0].lineNumber}")
                viewModelScope.launch {
                    ResetUserHealingSessionState4(this@HomePageHidingLayoutViewModel, userStateData)()
                }
            }
            is InCallTypeUserHealingState ->{
                // Same pattern as the chat branch. The call model also carries callSessionType and
                // isRecordingAllowed, and it is stored under the "callSessionData" key.
                val incomingSessionType = if(userStateData is IncomingHealingState) userStateData.contentTitle else null

                ContextCompat.startActivity(context, Intent(context, CallBaseActivity::class.java).apply {
                    if(userStateData is HealeeSideHealingState) {
                        putExtra(
                            "callSessionData",
                            userStateData.run {

                                CallSessionActivityIntentModel(
                                    userKey,
                                    sessionUID,
                                    callSessionType,
                                    healerName,
                                    incomingSessionType,
                                    InSessionUserType.HEALEE,
                                    isRecordingAllowed,
                                    isCallInitiator
                                )
                            }
                        )
                    } else {
                        (userStateData as HealerSideHealingState).apply {
                            putExtra(
                                "callSessionData",
                                userStateData.run {
                                    CallSessionActivityIntentModel(
                                        userKey,
                                        sessionUID,
                                        callSessionType,
                                        healeeNickname,
                                        incomingSessionType,
                                        InSessionUserType.HEALER,
                                        isRecordingAllowed,
                                        isCallInitiator,
                                        inboxKey
                                    )
                                }

                            )
                        }
                    }
                }, null
                )

            }

            is InVideoTypeUserHealingState ->{
                val incomingSessionType = if(userStateData is IncomingHealingState) userStateData.contentTitle else null

                // Video sessions use the "videoCallSessionData" key. Their model carries
                // videoCallSessionType and isVideoCallInitiator in place of the call fields.
                ContextCompat.startActivity(context, Intent(context, VideoCallBaseActivity::class.java).apply {
                    if(userStateData is HealeeSideHealingState) {
                        putExtra(
                            "videoCallSessionData",
                            userStateData.run {
                                VideoCallSessionActivityIntentModel(
                                    userKey,
                                    sessionUID,
                                    videoCallSessionType,
                                    healerName,
                                    incomingSessionType,
                                    InSessionUserType.HEALEE,
                                    isRecordingAllowed,
                                    isVideoCallInitiator
                                )
                            }
                        )
                    } else {
                        (userStateData as HealerSideHealingState).apply {
                            putExtra(
                                "videoCallSessionData",
                                userStateData.run {
                                    VideoCallSessionActivityIntentModel(
                                        userKey,
                                        sessionUID,
                                        videoCallSessionType,
                                        healeeNickname,
                                        incomingSessionType,
                                        InSessionUserType.HEALER,
                                        isRecordingAllowed,
                                        isVideoCallInitiator,
                                        inboxKey
                                    )
                                }

                            )
                        }
                    }
                }, null
                )

            }
            is UserStateModel.InQueueAsHealee -> {
                // A queued healee is reset through a helper object that receives the whole queue
                // state.
                obvoDorAnalytics.logUserStateAsSpecialEvent(0, "HomePageHidingLayoutVM:${Throwable().stackTrace[0].lineNumber}")
                viewModelScope.launch {
                    ResetUserHealingSessionState7(this@HomePageHidingLayoutViewModel, userStateData)()
                }
            }
            is UserStateModel.Reconnecting ->{
                // Decisions follow the state saved before reconnecting, mirroring the top-level
                // branches. Reset helpers receive the whole Reconnecting value, not beforeState.
                when(userStateData.beforeState) {
                    is UserStateModel.OutgoingChatRequestHealee, is UserStateModel.OutgoingChatRequestHealer -> {
                        obvoDorAnalytics.logUserStateAsSpecialEvent(0, "HomePageHidingLayoutVM:${Throwable().stackTrace[0].lineNumber}")
                        viewModelScope.launch {
                            ResetUserHealingSessionState8(this@HomePageHidingLayoutViewModel, userStateData)()
                        }
                    }

                    is InChatTypeUserHealingState -> {
                        // Every cast on beforeState throws ClassCastException if beforeState is
                        // not that type. The session type again comes only from incoming states.
                        val incomingSessionType =
                            if (userStateData.beforeState is IncomingHealingState) (userStateData.beforeState as IncomingHealingState).contentTitle else null

                        ContextCompat.startActivity(context, Intent(context, ChatBaseActivity::class.java).apply {
                            if (userStateData.beforeState is HealeeSideHealingState) {
                                putExtra(
                                    "chatSessionIntentData",
                                    (userStateData.beforeState as InChatTypeUserHealingState).run {
                                        // The chat model takes userKey from the Reconnecting
                                        // wrapper, while session fields come from beforeState.
                                        ChatSessionActivityIntentModel(
                                            userStateData.userKey,
                                            sessionUID,
                                            (userStateData.beforeState as HealeeSideHealingState).healerName,
                                            incomingSessionType,
                                            InSessionUserType.HEALEE,
                                            isChatInitiator
                                        )
                                    }
                                )
                            } else {
                                (userStateData.beforeState as HealerSideHealingState).apply {
                                    putExtra(
                                        "chatSessionIntentData",
                                        (userStateData.beforeState as InChatTypeUserHealingState).run {
                                            ChatSessionActivityIntentModel(
                                                userStateData.userKey,
                                                sessionUID,
                                                healeeNickname,
                                                incomingSessionType,
                                                InSessionUserType.HEALER,
                                                isChatInitiator,
                                                inboxKey
                                            )
                                        }

                                    )
                                }
                            }
                        }, null)
                    }

                    is UserStateModel.OutgoingCallRequestHealee, is UserStateModel.OutgoingCallRequestHealer -> {
                        obvoDorAnalytics.logUserStateAsSpecialEvent(0, "HomePageHidingLayoutVM:${Throwable().stackTrace[0].lineNumber}")
                        viewModelScope.launch {
                            // Receives the Reconnecting wrapper so the reset can use both it and
                            // its earlier state.
                            resetReconnectingOutgoingCallRequest(userStateData)
                        }
                    }

                    is InCallTypeUserHealingState -> {
                        val incomingSessionType =
                            if (userStateData.beforeState is IncomingHealingState) (userStateData.beforeState as IncomingHealingState).contentTitle else null

                        // Same healee and healer split as the chat branch. The call fields are
                        // read from beforeState cast to InCallTypeUserHealingState.
                        ContextCompat.startActivity(context, Intent(context, CallBaseActivity::class.java).apply {
                            if (userStateData.beforeState is HealeeSideHealingState) {
                                putExtra(
                                    "callSessionData",
                                    (userStateData.beforeState as InCallTypeUserHealingState).run {
                                        CallSessionActivityIntentModel(
                                            userStateData.userKey,
                                            sessionUID,
                                            callSessionType,
                                            (userStateData.beforeState as HealeeSideHealingState).healerName,
                                            incomingSessionType,
                                            InSessionUserType.HEALEE,
                                            isRecordingAllowed,
                                            isCallInitiator
                                        )
                                    }
                                )
                            } else {
                                (userStateData.beforeState as HealerSideHealingState).apply {
                                    putExtra(
                                        "callSessionData",
                                        (userStateData.beforeState as InCallTypeUserHealingState).run {
                                            CallSessionActivityIntentModel(
                                                userStateData.userKey,
                                                sessionUID,
                                                callSessionType,
                                                healeeNickname,
                                                incomingSessionType,
                                                InSessionUserType.HEALER,
                                                isRecordingAllowed,
                                                isCallInitiator,
                                                inboxKey
                                            )
                                        }
                                    )
                                }
                            }
                        }, null)
                    }

                    is InVideoTypeUserHealingState -> {
                        val incomingSessionType =
                            if (userStateData.beforeState is IncomingHealingState) (userStateData.beforeState as IncomingHealingState).contentTitle else null

                        ContextCompat.startActivity(context, Intent(context, VideoCallBaseActivity::class.java).apply {
                            if (userStateData.beforeState is HealeeSideHealingState) {
                                putExtra(
                                    "videoCallSessionData",
                                    (userStateData.beforeState as InVideoTypeUserHealingState).run {
                                        // Unlike the chat and call branches, the video models read
                                        // userKey from beforeState rather than from the
                                        // Reconnecting wrapper.
                                        VideoCallSessionActivityIntentModel(
                                            userStateData.beforeState.userKey,
                                            sessionUID,
                                            videoCallSessionType,
                                            (userStateData.beforeState as HealeeSideHealingState).healerName,
                                            incomingSessionType,
                                            InSessionUserType.HEALEE,
                                            isRecordingAllowed,
                                            isVideoCallInitiator
                                        )
                                    }
                                )
                            } else {
                                (userStateData.beforeState as HealerSideHealingState).apply {
                                    putExtra(
                                        "videoCallSessionData",
                                        (userStateData.beforeState as InVideoTypeUserHealingState).run {
                                            VideoCallSessionActivityIntentModel(
                                                userStateData.beforeState.userKey,
                                                sessionUID,
                                                videoCallSessionType,
                                                healeeNickname,
                                                incomingSessionType,
                                                InSessionUserType.HEALER,
                                                isRecordingAllowed,
                                                isVideoCallInitiator,
                                                inboxKey
                                            )
                                        }
                                    )
                                }
                            }
                        }, null)
                    }
                    is UserStateModel.InQueueAsHealee -> {
                        obvoDorAnalytics.logUserStateAsSpecialEvent(0, "HomePageHidingLayoutVM:${Throwable().stackTrace[0].lineNumber}")
                        viewModelScope.launch {
                            // The queue reset for a reconnecting user also runs in its own
                            // coroutine, without waiting.
                            resetReconnectingInQueueAsHealee(userStateData)
                        }
                    }

                    is UserStateModel.Changing -> {
                        // nothing to reset while the state is still changing
                    }

                    else -> {

                        // Any other earlier state is first recorded to the crash log with the full
                        // state text, then logged as a special event, and then handled by a
                        // separate coroutine.
                        obvoDorCrashlytics.logCustomCrashString(
                            "resetCurrentUserStateError_Reconnecting",
                            "data: $userStateData"
                        )

                        obvoDorAnalytics.logUserStateAsSpecialEvent(0, "HomePageHidingLayoutVM:${Throwable().stackTrace[0].lineNumber}")
                        viewModelScope.launch {
                            logReconnectingUnknownState(userStateData)
                        }
                    }
                }
            }
            else -> {
                // Any state not matched above is recorded to the crash log with its full text,
                // logged as a special event and then passed to resetUnknownState.
                obvoDorCrashlytics.logCustomCrashString(
                    "resetCurrentUserStateError_UnknownState",
                    "data: $userStateData"
                )
                obvoDorAnalytics.logUserStateAsSpecialEvent(0, "HomePageHidingLayoutVM:${Throwable().stackTrace[0].lineNumber}")
                viewModelScope.launch {
                    resetUnknownState(userStateData)
                }
            }
        }
    }

    /**
     * Exposes the mediator only as read-only LiveData, so only this view model and the observer
     * object it creates can set values.
     */
    val userStateUiStateLiveData : LiveData<UserStateUiState>
        get() = userStateUiStateMediatorLiveData

    /**
     * Derived from the UI state, so it emits Loading-based values first. Like the other getters,
     * each read creates a new mapping.
     */
    val isUserIsOnlineLiveData : LiveData<Boolean>
        get() = userStateUiStateLiveData.map(isUserIsOnlineLiveData1)

    // Saves the availability preference locally
    private fun saveAvailabilityPrefLocally(availability: List<Availability>) {
        // The helper gets a new mutable copy of the list and runs in its own coroutine. The local
        // save is not awaited before the caller continues.
        Log.d(TAG, "saveAvailabilityPrefLocally, availability:$availability")
        viewModelScope.launch {
            SaveAvailabilityPrefLocally1(this@HomePageHidingLayoutViewModel, availability.toMutableList())()
        }
    }

    /**
     * Three independent steps run in order: the local save is launched, the offline-state change
     * is launched, and the click is logged without waiting for either. Nothing here orders the two
     * coroutines against each other.
     */
    fun switchToOfflineState(
        userKey: String,
        availability: List<Availability>
    ){
        saveAvailabilityPrefLocally(availability)
        viewModelScope.launch {
            setUserStateAsOffline(
                userKey,
                availability.toMutableList()
            )

        }
        obvoDorAnalytics.logGeneralClick("switch_to_offline", "HomeBaseFragment")
    }
    /**
     * Mirror of switchToOfflineState. It saves the preference, launches the online-state change
     * with a copy of availability and logs the "switch_to_online" click, with no ordering between
     * the two coroutines.
     */
    fun switchToOnlineState(
        userKey: String,
        availability: List<Availability>
    ){
        Log.d(TAG, "switchToOnlineState availability: $availability")
        saveAvailabilityPrefLocally(availability)
        viewModelScope.launch {
            setUserStateAsOnline(userKey, availability.toMutableList())
        }
        obvoDorAnalytics.logGeneralClick("switch_to_online", "HomeBaseFragment")

    }

    /**
     * Pure delegation; the result type is whatever the repository returns.
     */
    fun showAddChatPointers() = chatTemplatesRepository.showAddChatPointers()

    /**
     * withContext switches to the view model's context, which is the main dispatcher with
     * viewModelScope's job, so clearing the view model cancels the block. The Boolean is the
     * result of the helper object constructed with this view model.
     */
    suspend fun showExpertPolicy(): Boolean = withContext(viewModelScope.coroutineContext){
        ShowExpertPolicy2(this@HomePageHidingLayoutViewModel)()
    }
}
