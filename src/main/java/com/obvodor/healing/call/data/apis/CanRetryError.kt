/*
 * Throwable marking an upload failure the caller may retry, optional message.
 */
package com.obvodor.healing.call.data.apis

class CanRetryError(override val message: String? = null) : Throwable(message)
