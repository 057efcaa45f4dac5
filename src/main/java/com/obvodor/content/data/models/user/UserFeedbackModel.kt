/*
 * Holds one feedback entry that Gson reads from JSON and that Android components can pass to each
 * other as a Parcelable.
 */
package com.obvodor.content.data.models.user

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The SerializedName keys equal the property names, so the JSON keys stay the same if a property
 * is renamed.
 */
@Parcelize
data class UserFeedbackModel(
    @SerializedName("feedbackTime")
    val feedbackTime: String,
    @SerializedName("feedbackText")
    val feedbackText: String,
    @SerializedName("stars")
    val stars: Int
) : Parcelable
