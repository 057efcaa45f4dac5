/*
 * Holds a chat message's key, three optional timestamp strings and a mutable reaction, and
 * rebuilds a message as a new instance of its concrete type. duplicate matches on the runtime
 * class. Sent and received text messages, each with a reply variant, and system-generated messages
 * are rebuilt from their constructor values. Selected mutable properties are then assigned onto
 * the new object, while any other subclass is returned unchanged.
 */
package com.obvodor.healing.chat.data.models.chatmessage

import com.obvodor.healing.chat.data.enums.ReactionOnMessage

/**
 * The timestamps default to null, so a subclass may pass only the key, as
 * HealingEventsMessageModel does.
 */
abstract class ChatMessageModel(
    open val messageKey: String,
    open val creationTimeStamp: String? = null,
    open val deliveredTimeStamp: String? = null,
    open val readTimeStamp: String? = null
) {

    /**
     * This is not a constructor parameter, so a rebuilt message starts with null unless duplicate
     * copies the reaction across, which only the text branches do.
     */
    open var reactionOnMessage: ReactionOnMessage? = null

    /**
     * The argument defaults to the receiver, so duplicate() copies this message, while passing
     * another model copies that one and ignores the receiver.
     */
    fun duplicate(chatMessageModel: ChatMessageModel = this): ChatMessageModel {

        return when (chatMessageModel) {
            is SentTextChatMessageModel -> {
                // The reply subtype is matched before the plain case, so a reply message keeps its
                // class and its oldMessageKey, oldMessageText and oldMessageUserName.
                when(chatMessageModel) {
                    is SentTextMessageWithReplyModelModel ->{
                        SentTextMessageWithReplyModelModel(
                            chatMessageModel.messageKey,
                            chatMessageModel.textInTextMessage,
                            chatMessageModel.creationTimeStamp,
                            chatMessageModel.deliveredTimeStamp,
                            chatMessageModel.readTimeStamp,
                            chatMessageModel.oldMessageKey,
                            chatMessageModel.oldMessageText,
                            chatMessageModel.oldMessageUserName
                        ).also {
                            // For the sent reply variant only the reaction and errorInMessage are
                            // reassigned, and its other mutable properties keep whatever its
                            // constructor sets.
                            it.reactionOnMessage = chatMessageModel.reactionOnMessage
                            it.errorInMessage = chatMessageModel.errorInMessage
                        }
                    }
                    else -> {
                        SentTextChatMessageModel(
                            chatMessageModel.messageKey,
                            chatMessageModel.textInTextMessage,
                            chatMessageModel.creationTimeStamp,
                            chatMessageModel.deliveredTimeStamp,
                            chatMessageModel.readTimeStamp
                        ).also {
                            // Eight mutable properties are assigned from the source after
                            // construction: error, user type, reaction, reply status and progress,
                            // media, options and the selected option.
                            it.errorInMessage = chatMessageModel.errorInMessage
                            it.inSessionUserType = chatMessageModel.inSessionUserType
                            it.reactionOnMessage = chatMessageModel.reactionOnMessage
                            it.messageReplyStatus = chatMessageModel.messageReplyStatus
                            it.totalTimeToReplyProgress = chatMessageModel.totalTimeToReplyProgress
                            it.messageMediaList = chatMessageModel.messageMediaList
                            it.messageOptions = chatMessageModel.messageOptions
                            it.selectedOption = chatMessageModel.selectedOption
                        }
                    }
                }
            }
            is ReceivedTextChatMessageModel -> {
                when(chatMessageModel) {
                    is ReceivedTextMessageWithReplyModelModel ->{
                        ReceivedTextMessageWithReplyModelModel(
                            chatMessageModel.messageKey,
                            chatMessageModel.textInTextMessage,
                            chatMessageModel.creationTimeStamp,
                            chatMessageModel.deliveredTimeStamp,
                            chatMessageModel.readTimeStamp,
                            chatMessageModel.oldMessageKey,
                            chatMessageModel.oldMessageText,
                            chatMessageModel.oldMessageUserName
                        ).also {
                            // Only the reaction is reassigned for a received reply message.
                            it.reactionOnMessage = chatMessageModel.reactionOnMessage
                        }
                    }
                    else -> {
                        ReceivedTextChatMessageModel(
                            chatMessageModel.messageKey,
                            chatMessageModel.textInTextMessage,
                            chatMessageModel.creationTimeStamp,
                            chatMessageModel.deliveredTimeStamp,
                            chatMessageModel.readTimeStamp
                        ).also {
                            // This is the same set as the plain sent branch, with
                            // isThisMessageHasUrl in place of errorInMessage.
                            it.isThisMessageHasUrl = chatMessageModel.isThisMessageHasUrl
                            it.inSessionUserType = chatMessageModel.inSessionUserType
                            it.reactionOnMessage = chatMessageModel.reactionOnMessage
                            it.messageReplyStatus = chatMessageModel.messageReplyStatus
                            it.totalTimeToReplyProgress = chatMessageModel.totalTimeToReplyProgress
                            it.messageMediaList = chatMessageModel.messageMediaList
                            it.messageOptions = chatMessageModel.messageOptions
                            it.selectedOption = chatMessageModel.selectedOption
                        }
                    }
                }
            }
            is SystemGeneratedChatMessageModel -> {
                // No mutable property is assigned here, so the copy's reactionOnMessage stays
                // null.
                SystemGeneratedChatMessageModel(
                    chatMessageModel.messageKey,
                    chatMessageModel.textInTextMessage,
                    chatMessageModel.creationTimeStamp,
                    chatMessageModel.deliveredTimeStamp,
                    chatMessageModel.readTimeStamp
                )
            }
            else -> {
                // Unmatched subclasses such as HealingEventsMessageModel come back as the same
                // object, so changing the result also changes the source.
                chatMessageModel
            }
        }
    }


}
