/*
 * Contract for reading preference strings and saving any value by key.
 */
package com.obvodor.locally.data

interface ObvoDorLocallyAuth {
    fun getFromObvoDorSharedPreferences(key: String): String?
    fun saveToObvoDorSharedPreferences(key: String, value: Any?)
}
