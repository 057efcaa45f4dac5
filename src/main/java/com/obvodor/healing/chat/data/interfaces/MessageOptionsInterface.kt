/*
 * Gives a message nullable option models and a nullable selected option.
 */
package com.obvodor.healing.chat.data.interfaces

import com.obvodor.healing.chat.data.models.options.MessageOptionModel

interface MessageOptionsInterface {
    var selectedOption: String?
    var messageOptions : ArrayList<MessageOptionModel>?
}
