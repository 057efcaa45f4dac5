package com.obvodor.content.data.models.user

import com.obvodor.auth.data.enums.UserType
import com.obvodor.auth.data.models.SpendingDetailsModel
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions

/**
 * This data class represents a detailed user model with various attributes such as
 * user name, type, healing hours, and so on. It also contains a companion object with
 * helper functions for creating user objects.
 *
 * @property userKey A unique identifier for the user
 * @property userType An enum value indicating the type of the user (healer or healee)
 * @property userName The display name of the user, defaulting to "Anonymous"
 * @property obvoDorHandle The user's handle within the ObvoDor platform
 * @property userProfilePictureUri A string representation of the URI for the user’s
 * profile picture
 * @property starRatingBarValue The star rating of the user
 * @property starRatingText A string representation of the star rating, with "-.--"
 * used when no rating is available
 * @property starTypeCounts A list of the counts of each star type as a percentage
 * of the total star count
 * @property starTypeCountTexts A list of string representations of the counts for
 * each star type
 * @property userFeedbackCountText A string representation of the total feedback count
 * from users
 * @property userHealingHoursText A string representation of the user’s healing hours,
 * or "-" if no hours are available
 * @property healingStatus An integer value indicating the current healing status of
 * the user
 * @property stateLastUpdated A relative description of when the user was last seen
 * @property shareLink A link that can be shared to promote the user
 * @property userAboutMe A string description of the user’s about me information
 * @property expertiseHashMap A map of the user's expertise entries
 * @property originalPerMinChatRate The original per minute chat rate for the user
 * @property perMinChatRate The current per minute chat rate for the user
 * @property userAge A string representation of the user’s age
 * @property userGender A string indicating the user’s gender
 * @property userLanguages The languages spoken by the user
 * @property description1 The first description in the user’s profile
 * @property description2 The second description in the user’s profile
 * @property showCallButton The call button for the user, if any
 * @property showChatButton The chat button for the user, if any
 * @property showVideoCallButton The video call button for the user, if any
 * @property showNotifyMeButton Whether to show a notify me button for the user
 * @property expertStory The user’s expert story or narrative
 * @property currencySymbol The symbol used to represent the currency in which the
 * user charges clients
 * @property isUserIsAppUser A boolean indicating whether the user uses the ObvoDor app
 * @property thumbnailImageUrl The URL of the user's thumbnail image
 * @property spendingDetailsModel The user's spending details, if available
 */
data class DetailedUserModel(
    val userKey: String,
    val userType: UserType,
    val userName: String = "Anonymous",

    val obvoDorHandle: String? = null,

    val userProfilePictureUri: String? = null,

    val starRatingBarValue: Float = 0F,
    val starRatingText: String = "-.--",
    val starTypeCounts: ArrayList<Int> = arrayListOf(0, 0, 0, 0, 0),
    val starTypeCountTexts: ArrayList<String> = arrayListOf("0", "0", "0", "0", "0"),
    val userFeedbackCountText: String = "",

    val userHealingHoursText: String = "-",
    val healingStatus: Int = 0,
    val stateLastUpdated: String? = null,

    val shareLink: String? = "",

    val userAboutMe: String? = "",
    val expertiseHashMap: HashMap<String, String> = HashMap(),

    val originalPerMinChatRate: Long? = null,
    val perMinChatRate: Long? = null,

    val userAge: String? = null,
    val userGender: String? = null,
    val userLanguages: String? = null,
    val description1: String = "",
    val description2: String = "",

    val showCallButton: SessionButton.CallNowButton? = null,
    val showChatButton: SessionButton.ChatNowButton? = null,
    val showVideoCallButton: SessionButton.VideoCallButton? = null,
    val showNotifyMeButton: Boolean = false,

    val expertStory: String? = null,

    val currencySymbol: String? = null,

    val isUserIsAppUser: Boolean = false,

    val thumbnailImageUrl: String? = null,

    val spendingDetailsModel: SpendingDetailsModel? = null
) {



    companion object{

        /**
         * Short keys of the stored profile map. Changing any of them stops create() from finding
         * that field.
         */
        private const val UID = "uid"

        private const val USER_NAME = "n"
        private const val OBVODOR_HANDLE = "whndl"
        private const val LAST_SEEN_TIME_STAMP =  "lt"
        private const val PROFILE_IMAGE_URL = "puri"

        private const val HEALING_STATUS = "sts"

        private const val STAR_RATING = "sr"
        private const val STAR_TYPE_COUNT = "srtc"
        private const val FEEDBACK_COUNT = "fc"
        private const val HEALING_HOURS = "hrs"

        private const val EXPERT_AT = "eat"
        private const val EXPERT_STORY = "es"

        private const val ABOUT_ME = "abm"
        private const val SHARE_LINK = "shrlnk"

        private const val LANGUAGE = "lng"
        private const val GENDER = "g"

        private const val ORIGINAL_PER_MIN_HEALING_RATE = "opmhr"
        private const val PER_MIN_HEALING_RATE = "pmhr"
        private const val TIME_STAMP_OF_BIRTH = "tsob"
        private const val AGE = "a"

        private const val DESCRIPTION_1 = "dsc1"
        private const val DESCRIPTION_2 = "dsc2"

        private const val SHOW_NOTIFY_BUTTON = "snb"

        private const val CURRENCY_SYMBOL = "curs"

        private const val IS_APP_USER = "iau"

        private const val THUMBNAIL_IMAGE_URL = "tpuri"

        private const val SPENDING_DETAILS = "sp"

        /**
         * Builds a healee with all other fields at their defaults; a null key is replaced by
         * "Anonymous".
         */
        fun createAnonymousUser(userKey: String? = null): DetailedUserModel {

            return DetailedUserModel(
                userKey = userKey ?: "Anonymous",
                userType = UserType.HEALEE
            )
        }

        /**
         * Builds a healer profile from a map keyed by the short field names below. Most fields are
         * read through toString(), so numbers and strings are both accepted, and missing or
         * unparsable values fall back to defaults.
         */
        fun create(profileModelHashMap: HashMap<String, Any?>): DetailedUserModel {

            // Important fields required for viewing
            val feedbackCount = profileModelHashMap[FEEDBACK_COUNT]?.toString()?.toDoubleOrNull()?.toLong() ?: 0
            // Stays null when missing or unparsable, so the rating text below can show "-.--"
            // while the bar value falls back to 0.
            val starRatingBarValue = profileModelHashMap[STAR_RATING]?.toString()?.toFloatOrNull()
            // Feedback count is parsed as a Double first so values like "12.0" are accepted; the
            // fraction is truncated and a missing or bad value counts as 0.
            val userFeedbackCountText = ObvoDorHelpfulFunctions.convertLongToDisplayString(feedbackCount) ?: "0"
            // Healing time is stored in milliseconds and shown in hours
            val userHealingHoursText = profileModelHashMap[HEALING_HOURS]?.toString()?.toLongOrNull()
                ?.let {
                    // Integer division by 3,600,000 ms drops partial hours, so 5,400,000 ms (1.5
                    // h) shows as 1 and anything under an hour shows as 0. A value that is not a
                    // plain integer string yields "-".
                    ObvoDorHelpfulFunctions.convertLongToDisplayString(it/(60 * 60 * 1000)).toString()
                } ?: "-"


            val starTypeTotal: Long
            val starTypeCounts: ArrayList<Int> = ArrayList()
            val starTypeCountTexts: ArrayList<String> = ArrayList()

            starTypeTotal = (profileModelHashMap[STAR_TYPE_COUNT] as? ArrayList<Long>)?.sum() ?: 0L

            // The zero-total branch avoids dividing by zero and keeps exactly five entries,
            // matching the defaults of the data class. A non-zero total keeps as many entries as
            // the stored list has.
            if (starTypeTotal > 0L)
                (profileModelHashMap[STAR_TYPE_COUNT] as ArrayList<Long>).forEach {
                    // Each count becomes a whole percentage of the total, truncated by integer
                    // division. For counts [3, 1, 0, 0, 0] the total is 4, giving [75, 25, 0, 0,
                    // 0]. The percentages may sum to less than 100.
                    starTypeCounts.add((100 * it / starTypeTotal).toInt())
                    val string = ObvoDorHelpfulFunctions.convertLongToDisplayString(it)
                    // Fails with a NullPointerException if the display conversion returns null for
                    // a count.
                    starTypeCountTexts.add(string!!)
                }
            else {
                starTypeCounts.addAll(arrayListOf(0, 0, 0, 0, 0))
                starTypeCountTexts.addAll(arrayListOf("0", "0", "0", "0", "0"))
            }



            // The age from the birth time stamp is preferred over the stored age
            val timeStampOfBirthLong: Long? = profileModelHashMap[TIME_STAMP_OF_BIRTH]?.toString()?.toLongOrNull()
            // The age is taken from the stored AGE value only when the birth time stamp yields no
            // result.
            val age = ObvoDorHelpfulFunctions.covertLongTimeStampIntoYearsSpent(timeStampOfBirthLong) ?: profileModelHashMap[AGE]?.toString()
            // A missing UID entry gives the text "null" here rather than a null key.
            val userKey = profileModelHashMap[UID].toString()


            // Not required
            // SHOW IF AVAILABLE
            val lastSeen: String? = profileModelHashMap[LAST_SEEN_TIME_STAMP]?.toString()?.toLongOrNull()?.let {
                    // Only a value that parses as a Long produces a last-seen text; otherwise
                    // stateLastUpdated stays null.
                    ObvoDorHelpfulFunctions.convertLongTimeStampToInAgoString(it)
                }

            // Every profile built from a map is marked as a healer. Unlike the constructor
            // defaults, most missing text fields become "" here and both chat rates become 0
            // instead of null.
            return DetailedUserModel(

                userKey = userKey,
                userType = UserType.HEALER,
                userName = profileModelHashMap[USER_NAME]?.toString() ?: "",

                obvoDorHandle = profileModelHashMap[OBVODOR_HANDLE]?.toString() ?: "",
                userProfilePictureUri = profileModelHashMap[PROFILE_IMAGE_URL]?.toString(),

                healingStatus = profileModelHashMap[HEALING_STATUS]?.toString()?.toIntOrNull() ?: 0,
                stateLastUpdated = lastSeen,

                shareLink = profileModelHashMap[SHARE_LINK]?.toString(),

                // Show if available
                userAboutMe = profileModelHashMap[ABOUT_ME]?.toString() ?: "",

                originalPerMinChatRate = profileModelHashMap[ORIGINAL_PER_MIN_HEALING_RATE]?.toString()
                    ?.toDoubleOrNull()?.toLong() ?: 0L,
                perMinChatRate = profileModelHashMap[PER_MIN_HEALING_RATE]?.toString()
                    ?.toDoubleOrNull()?.toLong() ?: 0L,

                userAge = age,
                userGender = profileModelHashMap[GENDER]?.toString() ?: "",

                description1 = profileModelHashMap[DESCRIPTION_1]?.toString() ?: "",
                description2 = profileModelHashMap[DESCRIPTION_2]?.toString() ?: "",

                showCallButton = SessionButton.create(
                    "call",
                    profileModelHashMap["call"] as? Map<String, Any> ?: emptyMap()
                ) as SessionButton.CallNowButton,
                showChatButton = SessionButton.create(
                    "chat",
                    profileModelHashMap["chat"] as? Map<String, Any> ?: emptyMap()
                ) as SessionButton.ChatNowButton,
                showVideoCallButton = SessionButton.create(
                    "vcall",
                    profileModelHashMap["vcall"] as? Map<String, Any> ?: emptyMap()
                ) as SessionButton.VideoCallButton,
                showNotifyMeButton = profileModelHashMap[SHOW_NOTIFY_BUTTON]?.toString()?.toBoolean() ?: false,

                userLanguages = profileModelHashMap[LANGUAGE]?.toString() ?: "",

                starRatingBarValue = starRatingBarValue ?: 0F,
                starRatingText = starRatingBarValue?.toString() ?: "-.--",

                expertiseHashMap = profileModelHashMap[EXPERT_AT] as? HashMap<String, String> ?: HashMap(),
                expertStory = profileModelHashMap[EXPERT_STORY]?.toString() ?: "",

                // Falls back to the rupee sign
                currencySymbol = profileModelHashMap[CURRENCY_SYMBOL]?.toString() ?: "\u20b9",

                isUserIsAppUser = profileModelHashMap[IS_APP_USER]?.toString()?.toBoolean() ?: false,
                thumbnailImageUrl = profileModelHashMap[THUMBNAIL_IMAGE_URL]?.toString(),

                spendingDetailsModel = (profileModelHashMap[SPENDING_DETAILS] as? Map<String, Any?>)?.let {
                    SpendingDetailsModel.create(it)
                },

                userHealingHoursText = userHealingHoursText,
                starTypeCounts = starTypeCounts,
                starTypeCountTexts = starTypeCountTexts,

                userFeedbackCountText = userFeedbackCountText

            )

        }

        private const val TAG = "DetailedUserModel"
    }
}
