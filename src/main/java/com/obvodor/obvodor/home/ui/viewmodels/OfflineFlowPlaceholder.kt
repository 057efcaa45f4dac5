/*
 * Offline-flow callback taking a user key, availability list and state reason; invoking it always
 * throws an Exception.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import com.obvodor.auth.data.enums.Availability
import com.obvodor.healing.userstate.data.models.StateReason

internal val offlineFlowPlaceholder = { userKey: String, availability: List<Availability>, stateReason: StateReason ->
    throw Exception("Implement this in UI for Offline Flow")
}
