/*
 * Callbacks a chat message uses to pass on media and option intents and to ask for an API call for
 * a selected item.
 */
package com.obvodor.healing.chat.data.interfaces

import com.obvodor.healing.chat.data.models.media.MediaIntentModel
import com.obvodor.healing.chat.data.models.options.OptionIntentModel

interface ChatMessageIntentListener {
    fun onMediaIntent(mediaIntentModel: MediaIntentModel)

    fun onOptionIntent(optionIntentModel: OptionIntentModel)

    fun hitAPIForThisItem(messageKey: String, selectedItemId: String)
}
