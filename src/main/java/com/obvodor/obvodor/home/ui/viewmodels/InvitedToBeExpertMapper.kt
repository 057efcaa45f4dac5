/*
 * Maps the cached user to its expert-invitation flag, false without user.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import com.obvodor.auth.data.models.ObvoDorUser

internal val InvitedToBeExpertMapper: (ObvoDorUser?) -> Boolean = { user ->
    user?.isInvitedToBeAnExpert ?: false
}
