/*
 * Builds a compact, display-ready user profile from a loosely typed map by turning raw stored
 * values into text such as age, experience hours, review counts and last-seen time. The data class
 * holds the result, and its companion object holds the short map keys and the one factory that
 * reads them. Callers pass the map along with viewer context (review-count style, currency symbol
 * and wallet flag), and that context is copied into the model unchanged.
 */
package com.obvodor.content.data.models.user

import com.obvodor.auth.data.enums.Availability
import com.obvodor.auth.data.models.SpendingDetailsModel
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions
import java.text.DecimalFormat

/**
 * Only isThisUserIsAppUser is mutable. starRating, numberOfReviews, description1, description2,
 * currentUserCurrencySymbol and truncatedLanguage have no defaults, so direct construction must
 * supply them.
 */
data class VerySmallUserProfileModel(
    val userKey: String = "",
    val userName: String = "",
    val healingStatus: Int = 0,
    val userProfilePictureUri: String? = null,
    val isRecommended: Boolean? = false,
    val userAge: String? = "",
    val userGender: String? = "",
    val userAboutMe: String? = "",
    val starRating: Float?,
    val numberOfReviews: String,
    val description1: String,
    val description2: String,
    val videoKey: String? = null,
    val story: String? = null,
    var isThisUserIsAppUser: Boolean? = false,
    val isUserClarityChoice: Boolean = false,
    val showNotifyMeButton: Boolean = false,
    val thumbnailPictureUri: String? = null,
    val expertise: String? = null,
    val experience: String? = null,
    val availability: List<Availability> = emptyList(),
    val lastSeenTime: String? = null,
    val language: String? = null,
    val spendingDetailsModel: SpendingDetailsModel? = null,
    val isUserWalletExits: Boolean = false,
    val currentUserCurrencySymbol: String,
    val truncatedLanguage: String?,
) {

    companion object {
        private const val TAG = "VerySmallUserProfileMod"
        /**
         * These are map keys as stored; the factory also writes several other keys inline.
         */
        private const val UID = "uid"
        private const val NAME = "n"
        private const val PHOTO_URI = "puri"
        private const val TIMESTAMP_OF_BIRTH = "tsob"
        private const val AGE = "a"
        private const val GENDER = "g"
        private const val FEEDBACK_COUNT = "fc"
        private const val HEALING_HOURS = "hrs"
        private const val LANGUAGE = "language"
        private const val SPENDING_DETAILS = "sp"
        private const val TRUNCATED_LANGUAGE = "truncatedLang"



        fun createUserFromHashmap(
            hashMap: HashMap<String, Any>,
            showFullReviewCount: Boolean,
            currentUserCurrencySymbol: String,
            isUserWalletExist: Boolean
        ): VerySmallUserProfileModel {
            // Parsing through Double and then truncating to Long accepts both numeric values and
            // numeric strings, so "9.5E11" becomes 950000000000; anything non-numeric gives null.
            val timeStampOfBirth =
                hashMap[TIMESTAMP_OF_BIRTH]?.toString()?.toDoubleOrNull()?.toLong()
            // Age prefers the birth timestamp, falls back to the stored age and finally to the
            // literal "Age"; a stored age of 31.7 with no timestamp yields "31 yrs", because toInt
            // truncates.
            val age = ObvoDorHelpfulFunctions.covertLongTimeStampIntoYearsSpent(timeStampOfBirth)
                ?.let { "${it.toInt()} yrs" }
                ?: hashMap[AGE]?.toString()?.toDoubleOrNull()?.let { "${it.toInt()} yrs" }
                ?: "Age"
            // toLongOrNull rejects decimal strings such as "3600000.0", so those give no
            // experience text. Integer division drops partial hours: 7200000 becomes 2, and
            // 5399999 becomes 1.
            val healingHours = hashMap[HEALING_HOURS]?.toString()?.toLongOrNull()
            // stored in milliseconds, shown in hours
            val experience = healingHours?.let { "Exp: ${ObvoDorHelpfulFunctions.convertLongToDisplayString(it/3600000)} hrs" }
            // The full form groups thousands, so 12345 becomes "12,345", and a missing or
            // non-numeric count gives an empty string.
            val feedbackCount = if (!showFullReviewCount) {
                ObvoDorHelpfulFunctions.convertLongToDisplayString(hashMap[FEEDBACK_COUNT]?.toString()?.toDoubleOrNull()?.toLong()).orEmpty()
            } else {
                val count = hashMap[FEEDBACK_COUNT]?.toString()?.toDoubleOrNull()?.toLong()
                count?.let { DecimalFormat("#,###").format(it) } ?: ""
            }

            // A missing uid becomes the text "null", because toString is called on the nullable
            // value. The boolean flags are true only for "true" in any case and false when absent.
            // Gender keeps only its first character, expertise commas become spaces, and a
            // truncatedLang list such as ["en","fr"] joins to "en - fr".
            return VerySmallUserProfileModel(
                userKey = hashMap[UID].toString(),
                userName = hashMap[NAME]?.toString() ?: "",
                userAge = age,
                userGender = hashMap[GENDER]?.toString()?.take(1) ?: "",
                userProfilePictureUri = hashMap[PHOTO_URI]?.toString(),
                healingStatus = hashMap["sts"]?.toString()?.toDoubleOrNull()?.toInt() ?: 0,
                description1 = (hashMap["dsc1"] ?: "").toString(),
                description2 = (hashMap["dsc2"] ?: "").toString(),
                isRecommended = (hashMap["whlrcmnd"] ?: "").toString().toBoolean(),
                starRating = hashMap["sr"]?.toString()?.toFloatOrNull(),
                numberOfReviews = feedbackCount,
                videoKey = hashMap["vk"]?.toString(),
                story = hashMap["es"]?.toString(),
                userAboutMe = hashMap["abm"]?.toString() ?: "",
                isThisUserIsAppUser = (hashMap["iau"] ?: "").toString().toBoolean(),
                isUserClarityChoice = (hashMap["iwr"] ?: "").toString().toBoolean(),
                showNotifyMeButton = (hashMap["snb"] ?: "").toString().toBoolean(),
                thumbnailPictureUri = hashMap["tpuri"]?.toString(),
                expertise = hashMap["eat"]?.toString()?.replace("," , " "),
                experience = experience,
                availability = hashMap["avlblt"]?.toString()
                    ?.split(",")
                    ?.map {
                        // Each comma-separated piece is passed as-is, including any spaces around
                        // it.
                        Availability.valueOfString(it)
                    } ?: emptyList(),
                language = hashMap[LANGUAGE]?.toString(),
                lastSeenTime = hashMap["sct"]?.toString()?.toLongOrNull()?.let { closeTimeInLong ->
                    ObvoDorHelpfulFunctions.convertLongTimeStampToInAgoString(closeTimeInLong)
                },
                spendingDetailsModel = (hashMap[SPENDING_DETAILS] as? HashMap<String, Any>)?.let {
                    // Spending details are built only when the stored value is a HashMap; any
                    // other type leaves the field null.
                    SpendingDetailsModel.create(it)
                },
                isUserWalletExits = isUserWalletExist,
                currentUserCurrencySymbol = currentUserCurrencySymbol,
                truncatedLanguage = (hashMap[TRUNCATED_LANGUAGE] as? List<*>)?.joinToString(" - ")
            )
        }

    }
}
