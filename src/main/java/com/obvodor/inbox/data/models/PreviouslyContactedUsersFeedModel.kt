/*
 * Pairs a feed title with its list of previously contacted users.
 */
package com.obvodor.inbox.data.models

data class PreviouslyContactedUsersFeedModel(
    val feedTitle: String,
    val listOfUsers: List<PreviouslyContactedUserModel>
)
