package com.obvodor.obvodor.home.ui.viewmodels

import com.obvodor.auth.data.models.ObvoDorUser

/** Maps the cached [ObvoDorUser] to whether the user is currently blocklisted. */
internal val BlockListedMapper: (ObvoDorUser?) -> Boolean = { it?.isBlackListed ?: false }
