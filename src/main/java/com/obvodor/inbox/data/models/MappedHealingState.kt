/*
 * Lists the three presence states shown for healing, and toString gives each one a capitalized
 * display label.
 */
package com.obvodor.inbox.data.models

enum class MappedHealingState {
    AVAILABLE, OFFLINE, BUSY;

    override fun toString(): String {
        return when (this) {
            AVAILABLE -> "Available"
            OFFLINE -> "Offline"
            BUSY -> "Busy"
        }
    }
}
