package com.obvodor.obvodor.home.data.services

import android.media.Ringtone
import com.obvodor.healing.userstate.data.models.UserStateModel
import com.obvodor.healing.userstate.data.repos.UserStateRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps the latest user state for [MainService], which reads it when the service is stopped or
 * its task is removed, and owns the ringer the service releases when it is destroyed.
 */
@Singleton
class UserStateNotificationManager @Inject constructor(
    userStateRepository: UserStateRepository,
    externalScope: CoroutineScope,
) {
    @Volatile
    private var currentAppUserHealingState: UserStateModel? = null

    private var notificationRinger: Ringtone? = null

    init {
        externalScope.launch {
            userStateRepository.currentUserStateFlow.collect { currentAppUserHealingState = it }
        }
    }

    fun getCurrentAppUserHealingState(): UserStateModel? = currentAppUserHealingState

    fun releaseNotificationRinger() {
        notificationRinger?.stop()
        notificationRinger = null
    }
}
