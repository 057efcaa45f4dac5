/*
 * Builds an immutable, parcelable user profile from loosely typed maps. createFormHashMap is the
 * single entry point: it reads profile fields from hashMap and session and billing fields from
 * sessionDataMap, and it hands websiteUrls and appConfig whole to their models' create functions.
 * Missing entries mostly become null, false or a fixed default, so only the phone number is
 * required.
 */
package com.obvodor.auth.data.models

import android.os.Parcelable
import com.obvodor.auth.data.enums.ABTestingType
import com.obvodor.auth.data.enums.Availability
import com.obvodor.auth.data.enums.Gender
import com.obvodor.auth.data.enums.UserType
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so every property type
 * must itself be parcelable for the object to travel in an Intent or Bundle.
 */
@Parcelize
data class ObvoDorUser(
    val userKey: String,
    val userType: UserType,
    val phoneNumber: String,
    val isInvitedToBeAnExpert: Boolean,
    val isExpert: Boolean,
    val obvoDorUserHandle: String? = null,
    val userName: String? = null,
    val photoUrl: String? = null,
    val userAge: Int? = null,
    val userGender: Gender? = null,
    val language: String? = null,
    val isBlackListed: Boolean = false,
    val sourceTheme: String? = null,
    val isSignUpFBEventLogged: Boolean = false,
    val feedByABTesting: ABTestingType,
    val homeHeadLines: HeadLinesModel? = null,
    val earningDetails: EarningDetailsModel? = null,
    val isCallSessionIsCompulsory: Boolean = false,
    val compulsorySessionMode: List<Availability> = listOf(),
    val spendingDetails: SpendingDetailsModel? = null,
    val websiteUrls: ObvoDorWebsiteUrl? = null,
    val userAppConfigModel : AppConfigModel = AppConfigModel(),
    val rateLimits : RateLimits? = null,
    val currentChargeRates : SpendingDetailsModel? = null
) : Parcelable {

    /**
     * Holds the map keys and the factory, so the factory is called as
     * ObvoDorUser.createFormHashMap without an instance.
     */
    companion object {

        private const val TAG = "ObvoDorUser"

        /**
         * These are the map keys that createFormHashMap reads. If one is changed, the matching
         * field falls back to its default, because the entry under the old key is no longer found.
         */
        private const val USER_TYPE = "t"
        private const val PHONE_NUMBER = "pn"
        private const val IS_INVITED = "isi"
        private const val IS_EXPERT = "ise"
        private const val OBVODOR_HANDLE = "whndl"
        private const val NAME = "n"
        private const val PHOTO_URL = "puri"
        private const val GENDER = "g"
        private const val LANGUAGE = "prefLang2"
        private const val TIMESTAMP_OF_BIRTH = "tsob"
        private const val IS_BLOCK_LISTED = "ibl"
        private const val SOURCE = "source"
        private const val UTM_THEME = "utm_theme"
        private const val IS_SIGN_UP_FB_EVENT_LOGGED = "isFbEL"
        private const val FEED_BY_AB_TESTING = "fabt"
        private const val HOME_HEADLINES = "hhl"
        private const val EARNING_ON_SESSION_DATA = "er"
        private const val IS_CALL_COMPULSORY = "iscc"
        private const val COMPULSORY_MODE = "cModes"
        /**
         * This is a second key for the headline texts. It is read only when the HOME_HEADLINES
         * entry is missing or is not a map.
         */
        private const val HOME_APP_BAR_TEXT = "habTxt"
        private const val SPENDING_DETAILS = "sp"
        private const val RATE_LIMIT_OBJECT = "rlo"
        private const val CURRENT_CHARGE_RATE_OBJECT = "ro"



        /**
         * Throws a bare Exception when neither the phoneNumber argument nor the map's phone entry
         * is present. Other failures, such as a gender name with no matching Gender constant,
         * which makes valueOf throw IllegalArgumentException, come straight out of the
         * conversions.
         */
        @Throws(Exception::class)
        fun createFormHashMap(
            currentAppUserKey: String,
            phoneNumber: String?,
            hashMap: HashMap<String, Any> = HashMap(),
            sessionDataMap: HashMap<String, Any>,
            websiteUrls: Map<String, Any>,
            appConfig: Map<String, Any>
        ): ObvoDorUser {

            // The birth timestamp is read as a Long and is null when it is absent or not numeric,
            // so "abc" gives null. The helper's result goes through toIntOrNull and is passed
            // positionally into userAge.
            val dtsb = hashMap[TIMESTAMP_OF_BIRTH]?.toString()?.toLongOrNull()

            // The invited flag counts any stored text other than "false" as true, so "yes" gives
            // true. isExpert and the other flags use toBoolean, where only "true" in any letter
            // case gives true. The headline fallback wraps each string in a one-entry map with a
            // null value, so ["Hi"] becomes [{"Hi": null}].
            return ObvoDorUser(
                userKey = currentAppUserKey,
                userType = hashMap[USER_TYPE]?.toString()?.let {
                    // A type entry that is missing, or a null from valueOfString, gets the HEALEE
                    // default from the elvis below.
                    UserType.valueOfString(it)
                } ?: UserType.HEALEE,
                phoneNumber = phoneNumber ?: hashMap[PHONE_NUMBER]?.toString() ?: throw Exception(),
                isInvitedToBeAnExpert = hashMap[IS_INVITED]?.toString()?.let { i -> i != "false" } ?: false,
                isExpert = hashMap[IS_EXPERT]?.toString()?.toBoolean() ?: false,
                obvoDorUserHandle = hashMap[OBVODOR_HANDLE]?.toString(),
                userName = hashMap[NAME]?.toString(),
                photoUrl = hashMap[PHOTO_URL]?.toString(),
                dtsb.let { ObvoDorHelpfulFunctions.covertLongTimeStampIntoYearsSpent(it)}?.toIntOrNull(),
                userGender = hashMap[GENDER]?.toString()?.let {Gender.valueOf(it) },
                language = hashMap[LANGUAGE]?.toString(),
                isBlackListed = hashMap[IS_BLOCK_LISTED]?.toString()?.toBoolean() ?: false,
                sourceTheme = (hashMap[SOURCE] as HashMap<String, Any>?)?.get(UTM_THEME)?.toString(),
                isSignUpFBEventLogged = hashMap[IS_SIGN_UP_FB_EVENT_LOGGED]?.toString()?.toBoolean() ?: false,
                feedByABTesting = hashMap[FEED_BY_AB_TESTING]?.toString()?.let { ABTestingType.valueOfString(it) } ?: ABTestingType.A,
                homeHeadLines = (hashMap[HOME_HEADLINES] as? HashMap<String, Any?>)?.let { HeadLinesModel.create(it) }
                    ?: (hashMap[HOME_APP_BAR_TEXT] as? List<String>)?.let { HeadLinesModel(titleTextListWithColors = it.map { text -> mapOf(text to null) as Map<String, String> }) },
                earningDetails = (sessionDataMap[EARNING_ON_SESSION_DATA] as? HashMap<String, Any>)?.let { EarningDetailsModel.create(it) },
                isCallSessionIsCompulsory = sessionDataMap[IS_CALL_COMPULSORY]?.toString()?.toBoolean() ?: false,
                compulsorySessionMode = (sessionDataMap[COMPULSORY_MODE] as? List<String>)?.map { Availability.valueOfString(it) } ?: listOf(),
                spendingDetails = sessionDataMap[SPENDING_DETAILS]?.let { SpendingDetailsModel.create(it as Map<String, Any>) },
                websiteUrls = ObvoDorWebsiteUrl.create(websiteUrls),
                userAppConfigModel = AppConfigModel.create(appConfig),
                rateLimits = (sessionDataMap[RATE_LIMIT_OBJECT] as? HashMap<String, Any>)?.let { RateLimits.create(it) },
                currentChargeRates = (sessionDataMap[CURRENT_CHARGE_RATE_OBJECT] as? HashMap<String, Any>)?.let { SpendingDetailsModel.create(it) }
            )
        }
    }
}
