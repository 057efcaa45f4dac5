/*
 * Backs the main activity by exposing the signed-in user, payment state, user-session state and
 * navigation events as LiveData and Flow, and by forwarding UI callbacks to the repositories
 * behind them. Incoming intents and Facebook app links go to a pending-intent client. That client
 * calls back through a listener object, which writes into this model's mutable LiveData fields or
 * starts navigation. The UI reads those fields and resets them through the matching clear methods,
 * so each event is handled once. A "join session" press reads the current user state once and then
 * either resets it or opens the chat, call or video activity that matches it.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import androidx.core.os.bundleOf
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController

import com.facebook.applinks.AppLinkData
import com.razorpay.PaymentData
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.enums.UserType
import com.obvodor.auth.data.models.HeadLinesModel
import com.obvodor.auth.data.models.ObvoDorUser
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.connectivity.repos.AppEventRepository
import com.obvodor.firebase.data.RemoteConfigRepository
import com.obvodor.firebase.data.apis.FirebaseAuthApi
import com.obvodor.healing.call.ui.activities.CallBaseActivity
import com.obvodor.healing.call.ui.activities.CallSessionActivityIntentModel
import com.obvodor.healing.chat.ui.activities.ChatBaseActivity
import com.obvodor.healing.chat.ui.activities.ChatSessionActivityIntentModel
import com.obvodor.healing.healing.data.AskForConnectBackToUserModel
import com.obvodor.healing.healing.data.ObvoDorHealing
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.models.CouldNotConnectModel
import com.obvodor.healing.healing.data.models.HealingSessionType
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
import com.obvodor.inbox.data.local.dao.InboxMessageDao
import com.obvodor.inbox.data.local.dao.InboxUnseenMessageDao
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.locally.data.ObvoDorSharedPrefKeys
import com.obvodor.navigator.data.models.NavigatorObject
import com.obvodor.navigator.data.repository.AppNavigatorRepository
import com.obvodor.navigator.data.repository.OnBackPressedRepository
import com.obvodor.navigator.data.repository.PendingIntentNavigatorRepository
import com.obvodor.notifications.data.factory.ObvoDorFCMTokenFactory
import com.obvodor.payments.data.payments.enums.ObvoDorPaymentState
import com.obvodor.payments.data.payments.models.ObvoDorUserWalletModel
import com.obvodor.payments.data.repos.PaymentsRepository
import com.obvodor.payments.data.repos.UserWalletRepository
import com.obvodor.payments.newuser.data.repos.FeaturesForNewUserRepository
import com.obvodor.userprofile.data.repository.NewUserVideosRepository
import com.obvodor.obvodor.R
import com.obvodor.obvodor.home.data.clients.PendingIntentClient
import com.obvodor.obvodor.home.data.clients.PendingIntentListener
import com.obvodor.obvodor.home.data.repos.ExpertsLeaveRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Hilt builds this view model through the constructor. Dependencies marked internal can also be
 * reached by code in the same module. externalCoroutineScope is kept apart from viewModelScope:
 * sign-in work launched in it is not cancelled when the view model is cleared.
 */
@HiltViewModel
class MainActivityViewModel @Inject constructor(
    internal val appNavigatorRepository: AppNavigatorRepository,
    internal val authRepository: AuthRepository,
    private val obvoDorAnalytics: ObvoDorAnalytics,
    internal val obvoDorLocally: ObvoDorLocally,
    internal val obvoDorSharedPrefKeys: ObvoDorSharedPrefKeys,
    internal val paymentsRepository: PaymentsRepository,
    internal val userWalletRepository: UserWalletRepository,
    internal val userStateRepository: UserStateRepository,
    internal val obvoDorHealing: ObvoDorHealing,
    internal val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val onBackPressedRepository: OnBackPressedRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val expertsLeaveRepository: ExpertsLeaveRepository,
    internal val pendingIntentNavigatorRepository: PendingIntentNavigatorRepository,
    pendingIntentClientFactory: PendingIntentClient.Factory,
    internal val appEventRepository: AppEventRepository,
    internal val inboxMessageDao: InboxMessageDao,
    internal val unseenMessageDao: InboxUnseenMessageDao,
    internal val obvoDorFCMTokenFactory: ObvoDorFCMTokenFactory,
    private val firebaseAuthApi: FirebaseAuthApi,
    private val externalCoroutineScope: CoroutineScope,
    internal val featuresForNewUserRepository: FeaturesForNewUserRepository,
    private val newUserVideosRepository: NewUserVideosRepository
) : ViewModel() {

    /**
     * The user payload with the resource wrapper removed. It is assigned in init, and every
     * user-derived LiveData below maps from it. It emits null whenever the auth resource holds no
     * data.
     */
    private val currentAppUserLiveData: LiveData<ObvoDorUser?>

    /**
     * The same StateFlow instance that obvoDorHealing holds, assigned in init.
     * clearAskForConnectBackToUserFlow resets it through obvoDorHealing.
     */
    val askForConnectBackToUserStateFlow: StateFlow<AskForConnectBackToUserModel?>

    /**
     * A pending tab change. Null means there is nothing to apply. Writes use postValue, so any
     * thread may set it.
     */
    internal val currentTabPositionMutableLiveData = MutableLiveData<Int?>()
    /**
     * A link for the UI to open in the browser. The pending-intent listener sets it, and
     * clearViewThisLinkInMobileBrowserLiveData sets it back to null once the UI has handled it.
     */
    private val viewThisLinkInMobileBrowserMutableLiveData = MutableLiveData<String?>()
    /**
     * Set to true when the pending-intent client asks for a feed refresh. It is reset to null by
     * clearRefreshFeedLiveData, so an observer that attaches again does not see the same request
     * twice.
     */
    private val refreshCurrentFeedMutableLiveData = MutableLiveData<Boolean?>()
    /**
     * Tracks custom-token sign-in. Loading is posted before the attempt and Error if the attempt
     * fails. A successful attempt posts nothing here.
     */
    internal val signingInProgressMutableLiveData =
        MutableLiveData<ObvoDorUserResource<String>?>()

    /**
     * Receives callbacks from the pending-intent client. It must be declared above
     * pendingIntentClient: properties initialize top to bottom, and the factory call below would
     * otherwise receive an uninitialized listener.
     */
    private val pendingIntentClientListener = object : PendingIntentListener {
        override fun onClientError(e: String?) {

        }

        // Uses setValue, so this callback must arrive on the main thread; LiveData asserts this.
        override fun refreshCurrentFeed() {
            refreshCurrentFeedMutableLiveData.value = true
        }

        // Runs only when no user is signed in. A token that arrives while a user is already signed
        // in is ignored.
        override fun signIn(token: String) {
            if(!authRepository.isUserSignedIn()){
                // Posts Loading first so the UI can show progress while the token is exchanged.
                // postValue lets the post happen from any thread.
                signingInProgressMutableLiveData.postValue(
                    ObvoDorUserResource.Loading("Signing in, Please wait...")
                )
                // The exchange runs on IO in the external scope. Leaving the screen therefore does
                // not abort a sign-in that has started.
                externalCoroutineScope.launch(Dispatchers.IO) {
                    val user = firebaseAuthApi.signInWithCustomToken(token)
                    if (user.isSuccess) {
                        // The success value is read as a map. A missing "userKey" or "idToken"
                        // entry becomes the text "null" through toString.
                        val userInfo = user.getOrNull() as Map<String, Any>
                        val userKey = userInfo["userKey"].toString()
                        val idToken = userInfo["idToken"].toString()
                        // The ID token is saved before the sign-in flow is started and before the
                        // sign-up is logged with the "whatsApp" source.
                        authRepository.saveUserAuthIdToken(idToken)
                        obvoDorAnalytics.logSignUp(userKey, "whatsApp")
                        // The sign-in runs in its own coroutine, so the paywall change and the
                        // navigation below do not wait for it.
                        externalCoroutineScope.launch(Dispatchers.IO) {
                            authRepository.startSignIn(true)
                        }
                        // After a token sign-in, the new-user paywall state is set to false, and
                        // only then is the next page after login requested.
                        changePaywallAtHomeForNewUserState(false)
                        moveToNextPageAfterLogin()
                    }
                    // Checked on its own after the success branch. When the result carries an
                    // exception, the UI receives the retry message.
                    if (user.exceptionOrNull() != null) {
                        signingInProgressMutableLiveData.postValue(
                            ObvoDorUserResource.Error(
                                "Log in failed, Please retry"
                            )
                        )
                    }
                }
            }
        }

        // The navigation is a suspend call into pendingIntentNavigatorRepository, so it runs in
        // viewModelScope and stops if the view model is cleared.
        override fun navigateToFragment(navigationId: Int, bundle: Bundle?) {
            getCurrentAppUser()?.isExpert
            viewModelScope.launch {
                pendingIntentNavigatorRepository.navigateToFragment(
                    navigationId,
                    bundle
                )
            }
        }

        // setValue again, so this must be called on the main thread.
        override fun viewThisLinkInMobileBrowser(link: String) {
            viewThisLinkInMobileBrowserMutableLiveData.value = link
        }

        // Only a signed-in expert is navigated. With no user, or with a non-expert user, the
        // request is dropped.
        override fun navigateHealersTo(navigationId: Int, bundle: Bundle?) {
            val obvoDorUser = getCurrentAppUser()
            if (obvoDorUser != null && obvoDorUser.isExpert) {
                viewModelScope.launch {
                    // The qualified this calls the view model's own navigateHealersTo. An
                    // unqualified call would resolve to this listener override, which has the same
                    // signature, and would recurse.
                    this@MainActivityViewModel.navigateHealersTo(navigationId, bundle)
                }
            }
        }

        // Routed through changeCurrentTabPosition, so the position is posted and the callback may
        // come from any thread.
        override fun currentTabPosition(position: Int) {
            changeCurrentTabPosition(position)
        }
    }
    /**
     * One client is built per view model, wired to the listener above. onCleared clears it.
     */
    internal val pendingIntentClient = PendingIntentClient.providePendingIntentClient(
        pendingIntentClientFactory,
        pendingIntentClientListener
    )

    init {
        //  Initialize live data and start the app-ready check.
        currentAppUserLiveData = authRepository
            .currentAppUserLiveData
            .map { it.data }
        askForConnectBackToUserStateFlow = obvoDorHealing
            .askForConnectBackToUserStateFlow
        // viewModelScope dispatches on Main.immediate, so the ready check starts while the
        // constructor is still running. It sees only the user and wallet values that are already
        // loaded; if either arrives later, nothing here navigates.
        viewModelScope.launch {
            isAppReadyJob()
        }
    }

    /**
     * A read-only view of the link field. Writes go only through the listener and the clear
     * method.
     */
    val viewThisLinkInMobileBrowserLiveData: LiveData<String?> =
        viewThisLinkInMobileBrowserMutableLiveData

    /**
     * A null target URI is ignored. Otherwise the URL is logged and saved in two separate IO
     * coroutines, so neither waits for the other. A userKey query parameter then opens that
     * profile: for example, a link ending in ?userKey=abc opens the profile of user "abc".
     */
    private fun handleFacebookDynamicLinkData(targetUri: Uri?) {
        if (targetUri == null) return
        viewModelScope.launch(Dispatchers.IO) {
            obvoDorAnalytics.logIncomingDeepLinkUrl(targetUri.toString())
        }
        viewModelScope.launch(Dispatchers.IO) {
            pendingIntentNavigatorRepository.saveDeepLinkUri(targetUri)
        }
        val userKey = targetUri.getQueryParameter("userKey")
        if (userKey != null) {
            viewThisUser(userKey)
        }
    }

    /**
     * Moves on only when a user is loaded and the wallet reports that it exists. The == true check
     * treats a missing wallet (null) the same as false. Both values are read once as snapshots,
     * not awaited.
     */
    internal suspend fun isAppReadyJob() {
        withContext(viewModelScope.coroutineContext) {
            if (getCurrentAppUser() != null && isUserWalletExits() == true) {
                moveToNextPage()
            }
        }
    }

    /**
     * Reads the wallet StateFlow's current value without suspending. It returns null when the flow
     * holds no wallet data yet.
     */
    internal fun isUserWalletExits(): Boolean? {
        val data: ObvoDorUserWalletModel? =
            userWalletRepository.currentAppUserWalletFlow.value.data
        return data?.isWalletExist
    }

    /**
     * Launches the user-specific navigation in viewModelScope, so callers do not have to suspend.
     */
    private fun moveToNextPage() {
        viewModelScope.launch {
            moveToPageForThisUser()
        }
    }

    /**
     * Navigates to the profile graph and passes the key under "selectedUserKey".
     */
    private fun viewThisUser(selectedUserKey: String) {
        viewModelScope.launch {
            appNavigatorRepository.navigateToFragment(
                R.id.navigate_to_user_profile_graph, bundleOf("selectedUserKey" to selectedUserKey)
            )
        }
    }

    /**
     * Forwards Razorpay success to the payments repository inside a coroutine. The outcome reaches
     * the UI through obvoDorPaymentStateLiveData.
     */
    fun onRazorPayPaymentSuccess(paymentData: PaymentData?) {
        viewModelScope.launch {
            paymentsRepository.onRazorPayPaymentSuccess(paymentData)
        }
    }

    /**
     * Forwards the error synchronously, passing its arguments unchanged.
     */
    fun onRazorPayPaymentError(
        p0: Int, p1: String?, paymentData: PaymentData?
    ) {
        paymentsRepository.onRazorPayPaymentError(p0, p1, paymentData)
    }

    /**
     * Starts the Paytm transaction in viewModelScope with the given payment data.
     */
    fun initiatePaytmTransactionApi(
        p1: PaymentData?
    ) {
        viewModelScope.launch {
            paymentsRepository.initiatePaytmTransactionApi(p1)
        }
    }

    /**
     * Returns the repository's LiveData on each read. The payment state is a pair of a state and
     * an optional payload, and makePaymentStateIdle resets it.
     */
    val obvoDorPaymentStateLiveData: LiveData<Pair<ObvoDorPaymentState, Any?>>
        get() = paymentsRepository.obvoDorPaymentStateLiveData

    fun makePaymentStateIdle() {
        paymentsRepository.makePaymentStateIdle()
    }

    /**
     * Each read calls asLiveData and so builds a new LiveData. Observers should keep and observe a
     * single reference.
     */
    val askForSendInboxMessageIfUserNotConnectedLiveData: LiveData<CouldNotConnectModel?>
        get() = obvoDorHealing
            .askForSendInboxMessageIfUserNotConnectedStateFlow
            .asLiveData()

    /**
     * Returns the launched Job, so a caller can wait on or cancel the clear.
     */
    fun clearAskForSendInboxMessageIfUserNotConnectedFlow() =
        viewModelScope.launch {
            obvoDorHealing.clearAskForSendInboxMessageIfUserNotConnectedFlow()
        }

    fun clearAskForConnectBackToUserFlow() =
        viewModelScope.launch {
            obvoDorHealing.clearAskForConnectBackToUserFlow()
        }

    /**
     * The sign-in path calls this with false. Like the other one-line launchers, it returns the
     * Job of the repository call.
     */
    fun changePaywallAtHomeForNewUserState(value: Boolean) =
        viewModelScope.launch {
            featuresForNewUserRepository.changePaywallAtHomeForNewUserState(value)
        }

    fun changePaywallAtHomeForNewUserNotAllowed() =
        viewModelScope.launch {
            featuresForNewUserRepository.changePaywallAtHomeForNewUserNotAllowed()
        }

    /**
     * Every user-derived getter in this class builds a fresh mapped LiveData from
     * currentAppUserLiveData through its mapper on each read. Each therefore emits again whenever
     * the user payload changes.
     */
    val isCurrentAppUserIsBlockListed: LiveData<Boolean>
        get() = currentAppUserLiveData.map(BlockListedMapper)

    /**
     * Returns a synchronous snapshot from the repository's StateFlow, which is separate from the
     * LiveData chain above. It returns null when no user data is present.
     */
    fun getCurrentAppUser(): ObvoDorUser? = authRepository.currentAppUserFlow.value.data

    val currentAppUserTypeLiveData: LiveData<UserType>
        get() = currentAppUserLiveData.map(UserTypeMapper)

    val isCurrentAppUserInvitedTobeAnExpertLiveData: LiveData<Boolean>
        get() = currentAppUserLiveData.map(InvitedToBeExpertMapper)

    val hidingLayoutDataPairLiveData: LiveData<Pair<Boolean, HeadLinesModel?>>
        get() = currentAppUserLiveData.map(HeadLinesPairMapper)

    val currentAppUserProfilePictureUriLiveData: LiveData<String?>
        get() = currentAppUserLiveData.map(CurrentAppUserProfilePictureUriMapper)

    val currentAppUserPhoneNumberLiveData: LiveData<String>
        get() = currentAppUserLiveData.map(CurrentAppUserPhoneNumberMapper)

    val currentAppUserNameLiveData: LiveData<String?>
        get() = currentAppUserLiveData.map(CurrentAppUserNameMapper)

    /**
     * A null intent is ignored. The client's handling may call back into the listener above, which
     * updates the LiveData or navigates.
     */
    fun handleIncomingIntent(intent: Intent?) {
        if (intent == null) return
        viewModelScope.launch {
            pendingIntentClient.handleIncomingIntent(intent)
        }
    }

    /**
     * The app-link data is logged on IO while its target URI is handled at the same time; the two
     * do not wait for each other.
     */
    fun handleFbAppLinkData(appLinkData: AppLinkData) {
        viewModelScope.launch(Dispatchers.IO) { appEventRepository.logFbAppLinkData(appLinkData) }
        handleFacebookDynamicLinkData(appLinkData.targetUri)
    }

    /**
     * Same path as handleIncomingIntent, but through the client's pending-intent entry point.
     */
    fun handlePendingIntent(intent: Intent?) {
        if (intent == null) return
        viewModelScope.launch {
            pendingIntentClient.handlePendingIntent(intent)
        }
    }

    /**
     * postValue can be called from any thread. If several posts happen before the main thread
     * runs, only the last position is delivered.
     */
    fun changeCurrentTabPosition(position: Int) =
        currentTabPositionMutableLiveData.postValue(position)

    val currentTabPositionLiveData: LiveData<Int?>
        get() = currentTabPositionMutableLiveData

    /**
     * Another mapper over the current user that decides whether the listener menu options are
     * shown.
     */
    val showMenuOptionsForListenersLiveData: LiveData<Boolean>
        get() = currentAppUserLiveData.map(ShowMenuOptionsForListenersLiveData1)

    val refreshCurrentFeedLiveData: LiveData<Boolean?>
        get() = refreshCurrentFeedMutableLiveData

    /**
     * setValue, so this must be called on the main thread. It resets the refresh request after the
     * feed has been refreshed.
     */
    fun clearRefreshFeedLiveData() {
        refreshCurrentFeedMutableLiveData.value = null
    }

    /**
     * Navigation events come from the app navigator repository. The collector passes each handled
     * object to clearMainFlow.
     */
    val mainNavFlow: Flow<NavigatorObject>
        get() = appNavigatorRepository.mainNavFlow

    fun clearMainFlow(navigatorObject: NavigatorObject) {
        appNavigatorRepository.clearMainFlow(navigatorObject)
    }

    /**
     * Notifies the back-press repository and always returns true, whatever that repository does
     * with the press.
     */
    suspend fun onBackPressed(): Boolean {
        onBackPressedRepository.onBackPressed()
        return true
    }

    /**
     * The home screen handles back itself (drawer, press again to exit) through the back-pressed
     * flow; anywhere else the nav stack is popped where an entry lies below, and the page gets the
     * press through the flow where none does (the splash, onboarding, the language picker).
     */
    suspend fun handleBackPressForMainActivity(navController: NavController) {
        // The conditions short-circuit in order. On the home destination, popBackStack is never
        // tried. If there is no previous entry, it is skipped as well. If a pop is tried and
        // fails, the press still falls through to onBackPressed.
        if (navController.currentDestination?.id == R.id.homeBaseFragment || navController.previousBackStackEntry == null || !navController.popBackStack()) {
            onBackPressed()
        }
    }

    /**
     * Runs the logout cleanup on IO. Cancellation is rethrown so the caller's cancellation still
     * propagates. Any other exception is sent to the handler, which logs it to crashlytics instead
     * of throwing it to the caller.
     */
    suspend fun logoutCurrentUser() {
        withContext(Dispatchers.IO + logoutExceptionHandler()) {
            try {
                clearUserDataOnLogout()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logoutExceptionHandler().handleException(coroutineContext, e)
            }
        }
    }

    /**
     * Follows the same pattern as logout: IO dispatch, cancellation rethrown, and any other
     * failure logged under its own crashlytics key.
     */
    suspend fun logUserActionAsAppClosed(from: String) {
        // This work runs in the caller's context, so clearing the view model does not cancel it.
        withContext(Dispatchers.IO + logUserActionExceptionHandler()) {
            try {
                logAppClosedEvent()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logUserActionExceptionHandler().handleException(coroutineContext, e)
            }
        }
    }

    /**
     * A new handler is built on each call. It records the throwable's text under the
     * "logoutCurrentUserError" key.
     */
    private fun logoutExceptionHandler() = CoroutineExceptionHandler { _, throwable ->
        obvoDorCrashlytics.logCustomCrashString("logoutCurrentUserError", "error: $throwable")
    }

    /**
     * Records failures under the "logUserActionAsAppClosedError" key in the same way.
     */
    private fun logUserActionExceptionHandler() = CoroutineExceptionHandler { _, throwable ->
        obvoDorCrashlytics.logCustomCrashString("logUserActionAsAppClosedError", "error: $throwable")
    }

    /**
     * Refreshes the app version data each time the activity resumes. The result shows up in
     * showUpdateAppLiveData.
     */
    fun onResume() {
        remoteConfigRepository.updateCurrentAppVersionData()
    }

    /**
     * distinctUntilChanged holds back repeated equal values, so refreshing on every resume does
     * not re-show the update prompt.
     */
    val showUpdateAppLiveData: LiveData<Boolean>
        get() = remoteConfigRepository.showUpdateAppLiveData
            .distinctUntilChanged()

    /**
     * The open event is logged on IO in viewModelScope, without blocking the caller.
     */
    fun logAppEventAsAppOpen() {
        viewModelScope.launch(Dispatchers.IO) {
            logAppOpenEvent()
        }
    }

    /**
     * Equal consecutive resources are not emitted again, so posting the same Loading value twice
     * shows it only once.
     */
    val signingInProgressLiveData: LiveData<ObvoDorUserResource<String>?>
        get() = signingInProgressMutableLiveData
            .distinctUntilChanged()

    /**
     * The error state is passed back to the repository on IO after the toast has been shown.
     */
    fun clearErrorUserState(userStateModel: UserStateModel) {
        viewModelScope.launch(Dispatchers.IO) {
            userStateRepository.clearErrorUserState(userStateModel)
        }
    }

    /**
     * Emits for every user state: null but for UserStateModel.Error, whose message goes with the
     * state so the caller can clear that error.
     */
    val showErrorToastLiveData: LiveData<Pair<String?, UserStateModel?>?>
        get() = userStateRepository.currentUserStateFlow
            .asLiveData()
            .map { state -> (state as? UserStateModel.Error)?.let { Pair(it.errorMessage, it) } }

    /**
     * Uses setValue (main thread only), while clearTabPositionLiveData below uses postValue (any
     * thread).
     */
    fun clearViewThisLinkInMobileBrowserLiveData() {
        viewThisLinkInMobileBrowserMutableLiveData.value = null
    }

    fun clearTabPositionLiveData() {
        currentTabPositionMutableLiveData.postValue(null)
    }

    /**
     * Resets the auth-failure message that showAuthFailureErrorStateFlow exposes.
     */
    fun clearAuthFailureErrorStateFlow() {
        authRepository.clearAuthFailureErrorStateFlow()
    }

    val showAuthFailureErrorStateFlow: StateFlow<String?>
        get() = authRepository.authFailureErrorStateFlow

    val isThereAPendingFeedbackLiveData: LiveData<String?>
        get() = obvoDorHealing.isThereAPendingFeedbackLiveData()

    /**
     * Each user state becomes a flag plus a session type, and the first matching branch wins. For
     * example, an in-chat state gives (true, CHAT), and an idle or queued state gives (false,
     * null).
     */
    val showOngoingSessionBannerFlow: Flow<Pair<Boolean, HealingSessionType?>>
        get() = userStateRepository.currentUserStateFlow
            .map { state ->
                when (state) {
                    is InChatTypeUserHealingState -> Pair(true, HealingSessionType.CHAT)
                    is InCallTypeUserHealingState -> Pair(true, HealingSessionType.CALL)
                    is InVideoTypeUserHealingState -> Pair(true, HealingSessionType.VIDEO_CALL)
                    else -> Pair(false, null)
                }
            }

    /**
     * Logs the click, then suspends until the user-state flow has a first value. stateIn shares
     * that flow in viewModelScope until the view model is cleared, and each call starts a new
     * sharing. Outgoing, queued and unknown states are reset. In-session states open the matching
     * session activity.
     */
    suspend fun resetUserHealingSessionState(requireContext: Context) {
        obvoDorAnalytics.logGeneralClick("JoinSession", "MainActivity")
        val state = userStateRepository.currentUserStateFlow
            .stateIn(viewModelScope)
            .value
        when (state) {
            is UserStateModel.OutgoingChatRequestHealer,
            is UserStateModel.OutgoingChatRequestHealee -> {
                // The reset runs in its own coroutine and is not awaited, so this method returns
                // before the reset finishes.
                viewModelScope.launch { userStateRepository.resetCurrentUserState(state) }
            }

            is InChatTypeUserHealingState -> {
                // Only incoming states carry a content title; for all other states it is null.
                val contentTitle = (state as? IncomingHealingState)?.contentTitle
                val intent = Intent(requireContext, ChatBaseActivity::class.java)
                // A healee-side state passes the healer's name. Any other in-chat state must be a
                // HealerSideHealingState, because the else branch casts to it to read the nickname
                // and inboxKey; a different type would throw ClassCastException.
                if (state is HealeeSideHealingState) {
                    intent.putExtra(
                        "chatSessionIntentData",
                        ChatSessionActivityIntentModel(
                            state.userKey,
                            state.sessionUID,
                            state.healerName,
                            contentTitle,
                            InSessionUserType.HEALEE,
                            state.isChatInitiator,
                        )
                    )
                } else {
                    intent.putExtra(
                        "chatSessionIntentData",
                        ChatSessionActivityIntentModel(
                            state.userKey,
                            state.sessionUID,
                            (state as HealerSideHealingState).healeeNickname,
                            contentTitle,
                            InSessionUserType.HEALER,
                            state.isChatInitiator,
                            (state as HealerSideHealingState).inboxKey
                        )
                    )
                }
                // Opens the chat activity with the session extra under "chatSessionIntentData" and
                // no launch options.
                requireContext.startActivity(intent, null)
            }

            is UserStateModel.OutgoingCallRequestHealer,
            is UserStateModel.OutgoingCallRequestHealee -> {
                viewModelScope.launch { userStateRepository.resetCurrentUserState(state) }
            }

            is InCallTypeUserHealingState -> {
                val contentTitle = (state as? IncomingHealingState)?.contentTitle
                // Built the same way as the chat case, with the call session type and recording
                // flag, and the extra stored under "callSessionData".
                val intent = Intent(requireContext, CallBaseActivity::class.java)
                if (state is HealeeSideHealingState) {
                    intent.putExtra(
                        "callSessionData", CallSessionActivityIntentModel(
                            state.userKey,
                            state.sessionUID,
                            state.callSessionType,
                            state.healerName,
                            contentTitle,
                            InSessionUserType.HEALEE,
                            state.isRecordingAllowed,
                            state.isCallInitiator
                        )
                    )
                } else {
                    intent.putExtra(
                        "callSessionData", CallSessionActivityIntentModel(
                            state.userKey,
                            state.sessionUID,
                            state.callSessionType,
                            (state as HealerSideHealingState).healeeNickname,
                            contentTitle,
                            InSessionUserType.HEALER,
                            state.isRecordingAllowed,
                            state.isCallInitiator,
                            (state as HealerSideHealingState).inboxKey
                        )
                    )
                }
                requireContext.startActivity(intent, null)
            }

            is InVideoTypeUserHealingState -> {
                val contentTitle = (state as? IncomingHealingState)?.contentTitle
                // Built the same way again, with the extra stored under "videoCallSessionData".
                val intent = Intent(requireContext, VideoCallBaseActivity::class.java)
                if (state is HealeeSideHealingState) {
                    intent.putExtra(
                        "videoCallSessionData", VideoCallSessionActivityIntentModel(
                            state.userKey,
                            state.sessionUID,
                            state.videoCallSessionType,
                            state.healerName,
                            contentTitle,
                            InSessionUserType.HEALEE,
                            state.isRecordingAllowed,
                            state.isVideoCallInitiator
                        )
                    )
                } else {
                    intent.putExtra(
                        "videoCallSessionData", VideoCallSessionActivityIntentModel(
                            state.userKey,
                            state.sessionUID,
                            state.videoCallSessionType,
                            (state as HealerSideHealingState).healeeNickname,
                            contentTitle,
                            InSessionUserType.HEALER,
                            state.isRecordingAllowed,
                            state.isVideoCallInitiator,
                            (state as HealerSideHealingState).inboxKey
                        )
                    )
                }
                requireContext.startActivity(intent, null)
            }

            is UserStateModel.InQueueAsHealee -> {
                viewModelScope.launch { userStateRepository.resetCurrentUserState(state) }
            }

            is UserStateModel.Reconnecting -> {
                // A reconnecting state is routed by the state it was in before reconnecting. Each
                // reset call in this block receives the Reconnecting state itself, not
                // beforeState.
                val beforeState = state.beforeState
                when (beforeState) {
                    is UserStateModel.OutgoingChatRequestHealer,
                    is UserStateModel.OutgoingChatRequestHealee -> {
                        viewModelScope.launch { userStateRepository.resetCurrentUserState(state) }
                    }

                    is InChatTypeUserHealingState -> {
                        val contentTitle = (beforeState as? IncomingHealingState)?.contentTitle
                        val intent = Intent(requireContext, ChatBaseActivity::class.java)
                        if (beforeState is HealeeSideHealingState) {
                            // The chat and call extras here take userKey from the Reconnecting
                            // state, while the session fields come from beforeState.
                            intent.putExtra(
                                "chatSessionIntentData",
                                ChatSessionActivityIntentModel(
                                    state.userKey,
                                    beforeState.sessionUID,
                                    beforeState.healerName,
                                    contentTitle,
                                    InSessionUserType.HEALEE,
                                    beforeState.isChatInitiator,
                                )
                            )
                        } else {
                            intent.putExtra(
                                "chatSessionIntentData", ChatSessionActivityIntentModel(
                                    state.userKey,
                                    beforeState.sessionUID,
                                    (beforeState as HealerSideHealingState).healeeNickname,
                                    contentTitle,
                                    InSessionUserType.HEALER,
                                    beforeState.isChatInitiator,
                                    (beforeState as HealerSideHealingState).inboxKey
                                )
                            )
                        }
                        requireContext.startActivity(intent, null)
                    }

                    is UserStateModel.OutgoingCallRequestHealee,
                    is UserStateModel.OutgoingCallRequestHealer -> {
                        viewModelScope.launch { userStateRepository.resetCurrentUserState(state) }
                    }

                    is InCallTypeUserHealingState -> {
                        val contentTitle = (beforeState as? IncomingHealingState)?.contentTitle
                        val intent = Intent(requireContext, CallBaseActivity::class.java)
                        if (beforeState is HealeeSideHealingState) {
                            intent.putExtra(
                                "callSessionData", CallSessionActivityIntentModel(
                                    state.userKey,
                                    beforeState.sessionUID,
                                    beforeState.callSessionType,
                                    beforeState.healerName,
                                    contentTitle,
                                    InSessionUserType.HEALEE,
                                    beforeState.isRecordingAllowed,
                                    beforeState.isCallInitiator
                                )
                            )
                        } else {
                            intent.putExtra(
                                "callSessionData", CallSessionActivityIntentModel(
                                    state.userKey,
                                    beforeState.sessionUID,
                                    beforeState.callSessionType,
                                    (beforeState as HealerSideHealingState).healeeNickname,
                                    contentTitle,
                                    InSessionUserType.HEALER,
                                    beforeState.isRecordingAllowed,
                                    beforeState.isCallInitiator,
                                    (beforeState).inboxKey
                                )
                            )
                        }
                        requireContext.startActivity(intent, null)
                    }

                    is InVideoTypeUserHealingState -> {
                        val contentTitle = (beforeState as? IncomingHealingState)?.contentTitle
                        val intent = Intent(requireContext, VideoCallBaseActivity::class.java)
                        if (beforeState is HealeeSideHealingState) {
                            // Unlike the chat and call cases, these video extras take userKey from
                            // beforeState.
                            intent.putExtra(
                                "videoCallSessionData", VideoCallSessionActivityIntentModel(
                                    beforeState.userKey,
                                    beforeState.sessionUID,
                                    beforeState.videoCallSessionType,
                                    beforeState.healerName,
                                    contentTitle,
                                    InSessionUserType.HEALEE,
                                    beforeState.isRecordingAllowed,
                                    beforeState.isVideoCallInitiator
                                )
                            )
                        } else {
                            intent.putExtra(
                                "videoCallSessionData", VideoCallSessionActivityIntentModel(
                                    beforeState.userKey,
                                    beforeState.sessionUID,
                                    beforeState.videoCallSessionType,
                                    (beforeState as HealerSideHealingState).healeeNickname,
                                    contentTitle,
                                    InSessionUserType.HEALER,
                                    beforeState.isRecordingAllowed,
                                    beforeState.isVideoCallInitiator,
                                    (beforeState as HealerSideHealingState).inboxKey
                                )
                            )
                        }
                        requireContext.startActivity(intent, null)
                    }

                    is UserStateModel.InQueueAsHealee -> {
                        viewModelScope.launch { userStateRepository.resetCurrentUserState(state) }
                    }

                    is UserStateModel.Changing -> Unit

                    else -> {
                        // Any other before-state is logged with the state's text and then reset.
                        obvoDorCrashlytics.logCustomCrashString(
                            "resetCurrentUserStateError_Reconnecting",
                            "data: $state"
                        )
                        viewModelScope.launch { userStateRepository.resetCurrentUserState(state) }
                    }
                }
            }

            else -> {
                // Unrecognized states are logged under their own key before the reset.
                obvoDorCrashlytics.logCustomCrashString(
                    "resetCurrentUserStateError_UnknownState",
                    "data: $state"
                )
                viewModelScope.launch { userStateRepository.resetCurrentUserState(state) }
            }
        }
    }

    /**
     * Follows wallet existence. The value is null while the wallet flow has no data, and repeats
     * of the same value are held back.
     */
    val showPermissionsDialogLiveData: LiveData<Boolean?>
        get() = userWalletRepository
            .currentAppUserWalletFlow
            .asLiveData()
            .map { it.data?.isWalletExist }
            .distinctUntilChanged()

    /**
     * Reads the availability stored locally first, then marks this state's user offline with it.
     */
    private suspend fun makeUserStateOffline10(currentAppUserStateModel: UserStateModel) {
        userStateRepository.makeUserStateAsOffline(
            currentAppUserStateModel.userKey,
            userStateRepository.getAvailabilityFromLocal()
        )
    }

    /**
     * Same steps as makeUserStateOffline10.
     */
    private suspend fun makeUserStateOffline13(currentAppUserStateModel: UserStateModel) {
        userStateRepository.makeUserStateAsOffline(
            currentAppUserStateModel.userKey,
            userStateRepository.getAvailabilityFromLocal()
        )
    }

    /**
     * Same steps as makeUserStateOffline10.
     */
    private suspend fun makeUserStateOffline14(currentAppUserStateModel: UserStateModel) {
        userStateRepository.makeUserStateAsOffline(
            currentAppUserStateModel.userKey,
            userStateRepository.getAvailabilityFromLocal()
        )
    }

    override fun onCleared() {
        // The client is cleared before the base class finishes clearing the view model.
        pendingIntentClient.clear()
        super.onCleared()
    }

    companion object {
        private const val TAG = "MainActivityViewModel"
    }
}
