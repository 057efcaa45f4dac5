/*
 * Models the contact modes a listener offers and converts between server strings, enum lists and a
 * display string. Parsing splits a comma list and expands BOTH into chat and call, while the list
 * extensions delegate to the companion checks.
 */
package com.obvodor.auth.data.enums

enum class Availability(val order: Int) {
    CHAT(0), CALL(1), VIDEO_CALL(2);

    /**
     * These short labels feed joinToString below, e.g. [CHAT, VIDEO_CALL] prints "Chat,VCall".
     */
    override fun toString(): String {
        return when (this) {
            CHAT -> "Chat"
            CALL -> "Call"
            VIDEO_CALL -> "VCall"
        }
    }

    companion object {
        fun allAvailabilities(): List<Availability> {
            return listOf(
                CHAT,
                CALL,
                VIDEO_CALL
            )
        }

        /**
         * Matching is exact; unknown or lowercase text falls back to CALL instead of failing.
         */
        fun valueOfString(value: String): Availability {
            return when (value) {
                "VIDEO_CALL" -> VIDEO_CALL
                "CHAT" -> CHAT
                "CALL" -> CALL
                else -> CALL
            }
        }

        fun valueOfStringAsList(value: String): List<Availability> {
            val availableOptions = arrayListOf<Availability>()
            // Example: "CHAT,BOTH" yields [CHAT, CHAT, CALL]; duplicates are kept and items are
            // not trimmed.
            value.split(",").forEach { optionString ->
                if (optionString == "BOTH") {
                    availableOptions.add(CHAT)
                    availableOptions.add(CALL)
                } else availableOptions.add(valueOfString(optionString))
            }

            return availableOptions
        }

        fun listenerAvailabilityInString(listenerAvailability: List<Availability>): String {
            // All three modes present, in any order or repeated, collapse to "All"; otherwise the
            // labels are joined, e.g. [CALL] gives "Call".
            return if (listenerAvailability.isChattingAllowed() &&
                listenerAvailability.isCallingAllowed() &&
                listenerAvailability.isVideoCallAllowed()
            ) {
                "All"
            } else {
                listenerAvailability.joinToString(",")
            }
        }

        fun isCallingAllowed(list: List<Availability>): Boolean {
            return list.contains(CALL)
        }

        fun isChattingAllowed(list: List<Availability>): Boolean {
            return list.contains(CHAT)
        }

        fun isVideoCallAllowed(list: List<Availability>): Boolean {
            return list.contains(VIDEO_CALL)
        }
    }
}


/**
 * These extensions let call sites write list.isCallingAllowed() instead of the companion form.
 */
fun List<Availability>.toObvoDorString(): String =
    Availability.listenerAvailabilityInString(this)

fun List<Availability>.isCallingAllowed(): Boolean =
    Availability.isCallingAllowed(this)
fun List<Availability>.isChattingAllowed(): Boolean =
    Availability.isChattingAllowed(this)
fun List<Availability>.isVideoCallAllowed(): Boolean =
    Availability.isVideoCallAllowed(this)
