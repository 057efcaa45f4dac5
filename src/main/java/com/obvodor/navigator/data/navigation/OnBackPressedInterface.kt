/*
 * Contract for exposing back presses as a Flow, triggering them, and clearing the back stack.
 */
package com.obvodor.navigator.data.navigation

import kotlinx.coroutines.flow.Flow

interface OnBackPressedInterface {

    val onBackPressedFlow: Flow<Boolean>
    fun clearBackStack(): Boolean
    suspend fun onBackPressed(): Boolean
}
