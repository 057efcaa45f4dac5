package com.obvodor.healing.chat.data.objects

import com.google.firebase.database.ServerValue

abstract class ChatMessage {

    lateinit var uid: String
    // The id of the message

    lateinit var uk: String
    // Key of the sender

    var dt : String? = null
    // When it was created

    var ct: Map<String, String> = ServerValue.TIMESTAMP
    // Server timestamp placeholder

    var d : Long? = null
    // When it was delivered at the other end

    var r : Long? = null
    // When this message was read
}
