package com.obvodor.userprofile.data.models

import android.os.Bundle

/**
 * Wraps a value as a success, error or loading state, each carrying optional data and a message.
 */
sealed class UserProfileResource<T>(open val data: T? = null, open val message: String? = null) {
    /**
     * Every instance gets its own empty Bundle for extra values.
     */
    val extras = Bundle()
    data class Success<T>(override val data: T) : UserProfileResource<T>(data = data)
    data class Error<T>(override val message: String, override val data: T? = null) :
        UserProfileResource<T>(data = data,message=message)
    data class Loading<T>(override val message: String, override val data: T? = null) :
        UserProfileResource<T>(data = data,message=message)
}
