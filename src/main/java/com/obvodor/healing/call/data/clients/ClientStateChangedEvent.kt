/*
 * Names client and call lifecycle stages, each tagged with a distinct code from 101 to 107.
 */
package com.obvodor.healing.call.data.clients

enum class ClientStateChangedEvent(val code: Int) {
    INITIALIZED(101),
    CLIENT_FACTORY_CREATED(102),
    CLIENT_STARTED(103),
    CALL_STARTED(104),
    CALL_ENDED(105),
    CLIENT_STOPPED(106),
    HANGUP(107)
}
