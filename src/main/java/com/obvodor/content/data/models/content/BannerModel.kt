/*
 * Builds a BannerModel from a loosely typed map read from the server; every field is optional and
 * stays null when its key is absent.
 */
package com.obvodor.content.data.models.content

import com.obvodor.content.pendindgIntents.enums.PendingIntentType
import java.io.Serializable

/**
 * One banner of the feed: its image and what a tap opens (a pending intent type and its extras,
 * handed to MainActivity as an intent).
 */
data class BannerModel(
    val bannerID: String?,
    val bannerUrl: String?,
    val bannerPendingIntentType: PendingIntentType?,
    val bannerExtras: HashMap<String, Serializable?>?
) {
    companion object {
        private const val BANNER_ID = "id"
        private const val IMAGE_URL = "iurl"
        private const val PENDING_INTENT = "pi"
        private const val EXTRAS = "extras"

        /**
         * A missing "pi" leaves the type null; extras that are not a map are left out.
         */
        fun create(hashMap: HashMap<String, Any?>): BannerModel {
            // Values go through toString, so a numeric id 7 becomes "7".
            return BannerModel(
                bannerID = hashMap[BANNER_ID]?.toString(),
                bannerUrl = hashMap[IMAGE_URL]?.toString(),
                bannerPendingIntentType = hashMap[PENDING_INTENT]?.toString()?.let { PendingIntentType.valueOfString(it) },
                bannerExtras = (hashMap[EXTRAS] as? Map<*, *>)?.entries
                    ?.associateTo(HashMap()) { (key, value) -> key.toString() to value as? Serializable }
            )
        }
    }
}
