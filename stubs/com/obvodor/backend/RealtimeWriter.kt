// Stand-in for the app's backend (the ObvoDor services under ObvoDorURLs): the hook through which the backend
// stand-in writes into the Firebase Realtime Database, as the real backend does (incoming requests, profile details,
// handles). The lead wires it to the Realtime Database stand-in; by default nothing is written.
package com.obvodor.backend

fun interface RealtimeWriter {
    /** Sets [value] (a Map, List, String, Number, Boolean or null to remove) at [path], e.g. "userWiseChatLiveNotifications/uk1/n1". */
    fun set(path: String, value: Any?)

    companion object {
        val NONE = RealtimeWriter { _, _ -> }
    }
}

/** Decides whether a Razorpay payment for an order is genuine; the default checks the HMAC-SHA256 signature. */
fun interface PaymentVerifier {
    fun verify(razorpayOrderId: String, razorpayPaymentId: String, signature: String): Boolean
}
