/*
 * Keeps a paged feed for one inbox and exposes the list and its empty, ended and loading flags as
 * LiveData. extendFeed posts the current user key, the paging cursor and the inbox key as JSON
 * through the connection repository's request queue. Its response or error listener then updates
 * the flags and clears the loading flag. The list and messagePositionHashMap together map each
 * message key to its index, so handleIncomingMessageFromServer replaces a known message in place
 * or appends a new one. clearFeed resets the list, map, cursor and flags, and refreshFeed runs it
 * before a new extendFeed.
 */
package com.obvodor.inbox.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.models.ObvoDorUser
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.inbox.data.api.InboxMessagesApi
import com.obvodor.inbox.data.models.message.ChatMessage
import com.obvodor.utilities.data.JSONUtils
import com.obvodor.weheallib.objects.ObvoDorURLs
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.json.JSONObject

//TODO(UNUSED REPO)
@Deprecated(message = "This  repository is not in use not",
  level = DeprecationLevel.WARNING,
  replaceWith = ReplaceWith("AnyUserInboxRepository",
    "com.obvodor.inbox.data.repository.AnyUserInboxRepository")
)
class AnyUserInboxMessagesFeedRepository
@AssistedInject
constructor(
  private val connectionRepository: ConnectionRepository,
  private val obvoDorCrashlytics: ObvoDorCrashlytics,
  private val inboxMessagesApi: InboxMessagesApi,
  private val authRepository: AuthRepository,
  @Assisted private val inboxUID: String,
  @Assisted private val isOfficialInbox: Boolean,
  @Assisted private val inSessionUserType: InSessionUserType
) {

  // Paging cursor sent as "lrk"; null means start from the beginning, and the ended branch below
  // reads a null cursor as a feed that never loaded anything.
  private var lastRetrievedUserKey: String? = null
  val inboxFeedList: ArrayList<ChatMessage> = ArrayList()
  // After the first post it holds the inboxFeedList instance itself, so posting that same list
  // again after a change is what makes observers redraw.
  private val inboxFeedListMutableLiveData = MutableLiveData(ArrayList<ChatMessage>())

  // Maps messageKey to its index in inboxFeedList; it stays correct only because entries are
  // appended or replaced, never removed, and clearFeed clears both together.
  private val messagePositionHashMap: HashMap<String, Int> = HashMap()
  // Each flag has a plain field for synchronous checks and a LiveData for observers; the private
  // setters keep the two in step.
  var isFeedEmpty: Boolean = false
    private set
  private val isFeedEmptyMutableLiveData = MutableLiveData(false)

  var isFeedEnded: Boolean = false
    private set
  private val isFeedEndedMutableLiveData = MutableLiveData(false)

  var isFeedLoading:Boolean = false
    private set
  private val isFeedLoadingMutableLiveData = MutableLiveData(false)

  fun initialize() {
    extendFeed(
      LOAD_MORE_ITEM_COUNT
    )
  }

  // Does nothing while a request is in flight or once the feed is marked empty or ended, so
  // repeated calls cannot stack requests; count is only compared with the number of messages
  // received.
  fun extendFeed(count: Long) {
    if (!isFeedEmpty &&
      !isFeedEnded &&
      !isFeedLoading) {

      // Set before the request is queued, so a second call made before the reply arrives is turned
      // away by the guard above.
      setFeedLoading(true)

      var urlget = ObvoDorURLs.INBOX_SERVICE_BASE_URL + "/getDetailedUserInbox"
      val userMap = mapOf(
        "currentAppUserKey" to getCurrentAppUserKey(),
        "lrk" to lastRetrievedUserKey,
        "inboxKey" to inboxUID
      )

      val mObj = JSONObject(userMap)

      val userDetailsRequest =
        JsonObjectRequest(
          Request.Method.POST, urlget,
          mObj,
          Response.Listener<JSONObject> { response: JSONObject? ->

          var innserMap =
            response?.let { JSONUtils.jsonToMap(it) } ?: HashMap()
          innserMap.toString()
          // A missing "sts" becomes the string "null", which matches neither branch, so only the
          // loading flag is reset.
          val status = innserMap["sts"].toString()
          if (status == "SUCCESS") {

           var userDetailsHashMap =
             innserMap["userData"] as HashMap<String, Any?>?
             ?: hashMapOf<String, Any?>()

            var inboxFeedArrayList:ArrayList<Any> = ArrayList()

            userDetailsHashMap["n"]?.toString()

            inboxFeedArrayList = innserMap["inboxData"] as ArrayList<Any>?
              ?: ArrayList<Any>()
            // A missing "isFeedEnded" counts as true: the text "false" gives false, while an
            // absent key ends the feed.
            var boolFlag: String? = innserMap["isFeedEnded"]?.toString()
            if (boolFlag == null) {
              boolFlag = "true"
            }
            val isFeedEnded = boolFlag.toBoolean()
            val lastUserKey: String? = innserMap["lrk"]?.toString()

            val messageArrayList = ArrayList<ChatMessage>()
           // TODO(INBOX) PARSE THIS ARRAYLIST

            if (!messageArrayList.isEmpty()) {
              // The cursor moves forward only when messages arrived; otherwise the feed is marked
              // empty.
              lastRetrievedUserKey = lastUserKey
            } else {
              setFeedEmpty(true)
            }
            // Fewer messages than requested means there is no further page; with count 20, a reply
            // of 12 ends the feed.
            if (messageArrayList.size < count) {
              setFeedEnded(true)
            }

            if (isFeedEnded) {
              // No cursor here means nothing was ever loaded, so the feed is marked empty as well
              // as ended.
              if (lastRetrievedUserKey == null) {
                setFeedEmpty(true)
                setFeedEnded(true)
              } else {
                setFeedEnded(true)
              }
            }

          } else if (status == "ERROR") {
            val errorMessageString = innserMap["msg"]?.toString()
          }
          // Cleared after every successful response, whatever its status, so the guard in
          // extendFeed opens again.
          setFeedLoading(false)
        }, Response.ErrorListener {
          try {
            setFeedEnded(true)
            setFeedLoading(false)
          }catch (e: Exception) {
            e.message

          }

        })

      // The setters called from both listeners write LiveData.value, which must happen on the main
      // thread.
      connectionRepository.addThisRequestToRequestQueue(
        userDetailsRequest
      )
    }
  }

  // Resets paging so the next extendFeed starts with no cursor; isFeedLoading is left as it is, so
  // a request already in flight still blocks new calls until its reply clears the flag.
  fun clearFeed() {
    inboxFeedList.clear()
    messagePositionHashMap.clear()
    lastRetrievedUserKey = null
    setFeedEmpty(false)
    setFeedEnded(false)
  }

  private fun addNewChatMessageModel(
    newChatMessageModel: ChatMessage,
  ) {
    // lastIndex + 1 equals size, so this appends and the stored index matches the new position; a
    // list of 3 puts the message at index 3.
    val position = inboxFeedList.lastIndex + 1
    inboxFeedList.add(
      position, newChatMessageModel
    )
    messagePositionHashMap[newChatMessageModel.messageKey] =
      position
    inboxFeedListMutableLiveData.value = inboxFeedList
  }

  // Because known keys are updated in place, a message delivered twice never produces a second
  // entry.
  fun handleIncomingMessageFromServer(
    incomingMessageModel: ChatMessage,
  ) {
    val positionOfMessageInFeed = messagePositionHashMap[
      incomingMessageModel.messageKey
    ]
    if (positionOfMessageInFeed != null) {
      updateThisChatMessageModel(
        incomingMessageModel, positionOfMessageInFeed
      )
    } else {
      addNewChatMessageModel(
        incomingMessageModel
      )
    }
  }

  private fun updateThisChatMessageModel(
    changedChatMessageModel: ChatMessage
    ,
    positionOfChangedMessage: Int
  ) {
    inboxFeedList[positionOfChangedMessage] =
      changedChatMessageModel

    inboxFeedListMutableLiveData.value = inboxFeedList
  }

  private fun setFeedEmpty(bool: Boolean) {
    isFeedEmpty = bool
    isFeedEmptyMutableLiveData.value = bool
  }

  private fun setFeedEnded(bool: Boolean) {
    isFeedEnded = bool
    isFeedEndedMutableLiveData.value = bool
    // Re-posts the list so observers redraw once paging stops or restarts.
    inboxFeedListMutableLiveData.value = inboxFeedList
  }

  private fun setFeedLoading(bool: Boolean) {
    isFeedLoading = bool
    isFeedLoadingMutableLiveData.value = bool
  }


  // Throws ClassCastException if the current user value is not a ObvoDorUserResource.
  private fun getCurrentAppUserKey(): String? {
    // A resource whose data is null yields a null key, which is then sent as currentAppUserKey.
    val data =
      (authRepository.currentAppUserFlow.value as
        ObvoDorUserResource).data as ObvoDorUser?

    return data?.userKey
  }


  // Lets Dagger build the repository, with the three per-inbox values passed at call time and the
  // other dependencies injected.
  @AssistedFactory
  interface Factory {
    fun create(
      inboxUID: String,
      isOfficialInbox: Boolean,
      inSessionUserType: InSessionUserType
    ): AnyUserInboxMessagesFeedRepository
  }

  companion object {
    private const val TAG = "AnyUserInboxMessagesFee"

    private const val LOAD_MORE_ITEM_COUNT = 20L
    fun provideAnyUserInboxMessagesFeedRepository(
      factory: Factory,
      inboxUID: String,
      isOfficialInbox: Boolean,
      inSessionUserType: InSessionUserType
    ): AnyUserInboxMessagesFeedRepository {

      return factory.create(inboxUID, isOfficialInbox,
        inSessionUserType)
    }

  }

  fun refreshFeed() {

    clearFeed()
    extendFeed(LOAD_MORE_ITEM_COUNT)
  }

  // Exposes the mutable list instance itself, so observers can see in-place changes even before
  // the next post.
  val inboxFeedLiveData: LiveData<ArrayList<ChatMessage>>
    get() = inboxFeedListMutableLiveData

  // Each read of this property builds a new distinctUntilChanged LiveData that drops repeated
  // equal values.
  val isFeedEmptyLiveData: LiveData<Boolean>
    get() = isFeedEmptyMutableLiveData.distinctUntilChanged()

  val isFeedEndedLiveData: LiveData<Boolean>
    get() = isFeedEndedMutableLiveData.distinctUntilChanged()
  val isFeedLoadingLiveData: LiveData<Boolean>
    get() = isFeedLoadingMutableLiveData.distinctUntilChanged()
}
