/*
 * Holds one auto-connect candidate that create parses from a reply map. Name, image URL and key
 * come from the nested inbox map, while extra and lastSessionTime are read from the top level.
 */
package com.obvodor.inbox.autoconnect.data.models

data class AutoConnectUserDataModel(
    val userName: String,
    val userImageUrl: String?,
    val inboxKey: String,
    val lastSessionTime: String,
    val extra: HashMap<String, Any>?,
) {


    companion object {
        private const val INBOX_DATA = "inbox"
        private const val USER_NAME = "name"
        private const val EXTRA = "extra"
        private const val USER_IMAGE = "purl"
        private const val LAST_SESSION_TIME = "lastSessionTime"
        private const val INBOX_KEY = "key"

        fun create(map: Map<String, Any?>): AutoConnectUserDataModel {
            // The inbox entry is required, and a missing or non-map value throws here.
            val inboxData = map[INBOX_DATA] as Map<String, Any?>
            // A missing name or session time falls back to fixed text, while a missing image or
            // extra stays null.
            return AutoConnectUserDataModel(
                userName = inboxData[USER_NAME]?.toString() ?: "Anonymous",
                extra = map[EXTRA] as? HashMap<String, Any>,
                userImageUrl = inboxData[USER_IMAGE]?.toString(),
                lastSessionTime = map[LAST_SESSION_TIME]?.toString() ?: "Recently",
                inboxKey = inboxData[INBOX_KEY].toString()
            )
        }
    }
}
