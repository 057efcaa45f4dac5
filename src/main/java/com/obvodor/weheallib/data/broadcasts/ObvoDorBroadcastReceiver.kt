/*
 * Wraps a platform broadcast receiver so that subclasses only supply an intent filter and an
 * export choice, and every intent goes to a single listener. register stores the listener,
 * registers with the matching export flag, marks the receiver as registered and at once passes the
 * intent returned by registration to the listener. onReceive then forwards each later broadcast.
 * unregister drops the listener and unregisters only after a successful register. Both calls
 * return a Result and log failures rather than throwing.
 */
package com.obvodor.weheallib.data.broadcasts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.core.content.ContextCompat

/**
 * Read the [Receiver](https://developer.android.com/guide/components/broadcasts)
 * before extending this
 * To use the broadcast receiver, call the [register] and pass it an
 * [ReceiverEventListener]. This will be invoked on every new broadcast
 * [onReceive] is called.
 * Note on [listenToBroadcastsFromOtherApps] which opts for listen to broadcast from
 * other apps or not
 */
abstract class ObvoDorBroadcastReceiver(
    private val context: Context
) : BroadcastReceiver() {

    companion object {
        private const val TAG = "ObvoDorBroadcastReceiver"
    }

    private fun log(message: String) = Log.d(TAG, message)

    private fun loge(message: String) = Log.e(TAG, message)

    abstract fun getIntentFilter() : IntentFilter

    abstract val listenToBroadcastsFromOtherApps: Boolean

    /**
     * Set only after registration succeeds. unregister checks it because the platform throws when
     * asked to unregister a receiver that is not registered.
     */
    private var isRegistered = false

    private var receiverEventListener : ReceiverEventListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        receiverEventListener?.onChanged(intent)
    }

    fun register(receiverEventListener: ReceiverEventListener): Result<Unit?> {
        log("register: called with $receiverEventListener")
        return runCatching {
            // strong reference
            this.receiverEventListener = receiverEventListener
            // Exported lets broadcasts from other apps reach this receiver. Not exported limits it
            // to its own app.
            val flag =
                if (listenToBroadcastsFromOtherApps) {
                    ContextCompat.RECEIVER_EXPORTED
                } else {
                    ContextCompat.RECEIVER_NOT_EXPORTED
                }
            val receiverIntent =
                ContextCompat.registerReceiver(
                    context,
                    this,
                    getIntentFilter(),
                    flag
                )
            isRegistered = true
            // Registration returns the current sticky broadcast that matches the filter, or null
            // when there is none, so listeners must accept null here.
            this.receiverEventListener?.onChanged(receiverIntent)
        }.onFailure {
            loge("register: listener: $receiverEventListener, params: $it")
        }
    }

    fun unregister(): Result<Unit> {
        log("unregister: called")
        return runCatching {
            if (isRegistered) {
                receiverEventListener = null
                context.unregisterReceiver(this)
                isRegistered = false
            }
        }.onFailure {
            loge("unregister: listener: $receiverEventListener, params: $it")
        }
    }
}
