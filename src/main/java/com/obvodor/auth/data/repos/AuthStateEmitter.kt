package com.obvodor.auth.data.repos

import com.obvodor.auth.data.models.ObvoDorUser

import kotlinx.coroutines.flow.StateFlow

/**
 * Read-side contract for the current signed-in user.
 *
 * - [currentAppUserFlow] — reactive [ObvoDorUserResource]-wrapped stream of the current user.
 */
interface AuthStateEmitter {
    /**
     * Always holds a value; collectors get the latest user state immediately.
     */
    val currentAppUserFlow: StateFlow<ObvoDorUserResource<ObvoDorUser>>
}
