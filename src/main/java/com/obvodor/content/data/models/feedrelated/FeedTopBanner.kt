/*
 * Builds a banner from a Firebase snapshot: the snapshot's key becomes the banner key, and each
 * child snapshot becomes one element, in the snapshot's child order.
 */
package com.obvodor.content.data.models.feedrelated

import com.google.firebase.database.DataSnapshot

data class FeedTopBanner(val feedTopBannerKey: String = "",
                         val bannerAllElements: ArrayList<FeedTopBannerSingleElement> = ArrayList<FeedTopBannerSingleElement>()
) {
    companion object {
        fun create(dataSnapshot: DataSnapshot): FeedTopBanner {
            val bannerKey = dataSnapshot.key!!
            val bannerElements = ArrayList<FeedTopBannerSingleElement>()
            // A snapshot with no children gives a banner with an empty element list.
            dataSnapshot.children.forEach { bannerElement: DataSnapshot? ->
                bannerElements.add(FeedTopBannerSingleElement.create(bannerElement!!))
            }
            return FeedTopBanner(bannerKey, bannerElements)
        }
    }


}
