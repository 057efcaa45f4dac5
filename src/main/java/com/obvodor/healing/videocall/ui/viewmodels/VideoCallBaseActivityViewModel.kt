/*
 * Adapts a VideoCallSessionRepository and its CallAudioManager into LiveData and StateFlow values
 * for a video-call screen, and passes button actions (audio route, mute, local and remote video,
 * exit, cancel, accept) back to them. Repository streams are mapped through private companion
 * formatters into display strings. One of those formatters also stores the other user's status in
 * a field that the connection-stability text later reads, so those two streams are coupled. Three
 * coroutines started in init track the current user key, react to this user's session state and
 * react to the other user's status. Session-ending work runs in an injected external scope on
 * Dispatchers.IO and returns its Job, and instances are built through the assisted Factory wrapped
 * by provideCallBaseActivityViewModelFactory.
 */
package com.obvodor.healing.videocall.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import kotlinx.coroutines.flow.map
import androidx.lifecycle.viewModelScope

import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.healing.call.data.audio.CallAudioManager
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.enums.OutputPort
import com.obvodor.healing.healing.data.managers.ObvoDorVibratorManager
import com.obvodor.healing.healing.data.models.insessionuser.InSessionUserModel
import com.obvodor.healing.healing.data.objects.EndCause
import com.obvodor.healing.healing.data.repositories.HealingSessionRepo
import com.obvodor.healing.healing.data.repositories.HealingSessionRepository
import com.obvodor.healing.healing.data.repositories.UpdateUserNicknameRepository
import com.obvodor.healing.healing.ui.viewmodels.HealingSessionActivityViewModel
import com.obvodor.healing.userstate.data.enums.HealingSessionStatus
import com.obvodor.healing.userstate.data.models.UserStateModel
import com.obvodor.healing.userstate.data.repos.UserStateRepository
import com.obvodor.healing.videocall.data.models.VideoCallSessionType
import com.obvodor.healing.videocall.data.repos.VideoCallSessionRepository
import com.obvodor.healing.videocall.ui.activity.VideoCallSessionActivityIntentModel
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.locally.data.ObvoDorSharedPrefKeys
import com.obvodor.payments.data.repos.PaymentsRepository
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import org.webrtc.VideoTrack

/**
 * Most collaborators come from injection, while the session key and intent model arrive as
 * assisted arguments; healingSessionRepo is a plain parameter used only to obtain the video call
 * repository below.
 */
class VideoCallBaseActivityViewModel @AssistedInject constructor(
    override val vibratorManager: ObvoDorVibratorManager,

    override val obvoDorAnalytics: ObvoDorAnalytics,

    override val obvoDorCrashlytics: ObvoDorCrashlytics,

    override val userStateRepository: UserStateRepository,

    override val obvoDorLocally: ObvoDorLocally,

    override val obvoDorSharedPrefKeys: ObvoDorSharedPrefKeys,

    override val authRepository: AuthRepository,

    override val paymentsRepository: PaymentsRepository,
    override val updateUserNicknameRepo: UpdateUserNicknameRepository,

    healingSessionRepo: HealingSessionRepo,
    override val externalCoroutineScope: CoroutineScope,
    @Assisted val videoCallSessionKey: String,
    @Assisted private val videoCallSessionActivityIntentModel: VideoCallSessionActivityIntentModel

): HealingSessionActivityViewModel() {

    /**
     * Satisfies the base class with the same object held in videoCallSessionRepository, so
     * base-class logic and this class act on one repository.
     */
    override val healingSessionSessionRepository: HealingSessionRepository
        get() = videoCallSessionRepository
    /**
     * The cast throws ClassCastException if the holder's repository is any other
     * HealingSessionRepository type. Properties that read this one at construction
     * (callSessionType, the audio LiveData, the mapped LiveData) must stay declared after it,
     * because Kotlin runs initializers in declaration order.
     */
    internal val videoCallSessionRepository =
        healingSessionRepo.healingSessionRepository as VideoCallSessionRepository

    /**
     * A getter, so each access reads the repository's current audio manager rather than one
     * captured at construction.
     */
    private val callAudioManager: CallAudioManager
        get() = videoCallSessionRepository.callAudioManager
    /**
     * Read once at construction; later changes to the repository's value are not seen here.
     */
    private val callSessionType: VideoCallSessionType = videoCallSessionRepository.videoCallSessionType

    /**
     * Assigned only by the collector launched in init; reading it before the first user state
     * arrives throws UninitializedPropertyAccessException, which acceptIncomingHealingRequest can
     * hit.
     */
    internal lateinit var currentAppUserKey: String

    val currentUserStateLiveData: LiveData<UserStateModel> = userStateRepository.currentUserStateFlow.asLiveData()

    /**
     * Null stays null, a positive remaining time becomes a duration string, and zero or less
     * becomes "Exiting".
     */
    val waitingForOtherUserToJoinTimerLiveData: LiveData<String?> =
        videoCallSessionRepository.waitingForOtherUserToJoinTimerLiveData.map{
            formatWaitingForJoinTimer(it)
        }

    /**
     * This flag and timeLeftInCallTimerLiveData both map the same repository timer, so the warning
     * and the countdown text change together.
     */
    val showCallEndTimerLiveData: LiveData<Boolean> =
        videoCallSessionRepository.timeLeftInTimerLiveData.map{
            isCallEndingSoon(it)
        }

    val timeLeftInCallTimerLiveData: LiveData<String?> =
        videoCallSessionRepository.timeLeftInTimerLiveData.map{
            formatTimeLeftInCall(it)
        }


    /**
     * These three properties map one profile-details source into name, picture URI and expertise
     * text; a mapped LiveData only runs its function while it has an active observer.
     */
    val otherUserNameLiveData: LiveData<String> =
        videoCallSessionRepository.otherUserProfileDetailsLiveData.map {
            formatOtherUserName(it)
        }

    val otherUserProfilePictureUriLiveData: LiveData<String?> =
        videoCallSessionRepository.otherUserProfileDetailsLiveData.map {
            formatProfilePictureUri(it)
        }

    val otherUserDescriptionLiveData: LiveData<String> =
        videoCallSessionRepository.otherUserProfileDetailsLiveData.map {
            formatOtherUserDescription(it)
        }

    /**
     * Written as a side effect by formatOtherUserCallStatus and read by formatConnectionStability;
     * it keeps its initial -1 until otherUserCallStatusLiveData is observed, since the mapping
     * runs only then.
     */
    var otherUserCallStatus: Int =-1
    /**
     * Passes this view model into the companion formatter so the formatter can record the latest
     * status in otherUserCallStatus.
     */
    val otherUserCallStatusLiveData: LiveData<String> =
        videoCallSessionRepository.otherUserInSessionStatusStateFlow.asLiveData().map {
            formatOtherUserCallStatus(this,it)
        }

    /*
    * Tells whether this device is connected to the firebase server*/
    internal val connectedToFirebaseServerMutableLiveData = MutableLiveData<Boolean>()
    /**
     * Read-only view of the mutable field above, which other code in the module writes.
     */
    val connectedToFirebaseServerLiveData: LiveData<Boolean>
        get() = connectedToFirebaseServerMutableLiveData

    /*
    * Step texts of the outgoing request, all derived from the outgoing request status*/
    val step1TextLiveData: LiveData<String>
        get() = currentOutGoingRequestStatusLiveData.map {
            // Because these step properties are getters, each read builds a new mapped LiveData,
            // so observe one returned instance. Being getters also lets them sit above
            // currentOutGoingRequestStatusLiveData, which would still be null if they were
            // initialized vals.
            formatStep1Text(it)
        }

    val step2TextLiveData: LiveData<String>
        get() = currentOutGoingRequestStatusLiveData.map {
            // Step 2 also depends on inSessionUserType, so the formatter needs the view model
            // itself.
            formatStep2Text(this,it)
        }

    val step3TextLiveData: LiveData<String>
        get() = currentOutGoingRequestStatusLiveData.map {
            // Empty until the progress count reaches 2, then "Ringing...".
            formatStep3Text(it)
        }

    /*
    * Progress of the outgoing request, combined from the session status and the other user's connection*/
    val currentOutGoingRequestStatusLiveData: LiveData<Int> = MediatorLiveData<Int>().apply {
        // The progress count starts at 0 and only grows: each session-status emission other than
        // REQUESTED adds 1, and each true from the other-user-connected source adds 1. Example:
        // REQUESTED keeps 0, a later non-REQUESTED status gives 1, and the other user connecting
        // gives 2, which switches step 2 to connected and step 3 to "Ringing...". Both sources are
        // followed only while this LiveData is observed.
        value = 0

        addSource(videoCallSessionRepository.healingSessionStatusLiveData) {
            var requestStatus = value ?: 0
            if (it != HealingSessionStatus.REQUESTED) {
                requestStatus += 1
            }

            value = requestStatus
        }

        // A false emission leaves the count unchanged rather than lowering it.
        addSource(videoCallSessionRepository.otherUserConnectedToSessionLiveData) {
            var requestStatus = value ?: 0
            if (it) {
                requestStatus += 1
            }
            value = requestStatus
        }
    }


    /****
     * live data to show error messages when failing to load healing session request*/
    val changeUserChatStateRequestErrorLiveData = videoCallSessionRepository.changeUserSessionStateRequestErrorMutableLiveData

    /*
    * call for options*/
    private var currentAudioOutput = OutputPort.UNKNOWN
    /**
     * Built at construction from the audio manager's flows; asLiveData collects a flow only while
     * the LiveData is observed.
     */
    val isBluetoothHeadsetAvailableLiveData =
        callAudioManager.isBluetoothHeadsetAvailableFlow().asLiveData()
    /**
     * The Bluetooth and speaker flags test the same output value against different ports, so for
     * any one value at most one of them is true.
     */
    val isBluetoothHeadsetConnectedLiveData =
        callAudioManager.getCurrentOutputFlow().map { it == OutputPort.BLUETOOTH_HEADSET }.asLiveData()
    val isCallOnSpeakerLiveData = callAudioManager.getCurrentOutputFlow().map { it == OutputPort.SPEAKER }.asLiveData()
    /**
     * Unlike otherUserCallStatusLiveData, this exposes the raw status integers without formatting
     * them or storing them in otherUserCallStatus.
     */
    val otherUserInSessionStatusLiveData = videoCallSessionRepository.otherUserInSessionStatusStateFlow.asLiveData()
    /**
     * A getter, so each read wraps the mute StateFlow in a new LiveData.
     */
    val isCallOnMuteLiveData: LiveData<Boolean>
        get() =  callAudioManager.isCallOnMuteStateFlow.asLiveData()

    val isCallInitiator: Boolean
        get() = videoCallSessionRepository.isInitiator

    internal val showCallEndedByOtherUserDialogMutableLiveData = MutableLiveData<Boolean>()

    val showCallEndedByOtherUserDialogLiveData: LiveData<Boolean>
        get() = showCallEndedByOtherUserDialogMutableLiveData

    /**
     * triggerLowBalanceWarning and showRechargeOptionLiveData read the same repository source with
     * consecutive duplicates dropped; each getter call returns a fresh LiveData.
     */
    val triggerLowBalanceWarning: LiveData<Boolean>
        get() = videoCallSessionRepository.showRechargeRechargeOptionLiveData.distinctUntilChanged()

    // livedata for showing recharge option
    val showRechargeOptionLiveData: LiveData<Boolean>
        get() = videoCallSessionRepository.showRechargeRechargeOptionLiveData.distinctUntilChanged()

    /**
     * distinctUntilChanged drops repeated equal statuses, so observers react only to transitions.
     */
    val callRequestStateLiveData: LiveData<HealingSessionStatus>
        get() = videoCallSessionRepository.healingSessionStatusLiveData.distinctUntilChanged()

    val inSessionUserType: InSessionUserType
        get() = videoCallSessionRepository.inSessionUserType

    init {

        // The suspending stateIn waits for the first user state, then keeps currentAppUserKey in
        // step with every later emission for the life of viewModelScope.
        viewModelScope.launch {
            userStateRepository.currentUserStateFlow.stateIn(viewModelScope).collect{
                currentAppUserKey = it.userKey
            }
        }

        viewModelScope.launch{
            // On value 4 the options are hidden and loading is shown before the listener hears
            // sessionCompleted. If no listener is registered yet, the call is skipped through the
            // safe call and is not replayed later.
            videoCallSessionRepository.thisUserInSessionStateStateFlow.collect{
                when(it){
                    4 ->{
                        videoCallSessionRepository.hideOptionsAndShowLoading()
                        videoSessionStatusListener?.sessionCompleted()
                    }
                }
            }
        }

        // shows the options once the other user is in the call, or the dialog when the other user exited
        viewModelScope.launch {
            // Status 1 (shown as "Ongoing") reveals the call options, and status 4 (shown as
            // "Exited") raises the ended-by-other-user dialog flag; other values are ignored here.
            // Nothing in this class resets the flag to false.
            videoCallSessionRepository.otherUserInSessionStatusStateFlow.collect{
                when(it){
                    1 -> {
                        videoCallSessionRepository.showOptions()
                    }
                    4 -> {
                        showCallEndedByOtherUserDialogMutableLiveData.value = true
                    }
                }
            }
        }
    }

    /** Connection stability text, or "Call Ended" once the other user has exited */
    val isCallConnectionStableLiveData: LiveData<String>
        get() = videoCallSessionRepository.isCallConnectionStableLiveData().map {
            // Shows "Call Ended" when the stored otherUserCallStatus is 4 and otherwise passes the
            // repository text through; the stored status is only current while
            // otherUserCallStatusLiveData is observed.
            formatConnectionStability(this,it)
        }

    val isCallStateIsLoadingLiveData: LiveData<Boolean>
        get() = videoCallSessionRepository.isSessionStateIsLoadingMutableLiveData.distinctUntilChanged()



    val waitingFragmentPleaseWaitTextLiveData: LiveData<String>
        get() = videoCallSessionRepository.waitingFragmentPleaseWaitTextLiveData

    /**
     * Chooses between receiver and Bluetooth headset from whether a headset is connected right
     * now, not from the last choice made here; the click vibration comes first.
     */
    fun toggleBluetoothButton(){
        vibratorManager.vibrateOnClick()

        if (callAudioManager.isBluetoothHeadsetConnected()) {
            callAudioManager.setOutputPort(OutputPort.RECEIVER)
        } else {
            callAudioManager.setOutputPort(OutputPort.BLUETOOTH_HEADSET)
        }

    }

    fun toggleSpeaker(){
        vibratorManager.vibrateOnClick()

        // Leaving speaker sets UNKNOWN, not RECEIVER, so the audio manager picks the next route.
        if (callAudioManager.getCurrentOutputFlow().value == OutputPort.SPEAKER) {
            callAudioManager.setOutputPort(OutputPort.UNKNOWN)
        } else {
            callAudioManager.setOutputPort(OutputPort.SPEAKER)
        }
    }

    /**
     * Reads the mute state at click time and flips it.
     */
    fun toggleCallMic() {
        vibratorManager.vibrateOnClick()
        if (callAudioManager.isCallOnMute()) {
            callAudioManager.changeToUnMuteMode()
        } else {
            callAudioManager.changeToMuteMode()
        }
    }


    /**
     * Local video responses. Local video actually is self video*/
    val isLocalVideoEnabledLiveData: LiveData<Boolean>
        get() = videoCallSessionRepository.isLocalVideoEnabledLiveData()

    /**
     * Runs in viewModelScope, so a toggle still pending when the view model is cleared is
     * cancelled.
     */
    fun toggleLocalVideo() {
        viewModelScope.launch {
            videoCallSessionRepository.toggleLocalVideo()
        }
    }
    /**
     * The local and remote tracks are nullable StateFlows, so renderers must handle the case where
     * no track is present.
     */
    val localVideoTrack: StateFlow<VideoTrack?>
        get() = videoCallSessionRepository.localVideoTrack

    val remoteVideoTrack: StateFlow<VideoTrack?>
        get() = videoCallSessionRepository.remoteVideoTrack


    /**
     * Remote video responses. Remote video actually is the other user's video*/
    val isRemoteVideoEnabledLiveData: LiveData<Boolean>
        get() = videoCallSessionRepository.isRemoteVideoEnabledLiveData
    fun toggleRemoteVideo() {
        viewModelScope.launch {
            videoCallSessionRepository.toggleRemoteVideo()
        }
    }
    val otherUserKey: String?
        get() = videoCallSessionRepository.otherUserKey


    val serverPhoneNumberLiveData: LiveData<String>
        get() = videoCallSessionRepository.serverPhoneNumberLiveData


    fun setCallStateIsLoadingIsFalse() {
        videoCallSessionRepository.setSessionStateIsLoadingFalse()
    }


    fun clearChangeUserChatStateRequestErrorLiveData() {
        videoCallSessionRepository.clearChangeUserChatStateRequestErrorLiveData()
    }

    /**
     * The exit, expire and cancel calls launch in externalCoroutineScope on Dispatchers.IO rather
     * than in viewModelScope, so clearing this view model does not cancel the repository work. The
     * returned Job lets the caller wait for it before leaving the screen. All three exit variants
     * end in exitThisOngoingHealingSession and differ only in the cause passed.
     */
    fun exitThisOngoingCallSession(exitCause: EndCause.Exited): Job{
        return externalCoroutineScope.launch(Dispatchers.IO) {
            videoCallSessionRepository.exitThisOngoingHealingSession(exitCause)
        }
    }

    internal fun exitThisExpiredCallSession(expiredCause: EndCause.Expired): Job{
        return externalCoroutineScope.launch(Dispatchers.IO) {
            videoCallSessionRepository.exitThisOngoingHealingSession(expiredCause)
        }
    }

    internal fun exitThisCancelledCallSession(cancelledCause: EndCause.Exited): Job{
        return externalCoroutineScope.launch(Dispatchers.IO) {
            videoCallSessionRepository.exitThisOngoingHealingSession(cancelledCause)
        }
    }


    /**
     * Convenience form that supplies a fixed cancel reason.
     */
    fun cancelThisCallSessionReq()= cancelThisCallSessionRequest(EndCause.Cancelled("Cancelled by this user"))

    /**
     * Withdraws the request through a separate repository call instead of exiting, on the same
     * external scope and dispatcher as the exit methods.
     */
    fun cancelThisCallSessionRequest(cancelCause: EndCause.Cancelled): Job{
        return externalCoroutineScope.launch(Dispatchers.IO){
            videoCallSessionRepository.cancelThisHealingSessionRequest(
                cancelCause
            )
        }
    }

    // listener notified when this user's side of the session has ended
    internal var videoSessionStatusListener: VideoSessionStatusListener? = null

    /**
     * Holds only the most recent listener; registering again replaces the previous one.
     */
    fun registerVideoSessionStatusListener(videoSessionStatusListener: VideoSessionStatusListener){
        this.videoSessionStatusListener = videoSessionStatusListener
    }

    companion object {

        private const val TAG = "VideoCallBaseActivityVM"

        /**
         * Text/Number formatter*/

        private fun formatTimeLeftInCall(timeLeftInSessionTimer: Long?): String? {
            // Null passes through as null; any other value becomes the converted duration followed
            // by " minutes".
            return timeLeftInSessionTimer?.let {
                return@let ObvoDorHelpfulFunctions.convertLongTimeDurationToString(it) + " minutes"
            }
        }

        private fun formatWaitingForJoinTimer(timeForOtherUserToJoin: Long?): String? {
            // Null yields null, a positive value is converted to a duration string, and zero or a
            // negative value such as -500 gives "Exiting".
            return timeForOtherUserToJoin.takeIf {
                it != null
            }?.let {
                return@let if (it > 0) {
                    ObvoDorHelpfulFunctions.convertLongTimeDurationToString(it)
                } else {
                    "Exiting"
                }
            }
        }

        // true when less than five minutes are left in the call
        private fun isCallEndingSoon(timeLeftInSessionTimer: Long?): Boolean {
            // The threshold is 5 * 60 * 1000 = 300000, so 240000 gives true, 300000 gives false,
            // and null gives false.
            return timeLeftInSessionTimer?.let {
                return@let timeLeftInSessionTimer < 5 * 60 * 1000
            } ?: false


        }

        /**Formatters*/
        private fun formatOtherUserCallStatus(
            videoCallBaseActivityViewModel: VideoCallBaseActivityViewModel,
            otherUserCallStatus: Int
        ):String{

            // Stores the status before mapping it, so formatConnectionStability sees whichever
            // value last passed through here. The values -3, -2, -1, 1 and 4 have fixed texts, and
            // any other value, such as 0, 2 or 3, reads "Waiting to connect".
            videoCallBaseActivityViewModel.otherUserCallStatus = otherUserCallStatus
            return when(otherUserCallStatus){
                -3 ->{
                    "Call Request Expired. You can exit the session"
                }
                -2 ->{
                    "Cancelled. You can exit the session"
                }
                -1 ->{
                    "Waiting to accept"
                }
                1 ->{
                    "Ongoing"
                }
                4 ->{
                    "Exited"
                }
                else -> "Waiting to connect"
            }
        }

        private fun formatOtherUserName(otherUserDetails: InSessionUserModel): String {
            return otherUserDetails.userName
        }

        private fun formatProfilePictureUri(cachedOtherUserProfileDetails: InSessionUserModel): String? {
            return cachedOtherUserProfileDetails.userProfilePictureUri
        }

        private fun formatOtherUserDescription(otherUserDetails: InSessionUserModel): String {

            // Joins the expertise values in the map's iteration order: two values "A" and "B" give
            // "A - B", and an empty map gives "".
            return otherUserDetails.expertiseHashMap.values.joinToString(" - ")
        }

        private fun formatStep1Text(currentOutGoingRequestState: Int): String {

            // A negative count reads "Connecting to Server"; zero and above read "Connected to
            // Server".
            return if(currentOutGoingRequestState < 0) "Connecting to Server" else "Connected to Server"

        }

        private fun formatStep2Text(videoCallBaseActivityViewModel: VideoCallBaseActivityViewModel,currentOutGoingRequestState: Int): String {
            return currentOutGoingRequestState.let {
                // From a count of 2 the text switches to connected. A HEALER sees "User" and any
                // other type sees "Listener", so a count of 1 for a HEALER gives "Connecting to
                // User".
                if(it >= 2){
                    if(videoCallBaseActivityViewModel.inSessionUserType == InSessionUserType.HEALER)
                        "Connected to User"
                    else "Connected to Listener"
                }else{
                    if(videoCallBaseActivityViewModel.inSessionUserType == InSessionUserType.HEALER)
                        "Connecting to User"
                    else "Connecting to Listener"
                }
            }
        }

        private fun formatConnectionStability(
            videoCallBaseActivityViewModel: VideoCallBaseActivityViewModel,
            connectionStability: String
        ): String {
            return if(videoCallBaseActivityViewModel.otherUserCallStatus == 4){
                "Call Ended"
            }else{
                connectionStability
            }
        }

        private fun formatStep3Text(currentOutGoingRequestState: Int): String {

            // A count of 1 gives "" and a count of 3 gives "Ringing...".
            return if(currentOutGoingRequestState < 2) {
                ""
            }else{
                return "Ringing..."
            }
        }

        /**
         * The returned factory ignores modelClass and always builds this view model through the
         * assisted Factory, passing the session key taken from the intent model along with the
         * model itself. The unchecked cast to T assumes the caller asked for this class.
         */
        fun provideCallBaseActivityViewModelFactory(
            factory: Factory,
            videoCallSessionActivityIntentModel: VideoCallSessionActivityIntentModel
        ): ViewModelProvider.Factory{

            return object : ViewModelProvider.Factory{
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return factory.create(videoCallSessionActivityIntentModel.videoCallSessionKey, videoCallSessionActivityIntentModel) as T
                }
            }
        }
    }

    @AssistedFactory
    interface Factory{
        fun create(videoCallSessionKey:String, videoCallSessionActivityIntentModel: VideoCallSessionActivityIntentModel): VideoCallBaseActivityViewModel
    }


    /**
     * Accepting user healing request*/
    suspend fun acceptIncomingHealingRequest() {
        // Healer and non-healer users go to different user-state calls, and the healer call takes
        // one extra argument, passed as null here. Both read the picture from
        // otherUserProfilePictureUriLiveData.value, which is null unless that LiveData has been
        // observed and has received a value.
        if(inSessionUserType == InSessionUserType.HEALER){
            userStateRepository.makeUserStateBusyInVideoCallHealer(
                videoCallSessionActivityIntentModel.currentAppUserKey,
                videoCallSessionActivityIntentModel.videoCallSessionKey,
                videoCallSessionActivityIntentModel.videoCallSessionType,
                videoCallSessionActivityIntentModel.otherUserName,
                videoCallSessionActivityIntentModel.contentTitle,
                videoCallSessionActivityIntentModel.isVideoCallInitiator,
                videoCallSessionActivityIntentModel.isRecordingAllowed,
                null,
                otherUserProfilePictureUriLiveData.value
            )
        }else{
            userStateRepository.makeUserStateBusyInVideoCallHealee(
                videoCallSessionActivityIntentModel.currentAppUserKey,
                videoCallSessionActivityIntentModel.videoCallSessionKey,
                videoCallSessionActivityIntentModel.videoCallSessionType,
                videoCallSessionActivityIntentModel.otherUserName,
                videoCallSessionActivityIntentModel.contentTitle,
                videoCallSessionActivityIntentModel.isVideoCallInitiator,
                videoCallSessionActivityIntentModel.isRecordingAllowed,
                otherUserProfilePictureUriLiveData.value
            )
        }

        // Logged after the user-state update. It reads currentAppUserKey, so the user-state
        // collector must already have received a value.
        obvoDorAnalytics.logAcceptRejectIncomingCallRequest(
            currentAppUserKey,
            "accept",
            callSessionType.name,
            inSessionUserType.name
        )
    }


    /**
     * Implemented by the screen and called whenever this user's session state emits 4.
     */
    interface VideoSessionStatusListener{
        fun sessionCompleted()
    }
}
