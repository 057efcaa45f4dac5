/*
 * Holds an onboarding user profile that Gson can map from JSON by the declared names and that
 * Parcelize lets pass between Android components.
 */
package com.obvodor.content.data.models.user

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only ratings and feedbacks accept null, and feedbacks defaults to an empty list when a
 * constructor call omits it.
 */
@Parcelize
data class OnBoardingUserModel(
    @SerializedName("key")
    val key: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("imageUrl")
    val imageUrl: String,

    @SerializedName("ratings")
    val ratings: String?,

    @SerializedName("expertise")
    val expertise: String,

    @SerializedName("feedbacks")
    val feedbacks: List<UserFeedbackModel>? = emptyList()
) : Parcelable
