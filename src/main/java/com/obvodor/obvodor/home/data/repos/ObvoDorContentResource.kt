/*
 * Tags content data with a state: Success holds data, Error holds a message with optional data,
 * and Loading holds a message with optional data. Every instance carries its own empty Bundle in
 * extras for extra values.
 */
package com.obvodor.obvodor.home.data.repos

import android.os.Bundle

sealed class ObvoDorContentResource<T>(open val data: T? = null, open val message: String? = null) {
    val extras: Bundle = Bundle()


    data class Success<T>(override val data: T) : ObvoDorContentResource<T>(data)
    data class Error<T>(override val message: String, override val data: T? = null) : ObvoDorContentResource<T>(data, message = message)
    data class Loading<T>(override val message: String, override val data: T? = null) : ObvoDorContentResource<T>(message = message, data = data)
}
