/*
 * Builds the model for a text message the current user sent, from a database snapshot, from a raw
 * key-value map, or from a local TextChatMessage, and can copy one with a fresh creation time once
 * sending has succeeded. Each factory passes the five constructor values first and sets the
 * mutable reply, reaction and user-type fields afterwards, because the constructor does not take
 * them. The snapshot factory formats timestamps with covertLongTimeStampIntoTime. The map factory
 * and the success copy instead pass the value through convertScientificLongValueToStandardLong and
 * then convertLongTimeStampToInAgoString.
 */
package com.obvodor.healing.chat.data.models.chatmessage

import com.google.firebase.database.DataSnapshot
import com.obvodor.healing.chat.data.enums.ReactionOnMessage
import com.obvodor.healing.chat.data.enums.ReplyStatus
import com.obvodor.healing.chat.data.interfaces.ChatMessageReplyProgressModel
import com.obvodor.healing.chat.data.interfaces.MessageMediaInterface
import com.obvodor.healing.chat.data.interfaces.MessageOptionsInterface
import com.obvodor.healing.chat.data.models.media.MessageMediaModel
import com.obvodor.healing.chat.data.models.options.MessageOptionModel
import com.obvodor.healing.chat.data.objects.TextChatMessage
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions

/**
 * The class is open so that reply variants can extend it, and textInTextMessage and errorInMessage
 * are open for the same reason. The timestamps hold display strings, not raw numbers.
 */
open class SentTextChatMessageModel(
    override val messageKey: String = "",
    open val textInTextMessage: String = "",
    override val creationTimeStamp: String? = null,
    override val deliveredTimeStamp: String? = null,
    override val readTimeStamp: String? = null
) : ChatMessageModel(messageKey, creationTimeStamp, deliveredTimeStamp, readTimeStamp),
    ChatMessageReplyProgressModel, MessageMediaInterface, MessageOptionsInterface {

    open var errorInMessage: String? = null

    override var messageMediaList: java.util.ArrayList<MessageMediaModel>? = null
    override var selectedOption: String? = null
    override var messageOptions: ArrayList<MessageOptionModel>? = null
    override var reactionOnMessage: ReactionOnMessage? = null
    override var totalTimeToReplyProgress: Int = 0
    /**
     * Only the two create factories set this field; every other factory leaves it at HEALER.
     */
    var inSessionUserType = InSessionUserType.HEALER
    override var messageReplyStatus = ReplyStatus.NONE

    companion object {

        private const val TAG = "SentTextChatMessageMode"

        fun create(
            dataSnapshot: DataSnapshot,
            inSessionUserType: InSessionUserType = InSessionUserType.HEALER
        ): SentTextChatMessageModel {
            // The snapshot must have a key, because a null key throws here.
            val messageKey = dataSnapshot.key!!
            val textInTextMessage = dataSnapshot.child("tct").value?.toString() ?: ""
            val reactionOnMessage =
                dataSnapshot.child("react").value?.toString()?.let {
                    ReactionOnMessage.valueOfString(it)
                }

            // A missing or non-numeric child gives a null timestamp. For example, "ct" holding
            // "abc" fails toLongOrNull, so creationTimeStamp stays null.
            val creationTime = dataSnapshot.child("ct").value?.toString()?.toLongOrNull()?.let {
                ObvoDorHelpfulFunctions.covertLongTimeStampIntoTime(it)
            }
            val deliveredTime = dataSnapshot.child("d").value?.toString()?.toLongOrNull()?.let {
                ObvoDorHelpfulFunctions.covertLongTimeStampIntoTime(it)
            }
            val readTime = dataSnapshot.child("r").value?.toString()?.toLongOrNull()?.let {
                ObvoDorHelpfulFunctions.covertLongTimeStampIntoTime(it)
            }

            // Negative values are clamped to zero, and missing or non-integer values also give
            // zero. For example, "-5" gives 0, "30" gives 30, and "3.5" gives 0.
            val totalTimeToReplyProgress = dataSnapshot.child("trtr").value?.toString()?.toIntOrNull()?.let {
                if (it >= 0)
                    it
                else
                    0
            } ?: 0


            // The snapshot path reads the reply status from "atr". When that child is absent,
            // valueOfString receives null.
            val messageReplyStatus =
                ReplyStatus.valueOfString(dataSnapshot.child("atr").value?.toString())




            // The media list, options, selected option and error are never set here, so they stay
            // null.
            return SentTextChatMessageModel(
                messageKey,
                textInTextMessage,
                creationTime,
                deliveredTime,
                readTime
            ).apply {
                this.reactionOnMessage = reactionOnMessage
                this.inSessionUserType = inSessionUserType
                this.messageReplyStatus = messageReplyStatus
                this.totalTimeToReplyProgress = totalTimeToReplyProgress
            }


        }

        /**
         * Builds a local message that is not yet confirmed, so all three timestamps are null. The
         * key comes from uid and the text from tct.
         */
        fun createSentTextChatMessageModelFromTextMessage(
            textMessage: TextChatMessage,
            messageReplyStatus: ReplyStatus = ReplyStatus.NONE
        ): SentTextChatMessageModel {

            return SentTextChatMessageModel(
                textMessage.uid,
                textMessage.tct,
                null,
                null,
                null
            ).apply {
                this.messageReplyStatus = messageReplyStatus
            }

        }

        /**
         * The creation time becomes the current time, and the delivered time, read time and reply
         * status are carried over. Reaction, user type and reply progress are not copied, so they
         * revert to their defaults.
         */
        fun makeSentMessageAsCreatedSuccessfully(model: SentTextChatMessageModel): SentTextChatMessageModel {
            return SentTextChatMessageModel(
                model.messageKey,
                model.textInTextMessage,
                ObvoDorHelpfulFunctions.convertLongTimeStampToInAgoString(
                    ObvoDorHelpfulFunctions.convertScientificLongValueToStandardLong(
                        System.currentTimeMillis().toString()
                    )
                ),
                model.deliveredTimeStamp,
                model.readTimeStamp
            ).apply {
                this.messageReplyStatus = model.messageReplyStatus
            }
        }

        fun create(
            hashmap: HashMap<String, Any>,
            inSessionUserType: InSessionUserType = InSessionUserType.HEALER
        ): SentTextChatMessageModel {

            // A missing "uid" becomes the text "null", because toString is called on the nullable
            // lookup.
            val uid = hashmap["uid"].toString()
            val textInTextMessage = hashmap["tct"]?.toString() ?: ""
            // Unlike the snapshot path, the raw text is passed to the converters without a numeric
            // check first.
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

            val sentTextMessage = SentTextChatMessageModel(
                uid,
                textInTextMessage,
                creationTime,
                deliveredTime,
                readTime
            )

            val reactionOnMessage = hashmap["react"]?.toString()?.let {
                ReactionOnMessage.valueOfString(it)
            }


            sentTextMessage.reactionOnMessage = reactionOnMessage
            sentTextMessage.inSessionUserType = inSessionUserType


            // The map path reads the status from "sts", whereas the snapshot path reads "atr".
            val messageReplyStatus =
                ReplyStatus.valueOfString(hashmap["sts"]?.toString())

            sentTextMessage.messageReplyStatus = messageReplyStatus


            // This uses the same clamp as the snapshot path, so negative, missing or non-integer
            // values all give zero.
            val totalTimeToReplyProgress = hashmap["trtr"]?.toString()?.toIntOrNull()?.let {
                if (it >= 0)
                    it
                else
                    0
            } ?: 0


            sentTextMessage.totalTimeToReplyProgress = totalTimeToReplyProgress




            return sentTextMessage
        }
    }
}
