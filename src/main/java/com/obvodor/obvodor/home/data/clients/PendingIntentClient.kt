/*
 * Turns the intents that open the app (notification taps, Firebase dynamic links and plain deep
 * links) into navigation, dialogs and session requests carried out by a PendingIntentListener.
 * handleIncomingIntent expects the "pi" extra to hold JSON, which it parses into an
 * ObvoDorPendingIntent. handlePendingIntent reads "pi" as a type name and takes the fields from
 * flat extras; handleIncomingIntent hands such payloads to it when "isAif" is true. Link data goes
 * from handleDynamicLinkFormIntent to handleDataOfIntent, which records the link, routes it by its
 * first path segment and then routes it by its query. Incoming session requests depend on
 * currentUserState, which a collector started at construction keeps current until clear() is
 * called. Handled parts of the intent ("pi" in most cases, and data) are removed so a later pass
 * over the same intent does not act on them again.
 */
package com.obvodor.obvodor.home.data.clients

import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.core.os.bundleOf
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.content.pendindgIntents.enums.PIFragment
import com.obvodor.content.pendindgIntents.enums.PendingIntentType
import com.obvodor.content.pendindgIntents.enums.ViewDialogType
import com.obvodor.firebase.data.apis.FirebaseDynamicLinkApi
import com.obvodor.healing.call.data.enums.CallSessionType
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.healing.healing.data.models.SessionRequestPendingIntent
import com.obvodor.healing.userstate.data.models.UserStateModel
import com.obvodor.healing.userstate.data.models.isUserAllowedToSendRequest
import com.obvodor.healing.userstate.data.repos.UserStateRepository
import com.obvodor.healing.videocall.data.models.VideoCallSessionType
import com.obvodor.inbox.data.models.InboxFeedFilter
import com.obvodor.inbox.data.models.InboxUserModel
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.locally.data.ObvoDorSharedPrefKeys
import com.obvodor.locally.data.enums.ObvoDorSharedPreferenceType
import com.obvodor.notifications.data.models.ObvoDorPendingIntent
import com.obvodor.payments.newuser.data.repos.FeaturesForNewUserRepository
import com.obvodor.obvodor.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.HashMap
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Built through the assisted Factory, so the listener is supplied per owner while the other
 * dependencies are injected. The listener receives the navigation requests, sign-in tokens and
 * client errors produced here.
 */
class PendingIntentClient @AssistedInject constructor(
    private val obvoDorAnalytics: ObvoDorAnalytics,
    internal val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val obvoDorLocally: ObvoDorLocally,
    private val obvoDorSharedPrefKeys: ObvoDorSharedPrefKeys,
    internal val userStateRepository: UserStateRepository,
    private val firebaseDynamicLinkApi: FirebaseDynamicLinkApi,
    private val externalCoroutineScope: CoroutineScope,
    private val featuresForNewUserRepository: FeaturesForNewUserRepository,
    @Assisted private val pendingIntentListener: PendingIntentListener
) {
    /**
     * Holds the latest value of userStateRepository.currentUserStateFlow. The collector writes it
     * on a Default-dispatcher thread and viewThisIncomingSessionRequest reads it. It stays null
     * until the flow first emits, and session requests that arrive before then are dropped.
     */
    internal var currentUserState : UserStateModel? = null

    /**
     * Receives uncaught failures from coroutines launched in internalCoroutineScope, such as the
     * state collector, dynamic-link handling and request sending, and records them as crash
     * reports.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        obvoDorCrashlytics.recordRunTimeExceptionCrash(throwable)
    }
    /**
     * SupervisorJob keeps one failed child from cancelling the whole scope, so a crash in one
     * launched handler does not stop the state collection or later launches.
     */
    private val internalCoroutineScope = CoroutineScope(
        Dispatchers.Default
                + SupervisorJob() + coroutineExceptionHandler
    )

    /**
     * Held so clear() can cancel the collection. Cancelling it leaves other work launched in
     * internalCoroutineScope running.
     */
    private val currentUserStateCollection: Job

    init {
        // The coroutine runs until the flow completes or this job is cancelled, and each emission
        // replaces currentUserState.
        currentUserStateCollection = internalCoroutineScope.launch {
            userStateRepository.currentUserStateFlow.collect {
                currentUserState = it
            }
        }
    }

    // The owner calls this when it ends, so the endless collection above no longer holds this
    // client and its listener.
    fun clear() = currentUserStateCollection.cancel()

    /**
     * Reads the notification payload from the extras. It returns the "pi" string only when "isAif"
     * is true, meaning the caller should treat that string as a type name with flat extras. For a
     * JSON payload it logs and dispatches the notification itself and returns null. It also
     * returns null when "pi" is absent or parsing fails. Example: extras {pi="VIEW_USER",
     * isAif=true, uk="u1"} return "VIEW_USER", while extras {pi="{...}"} with no "isAif" are
     * dispatched here and give null.
     */
    private suspend fun getPendingIntentDataAsString(incomingIntent: Intent): String? {
        incomingIntent.extras.toString()
        incomingIntent.data.toString()

        // A link in the intent data is looked up first. Its handling is launched in the background
        // and runs alongside the rest of this method.
        if (incomingIntent.data != null) handleDynamicLinkFormIntent(incomingIntent)

        incomingIntent.extras?.keySet()?.forEach {
            incomingIntent.extras?.get(it).toString()
        }
        val pendingIntent = incomingIntent.extras?.getString("pi")
            ?: return null
        try {
            // A missing "isAif", or missing extras, counts as false, so the JSON path is the
            // default.
            val isFromArgs = incomingIntent.extras?.getBoolean("isAif") ?: false
            // The "key" extra may hold any type. Through toString() a missing one is logged as the
            // text "null".
            val uuIID = incomingIntent.extras?.get("key")
            val notificationTitle = incomingIntent.extras?.getString("conTitle")
            val notificationStyle = incomingIntent.extras?.getString("style")
            // On this branch the raw "pi" text is logged as the type; the JSON branch logs the
            // parsed type name instead.
            if (isFromArgs) {
                obvoDorAnalytics.logNotificationOpenedByPendingIntent(uuIID.toString(), pendingIntent, notificationTitle, notificationStyle, isFromArgs)
            } else {
                // create may throw on malformed JSON. The catch below records that and null is
                // returned, so handlePendingIntent then only clears the data.
                val notificationPendingIntent = ObvoDorPendingIntent.create(JSONObject(pendingIntent), obvoDorCrashlytics)
                obvoDorAnalytics.logNotificationOpenedByPendingIntent(uuIID.toString(), notificationPendingIntent.type.name, notificationTitle, notificationStyle, isFromArgs)
                handleIncomingIntentAsNotification(notificationPendingIntent.type, notificationPendingIntent)
                return null
            }
            return pendingIntent
        } catch (exception: Exception) {
            exception.message
            obvoDorCrashlytics.recordRunTimeExceptionCrash(exception)
        }
        return null
    }

    /**
     * Parses a JSON "pi" payload for handleIncomingIntent. When "isAif" is true the payload is a
     * type name, so the whole intent is passed to handlePendingIntent and null is returned. That
     * null ends handleIncomingIntent without a second dispatch. Parse errors are only logged and
     * also give null.
     */
    private suspend fun getPendingIntentType(incomingIntent: Intent): ObvoDorPendingIntent? {
        var returnedObvoDorPendingIntent: ObvoDorPendingIntent? = null
        incomingIntent.extras.toString()
        incomingIntent.data.toString()
        incomingIntent.extras?.keySet()?.forEach {
            incomingIntent.extras?.get(it).toString()
        }
        val incomingPI = incomingIntent.extras?.getString("pi")
        try {
            if (incomingPI != null) {
                if (incomingIntent.extras?.getBoolean("isAif") == true) {
                    handlePendingIntent(incomingIntent)
                } else {
                    returnedObvoDorPendingIntent = ObvoDorPendingIntent.create(JSONObject(incomingPI), obvoDorCrashlytics)
                }
            }
        } catch (exception: Exception) {
            Log.e(TAG, "getPendingIntentType: Exception ${exception.message}")
        }
        // "pi" is removed after either branch and after a parse error, so a later call does not
        // parse the same payload again.
        incomingIntent.removeExtra("pi")
        return returnedObvoDorPendingIntent
    }

    internal suspend fun handleDataOfIntent(
        data: Uri?,
        intent: Intent
    ) {
        data?.let {dataUri ->
            if (dataUri.path != "signin") {
                // The link text and its arrival time in epoch milliseconds are kept in the
                // USER_EVENTS preferences.
                obvoDorLocally.saveIntoThisPreference(
                    preferenceType = ObvoDorSharedPreferenceType.USER_EVENTS,
                    key = obvoDorSharedPrefKeys.INTENT_DEEP_LINK,
                    value = dataUri.toString()
                )
                obvoDorLocally.saveIntoThisPreference(
                    preferenceType = ObvoDorSharedPreferenceType.USER_EVENTS,
                    key = obvoDorSharedPrefKeys.INTENT_DEEP_LINK_EVENT_TIME,
                    value = System.currentTimeMillis()
                )
            }
            // A link with no path skips segment routing, but its query is still handled below.
            dataUri.path?.let { handleDeeplinkWithPath(dataUri) }
            // This step also clears the intent's data when it finishes.
            handlePendingDataUriQuery(dataUri, intent)
        }
    }

    private fun handleDeeplinkWithPath(deepLink: Uri) {
        // Handling deepLink from pathSegments
        deepLink.toString()
        deepLink.pathSegments.takeIf {
            it.isNotEmpty()
        }?.let { segments ->
            when (segments[0]) {
                "signin" -> deepLink.getQueryParameter("token")?.let { pendingIntentListener.signIn(it) }
                "referAndEarn" -> viewThisUserReferralFragment(null)
                "myCustomCoupon" -> viewExpertCustomCouponFragment(null)
                "profile" -> viewThisUserWithObvoDorHandle(obvoDorHandle = deepLink.lastPathSegment)
                "search" -> Unit
                "wallet" -> Unit
                "wallet/rechargeOffer" -> Unit
                "feed" -> Unit
            }
        }
    }

    /**
     * Asks Firebase Dynamic Links for the link behind the intent. On success it launches
     * handleDataOfIntent with the resolved link, or with the intent's own data when no dynamic
     * link was found. On failure nothing is launched. Because the work is launched, the link is
     * handled after this method has returned.
     */
    private suspend fun handleDynamicLinkFormIntent(incomingIntent: Intent) {
        // Read before launching: handlePendingIntent clears the intent's data as soon as this returns.
        val incomingData = incomingIntent.data
        val result = firebaseDynamicLinkApi.getPendingDynamicLinkData(incomingIntent)
        if (result.isSuccess) {
            // let returns the launched Job, which is never null, so the elvis branch runs only
            // when the result carries no value.
            result.getOrNull()?.let {
                internalCoroutineScope.launch {
                    handleDataOfIntent(it.link, incomingIntent)
                }
            }?: internalCoroutineScope.launch {
                handleDataOfIntent(incomingData, incomingIntent)
            }
        }
        result.exceptionOrNull()?.message
    }

    /**
     * Dispatches a parsed JSON payload, and each branch casts to the subclass for its type. A
     * payload whose class does not match its type throws ClassCastException.
     * getPendingIntentDataAsString catches and records that, but handleIncomingIntent passes it on
     * to its caller.
     */
    private suspend fun handleIncomingIntentAsNotification(
        pendingIntentType: PendingIntentType,
        obvoDorPendingIntent: ObvoDorPendingIntent
    ) {
        pendingIntentType.toString()
        when (pendingIntentType) {
            PendingIntentType.VIEW_USER -> {
                obvoDorPendingIntent as ObvoDorPendingIntent.ViewUserPendingIntent
                viewThisUser(selectedUserKey = obvoDorPendingIntent.userKey)
            }
            PendingIntentType.VIEW_DIALOG -> {
                obvoDorPendingIntent as ObvoDorPendingIntent.ViewDialogPendingIntent
                val dialogType = obvoDorPendingIntent.dialogType
                val extras = obvoDorPendingIntent.dialogDataMap
                when (dialogType) {
                    ViewDialogType.GENERAL -> {
                        // A missing map entry becomes the text "null" through toString(), so the
                        // dialog still opens and shows "null" in that field.
                        viewThisNotificationInGeneralDialog(
                            notificationTitle = extras["conTitle"].toString(),
                            notificationMsg = extras["conTxt"].toString(),
                            imageUrl = extras["largeIconURL"].toString(),
                            actionBtText = extras["actionButtonText"].toString()
                        )
                    }
                    ViewDialogType.FEEDBACK -> {
                        // The ?. calls keep missing values null here, and viewThisFeedback opens
                        // only when a name, key or text is present.
                        viewThisFeedback(
                            username = extras["un"]?.toString(),
                            userHandle = extras["uh"]?.toString(),
                            userImageUrl = extras["uimg"]?.toString(),
                            userKey = extras["uk"]?.toString(),
                            feedbackText = extras["bigTxt"]?.toString()
                        )
                    }
                    else -> {
                        dialogType.toString()
                    }
                }
            }
            PendingIntentType.VIEW_INBOX -> {
                obvoDorPendingIntent as ObvoDorPendingIntent.ViewInboxPendingIntent
                viewThisInbox(
                    inboxUID = obvoDorPendingIntent.inboxUID,
                    inboxUserType = obvoDorPendingIntent.inboxUserType,
                    inboxUserName = obvoDorPendingIntent.inboxUserName,
                    isOfficialInbox = obvoDorPendingIntent.isOfficialInbox
                )
            }
            PendingIntentType.VIEW_URL_IN_BROWSER -> {
                obvoDorPendingIntent as ObvoDorPendingIntent.ViewUrlInBrowserPendingIntent
                pendingIntentListener.viewThisLinkInMobileBrowser(obvoDorPendingIntent.webUrl)
            }
            PendingIntentType.NAVIGATE_TO_FRAGMENT -> {
                obvoDorPendingIntent as ObvoDorPendingIntent.NavigateToFragmentPendingIntent
                val extras = obvoDorPendingIntent.data
                when (obvoDorPendingIntent.fragmentName) {
                    PIFragment.REFER_AND_EARN_FRAGMENT -> viewThisUserReferralFragment(extras)
                    PIFragment.MY_CUSTOM_COUPON_FRAGMENT -> viewExpertCustomCouponFragment(extras)
                    PIFragment.RECHARGE_FRAGMENT -> viewThisUserRechargeFragment(extras)
                    PIFragment.SEARCH_BASE_FRAGMENT -> navigateToSearchPage(extras)
                    // These fragment names have no screen wired from a payload and are ignored.
                    PIFragment.BUY_CLARITY_PASSES, PIFragment.EXTEND_CLARITY_PASS, PIFragment.NOT -> {}
                }
            }
            PendingIntentType.VIEW_REFER_AND_EARN -> viewThisUserReferralFragment(null)
            PendingIntentType.VIEW_MY_CUSTOM_COUPON -> viewExpertCustomCouponFragment(null)
            PendingIntentType.INCOMING_CHAT_REQUEST -> {
                obvoDorPendingIntent as ObvoDorPendingIntent.IncomingChatRequestPendingIntent
                // InSessionUserType.valueOf throws IllegalArgumentException for an unknown
                // "userType" name, so a bad value stops the request before the user-state check.
                // Chat requests always carry isRecordingAllowed false.
                viewThisIncomingSessionRequest(
                    sessionRequestPendingIntent = SessionRequestPendingIntent(
                        sessionType = HealingSessionType.CHAT,
                        sessionKey = obvoDorPendingIntent.chatSessionKey,
                        userType = InSessionUserType.valueOf(obvoDorPendingIntent.userType),
                        otherUserNickname = obvoDorPendingIntent.userName,
                        callSessionType = null,
                        videoCallSessionType = null,
                        isRecordingAllowed = false,
                        chargeRate = obvoDorPendingIntent.chargeRate,
                        userImageUrl = obvoDorPendingIntent.userImageUrl
                    )
                )
            }
            PendingIntentType.INCOMING_CALL_REQUEST -> {
                obvoDorPendingIntent as ObvoDorPendingIntent.IncomingCallRequestPendingIntent
                // Only call requests carry a CallSessionType, built from the payload's string by
                // CallSessionType.create.
                viewThisIncomingSessionRequest(
                    sessionRequestPendingIntent = SessionRequestPendingIntent(
                        sessionType = HealingSessionType.CALL,
                        sessionKey = obvoDorPendingIntent.callSessionKey,
                        userType = InSessionUserType.valueOf(obvoDorPendingIntent.userType),
                        otherUserNickname = obvoDorPendingIntent.userName,
                        callSessionType = CallSessionType.create(obvoDorPendingIntent.callSessionType),
                        videoCallSessionType = null,
                        isRecordingAllowed = obvoDorPendingIntent.isRecordingAllowed,
                        chargeRate = obvoDorPendingIntent.chargeRate,
                        userImageUrl = obvoDorPendingIntent.userImageUrl
                    )
                )
            }
            PendingIntentType.INCOMING_VIDEO_CALL_REQUEST -> {
                obvoDorPendingIntent as ObvoDorPendingIntent.IncomingVideoCallRequestPendingIntent
                // Video requests fill videoCallSessionType and leave callSessionType null. Calls
                // and video calls therefore each set one of the two, and chat sets neither.
                viewThisIncomingSessionRequest(
                    sessionRequestPendingIntent = SessionRequestPendingIntent(
                        sessionType = HealingSessionType.VIDEO_CALL,
                        sessionKey = obvoDorPendingIntent.videoCallSessionKey,
                        userType = InSessionUserType.valueOf(obvoDorPendingIntent.userType),
                        otherUserNickname = obvoDorPendingIntent.userName,
                        callSessionType = null,
                        videoCallSessionType = VideoCallSessionType.valueOfString(obvoDorPendingIntent.videoCallSessionType),
                        isRecordingAllowed = obvoDorPendingIntent.isRecordingAllowed,
                        chargeRate = obvoDorPendingIntent.chargeRate,
                        userImageUrl = obvoDorPendingIntent.userImageUrl
                    )
                )
            }
            // A shortcut tap is counted in analytics and marks the fourth video as ready to show.
            // The user key is then saved on the injected outer scope with the IO dispatcher, and
            // this method does not wait for the write.
            PendingIntentType.VIEW_SHORTCUT -> {
                obvoDorPendingIntent as ObvoDorPendingIntent.ViewShortcut
                val shortcutUserKey = obvoDorPendingIntent.userKey
                obvoDorAnalytics.logSpecificClickEvent("clickOnAppShortcut", shortcutUserKey)
                featuresForNewUserRepository.enableFourthVideoReadyToShow()
                externalCoroutineScope.launch(Dispatchers.IO) {
                    obvoDorLocally.saveToObvoDorSharedPreferences(
                        key = obvoDorSharedPrefKeys.clickOnAppShortcut,
                        value = shortcutUserKey
                    )
                }
            }
            // In the JSON path a feed refresh does nothing; only the flat-extras path calls
            // refreshFeed.
            PendingIntentType.REFRESH_FEED -> Unit
            else -> {
                pendingIntentType.toString()
            }
        }
    }

    /**
     * Dispatches a flat-extras payload whose type came from the "pi" string. Required fields are
     * read with !!, so a missing "sessionUID", "as" or "type" throws. handlePendingIntent catches
     * that and reports it to the listener through onClientError.
     */
    private suspend fun handleIncomingPendingIntentData(
        pendingIntentType: PendingIntentType,
        intent: Intent
    ) {
        val intentExtras = intent.extras
        pendingIntentType.toString()
        intentExtras.toString()
        when(pendingIntentType) {
            PendingIntentType.VIEW_USER -> {
                // Example: extras {pi="VIEW_USER", uk="u1"} open the profile for "u1"; without
                // "uk" nothing opens.
                intent.extras?.let { extras ->
                    extras.getString("uk")?.let {
                        viewThisUser(selectedUserKey = it)
                    }
                }
            }
            PendingIntentType.VIEW_DIALOG -> {
                intent.extras?.let {extras ->
                    extras.keySet().forEach {
                        extras.getString(it)
                    }
                }
                // Dialog fields come from a serialized HashMap in the "extras" extra. A missing or
                // differently typed value gives an empty map, which falls to OTHER below and shows
                // nothing.
                val fcmData: HashMap<String, Any> = (intent.extras?.getSerializable("extras") as? HashMap<String, Any>) ?: hashMapOf()
                // The "t" entry names the dialog type and is read by ViewDialogType.valueOfString.
                val viewDialogType = fcmData["t"]?.toString()?.let {
                    ViewDialogType.valueOfString(it)
                } ?: ViewDialogType.OTHER
                val extras = intent.extras
                viewDialogType.toString()
                extras.toString()
                when (viewDialogType) {
                    ViewDialogType.GENERAL -> {
                        viewThisNotificationInGeneralDialog(
                            notificationTitle = fcmData["conTitle"].toString(),
                            notificationMsg = fcmData["conTxt"].toString(),
                            imageUrl = fcmData["largeIconURL"].toString(),
                            actionBtText = fcmData["actionButtonText"].toString()
                        )
                    }
                    ViewDialogType.FEEDBACK -> {
                        viewThisFeedback(
                            username = fcmData["un"]?.toString(),
                            userHandle = fcmData["uh"]?.toString(),
                            userImageUrl = fcmData["uimg"]?.toString(),
                            userKey = fcmData["uk"]?.toString(),
                            feedbackText = fcmData["bigTxt"]?.toString()
                        )
                    }
                    else -> {
                        viewDialogType.toString()
                    }
                }
            }
            PendingIntentType.VIEW_INBOX -> {
                // A missing "isOf" reads as false. A missing "inboxUID" or "as" is reported by
                // viewThisInbox rather than opening the inbox.
                intent.extras?.let {extras ->
                    viewThisInbox(
                        inboxUID = extras.getString("inboxUID"),
                        inboxUserType = extras.getString("as"),
                        inboxUserName = extras.getString("un"),
                        isOfficialInbox = extras.getBoolean("isOf")
                    )
                }
            }
            PendingIntentType.VIEW_URL_IN_BROWSER -> {
                // get("webUrl").toString() turns a missing URL into the text "null", which is
                // still handed to the browser.
                pendingIntentListener.viewThisLinkInMobileBrowser(intent.extras?.get("webUrl").toString())
            }
            PendingIntentType.NAVIGATE_TO_FRAGMENT -> {
                // An absent "fn" selects PIFragment.NOT, which does nothing. "fext" holds the
                // serialized extras map for the chosen fragment.
                val viewFragmentType = intent.extras?.getString("fn")?.let {
                    PIFragment.valueOfString(it)
                } ?: PIFragment.NOT
                val extras: HashMap<String, Any?> = (intent.extras?.getSerializable("fext") as? HashMap<String, Any?>) ?: hashMapOf()
                when(viewFragmentType) {
                    PIFragment.REFER_AND_EARN_FRAGMENT -> viewThisUserReferralFragment(extras)
                    PIFragment.MY_CUSTOM_COUPON_FRAGMENT -> viewExpertCustomCouponFragment(extras)
                    PIFragment.RECHARGE_FRAGMENT -> viewThisUserRechargeFragment(extras)
                    PIFragment.SEARCH_BASE_FRAGMENT -> navigateToSearchPage(extras)
                    PIFragment.BUY_CLARITY_PASSES, PIFragment.EXTEND_CLARITY_PASS, PIFragment.NOT -> {
                        viewFragmentType.toString()
                    }
                }
            }
            PendingIntentType.VIEW_REFER_AND_EARN -> viewThisUserReferralFragment(null)
            PendingIntentType.VIEW_MY_CUSTOM_COUPON -> viewExpertCustomCouponFragment(null)
            PendingIntentType.REFRESH_FEED -> refreshFeed()
            PendingIntentType.INCOMING_CHAT_REQUEST -> {
                intent.extras?.let {
                    viewThisIncomingSessionRequest(
                        sessionRequestPendingIntent = SessionRequestPendingIntent(
                            sessionType = HealingSessionType.CHAT,
                            sessionKey = it.getString("sessionUID")!!,
                            userType = InSessionUserType.valueOf(it.getString("as")!!),
                            otherUserNickname = it.getString("nn"),
                            callSessionType = null,
                            videoCallSessionType = null,
                            isRecordingAllowed = false,
                            chargeRate = it.getString("sr"),
                            userImageUrl = it.getString("uimg")
                        )
                    )
                }
            }
            PendingIntentType.INCOMING_CALL_REQUEST -> {
                // A missing "ira" reads as false, so recording is then not allowed.
                intent.extras?.let { extrasBundle ->
                    viewThisIncomingSessionRequest(
                        sessionRequestPendingIntent = SessionRequestPendingIntent(
                            sessionType = HealingSessionType.CALL,
                            sessionKey = extrasBundle.getString("sessionUID")!!,
                            userType = InSessionUserType.valueOf(extrasBundle.getString("as")!!),
                            otherUserNickname = extrasBundle.getString("nn"),
                            callSessionType = CallSessionType.create(extrasBundle.getString("type")!!),
                            videoCallSessionType = null,
                            isRecordingAllowed = extrasBundle.getBoolean("ira"),
                            chargeRate = extrasBundle.getString("sr"),
                            userImageUrl = extrasBundle.getString("uimg")
                        )
                    )
                }
            }
            PendingIntentType.INCOMING_VIDEO_CALL_REQUEST -> {
                intent.extras?.let { extrasBundle ->
                    viewThisIncomingSessionRequest(
                        sessionRequestPendingIntent = SessionRequestPendingIntent(
                            sessionType = HealingSessionType.VIDEO_CALL,
                            sessionKey = extrasBundle.getString("sessionUID")!!,
                            userType = InSessionUserType.valueOf(extrasBundle.getString("as")!!),
                            otherUserNickname = extrasBundle.getString("nn"),
                            callSessionType = null,
                            videoCallSessionType = VideoCallSessionType.valueOfString(extrasBundle.getString("type")!!),
                            isRecordingAllowed = extrasBundle.getBoolean("ira"),
                            chargeRate = extrasBundle.getString("sr"),
                            userImageUrl = extrasBundle.getString("uimg")
                        )
                    )
                }
            }
            PendingIntentType.VIEW_SHORTCUT -> {
                pendingIntentType.name
                intent.extras?.let {
                    val shortcutUserKey = it.getString("uk")
                    obvoDorAnalytics.logSpecificClickEvent("clickOnAppShortcut", shortcutUserKey)
                    featuresForNewUserRepository.enableFourthVideoReadyToShow()
                    externalCoroutineScope.launch(Dispatchers.IO) {
                        obvoDorLocally.saveToObvoDorSharedPreferences(
                            key = obvoDorSharedPrefKeys.clickOnAppShortcut,
                            value = shortcutUserKey
                        )
                    }
                }
            }
            else -> {
                pendingIntentType.toString()
            }
        }
        // REFRESH_FEED and VIEW_DIALOG keep "pi" on the intent, so running handlePendingIntent on
        // the same intent again dispatches them again. All other types drop it.
        if (pendingIntentType != PendingIntentType.REFRESH_FEED && pendingIntentType != PendingIntentType.VIEW_DIALOG) intent.removeExtra(
            "pi"
        )
        // The link is cleared after dispatch, so a later pass over this intent does not route it
        // again.
        intent.data = null
    }

    private suspend fun handlePendingDataUriQuery(pendingData: Uri?, incomingIntent: Intent) {
        pendingData?.queryParameterNames.toString()
        incomingIntent.toString()
        // The same key value serves as both the query parameter name and the preference key.
        pendingData?.getQueryParameter(obvoDorSharedPrefKeys.utmTheme)?.let {
            obvoDorLocally.saveToObvoDorSharedPreferences(
                key = obvoDorSharedPrefKeys.utmTheme,
                value = it
            )
        }
        pendingData?.getQueryParameter(obvoDorSharedPrefKeys.utmCampaign)?.let {
            obvoDorLocally.saveToObvoDorSharedPreferences(
                key = obvoDorSharedPrefKeys.utmCampaign,
                value = it
            )
        }
        if (pendingData != null) {
            if (pendingData.getQueryParameter("userKey") != null) {
                viewThisUser(selectedUserKey = pendingData.getQueryParameter("userKey")!!)
            } else if (pendingData.getQueryParameter("organisationKey") == null) {
                if (pendingData.fragment != null) {
                    viewThisLinkInWebView(pendingData.toString())
                } else {
                    Log.d(TAG, "handlePendingDataUri else")
                }
            }
        }
        // Clears the link whether or not anything was opened.
        incomingIntent.data = null
    }

    /**
     * Launches the send in internalCoroutineScope so this non-suspending caller returns at once. A
     * failure there reaches coroutineExceptionHandler.
     */
    private fun makeThisUserStateIncomingRequest(userKey: String, sessionRequestPendingIntent: SessionRequestPendingIntent) {
        sessionRequestPendingIntent.sessionKey
        internalCoroutineScope.launch {
            sendThisUserStateIncomingRequest(
                sessionRequestPendingIntent = sessionRequestPendingIntent,
                userKey = userKey
            )
        }
    }

    /**
     * The extras are not forwarded, and the search graph opens with no bundle.
     */
    private fun navigateToSearchPage(extras: HashMap<String, Any?>?) = pendingIntentListener.navigateToFragment(navigationId = R.id.navigate_to_search_graph, bundle = null)

    private fun refreshFeed() {
        pendingIntentListener.refreshCurrentFeed()
    }

    /**
     * To navigate user to the Custom Coupon fragment
     */
    private fun viewExpertCustomCouponFragment(
        extras: HashMap<String, Any?>?
    ) = pendingIntentListener.navigateHealersTo(navigationId = R.id.expertCustomCoupon, bundle = null)

    /**
     * Function to navigate user to feedBack page
     */
    private fun viewThisFeedback(
        username: String?,
        userHandle: String?,
        userImageUrl: String?,
        userKey: String?,
        feedbackText: String?
    ) {
        // The dialog opens only if at least one of name, key or feedback text is present. A handle
        // and image alone do not open it.
        if (username != null || userKey != null || feedbackText != null) {
            pendingIntentListener.navigateToFragment(
                navigationId = R.id.shareExpertFeedBackDialogFragment,
                bundle = bundleOf(
                    "selectedUsername" to username,
                    "selectedUserHandle" to userHandle,
                    "selected_user_image_url" to userImageUrl,
                    "selectedUserKey" to userKey,
                    "feedBackText" to feedbackText
                )
            )
        }
    }

    /**
     * Navigates to the inbox of the given user
     */
    private fun viewThisInbox(
        inboxUID: String?,
        inboxUserType: String?,
        inboxUserName: String?,
        isOfficialInbox: Boolean = false
    ) {
        // Switches the listener to tab 1 before checking the arguments, so the tab changes even
        // when the inbox cannot be opened.
        pendingIntentListener.currentTabPosition(1)
        // A missing UID or user type is recorded as a crash report instead of navigating. The user
        // type must match an InSessionUserType name, or valueOf throws. A missing name is shown as
        // "Anonymous".
        if(inboxUID !=null && inboxUserType !=null) {
            pendingIntentListener.navigateToFragment(
                navigationId = R.id.nav_graph_inbox,
                bundle = bundleOf(
                    "selectedInboxUserInfo" to InboxUserModel(
                        inboxUID,
                        null,
                        InSessionUserType.valueOf(inboxUserType),
                        inboxUserName ?: "Anonymous",
                        null,
                        isOfficialInbox,
                        InboxFeedFilter.ALL
                    )
                )
            )
        } else {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(
                RuntimeException("PendingIntentClient VIEW_INBOX: Error: inboxUID = $inboxUID, userType= $inboxUserType")
            )
        }
    }

    /**
     * Forwards an incoming session request if the current user state allows it
     */
    private fun viewThisIncomingSessionRequest(
        sessionRequestPendingIntent: SessionRequestPendingIntent
    ) {
        sessionRequestPendingIntent.toString()
        // Copied once into a local because the collector rewrites the field on another thread; the
        // local gives one consistent value for both checks.
        val currentUserState = this.currentUserState
        // With no state collected yet, or with a state that does not allow requests, the request
        // is dropped without notice.
        if (currentUserState !=null) {
            if (currentUserState.isUserAllowedToSendRequest()) {
                makeThisUserStateIncomingRequest(
                    userKey = currentUserState.userKey,
                    sessionRequestPendingIntent = sessionRequestPendingIntent
                )
            } else this.currentUserState.toString()
        }
    }

    /**
     * Opens the link in the web view fragment
     */
    private fun viewThisLinkInWebView(
        webLink: String
    ) = pendingIntentListener.navigateToFragment(navigationId = R.id.webViewFragment, bundle = bundleOf("urlToLoad" to webLink))

    /**
     * This function is to view the notification data in general dialog in activity
     */
    private fun viewThisNotificationInGeneralDialog(
        notificationTitle: String,
        notificationMsg: String,
        imageUrl: String,
        actionBtText: String
    ) = this.pendingIntentListener.navigateToFragment(navigationId = R.id.notificationPendingIntentDialogFragment, bundle = bundleOf(
                "notification_dialog_title" to notificationTitle,
                "notification_dialog_message" to notificationMsg,
                "notification_dialog_image_url" to imageUrl,
                "notification_dialog_action_button_text" to actionBtText
            )
        )

    /**
     * To navigate user to the RechargeFragment
     */
    private fun viewThisUserRechargeFragment(
        extras: HashMap<String, Any?>?
    ) {
        // Each extra value is stored as its string form, so {"a": 100, "b": null} becomes
        // "a"="100" and "b"="null". If building the bundle throws, the crash is recorded and the
        // wallet graph still opens, with no bundle.
        val extrasBundle = try {
            val bundle = bundleOf()
            extras?.forEach {
                bundle.putSerializable(it.key, it.value.toString())
            }
            bundle
        } catch (exception: Exception) {
            exception.toString()
            obvoDorCrashlytics.recordRunTimeExceptionCrash(exception)
            null
        }
        extras.toString()
        pendingIntentListener.navigateToFragment(navigationId = R.id.navigate_to_wallet_graph, bundle = extrasBundle)
    }

    /**
     * To navigate user to the ReferralFragment
     */
    private fun viewThisUserReferralFragment(
        extras: HashMap<String, Any?>?
    ) = pendingIntentListener.navigateHealersTo(navigationId = R.id.thisUserReferralFragment, bundle = null)

    /**
     * To navigate user to the user profile
     */
    suspend fun viewThisUser(selectedUserKey: String) = pendingIntentListener.navigateToFragment(navigationId = R.id.navigate_to_user_profile_graph, bundle = bundleOf("selectedUserKey" to selectedUserKey))

    /**
     * A null handle opens nothing.
     */
    private fun viewThisUserWithObvoDorHandle(obvoDorHandle: String?) {
        if(obvoDorHandle!=null) {
            pendingIntentListener.navigateToFragment(
                navigationId = R.id.navigate_to_user_profile_graph,
                bundle = bundleOf("obvoDorHandle" to obvoDorHandle)
            )
        }
    }

    /**
     * Entry point for intents that carry a JSON "pi" payload. The dynamic-link lookup runs first,
     * and its handling is launched in the background. Then "pi" is parsed and removed. An "isAif"
     * payload has already been dispatched and logged inside getPendingIntentType, so only a parsed
     * JSON payload is logged and dispatched here.
     */
    suspend fun handleIncomingIntent(intent: Intent) {
        intent.extras.toString()
        handleDynamicLinkFormIntent(intent)
        val obvoDorPendingIntent = this.getPendingIntentType(intent) ?: return
        val notificationClicked = intent.extras?.get("key")
        val notificationTitle = intent.extras?.getString("conTitle")
        val notificationStyle = intent.extras?.getString("style")
        val isFromArgs = intent.extras?.getBoolean("isAif") ?: false
        // A missing "key" extra is logged as the text "null".
        obvoDorAnalytics.logNotificationOpenedByPendingIntent(notificationClicked.toString(), obvoDorPendingIntent.type.name, notificationTitle, notificationStyle, isFromArgs)
        this.handleIncomingIntentAsNotification(obvoDorPendingIntent.type, obvoDorPendingIntent)
    }

    /**
     * Entry point for intents whose "pi" holds a type name with flat extras. A null result from
     * getPendingIntentDataAsString means there is nothing more to dispatch: no "pi", JSON already
     * handled, or a parse failure. In that case only the link is cleared. Exceptions from
     * dispatch, such as a missing required extra, are passed to listener.onClientError as
     * "handlePendingIntent: " followed by the exception message.
     */
    suspend fun handlePendingIntent(intent: Intent) {
        intent.extras.toString()
        val pendingIntentDataString = getPendingIntentDataAsString(intent)
        if (pendingIntentDataString == null) {
            intent.data = null
            return
        }
        try {
            val pendingIntentType = PendingIntentType.valueOfString(pendingIntentDataString)
            handleIncomingPendingIntentData(pendingIntentType, intent)
        } catch (exception: Exception) {
            val errorMessage = "handlePendingIntent: ${exception.message}"
            pendingIntentListener.onClientError(errorMessage)
        }
    }

    /**
     * Lets dependency injection supply every constructor dependency except the per-owner listener.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            pendingIntentListener: PendingIntentListener
        ): PendingIntentClient
    }

    companion object {
        private const val TAG =  "PendingIntentClient"

        /**
         * Creates a client from the factory by calling create with the given listener and adds
         * nothing else.
         */
        fun providePendingIntentClient(
            factory: Factory,
            pendingIntentListener: PendingIntentListener
        ): PendingIntentClient {
            return factory.create(
                pendingIntentListener = pendingIntentListener
            )
        }
    }
}
