/*
 * Makes two separate writes through obvoDorLocally, first the user object and then
 * System.currentTimeMillis() under appInitTime, so that key records the moment of this save.
 */
package com.obvodor.auth.data.repos

import com.obvodor.auth.data.models.ObvoDorUser

// Persists the user to SharedPreferences and stamps `appInitTime`.
internal fun AuthRepository.saveObvoDorUserLocally(obvoDorUser: ObvoDorUser) {
    obvoDorLocally.saveToObvoDorSharedPreferences(
        obvoDorLocally.obvoDorSharedPrefKeys.obvoDorUser, obvoDorUser
    )
    obvoDorLocally.saveToObvoDorSharedPreferences(
        obvoDorLocally.obvoDorSharedPrefKeys.appInitTime,
        System.currentTimeMillis()
    )
}
