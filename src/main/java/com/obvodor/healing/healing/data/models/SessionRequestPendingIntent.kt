/*
 * Parcelable description of a session request: session type and key, the local user's role, an
 * optional call or video-call subtype, and the other user's nickname, image and charge rate.
 * Parcelize makes it passable through Bundle or Intent extras.
 */
package com.obvodor.healing.healing.data.models

import android.os.Parcelable
import com.obvodor.healing.call.data.enums.CallSessionType
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.videocall.data.models.VideoCallSessionType
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel write and read code from these constructor properties, so every
 * property type must be one it can parcel.
 */
@Parcelize
data class SessionRequestPendingIntent(
    val sessionType: HealingSessionType,

    val sessionKey: String,

    val userType: InSessionUserType,

    val otherUserNickname: String? = null,

    val callSessionType: CallSessionType? = null,

    val videoCallSessionType: VideoCallSessionType? = null,

    val isRecordingAllowed: Boolean = true,

    val chargeRate: String?,

    // Image Url of the User
    val userImageUrl: String?,

    ) : Parcelable
