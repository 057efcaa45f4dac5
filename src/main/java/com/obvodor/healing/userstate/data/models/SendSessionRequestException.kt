/*
 * Closed set of ways a session request can fail, one for each blocking user state: unknown, busy,
 * changing or reconnecting. Because it is sealed, a when over these can be exhaustive, and each
 * message defaults to null.
 */
package com.obvodor.healing.userstate.data.models

sealed class SendSessionRequestException(
        message: String?
) : Exception(message) {
    class UserStateIsUnknownException(
            message: String? = null
    ) : SendSessionRequestException(message)

    class UserStateIsBusyException(
            message: String? = null
    ) : SendSessionRequestException(message)

    class UserStateIsChangingException(
            message: String? = null
    ) : SendSessionRequestException(message)

    class UserStateIsReconnectingException(
            message: String? = null
    ) : SendSessionRequestException(message)
}
