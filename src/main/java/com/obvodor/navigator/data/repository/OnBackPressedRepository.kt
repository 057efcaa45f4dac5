/*
 * Signals back presses through a StateFlow that stays true until a collector resets it.
 * clearOnBackPressedFlowState returns whether the value was still true, so only one reset succeeds
 * per raised signal.
 */
package com.obvodor.navigator.data.repository

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

@Singleton
class OnBackPressedRepository @Inject constructor() {
    private val onBackPressedStateFlow = MutableStateFlow<Boolean?>(null)

    val onBackPressedFlow: Flow<Boolean> = onBackPressedStateFlow.filterNotNull()

    suspend fun onBackPressed() {
        onBackPressedStateFlow.emit(true)
    }

    fun clearOnBackPressedFlowState(state: Boolean? = false): Boolean {
        return onBackPressedStateFlow.compareAndSet(true, null)

    }


}
