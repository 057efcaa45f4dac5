/*
 * Unchecked exception carrying a nullable message about a missing direction.
 */
package com.obvodor.navigator.data.directions

class DirectionNotFoundException(override val message: String?) : RuntimeException("Direction Not Found: $message")
