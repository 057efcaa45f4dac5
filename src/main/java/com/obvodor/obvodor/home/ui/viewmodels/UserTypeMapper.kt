package com.obvodor.obvodor.home.ui.viewmodels

import com.obvodor.auth.data.enums.UserType
import com.obvodor.auth.data.models.ObvoDorUser

/** Maps the cached [ObvoDorUser] to a [UserType], defaulting to [UserType.HEALEE] when absent. */
internal val UserTypeMapper: (ObvoDorUser?) -> UserType = { user ->
    user?.userType ?: UserType.HEALEE
}
