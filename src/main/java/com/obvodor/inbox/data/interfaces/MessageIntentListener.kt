/*
 * Actions offered by a message intent: an API hit for a selected item, chat, call, video call,
 * media and option intents.
 */
package com.obvodor.inbox.data.interfaces

import com.obvodor.content.pendindgIntents.models.IntentModel

interface MessageIntentListener {
    fun hitAPIForThisItem(inboxKey: String,messageKey: String, selectedItemId:String)
    fun chatNow()
    fun callNow()
    fun videoCallNow()
    fun onMediaIntent(mediaIntentModel: IntentModel)
    fun onOptionIntent(optionIntentModel: IntentModel)
}
