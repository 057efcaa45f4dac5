/*
 * Holds website links read from a map under short keys. Each link is null when its key is absent,
 * and any non-string value is kept as its toString text. The class is Parcelable, so it can travel
 * in a Bundle or Intent.
 */
package com.obvodor.auth.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ObvoDorWebsiteUrl(
    val beAListener: String?,
    val listenerCare: String?,
    val myPerformance: String?,
) : Parcelable {

    companion object {
        private const val TAG = "ObvoDorWebsiteUrl"

        private const val BE_A_LISTENER_LINK = "belis"
        private const val LISTENER_CARE_LINK = "lc"
        private const val MY_PERFORMANCE_LINK = "my_performance"


        fun create(map: Map<String, Any>): ObvoDorWebsiteUrl {
            return ObvoDorWebsiteUrl(
                map[BE_A_LISTENER_LINK]?.toString(),
                map[LISTENER_CARE_LINK]?.toString(),
                map[MY_PERFORMANCE_LINK]?.toString(),
            )
        }
    }
}
