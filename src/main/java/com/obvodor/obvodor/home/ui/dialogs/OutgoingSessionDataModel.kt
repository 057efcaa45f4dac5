/*
 * Parcelable data about the other user and the session type, passed through fragment arguments.
 */
package com.obvodor.obvodor.home.ui.dialogs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OutgoingSessionDataModel(
    val otherUserKey:String?,
    val otherUserName: String,
    val otherUserProfileUri:String?,
    val healingSessionType:String
): Parcelable
