/*
 * Sealed contract for a nullable read from a string and its reverse, which this package's Room
 * converters implement.
 */
package com.obvodor.inbox.data.models.message

sealed interface ObvoDorTypeConverter <T> {
    fun fromString(value: String?) : T?

    fun toString(value: T?):String?
}
