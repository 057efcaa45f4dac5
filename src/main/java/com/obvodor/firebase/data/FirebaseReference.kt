/*
 * Maps named locations in the Realtime Database to DatabaseReference objects. Each one is found
 * from the root of the injected FirebaseDatabase, using a key name held by the injected
 * FirebaseKeys. Every property is a computed getter with no backing field, so each read asks the
 * database for its root again and adds the child, instead of storing a reference. Nothing here
 * reads or writes data; callers attach reads, writes or listeners to the reference they get back.
 */
package com.obvodor.firebase.data

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import javax.inject.Inject

/**
 *This is utility class.
 *It initializes different reference for firebase-realtime database
 */

class FirebaseReference @Inject constructor(private val firebaseKeys: FirebaseKeys, private val firebaseDatabase: FirebaseDatabase) {

    /**
     * Root of the injected database and the parent of every key-based reference below, so swapping
     * the injected instance moves all of them together.
     */
    val appReference: DatabaseReference
        get() = firebaseDatabase.reference

    /**
     * User-scoped nodes like this one are returned at their top level, and callers add the user
     * key with child themselves.
     */
    val userReference: DatabaseReference
        get() = appReference.child(firebaseKeys.USER)

    val userWiseCountryCodeReference: DatabaseReference
        get() = appReference.child(firebaseKeys.USER_WISE_COUNTRY_CODE)

    val organisationsReference: DatabaseReference
        get() = appReference.child(firebaseKeys.ORGANISATIONS)

    /**
     * Gives a reference for any path the caller builds under the root. A slash-separated string
     * such as "a/b" resolves to child b nested under a, so this can reach locations that the fixed
     * properties do not.
     */
    fun getPathReference(pathString: String): DatabaseReference {
        return appReference.child(pathString)
    }

    val notificationReference: DatabaseReference
        get() = appReference.child(firebaseKeys.NOTIFICATION)

    /**
     * FirebaseDataAccess.getUserWiseProfileDetails adds a user key to this node to get the
     * profile-details entry of that one user.
     */
    val userWiseProfileDetailsReference: DatabaseReference
        get() = appReference.child(firebaseKeys.USER_WISE_PROFILE_DETAILS)

    val healingSessionsReference: DatabaseReference
        get() = appReference.child(firebaseKeys.HEALING_SESSIONS)

    val userWiseHealingSessionRequestsReference: DatabaseReference
        get() = appReference.child(firebaseKeys.USER_WISE_HEALING_SESSION_REQUESTS)

    val userHealingStateReference: DatabaseReference
        get() = appReference.child(firebaseKeys.USER_HEALING_STATE)

    /**
     * Points at the whole node under the DELETE_THIS_USER key, not at one user's entry.
     */
    val deleteThisUserProfileReference: DatabaseReference
        get() = appReference.child(firebaseKeys.DELETE_THIS_USER)

    val userWiseHealingSessionFeedbacksReference: DatabaseReference
        get() = appReference.child(firebaseKeys.USER_WISE_HEALING_SESSION_FEED_BACKS)

    val userWiseContentReference: DatabaseReference
        get() = appReference.child(firebaseKeys.USER_WISE_CONTENT)

    val timeStampWiseHashTags: DatabaseReference
        get() = appReference.child(firebaseKeys.TIMESTAMP_WISE_HASH_TAGS)

    val timeStampsForHashTags: DatabaseReference
        get() = appReference.child(firebaseKeys.TIMESTAMP_FOR_HASHTAGS)

    val userWiseProfileForContentReference: DatabaseReference
        get() = appReference.child(firebaseKeys.USER_WISE_PROFILE_FOR_CONTENT)

    /**
     * Uses the database's reserved .info/connected location, whose boolean value reports whether
     * this client is connected to the server. It is read from the database itself, not through a
     * FirebaseKeys key.
     */
    val infoConnectedReference: DatabaseReference
        get() = firebaseDatabase.getReference(".info/connected")

    val clarityStatusReference: DatabaseReference
        get() = appReference.child(firebaseKeys.CLARITY_STATUS)

    val healingSessionFeedbackReference: DatabaseReference
        get() = appReference.child(firebaseKeys.HEALING_SESSION_FEEDBACK)

    val recommendedHealersReference: DatabaseReference
        get() = appReference.child(firebaseKeys.RECOMMENDED_HEALERS)

    val topicWiseHealersReference: DatabaseReference
        get() = appReference.child(firebaseKeys.TOPIC_WISE_HEALERS)

    val allProblemsReference: DatabaseReference
        get() = appReference.child(firebaseKeys.PROBLEMS_MASTER)

    val topicsReference: DatabaseReference
        get() = appReference.child(firebaseKeys.TOPICS_MASTER)

    val allLanguagesReference: DatabaseReference
        get() = appReference.child(firebaseKeys.ALL_LANGUAGES)

    /**
     * Resolves the HEALING_SESSION_ASSISTANT key.
     */
    val allGreetingSuggestionReference: DatabaseReference
        get() = appReference.child(firebaseKeys.HEALING_SESSION_ASSISTANT)

    /**
     * Resolves the country-code-wise referral amount node as a whole; narrowing it to one user or
     * country is left to the caller.
     */
    val referralDetailsForThisUserReference: DatabaseReference
        get() = appReference.child(firebaseKeys.COUNTRY_CODE_WISE_REFERRAL_AMOUNT)

    val applyAsExpertApplicationReference: DatabaseReference
        get() = appReference.child(firebaseKeys.APPLY_AS_EXPERT_APPLICATION)

    val customerCallReference: DatabaseReference
        get() = appReference.child(firebaseKeys.CUSTOMER_CALL)

    val playStoreFeedBackStatusReference: DatabaseReference
        get() = appReference.child(firebaseKeys.USER_WISE_PLAYSTORE_FEEDBACK_STATUS)

    val organisationWiseHealersReference: DatabaseReference
        get() = appReference.child(firebaseKeys.ORGANISATION_WISE_HEALERS)

    val obvoDorHandleWiseUser: DatabaseReference
        get() = appReference.child(firebaseKeys.OBVODOR_HANDLE_WISE_USERS)

    val healerWiseAssociatedOrganisation: DatabaseReference
        get() = appReference.child(firebaseKeys.HEALER_WISE_ASSOCIATED_ORGANISATION)

    val policyLinksReference: DatabaseReference
        get() = appReference.child(firebaseKeys.APP_POLICY_LINKS)

    val feedBannerReference: DatabaseReference
        get() = appReference.child(firebaseKeys.FEED_BANNER)

    val userWiseWalletReference: DatabaseReference
        get() = appReference.child(firebaseKeys.USER_WISE_WALLET)

    val userWiseSelectedProblemReference: DatabaseReference
        get() = appReference.child(firebaseKeys.USER_WISE_SELECTED_PROBLEM)

    val userWiseNotificationsReference: DatabaseReference
        get() = appReference.child(firebaseKeys.USER_WISE_NOTIFICATIONS)

    val websiteUrlReference: DatabaseReference
        get() = appReference.child(firebaseKeys.WEBSITE_URLS)
}
