/*
 * Builds a titled list of recently contacted profiles from raw map data, converting each map in
 * input order through HorizontalUserModel.create.
 */
package com.obvodor.content.data.models.feedrelated

import com.obvodor.content.data.models.user.HorizontalUserModel

data class RecentlyContactedUsersFeedModel(
    val feedTitle : String,
    val listOfProfiles : List<HorizontalUserModel>
) {
    companion object{
        fun create(
            feedTitle: String?,
            hashMapList: ArrayList<HashMap<String,Any>>,
        ) : RecentlyContactedUsersFeedModel {
            val listOfProfile = mutableListOf<HorizontalUserModel>()
            hashMapList.forEach {
                // The cast widens values to nullable so each raw map fits the converter's
                // parameter type.
                listOfProfile.add(HorizontalUserModel.create(it as HashMap<String, Any?>))
            }
            // A null title becomes an empty string.
            return RecentlyContactedUsersFeedModel(
                feedTitle = feedTitle ?: "",
                listOfProfiles = listOfProfile
            )
        }
    }
}
