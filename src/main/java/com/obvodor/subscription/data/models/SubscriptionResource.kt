package com.obvodor.subscription.data.models

import android.os.Bundle

/**
 * SubscriptionResource is a sealed class that represents the result of an operation.
 * It can have three states: Success, Error, or Loading.
 */
sealed class SubscriptionResource<T>(
    open val data: T? = null,
    open val message: String? =null,
){
    /**
     * Represents a successful result with data of type T.
     *
     * @param data The data associated with the successful result.
     */
    data class Success<T>(
        override val data: T
    ):SubscriptionResource<T>(data)

    /**
     * Represents an error result with a corresponding message.
     *
     * @param message The error message.
     * @param data Optional data associated with the error (default is null).
     */
    data class Error<T>(
        override val message: String,
        override val data: T? = null
    ): SubscriptionResource<T>(data, message)

    /**
     * Represents a loading state with a corresponding message.
     *
     * @param message The loading message.
     * @param data Optional data associated with the loading state (default is null).
     */
    data class Loading<T>(
        override val message: String,
        override val data:T?=null
    ): SubscriptionResource<T>(data, message)

    /**
     * Additional bundle for storing extra information related to the resource.
     */
    val extras: Bundle = Bundle()
}
