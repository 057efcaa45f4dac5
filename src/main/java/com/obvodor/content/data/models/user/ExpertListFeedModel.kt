/*
 * Builds a titled feed of expert profiles from raw map data. create converts each map into a
 * VerySmallUserProfileModel, keeps the input order, and bundles the profiles with the given
 * orientation.
 */
package com.obvodor.content.data.models.user

import com.obvodor.content.data.models.feedrelated.FeedOrientation

data class ExpertListFeedModel(
    val feedTitle : String ,
    val listOfExpertsProfile : ArrayList<VerySmallUserProfileModel> ,
    val orientation : FeedOrientation
) {

        companion object {
        fun create(
            feedTitle: String?,
            hashMapList: ArrayList<HashMap<String?, Any?>>,
            feedOrientation: FeedOrientation,
            currentUserCurrencySymbol: String,
        ): ExpertListFeedModel {
            val listOfExpertsProfile = arrayListOf<VerySmallUserProfileModel>()
            hashMapList.forEach {
                // Each map is cast unchecked to String keys and non-null values before conversion,
                // and every profile receives the same currency symbol.
                val user = VerySmallUserProfileModel.createUserFromHashmap(
                    it as HashMap<String, Any>,
                    true,
                    currentUserCurrencySymbol,
                    false
                )
                listOfExpertsProfile.add(user)
            }
            // A null title becomes an empty string. An empty input list yields a feed with no
            // profiles.
            return ExpertListFeedModel(feedTitle.orEmpty(), listOfExpertsProfile, feedOrientation)
        }
    }
}
