/*
 * Sends app analytics events and user properties to Firebase Analytics and, for many events, also
 * to the Facebook app-events logger, building a fresh Bundle of parameters on each call.
 * initialize puts the user id and version/type properties into Firebase and caches the UTM theme
 * and a sign-up-logged flag in fields. Those two fields drive the theme-suffixed Facebook events
 * in the call, chat and purchase loggers and the sign-up check. logSignUp logs the sign-up and
 * then launches a background coroutine that looks for a theme first in memory, then in shared
 * preferences, and on a hit logs a theme-specific sign-up event and writes isFbEL under the user's
 * key. initialize should run before the other methods, or no theme is known.
 */
package com.obvodor.analytics.data

import android.os.Bundle
import androidx.core.os.bundleOf
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.obvodor.firebase.data.FirebaseReference
import com.obvodor.locally.data.ObvoDorLocally
import java.math.BigDecimal
import java.util.Currency
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One instance per injection component, so sourceUTMTheme and isSignedUpFbEventLogged are shared
 * by every caller that gets this object injected.
 */
@Singleton
class ObvoDorAnalytics @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val facebookAppEventsLogger: AppEventsLogger,
    private val obvoDorLocally: ObvoDorLocally,
    private val firebaseReference: FirebaseReference,
) {

    companion object {
        private const val TAG = "ObvoDorAnalytics"
        const val USER_PROPERTY_IS_WHATSAPP_AVAILABLE = "isWhatsAppAvailable"
        const val USER_PROPERTY_LANGUAGE = "language"
    }

    /**
     * Set only by initialize; while null, the theme-suffixed Facebook events are skipped and the
     * sign-up check falls back to shared preferences.
     */
    private var sourceUTMTheme: String? = null

    // this boolean is to prevent logging this event through in-memory and disk-memory
    private var isSignedUpFbEventLogged: Boolean = false
    /**
     * Must run before the event methods, since it fills the fields they read; calling it again
     * overwrites both the Firebase user properties and the cached theme and flag.
     */
    fun initialize(
        userKey: String,

        userType: String,

        appVersionCode: String,

        appVersionName: String,

        isExpert: Boolean,

        utmTheme: String?,

        isFbSignUpEventLogged: Boolean,
    ) {
        firebaseAnalytics.setUserId(userKey)
        firebaseAnalytics.setUserProperty("app_version", appVersionCode)
        firebaseAnalytics.setUserProperty("app_version_name", appVersionName)
        // An expert always gets user_type EXPERT, whatever userType says.
        if (isExpert) firebaseAnalytics.setUserProperty("user_type", "EXPERT")
        else firebaseAnalytics.setUserProperty("user_type", userType)
        this.sourceUTMTheme = utmTheme
        this.isSignedUpFbEventLogged = isFbSignUpEventLogged
    }

    fun logAcceptRejectIncomingCallRequest(
        sessionKey: String,

        acceptOrReject: String,

        callSessionType: String,

        asUserType: String,
    ) {
        // The same bundle goes to both SDKs, so the Facebook event carries exactly the keys
        // Firebase gets.
        val param = Bundle().apply {
            putString("sessionKey", sessionKey)
            putString("acceptOrReject", acceptOrReject)
            putString("callSessionType", callSessionType)
            putString("asUserType", asUserType)
        }
        firebaseAnalytics.logEvent("accept_reject_incoming_call_request", param)
        facebookAppEventsLogger.logEvent("accept_reject_incoming_call_request", param)

    }

    fun logAcceptRejectIncomingChatRequest(
        sessionKey: String,

        acceptOrReject: String,

        asUserType: String,
    ) {
        val param = Bundle().apply {
            putString("sessionKey", sessionKey)
            putString("acceptOrReject", acceptOrReject)
            putString("asUserType", asUserType)
        }
        firebaseAnalytics.logEvent("accept_reject_incoming_chat_request", param)
        facebookAppEventsLogger.logEvent("accept_reject_incoming_chat_request", param)

    }

    /**
     * Firebase only, with the short keys hsk, msg_k and rsn used as they stand.
     */
    fun logChatMessageReTriedShown(
        healingSessionKey: String,

        messageKey: String,

        reason: String,
    ) {
        firebaseAnalytics.logEvent("re_try_message", Bundle().apply {
            putString("hsk", healingSessionKey)
            putString("msg_k", messageKey)
            putString("rsn", reason)
        })
    }

    /**
     * One params bundle feeds a custom Firebase event, the standard VIEW_ITEM event and the
     * Facebook event, so all three carry checked_out_expert_id.
     */
    fun logCheckedOutThisExpert(whichUser: String) {
        val params = Bundle().apply {
            putString("checked_out_expert_id", whichUser)
        }

        firebaseAnalytics.logEvent("log_checked_out_this_expert", params)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params)
        facebookAppEventsLogger.logEvent("log_checked_out_this_expert", params)

    }

    fun logClickOnCallNow(otherUserKey: String) {
        val params = Bundle().apply {
            putString("other_user_key", otherUserKey)
        }
        firebaseAnalytics.logEvent("click_on_call_now", params)

        // ITEM_NAME is put into params after click_on_call_now is sent, so ADD_TO_CART and every
        // later Facebook call that gets this bundle object carry ITEM_NAME CALL.
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "CALL")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, params)



        facebookAppEventsLogger.logEvent("click_on_call_now", params)

        // theme-specific events on facebook
        sourceUTMTheme?.let {
            // With theme "x" this sends click_on_call_now_x with the shared params, then
            // click_on_call_or_chat_x with a new bundle that holds only ITEM_NAME.
            facebookAppEventsLogger.logEvent(
                "click_on_call_now_$it", params
            )
            facebookAppEventsLogger.logEvent(
                "click_on_call_or_chat_$it",
                Bundle().apply { putString(FirebaseAnalytics.Param.ITEM_NAME, "CALL")})
        }
    }

    /**
     * Mirrors logClickOnCallNow with CHAT in place of CALL, so click_on_call_or_chat_<theme>
     * counts both kinds of click under one event name.
     */
    fun logClickOnChatNow(otherUserKey: String) {
        val params = Bundle().apply {
            putString("other_user_key", otherUserKey)
        }

        firebaseAnalytics.logEvent("click_on_chat_now", params)


        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "CHAT")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, params)

        facebookAppEventsLogger.logEvent("click_on_chat_now", params)

        // theme-specific events on facebook
        sourceUTMTheme?.let {
            facebookAppEventsLogger.logEvent(
                "click_on_chat_now_$it", params
            )
            facebookAppEventsLogger.logEvent(
                "click_on_call_or_chat_$it",
                Bundle().apply { putString(FirebaseAnalytics.Param.ITEM_NAME, "CHAT")})
        }
    }

    fun logConnectionStateSpecialEvent(state: String) {
        // Wrapped by logSpecialEvent, so it reaches Firebase as special_event with event_name
        // connectionState.
        logSpecialEvent("connectionState", Bundle().apply { putString("state", state) })
    }

    /**
     * amount is in hundredths of a unit: integer division makes 1999 into VALUE 19, dropping the
     * remainder.
     */
    fun logCreatedARecharge(
        amount: Int,
        rechargePackId: String,
        currency: String,
        receiptKey: String,
        coupon: String?,
        method: String,
        extras: Bundle? = null,
    ) {
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.CURRENCY, currency)
            putInt(FirebaseAnalytics.Param.VALUE, amount / 100)
            putString(FirebaseAnalytics.Param.ITEM_ID, rechargePackId)
            putString("receiptKey", receiptKey)
            putString("method", method)
            // Here coupon goes in before extras, so an extras entry under COUPON (or any other key
            // above) replaces the value just put.
            coupon?.let {
                putString(FirebaseAnalytics.Param.COUPON, it)
            }
            if (extras != null && !extras.isEmpty) {
                putAll(extras)
            }
        }

        firebaseAnalytics.logEvent("created_A_recharge", params)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, params)

        // This bundle is built separately and adds coupon after extras, so on Facebook a coupon
        // argument wins over an extras COUPON key, the opposite of the Firebase bundle.
        facebookAppEventsLogger.logEvent("created_A_recharge", Bundle().apply {
            putString(FirebaseAnalytics.Param.CURRENCY, currency)
            putInt(FirebaseAnalytics.Param.VALUE, amount / 100)
            putString(FirebaseAnalytics.Param.ITEM_ID, rechargePackId)
            putString("receiptKey", receiptKey)
            putString("method", method)
            if (extras != null && !extras.isEmpty) {
                putAll(extras)
            }
            coupon?.let {
                putString(FirebaseAnalytics.Param.COUPON, it)
            }
        })
    }

    /**
     * Uses the same created_A_recharge event name as logCreatedARecharge but sends only currency,
     * value and item id, and no BEGIN_CHECKOUT.
     */
    fun logCreateARecharge(rechargeAmount: Int, rechargePackUid: String, currencyName: String) {
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.CURRENCY, currencyName)
            putInt(FirebaseAnalytics.Param.VALUE, rechargeAmount / 100)
            putString(FirebaseAnalytics.Param.ITEM_ID, rechargePackUid)
        }
        firebaseAnalytics.logEvent("created_A_recharge", params)
        facebookAppEventsLogger.logEvent("created_A_recharge", params)
    }

    fun logClickOnRechargeNowWhenDialing() {
        firebaseAnalytics.logEvent("click_on_recharge_now_when_dialing", null)
    }

    /**
     * The expertise list is flattened into one comma-joined string, e.g. listOf("a", "b") becomes
     * "a,b".
     */
    fun logFindMyHealerFiltering(minAge: Int, maxAge: Int, gender: String, expertise: List<String>) {
        firebaseAnalytics.logEvent("find_my_healer_filtering", Bundle().apply {
            putInt("minAge", minAge)
            putInt("maxAge", maxAge)
            putString("gender", gender)
            putString("expertise", expertise.joinToString(","))
        })
    }

    fun logTopicSelectedInSearch(topicKey: String, fromWhere: String) {
        firebaseAnalytics.logEvent("topic_selected_in_search", Bundle().apply {
            putString("topicKey", topicKey)
            putString("fromWhere", fromWhere)
        })
    }

    fun logPopupShown(popupName: String) {
        firebaseAnalytics.logEvent("popup_shown", Bundle().apply { putString("popupName", popupName) })
    }

    /**
     * Stores problemKey as the Firebase user property named problem.
     */
    fun setProblem(problemKey: String) = setUserProperty("problem", problemKey)

    fun logDeleteMyAccount() {
        firebaseAnalytics.logEvent("delete_my_account", null)
    }

    /**
     * Facebook only; nothing reaches Firebase from this method.
     */
    fun logEventAppOpenFacebook(appVersion:String,buildType:String){
        facebookAppEventsLogger.logEvent("daily_app_open",Bundle().apply {
            putString("appVersion",appVersion)
            putString("build_type",buildType)
        })
    }

    fun logFeedScrolling(
        feedType: String,

        feedFilter: String,

        scrolledOutItems: Int,
        extras: Bundle? = null,
    ) {
        // Extras are added last, so a key in extras such as feedType replaces the value put above.
        firebaseAnalytics.logEvent("scroll_feed", Bundle().apply {
            putString("feedType", feedType)
            putString("feedFilter", feedFilter)
            putInt("scrolledOutItems", scrolledOutItems)
            if (extras != null && !extras.isEmpty) {
                putAll(extras)
            }
        })
    }

    fun logGeneralClick(whatClicked: String, clickedFromWhere: String, extras: Bundle? = null) {
        firebaseAnalytics.logEvent("general_click", Bundle().apply {
            putString("what_clicked", whatClicked)
            putString("clicked_from_where", clickedFromWhere)
            if (extras != null && !extras.isEmpty) {
                putAll(extras)
            }
        })
    }

    fun logIncomingDeepLinkUrl(url: String) {
        firebaseAnalytics.logEvent("incoming_deeplink_url", Bundle().apply {
            putString("url", url)
        })
    }

    fun logIncomingRequest(
        sessionKey: String,

        healingSessionType: String,

        asUserType: String,
        requestSource: String,
    ) {
        val param = Bundle().apply {
            putString("sessionKey", sessionKey)
            putString("healingSessionType", healingSessionType)
            putString("asUserType", asUserType)
            putString("requestSource", requestSource)
        }
        firebaseAnalytics.logEvent("success_received_request", param)
        facebookAppEventsLogger.logEvent("success_received_request", param)

    }

    fun logNotificationOpenedByPendingIntent(
        notificationId: String?,
        pendingIntentType: String?,
        notificationTitle: String?,
        notificationStyle: String?,
        isAppWasInForeground: Boolean,
    ) {
        // Nothing is logged when notificationId is null; the other nullable fields only drop their
        // own key.
        notificationId?.let {
            firebaseAnalytics.logEvent("notification_opened", Bundle().apply {
                putString("uid", notificationId)
                pendingIntentType?.let { putString("pi", pendingIntentType) }
                notificationStyle?.let { putString("style", notificationStyle) }
                notificationTitle?.let { putString("conTitle", notificationTitle) }
                putBoolean("isAif", isAppWasInForeground)
            })
        }

    }

    /**
     * One bundle is sent as the custom event, as the standard ADD_TO_WISHLIST event and to
     * Facebook.
     */
    fun logNotifyMeWhenOnline(whichUser: String) {
        val params = Bundle().apply {
            putString("selected_user_key", whichUser)
        }

        firebaseAnalytics.logEvent("log_notify_me_when_online", params)


        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST, params)

        facebookAppEventsLogger.logEvent("log_notify_me_when_online", params)
    }

    fun logOnBoardingButton(whichButton: String) {
        firebaseAnalytics.logEvent("on_boarding_button", Bundle().apply {
            putString("button", whichButton)
        })
    }

    /**
     * Firebase gets a whole-number VALUE while Facebook gets the exact amount: 1999 gives VALUE 19
     * to Firebase and 19.99 to logPurchase.
     */
    fun logPurchase(amount: Int, currency: String) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, Bundle().apply {
            putString(FirebaseAnalytics.Param.CURRENCY, currency)
            putInt(FirebaseAnalytics.Param.VALUE, amount / 100)
        })

        // Currency.getInstance throws IllegalArgumentException when currency is not an ISO 4217
        // code, after the Firebase event has already been sent.
        facebookAppEventsLogger.logPurchase(
            BigDecimal((amount / 100.0).toString()),
            Currency.getInstance(currency)
        )

        // theme-specific event on facebook
        sourceUTMTheme?.let { theme ->
            facebookAppEventsLogger.logEvent("purchase_$theme", Bundle().apply {
                // The theme event uses the same truncated whole-number value as the Firebase
                // purchase event.
                putString(FirebaseAnalytics.Param.CURRENCY, currency)
                putInt(FirebaseAnalytics.Param.VALUE, amount / 100)
            })
        }
    }

    fun logRefreshFeed(
        feedType: String,
        feedFilter: String,
        scrolledOutItems: Int,
        extras: Bundle? = null,
    ) {
        firebaseAnalytics.logEvent("refresh_feed", Bundle().apply {
            putString("feedType", feedType)
            putString("feedFilter", feedFilter)
            putInt("scrolledOutItems", scrolledOutItems)
            if (extras != null && !extras.isEmpty) {
                putAll(extras)
            }
        })
    }

    /**
     * screenName fills both SCREEN_NAME and SCREEN_CLASS; extras added afterwards can replace
     * either.
     */
    fun logScreenView(screenName: String, extras: Bundle? = null) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenName)
            if (extras != null && !extras.isEmpty) {
                putAll(extras)
            }
        })
    }

    fun logSearchQuery(searchQuery: String) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, Bundle().apply {
            putString(FirebaseAnalytics.Param.SEARCH_TERM, searchQuery)
        })
    }

    /**
     * The arguments map to standard keys: sharedWhat to ITEM_CATEGORY, sharedFromWhere to
     * SCREEN_NAME and shareType to ITEM_ID.
     */
    fun logShareClick(sharedWhat: String, sharedFromWhere: String, shareType: String) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SHARE, Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, sharedWhat)
            putString(FirebaseAnalytics.Param.SCREEN_NAME, sharedFromWhere)
            putString(FirebaseAnalytics.Param.ITEM_ID, shareType)
        })
    }

    /**
     * The Firebase event name constant is also used as the Facebook event name, so both SDKs see
     * the same name and METHOD key.
     */
    fun logSignUp(currentAppUserKey: String, signUpMethod: String) {
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SIGN_UP,
            bundleOf(FirebaseAnalytics.Param.METHOD to signUpMethod)
        )

        facebookAppEventsLogger.logEvent(
            FirebaseAnalytics.Event.SIGN_UP,
            bundleOf(FirebaseAnalytics.Param.METHOD to signUpMethod)
        )

        setUserProperty("sign_up_method", signUpMethod)

        // now check if the user came the first time from facebook link
        CoroutineScope(Dispatchers.IO).launch {
            checkIfUserIsSignedUpFromFacebookLink(currentAppUserKey)
        }
    }

    /**
     * Every special event shares the one Firebase name special_event; the real name travels in
     * event_name, and a bundle key named event_name would replace it because putAll runs after.
     */
    fun logSpecialEvent(eventName: String, bundle: Bundle?) {
        firebaseAnalytics.logEvent("special_event", Bundle().apply {
            putString("event_name", eventName)
            if (bundle != null) putAll(bundle)
        })
    }

    fun logSpecificClickEvent(
        clickEventName: String, // make it as unique as possible.
        itemId: String? = null,
        extras: Bundle? = null,
    ) {
        // Unlike the other loggers, extras are added without an emptiness check; an empty bundle
        // just adds nothing.
        firebaseAnalytics.logEvent("specific_click", Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_NAME, clickEventName)
            itemId?.let {
                putString(FirebaseAnalytics.Param.ITEM_ID, it)
            }
            extras?.let {
                putAll(extras)
            }
        })
    }

    fun logSuccessSentRequest(
        requestedUserKey: String?,
        inboxKey: String?,
        sessionKey: String?,
        healingSessionType: String,
        asUserType: String,
        isRecordingAllowed: Boolean?,
        upcomingSessionUID: String,
    ) {
        // Each nullable argument adds its key (requestedUserKey, ik, sessionKey, ira) only when
        // not null, so the sent bundle can lack any of them.
        val param = Bundle().apply {
            requestedUserKey?.let {
                putString("requestedUserKey", requestedUserKey)
            }
            inboxKey?.let {
                putString("ik", inboxKey)
            }
            sessionKey?.let {
                putString("sessionKey", sessionKey)
            }
            putString("healingSessionType", healingSessionType)
            putString("asUserType", asUserType)
            isRecordingAllowed?.let {
                putBoolean("ira", isRecordingAllowed)
            }
            putString("upcomingSessionUID", upcomingSessionUID)
        }
        firebaseAnalytics.logEvent("success_send_request", param)
        facebookAppEventsLogger.logEvent("success_send_request", param)

    }

    /**
     * Sent through logSpecialEvent, so it appears as special_event with event_name user_state and
     * an integer state.
     */
    fun logUserStateAsSpecialEvent(state: Int, fromWhere: String) {
        logSpecialEvent("user_state", Bundle().apply {
            putInt("state", state)
            putString("fromWhere", fromWhere)
        })
    }

    fun logVisibleOfferedCoupons(visibleCouponsList: ArrayList<String>) {
        firebaseAnalytics.logEvent("log_visible_offered_coupons", Bundle().apply {
            putStringArrayList("visibleCouponsList", visibleCouponsList)
        })
    }

    /**
     * The single setter for Firebase user properties; setProblem and logSignUp go through it.
     */
    fun setUserProperty(name: String, value: String) {
        firebaseAnalytics.setUserProperty(name, value)
    }

    /**
     * Reads isSignedUpFbEventLogged and sourceUTMTheme as left by initialize; if neither memory
     * nor disk holds a theme, nothing is logged or written.
     */
    private suspend fun checkIfUserIsSignedUpFromFacebookLink(userKey: String) {
        withContext(Dispatchers.IO) {
            // now check if the user came the first time from facebook link, first check if its already marked as signed up.
            // do it only ones, only if already not logged
            if (isSignedUpFbEventLogged) return@withContext

            // first check in-memory
            if (sourceUTMTheme != null) {
                // With theme "x" this logs sign_up_x with no parameters, then sets isFbEL to true
                // under the user's key.
                facebookAppEventsLogger.logEvent("sign_up_$sourceUTMTheme", null)

                firebaseReference.userReference.child(userKey).child("isFbEL")
                    .setValue(true)
                // Returning here skips the shared-preferences lookup, so the in-memory theme wins
                // over a stored one.
                return@withContext
            }

            // check disk
            obvoDorLocally.getFromObvoDorSharedPreferences(obvoDorLocally.obvoDorSharedPrefKeys.utmTheme)
                ?.let { json ->
                    Gson().fromJson(json, String::class.java)?.let { theme ->
                        facebookAppEventsLogger.logEvent("sign_up_$theme", null)

                        // The disk path does the same two steps as the in-memory one, using the
                        // theme that Gson decodes from the stored JSON string.
                        firebaseReference.userReference.child(userKey).child("isFbEL")
                            .setValue(true)
                        return@withContext
                    }
                }
        }
    }
}
