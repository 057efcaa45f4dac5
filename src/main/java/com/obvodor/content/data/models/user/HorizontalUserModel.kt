/*
 * Turns a loosely typed map keyed by short codes into an immutable user summary. create reads each
 * field on its own and falls back to defaults or nulls when a value is missing or malformed. It
 * hands the last-seen timestamp and the nested spending map to helpers.
 */
package com.obvodor.content.data.models.user

import com.obvodor.auth.data.enums.Availability
import com.obvodor.auth.data.models.SpendingDetailsModel
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions

data class HorizontalUserModel(
    val userKey : String ,
    val userName : String,
    val imageUrl : String?,
    val thumbnailUrl : String?,
    val healingStatus : Int,
    val availability : List<Availability>,
    val lastSeen : String?,

    val spendingDetailsModel: SpendingDetailsModel? = null

) {
    companion object{
        private const val TAG = "HorizontalUserModel"
        fun create(hashMap : HashMap<String, Any?>) : HorizontalUserModel{
            // A missing uid is not rejected, because toString on null gives the text "null" as the
            // key.
            val userKey = hashMap["uid"].toString()
            val userName = hashMap["n"]?.toString() ?: ""
            val imageUrl : String?   = hashMap["puri"]?.toString()
            val thumbnailUrl : String?   = hashMap["tpuri"]?.toString()
            // The value is parsed as a double and then truncated, so "2.7" gives 2. Absent or
            // non-numeric values give 0.
            val healingStatus = hashMap["sts"]?.toString()?.toDoubleOrNull()?.toInt() ?: 0
            // Each comma-separated part maps to one entry, so "a,b" yields two. An empty string
            // still yields one entry, and an absent key gives an empty list.
            val availability = hashMap["avlblt"]?.toString()?.split(",")?.map {
                Availability.valueOfString(it)
            } ?: listOf<Availability>()


            // Only a value that parses as a Long is converted to relative text; otherwise lastSeen
            // stays null.
            val lastSeen = hashMap["sct"]?.toString()?.toLongOrNull()?.let {
                ObvoDorHelpfulFunctions.convertLongTimeStampToInAgoString(it)
            }

            // The safe cast ignores any value that is not a HashMap, which leaves the spending
            // details null.
            val spendingModel = (hashMap["sp"] as? HashMap<String , Any?>)?.let {
                SpendingDetailsModel.create(it)
            }

            return HorizontalUserModel(userKey , userName, imageUrl, thumbnailUrl , healingStatus , availability , lastSeen, spendingModel)
        }
    }
}
