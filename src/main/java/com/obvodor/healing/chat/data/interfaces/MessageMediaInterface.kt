/*
 * Gives a message a mutable, nullable list of attached media models.
 */
package com.obvodor.healing.chat.data.interfaces

import com.obvodor.healing.chat.data.models.media.MessageMediaModel

interface MessageMediaInterface {
    var messageMediaList : ArrayList<MessageMediaModel>?
}
