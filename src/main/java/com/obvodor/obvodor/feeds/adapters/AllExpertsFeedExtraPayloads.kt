/*
 * Declares two enum constants, HEALING_STATE and NOTIFY_ME_BUTTON, whose declaration order fixes
 * their ordinals.
 */
package com.obvodor.obvodor.feeds.adapters

enum class AllExpertsFeedExtraPayloads {
    HEALING_STATE,
    NOTIFY_ME_BUTTON,
}
