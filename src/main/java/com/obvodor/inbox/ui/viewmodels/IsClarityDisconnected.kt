/*
 * Predicate object that returns true only for ConnectivityState.DISCONNECTED, usable wherever a
 * Boolean function of the state is expected.
 */
package com.obvodor.inbox.ui.viewmodels

import com.obvodor.connectivity.repos.ConnectivityState

internal object IsClarityDisconnected: (ConnectivityState) -> Boolean {
    override fun invoke(state: ConnectivityState): Boolean {
        return state == ConnectivityState.DISCONNECTED
    }
}
