package com.obvodor.firebase.data

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.Query
import javax.inject.Inject

/**
 *This is utility class.
 *It initializes different reference for firebase-realtime database
 */

class FirebaseDataAccess @Inject constructor(private val firebaseReference : FirebaseReference , private val firebaseKeys:FirebaseKeys) {

    /**
     * The returned path is app root, then the live-notification key, then userKey. A fresh
     * reference is built on every call, so nothing is cached between users.
     */
    fun getUserWiseChatLiveNotification(userKey: String): DatabaseReference {
        return firebaseReference.appReference.child(firebaseKeys.USER_WISE_CHAT_LIVE_NOTIFICATIONS).child(userKey)
    }
    /**
     * The result is typed as Query, so callers can read or listen on it but cannot write through
     * it without a cast.
     */
    fun getUserWiseProfileDetails(userKey: String): Query {
        return firebaseReference.userWiseProfileDetailsReference.child(userKey)
    }

    /**
     * The small topic models, with the topics version stored beside them.
     */
    val allSmallTopics: Query
        get() = firebaseReference.appReference.child(firebaseKeys.SMALL_TOPIC_MODELS_MASTER)

    /**
     * The stories of one expert, one child per story.
     */
    fun getExpertStories(userKey: String): Query {
        return firebaseReference.appReference.child(firebaseKeys.EXPERT_STORY).child(userKey)
    }
}
