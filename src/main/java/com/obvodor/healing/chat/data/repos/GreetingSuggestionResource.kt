/*
 * Wraps a result in one of three states: Success always carries data, while Loading and Error
 * carry a message and may carry data.
 */
package com.obvodor.healing.chat.data.repos

sealed class GreetingSuggestionResource<T>(
    open val data: T? = null,
    open val message: String? = null
) {

    data class Success<T>(override val data: T) : GreetingSuggestionResource<T>(data)

    data class Loading<T>(override val message: String, override val data: T? = null) : GreetingSuggestionResource<T>(data, message)

    data class Error<T>(override val message: String, override val data: T? = null) : GreetingSuggestionResource<T>(data, message)
}
