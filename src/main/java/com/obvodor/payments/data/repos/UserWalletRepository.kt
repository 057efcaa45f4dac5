/*
 * Keeps the signed-in user's wallet, recharge packs, selected-pack details and clarity passes in
 * step with the server, and publishes each as an ObvoDorPaymentsResource through StateFlow or
 * LiveData. The init block follows AuthRepository's current user. On sign-in it fetches the wallet
 * and the packs and collects realtime wallet events. Those events either replace state directly or
 * call reinitialize for a fresh wallet fetch. Every wallet update goes through the setter of
 * currentAppUserWalletModel, which drops equal values, emits to the wallet flow and, on success,
 * caches the wallet locally, raises the reinitialized flag and updates analytics. Consumers of
 * that flag must call clearReInitFlowAfterCollection before they can observe the next reload.
 */
package com.obvodor.payments.data.repos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.android.volley.NetworkError
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.apis.ObvoDorServerError
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.connectivity.repos.RealtimeStateEmitter
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.payments.data.apis.WalletApi
import com.obvodor.payments.data.payments.models.ObvoDorUserWalletModel
import com.obvodor.payments.data.payments.sealedclasses.ObvoDorPaymentsResource
import com.obvodor.payments.data.recharge.RechargeDetailsModel
import com.obvodor.payments.data.recharge.RechargePackModel
import com.obvodor.payments.passes.data.models.ClarityPassModel
import com.obvodor.payments.passes.data.models.PassesUiState
import com.obvodor.utilities.data.JSONUtils
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import org.json.JSONObject

/**
 * A singleton, so every class that injects it shares the same flows, LiveData and refresh flag.
 */
@Singleton
class UserWalletRepository @Inject constructor(
    private val authRepository: AuthRepository,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val obvoDorAnalytics: ObvoDorAnalytics,
    private val obvoDorLocally: ObvoDorLocally,
    private val walletApi: WalletApi,
    private val externalScope: CoroutineScope,
    private val realtimeStateEmitter: RealtimeStateEmitter
) {
    /**
     * Set at the start of getObvoDorUserWallet and cleared when the fetch succeeds, runs out of
     * retries or hits a non-retried error; while it is true, reinitialize starts no second fetch.
     */
    private var isWalletRefreshing = false

    // Reacts to realtime wallet events pushed by the server for the given user
    private suspend fun attachWalletEventCollector(currentAppUserKey: String) {
        // Runs until the flow ends or the calling coroutine is cancelled. Each item pairs the
        // event JSON, whose name picks the branch, with its data JSON; event names not listed
        // below are ignored.
        realtimeStateEmitter
            .getRealtimeServerStatesFlow("wallet~event", HashMap())
            .collect {
                val eventAsJson: JSONObject = it.first
                val dataAsJson: JSONObject = it.second
                when (eventAsJson.optString("name")) {
                    "NORMAL_RECHARGE_PACKS", -> {
                        // Recharge packs pushed by the server
                        val hashMap = JSONUtils.jsonToMap(dataAsJson)
                        // An empty payload is ignored, leaving the previous pack list in place.
                        if (!hashMap.isEmpty()) {
                            try {
                                // The safe cast turns a missing or non-list result into null,
                                // which becomes an empty list and is still emitted as Success; an
                                // exception from RechargePackModel.create is caught below,
                                // recorded, and nothing is emitted.
                                val rechargePackMapList =
                                    (hashMap["result"] ?: null) as? List<Map<String, Any>>
                                val rechargePackList: List<RechargePackModel> =
                                    rechargePackMapList?.map {
                                        return@map RechargePackModel.create(it)
                                    } ?: listOf()

                                // Overwrites whatever getAvailableRechargePackModels published, so
                                // the later of the two sources wins.
                                availableRechargePackModelsMutableFlow.emit(
                                    ObvoDorPaymentsResource.Success(
                                        rechargePackList
                                    )
                                )
                            } catch (runtimeException: Exception) {
                                runtimeException.message
                                obvoDorCrashlytics.recordRunTimeExceptionCrash(
                                    runtimeException
                                )
                            }
                        }
                    }


                    "WALLET_INFO" -> {
                        val walletInfoMap = JSONUtils.jsonToMap(dataAsJson)
                        walletInfoMap.toString()
                        try {
                            // An empty map leaves the wallet unchanged; assigning through the
                            // setter runs the same caching, reinitialized flag and analytics as a
                            // fetched wallet.
                            if (!walletInfoMap.isEmpty()) {
                                currentAppUserWalletModel =
                                    ObvoDorPaymentsResource.Success(
                                        ObvoDorUserWalletModel.createObvoDorUserWallet(
                                            currentAppUserKey,
                                            walletInfoMap
                                        )
                                    )
                            }
                        } catch (jsonParserException: Exception) {
                            jsonParserException.message
                            // Keeps the last known wallet data beside the error so the UI can
                            // still show a balance.
                            currentAppUserWalletModel =
                                ObvoDorPaymentsResource.Error(
                                    "Wallet Data Error",
                                    currentAppUserWalletModel.data
                                )
                        }
                    }

                    "CREDIT", "DEBIT", "WITHDRAW" -> {
                        // Any wallet transaction: refetch the wallet from the server
                        val hashMapData = JSONUtils.jsonToMap(dataAsJson)
                        // If a wallet fetch is already running, reinitialize returns at once, so a
                        // burst of transactions is covered only by the fetch in progress.
                        hashMapData.toString()
                        //start wallet refresh to update new transfer amount
                        reinitialize()
                    }
                }
            }
    }


    /**
     * Handles uncaught exceptions only for the coroutines that install it, the wallet fetches
     * launched in reinitialize and init; it records a new RuntimeException carrying only the
     * original message.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { ctx, t ->
        val appErrorLog =
            RuntimeException("UserWalletRepository coroutineExceptionHandler Error: ${t.message}")
        obvoDorCrashlytics.recordRunTimeExceptionCrash(appErrorLog)
    }

    /**
     * Has its own Job, independent of externalScope, and runs the setter's emission, the local
     * save and the reinitialized flag on background threads.
     */
    private val internalCoroutineScope = CoroutineScope(Job() + Dispatchers.Default)

    /**
     * Read afresh from AuthRepository on every access; null while no user data is present, which
     * makes reinitialize do nothing and the recharge details call retry.
     */
    private val currentAppUserKey: String?
        get() = authRepository.currentAppUserFlow.value.data?.userKey

    // Latest available recharge packs
    private val availableRechargePackModelsMutableFlow =
        MutableStateFlow<ObvoDorPaymentsResource<List<RechargePackModel>>>(ObvoDorPaymentsResource.Loading())


    // Details of the currently selected recharge pack
    private val rechargeDetailsForSelectedRechargePackModelMutableLiveData =
        MutableLiveData<ObvoDorPaymentsResource<RechargeDetailsModel?>?>()


    /**
     * Returns as soon as the request coroutine is launched; results arrive only through
     * availableRechargePackModelsMutableFlow.
     */
    private suspend fun getAvailableRechargePackModels(
        userKey: String,
        retryCount: Int = 0
    ) {
        // Runs on externalScope, so cancelling the caller cancels neither this request nor its
        // retries.
        externalScope.launch(Dispatchers.IO) {
            walletApi.getAvailableRechargePackModels(userKey = userKey).let {
                if (it.isSuccess) {
                    // A successful result may carry null, which is published as an empty pack
                    // list.
                    val rechargePackList = it.getOrThrow() ?: listOf()
                    rechargePackList.toString().let { packList ->
                        availableRechargePackModelsMutableFlow.emit(
                            ObvoDorPaymentsResource.Success(
                                rechargePackList
                            )
                        )
                    }

                }
                // A Result is either a success or a failure, so exactly one of this block and the
                // success branch above runs.
                it.exceptionOrNull()?.let {e->
                    when (e) {
                        is NetworkError -> {
                            // Network failures retry at retryCount 0 through 5, so the error
                            // appears after the seventh failed attempt (retryCount 6), after about
                            // 12 s of 2 s pauses.
                            if(retryCount>5){
                                //show error on UI
                                availableRechargePackModelsMutableFlow.emit(
                                    ObvoDorPaymentsResource.Error(
                                        "Network Error: Try after sometime"
                                    )
                                )
                                return@launch
                            }
                            // Each retry calls the function again, which launches a new coroutine
                            // and lets this one finish; the count is shared, so mixed network and
                            // timeout failures add up.
                            delay(2000)
                            getAvailableRechargePackModels(userKey,retryCount+1)
                        }
                        is TimeoutError -> {
                            // Timeouts stop sooner: retries at counts 0, 1 and 2, then the error
                            // after the fourth failed attempt. Server and other errors below are
                            // shown at once.
                            if(retryCount>2){
                                //show error on UI
                                availableRechargePackModelsMutableFlow.emit(
                                    ObvoDorPaymentsResource.Error(
                                        "Request Timeout: Try again"
                                    )
                                )
                                return@launch
                            }
                            delay(2000)
                            getAvailableRechargePackModels(userKey,retryCount+1)
                        }
                        is ObvoDorServerError -> {
                            //show error on UI
                            availableRechargePackModelsMutableFlow.emit(
                                ObvoDorPaymentsResource.Error(
                                    e.message ?: "Server Error"
                                )
                            )
                        }
                        else -> {
                            //show error on UI
                            availableRechargePackModelsMutableFlow.emit(
                                ObvoDorPaymentsResource.Error(
                                    "Something went wrong : Recharge Unavailable"
                                )
                            )
                        }
                    }
                }
            }
        }
    }


    /**
     * The single holder of the wallet state; the fetch, realtime events and the user-state
     * collector all write it through the setter below.
     */
    private var currentAppUserWalletModel: ObvoDorPaymentsResource<ObvoDorUserWalletModel> =
        ObvoDorPaymentsResource.Loading()
        set(newWalletModel) {
            // Notify only on change
            if (newWalletModel == field) return
            // Equality is checked first, so setting an equal resource again causes no emission,
            // save, flag or analytics.
            field = newWalletModel
            // The emission runs on its own coroutine, so collectors see the new value after the
            // setter returns, not during it.
            internalCoroutineScope.launch {
                currentAppUserWalletMutableStateFlow.emit(newWalletModel)
            }

            // Only Success has side effects; Loading and Error only reach the flow.
            when (newWalletModel) {
                is ObvoDorPaymentsResource.Success<ObvoDorUserWalletModel> -> {

                    // Local copy and relative processing
                    saveThisUserWalletLocally(newWalletModel.data)
                    // Signal that the wallet was (re)initialized
                    markWalletInitialized()

                    //Update user with latest wallet data
                    obvoDorAnalytics.setUserProperty(
                        "balInPaise",
                        newWalletModel.data.balInPaise.toString()
                    )
                    obvoDorAnalytics.setUserProperty("currencyId", newWalletModel.data.currencyId)
                    obvoDorAnalytics.setUserProperty(
                        "isWalletExist",
                        newWalletModel.data.isWalletExist.toString()
                    )
                }

                else -> { //Do nothing
                }
            }
        }


    // Latest wallet state of the current user
    private val currentAppUserWalletMutableStateFlow =
        MutableStateFlow(currentAppUserWalletModel)


    /**
     * Posting null clears the details so an observer sees no stale pack; postValue delivers on the
     * main thread later, not at once.
     */
    fun clearRechargePackDetails() {
        rechargeDetailsForSelectedRechargePackModelMutableLiveData.postValue(null)
    }

    //Getters of mutable fields
    val availableRechargePackModelsFlow: Flow<ObvoDorPaymentsResource<List<RechargePackModel>>>
        get() = availableRechargePackModelsMutableFlow
    /**
     * Read-only views; the mutable holders stay private so only this class writes them.
     */
    val currentAppUserWalletFlow: StateFlow<ObvoDorPaymentsResource<ObvoDorUserWalletModel>>
        get() = currentAppUserWalletMutableStateFlow

    /**
     * Each read wraps the LiveData in a new distinctUntilChanged LiveData, so an observer should
     * keep the instance it got rather than read the property again.
     */
    val rechargeDetailsForSelectedRechargePackModelLiveData: LiveData<ObvoDorPaymentsResource<RechargeDetailsModel?>?>
        get() = rechargeDetailsForSelectedRechargePackModelMutableLiveData.distinctUntilChanged()


    /**
     * Publishes Loading, then Success or Error, on the details LiveData; the caller suspends until
     * the request completes.
     */
    suspend fun getRechargeDetailsForThisRechargePack(
        selectedRechargePackID: String,
        selectedCouponId: String?,
        retryCount: Int = 0
    ) {
        withContext(Dispatchers.IO) {
            // --> emit initial loading state, to be observed on UI by one of subscriber
            rechargeDetailsForSelectedRechargePackModelMutableLiveData.postValue(ObvoDorPaymentsResource.Loading())

            // --> make API call
            val currentAppUserKeyTemp = currentAppUserKey
            // With no user key yet, it waits 1 s and calls itself with retryCount + 1. Counts 0
            // through 4 retry, so after six checks (about 5 s) it records a crash and leaves
            // Loading posted.
            if (currentAppUserKeyTemp == null) {
                // Retry with delay intervals
                if (retryCount < 5) {
                    delay(1000)
                    getRechargeDetailsForThisRechargePack(
                        selectedRechargePackID,
                        selectedCouponId,
                        retryCount.inc()
                    )
                    return@withContext //Just terminate this branch here, since next call will handle other steps further
                }
                obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("getRechargeDetailsForThisRechargePack: currentAppUserKey is Null"))
                return@withContext
            }

            // Passes the key captured above rather than re-reading currentAppUserKey, which could
            // turn null between the check and the call.
            walletApi.getRechargeDetailsForThisRechargePack(
                currentAppUserKeyTemp,
                selectedRechargePackID,
                selectedCouponId
            ).let {
                if (it.isSuccess) {
                    val rechargeDetailsModel = it.getOrThrow()

                    // --> publish the fetched details
                    rechargeDetailsForSelectedRechargePackModelMutableLiveData.postValue(
                        ObvoDorPaymentsResource.Success(rechargeDetailsModel)
                    )
                }

                // Maps the failure type to a fixed message, and only ObvoDorServerError passes its
                // own message through; unlike the pack and wallet fetches, nothing is retried
                // here.
                it.exceptionOrNull()?.let {
                    val errMsg = when (it) {
                        is ObvoDorServerError -> {
                            //show error on UI
                            it.message ?: "Details of recharge pack Failed"
                        }

                        is NetworkError -> {
                            "Network Error: Pack Details Failed"
                        }

                        is TimeoutError -> {
                            "Timeout: Try again, Pack Details Failed"
                        }

                        else -> {
                            "Unknown Error: Pack Details Failed"
                        }
                    }

                    // --> publish the error
                    rechargeDetailsForSelectedRechargePackModelMutableLiveData.postValue(
                        ObvoDorPaymentsResource.Error(errMsg)
                    )
                }

            }
        }
    }

    /**
     * Becomes true after every successful wallet update and returns to false only through
     * clearReInitFlowAfterCollection; a StateFlow drops equal values, so a second reload before
     * that clear is not seen as a new emission.
     */
    private val isWalletReinitializedMutableStateFlow = MutableStateFlow<Boolean>(false)
    val isWalletReinitializedStateFlow: Flow<Boolean>
        get() = isWalletReinitializedMutableStateFlow.filterNotNull().distinctUntilChanged()


    /**
     * Starts a wallet fetch on externalScope unless one is already running or no user key is
     * available; it returns immediately in every case.
     */
    fun reinitialize() {
        currentAppUserKey
        if (isWalletRefreshing) return
        currentAppUserKey?.let { userKey ->
            //We got the required data to reinitialize the wallet
            externalScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
                getObvoDorUserWallet(
                    userKey = userKey
                ) //Proper Handling done internally to call again in case of any network failures
            }
        }
    }

    /**
     * Internal functions
     */
    private suspend fun getObvoDorUserWallet(
        userKey: String,
        retryCount: Int = 0
    ) {
        // Set before the request so realtime events and reinitialize calls made during it do not
        // start another fetch.
        isWalletRefreshing = true
        walletApi.getThisUserWallet(userKey).let {
            if (it.isSuccess) {
                // A null body is treated as an empty map, which is still handed to the wallet
                // factory.
                val walletDataMap = it.getOrThrow() ?: hashMapOf()
                currentAppUserWalletModel =
                    try {
                        // publishClarityPasses runs only after the wallet model builds, inside the
                        // same try, so an exception from either turns the whole result into Error
                        // with the previous wallet data kept.
                        val obvoDorUserWallet =
                            ObvoDorUserWalletModel.createObvoDorUserWallet(
                                userKey = userKey,
                                hashmap = walletDataMap
                            )
                        publishClarityPasses(walletDataMap)
                        ObvoDorPaymentsResource.Success(obvoDorUserWallet)

                    } catch (e: Exception) {
                        obvoDorCrashlytics.recordRunTimeExceptionCrash(
                            RuntimeException("Oops: Wallet Creation failed: ${e.message}")
                        )
                        ObvoDorPaymentsResource.Error(
                            "Oops: Wallet Creation failed",
                            currentAppUserWalletModel.data
                        )
                    }

                // Cleared here only on success; the failure paths below clear it themselves.
                isWalletRefreshing = false
            }

            // The Error with the old data is published before any retry, so the UI shows the retry
            // message while waiting.
            it.exceptionOrNull()?.let { e ->
                val errorMessage = if (e is NetworkError) {
                    "Unstable Internet: Retrying..."
                } else if (e is TimeoutError) {
                    "Request Timeout: Retrying..."
                } else if (e is ObvoDorServerError) {
                    "Server Error: Try later"
                } else {
                    "Something went wrong: Try later"
                }
                // Volley's ServerError gets the generic message above but is still retried below,
                // while ObvoDorServerError gets the server message and is not.
                currentAppUserWalletModel =
                    ObvoDorPaymentsResource.Error(errorMessage, currentAppUserWalletModel.data)
                // Only NetworkError and ServerError are retried here. TimeoutError and
                // ObvoDorServerError stop after one attempt.
                when (e) {
                    is NetworkError, is ServerError -> {
                        // Retries at retryCount 0 through 10, so the fetch gives up after the
                        // twelfth failed attempt and leaves the last Error in place.
                        if (retryCount > 10) {
                            isWalletRefreshing = false
                            return
                        }
                        // The pause grows by 100 ms per attempt: 1000 ms before the second
                        // attempt, 2000 ms before the twelfth, 16.5 s in total.
                        delay(1000 + (retryCount * 100).toLong()) // Back off a little more on every retry
                        getObvoDorUserWallet(
                            userKey,
                            retryCount.inc()
                        ) // Increment retry count and fetch the wallet again
                    }

                    else -> {
                        // --> no retry for other errors
                        isWalletRefreshing = false
                    }
                }
            }
        }
    }

    /**
     * Starts as Loading and changes only when a wallet fetch builds its model successfully.
     */
    private val passesUiStateMutableLiveData =
        MutableLiveData<ObvoDorPaymentsResource<PassesUiState>?>(ObvoDorPaymentsResource.Loading())

    /**
     * Clarity passes come with the wallet: the current pass, the passes on sale and the balance
     * they are priced against. Refreshed on every wallet load.
     */
    val passesUiStateLiveData: LiveData<ObvoDorPaymentsResource<PassesUiState>?>
        get() = passesUiStateMutableLiveData

    /**
     * Builds the passes state from the same map as the wallet. The balance string, empty if
     * absent, goes to every plan; the current pass is used only when it is a HashMap, and plan
     * entries that are not HashMaps are dropped. Success is posted even when both are empty.
     */
    private fun publishClarityPasses(walletDataMap: HashMap<String, Any>) {
        val walletBalance = walletDataMap[ClarityPassModel.WALLET_BALANCE]?.toString() ?: ""
        val currentPass = (walletDataMap[ClarityPassModel.CURRENT_PASS] as? HashMap<String, Any>)
            ?.let { ClarityPassModel.createCurrentPass(it) }
        val availablePasses = (walletDataMap[ClarityPassModel.PLAN_LIST] as? List<*>)
            ?.filterIsInstance<HashMap<String, Any>>()
            ?.map { ClarityPassModel.create(walletBalance, it) } ?: listOf()
        passesUiStateMutableLiveData.postValue(
            ObvoDorPaymentsResource.Success(PassesUiState(currentPass, availablePasses))
        )
    }

    /**
     * Emits on internalCoroutineScope so the setter never suspends; repeated true values merge in
     * the StateFlow.
     */
    private fun markWalletInitialized() {
        internalCoroutineScope.launch(Dispatchers.IO) {
            isWalletReinitializedMutableStateFlow.emit(true)
        }
    }


    /**
     * Saves asynchronously under LOCAL_USER_WALLET after every Success, so the stored copy follows
     * the latest successful wallet.
     */
    private fun saveThisUserWalletLocally(
        currentWalletData: ObvoDorUserWalletModel
    ) {
        //Caching local copy of 'currentAppUserWalletModel'
        internalCoroutineScope.launch(Dispatchers.IO) {
            obvoDorLocally.saveToObvoDorSharedPreferences(
                LOCAL_USER_WALLET,
                currentWalletData
            )
        }
    }


    /**
     * Resets the flag to false so the next successful wallet update is emitted as a change again.
     */
    suspend fun clearReInitFlowAfterCollection() {
        isWalletReinitializedMutableStateFlow.emit(false)
    }

    /**
     * Follows the current app user: on sign-in fetches the wallet and recharge packs
     * and listens to wallet events; otherwise publishes the loading or error state.
     */
    init {
        // The init block sits after every property, so this coroutine, which may start before the
        // constructor returns, finds the flows and the setter's dependencies already initialized.
        externalScope.launch(Dispatchers.IO) {
            // A new user state cancels the handling of the previous one. The wallet fetch and the
            // event collector below are children of this block and are cancelled with it; the
            // recharge pack fetch is launched on externalScope and keeps running.
            authRepository.currentAppUserFlow.collectLatest { obvoDorUserResource ->
                when (obvoDorUserResource) {
                    is ObvoDorUserResource.Loading -> {
                        // Loading State
                        currentAppUserWalletModel =
                            ObvoDorPaymentsResource.Loading(message = "Loading")
                    }

                    is ObvoDorUserResource.Success -> {
                        //Fetch Server data
                        val currentAppUser = obvoDorUserResource.data

                        //Action call on success
                        supervisorScope {
                        // supervisorScope keeps a failure in one child from cancelling the others,
                        // and it returns only when its children finish, so this branch stays
                        // suspended while the event collector runs.
                        launch(
                            Dispatchers.IO + coroutineExceptionHandler
                        ) {
                            // Uses the key from the emitted user rather than reading
                            // currentAppUserKey again.
                            getObvoDorUserWallet(currentAppUser.userKey)
                        }

                        externalScope.launch(Dispatchers.IO) {
                            getAvailableRechargePackModels(currentAppUser.userKey)
                        }

                        launch(Dispatchers.IO) {
                            attachWalletEventCollector(currentAppUser.userKey)
                        }
                        }
                    }

                    else -> {
                        // Any other user state replaces the wallet with an Error given no wallet
                        // data, unlike the fetch errors, which keep the previous data.
                        currentAppUserWalletModel = ObvoDorPaymentsResource.Error(
                            obvoDorUserResource
                                .message ?: "User Details Error"
                        )
                    }

                }
            }
        }
    }


    companion object {
        private const val TAG = "UserWalletRepository"
        /**
         * Key under which the wallet is cached in shared preferences.
         */
        private const val LOCAL_USER_WALLET = "userWallet"
        const val GST_FACTOR = 1.18f
    }
}
