package com.obvodor.healing.userstate.data.enums

import androidx.annotation.Keep

@Keep
enum class HealingSessionStatus {
    EXPIRED,

    CANCELLED,
    REQUESTED, // healing request made by user to healer
    WAITING, // when any one has sent request it is waiting for other to accept or reject
    ONGOING, // healing session is active
    ENDED_BY_HEALEE, // healing session is ended by Healee
    ENDED_BY_HEALER, // healing session is ended by Healer.
    CANCELLED_BY_HEALER, // request cancelled by healer
    CANCELLED_BY_HEALEE,// request cancelled by healee
    COMPLETED,
    FEEDBACK_RECEIVED

}
