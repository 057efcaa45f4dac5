/*
 * Build-wide settings. APP_BUILD_CONFIG picks the backend in ObvoDorURLs, and because only TEST
 * returns true from isTest, DEBUG and PROD both block screenshots.
 */
package com.obvodor.weheallib.objects

import com.obvodor.weheallib.data.enums.ObvoDorBuildConfig

object AppConstants {

    /**
     * Picks the base URL in ObvoDorURLs and drives screenshot blocking.
     */
    val APP_BUILD_CONFIG = ObvoDorBuildConfig.PROD
    val IS_SCREENSHOTS_BLOCKED = APP_BUILD_CONFIG.isTest().not()

    const val APP_VERSION_NAME = "3.11.5"
    const val APP_VERSION_CODE = 258

    const val MAX_INTERNET_RETRY_COUNT = 5
    const val MAX_TIMEOUT_RETRY_COUNT = 2

    const val WE_HEAL_DATABASE_VERSION = 13
    const val AUTH_DATABASE_VERSION = 2
    const val CHAT_SESSION_DATABASE_VERSION = 5
    const val HEALING_DATABASE_VERSION = 2
    const val EMOJI_DATABASE_VERSION = 4

}
