/*
 * Wraps an operation's outcome in one of three states: success with data, loading with a default
 * message, or error with a message and optional data.
 */
package com.obvodor.payments.data.payments.sealedclasses

sealed class ObvoDorPaymentsResource <T>(open val data: T? = null, open val message: String? = null){
    data class Success <T>(override val data : T): ObvoDorPaymentsResource<T>(data)
    data class Loading <T>(override val message: String ="Loading...", override val data : T? = null): ObvoDorPaymentsResource<T>(data)
    data class Error <T>(override val message : String, override val data: T? = null): ObvoDorPaymentsResource<T>(data, message)
}
