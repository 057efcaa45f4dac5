/*
 * Callback to show one chat message media item in full screen.
 */
package com.obvodor.inbox.data.interfaces

import com.obvodor.healing.chat.data.models.media.ChatMessageMedia

interface SingleMediaIntentHandler {
    fun openMediaInFullScreen(messageMediaModel: ChatMessageMedia)
}
