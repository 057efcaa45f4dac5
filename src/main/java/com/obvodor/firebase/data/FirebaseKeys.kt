/*
 * Holds a fixed set of string keys as read-only properties of one class, with no behaviour,
 * mutable state or dependencies. Code that uses a key receives only its text, so that text decides
 * any match, not the property name.
 */
package com.obvodor.firebase.data

import javax.inject.Inject

/**
 * The empty constructor is marked for injection, so a dependency-injection container can build the
 * class without arguments. Every instance carries identical values. Because the vals are instance
 * members rather than constants in a companion object, reading one needs an instance.
 */
class FirebaseKeys @Inject constructor() {

    /**
     * Each value is set once at construction and is case-sensitive. Renaming a property changes
     * nothing a key matches against, but editing its string changes the key itself.
     */
    val USER = "user"
    val OBVODOR_HANDLE_WISE_USERS = "obvoDorHandleWiseUsers"
    val USER_HEALING_STATE = "userWiseHealingState"

    val HEALEE = "healee"
    val HEALER = "healer"
    val CONTENT = "content"
    val LIKES = "likes"
    val COUNT = "count"
    val CONTENT_LIKE = "contentLike"
    val CONTENT_SHARE = "contentShare"
    val CONTENT_VIEW = "contentView"
    val USER_PROFILE_VIEWS = "userProfileViews"

    val RANDOM_QUOTES = "randomQuotes"

    val QUOTES = "quotes"
    val THUMBNAILS = "thumbnails"

    val USER_WISE_CONTENT = "userWiseContent"
    val USER_WISE_FOLLOWERS = "userWiseFollowers"
    val USER_WISE_FOLLOWING = "userWiseFollowing"
    val FOLLOWERS = "followers"
    val FOLLOWING = "following"
    val USER_WISE_FEED = "userWiseFeed"
    val LATEST_CONTENT_FEED = "latestContentFeed"
    val USER_PROFILE_PICTURES = "userProfilePictures"
    val USER_WISE_PROFILE_DETAILS = "userWiseProfileDetails"
    val USER_WISE_SMALL_PROFILE = "userWiseSmallProfile"
    val USER_WISE_PROFILE_FOR_CONTENT = "userWiseProfileForContent"
    val USER_WISE_HEALING_SESSION_REQUESTS = "userWiseHealingSessionRequests"
    val USER_WISE_HEALING_SESSION_FEED_BACKS = "userWiseHealingSessionFeedbacks"
    val HEALING_SESSION_FEEDBACK = "healingSessionFeedback"
    val FEED_BANNER = "feedBanner"
    val ORGANISATIONS = "organisations"

    val TOPIC_WISE_HEALERS = "topicWiseHealers"
    val RECOMMENDED_HEALERS = "obvoDorRecommendedHealers"
    val ORGANISATION_WISE_HEALERS = "organisationWiseHealers"
    val HEALER_WISE_ASSOCIATED_ORGANISATION = "healerWiseAssociatedOrganisation"
    val USER_WISE_CHAT_LIVE_NOTIFICATIONS = "userWiseChatLiveNotifications"

    val DELETE_THIS_USER = "deleteThisUser"

    val CUSTOMER_CALL = "customerSupportCall"

    val APPLY_AS_EXPERT_APPLICATION = "applyAsExpertApplication"

    val USER_WISE_WALLET = "userWiseWallet"
    val WALLET = "wallet"

    val DRAFT_LETTER = "draftLetter"
    val DRAFT_REPLY = "draftReply"
    val DRAFT_STORY = "draftStory"
    val DRAFT_QUOTE = "draftQuote"

    val SELECTED_LETTER = "selectedLetter"

    val LETTER_REPLIES = "letterWiseReplies"
    /**
     * The stored text differs from the property name, so anything matching on this key sees
     * "letterStar".
     */
    val REPLY_STAR = "letterStar"

    val FCM_TOKEN = "fcmToken"
    /**
     * The value ends in a digit, so it is not equal to "notification"; lookups must use the exact
     * text.
     */
    val NOTIFICATION = "notification2"

    val IS_ON_BOARDED = "isOnBoarded"

    // content to topic mapping
    val TOPIC_WISE_CONTENT = "topicWiseContent"

    // topic wise follwers
    val TOPIC_WISE_FOLLOWERS = "topicWiseFollowers"

    val USER_WISE_TOPIC_FOLLOWING = "userWiseTopicFollowing"

    val TOPICS_VERSION = "topicsVersion"

    // topic master
    val TOPIC_ICONS = "topicIcons"
    val SMALL_TOPIC_MODELS_MASTER = "smallTopicModelsMaster"
    val TOPICS_MASTER = "expertAtMaster"

    val STRESS_BUSTERS = "stressBusters"

    val EVENTS_MASTER = "eventsMaster"

    val DYNAMIC_HEALING_SESSION_DATA = "dynamicHealingSessionData"

    val QUOTE_OBVODOR_BACKGROUND = "quoteObvoDorBackgrounds"

    val DEFAULT = "default"
    val PROFILE_AVATARS = "profileAvatars"

    val GUEST = "guest"

    /**
     * Unlike most values here, this one begins with an upper-case letter, so it does not equal
     * "anonymous" in a case-sensitive comparison.
     */
    val ANONYMOUS = "Anonymous"

    val USER_WISE_NOTIFICATIONS = "userWiseNotifications"

    val NOTIFICATION_WISE_USER_CLICKS = "notificationWiseUserClicks"
    val USER_WISE_NOTIFICATION_CLICKS = "userWiseNotificationClicks"

    val USER_DAILY_SIGN_IN = "userDailySignIn"

    val HEALING_SESSIONS = "healingSessions"

    /**
     * Some values are short strings that do not spell out their property names. Keep them exactly
     * as written, since matching depends on the text alone.
     */
    val METADATA = "mtdt"
    val MESSAGES = "msgs"

    val TRANSACTION = "trns"
    /**
     * This value and the two after it are upper case with underscores, unlike the camel-case keys
     * around them, so code comparing against them must use that exact casing.
     */
    val SUCCESS = "SUCCESS"

    val NO_HEALER_AVAILABLE = "NO_HEALER_AVAILABLE"
    val SERVER_ERROR = "SERVER_ERROR"

    // Post
    val POSTS = "posts"

    // hash tags
    val HASH_TAG_WISE_CONTENT = "hashTagWiseContent"
    val TIMESTAMP_FOR_HASHTAGS = "timeStampsForHashTags"
    val TIMESTAMP_WISE_HASH_TAGS = "timeStampWiseHashTags"
    val TOPIC_WISE_WISE_HASH_TAGS = "topicWiseHashTags"
    val TOPIC_WISE_TIMESTAMP_WISE_HASH_TAGS = "topicWiseTimeStampWiseHashTags"

    val HASH_TAG_WISE_CONTENT_COUNT = "hashTagWiseContentCount"

    val HASH_TAG_WISE_FOLLOWERS = "hashTagWiseFollowers"

    val FEEDBACK = "feedback"

    val ALL_LANGUAGES = "allLanguages"

    // Healing Session Assistant
    val HEALING_SESSION_ASSISTANT = "healingSessionAssistant"

    /**
     * Like the keys above, these short values must not be altered to match their property names.
     */
    val EXPERT_AVAILABILITY = "avlblt"
    val SELECTED_TOPIC_KEY = "stk"

    val USER_WISE_COUPONS = "userWiseAvailableCoupons"

    val USER_WISE_SELECTED_PROBLEM = "userWiseSelectedProblem"

    val PROBLEMS_MASTER = "problemsMaster"

    // User Wise Feedback Status like Playstore
    val USER_WISE_PLAYSTORE_FEEDBACK_STATUS = "userWisePlaystoreFeedbackStatus"

    val COUNTRY_CODE_WISE_REFERRAL_AMOUNT = "countryCodeWiseReferralAmount"

    // Expert Stories
    val EXPERT_STORY = "es"

    val APP_POLICY_LINKS = "appPolicyLinks"

    val CLARITY_STATUS = "clarityStatus"

    val USER_WISE_COUNTRY_CODE = "userWiseCountryCode"

    /**
     * Adding a key only needs a new val here. No member lists or iterates the keys, so nothing
     * else in the class has to change.
     */
    val USER_WISE_PING_STATUS = "userWisePingStatus"
    val WEBSITE_URLS = "websiteUrls"
}
