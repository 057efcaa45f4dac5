/*
 * Carries a moderation action's result: a status string, plus an optional data map and message.
 */
package com.obvodor.healing.chat.data.apis

data class ModerationActionApiResultStateModel (
    val status : String,
    val data : HashMap<String, Any>? = null,
    val message : String? = null
)
