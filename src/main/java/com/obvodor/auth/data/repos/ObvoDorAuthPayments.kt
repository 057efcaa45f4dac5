/*
 * Exposes the current app user as a stream of ObvoDorUserResource states.
 */
package com.obvodor.auth.data.repos

import com.obvodor.auth.data.models.ObvoDorUser
import kotlinx.coroutines.flow.Flow

interface ObvoDorAuthPayments {
    val currentAppUserFlow: Flow<ObvoDorUserResource<ObvoDorUser>>
}
