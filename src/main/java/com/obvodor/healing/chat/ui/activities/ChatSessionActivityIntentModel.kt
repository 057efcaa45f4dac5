/*
 * An immutable, Parcelable bundle of the keys, names, participant type and initiator flag for one
 * chat session; @Parcelize generates the parcel code, so it can travel in an Intent or Bundle.
 */
package com.obvodor.healing.chat.ui.activities

import android.os.Parcelable
import com.obvodor.healing.healing.data.enums.InSessionUserType
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatSessionActivityIntentModel(
    val currentAppUserKey: String,
    val chatSessionKey: String,
    val otherUserName: String,
    val contentTitle: String? = null,
    val inSessionUserType: InSessionUserType,
    val isInitiator: Boolean,
    val inboxKey: String? = null
) : Parcelable
