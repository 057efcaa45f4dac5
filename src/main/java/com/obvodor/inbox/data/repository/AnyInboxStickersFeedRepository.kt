/*
 * Loads the sticker list for one inbox and exposes it as LiveData. initialize fixes the inbox key
 * once, then either posts an empty list when the user's config disables inbox stickers, or posts
 * any cached list and fetches from InboxStickersApi. Each successful fetch appends to an in-memory
 * accumulated list, posts it, and writes that batch to InboxCache.
 */
package com.obvodor.inbox.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.volley.NetworkError
import com.android.volley.TimeoutError
import com.obvodor.auth.data.repos.AuthStateEmitter
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.inbox.data.api.InboxStickersApi
import com.obvodor.inbox.data.caches.InboxCache
import com.obvodor.inbox.data.models.StickerModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import kotlin.time.Duration.Companion.seconds

class AnyInboxStickersFeedRepository
@Inject
constructor(
    private val authStateEmitter: AuthStateEmitter,
    private val inboxStickersApi: InboxStickersApi,
    private val inboxCache: InboxCache,
) {
    // Set by the first initialize call; calling loadMoreStickers before that throws because this
    // lateinit property is still unset.
    private lateinit var selectedInboxKey: String

    // Read once when the repository is built, so a later change in the user's config does not
    // affect this instance.
    private val showStickersInInbox =
        authStateEmitter.currentAppUserFlow.value.data?.userAppConfigModel?.showStickersInInbox ?: false

    private val allStickerListMutableLiveData: MutableLiveData<ArrayList<StickerModel>> = MutableLiveData<ArrayList<StickerModel>>()
    private var allStickersList: ArrayList<StickerModel> = arrayListOf()
    val allStickerListLiveData: LiveData<ArrayList<StickerModel>>
        get() = allStickerListMutableLiveData
    // Posts the same growing list instance, so observers get every sticker fetched so far, not
    // just the newest batch.
    private fun addToAllStickersList(newStickersList: List<StickerModel>) {
        allStickersList.addAll(newStickersList)
        allStickerListMutableLiveData.postValue(allStickersList)
    }

    private val currentAppUserKey: String?
        get() = authStateEmitter.currentAppUserFlow.value.data?.userKey

    suspend fun initialize(
        inboxKey: String,
        inboxUserAs: InSessionUserType,
    ) {
        // Only the first call counts; a later call with a different inbox key is ignored.
        if (this::selectedInboxKey.isInitialized) return
        selectedInboxKey = inboxKey
        if (!showStickersInInbox) {
            allStickerListMutableLiveData.postValue(arrayListOf())
            return
        }
        withContext(Dispatchers.IO) {
            // Cached stickers are posted but not added to allStickersList, so the first successful
            // fetch replaces them in the LiveData instead of adding to them.
            inboxCache.getInboxStickersListForThisInbox(inboxKey)?.let {
                allStickerListMutableLiveData.postValue(it)
            }
        }
        loadMoreStickers()
    }

    suspend fun loadMoreStickers() {
        withContext(Dispatchers.IO) {
            // With no signed-in user key, nothing is fetched or posted.
            val appUserKey = currentAppUserKey ?: return@withContext
            getStickers(appUserKey, selectedInboxKey)
        }
    }

    private suspend fun getStickers(
        userKey: String,
        inboxKey: String,
        retry: Int = 0,
    ) {
        val retryCount = retry
        inboxStickersApi.getStickers(userKey, inboxKey).run {
            onSuccess {
                val stickerModelList = ArrayList<StickerModel>()
                it.onEach { singleSticker -> stickerModelList.add(StickerModel.create(singleSticker, inboxKey)) }
                addToAllStickersList(stickerModelList)
                // Only this batch is cached, as a separate copy, not the accumulated list.
                inboxCache.putInboxStickersLisOnThisKey(inboxKey, ArrayList(stickerModelList))
            }
            onFailure { t ->
                when (t) {
                    // Network and timeout failures are retried up to five times, two seconds apart
                    is NetworkError, is TimeoutError -> {
                        // retry starts at 0, so calls with retry 0 to 4 schedule another attempt,
                        // giving at most six requests in all.
                        if (retryCount < 5) {
                            delay(2.seconds)
                            getStickers(userKey, inboxKey, retryCount + 1)
                        } else {
                            t.message
                        }
                    }

                    else -> {
                        t.message
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "AnyInboxStickersFeedRep"
    }
}
