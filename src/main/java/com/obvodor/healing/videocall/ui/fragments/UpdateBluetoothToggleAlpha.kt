/*
 * Sets the Bluetooth toggle to full opacity when enabled and 30% when disabled.
 */
package com.obvodor.healing.videocall.ui.fragments

fun OngoingVideoCallSessionFragment.updateBluetoothToggleAlpha(enabled: Boolean) {
        binding.toggleBtCallOnBluetooth.alpha = if (enabled) 1.0f else 0.3f
    }
