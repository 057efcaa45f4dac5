/*
 * Models a sent text message that quotes an earlier one, adding the quoted message's key, text and
 * sender name to the fields of SentTextChatMessageModel. Three factories build it: one from a
 * local TextChatMessage before confirmation, one as a copy stamped with the current time after
 * sending succeeds, and one from a raw key-value map. Only the map factory sets the reaction.
 * Reply status, reply progress and user type stay at their inherited defaults in every path here.
 */
package com.obvodor.healing.chat.data.models.chatmessage

import com.obvodor.healing.chat.data.enums.ReactionOnMessage
import com.obvodor.healing.chat.data.interfaces.ReplyTextMessageModel
import com.obvodor.healing.chat.data.objects.TextChatMessage
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions

/**
 * The three quoted-message properties have no defaults, so every construction must supply them.
 * The factories pass them as named arguments after the positional timestamps.
 */
class SentTextMessageWithReplyModelModel(
    override val messageKey: String = "",
    override val textInTextMessage: String = "",
    override val creationTimeStamp: String? = null,
    override val deliveredTimeStamp: String? = null,
    override val readTimeStamp: String? = null,
    override val oldMessageKey: String,
    override val oldMessageText: String,
    override val oldMessageUserName: String
) : SentTextChatMessageModel(
    messageKey,
    textInTextMessage,
    creationTimeStamp,
    deliveredTimeStamp,
    readTimeStamp
), ReplyTextMessageModel // this class is same as text chat message with reply but this is only for sent message
{

    companion object {
        private const val TAG = "SentTextMessageWRM"

        /**
         * The declared return type is the parent model even though the subclass is constructed, so
         * a caller must cast the result to read the quoted fields. All timestamps start null.
         */
        fun createReplyTextChatMessageModelFromTextMessage(
            textMessage: TextChatMessage,
            oldMessageKey: String,
            oldTextMessage: String,
            otherUserName : String = "OtherUser"
        ): SentTextChatMessageModel {

            return SentTextMessageWithReplyModelModel(
                textMessage.uid,
                textMessage.tct,
                null,
                null,
                null,
                oldMessageText = oldTextMessage,
                oldMessageKey = oldMessageKey,
                oldMessageUserName = otherUserName
            )

        }

        /**
         * Only the constructor values and the quoted fields are copied. The reaction is not
         * carried over and restarts at null.
         */
        fun makeReplyMessageAsCreatedSuccessfully(model: SentTextMessageWithReplyModelModel): SentTextMessageWithReplyModelModel {
            return SentTextMessageWithReplyModelModel(
                model.messageKey,
                model.textInTextMessage,
                ObvoDorHelpfulFunctions.convertLongTimeStampToInAgoString(
                    ObvoDorHelpfulFunctions.convertScientificLongValueToStandardLong(
                        System.currentTimeMillis().toString()
                    )
                ),
                model.deliveredTimeStamp,
                model.readTimeStamp,
                oldMessageKey = model.oldMessageKey,
                oldMessageText=  model.oldMessageText,
                oldMessageUserName =  model.oldMessageUserName
            )
        }

        /**
         * A null oldMessageText is stored as an empty string. The sender name falls back to
         * "Anonymous" here, while the local factory uses "OtherUser".
         */
        fun create(
            hashmap: HashMap<String, Any>,
            oldMessageText : String? = null,
            otherUserName : String = "Anonymous"
        ): SentTextMessageWithReplyModelModel {

            // A missing "uid" becomes the text "null", because toString runs on the nullable
            // lookup.
            val uid = hashmap["uid"].toString()
            val textInTextMessage = hashmap["tct"]?.toString() ?: ""

            val creationTime = hashmap["ct"]?.toString()?.let {
                ObvoDorHelpfulFunctions.convertLongTimeStampToInAgoString(
                    ObvoDorHelpfulFunctions.convertScientificLongValueToStandardLong(it)
                )
            }
            val deliveredTime = hashmap["d"]?.toString()?.let {
                ObvoDorHelpfulFunctions.convertLongTimeStampToInAgoString(
                    ObvoDorHelpfulFunctions.convertScientificLongValueToStandardLong(it)
                )
            }
            val readTime = hashmap["r"]?.toString()?.let {
                ObvoDorHelpfulFunctions.convertLongTimeStampToInAgoString(
                    ObvoDorHelpfulFunctions.convertScientificLongValueToStandardLong(it)
                )
            }


            // The quoted message's key comes from "rtm", and it turns into the text "null" when
            // that entry is absent.
            val oldMessageKey = hashmap["rtm"].toString()

            val sentTextMessageWithReplyModelModel = SentTextMessageWithReplyModelModel(
                uid,
                textInTextMessage,
                creationTime,
                deliveredTime,
                readTime,
                oldMessageKey = oldMessageKey,
                oldMessageText = oldMessageText ?: "",
                oldMessageUserName = otherUserName
            )

            val reactionOnMessage = hashmap["react"]?.toString()?.let {
                ReactionOnMessage.valueOfString(it)
            }

            sentTextMessageWithReplyModelModel.reactionOnMessage = reactionOnMessage

            return sentTextMessageWithReplyModelModel
        }
    }

    // These overrides have their own backing fields that start as null, and they replace the open
    // properties of the parent model.
    override var errorInMessage: String? = null
    override var reactionOnMessage: ReactionOnMessage? = null
}
