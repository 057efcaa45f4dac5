/*
 * Wraps a value as Success, Error or Loading; the base class exposes data and message so callers
 * read them without casting.
 */
package com.obvodor.obvodor.wallet.data.models

sealed class ObvoDorWalletResource<T>(open val data: T? = null, open val message: String? = null) {
    data class Success<T>(override val data: T) : ObvoDorWalletResource<T>(data)
    data class Error<T>(override val message: String, override val data: T? = null) :
        ObvoDorWalletResource<T>(data, message)

    data class Loading<T>(override val data: T? = null) : ObvoDorWalletResource<T>(data)
}
