/*
 * Builds every backend endpoint from one base URL. The base comes from APP_BUILD_CONFIG unless the
 * JVM system property obvodor.backend.url is set, in which case the property overrides it. Each
 * service URL is that base plus a fixed path. All values are computed once, when the object is
 * first used, so setting the property later changes nothing.
 */
package com.obvodor.weheallib.objects

import com.obvodor.weheallib.data.enums.ObvoDorBuildConfig

object ObvoDorURLs {

    private val appBuildConfig = AppConstants.APP_BUILD_CONFIG

    private const val LOCAL_HOST_URL = "http://10.0.2.2:8080"

    /**
     * The when covers every enum constant with no else branch, so adding a build config fails to
     * compile until it gets a URL here.
     */
    private val CLARITY_APP_BASE_URL = when(appBuildConfig) {
        ObvoDorBuildConfig.DEBUG -> {
            "https://services.debug.app.example"
        }
        ObvoDorBuildConfig.PROD -> {
            "https://services.app.example"
        }
        ObvoDorBuildConfig.TEST -> {
            "https://services.test.app.example"
        }
    }

    val OBVODOR_APP_URL = System.getProperty("obvodor.backend.url") ?: CLARITY_APP_BASE_URL
    val USER_STATE_SERVICE_BASE_URL = OBVODOR_APP_URL + "/userstate"
    val HEALING_SERVICE_BASE_URL = OBVODOR_APP_URL + "/healing"
    val INBOX_SERVICE_BASE_URL = OBVODOR_APP_URL + "/inbox"
    val USER_WALLET_BASE_URL = OBVODOR_APP_URL + "/wallet"
    val OBVODOR_PAYMENT_BASE_URL = OBVODOR_APP_URL + "/payment"
    val SEARCH_RESULT_BASE_URL = OBVODOR_APP_URL + "/search-engine"
    val EXPERT_FEED_BASE_URL = OBVODOR_APP_URL + "/expert-feed"
    val EXPERT_DASHBOARD_BASE_URL = OBVODOR_APP_URL + "/healer-dashboard"
    val USER_SERVICE_BASE_URL = OBVODOR_APP_URL + "/user"
    val CLARITY_INTERNAL_DASHBOARD_BASE_URL = OBVODOR_APP_URL + "/clarity-dashboard"
    val OFFER_SERVICE_BASE_URL = OBVODOR_APP_URL + "/offer"
    val LISTENER_CARE_SERVICE_URL = OBVODOR_APP_URL + "/listener-care"
    val QUEUE_SERVICE_BASE_URL = OBVODOR_APP_URL + "/queue"
    val NOTIFICATION_SERVICE_BASE_URL = OBVODOR_APP_URL + "/notification"

}
