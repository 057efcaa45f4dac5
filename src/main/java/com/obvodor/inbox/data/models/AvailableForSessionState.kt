/*
 * Any implementing state can be read for availability without checking its concrete class.
 */
package com.obvodor.inbox.data.models

import com.obvodor.auth.data.enums.Availability

/**
 * A user state that carries the session kinds the other user is available for.
 */
interface AvailableForSessionState {
    val availability: List<Availability>
}
