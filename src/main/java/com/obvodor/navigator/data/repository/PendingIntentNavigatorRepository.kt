/*
 * Holds one pending fragment navigation request for collectors, next to a saved deep link URI.
 * navigateToFragment emits a FragmentNavigator into a StateFlow. pendingIntentNavFlow hides null
 * and hands the current request to each new collector until it is cleared.
 */
package com.obvodor.navigator.data.repository

import android.net.Uri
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

    private val pendingIntentNavStateFlow = MutableStateFlow<NavigatorObject?>(null)

    /**
     * Resets only while the given object is still the current value, so a request emitted after it
     * stays pending.
     */
    fun clearPendingIntentFlow(navigator: NavigatorObject) {
        pendingIntentNavStateFlow.compareAndSet(navigator, null)
    }


    val pendingIntentNavFlow: Flow<NavigatorObject> = pendingIntentNavStateFlow.filterNotNull()

    /**
     * The last deep link the app was opened with, kept for the screens that act on it later.
     */
    var deepLinkUri: Uri? = null
        private set

    fun saveDeepLinkUri(uri: Uri) {
        deepLinkUri = uri
    }

    suspend fun navigateToFragment(navigationId: Int, bundle: Bundle?) {
        pendingIntentNavStateFlow.emit(FragmentNavigator(navigationId, bundle))
    }


}
