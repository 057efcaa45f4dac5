/*
 * Turns loosely typed JSON or map payloads into a closed set of action objects, one subclass of a
 * sealed class per PendingIntentType. Data flows from create(JSONArray), which handles each
 * element in turn, through create(JSONObject), which flattens the object with JSONUtils.jsonToMap,
 * into createFromMap. createFromMap reads the type string under "t", picks a subclass and pulls
 * its fields from short keys in the same map. The three incoming-request subclasses are @Parcelize
 * Parcelables, so they can travel inside Android bundles. Types without a branch of their own
 * become the OtherPendingIntent singleton.
 */
package com.obvodor.notifications.data.models

import android.os.Parcelable
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.content.pendindgIntents.enums.PIFragment
import com.obvodor.content.pendindgIntents.enums.PendingIntentType
import com.obvodor.content.pendindgIntents.enums.ViewDialogType
import com.obvodor.utilities.data.JSONUtils
import kotlinx.parcelize.Parcelize
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Each subclass passes a fixed PendingIntentType to this constructor, so type always matches the
 * concrete subclass and callers can branch on either one.
 */
sealed class ObvoDorPendingIntent(val type: PendingIntentType) {
    object OtherPendingIntent : ObvoDorPendingIntent(PendingIntentType.OTHERS)
    data class ViewUserPendingIntent(val userKey: String) :
        ObvoDorPendingIntent(PendingIntentType.VIEW_USER)
    data class ViewUrlInBrowserPendingIntent(val webUrl: String) :
        ObvoDorPendingIntent(PendingIntentType.VIEW_URL_IN_BROWSER)
    /**
     * All text fields are nullable because createFromMap reads them with ?.toString(), so a
     * missing key gives null rather than failing.
     */
    data class ViewInboxPendingIntent(
        val inboxUID: String?,
        val inboxUserType: String?,
        val inboxUserName: String?,
        val isOfficialInbox: Boolean
    ) : ObvoDorPendingIntent(PendingIntentType.VIEW_INBOX)

    /**
     * chargeRate is nullable but has no default, so every constructor call must pass it, even as
     * null.
     */
    @Parcelize
    data class IncomingChatRequestPendingIntent(
        val chatSessionKey: String,
        val userType: String,
        val userName: String? = null,
        val userImageUrl: String? = null,
        val chargeRate: String?
    ) :
        Parcelable,
        ObvoDorPendingIntent(PendingIntentType.INCOMING_CHAT_REQUEST)

    /**
     * isRecordingAllowed defaults to true, which matches createFromMap's fallback when "ira" is
     * absent.
     */
    @Parcelize
    data class IncomingCallRequestPendingIntent(
        val callSessionKey: String,
        val callSessionType: String,
        val userType: String,
        val userName: String? = null,
        val userImageUrl: String? = null,
        val isRecordingAllowed: Boolean = true,
        val chargeRate: String?
    ) :
        Parcelable,
        ObvoDorPendingIntent(PendingIntentType.INCOMING_CALL_REQUEST)

    @Parcelize
    data class IncomingVideoCallRequestPendingIntent(
        val videoCallSessionKey: String,
        val videoCallSessionType: String,
        val userType: String,
        val userName: String? = null,
        val userImageUrl: String? = null,
        val isRecordingAllowed: Boolean = true,
        val chargeRate: String?
    ) :
        Parcelable,
        ObvoDorPendingIntent(PendingIntentType.INCOMING_VIDEO_CALL_REQUEST)

    /**
     * dialogDataMap is the whole "extras" map, so it still holds the "t" entry that dialogType was
     * parsed from.
     */
    data class ViewDialogPendingIntent(
        val dialogType: ViewDialogType,
        val dialogDataMap: HashMap<String, Any?>,
    ) :
        ObvoDorPendingIntent(type = PendingIntentType.VIEW_DIALOG)


    object ViewMyCustomCouponFragmentPendingIntent :
        ObvoDorPendingIntent(type = PendingIntentType.VIEW_MY_CUSTOM_COUPON)


    object ViewReferAndEarnFragmentPendingIntent :
        ObvoDorPendingIntent(type = PendingIntentType.VIEW_REFER_AND_EARN)


    /**
     * data is typed nullable, but createFromMap always passes a map here, which is empty when
     * "extras" is missing.
     */
    data class NavigateToFragmentPendingIntent(
        val fragmentName: PIFragment,
        val data: HashMap<String, Any?>?,
    ) :
        ObvoDorPendingIntent(type = PendingIntentType.NAVIGATE_TO_FRAGMENT)

    data class ViewShortcut(
        val userKey: String
    ) : ObvoDorPendingIntent(PendingIntentType.VIEW_SHORTCUT)


    /**
     * Wraps a NotificationModel built from the same map that selected this type.
     */
    data class ShowNotification(val notificationModel: NotificationModel) :
        ObvoDorPendingIntent(PendingIntentType.SHOW_NOTIFICATION)

    object SyncServer : ObvoDorPendingIntent(PendingIntentType.SYNC_SERVER)


    companion object {
        private const val TAG = "ObvoDorPendingIntentType"

        // Output order matches array order, and an empty array yields an empty list. A non-object
        // element makes getJSONObject throw JSONException. Any exception from createFromMap, such
        // as a missing required key, also propagates, and the partly built list is discarded.
        @Throws(JSONException::class)
        fun create(
            jsonArray: JSONArray,
            obvoDorCrashlytics: ObvoDorCrashlytics
        ): MutableList<ObvoDorPendingIntent> {
            val pendingIntentList = mutableListOf<ObvoDorPendingIntent>()
            // The range is half-open, so for a length of 3 the index takes the values 0, 1 and 2.
            for (index in 0..<jsonArray.length()) {
                val pendingIntentJsonObject = jsonArray.getJSONObject(index)
                val pendingIntent: ObvoDorPendingIntent =
                    create(pendingIntentJsonObject, obvoDorCrashlytics)
                pendingIntentList.add(pendingIntent)
            }
            return pendingIntentList
        }

        fun create(
            jsonObject: JSONObject,
            obvoDorCrashlytics: ObvoDorCrashlytics
        ): ObvoDorPendingIntent {
            return createFromMap(JSONUtils.jsonToMap(jsonObject), obvoDorCrashlytics)
        }

        fun createFromMap(
            dataHashMap: HashMap<String, Any?>,
            obvoDorCrashlytics: ObvoDorCrashlytics
        ): ObvoDorPendingIntent {
            // A missing "t" key does not throw: null.toString() yields the text "null", which is
            // then passed to valueOfString.
            val pendingIntentTypeString = dataHashMap["t"].toString()
            val pendingIntentType = PendingIntentType.valueOfString(pendingIntentTypeString)
            return when (pendingIntentType) {
                PendingIntentType.VIEW_USER -> {
                    val userKey = dataHashMap["uk"].toString()
                    ViewUserPendingIntent(userKey = userKey)
                }

                PendingIntentType.VIEW_DIALOG -> {
                    // The as? cast checks only that the value is a HashMap, not its key and value
                    // types. A missing or non-map "extras" becomes an empty map.
                    val dialogDataMap =
                        dataHashMap["extras"] as? HashMap<String, Any?> ?: hashMapOf()
                    // If the extras have no "t" entry, the dialog type falls back to
                    // ViewDialogType.OTHER.
                    val dialogType = dialogDataMap["t"]?.toString()?.let() {
                        ViewDialogType.valueOfString(it)
                    } ?: ViewDialogType.OTHER
                    ViewDialogPendingIntent(
                        dialogType = dialogType,
                        dialogDataMap = dialogDataMap
                    )
                }

                PendingIntentType.VIEW_MY_CUSTOM_COUPON -> {
                    ViewMyCustomCouponFragmentPendingIntent
                }

                PendingIntentType.VIEW_REFER_AND_EARN -> {
                    ViewReferAndEarnFragmentPendingIntent
                }

                PendingIntentType.NAVIGATE_TO_FRAGMENT -> {
                    val fragmentExtras =
                        dataHashMap["extras"] as? HashMap<String, Any?> ?: hashMapOf()
                    // If "fn" is missing, the fragment falls back to PIFragment.NOT, and the full
                    // extras map is still passed on as data.
                    val fragmentName = fragmentExtras["fn"]?.toString()?.let {
                        PIFragment.valueOfString(it)
                    } ?: PIFragment.NOT
                    NavigateToFragmentPendingIntent(
                        fragmentName = fragmentName,
                        data = fragmentExtras
                    )
                }

                PendingIntentType.VIEW_URL_IN_BROWSER -> {
                    // "webUrl" is required, and !! throws NullPointerException out of
                    // createFromMap when it is absent.
                    val webUrl = dataHashMap["webUrl"]!!.toString()
                    ViewUrlInBrowserPendingIntent(webUrl = webUrl)
                }

                PendingIntentType.VIEW_INBOX -> {
                    val inboxUID = dataHashMap["inboxUID"]?.toString()
                    val inboxUserType = dataHashMap["as"]?.toString()
                    val inboxUserName = dataHashMap["un"]?.toString()
                    // String?.toBoolean() is true only for "true", ignoring case. So a null,
                    // missing or other value gives false, while "TRUE" gives true.
                    val isOfficialInbox = dataHashMap["isOf"]?.toString().toBoolean()
                    ViewInboxPendingIntent(
                        inboxUID = inboxUID,
                        inboxUserType = inboxUserType,
                        inboxUserName = inboxUserName,
                        isOfficialInbox = isOfficialInbox
                    )
                }

                PendingIntentType.INCOMING_CHAT_REQUEST -> {
                    // "sessionUID" is required. "as" uses a plain toString(), so a missing key
                    // gives the text "null". The image URL prefers "imageUrl" and falls back to
                    // "puri" only when "imageUrl" is absent.
                    IncomingChatRequestPendingIntent(
                        chatSessionKey = dataHashMap["sessionUID"]!!.toString(),
                        userType = dataHashMap["as"].toString(),
                        userName = dataHashMap["nn"]?.toString(),
                        userImageUrl = dataHashMap["imageUrl"]?.toString()
                            ?: dataHashMap["puri"]?.toString(),
                        chargeRate = dataHashMap["sr"]?.toString()
                    )
                }

                PendingIntentType.INCOMING_CALL_REQUEST -> {
                    // Both "sessionUID" and "type" are required. For "ira", an absent key gives
                    // true, "false" gives false, and any other text such as "yes" also gives
                    // false.
                    IncomingCallRequestPendingIntent(
                        callSessionKey = dataHashMap["sessionUID"]!!.toString(),
                        callSessionType = dataHashMap["type"]!!.toString(),
                        userType = dataHashMap["as"].toString(),
                        userName = dataHashMap["nn"]?.toString(),
                        userImageUrl = dataHashMap["imageUrl"]?.toString()
                            ?: dataHashMap["puri"]?.toString(),
                        isRecordingAllowed = dataHashMap["ira"]?.toString()?.toBoolean() ?: true,
                        chargeRate = dataHashMap["sr"]?.toString()
                    )
                }

                PendingIntentType.INCOMING_VIDEO_CALL_REQUEST -> {
                    // Reads exactly the same keys as the voice-call branch and differs only in the
                    // subclass built.
                    IncomingVideoCallRequestPendingIntent(
                        videoCallSessionKey = dataHashMap["sessionUID"]!!.toString(),
                        videoCallSessionType = dataHashMap["type"]!!.toString(),
                        userType = dataHashMap["as"].toString(),
                        userName = dataHashMap["nn"]?.toString(),
                        userImageUrl = dataHashMap["imageUrl"]?.toString()
                            ?: dataHashMap["puri"]?.toString(),
                        isRecordingAllowed = dataHashMap["ira"]?.toString()?.toBoolean() ?: true,
                        chargeRate = dataHashMap["sr"]?.toString()
                    )
                }

                PendingIntentType.SHOW_NOTIFICATION -> {
                    // The whole map, including "t", is cast without a check to a non-null value
                    // type and handed to NotificationModel.create together with the crashlytics
                    // instance.
                    ShowNotification(
                        NotificationModel.create(
                            dataHashMap as HashMap<String, Any>,
                            obvoDorCrashlytics = obvoDorCrashlytics
                        )
                    )
                }

                PendingIntentType.VIEW_SHORTCUT -> {
                    // Reads the same "uk" key as VIEW_USER, and a missing key likewise gives the
                    // text "null".
                    ViewShortcut(dataHashMap["uk"].toString())
                }

                PendingIntentType.SYNC_SERVER -> {
                    SyncServer
                }

                else -> {
                    pendingIntentType.toString()
                    // Every type without its own branch, OTHERS included, maps to this singleton,
                    // so an unknown type never throws here.
                    OtherPendingIntent
                }
            }
        }

    }
}
