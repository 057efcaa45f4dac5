/*
 * Holds the age bounds 13 and 80 as compile-time constants.
 */
package com.obvodor.auth.data.models

object Age {
    const val minimumAge = 13
    const val maximumAge = 80
}
