package com.obvodor.navigator.data.repository

import android.os.Bundle
import com.obvodor.navigator.data.models.FragmentNavigator
import com.obvodor.navigator.data.models.NavigatorObject
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

@Singleton
class PendingIntentNavigatorRepository @Inject constructor() {

    /**
     * Holds at most one pending navigation; a second request before clearing replaces the first.
     */
    private val pendingIntentNavStateFlow = MutableStateFlow<NavigatorObject?>(null)

    /**
     * Clears only when the stored value equals the given one, leaving a newer request in place.
     */
    fun clearPendingIntentFlow(navigator: NavigatorObject) {
        pendingIntentNavStateFlow.compareAndSet(navigator, null)
    }


    val pendingIntentNavFlow: Flow<NavigatorObject> = pendingIntentNavStateFlow.filterNotNull()

    suspend fun navigateToFragment(navigationId: Int, bundle: Bundle?) {
        pendingIntentNavStateFlow.emit(FragmentNavigator(navigationId, bundle))
    }


}
