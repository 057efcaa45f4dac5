/*
 * Defines plain Int codes for presence, session requests, connection changes and app or service
 * lifecycle, with each group in its own numeric range so no two codes share a value.
 */
package com.obvodor.healing.userstate.data

object ObvoDorUserHealingState {
    /**
     * Presence codes run from 0 to 8, and the healee and expert codes for one activity differ by
     * one.
     */
    const val OFFLINE: Int = 0
    const val ONLINE: Int = 1
    const val BUSY_IN_CHAT_HEALEE = 2
    const val BUSY_IN_CHAT_EXPERT = 3
    const val BUSY_IN_CALL_HEALEE = 4
    const val BUSY_IN_CALL_EXPERT = 5
    const val IN_QUEUE_AS_HEALEE = 6

    const val BUSY_IN_VIDEO_CALL_HEALEE = 7
    const val BUSY_IN_VIDEO_CALL_EXPERT = 8

    /**
     * Request codes are negative, and each outgoing and incoming pair differs by one.
     */
    const val OUTGOING_CHAT_REQUEST: Int = -1
    const val INCOMING_CHAT_REQUEST: Int = -2

    const val OUTGOING_CALL_REQUEST: Int = -5
    const val INCOMING_CALL_REQUEST: Int = -4

    const val OUTGOING_VIDEO_CALL_REQUEST: Int = -7
    const val INCOMING_VIDEO_CALL_REQUEST: Int = -6

    /**
     * Connection codes sit in the 200s and transition codes in the 300s.
     */
    const val DISCONNECTED: Int = 200
    const val CONNECTED: Int = 201

    const val RECONNECTING: Int = 300
    const val CHANGING: Int = 301

    /**
     * App and service lifecycle codes run one after another from 2000 to 2012.
     */
    const val APP_OPEN_STATE: Int = 2000
    const val APP_DATA_INIT_STATE: Int = 2001
    const val APP_PAUSE_STATE: Int = 2002
    const val APP_RESUMED_STATE: Int = 2003
    const val APP_REMOVED_FORM_RECENT_STATE: Int = 2004
    const val APP_STOPPED_STATE: Int = 2005
    const val APP_IN_BUSY_SESSION_STATE: Int = 2006
    const val APP_SERVICE_STARTED_STATE: Int = 2007
    const val APP_SERVICE_DESTROYED_STATE: Int = 2008
    const val APP_SERVICE_RESTARTING_STATE: Int = 2009
    const val APP_SERVICE_STARTING_STATE: Int = 2010
    const val APP_SERVICE_STOPPING_STATE: Int = 2011
    const val APP_SERVICE_STOPPED_STATE: Int = 2012

}
