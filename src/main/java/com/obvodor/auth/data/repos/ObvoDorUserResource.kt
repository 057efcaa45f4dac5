/*
 * Wraps a result in one of four states: Success holds data, Error holds a message and optional
 * data, Loading holds optional data, and Exit holds nothing.
 */
package com.obvodor.auth.data.repos

sealed class ObvoDorUserResource<T>(open val data: T? = null, open val message: String? = null) {
    data class Success<T>(override val data: T) : ObvoDorUserResource<T>(data, null)
    data class Error<T>(override val message: String, override val data: T? = null) :
        ObvoDorUserResource<T>(data, message)

    /**
     * Loading overrides message, so callers read its own value and not the null passed to the
     * base.
     */
    data class Loading<T>(override val data: T? = null, override val message: String? = null) :
        ObvoDorUserResource<T>(data, null)

    /**
     * The user has left: no data and no message.
     */
    class Exit<T> : ObvoDorUserResource<T>()
}
