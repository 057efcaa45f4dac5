/*
 * Broadcast receiver whose onReceive turns the intent into a string and throws the result away, so
 * a broadcast changes no state.
 */
package com.obvodor.healing.call.data.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.util.Objects

class ObvoDorCallingBroadcast : BroadcastReceiver() {

    /**
     * Nothing in this class assigns this, so reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var incomingNumber: String

    override fun onReceive(context: Context?, intent: Intent?) {
        // This gives "null" for a null intent, and the returned string is ignored.
        Objects.toString(intent)
    }

    private val pOTSPhoneNumber = "+915550100000"

    companion object {
        private const val TAG = "ObvoDorCallingBroadcast"
    }

}
