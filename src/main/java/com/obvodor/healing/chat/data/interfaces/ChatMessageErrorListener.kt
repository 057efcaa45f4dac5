/*
 * Callback that receives the error text when a message's error is clicked.
 */
package com.obvodor.healing.chat.data.interfaces

interface ChatMessageErrorListener {

   fun onClickError(errorMessage: String)
}
