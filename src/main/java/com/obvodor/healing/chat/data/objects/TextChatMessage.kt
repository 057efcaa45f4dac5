/*
 * Builds text messages in two ways: from a database snapshot, or from new content and a sender
 * key. The constructor is private, so these two factories are the only way to make one.
 */
package com.obvodor.healing.chat.data.objects

import com.google.firebase.database.DataSnapshot

class TextChatMessage private constructor() : ChatMessage() {
    lateinit var tct : String // Text of chat

    companion object {

        fun createMessageFromSnapshot(databaseSnapshot: DataSnapshot): TextChatMessage {
            val m = TextChatMessage()
            m.uid = databaseSnapshot.key!!
            m.tct = databaseSnapshot.child("tct").value?.toString() ?: ""
            m.uk = databaseSnapshot.child("uk").value.toString()
            // The stored ct goes into dt as text, while ct itself keeps the server timestamp
            // placeholder used for writes.
            m.dt = databaseSnapshot.child("ct").value?.toString()
            m.d = databaseSnapshot.child("d").value?.toString()?.toLong()
            m.r = databaseSnapshot.child("r").value?.toString()?.toLong()
            return m
        }

        // Creates a new message for this user
        fun createNewMessage(content: String, userKey: String): TextChatMessage {
            // uid is left unset here, so reading it before it is assigned throws.
            val m = TextChatMessage()
            m.tct = content
            m.uk = userKey
            return m
        }

    }

}
