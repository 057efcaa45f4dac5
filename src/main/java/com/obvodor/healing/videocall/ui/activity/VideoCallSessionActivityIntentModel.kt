package com.obvodor.healing.videocall.ui.activity

import android.os.Parcelable
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.videocall.data.models.VideoCallSessionType
import kotlinx.parcelize.Parcelize

/**
 * What the home screen hands to [VideoCallBaseActivity] as the "videoCallSessionData" extra; like
 * [com.obvodor.healing.call.ui.activities.CallSessionActivityIntentModel] for a video call.
 */
@Parcelize
data class VideoCallSessionActivityIntentModel(
    val currentAppUserKey: String,
    val videoCallSessionKey: String,
    val videoCallSessionType: VideoCallSessionType,
    val otherUserName: String,
    val contentTitle: String? = null,
    val inSessionUserType: InSessionUserType,
    val isRecordingAllowed: Boolean,
    val isVideoCallInitiator: Boolean,
) : Parcelable
