/*
 * Defaults the log tag to InboxApi when the caller passes none.
 */
package com.obvodor.inbox.data.api

import android.util.Log

/**
 * Writes this text to the debug log under the given tag.
 */
internal fun String.logThis(tag: String = "InboxApi") {
    Log.d(tag, this)
}
