/*
 * Holds a compact user summary that Android components can pass to each other as a Parcelable.
 */
package com.obvodor.content.data.models.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only userKey and userName must be given; the other fields default to null, empty text or an
 * empty map.
 */
@Parcelize
data class SmallUserModel(
    val userKey: String,
    val userName: String,
    val profilePicUrl: String? = null,
    val starsRatings: String = "",
    val listeningHours: String = "",
    val expertiseHashMap: HashMap<String, String> = hashMapOf(),
    val perMinChatRate: String? = ""
) : Parcelable
