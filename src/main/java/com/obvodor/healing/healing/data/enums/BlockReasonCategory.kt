/*
 * Lists the reasons a block can be filed under, gives each a readable label through toString, and
 * turns stored text back into a constant through valueOfString, where unmatched text becomes
 * MISBEHAVIOUR and serves as its label.
 */
package com.obvodor.healing.healing.data.enums

enum class BlockReasonCategory {
    SEX_CHAT,
    ABUSIVE,
    ASKING_CONTACT_NUMBER,
    FLIRTING,
    HARASSMENT,
    MISBEHAVIOUR;

    /**
     * Each enum constant is a single instance, so this text is shared by every use of MISBEHAVIOUR
     * and holds whatever the latest unmatched valueOfString call passed.
     */
    private var message: String? = null

    override fun toString(): String {
        return when (this) {
            SEX_CHAT -> "Sex Chat"
            ABUSIVE -> "Abusive"
            ASKING_CONTACT_NUMBER -> "Asking Contact Number"
            FLIRTING -> "Flirting"
            HARASSMENT -> "Harassment"
            MISBEHAVIOUR -> message ?: "Misbehaviour"

        }
    }

    companion object {
        private const val TAG = "BlockReasonCategory"
        fun getAllCategories(): List<BlockReasonCategory> {
            return values().toList()
        }

        fun valueOfString(value: String?): BlockReasonCategory {
            when (value) {
                "SEX_CHAT" -> return SEX_CHAT
                "FLIRTING" -> return FLIRTING
                "HARASSMENT" -> return HARASSMENT
                "ABUSIVE" -> return ABUSIVE
                "ASKING_CONTACT_NUMBER" -> return ASKING_CONTACT_NUMBER
            }
            return MISBEHAVIOUR.also { it.message = value }
        }
    }
}
