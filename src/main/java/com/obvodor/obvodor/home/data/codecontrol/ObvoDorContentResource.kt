/*
 * Wraps a value of type T as Success, or as Error or Loading, which need a message and may also
 * carry data.
 */
package com.obvodor.obvodor.home.data.codecontrol

import android.os.Bundle

sealed class ObvoDorContentResource<T>(open val data: T? = null, open val message: String? = null) {
    /**
     * Each instance gets its own new empty Bundle, which data-class equals and copy ignore, so
     * copy loses its contents.
     */
    val extras = Bundle()
    data class Success<T>(override val data: T) : ObvoDorContentResource<T>(data)
    data class Error<T>(
        override val message: String,
        override val data: T? = null,
    ) : ObvoDorContentResource<T>(data = data, message = message)

    data class Loading<T>(
        override val message: String,
        override val data: T? = null,
    ) : ObvoDorContentResource<T>(data = data, message = message)
}
