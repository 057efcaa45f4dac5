/*
 * Keeps one observable snapshot of an inbox's detailed state for the current app user, filled
 * first from a preset model, then from the inbox cache, then from the network. initializeInbox
 * publishes the preset, and a background job in getInboxUserModel merges in any cached model
 * before getDetailedUserInbox fetches, merges, publishes and caches fresh data. After a successful
 * fetch, separate jobs load earnings for healer inboxes and preload the other user's profile for
 * healee inboxes. Every update passes through setCurrentInboxUserModel, which keeps the volatile
 * field and the state flow in step.
 */
package com.obvodor.inbox.data.repository

import com.obvodor.healing.healing.data.enums.InSessionUserType.Companion.isHealer
import com.obvodor.healing.healing.data.enums.InSessionUserType.Companion.isHealee
import com.android.volley.NetworkError
import com.android.volley.TimeoutError
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.models.EarningDetailsModel
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.inbox.data.api.AnyUserInboxApi
import com.obvodor.inbox.data.api.EarningInfoApi
import com.obvodor.inbox.data.caches.InboxCache
import com.obvodor.inbox.data.models.InboxFeedFilter
import com.obvodor.inbox.data.models.InboxUserModel
import com.obvodor.inbox.data.models.ObvoDorInboxResource
import com.obvodor.userprofile.data.repository.ObvoDorUserDataRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AnyInboxDetailedInfoRepository @Inject constructor(
    private val authRepository: AuthRepository,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val anyUserInboxApi: AnyUserInboxApi,
    private val earningInfoApi: EarningInfoApi,
    private val inboxCache: InboxCache,
    private val obvoDorUserDataRepository: ObvoDorUserDataRepository
) {
    /**
     * Jobs launched here run apart from the caller's coroutine and switch to Dispatchers.IO, so
     * they keep working after the public suspend functions return.
     */
    private val internalCoroutineScope = CoroutineScope(Dispatchers. Default )

    companion object {
        private const val TAG = "AnyInboxDetailedInfoRep"
    }

    /**
     * Returns null when the auth flow holds no user data, which callers treat as not signed in.
     */
    private fun getCurrentAppUserKey() : String? {
        val currentAppUser = authRepository.currentAppUserFlow.value.data
        return currentAppUser?.userKey
    }

    /**
     * Volatile so IO coroutines read the latest snapshot; writes go only through the synchronized
     * setter. It starts as Loading until the first preset, cache or network result.
     */
    @Volatile
    private var currentInboxUserModel: ObvoDorInboxResource<InboxUserModel> = ObvoDorInboxResource.Loading("Loading...")
    /**
     * Seeded with the same Loading instance as the field, so both begin equal.
     */
    private val inboxUserModelMutableStateFlow : MutableStateFlow<ObvoDorInboxResource<InboxUserModel>> = MutableStateFlow(currentInboxUserModel)

    /**
     * retry counts repeated attempts: a network or timeout failure waits one second and recurses
     * with retry+1 while retry < 2, so retries 0, 1 and 2 give at most three requests before an
     * Error is published.
     */
    private suspend fun getDetailedUserInbox(
        currentInboxKey: String?,
        otherUserKey: String?,
        currentAppUserKey: String,
        inboxFeedFilter: InboxFeedFilter,
        retry : Int = 0
    ) {
        val result = anyUserInboxApi.getInboxDetails(
            inboxKey = currentInboxKey,
            otherUserKey = otherUserKey,
            currentAppUserKey = currentAppUserKey,
            inboxFeedFilter = inboxFeedFilter
        )

        when {
            result.isSuccess -> {
                var inboxGetResponse = result.getOrThrow()
                // Merges the fresh response into the model already shown; when
                // refreshDataAfterFetching returns null, the raw response is used unchanged.
                currentInboxUserModel.data?.let {
                    inboxGetResponse = it.refreshDataAfterFetching(inboxGetResponse) ?: inboxGetResponse
                }
                setCurrentInboxUserModel(ObvoDorInboxResource.Success(inboxGetResponse))

                // The cache key prefers inboxKey and falls back to otherUserKey; with both null
                // the result is shown but not cached.
                val inboxUserKey = inboxGetResponse.inboxKey ?: inboxGetResponse.otherUserKey
                inboxUserKey?.let {
                    inboxCache.putInboxUserModelOnThisKey(inboxUserKey, inboxGetResponse)
                }

                // This job reads currentInboxUserModel, so it must start after the Success above
                // has been set or the earnings would be applied to the older model.
                internalCoroutineScope.launch(Dispatchers.IO) {
                    if (inboxGetResponse.inboxUserAs.isHealer) {
                        inboxGetResponse.inboxKey?.let { getEarningDetailsForThisInbox(it) }
                    }
                }

                internalCoroutineScope.launch(Dispatchers.IO) {
                    preloadUserProfileData(inboxGetResponse)
                }
            }

            result.isFailure -> {
                // A failure that carries no exception ends here without publishing anything.
                val exception = result.exceptionOrNull() ?: return
                when (exception) {
                    is NetworkError -> {
                        delay(1000)
                        if(retry < 2){
                            getDetailedUserInbox(currentInboxKey,otherUserKey,currentAppUserKey,inboxFeedFilter,retry+1)
                        } else {
                            // The Error keeps the last known data so observers can go on showing
                            // it.
                            setCurrentInboxUserModel(
                                ObvoDorInboxResource.Error(
                                    message = "Network Error: Inbox data failed",
                                    data = currentInboxUserModel.data
                                )
                            )
                        }
                    }

                    is TimeoutError -> {
                        delay(1000)
                        if(retry < 2){
                            getDetailedUserInbox(currentInboxKey,otherUserKey,currentAppUserKey,inboxFeedFilter,retry+1)
                        } else {
                            setCurrentInboxUserModel(
                                ObvoDorInboxResource.Error(
                                    message = "Request Timeout: Please retry",
                                    data = currentInboxUserModel.data
                                )
                            )
                        }

                    }

                    else -> {
                        // Any other exception is published at once, with no retry.
                        setCurrentInboxUserModel(
                            ObvoDorInboxResource.Error(
                                message = "Oops! Unknown Server Error",
                                data = currentInboxUserModel.data
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Does nothing without a signed-in user, and a failed earnings request leaves the snapshot
     * untouched.
     */
    internal suspend fun getEarningDetailsForThisInbox(inboxKey: String) {
        val currentUserKey = getCurrentAppUserKey() ?: return

        val result = earningInfoApi.getEarningRatesForThisInbox(
            inboxKey = inboxKey,
            currentAppUserKey = currentUserKey
        )
        if(result.isSuccess){
            val response = result.getOrThrow()

            // The response is handed to EarningDetailsModel.create as a String-keyed map.
            val earningDetailsModel = EarningDetailsModel.create(response as HashMap<String, Any>)

            // Earnings are applied to whatever model is current when the response arrives; with no
            // data yet, or when updateEarningDetails returns null, nothing is published or cached.
            currentInboxUserModel.data?.let { inboxUserModel ->
                val newDetailedInboxModel = inboxUserModel.updateEarningDetails(
                    earningDetailsModel = earningDetailsModel
                )
                newDetailedInboxModel?.let {
                    setCurrentInboxUserModel(ObvoDorInboxResource.Success(newDetailedInboxModel))

                    val inboxUserKey = newDetailedInboxModel.inboxKey ?: newDetailedInboxModel.otherUserKey

                    inboxUserKey?.let {
                        inboxCache.putInboxUserModelOnThisKey(inboxUserKey, newDetailedInboxModel)
                    }
                }
            }
        }
    }

    /**
     * Shows cached data at once if present, then starts the network refresh in a separate job, so
     * this function returns before the fetch completes.
     */
    private suspend fun getInboxUserModel(
        inboxKey: String?,
        otherUserKey: String?,
        inboxFeedFilter: InboxFeedFilter
    ) {
        val previousdInboxUserModel = (inboxKey ?: otherUserKey)?.let {
            inboxCache.getInboxUserModelForThisKey(it)
        }

        previousdInboxUserModel.toString()
        if (previousdInboxUserModel != null) {
            var accumulatedInboxUserModelCache: InboxUserModel = previousdInboxUserModel
            // Merges the cached model into the snapshot already shown, normally the preset from
            // initializeInbox, falling back to the cached model alone.
            currentInboxUserModel.data?.let {
                accumulatedInboxUserModelCache = it.refreshDataAfterFetching(previousdInboxUserModel)
                    ?: previousdInboxUserModel
            }
            setCurrentInboxUserModel(ObvoDorInboxResource.Success(accumulatedInboxUserModelCache))
        }

        internalCoroutineScope.launch(Dispatchers.IO) {
            val currentAppUserKey = getCurrentAppUserKey()

            // A missing user key is reported to Crashlytics and published as an Error that keeps
            // the current data, so observers leave Loading.
            if (currentAppUserKey == null) {
                obvoDorCrashlytics.recordRunTimeExceptionCrash(
                    NullPointerException("AnyInboxDetailedInfoRep getInboxUserModel: currentAppUserKey is Null")
                )
                setCurrentInboxUserModel(
                    ObvoDorInboxResource.Error(
                        message = "Oops: Try again after a while",
                        data = currentInboxUserModel.data
                    )
                )
            } else {
                // Starts with retry 0, allowing up to three network attempts.
                getDetailedUserInbox(inboxKey,otherUserKey, currentAppUserKey, inboxFeedFilter)
            }
        }
    }

    /**
     * Skips inboxes with no other user key and official inboxes; only a healee inbox asks the user
     * data repository for the other user's detailed model.
     */
    internal suspend fun preloadUserProfileData(inboxUserModel: InboxUserModel) {
        val otherUserKey = inboxUserModel.otherUserKey ?: return
        if (inboxUserModel.isOfficialInbox) return

        if(inboxUserModel.inboxUserAs.isHealee) {
            obvoDorUserDataRepository.getDetailedUserModelForThisUser(otherUserKey, null)
        }
    }

    /**
     * Synchronized so the field write and flow write from different coroutines never interleave;
     * an equal resource returns early and changes neither.
     */
    @Synchronized
    private fun setCurrentInboxUserModel(resource: ObvoDorInboxResource<InboxUserModel>) {
        if (this.currentInboxUserModel == resource) return
        this.currentInboxUserModel = resource
        // The field and the flow are updated together, in the order the calls are made.
        inboxUserModelMutableStateFlow.value = resource
    }

    /**
     * Read-only view for observers; emissions follow setCurrentInboxUserModel.
     */
    val inboxUserModelStateFlow : StateFlow<ObvoDorInboxResource<InboxUserModel>> get() = inboxUserModelMutableStateFlow

    /**
     * The preset is published before the background job starts, so observers see it immediately;
     * cache and network results are merged onto it later.
     */
    suspend fun initializeInbox(presetInboxUserModel: InboxUserModel) {
        setCurrentInboxUserModel(ObvoDorInboxResource.Success(presetInboxUserModel))
        internalCoroutineScope.launch(Dispatchers.IO) {
            getInboxUserModel(
                inboxKey = presetInboxUserModel.inboxKey,
                otherUserKey = presetInboxUserModel.otherUserKey,
                inboxFeedFilter = presetInboxUserModel.inboxFeedFilter
            )
        }
    }

    /**
     * While no user key exists, it waits one second and calls itself again, so it suspends until a
     * user is signed in or the caller is cancelled.
     */
    suspend fun moveThisInboxToMainInbox(
        inboxKey:String
    ) : Result<String> {
        return withContext(Dispatchers.IO) {
            val currentUserKey = getCurrentAppUserKey()
            if(currentUserKey != null){
                anyUserInboxApi.moveThisInboxToMainInbox(currentUserKey, inboxKey)
            } else{
                delay(1000)
                moveThisInboxToMainInbox(inboxKey)
            }
        }
    }

    /**
     * Same wait-and-retry loop as moveThisInboxToMainInbox, calling the others-inbox endpoint
     * instead.
     */
    suspend fun moveThisInboxToOthersInbox(
        inboxKey:String
    ) : Result<String> {
        return withContext(Dispatchers.IO) {
            val currentUserKey = getCurrentAppUserKey()
            if(currentUserKey != null){
                anyUserInboxApi.moveThisInboxToOthersInbox(currentUserKey, inboxKey)
            } else{
                delay(1000)
                moveThisInboxToOthersInbox(inboxKey)
            }
        }
    }
}
