package com.obvodor.healing.userstate.data.models

/**
 * Only Offline, Online and InQueueAsHealee pass. An InQueueAsHealee user stays allowed so the
 * queue state can be kept.
 */
inline fun UserStateModel.isUserAllowedToBeInQueue(): Boolean {
    return when (this) {
        is UserStateModel.Offline -> true
        is UserStateModel.Online -> true
        is UserStateModel.InQueueAsHealee -> true
        else -> false
    }

}


/**
 * Stricter than the queue check, because a user already in a queue cannot send a request.
 */
inline fun UserStateModel.isUserAllowedToSendRequest(): Boolean {
    return when (this) {
        is UserStateModel.Offline -> true
        is UserStateModel.Online -> true
        else -> false
    }

}

inline fun UserStateModel.isUserAllowedToUpdateProfileDetails(): Boolean {
    return when (this) {
        is UserStateModel.Offline -> true
        is UserStateModel.Online -> true
        is UserStateModel.InQueueAsHealee -> true
        else -> false
    }
}

/**
 * Reconnecting and Changing are checked on their own so callers can raise the matching
 * SendSessionRequestException.
 */
inline fun UserStateModel.isReconnecting() = this is UserStateModel.Reconnecting

inline fun UserStateModel.isChanging() = this is UserStateModel.Changing
