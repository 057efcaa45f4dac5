/*
 * Bundles a call session's keys, type, participant name, user role and recording and initiator
 * flags into one Parcelable value; the Parcelize plugin generates its parceling code from the
 * constructor properties.
 */
package com.obvodor.healing.call.ui.activities

import android.os.Parcelable
import com.obvodor.healing.call.data.enums.CallSessionType
import com.obvodor.healing.healing.data.enums.InSessionUserType
import kotlinx.parcelize.Parcelize

/**
 * Only contentTitle and inboxKey are nullable and default to null; every other property must be
 * supplied.
 */
@Parcelize
data class CallSessionActivityIntentModel(
    val currentAppUserKey: String,
    val callSessionKey: String,
    val callSessionType: CallSessionType,
    val otherUserName: String,
    val contentTitle: String? = null,
    val inSessionUserType: InSessionUserType, val isRecordingAllowed: Boolean,
    val isInitiator: Boolean, val inboxKey: String? = null
) :
    Parcelable
