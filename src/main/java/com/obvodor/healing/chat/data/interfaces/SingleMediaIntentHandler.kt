/*
 * Handler asked to show a single image message media item in full screen.
 */
package com.obvodor.healing.chat.data.interfaces

import com.obvodor.healing.chat.data.models.chatmessage.ImageMessageMediaModel

interface SingleMediaIntentHandler {

    fun openMediaInFullScreen(messageMediaModel: ImageMessageMediaModel)

}
