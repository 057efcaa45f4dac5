/*
 * Base callback for a tap on a message, identified only by its key.
 */
package com.obvodor.inbox.data.interfaces

interface InboxMessageActionListener {
    fun onMessageClicked(messageKey: String)
}
