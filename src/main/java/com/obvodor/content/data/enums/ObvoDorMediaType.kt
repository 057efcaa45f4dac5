/*
 * Ordinal values follow declaration order, from IMAGE at 0 to DOC at 3.
 */
package com.obvodor.content.data.enums

/**
 * The kind of media a message or item carries.
 */
enum class ObvoDorMediaType {
    IMAGE,
    VIDEO,
    AUDIO,
    DOC
}
