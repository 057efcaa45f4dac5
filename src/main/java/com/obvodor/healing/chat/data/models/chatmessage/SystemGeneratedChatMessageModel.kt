/*
 * Turns a stored system-generated chat message into an immutable SystemGeneratedChatMessageModel,
 * read either from a Firebase DataSnapshot or from a plain hashmap. Both create factories read the
 * same short keys: "tct" for the text, and "ct", "d" and "r" for the creation, delivered and read
 * times. Each time is passed through ObvoDorHelpfulFunctions.covertLongTimeStampIntoTime, so the
 * model holds converted strings, not raw numbers.
 */
package com.obvodor.healing.chat.data.models.chatmessage

import com.google.firebase.database.DataSnapshot
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions

data class SystemGeneratedChatMessageModel(
    override val messageKey: String = "",
    val textInTextMessage: String = "",

    override val creationTimeStamp: String? = null,
    override val deliveredTimeStamp: String? = null,
    override val readTimeStamp: String? = null,
): ChatMessageModel(
    messageKey = messageKey,
    creationTimeStamp = creationTimeStamp
){

    companion object{
        fun create(dataSnapshot: DataSnapshot) : SystemGeneratedChatMessageModel {
            // The snapshot's own key becomes the message key, and the !! throws if the snapshot
            // has no key.
            val messageKey: String = dataSnapshot.key!!
            val textInTextMessage: String = dataSnapshot.child("tct").value?.toString() ?: ""

            // A time is kept only if its value parses as a Long: "1700" is converted, while a
            // missing child or text such as "abc" gives null instead of failing.
            val creationTimeStamp: String? = dataSnapshot.child("ct").value?.toString()?.toLongOrNull()?.let {
                ObvoDorHelpfulFunctions.covertLongTimeStampIntoTime(it)
            }

            val deliveredTimeStamp: String? = dataSnapshot.child("d").value?.toString()?.toLongOrNull()?.let {
                ObvoDorHelpfulFunctions.covertLongTimeStampIntoTime(it)
            }

            val readTimeStamp: String? = dataSnapshot.child("r").value?.toString()?.toLongOrNull()?.let {
                ObvoDorHelpfulFunctions.covertLongTimeStampIntoTime(it)
            }

            return SystemGeneratedChatMessageModel(
                messageKey,
                textInTextMessage,
                creationTimeStamp,
                deliveredTimeStamp,
                readTimeStamp
            )
        }

        /**
         * Mirrors the snapshot factory for data already unpacked into a map, where the message key
         * comes from a "key" entry instead of the node's own key.
         */
        fun create(hashmap: HashMap<String, Any>) : SystemGeneratedChatMessageModel {
            val messageKey: String = hashmap["key"].toString()
            val textInTextMessage: String = hashmap["tct"]?.toString() ?: ""

            val creationTimeStamp: String? = hashmap["ct"]?.toString()?.toLongOrNull()?.let {
                ObvoDorHelpfulFunctions.covertLongTimeStampIntoTime(it)
            }

            val deliveredTimeStamp: String? = hashmap["d"]?.toString()?.toLongOrNull()?.let {
                ObvoDorHelpfulFunctions.covertLongTimeStampIntoTime(it)
            }

            val readTimeStamp: String? = hashmap["r"]?.toString()?.toLongOrNull()?.let {
                ObvoDorHelpfulFunctions.covertLongTimeStampIntoTime(it)
            }

            return SystemGeneratedChatMessageModel(
                messageKey,
                textInTextMessage,
                creationTimeStamp,
                deliveredTimeStamp,
                readTimeStamp
            )
        }
    }

}
