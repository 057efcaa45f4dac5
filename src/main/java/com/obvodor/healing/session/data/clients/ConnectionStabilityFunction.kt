/*
 * Maps a network result code to a connection stability text.
 */
package com.obvodor.healing.session.data.clients

suspend fun connectionStabilityText(networkResult: Int, connectionStabilityText: String?)
        : String? =
    when (networkResult) {
        // Only 4 replaces the text with "Call Ended"; every other value returns the passed text
        // unchanged, null included.
        4 -> {
            "Call Ended"
        }
        else -> connectionStabilityText
    }
