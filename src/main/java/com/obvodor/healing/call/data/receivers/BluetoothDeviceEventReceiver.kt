/*
 * Gives the base receiver a lazily built filter that matches only Bluetooth headset profile
 * connection state changes, and accepts broadcasts from other apps.
 */
package com.obvodor.healing.call.data.receivers

import android.content.Context
import android.content.IntentFilter

import com.obvodor.weheallib.data.broadcasts.ObvoDorBroadcastReceiver

class BluetoothDeviceEventReceiver(applicationContext: Context) : ObvoDorBroadcastReceiver(applicationContext) {

    override val listenToBroadcastsFromOtherApps: Boolean
        get() = true

    /**
     * Created once, then reused by every getIntentFilter call.
     */
    private val deviceIntentFilter by lazy {
        IntentFilter().apply {
            addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED")
        }
    }

    override fun getIntentFilter(): IntentFilter = deviceIntentFilter
}
