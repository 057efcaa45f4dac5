/*
 * Turns each map of the list into a BannerModel in the same order; an empty list gives a model
 * with no banners.
 */
package com.obvodor.content.data.models.content

/**
 * The banners shown together in one feed row.
 */
data class MultiBannerModel(
    val bannersList: ArrayList<BannerModel>
) {
    companion object {
        fun createFromList(list: ArrayList<HashMap<String, Any?>>): MultiBannerModel {
            return MultiBannerModel(list.mapTo(ArrayList()) { BannerModel.create(it) })
        }
    }
}
