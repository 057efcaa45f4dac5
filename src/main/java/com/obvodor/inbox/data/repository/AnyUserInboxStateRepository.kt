/*
 * Tracks the presence state of the other participant in one inbox and adds whether the app user's
 * wallet can pay for chat, call and video call. initialize seeds a state from feed extras and
 * caches spending rates. On the first inbox key it then suspends while collecting realtime
 * "inbox~userState" events, which collectThisUserStateEvent turns into new states. Every state
 * passes through setCurrentInboxUserStateUiState into a StateFlow. otherUserStateInThisInboxFlow
 * combines that flow with a wallet-derived flow, which overwrites the three spending flags once
 * the wallet has loaded.
 */
package com.obvodor.inbox.data.repository

import com.android.volley.toolbox.ObserverWrapper
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.enums.Availability
import com.obvodor.auth.data.models.SpendingDetailsModel
import com.obvodor.auth.data.repos.AuthStateEmitter
import com.obvodor.connectivity.repos.RealtimeEventEmitter
import com.obvodor.inbox.data.models.InboxUserModel
import com.obvodor.inbox.data.models.InboxUserStateUiState
import com.obvodor.payments.data.payments.sealedclasses.ObvoDorPaymentsResource
import com.obvodor.payments.data.repos.SpendingFromWalletModel
import com.obvodor.payments.data.repos.UserWalletRepository
import com.obvodor.utilities.data.JSONUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import org.json.JSONObject

class AnyUserInboxStateRepository @Inject constructor(
    private val realtimeEventEmitter: RealtimeEventEmitter,
    private val userWalletRepository: UserWalletRepository,
    private val authStateEmitter: AuthStateEmitter,
    internal val obvoDorCrashlytics: ObvoDorCrashlytics,
) {
    /**
     * Emissions launched here run on Dispatchers.Default. An uncaught failure is reported to crash
     * analytics as a new Throwable that carries only the text of the original cause and message,
     * so the original stack trace is not kept.
     */
    private val internalCoroutineScope = CoroutineScope(
        Dispatchers.Default + CoroutineExceptionHandler { coroutineContext, throwable ->
            obvoDorCrashlytics.recordRunTimeExceptionCrash(
                Throwable(
                    "AnyUserInboxStateRepo || caused by: ${throwable.cause} msg: ${throwable.message}"
                )
            )
        }
    )
    /**
     * Guards the realtime subscription: only the first non-null inbox key given to initialize is
     * stored and subscribed. The field is never reset, so later keys are ignored.
     */
    private var currentInboxKey: String? = null

    companion object {
        private const val TAG = "AnyUserInboxStateRepo"
    }


    /**
     * Last cached spending rates, read synchronously by the isSpending...Allowed getters whenever
     * a new state is built.
     */
    private var spendingDetailsModel: SpendingDetailsModel? = null
    /**
     * Carries the same rates into the wallet combine. It starts at null and only receives non-null
     * values, so once set it keeps its last rates.
     */
    private val spendingRateModelStateFlow = MutableStateFlow<SpendingDetailsModel?>(null)

    private var currentInboxUserStateUiState: InboxUserStateUiState? = null
    /**
     * Starts at null. The filterNotNull below keeps subscribers waiting until the first state is
     * set.
     */
    private val otherUserStateInThisInboxMutableStateFlow =
        MutableStateFlow(currentInboxUserStateUiState)

    // Combines the other user's inbox state with the spending permissions derived from the wallet
    val otherUserStateInThisInboxFlow: Flow<InboxUserStateUiState> get() = combine(
        otherUserStateInThisInboxMutableStateFlow.filterNotNull(),
        spendingFromWalletModelStateFlow
    ) { inboxState, walletBasedSpending ->
        var currentState = inboxState
        // The getter builds a new combine on each access, and combine waits until both sources
        // have emitted once. While the wallet flow is Loading, the state passes through with the
        // flags it was built with from the getters. A Success overwrites all three flags.
        if (walletBasedSpending is ObvoDorPaymentsResource.Success) {
            val spendingFromWalletModel = walletBasedSpending.data
            // This when is used as a value and must stay exhaustive, so any new state subtype
            // needs its own branch here.
            currentState = when (inboxState) {
                is InboxUserStateUiState.Offline -> inboxState.copy(
                    isSpendingOnChatAllowed = spendingFromWalletModel.inChatAllowed,
                    isSpendingOnCallAllowed = spendingFromWalletModel.inCallAllowed,
                    isSpendingOnVideoCallAllowed = spendingFromWalletModel.inVideoCallAllowed
                )

                is InboxUserStateUiState.OnlineAvailableState -> {
                    inboxState.copy(
                        isSpendingOnChatAllowed = spendingFromWalletModel.inChatAllowed,
                        isSpendingOnCallAllowed = spendingFromWalletModel.inCallAllowed,
                        isSpendingOnVideoCallAllowed = spendingFromWalletModel.inVideoCallAllowed
                    )
                }

                is InboxUserStateUiState.Busy -> {
                    // These flags are passed positionally, so they bind to the first three
                    // constructor properties of Busy. Reordering those properties changes which
                    // flag is set.
                    inboxState.copy(
                        spendingFromWalletModel.inChatAllowed,
                        spendingFromWalletModel.inCallAllowed,
                        spendingFromWalletModel.inVideoCallAllowed
                    )
                }

                is InboxUserStateUiState.AvailableState -> {
                    inboxState.copy(
                        isSpendingOnChatAllowed = spendingFromWalletModel.inChatAllowed,
                        isSpendingOnCallAllowed = spendingFromWalletModel.inCallAllowed,
                        isSpendingOnVideoCallAllowed = spendingFromWalletModel.inVideoCallAllowed
                    )
                }

                is InboxUserStateUiState.AvailableTypingState -> {
                    inboxState.copy(
                        isSpendingOnChatAllowed = spendingFromWalletModel.inChatAllowed,
                        isSpendingOnCallAllowed = spendingFromWalletModel.inCallAllowed,
                        isSpendingOnVideoCallAllowed = spendingFromWalletModel.inVideoCallAllowed
                    )
                }

                is InboxUserStateUiState.Online -> {
                    // Positional like the Busy branch, so this depends on the order of Online's
                    // first three properties.
                    inboxState.copy(
                        spendingFromWalletModel.inChatAllowed,
                        spendingFromWalletModel.inCallAllowed,
                        spendingFromWalletModel.inVideoCallAllowed
                    )
                }

                is InboxUserStateUiState.Typing -> {
                    inboxState.copy(
                        isSpendingOnChatAllowed = spendingFromWalletModel.inChatAllowed,
                        isSpendingOnCallAllowed = spendingFromWalletModel.inCallAllowed,
                        isSpendingOnVideoCallAllowed = spendingFromWalletModel.inVideoCallAllowed
                    )
                }
            }
        }

        currentState
    }

    /**
     * A value equal to the cached one is ignored, so repeated initialize calls with the same rates
     * cause no emission. A null argument clears the cached field but is not emitted, so the flow
     * keeps the previous rates.
     */
    private fun setSpendingDetailsModel(spendingDetailsModel_: SpendingDetailsModel?) {
        if (spendingDetailsModel == spendingDetailsModel_) {
            return
        }
        spendingDetailsModel = spendingDetailsModel_
        spendingDetailsModel?.let { spendingDetailsModel_non_null ->
            internalCoroutineScope.launch {
                // Launched on the internal scope, so after clearRepository this emission never
                // runs.
                spendingRateModelStateFlow.emit(spendingDetailsModel_non_null)
            }
        }
    }
    /**
     * Null when auth holds no user data. In that case no incoming key matches, and every event
     * that carries a key is treated as the other user's.
     */
    private val currentAppUserKey: String? get() = authStateEmitter.currentAppUserFlow.value.data?.userKey
    /**
     * presetUserState runs before the new rates are cached. Its flags therefore come from rates
     * cached by an earlier call, or are false on the first call, until the wallet flow overrides
     * them. Example: with no extras the state is Offline with lastSeen "Recently".
     */
    suspend fun initialize(inboxUserModel: InboxUserModel) {
        inboxUserModel.extrasFromFeed?.let { extrasFromFeed ->
            presetUserState(
                extrasFromFeed.otherUserHealingState ?: 0,
                extrasFromFeed.availability, extrasFromFeed.lastSeenTime ?: "Recently"
            )
        } ?: presetUserState(0, emptyList(), "Recently")
        inboxUserModel.extrasFromFeed?.spendingDetailsModel?.let {
            setSpendingDetailsModel(it)
        }
        // On the first inbox key this call never returns on its own. Collecting a StateFlow never
        // completes, so initialize suspends until the caller's coroutine is cancelled.
        inboxUserModel.inboxKey?.let { inboxKey ->
            if (currentInboxKey == null) {
                currentInboxKey = inboxKey
                getRealTimeOtherUserStateEvent(inboxKey)
            }
        }
    }

    /**
     * Maps the numeric state code. 1 gives OnlineAvailableState with the availabilities. 0 and 300
     * give Offline with lastSeenTime. Any other value, for example 2, gives Busy and drops both
     * the availabilities and lastSeenTime.
     */
    private fun presetUserState(
        userStateHealing: Int,
        availabilities: List<Availability>,
        lastSeenTime: String
    ) {
        when (userStateHealing) {
            1 -> {
                setCurrentInboxUserStateUiState(
                    InboxUserStateUiState.OnlineAvailableState(
                        availabilities,
                        isSpendingOnChatSessionAllowed,
                        isSpendingOnCallSessionAllowed,
                        isSpendingOnVideoCallSessionAllowed
                    )
                )
            }

            300 -> {
                setCurrentInboxUserStateUiState(
                    InboxUserStateUiState.Offline(
                        lastSeen = lastSeenTime,
                        isSpendingOnChatSessionAllowed,
                        isSpendingOnCallSessionAllowed, isSpendingOnVideoCallSessionAllowed
                    )
                )
            }

            0 -> {
                setCurrentInboxUserStateUiState(
                    InboxUserStateUiState.Offline(
                        lastSeen = lastSeenTime,
                        isSpendingOnChatSessionAllowed, isSpendingOnCallSessionAllowed,
                        isSpendingOnVideoCallSessionAllowed
                    )
                )
            }

            else -> {
                setCurrentInboxUserStateUiState(
                    InboxUserStateUiState.Busy(
                        isSpendingOnChatSessionAllowed,
                        isSpendingOnCallSessionAllowed,
                        isSpendingOnVideoCallSessionAllowed
                    )
                )
            }
        }


    }

    /**
     * Runs in the caller's coroutine on Dispatchers.IO, not on the internal scope, so
     * clearRepository does not stop it. stateIn(this) starts its sharing coroutine inside this
     * withContext block, and the block waits for it.
     */
    private suspend fun getRealTimeOtherUserStateEvent(currentInboxId: String) {
        withContext(Dispatchers.IO) {
            val realtimeInboxUserStateEventFlow =
                realtimeEventEmitter.getRealtimeEventsFlow("inbox~userState", hashMapOf())
                    .stateIn(this)

            // The handler does not suspend, so collectLatest never cuts one short. Because the
            // source is a StateFlow, events that arrive faster than they are collected can be
            // skipped.
            realtimeInboxUserStateEventFlow.collectLatest { inboxUserStatePushModelPair ->
                val typingJsonObject = inboxUserStatePushModelPair.second

                collectThisUserStateEvent(typingJsonObject, currentInboxId)
            }
        }
    }

    fun collectThisUserStateEvent(typingJsonObject: JSONObject, currentInboxId: String) {
        val paramsMap = JSONUtils.jsonToMap(typingJsonObject)
        val stateParamMap = paramsMap["sp"] as? HashMap<String, Any>
        val userParamMap = paramsMap["up"] as? HashMap<String, Any>


        // If either map is missing, empty or not a HashMap, the event is reported and dropped, and
        // the current state stays.
        if (userParamMap.isNullOrEmpty() || stateParamMap.isNullOrEmpty()) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(
                NullPointerException(
                    "AnyUserInboxStateRepo UserStateEvent:userParamMap is $userParamMap, stateParamMap is $stateParamMap"
                )
            )
            return
        }

        // Events carrying the app user's own key are ignored without a report. A missing "uk" is
        // reported as non-fatal. Any other key replaces the state.
        userParamMap["uk"]?.toString()?.let { userKey ->
            if (userKey != currentAppUserKey) {
                //it is other user's key
                //use this state
                try {
                    setCurrentInboxUserStateUiState(
                        InboxUserStateUiState.createFromMap(
                            stateParamMap,
                            currentInboxId,
                            isChatSessionAllowed = isSpendingOnChatSessionAllowed,
                            isCallSessionAllowed = isSpendingOnCallSessionAllowed,
                            isVideoCallSessionAllowed = isSpendingOnVideoCallSessionAllowed,
                        )
                    )
                } catch (e: Exception) {
                    // If createFromMap throws, the error is reported and the previous state is
                    // kept.
                    obvoDorCrashlytics.recordRunTimeExceptionCrash(
                        NullPointerException(
                            "AnyUserInboxStateRepo UserStateEvent: Exception ${e.message} || userParamMap is $userParamMap, stateParamMap is $stateParamMap"
                        )
                    )
                }
            }
        } ?: run {
            ObserverWrapper.recordNonFatalException("AnyUserInboxStateRepo UserStateEvent: userKey is null", obvoDorCrashlytics)
        }
    }

    /**
     * After this, launched emissions no longer run, so state and rate updates stop reaching the
     * flows. The realtime collection started by initialize keeps running in the caller's
     * coroutine.
     */
    fun clearRepository() {
        internalCoroutineScope.cancel()
    }

    private fun setCurrentInboxUserStateUiState(value: InboxUserStateUiState) {
        // The field updates at once. The flow update is launched, so subscribers see it slightly
        // later, and StateFlow drops it if it equals the current value.
        currentInboxUserStateUiState = value
        internalCoroutineScope.launch {
            otherUserStateInThisInboxMutableStateFlow.emit(value)
        }
    }

    /**
     * Returns Loading until the wallet is Success, and also when the calculation throws. In both
     * cases states keep their getter-based flags. Without cached rates it returns Success with a
     * default SpendingFromWalletModel.
     */
    private val spendingFromWalletModelStateFlow: Flow<ObvoDorPaymentsResource<SpendingFromWalletModel>> get() = combine(userWalletRepository.currentAppUserWalletFlow,spendingRateModelStateFlow){ walletStateFlowValue, spendingDetails ->
        if(walletStateFlowValue is ObvoDorPaymentsResource.Success){
            try {
                if (spendingDetails != null) {
                    // A session type is allowed when the balance in paise covers at least 5 units
                    // of its rate plus 18%. With rate 100 one unit costs about 118, so a balance
                    // of 600 gives about 5.08 (allowed) and 500 gives about 4.24 (not allowed).
                    // With a zero rate, float division gives Infinity (allowed) for a positive
                    // balance and NaN (not allowed) for a zero balance.
                    val shouldPosChatAllowed =
                        ((walletStateFlowValue.data.balInPaise.toFloat() / (spendingDetails.spendsOnChat * 1.18F)) >= 5f)
                    val shouldPosCallAllowed =
                        ((walletStateFlowValue.data.balInPaise.toFloat() / (spendingDetails.spendsOnCall * 1.18F)) >= 5f)
                    val shouldPosVideoCallAllowed =
                        ((walletStateFlowValue.data.balInPaise.toFloat() / (spendingDetails.spendsOnVideoCall * 1.18F)) >= 5f)

                    ObvoDorPaymentsResource.Success(
                        data = SpendingFromWalletModel(
                            shouldPosChatAllowed,
                            shouldPosCallAllowed,
                            shouldPosVideoCallAllowed
                        )
                    )
                } else {
                    ObvoDorPaymentsResource.Success(data = SpendingFromWalletModel())
                }
            }catch (e: Exception){
                obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("spendingFromWalletModelStateFlow: $e: spend ${spendingDetailsModel}, bal ${walletStateFlowValue.data.balInPaise}"))
                ObvoDorPaymentsResource.Loading()
            }
        }else{
            ObvoDorPaymentsResource.Loading()
        }
    }

    /**
     * Same threshold as the wallet flow, but computed from current values. It is false when no
     * rates are cached. With no wallet data the balance is 0, so any positive rate also gives
     * false.
     */
    private val isSpendingOnChatSessionAllowed: Boolean
        get() {
            return (spendingDetailsModel?.let {
                (currentWalletBalance / (it.spendsOnChat * 1.18f)) >= 5
            }?:false)
        }

    private val isSpendingOnCallSessionAllowed: Boolean
        get() {
            return spendingDetailsModel?.let {
                (currentWalletBalance / (it.spendsOnCall * 1.18f)) >= 5
            }?:false
        }

    private val isSpendingOnVideoCallSessionAllowed: Boolean
        get() {

            return spendingDetailsModel?.let {
                (currentWalletBalance / (it.spendsOnVideoCall * 1.18f)) >= 5
            }?:false
        }

    /**
     * Reads the wallet flow's current value and falls back to 0 when it holds no data.
     */
    private val currentWalletBalance: Long get() = userWalletRepository.currentAppUserWalletFlow.value.data?.balInPaise ?: 0L


}
