/*
 * Builds immutable feedback records from two shapes of stored data: a Firebase DataSnapshot, whose
 * own key becomes the session key, or a plain map that carries that key under "uid". Both paths
 * read the same short field names and turn the "ct" millisecond value into a relative "ago"
 * string. They also keep the raw timestamp and pass the caller's user key and current-user flag
 * through unchanged.
 */
package com.obvodor.healing.healing.data.models

import com.google.firebase.database.DataSnapshot
import com.obvodor.healing.healing.data.objects.IssuesInChat
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions

data class FeedbackModel(val feedbackSessionKey: String, val starRating: Float = 0f,
                         val longFeedback: String? = null, val timestampString: String,
                         val feedbackTimeStamp: Long? = null, val isFeedbackReportingAllowed: Boolean = false,
                         val reviewedReason: String? = null,
                         val selectedUserKey: String? = null,
                         val isThisIsCurrentAppUser: Boolean = false
                         ) {
    companion object {
        fun create(dataSnapshot: DataSnapshot, userKey: String? = null, isThisIsCurrentAppUser: Boolean = false): FeedbackModel {
            // Throws when the snapshot has no key, as happens for a database root reference.
            val feedbackSessionKey = dataSnapshot.key!!
            // Values are read through toString, so a stored number and a numeric string both
            // parse; for example "4.5" gives 4.5f, while a missing or unparsable value gives 0f.
            val starRating = dataSnapshot.child("sr").value?.toString()?.toFloatOrNull() ?: 0f
            val longFeedback= dataSnapshot.child("lf").value?.toString()
            val timestampMillis = dataSnapshot.child("ct").value?.toString()?.toLongOrNull()
            // A missing or non-numeric "ct" leaves timestampMillis null and the display string
            // empty.
            val timestampString = timestampMillis?.let { ObvoDorHelpfulFunctions.convertLongTimeStampToInAgoString(it) } ?: ""

            val commaSeparatedIssuesList = ArrayList<IssuesInChat>()
            if (dataSnapshot.hasChild("ci")){
                for (childIssue in dataSnapshot.child("ci").children){
                    // Stored names not in IssuesInChat are skipped; the list is then never
                    // passed on.
                    IssuesInChat.values().firstOrNull { it.name == childIssue.value.toString() }?.let { commaSeparatedIssuesList.add(it) }
                }
            }

            // String.toBoolean is true only for "true" in any letter case; every other stored
            // value gives false.
            val isFeedbackReportingAllowed = dataSnapshot.child("ira").value?.toString()?.toBoolean() ?: false
            val reviewedReason = dataSnapshot.child("rvRsn").value?.toString()

            return FeedbackModel(feedbackSessionKey, starRating, longFeedback, timestampString, timestampMillis, isFeedbackReportingAllowed, reviewedReason, userKey, isThisIsCurrentAppUser)
        }

        fun createFeedbackFromHashMap(hashmap: HashMap<String, Any?>, userKey: String? = null, isThisIsCurrentAppUser: Boolean = false): FeedbackModel {
            // A missing "uid" becomes the literal text "null", because toString on a null Any?
            // returns that.
            val chatSessionKey = hashmap["uid"].toString()
            // Unlike create, this uses toFloat, so a non-numeric "sr" throws NumberFormatException
            // instead of falling back to 0f.
            val starRating = hashmap["sr"]?.toString()?.toFloat() ?: 0f
            val longFeedback= hashmap["lf"]?.toString()
            val timestampString = hashmap["ct"]?.toString()?.toLongOrNull()?.let { ObvoDorHelpfulFunctions.convertLongTimeStampToInAgoString(it) } ?: ""
            val feedbackTimeStamp= hashmap["ct"]?.toString()?.toLongOrNull()
            val isFeedbackReportingAllowed = hashmap["ira"]?.toString()?.toBoolean() ?: false
            val reviewedReason = hashmap["rvRsn"]?.toString()
            // Named arguments skip the defaults of no other field, since every earlier parameter
            // is passed by position.
            return FeedbackModel(chatSessionKey, starRating, longFeedback, timestampString, feedbackTimeStamp, isFeedbackReportingAllowed, reviewedReason, selectedUserKey = userKey, isThisIsCurrentAppUser = isThisIsCurrentAppUser)
        }
    }
}
