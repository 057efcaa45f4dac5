/*
 * Gives a display name only for healers: their userName, or an empty string when it is null. Any
 * other user type, or a null user, yields null.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import com.obvodor.auth.data.enums.UserType
import com.obvodor.auth.data.models.ObvoDorUser

internal object CurrentAppUserNameMapper: (@JvmSuppressWildcards ObvoDorUser?) -> String? {
    override fun invoke(user: ObvoDorUser?): String? {
        return when (user?.userType){
            UserType.HEALER -> user.userName ?: ""
            else -> null
        }
    }
}
