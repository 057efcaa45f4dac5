/*
 * Actions a banner element can carry, matched from stored text by exact name.
 */
package com.obvodor.content.data.models.feedrelated

enum class FeedTopBannerSingleElementActionType {
    OPEN_URL_IN_APP,

    OPEN_URL_IN_APP_BROWSER,

    OPEN_URL_OUTSIDE_APP,

    OTHERS
}
