/*
 * Returns the user's photoUrl, or null when the user is null or has no URL.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import com.obvodor.auth.data.models.ObvoDorUser

internal object CurrentAppUserProfilePictureUriMapper: (@JvmSuppressWildcards ObvoDorUser?) -> String? {
    override fun invoke(user: ObvoDorUser?): String? {
        return user?.photoUrl
    }
}
