/*
 * Builds a "call me back" message for another user and sends it as a realtime NOTIFY event into
 * the inbox shared with that user, and gives wallet-balance checks for paid chat, call and video
 * call sessions. A screen gets the inbox key from fetchInboxKeyWithSelectedUser, may rewrite the
 * text with updateMessage (seen through messageLivedata), then calls sendMessageToGetNotify, which
 * sends whatever text is current at that moment. User key and wallet balance are read fresh from
 * their repository flows on each access.
 */
package com.obvodor.userprofile.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.volley.toolbox.ObserverWrapper
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.connectivity.repos.RealtimeEventEmitter
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.payments.data.repos.UserWalletRepository
import com.obvodor.userprofile.data.apis.GetOrCreateInboxApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

@HiltViewModel
class CallMeBackWhenOnlineViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val userWalletRepository: UserWalletRepository,
    private val realtimeEventEmitter: RealtimeEventEmitter,
    private val getOrCreateInboxApi: GetOrCreateInboxApi,
) :
    ViewModel() {

    /**
     * Reads the flow's current value on each access and is null while no user data is loaded.
     */
    private val currentAppUserKey: String?
        get() = authRepository.currentAppUserFlow.value.data?.userKey

    /**
     * Falls back to 0 when wallet data is absent, so every spending check then returns false.
     */
    private val currentWalletBalance: Long
        get() = userWalletRepository.currentAppUserWalletFlow.value.data?.balInPaise ?: 0L

    /**
     * The send path reads this field, not the LiveData, so setMessage must update both.
     */
    private var message: String = "Hi\n\n" +
            "I want to talk to you, \n" +
            "Please call me \uD83D\uDE42"

    private val messageMutableLivedata = MutableLiveData(message)


    /**
     * @param inboxKey: selected other user inbox Key
     */
    private suspend fun sendNotificationMessageToInbox(
        messageBody: String,
        inboxKey: String,
        userKey: String,
        preference: String?,
    ) {
        // The message id is the creation time in milliseconds, turned into a string.
        return withContext(Dispatchers.IO) {
            val messageCreationTime = System.currentTimeMillis()
            val messageId = messageCreationTime.toString()
            val header = JSONObject(
                mapOf(
                    "location" to "asia_south1",
                    "name" to "CREATED",
                    "source" to "inbox~message",
                )
            )
            // The "mp" object carries the inbox key, message id, text and creation time, "up"
            // carries the sender's user key, and "tl" pairs NOTIFY with the preference, which may
            // be null.
            val body = JSONObject(
                mapOf(
                    "mp" to JSONObject(
                        mapOf(
                            "ik" to inboxKey,
                            "mk" to messageId,
                            "tct" to messageBody,
                            "ct" to messageCreationTime
                        )
                    ),
                    "up" to JSONObject(
                        mapOf(
                            "uk" to userKey
                        )
                    ),
                    "tl" to JSONArray(listOf("NOTIFY", preference)),
                )
            )
            body.toString()
            realtimeEventEmitter.emitEventToServer(
                header,
                body
            )
        }
    }

    /**
     * postValue lets this run off the main thread; observers get the text later, while the field
     * changes at once.
     */
    private fun setMessage(msg: String) {
        message = msg
        messageMutableLivedata.postValue(msg)
    }


    /**
     * Returns null if no user is signed in or the API call fails, because getOrNull drops the
     * failure.
     */
    suspend fun fetchInboxKeyWithSelectedUser(selectedOtherUserKey: String): String? {
        return withContext(Dispatchers.IO) {
            val currentAppUserKey = currentAppUserKey ?: return@withContext null
            getOrCreateInboxApi.getInboxKeyWithThisUser(
                currentAppUserKey, selectedOtherUserKey
            ).getOrNull()
        }
    }

    /**
     * A read-only view, so only setMessage can change the text.
     */
    val messageLivedata = messageMutableLivedata as LiveData<String>

    /**
     * The balance must cover five units of the rate plus 18%. For a rate of 1000, extraTaxes is
     * 1180, so 5900 gives 5900/1180 = 5 and passes, while 5899 fails. A rate of 0 divides by zero,
     * which gives Infinity and passes unless the balance is also 0, which gives NaN and fails.
     */
    fun isSpendingOnChatSessionAllowed(spendsOnChat: Long): Boolean {
//        hardcoding tax amount : 18%, it should not be any misk, if it increases/decreases update again!
        val extraTaxes = spendsOnChat * 1.18F
        return 5F <= currentWalletBalance.div(extraTaxes)
    }

    /**
     * Same five-unit rule, with 18% added, for a voice call rate.
     */
    fun isSpendingOnCallSessionAllowed(spendOnCall: Long): Boolean {
//        hardcoding tax amount : 18%, it should not be any misk, if it increases/decreases update again!
        val extraTaxes = spendOnCall * 1.18F
        return 5F <= currentWalletBalance.div(extraTaxes)
    }

    /**
     * Same five-unit rule, with 18% added, for a video call rate.
     */
    fun isSpendingOnVideoCallSessionAllowed(spendOnVideoCall: Long): Boolean {
//        hardcoding tax amount : 18%, it should not be any misk, if it increases/decreases update again!
        val extraTaxes = spendOnVideoCall * 1.18F
        return 5F <= currentWalletBalance.div(extraTaxes)
    }

    /**
     * Returns true when no wallet data has loaded yet.
     */
    fun isUserWalletExist(): Boolean {
        return userWalletRepository.currentAppUserWalletFlow.value.data?.isWalletExist ?: true
    }


    /**
     * If the user key is not loaded yet, a new coroutine retries once a second up to five more
     * times, then records a non-fatal exception and sends nothing.
     */
    fun sendMessageToGetNotify(
        selectedInboxKey: String,
        preference: HealingSessionType,
        retry: Int = 0
    ) {
        viewModelScope.launch {
            val currentUserKey = currentAppUserKey
            if (currentUserKey == null) {
                if (retry < 5) {
                    delay(1.seconds)
                    sendMessageToGetNotify(selectedInboxKey, preference, retry + 1)
                } else {
                    ObserverWrapper.recordNonFatalException(
                        "CallMeBackWhenOnlineVM sendMessageToGetNotify: currentAppUserKey is Null",
                        obvoDorCrashlytics
                    )
                }
            } else {
                // Chat, call and video call send their own name as the preference, and every other
                // session type is sent as CALL.
                when (preference) {
                    HealingSessionType.CHAT, HealingSessionType.CALL, HealingSessionType.VIDEO_CALL -> sendNotificationMessageToInbox(
                        message, selectedInboxKey, currentUserKey, preference = preference.name
                    )

                    else -> sendNotificationMessageToInbox(
                        message,
                        selectedInboxKey,
                        currentUserKey,
                        preference = HealingSessionType.CALL.name
                    )
                }
            }
        }
    }

    /**
     * For CHAT the text reads "Please <preference> with me", and other types read "Please
     * <preference> me", using the type's string form.
     */
    fun updateMessage(listenerName: String, preference: HealingSessionType) {
        val preferenceType =
            if (preference == HealingSessionType.CHAT) "$preference with" else "$preference"
        setMessage(
            """Hi $listenerName,
            |
            |I want to talk to you.
            |Please $preferenceType me 🙂
        """.trimMargin()
        )
    }

    companion object {
        private const val TAG = "CallMeBackWhenOnlineVM"
    }
}
