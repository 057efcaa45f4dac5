/*
 * Builds a titled list of recommended listener profiles from raw map data. It passes the viewer's
 * currency symbol and two fixed flags into each conversion through
 * VerySmallUserProfileModel.createUserFromHashmap.
 */
package com.obvodor.content.data.models.feedrelated

import com.obvodor.content.data.models.user.VerySmallUserProfileModel

data class RecommendedListenersFeedModel(
    val feedTittle : String,
    val listOfProfile : List<VerySmallUserProfileModel>
) {
    companion object{
        fun create(
            feedTitle: String?,
            hashMapList: ArrayList<HashMap<String,Any>>,
            currentUserCurrencySymbol: String,
        ) : RecommendedListenersFeedModel {
            val listOfProfile = mutableListOf<VerySmallUserProfileModel>()
            hashMapList.forEach {
                listOfProfile.add(
                    VerySmallUserProfileModel.createUserFromHashmap(it, true, currentUserCurrencySymbol,false))
            }
            // A null title becomes an empty string, so feedTittle is never null; an empty input
            // list gives an empty profile list.
            return RecommendedListenersFeedModel(
                feedTittle = feedTitle ?: "",
                listOfProfile = listOfProfile
            )
        }
    }
}
