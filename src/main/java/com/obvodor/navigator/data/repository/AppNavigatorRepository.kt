/*
 * Keeps the latest main navigation request in a StateFlow shared through this singleton. Each
 * navigate method wraps its arguments in a navigator object and emits it. mainNavFlow hides null,
 * and a new collector gets the current request at once, so the collector hands each handled
 * request back to clearMainFlow.
 */
package com.obvodor.navigator.data.repository

import android.os.Bundle
import com.obvodor.navigator.data.models.FragmentNavigator
import com.obvodor.navigator.data.models.GraphNavigator
import com.obvodor.navigator.data.models.NavigatorObject
import com.obvodor.navigator.data.models.UpNavigator
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

@Singleton
class AppNavigatorRepository @Inject constructor() {

    private val mainNavStateFlow = MutableStateFlow<NavigatorObject?>(null)

    /**
     * compareAndSet resets only while the handled object is still current, so a newer request
     * emitted in the meantime survives.
     */
    fun clearMainFlow(navigatorObject: NavigatorObject) {
        mainNavStateFlow.compareAndSet(navigatorObject, null)
    }


    val mainNavFlow: Flow<NavigatorObject> = mainNavStateFlow.filterNotNull()

    suspend fun navigateToFragment(navigationId: Int, bundle: Bundle?) {
        mainNavStateFlow.emit(FragmentNavigator(navigationId, bundle))
    }

    suspend fun navigateUp() {
        mainNavStateFlow.emit(UpNavigator())
    }


    suspend fun setNavGraphAndNavigate(
        navGraphId: Int,
        navigationId: Int?,
        bundle: Bundle?
    ) {
        mainNavStateFlow.emit(
            GraphNavigator(
                navGraphId,
                navigationId,
                bundle
            )
        )
    }


}
