/*
 * Passes SMS retriever broadcasts to one listener, which is set when the receiver is registered.
 * register stores the listener and listens for the SMS retrieved action. On Android 13 and later
 * it registers through an exported-receiver helper, and on older versions it uses the plain
 * registerReceiver call. Registration also returns the sticky intent, which may be null, and that
 * intent goes straight to the listener. unregister drops the listener first and then unregisters
 * only after a successful registration. Exceptions in both paths are caught and not rethrown.
 */
package com.obvodor.obvodor.onboarding.data

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.firebase.heartbeatinfo.ReceiverHelper
import com.obvodor.weheallib.data.broadcasts.ReceiverEventListener
import java.util.Objects

/**
 * Forwards SMS retriever broadcasts to the registered listener.
 */
class SmsRetrieverReceiver  :
    BroadcastReceiver()

{
    private var isRegistered = false
    private var receiverEventListener: ReceiverEventListener? = null
    /**
     * The intent is forwarded even when it is null. After unregister clears the listener, late
     * broadcasts go nowhere.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        receiverEventListener?.onChanged(intent)


    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    fun register(
        receiverEventListener: ReceiverEventListener,
        context: Context
    ) {

        this.receiverEventListener = receiverEventListener
        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val intent2 = ReceiverHelper.registerExportedReceiver(context, this, intentFilter)
                Objects.toString(intent2?.extras)
                isRegistered = true
                // The listener receives the sticky broadcast returned by registration, or null if
                // there was none, before any new broadcast arrives.
                this.receiverEventListener?.onChanged(intent2)
            } else {
                val intent = context.registerReceiver(this, intentFilter)
                Objects.toString(intent?.extras)
                isRegistered = true
                this.receiverEventListener?.onChanged(intent)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    fun unregister(context: Context) {
        receiverEventListener = null
        // This flag stops the code from unregistering a receiver that was never registered.
        if (isRegistered)
            try {
                context.unregisterReceiver(this)
            } catch (e: Exception) {
                e.message
            }
    }

    /**
     * Built lazily, so the filter is created on the first register call.
     */
    private val intentFilter: IntentFilter by lazy {
        IntentFilter().apply {
            addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        }
    }

    companion object {
        private const val TAG = "SmsRetrieverReceiver"
    }
}
