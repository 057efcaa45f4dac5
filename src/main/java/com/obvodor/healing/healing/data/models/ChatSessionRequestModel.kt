/*
 * Builds a chat session request model from a Firebase DataSnapshot or from a HashMap, turning raw
 * stored values into display strings such as relative times, minute durations and rupee amounts.
 * Both factories read the same short keys for the session fields. Only the HashMap path also sets
 * the other user's name, picture and healing status, which are mutable properties outside the
 * constructor. Because those properties sit outside the primary constructor, equals and hashCode
 * are written by hand so that they are included. A missing state makes the snapshot path throw,
 * while the HashMap path falls back to EXPIRED.
 */
package com.obvodor.healing.healing.data.models

import com.google.firebase.database.DataSnapshot
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.userstate.data.enums.HealingSessionStatus
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions

import java.util.HashMap

/**
 * The constructor parameters hold the session fields. The generated equals, hashCode and toString
 * are replaced below.
 */
data class ChatSessionRequestModel(
    val chatSessionKey: String,
    val chatSessionRequestState: HealingSessionStatus,
    val healerKey: String? = null,
    val chatSessionTimestampString: String? = null,
    val chatSessionDurationString: String? = null,
    val chatSessionAmountString: String? = null,
    val chatSessionFeedbackModel: FeedbackModel? = null,
    val asHealeeOrHealer: InSessionUserType,
    val healingSessionType: String? = null,
    val isBlockAvailable: Boolean = false
) {

    // The below values are filled in when the model is created from a hash map
    var userName: String? = null
    var userProfilePictureUri: String? = null

    // Healing status of the other user and when it was last updated
    var userHealingStatus: Int = 0
    var userHealingStatusLastUpdated: String? = null

    // User fields are compared along with the session fields
    override fun equals(other: Any?): Boolean {
        // The user fields must match exactly, null included.
        // healerKey, chatSessionTimestampString, healingSessionType and isBlockAvailable are never
        // compared.
        return other is ChatSessionRequestModel &&
                other.chatSessionKey == chatSessionKey &&
                other.chatSessionRequestState == chatSessionRequestState &&
                other.chatSessionDurationString == chatSessionDurationString &&
                other.chatSessionAmountString == chatSessionAmountString &&
                other.chatSessionFeedbackModel == chatSessionFeedbackModel &&
                other.userName == userName &&
                other.userProfilePictureUri == userProfilePictureUri &&
                other.userHealingStatus == userHealingStatus &&
                other.userHealingStatusLastUpdated == userHealingStatusLastUpdated
    }

    /**
     * Every field that equals compares is hashed, so two equal models
     * always hash alike.
     */
    override fun hashCode(): Int {
        var hash = 17
        hash = 31 * hash + chatSessionKey.hashCode()
        hash = 31 * hash + chatSessionRequestState.hashCode()
        // Kotlin's hashCode on a null nullable value yields 0, so absent optional fields hash
        // without throwing.
        hash = 31 * hash + chatSessionDurationString.hashCode()
        hash = 31 * hash + chatSessionAmountString.hashCode()
        hash = 31 * hash + chatSessionFeedbackModel.hashCode()
        hash = 31 * hash + userName.hashCode()
        hash = 31 * hash + userProfilePictureUri.hashCode()
        hash = 31 * hash + userHealingStatus
        hash = 31 * hash + userHealingStatusLastUpdated.hashCode()
        return hash
    }

    /**
     * Appends the four user properties, which sit outside the constructor, after the superclass
     * text.
     */
    override fun toString(): String {
        return super.toString() + ", userName=${userName}, userProfilePictureUri=${userProfilePictureUri}, " +
                "userHealingStatus=${userHealingStatus}, userHealingStatusLastUpdated=${userHealingStatusLastUpdated}"
    }

    companion object {
        /**
         * Reads only session fields. healingSessionType stays null, isBlockAvailable stays false
         * and the user properties keep their defaults.
         */
        fun create(databaseSnapshot: DataSnapshot): ChatSessionRequestModel {
            val chatSessionKey = databaseSnapshot.key!!
            // A missing "crs" child throws at the !!, and a name that matches no
            // HealingSessionStatus constant makes valueOf throw.
            val chatSessionState = HealingSessionStatus.valueOf(databaseSnapshot.child("crs").value?.toString()!!)
            val healerKey = databaseSnapshot.child("hrk").value?.toString()

            // A missing or non-numeric "ct" leaves the timestamp null instead of failing.
            val chatSessionTimestamp = databaseSnapshot.child("ct").value?.toString()
                ?.toLongOrNull()?.let { ObvoDorHelpfulFunctions.convertLongTimeStampToInAgoString(it) }
            // A numeric duration gets " minutes" appended to its converted text. A missing or
            // non-numeric value shows "-".
            val chatSessionDurationString = databaseSnapshot.child("dur").value?.toString()
                ?.toLongOrNull()?.let { ObvoDorHelpfulFunctions.convertLongTimeDurationToString(it) + " minutes"}
                ?: "-"
            // The stored amount is in paise. It is converted to a rupee string with a "/-" suffix,
            // or "-" when absent or non-numeric.
            val chatSessionAmountString = databaseSnapshot.child("amt").value?.toString()?.toLongOrNull()?.let {
                ObvoDorHelpfulFunctions.convertPaiseToRupeesString(it) + "/-"
            }
                ?: "-"

            var feedbackModel: FeedbackModel? = null
            // Feedback is parsed only when the child exists, so sessions without feedback keep a
            // null model.
            if (databaseSnapshot.hasChild("fdbk")) {
                val feedbackSnapshot = databaseSnapshot.child("fdbk")
                feedbackModel = FeedbackModel.create(feedbackSnapshot)
            }

            // A missing "as" defaults to HEALEE, but an unrecognised name makes valueOf throw.
            val assignedUserType = databaseSnapshot.child("as").value?.toString()?.
                let { InSessionUserType.valueOf(it) } ?: InSessionUserType.HEALEE

            return ChatSessionRequestModel(chatSessionKey, chatSessionState,
                healerKey, chatSessionTimestamp, chatSessionDurationString, chatSessionAmountString,
                feedbackModel, assignedUserType)
        }

        fun createFormHashMap(hashMap: HashMap<String, Any>) : ChatSessionRequestModel {
            // Calling toString on a missing entry gives the text "null", so the key becomes that
            // literal string instead of failing.
            val chatSessionKey = hashMap["uid"].toString()
            // Unlike the snapshot path, a missing state falls back to EXPIRED. An unknown name
            // still throws.
            val chatSessionState = hashMap["crs"]?.toString()?.let {
                HealingSessionStatus.valueOf(it)
            } ?: HealingSessionStatus.EXPIRED
            val healerKey = hashMap["hrk"]?.toString()

            val chatSessionTimestamp = hashMap["ct"]?.toString()
                ?.toLongOrNull()?.let { ObvoDorHelpfulFunctions.convertLongTimeStampToInAgoString(it) }
            val chatSessionDurationString = hashMap["dur"]?.toString()
                ?.toLongOrNull()?.let { ObvoDorHelpfulFunctions.convertLongTimeDurationToString(it) + " minutes"}
                ?: "-"
            val chatSessionAmountString = hashMap["amt"]?.toString()?.toLongOrNull()?.let {
                ObvoDorHelpfulFunctions.convertPaiseToRupeesString(it) + "/-"
            } ?: "-"

            val feedbackModel = hashMap["fdbk"]?.let {
                // This is an unchecked cast, so a "fdbk" value that is not a HashMap throws
                // ClassCastException.
                FeedbackModel.createFeedbackFromHashMap(it as HashMap<String, Any?>)
            }

            val assignedUserType = hashMap["as"]?.toString()?.
            let { InSessionUserType.valueOf(it) } ?: InSessionUserType.HEALEE
            // Any value other than "CHAT" becomes "CALL". For example, "VIDEO" gives "CALL", and a
            // missing key gives an empty string.
            val sessionType = hashMap["t"]?.toString()?.let {
                if (it == "CHAT") "CHAT" else "CALL"
            } ?: ""
            // toBoolean is true only for "true", ignoring case. "yes" or "1" give false.
            val isBlockAvailable = hashMap["bavl"]?.toString()?.toBoolean() ?: false

            val chatSessionRequestModel = ChatSessionRequestModel(
                chatSessionKey, chatSessionState, healerKey,
                chatSessionTimestamp, chatSessionDurationString,
                chatSessionAmountString, feedbackModel,
                assignedUserType,
                sessionType,
                isBlockAvailable)
            // A missing name becomes an empty string rather than null.
            chatSessionRequestModel.userName = hashMap["n"]?.toString() ?: ""
            // toInt throws on non-numeric text such as "online", unlike the timestamp fields,
            // which use toLongOrNull and fall back to null.
            chatSessionRequestModel.userHealingStatus = hashMap["sts"]?.toString()?.toInt() ?: 0
            chatSessionRequestModel.userProfilePictureUri = hashMap["puri"]?.toString()
            // Formatted the same way as "ct", as a relative time, or null when missing or
            // non-numeric.
            chatSessionRequestModel.userHealingStatusLastUpdated = hashMap["lt"]?.toString()
                ?.toLongOrNull()?.let { ObvoDorHelpfulFunctions.convertLongTimeStampToInAgoString(it) }
            return chatSessionRequestModel
        }
    }
}
