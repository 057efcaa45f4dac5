/*
 * Gives the base receiver a lazily built filter for Bluetooth SCO audio state updates and wired
 * headset plug broadcasts, and accepts broadcasts from other apps.
 */
package com.obvodor.healing.call.data.receivers

import android.content.Context
import android.content.IntentFilter

import com.obvodor.weheallib.data.broadcasts.ObvoDorBroadcastReceiver

class AudioDeviceStateReceiver(applicationContext: Context) : ObvoDorBroadcastReceiver(applicationContext) {

    override val listenToBroadcastsFromOtherApps: Boolean
        get() = true

    /**
     * Built on first access; every later getIntentFilter call returns the same instance.
     */
    private val deviceIntentFilter by lazy {
        IntentFilter().apply {
            addAction("android.media.ACTION_SCO_AUDIO_STATE_UPDATED")
            addAction("android.intent.action.HEADSET_PLUG")
        }
    }

    override fun getIntentFilter(): IntentFilter = deviceIntentFilter
}
