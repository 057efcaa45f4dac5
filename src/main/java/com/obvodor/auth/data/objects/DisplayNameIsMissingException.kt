/*
 * Plain Exception subclass carrying a caller-supplied message, letting handlers match it by type.
 */
package com.obvodor.auth.data.objects

class DisplayNameIsMissingException(message: String) : Exception(message)
