/*
 * Exception for a request that is not allowed yet; any given message is prefixed directly, with no
 * separator.
 */
package com.obvodor.healing.userstate.data.repos

class UserStateNotAllowedToSendRequest(message: String? = null) :
    Exception("${message ?: ""}Sending request is not allowed at this moment. Retry after a while")
