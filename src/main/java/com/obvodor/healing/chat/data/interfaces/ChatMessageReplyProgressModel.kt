/*
 * Mutable state tracking a message's reply status and its reply-time progress.
 */
package com.obvodor.healing.chat.data.interfaces

import com.obvodor.healing.chat.data.enums.ReplyStatus

interface ChatMessageReplyProgressModel {

     var totalTimeToReplyProgress: Int
     var messageReplyStatus: ReplyStatus
}
