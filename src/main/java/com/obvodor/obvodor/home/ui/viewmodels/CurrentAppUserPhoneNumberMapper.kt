/*
 * Always returns a string: the user's phoneNumber, or "No Contact Info" when the user or its
 * number is null.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import com.obvodor.auth.data.models.ObvoDorUser

internal object CurrentAppUserPhoneNumberMapper: (@JvmSuppressWildcards ObvoDorUser?) -> String {
    override fun invoke(user: ObvoDorUser?): String {
        return user?.phoneNumber ?: "No Contact Info"
    }
}
