// Stand-in for the app's backend (the ObvoDor services under ObvoDorURLs): the hook through which the backend
// stand-in writes into the Firebase Realtime Database, as the real backend does (incoming requests, profile details,
// handles), and sends data messages through Firebase Cloud Messaging. By default it writes into the Realtime Database
// stand-in, which the app reads in the same process, and sends through the Messaging stand-in.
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

/** Sends a data message to [userKey]'s device; by default through FCM to the token the app saved at user/<uk>/fcmToken. */
fun interface PushSender {
    fun send(userKey: String, data: Map<String, String>)

    companion object {
        val MESSAGING = PushSender { userKey, data ->
            com.google.firebase.database.FirebaseDatabase.getInstance().getReference("user/$userKey/fcmToken")
                .addListenerForSingleValueEvent(object : com.google.firebase.database.ValueEventListener {
                    override fun onDataChange(snapshot: com.google.firebase.database.DataSnapshot) {
                        (snapshot.value as? String)?.let { com.google.firebase.messaging.FirebaseMessaging.send(it, data) }
                    }
                    override fun onCancelled(error: com.google.firebase.database.DatabaseError) = Unit
                })
        }
    }
}
