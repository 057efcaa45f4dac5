package com.obvodor.inbox.data.models

import android.os.Parcelable
import com.obvodor.auth.data.enums.Availability
import com.obvodor.auth.data.models.EarningDetailsModel
import com.obvodor.auth.data.models.SpendingDetailsModel
import kotlinx.parcelize.Parcelize

/**
 * What a feed already knows about the other user when an inbox is opened from it: healing
 * state, availability, last seen text, earning/spending rates and whether the inbox is an AI one.
 */
@Parcelize
data class ExtrasInboxDataFromFeed(
    val otherUserHealingState: Int? = null,
    val availability: List<Availability> = emptyList(),
    val lastSeenTime: String? = null,
    val earningDetailsModel: EarningDetailsModel? = null,
    val spendingDetailsModel: SpendingDetailsModel? = null,
    val isAI: Boolean = false,
) : Parcelable
