/*
 * Reads one banner element from a Firebase snapshot, using its key and its "iurl", "atype" and
 * "ext" children; FeedTopBanner.create calls this once per child.
 */
package com.obvodor.content.data.models.feedrelated

import com.google.firebase.database.DataSnapshot

data class FeedTopBannerSingleElement(val uniqueKey: String = "",
                                      val imageToDisplayUrl: String = "",

                                      val associatedActionType: FeedTopBannerSingleElementActionType = FeedTopBannerSingleElementActionType.OTHERS,
                                      /**
                                       * extra information needed by the action type
                                       */
                                      val extras: String = "") {
    companion object {

        fun create(dataSnapshot: DataSnapshot): FeedTopBannerSingleElement {
            val bannerUniqueKey = dataSnapshot.key!!
            // A missing child has a null value, and Kotlin's toString on null gives the text
            // "null", not an empty string.
            val imageUrl = dataSnapshot.child("iurl").value.toString()
            // valueOf accepts only an exact constant name and throws IllegalArgumentException
            // otherwise, so a missing "atype" child, read as "null", throws too.
            val associatedAction: FeedTopBannerSingleElementActionType = FeedTopBannerSingleElementActionType.valueOf(dataSnapshot.child("atype").value.toString())
            val extra: String = dataSnapshot.child("ext").value.toString()
            return FeedTopBannerSingleElement(bannerUniqueKey, imageUrl, associatedAction, extra)
        }
    }


}
