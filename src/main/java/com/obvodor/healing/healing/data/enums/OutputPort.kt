/*
 * Audio output routes ranked by priority, with UNKNOWN lowest at -1.
 */
package com.obvodor.healing.healing.data.enums

enum class OutputPort(val priority:Int) {
    UNKNOWN(-1), SPEAKER(0), RECEIVER(1), WIRED_HEADSET(2), BLUETOOTH_HEADSET(3)
}
