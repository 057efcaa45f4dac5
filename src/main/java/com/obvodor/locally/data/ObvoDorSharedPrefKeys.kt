/*
 * Holds the string keys under which app state is stored in shared preferences, as one injected
 * singleton. Callers read keys through the instance, as the sticker view model does with
 * showSendingStickerDialog. The keys are plain instance properties rather than constants, and each
 * value is the literal stored name. So renaming a property is harmless, but changing a string
 * leaves values saved under the old string unread.
 */
package com.obvodor.locally.data

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ObvoDorSharedPrefKeys @Inject constructor() {
    /**
     * Keys mix upper-case and camel-case property names; the case is only naming and has no effect
     * on the stored strings.
     */
    val APP_READY_COUNT = "app_ready_count"
    val ONBOARDING = "on_boarding_done_43"
    val SELECTED_PROBLEM = "selectedProblemModel"
    val EXPERT_POLICY_SHOWN = "expert_policy_shown"
    val USER_POLICY_SHOWN = "user_policy_shown"
    val INTENT_DATA_UIR = "intent_data_uri"
    val INTENT_DEEP_LINK = "intent_deep_link"
    /**
     * Keys ending in _et share their base name with another key, here INTENT_DEEP_LINK, and
     * FB_APP_LINK and INSTALL_REFERRER_URL follow the same pattern.
     */
    val INTENT_DEEP_LINK_EVENT_TIME = "intent_deep_link_et"
    val FB_APP_LINK = "fb_app_link"
    val FB_APP_LINK_EVENT_TIME = "fb_app_link_et"
    val INSTALL_REFERRER_URL = "installReferrerUrl"
    val INSTALL_REFERRER_URL_EVENT_TIME = "installReferrerUrl_et"
    val utmTheme = "utm_theme"
    val utmCampaign = "utm_campaign"

    val WELCOME_MESSAGE_KEY = "welcome_msg"
    val INTRODUCTION_MESSAGE_KEY = "intro_msg"
    val IS_CHAT_TEMPLATES_ADDED = "isChatTemplatesAdded"

    val LAST_USER_PROFILE_UID = "last_user_profile"
    val CURRENT_APP_USER_KEY = "cauk"
    val USERS_IN_QUEUE_FEATURE_STATUS = "users_in_queue_feature"
    val IS_APP_INSTALLED_BY_REFERRER = "isAppInstalledByReferrerUrl"
    val OFFICIAL_INBOX_UID = "official_inbox_uid"
    val REFERRAL_CODE_LOCAL_KEY = "referralCode"

    val SESSION_COUNT = "sessionCount"
    val obvoDorUser = "obvoDorUser"
    val expertAvailabilityList = "avlbltList"
    val showSendingMessageDialogInInbox = "showSendingMsgDialog"
    /**
     * Written as false by the sticker dialog view model when the user opts out of the dialog.
     */
    val showSendingStickerDialog = "showSendingStickerDialog"
    val inboxMessagingLimit = "inboxMessagingLimit"
    val lastState = "lastState"

    val isAvailabilityUpdated = "isAvailabilityUpdated"
    val lastUpdatedAvailabilityList = "lastUpdatedAvailabilityList"
    val isAppInfoVideoIsShown = "isAppInfoVideoIsShown"
    val isVideoDownloaded = "isVideoDownloaded"
    val appInfoVideoDownloadId = "appInfoVideoDownloadId"

    val isWalletRechargeRecently = "isWalletRechargeRecently"
    val appInitTime = "appInitTime"
    val countryCode = "countryCode"
    val pseudoUserKey = "pseudoUserKey"
    val lastLowBalanceShownTime = "lastLowBalanceShownTime"
    val userLanguage = "userLanguage"

    val askForFeedback = "askForFeedback"
    val isDemoChatWindowShown = "demoChatWindow"
    val rechargeOfferTime = "rechargeOfferTime"
    val favoriteUpiApp = "favoriteUpiApp"
    val authIdToken = "authIdToken"
    val isShortcutCreated = "isShortcutCreated"
    val isVideoPaywallSkipped = "isVideoPaywallSkipped"
    val emojiAssetFileVersion = "emojiAssetFileVersion"
    val clickOnAppShortcut = "clickOnAppShortcut"
    val isFirstVideoAlreadyShown = "isFirstVideoAlreadyShown"
    val isSecondVideoAlreadyShown = "isSecondVideoAlreadyShown"
    val isThirdVideoAlreadyShown = "isThirdVideoAlreadyShown"
    val isThirdVideoEnabled = "isThirdVideoEnabled"
    val isFourthVideoAlreadyShown = "isFourthVideoAlreadyShown"
}
