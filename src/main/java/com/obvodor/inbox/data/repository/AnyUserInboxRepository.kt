/*
 * Keeps a paged, in-memory view of one inbox's chat messages, filled from the local message store
 * and topped up from the server when a page has nothing stored. getLatestPageOfCurrentInbox fixes
 * the inbox and starts loading, and prependFeed then asks for the page before the first loaded
 * one. For each page, a store collector either publishes its messages or starts a server fetch.
 * The fetch shows a loading placeholder, requests messages before the first stored message of the
 * next page, and writes them with their page number back to the store, so the same collector then
 * replaces the placeholder. All loaded pages live in one state flow that currentInboxMessagesFlow
 * joins into a single list, while mutable flags stop overlapping prepends and fetches. Separate
 * calls report the user's typing or idle state and save a chosen message option.
 */
package com.obvodor.inbox.data.repository

import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.models.ObvoDorUser
import com.obvodor.auth.data.repos.AuthStateEmitter
import com.obvodor.content.data.enums.ResultStatus
import com.obvodor.inbox.data.api.InboxMessagesApi
import com.obvodor.inbox.data.api.InboxUserStateApi
import com.obvodor.inbox.data.local.dao.InboxMessageDao
import com.obvodor.inbox.data.local.entities.RemoteKeys
import com.obvodor.inbox.data.models.message.ChatMessage
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AnyUserInboxRepository @Inject constructor(
    private val inboxMessageDao: InboxMessageDao,
    private val authStateEmitter: AuthStateEmitter,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val inboxMessagesApi: InboxMessagesApi,
    private val inboxUserStateApi: InboxUserStateApi
) {
    /**
     * Page 0 is requested with FIRST_PAGE_SIZE messages and every other page with PAGE_SIZE;
     * MAX_RETRY_COUNT bounds how many 1.5-second waits loadMessage spends for a user key.
     */
    companion object {
        private const val FIRST_PAGE_SIZE = 30
        private const val PAGE_SIZE = 20
        private const val TAG = ("AnyUserInboxRepository")
        private const val MAX_RETRY_COUNT = 5
    }

    /**
     * Shared by all loading work on the IO dispatcher. Exceptions escaping its coroutines are
     * recorded through the handler; the scope's Job is an ordinary Job, so such a failure also
     * cancels the scope's other coroutines.
     */
    private val internalCoroutineScope = CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, e ->
        obvoDorCrashlytics.recordRunTimeExceptionCrash(Exception("${TAG} internalCoroutineScope Error: $e"))
    })
    /**
     * Read anew on every access from the auth emitter's current value, so it becomes non-null once
     * a user is present; callers copy it into a local before use.
     */
    private val currentAppUserKey get() = (authStateEmitter.currentAppUserFlow.value.data as ObvoDorUser?)?.userKey
    /**
     * Set from the server's end marker; once true, prependFeed returns at once, and nothing in
     * this class sets it back.
     */
    private var isThisInboxReachedToTheEnd = false
    /**
     * Set only by the first getLatestPageOfCurrentInbox call; every page lookup and server request
     * uses it.
     */
    private lateinit var currentInboxKey: String
    /**
     * True from the start of a server fetch until its response, failure or give-up is handled;
     * while set, prepends, page extensions and further fetches are skipped.
     */
    private var isFetchingFromServer = false
    /**
     * Key of the anchor message of the last server request, so the same anchor is not requested
     * twice in a row; cleared on a failed request so it can be retried.
     */
    private var lastMessageKey: String? = null
    /**
     * Set when prependFeed starts and cleared by extendFeed or before a refetch, blocking a second
     * prepend meanwhile.
     */
    private var isFeedPrepending = false
    /**
     * pageList holds page numbers in rising order and listOfPages the pages at the same indexes;
     * updateFeed is the only writer.
     */
    private val currentInboxMessagesMutableFlow = MutableStateFlow(PaginatedFeed<ChatMessage>(emptyList(), emptyList()))

    /**
     * Messages of all loaded pages of the current inbox, joined in page order.
     */
    val currentInboxMessagesFlow: Flow<List<ChatMessage>> = currentInboxMessagesMutableFlow.map { tempPaginatedFeed ->
        val result = mutableListOf<ChatMessage>()

        // Iterate through listOfPages in reverse order
        val listOfPages = tempPaginatedFeed.listOfPages
        // Walking from the last page and inserting each at index 0 leaves pages in list order: for
        // pages [A, B], B is added first, then A in front of it, giving A's items then B's.
        if (listOfPages.isNotEmpty()) {
            val iterator = listOfPages.listIterator(listOfPages.size)
            while (iterator.hasPrevious()) {
                result.addAll(0, iterator.previous().listOfItems)
            }
        }

        // Return the combined result list
        result
    }.distinctUntilChanged().flowOn(Dispatchers.IO)

    /**
     * Only the first call has effect: it fixes the inbox and starts the first prepend; later
     * calls, even with another key, do nothing.
     */
    fun getLatestPageOfCurrentInbox(inboxKey: String) {
        if (!::currentInboxKey.isInitialized) {
            this.currentInboxKey = inboxKey
            prependFeed("init")
        }
    }

    /**
     * Reports the user through the state API's makeThisUserStateAsOnline. With no user key it
     * waits one second and calls itself again; once retry reaches 2, after two waits, it records
     * an error instead.
     */
    suspend fun makeThisUserStateAsIdleInInbox(inboxKey: String, retry: Int = 0) {
        if (retry < 2) {
            withContext(Dispatchers.IO) {
                val currentAppUserKey = currentAppUserKey
                if (currentAppUserKey != null) {
                    inboxUserStateApi.makeThisUserStateAsOnline(inboxKey, currentAppUserKey)
                } else {
                    delay(1000L)
                    makeThisUserStateAsIdleInInbox(inboxKey, retry + 1)
                }
            }
        } else {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(Error("${TAG} makeThisUserStateAsIdleInInbox, currentAppUserKey is null"))
        }
    }

    /**
     * Same retry pattern as the idle call: up to two one-second waits for a user key before an
     * error is recorded.
     */
    suspend fun makeThisUseStateAsTypingInInbox(inboxKey: String, retry: Int = 0) {
        if (retry < 2) {
            withContext(Dispatchers.IO) {
                currentAppUserKey?.let { currentUserKey ->
                    inboxUserStateApi.makeThisUseStateAsTyping(inboxKey, currentUserKey)
                } ?: run {
                    delay(1000L)
                    makeThisUseStateAsTypingInInbox(inboxKey, retry + 1)
                }
            }
        } else {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(Error("${TAG} makeThisUseStateAsTypingInInbox, currentAppUserKey is null"))
        }
    }

    /**
     * Loads the page before the first loaded one, or the latest stored page when nothing is loaded yet.
     */
    fun prependFeed(from: String) {
        // Throws when no inbox has been set yet
        currentInboxKey

        if (isFeedPrepending || isThisInboxReachedToTheEnd || isFetchingFromServer) {
            return
        }

        // Set before the launch so a second call arriving before the coroutine runs returns at the
        // guard.
        isFeedPrepending = true

        internalCoroutineScope.launch {
            val firstLoadedPage = currentInboxMessagesMutableFlow.value
            // pageList is in rising order, so its first entry is the lowest loaded page number.
            val firstPage = firstLoadedPage.pageList.firstOrNull()
            if (firstPage != null) {
                // A first page with no items means its last load ended empty, so it is fetched
                // again from the server instead of moving below it; the prepend flag is cleared
                // here because this path skips extendFeed.
                if (firstLoadedPage.listOfPages.isNotEmpty() && firstLoadedPage.listOfPages[0].listOfItems.isEmpty()) {
                    isFeedPrepending = false
                    fetchMessagesFromServer(firstPage)
                } else {
                    // Example: with pages [-1, 0] loaded, this asks for page -2.
                    extendFeed(firstPage + -1, "prependFeed, firstPage - 1")
                }
            } else {
                // Nothing loaded yet: follow the store's latest page number for this inbox, using
                // 0 when it has none. Collection lasts until the scope is cancelled, and
                // extendFeed skips a page already loaded.
                internalCoroutineScope.launch {
                    inboxMessageDao.getThisInboxLatestPageFlow(this@AnyUserInboxRepository.currentInboxKey).stateIn(this).collectLatest { latestPageNumber ->
                        extendFeed(latestPageNumber ?: 0, "prependFeed, latestPageFlow")
                    }
                }
            }
        }
    }

    private suspend fun extendFeed(page: Int, from: String) {
        isFeedPrepending = false

        // Skipped while a server fetch runs or when the page is already in the feed; the prepend
        // flag is cleared either way so later prepends can proceed.
        if (isFetchingFromServer || currentInboxMessagesMutableFlow.value.pageList.contains(page)) {
            return
        }

        attachMessageFlowForThisPage(page)
    }

    private suspend fun attachMessageFlowForThisPage(page: Int) {
        internalCoroutineScope.launch {
            // Each attached page keeps its own store collector for the life of the scope: stored
            // messages replace the page's items, and an empty result starts a server fetch whose
            // inserted messages come back through this same collector.
            inboxMessageDao.getThisInboxWiseMessagesFlow(currentInboxKey, page).filterNotNull().stateIn(this).collectLatest { messages ->
                when (messages.isNotEmpty()) {
                    true -> updateFeed(page, messages)
                    false -> fetchMessagesFromServer(page)
                }
            }
        }
    }

    private suspend fun fetchMessagesFromServer(page: Int) {
        if (isFetchingFromServer) return
        isFetchingFromServer = true

        // Create a placeholder viewItem for the loading state
        val loadingPlaceholder = listOf(ChatMessage.loadingMessage())
        // The placeholder makes the page visible at once; stored messages replace it, or an empty
        // list does on any unsuccessful end.
        updateFeed(page, loadingPlaceholder)

        internalCoroutineScope.launch(Dispatchers.IO) {
            // The anchor is the first message recorded for page + 1: for page -2 it is the first
            // message of page -1.
            val firstRetrievedMessageKeyOfThisPreviousPage = inboxMessageDao.getFirstRetrievedKeyForThisPage(inboxKey = currentInboxKey, page = page + 1)
                ?.let { messageKey -> inboxMessageDao.getMessage(messageKey = messageKey) }

            when (null != firstRetrievedMessageKeyOfThisPreviousPage) {
                true -> {
                    when {
                        lastMessageKey != firstRetrievedMessageKeyOfThisPreviousPage.messageKey -> {
                            lastMessageKey = firstRetrievedMessageKeyOfThisPreviousPage.messageKey
                            loadMessage(firstRetrievedMessageKeyOfThisPreviousPage, page)
                        }
                        else -> {
                            updateFeed(page, emptyList())
                            isFetchingFromServer = false
                        }
                    }
                }
                // No anchor found, for example when the store holds no remote keys for page + 1,
                // so the request is sent with a null message.
                false -> loadMessage(null, page)
            }
        }
    }


    private suspend fun loadMessage(lastMessage: ChatMessage?, page: Int, retry: Int = 0) {
        val currentAppUserKey = currentAppUserKey
        if (currentAppUserKey == null) {
            // Waits 1.5 seconds per try for a user key, up to five times (7.5 seconds in all),
            // then gives up with an empty page.
            if (retry < MAX_RETRY_COUNT) {
                delay(1500)
                loadMessage(lastMessage, page, retry + 1)
                return
            }

            updateFeed(page, emptyList())
            obvoDorCrashlytics.recordRunTimeExceptionCrash(Error("currentAppUserKey is Null"))
            isFetchingFromServer = false
            return
        }

        // The call throws on a failure; caught as a failed result, so the fetching flag below is cleared
        val inboxApiResult = try {
            // Example: page 0 requests 30 messages; page -1 or any other page requests 20.
            inboxMessagesApi.getAllInboxMessagesBefore(currentAppUserKey, currentInboxKey, lastMessage, if (page == 0) FIRST_PAGE_SIZE else PAGE_SIZE)
        } catch (e: Exception) {
            Result.failure(e)
        }

        inboxApiResult.onSuccess { response ->
            when (response.status) {
                ResultStatus.SUCCESS -> {
                    val fetchedMessages = response.feedList
                    // Once true, later prepends stop before loading anything.
                    isThisInboxReachedToTheEnd = response.isFeedEnded

                    when (fetchedMessages.isNotEmpty()) {
                        true -> {
                            // Items are not written to the feed here; the page's store collector
                            // picks up the insert. Passing a new SupervisorJob makes it this
                            // coroutine's parent, so cancelCoroutine does not cancel the insert.
                            internalCoroutineScope.launch(Dispatchers.IO + SupervisorJob()) {
                                val feedToRemoteKeysMappedList = fetchedMessages.map { viewItem ->
                                    RemoteKeys(inboxKey = viewItem.inboxKey, messageKey = viewItem.messageKey, page = page)
                                }

                                // Each message is tied to its page through a remote key, which
                                // fetchMessagesFromServer later uses as the anchor when loading
                                // page - 1.
                                inboxMessageDao.insertAllWithTransaction(remoteKeyList = feedToRemoteKeysMappedList, chatMessageList = fetchedMessages)
                            }
                        }

                        false -> {
                            updateFeed(page, emptyList())
                        }
                    }
                }

                else -> {
                    updateFeed(page, emptyList())
                }
            }
            // Cleared after any handled response, whether messages came back or not.
            isFetchingFromServer = false
        }

        inboxApiResult.exceptionOrNull()?.let { error ->
            updateFeed(page, emptyList())
            // Forgetting the anchor lets the next fetch for this page request it again.
            lastMessageKey = null
            isFetchingFromServer = false
        }
    }

    /**
     * Writes one page into the feed, keeping pageList in rising order: an existing page is
     * replaced in place, a number below the lowest goes in front, and one above the highest goes
     * at the end. Example: with [-1, 0], page -2 gives [-2, -1, 0], and page 0 replaces its items.
     * A new number inside the range, such as -1 for [-2, 0], leaves the feed unchanged and is
     * recorded.
     */
    private fun updateFeed(page: Int, latestList: List<ChatMessage>) {
        val tempFeed = currentInboxMessagesMutableFlow.value

        when {
            tempFeed.pageList.isNotEmpty() -> {
                val index = tempFeed.pageList.indexOf(page)

                when {
                    index >= 0 -> {
                        // Page already exists, update the list of items
                        val updatedListOfPages = tempFeed.listOfPages.toMutableList()
                        updatedListOfPages[index] = SinglePage(latestList)
                        currentInboxMessagesMutableFlow.value = PaginatedFeed(tempFeed.pageList, updatedListOfPages)

                    }

                    page < tempFeed.pageList.min() -> {
                        // New page is at the beginning
                        val updatedPageList = listOf(page) + tempFeed.pageList
                        val updatedListOfPages = listOf(SinglePage(latestList)) + tempFeed.listOfPages
                        currentInboxMessagesMutableFlow.value = PaginatedFeed(updatedPageList, updatedListOfPages)

                    }

                    page > tempFeed.pageList.max() -> {
                        // New page is at the end
                        val updatedPageList = tempFeed.pageList + listOf(page)
                        val updatedListOfPages = tempFeed.listOfPages + listOf(SinglePage(latestList))
                        currentInboxMessagesMutableFlow.value = PaginatedFeed(updatedPageList, updatedListOfPages)
                    }

                    else -> {
                        // Inconsistent state, handle accordingly
                        obvoDorCrashlytics.recordRunTimeExceptionCrash(Error("Inconsistent pages in feed"))
                    }
                }
            }

            else -> {

                // Initial state, add the first page
                val initialPageList = listOf(page)
                val initialListOfPages = listOf(SinglePage(latestList))
                currentInboxMessagesMutableFlow.value = PaginatedFeed(initialPageList, initialListOfPages)

            }
        }
    }

    /**
     * Saves a chosen option for a message in the given inbox, which need not be the current one;
     * with no user key it fails at once, with no retry.
     */
    suspend fun saveSelectedOptionForThisMessage(
        inboxKey: String, messageId: String, selectedItemId: String
    ): Result<String> {

        val currentAppUserKey = currentAppUserKey
        if (currentAppUserKey != null) {
            return inboxMessagesApi.saveSelectedMessageOption(inboxKey, currentAppUserKey, messageId, selectedItemId)
        } else {
            return Result.failure(Error("Unknown Error"))
        }
    }

    /**
     * Stops every collector and fetch started in the scope, except the store insert launched with
     * its own SupervisorJob; a cancelled scope stays cancelled, so later launches in it do not
     * run.
     */
    fun cancelCoroutine() {
        internalCoroutineScope.cancel()
    }

}
