/*
 * Describes a two-way conversion between a value and its nullable stored string.
 */
package com.obvodor.healing.database

interface ObvoDorTypeConverter<T> {

    fun fromString(value: String?): T?

    fun toString(value: T?): String?
}
