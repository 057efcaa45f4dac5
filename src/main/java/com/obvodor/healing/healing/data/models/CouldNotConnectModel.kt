/*
 * Parcelable record of a failed connection (inbox key, reason and session type) that can travel in
 * a Bundle.
 */
package com.obvodor.healing.healing.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouldNotConnectModel(
    val inboxKey: String,
    val reason: CouldNotConnectReason,
    val sessionType: HealingSessionType
) : Parcelable
