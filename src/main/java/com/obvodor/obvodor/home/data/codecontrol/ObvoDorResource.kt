/*
 * Holds a three-state result: Success holds non-null data, while Error and Loading require a
 * message and may carry data.
 */
package com.obvodor.obvodor.home.data.codecontrol

import android.os.Bundle

sealed class ObvoDorResource<T>(open val data: T? = null, open val message: String? = null) {
    /**
     * This is declared in the base body, so equals, hashCode and copy skip it, and each instance
     * starts with an empty Bundle.
     */
    val extras = Bundle()
    data class Success<T>(override val data: T) : ObvoDorResource<T>(data)
    data class Error<T>(
        override val message: String,
        override val data: T? = null,
    ) : ObvoDorResource<T>(data = data, message = message)

    data class Loading<T>(
        override val message: String,
        override val data: T? = null,
    ) : ObvoDorResource<T>(data = data, message = message)
}
