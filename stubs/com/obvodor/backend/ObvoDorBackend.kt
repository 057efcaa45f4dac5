// Stand-in for the app's backend (the ObvoDor REST services under ObvoDorURLs and the socket.io channel on the same
// host), run on 127.0.0.1 for tests. One port serves both: a small front relay sends connections whose first request
// is for /socket.io/ to the socket.io server and all others to the JDK HTTP server. Firebase callables are answered at
// POST <url>/callable/<name> with {"data": …} -> {"result": …}.
package com.obvodor.backend

import com.sun.net.httpserver.HttpServer
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.Executors
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Starts the JDK HTTP server, the socket.io channel and a front socket on free loopback ports. The
 * front relay reads each connection's first request line and copies bytes to the socket.io port
 * when the path begins with /socket.io, and to the HTTP port otherwise. Routes and the socket.io
 * event handler both come from BackendRoutes over one shared BackendState. The writer, verifier,
 * push sender and wait time are volatile, so a test can swap them while requests are running. Only
 * start() builds an instance, and stop() closes the front socket before the servers and the thread
 * pools.
 */
class ObvoDorBackend private constructor() {
    val state = BackendState()
    /** Where writes into the Firebase Realtime Database go (incoming requests, profile details); by default the Realtime Database stand-in the app reads. */
    @Volatile var realtimeWriter: RealtimeWriter = RealtimeWriter.DATABASE
    /** Secret with which a genuine Razorpay payment is signed: hex HMAC-SHA256 of "<razorpay_order_id>|<razorpay_payment_id>". */
    val razorpayKeySecret: String = state.newKey("rzs_")
    val razorpayKeyId: String = "rzp_local_" + state.newKey("")
    @Volatile var paymentVerifier: PaymentVerifier = PaymentVerifier { order, payment, signature -> signature == razorpaySignature(order, payment) }
    /** How a data message reaches a user's device (a request to a user who is not online). */
    @Volatile var pushSender: PushSender = PushSender.MESSAGING
    /** How long a session request waits for the other user before the backend ends it as expired, in seconds. */
    @Volatile var requestWaitSeconds = 60L
    /** Runs the backend's own timed work (a request's count-down); stops with the backend. */
    internal val timer = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "obvodor-backend-timer").apply { isDaemon = true } }

    private val loopback = InetAddress.getLoopbackAddress()
    private val http = HttpServer.create(InetSocketAddress(loopback, 0), 0)
    internal val realtime: RealtimeChannel
    private val front = ServerSocket(0, 50, loopback)
    private lateinit var relayTo: (String) -> Int
    private val pool = Executors.newCachedThreadPool { r -> Thread(r, "obvodor-backend").apply { isDaemon = true } }

    /** Base URL to put in the "obvodor.backend.url" system property, e.g. http://127.0.0.1:40123. */
    val url: String get() = "http://127.0.0.1:${front.localPort}"

    init {
        val router = Router()
        val routes = BackendRoutes(this)
        routes.register(router)
        http.createContext("/") { router.handle(it) }
        http.executor = pool
        val sioPort = ServerSocket(0, 1, loopback).use { it.localPort }
        realtime = RealtimeChannel(sioPort, routes::onAppEvent)
        relayTo = { first -> if (first.startsWith("/socket.io")) sioPort else http.address.port }
    }

    private fun startAll(): ObvoDorBackend {
        http.start()
        realtime.start()
        pool.execute { acceptLoop() }
        // The policy links the app's policy dialogs read from the Realtime Database: the addresses the app has as its defaults.
        realtimeWriter.set("appPolicyLinks", mapOf("userPolicy" to "https://www.policy-site.example/", "expertPolicy" to "https://www.expert-policy.example/"))
        return this
    }

    fun stop() {
        runCatching { front.close() }
        runCatching { realtime.stop() }
        http.stop(0)
        pool.shutdownNow()
        timer.shutdownNow()
    }

    /** The last OTP issued for [phoneNumber] (as the SMS would deliver it), or null when none is outstanding. */
    fun lastOtp(phoneNumber: String): String? = state.otps[normalizePhone(phoneNumber)]

    /** Adds an expert (listener) that the feed, search and sessions can use; returns its user key. */
    fun seedExpert(
        name: String,
        phoneNumber: String = "+91" + (9_000_000_000L + state.users.size).toString(),
        online: Boolean = true,
        availability: String = "CHAT,CALL,VIDEO_CALL",
        ratesPerMinute: Map<String, Long> = emptyMap(),
        gender: String = "FEMALE",
        expertise: String = "",
        language: String = "en",
    ): String {
        val u = state.userForPhone(normalizePhone(phoneNumber))
        u.type = "HEALER"; u.name = name; u.gender = gender; u.expertise = expertise; u.language = language
        u.availability = availability; u.rates.putAll(ratesPerMinute); u.handle = u.handle ?: name.lowercase().replace(Regex("[^a-z0-9]"), "") + u.key.takeLast(3)
        u.state = if (online) ONLINE else OFFLINE
        // a listener's wallet, for the earnings, comes with the listener's account
        u.hasWallet = true
        return u.key
    }

    /** Wallet balance of [userKey] in paise. */
    fun balanceOf(userKey: String): Long = state.users[userKey]?.balance ?: 0L

    fun razorpaySignature(razorpayOrderId: String, razorpayPaymentId: String): String {
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(razorpayKeySecret.toByteArray(), "HmacSHA256")) }
        return mac.doFinal("$razorpayOrderId|$razorpayPaymentId".toByteArray()).joinToString("") { "%02x".format(it) }
    }

    private fun acceptLoop() {
        while (!front.isClosed) {
            val client = runCatching { front.accept() }.getOrNull() ?: break
            pool.execute { relay(client) }
        }
    }

    /** Reads the request line, picks the inner server by path, then copies bytes both ways. */
    private fun relay(client: Socket): Unit = client.use {
        val input = client.getInputStream()
        val head = java.io.ByteArrayOutputStream()
        while (true) {
            val b = input.read()
            if (b < 0) return
            head.write(b)
            if (b == '\n'.code || head.size() > 8192) break
        }
        val path = head.toString(Charsets.ISO_8859_1.name()).split(' ').getOrNull(1).orEmpty()
        Socket(loopback, relayTo(path)).use { inner ->
            inner.getOutputStream().apply { write(head.toByteArray()); flush() }
            val back = pool.submit { pump(inner.getInputStream(), client.getOutputStream()); runCatching { client.shutdownOutput() }; Unit }
            pump(input, inner.getOutputStream()); runCatching { inner.shutdownOutput() }
            runCatching { back.get() }
        }
    }

    private fun pump(from: InputStream, to: OutputStream) {
        val buf = ByteArray(16 * 1024)
        try {
            while (true) {
                val n = from.read(buf)
                if (n < 0) break
                to.write(buf, 0, n); to.flush()
            }
        } catch (_: java.io.IOException) {
        }
    }

    companion object {
        /** Starts a fresh backend on a free port of 127.0.0.1; sets nothing globally. */
        @JvmStatic
        fun start(): ObvoDorBackend = ObvoDorBackend().startAll()

        /** Phone numbers are kept as +<country><number>; a bare 10-digit number is Indian. */
        fun normalizePhone(p: String): String {
            val digits = p.filter { it.isDigit() }
            return when {
                p.trim().startsWith("+") -> "+$digits"
                digits.length == 10 -> "+91$digits"
                else -> "+$digits"
            }
        }
    }
}
