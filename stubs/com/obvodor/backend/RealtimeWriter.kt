// Stand-in for the app's backend (the ObvoDor services under ObvoDorURLs): the hook through which the backend
// stand-in writes into the Firebase Realtime Database, as the real backend does (incoming requests, profile details,
// handles). By default it writes into the Realtime Database stand-in, which the app reads in the same process.
package com.obvodor.backend

fun interface RealtimeWriter {
    /** Sets [value] (a Map, List, String, Number, Boolean or null to remove) at [path], e.g. "userWiseChatLiveNotifications/uk1/n1". */
    fun set(path: String, value: Any?)

    companion object {
        val NONE = RealtimeWriter { _, _ -> }
        val DATABASE = RealtimeWriter { path, value ->
            com.google.firebase.database.FirebaseDatabase.getInstance().getReference(path).setValue(value)
        }
    }
}

/** Decides whether a Razorpay payment for an order is genuine; the default checks the HMAC-SHA256 signature. */
fun interface PaymentVerifier {
    fun verify(razorpayOrderId: String, razorpayPaymentId: String, signature: String): Boolean
}
