package com.obvodor.auth.data.repos

import com.obvodor.auth.data.models.ObvoDorUser

// Passes the user's current charge rates on, if present.
internal fun AuthRepository.updateChargeRatesFrom(value: ObvoDorUserResource<ObvoDorUser>) {
    (value as ObvoDorUserResource.Success<ObvoDorUser>).data.currentChargeRates
        ?.let { updateChangedChargeRateModel(it) }
}
