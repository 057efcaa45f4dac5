/*
 * Wraps a value in one of three states (success with data, error with a message and optional data,
 * or loading) so callers can branch with a when over the sealed class. Equality and hash codes
 * depend only on which state it is, never on the data or message carried.
 */
package com.obvodor.healing.healing.data

sealed class ObvoDorHealingResource<out T>(
  val data: T? = null,
  val message: String? = null,
) {

  /**
   * Success always carries data; its message stays null.
   */
  class Success<T>(data: T) : ObvoDorHealingResource<T>(data = data) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Success<*>) return false
      return true
    }

    override fun hashCode(): Int {
      return Success::class.java.hashCode()
    }
  }

  class Error<T>(message: String, data: T? = null) : ObvoDorHealingResource<T>(data, message) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Error<*>) return false
      return true
    }

    override fun hashCode(): Int {
      return Error::class.java.hashCode()
    }
  }

  class Loading<T>(data: T? = null, message: String? = null) : ObvoDorHealingResource<T>(data, message) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false
      return true
    }

    override fun hashCode(): Int {
      return Loading::class.java.hashCode()
    }
  }
}
