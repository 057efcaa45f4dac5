/*
 * Models a received text chat message and builds it from either a raw hash map or a Firebase
 * DataSnapshot. Both factories read the same short keys and clamp the reply-progress value at
 * zero. Both then set the reply status, reaction, URL flag and session user type inside apply
 * after construction. They differ in timestamps: the map path passes the text through
 * convertScientificLongValueToStandardLong and convertLongTimeStampToInAgoString, while the
 * snapshot path parses a Long and uses covertLongTimeStampIntoTime. Only the map path fills media,
 * options and the selected option.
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
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions.Companion.convertLongTimeStampToInAgoString
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions.Companion.convertScientificLongValueToStandardLong
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions.Companion.covertLongTimeStampIntoTime
import java.util.Objects

/**
 * The constructor takes only the key, the text and three timestamps. Every other field is a
 * mutable property with a default that the factories set afterwards. An instance built directly
 * therefore keeps NONE reply status, the HEALEE user type and null media and options.
 */
open class ReceivedTextChatMessageModel(
    override val messageKey: String = "",
    open val textInTextMessage: String = "",
    override val creationTimeStamp: String? = null,
    override val deliveredTimeStamp: String?=null,
    override val readTimeStamp: String?=null
) : ChatMessageModel(messageKey, creationTimeStamp),
    ChatMessageReplyProgressModel, MessageMediaInterface, MessageOptionsInterface{
    companion object {
        private const val TAG = "ReceivedTextChatMessage"

        fun create(
            hashmap: HashMap<String, Any?>,
            sessionUserType: InSessionUserType = InSessionUserType.HEALEE
        ): ReceivedTextChatMessageModel {
            Objects.toString(hashmap)
            Objects.toString(sessionUserType)

            // Reply progress is parsed as Int. A missing or non-numeric "trtr" gives 0, and a
            // negative value is clamped to 0, so "-5" becomes 0 while "12" stays 12.
            val totalTimeToReplyMessage = hashmap["trtr"]?.toString()?.toIntOrNull()?.run {
                if(this<0) 0 else this
            }?:0
            // When present, the "md" and "opt" values must be lists of string-keyed maps, or the
            // cast throws. An absent key leaves the list null.
            val mediaList = (hashmap["md"] as ArrayList<*>?)?.
            run { MessageMediaModel.createList(this as ArrayList<HashMap<String, Any>>) }
            val optionList = (hashmap["opt"] as ArrayList<*>?)?.
            run { MessageOptionModel.crateFromHashmapList(this as ArrayList<HashMap<String, Any?>>) }
            val selectedOption = hashmap["sopt"]?.toString()
            // Unlike the text, a missing "uid" is not defaulted, so the key becomes the text
            // "null".
            val messageKey = hashmap["uid"].toString()
            val textMessage = hashmap["tct"]?.toString() ?: ""
            // Each timestamp stays null when its key is absent; otherwise its text goes through
            // both helper conversions.
            val creationTimeStamp = hashmap["ct"]?.toString()?.run {
                convertLongTimeStampToInAgoString(
                    convertScientificLongValueToStandardLong(this)
                )
            }
            val deliveredTimeStamp = hashmap["d"]?.toString()?.run {
                convertLongTimeStampToInAgoString(
                    convertScientificLongValueToStandardLong(this)
                )
            }
            val readTimeStamp = hashmap["r"]?.toString()?.run {
                convertLongTimeStampToInAgoString(
                    convertScientificLongValueToStandardLong(this)
                )
            }
            return ReceivedTextChatMessageModel(
                textInTextMessage = textMessage,
                messageKey = messageKey,
                creationTimeStamp = creationTimeStamp,
                deliveredTimeStamp = deliveredTimeStamp,
                readTimeStamp = readTimeStamp

            ).apply {
                // An absent "react" leaves the reaction null, whereas the reply status always goes
                // through ReplyStatus.valueOfString, even with a null argument.
                reactionOnMessage =
                    hashmap["react"]?.toString()?.run { ReactionOnMessage.valueOfString(this) }
                // toBoolean returns true only for the text "true" in any letter case, so every
                // other "hurl" value leaves the flag false.
                isThisMessageHasUrl = hashmap["hurl"]?.toString()?.toBoolean() ?: false
                inSessionUserType = sessionUserType
                messageReplyStatus =
                    ReplyStatus.valueOfString(hashmap["sts"]?.toString())
                totalTimeToReplyProgress = totalTimeToReplyMessage
                messageMediaList = mediaList
                messageOptions = optionList
                this.selectedOption = selectedOption

            }

        }

        fun create(
            dataSnapshot: DataSnapshot,
            sessionUserType: InSessionUserType = InSessionUserType.HEALEE
        ): ReceivedTextChatMessageModel {

            val totalTimeToReplyMessage =
                dataSnapshot.child("trtr").value?.toString()?.toIntOrNull()?.run {
                    if(this<0) 0 else this
                }?:0
            return ReceivedTextChatMessageModel(
                textInTextMessage = dataSnapshot.child("tct").value?.toString() ?: "",
                messageKey = dataSnapshot.key!!,
                creationTimeStamp = dataSnapshot.child("ct").value?.toString()?.toLongOrNull()
                    ?.run {
                        covertLongTimeStampIntoTime(this)
                    },
                deliveredTimeStamp = dataSnapshot.child("d").value?.toString()?.toLongOrNull()
                    ?.run {
                        covertLongTimeStampIntoTime(this)
                    },
                readTimeStamp = dataSnapshot.child("r").value?.toString()?.toLongOrNull()
                    ?.run {
                        covertLongTimeStampIntoTime(this)
                    },


                ).apply {
                isThisMessageHasUrl = dataSnapshot.child("hurl").value?.toString()?.toBoolean() ?: false
                inSessionUserType = sessionUserType
                reactionOnMessage =
                    dataSnapshot.child("react").value?.toString()?.run { ReactionOnMessage.valueOfString(this) }
                messageReplyStatus =
                    ReplyStatus.valueOfString(dataSnapshot.child("sts").value?.toString())
                totalTimeToReplyProgress = totalTimeToReplyMessage
            }

        }


    }

    var isThisMessageHasUrl = false
    override var totalTimeToReplyProgress: Int = 0
    var inSessionUserType = InSessionUserType.HEALEE

    override var messageReplyStatus: ReplyStatus = ReplyStatus.NONE
    override var reactionOnMessage: ReactionOnMessage? = null
    /**
     * These stay null unless the map factory finds the "opt", "md" and "sopt" keys.
     */
    override var messageOptions: ArrayList<MessageOptionModel>? = null
    override var messageMediaList: ArrayList<MessageMediaModel>? = null
    override var selectedOption: String? = null
}
