/*
 * Holds the string action names used on Intents: two for opening and starting the main service,
 * one for replying to messages, and three for accepting, rejecting or hanging up requests.
 */
package com.obvodor.content.data.objects

object ObvoDorIntentAction {
    const val ACTION_OPEN = "com.obvodor.obvodor.ACTION_OPEN"
    const val ACTION_START_MAIN_SERVICE = "com.obvodor.obvodor.ACTION_START_MAIN_SERVICE"

    const val ACTION_REPLY_TO_MESSAGE = "com.obvodor.inbox.ACTION_REPLY_TO_MESSAGE"

    const val ACTION_ACCEPT_REQUEST = "com.obvodor.healing.ACTION_ACCEPT_REQUEST"
    const val ACTION_REJECT_REQUEST = "com.obvodor.healing.ACTION_REJECT_REQUEST"
    const val ACTION_HANGUP_REQUEST = "com.obvodor.healing.ACTION_HANGUP_REQUEST"

}
