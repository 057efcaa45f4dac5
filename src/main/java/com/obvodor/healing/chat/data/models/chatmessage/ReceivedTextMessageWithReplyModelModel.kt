/*
 * Builds a received chat message that replies to an earlier message, from a raw map of short
 * string keys. The data class passes its first five fields to ReceivedTextChatMessageModel and
 * adds the reply fields required by ReplyTextMessageModel. The companion create reads the map and
 * turns each timestamp into an "ago" string. It then sets the reaction after construction, because
 * the reaction is not a constructor parameter.
 */
package com.obvodor.healing.chat.data.models.chatmessage

import com.obvodor.healing.chat.data.enums.ReactionOnMessage
import com.obvodor.healing.chat.data.interfaces.ReplyTextMessageModel
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions

data class ReceivedTextMessageWithReplyModelModel(
    override val messageKey: String = "",
    override val textInTextMessage: String = "",
    override val creationTimeStamp: String? = null,
    override val deliveredTimeStamp: String? = null,
    override val readTimeStamp: String? = null,
    override val oldMessageKey: String,
    override val oldMessageText: String,
    override val oldMessageUserName: String
) : ReceivedTextChatMessageModel(
    messageKey,
    textInTextMessage,
    creationTimeStamp,
    deliveredTimeStamp,
    readTimeStamp
), ReplyTextMessageModel {
    /**
     * Declared in the body rather than the constructor, so it is left out of the data class
     * equals, hashCode, toString and copy, and two messages differing only in reaction compare
     * equal.
     */
    override var reactionOnMessage: ReactionOnMessage? = null

    companion object {
        /**
         * Only the replied-to key comes from the map ("rtm"), while the replied-to text and author
         * name are supplied by the caller; otherUserName falls back to "You" when omitted.
         */
        fun create(
            hashmap: HashMap<String, Any?>,
            oldMessageText:String,
            otherUserName: String = "You",
        ) : ReceivedTextMessageWithReplyModelModel =
            ReceivedTextMessageWithReplyModelModel(
                hashmap["uid"].toString(),
                hashmap["tct"]?.toString() ?: "",
                hashmap["ct"]?.toString()?.let{
                    // The safe-call let keeps a missing "ct" as null instead of formatting it; the
                    // same pattern is used for "d" and "r".
                    val longCreationTimeStampLong=
                        ObvoDorHelpfulFunctions.convertScientificLongValueToStandardLong(it).toLong()
                    ObvoDorHelpfulFunctions.convertLongTimeStampToInAgoString(longCreationTimeStampLong)
                },
                hashmap["d"]?.toString()?.let{
                    val longCreationTimeStampLong=
                        ObvoDorHelpfulFunctions.convertScientificLongValueToStandardLong(it).toLong()
                    ObvoDorHelpfulFunctions.convertLongTimeStampToInAgoString(longCreationTimeStampLong)
                },
                hashmap["r"]?.toString()?.let{
                    val longCreationTimeStampLong=
                        ObvoDorHelpfulFunctions.convertScientificLongValueToStandardLong(it).toLong()
                    ObvoDorHelpfulFunctions.convertLongTimeStampToInAgoString(longCreationTimeStampLong)
                },
                hashmap["rtm"].toString(),
                oldMessageText,
                otherUserName,
            ).apply {
                // A missing "react" key leaves the reaction null; any present value is converted
                // to text and handed to ReactionOnMessage.valueOfString.
                reactionOnMessage=
                    hashmap["react"]?.toString()?.let {
                        ReactionOnMessage.valueOfString(it)
                    }
        }
    }

}
