/*
 * Each subclass fixes its ResourceState in the base constructor call, so state always matches the
 * subclass. Only Error copies its message into error. A Loading message stays in message and error
 * is null, as it is for Success.
 */
package com.obvodor.inbox.data.models

/**
 * Result of an inbox load or action: Success carries data, Error a message (and the data held
 * before, if any), Loading a progress text. state and error let callers test the kind without a
 * type check.
 */
sealed class ObvoDorInboxResource<out T>(
    val state: ResourceState,
    open val data: T? = null,
    val error: String? = null
) {
    enum class ResourceState { SUCCESS, ERROR, LOADING }

    data class Success<T>(override val data: T) : ObvoDorInboxResource<T>(ResourceState.SUCCESS, data)

    data class Error<T>(val message: String, override val data: T? = null) :
        ObvoDorInboxResource<T>(ResourceState.ERROR, data, message)

    data class Loading<T>(val message: String, override val data: T? = null) :
        ObvoDorInboxResource<T>(ResourceState.LOADING, data)
}
