// Stand-in for the app's backend (the ObvoDor services under ObvoDorURLs): the in-memory state and the rules the
// services apply to it (users, experts, user states and sessions, inbox, wallet, orders, queue, care, notifications).
package com.obvodor.backend

import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

internal const val OFFLINE = 0
internal const val ONLINE = 1
internal val MODES = listOf("CHAT", "CALL", "VIDEO_CALL")

class User(val key: String, var phone: String) {
    var type = "HEALEE"
    var name: String? = null
    var handle: String? = null
    var photo: String? = null
    var gender: String? = null
    var language = "en"
    var birthTs: Long? = null
    var aboutMe = ""
    var expertise = ""
    /** Modes the user offers or uses, e.g. "CHAT,CALL". */
    var availability = "CHAT,CALL,VIDEO_CALL"
    /** Charge per started minute, in rupees, per mode (experts only). */
    val rates = linkedMapOf("CHAT" to 5L, "CALL" to 10L, "VIDEO_CALL" to 15L)
    var rating = 0.0
    var feedbackCount = 0L
    var healingMillis = 0L
    var state = OFFLINE
    var sessionUID: String? = null
    /** Wallet balance in paise. */
    var balance = 0L
    var upiId: String? = null
    var referralCode: String? = null
    var referredBy: String? = null
    val blocked = mutableSetOf<String>()
    val notifyWhenOnline = mutableSetOf<String>()
    val passes = mutableListOf<String>()
    val subscriptions = mutableListOf<Map<String, Any?>>()
    var prime = false
    var inboxCategory: String? = null
    val predefinedMessages = linkedMapOf<String, Any?>()
    val isExpert get() = type == "HEALER"
}

class Session(val uid: String, val type: String, val healee: String, val healer: String, val ratePerMinute: Long, val inboxKey: String?, val createdAt: Long) {
    /** REQUESTED, ACTIVE, ENDED, CANCELLED. */
    var status = "REQUESTED"
    var startedAt: Long? = null
    var endedAt: Long? = null
    var chargedPaise = 0L
    val inSessionStates = linkedMapOf<String, Int>()
    val messages = linkedMapOf<String, MutableMap<String, Any?>>()
    val files = linkedMapOf<String, ByteArray>()
    val feedback = mutableListOf<Map<String, Any?>>()
    val reports = mutableListOf<Map<String, Any?>>()
    fun other(uk: String) = if (uk == healee) healer else healee
}

class Inbox(val key: String, val a: String, val b: String) {
    val messages = linkedMapOf<String, MutableMap<String, Any?>>()
    val savedOptions = linkedMapOf<String, Any?>()
    val nickNames = linkedMapOf<String, Map<String, Any?>>()
    /** Users who moved this inbox to their "other" feed. */
    val inOther = mutableSetOf<String>()
    var lastAt = 0L
    fun other(uk: String) = if (uk == a) b else a
}

class Order(val id: String, val receipt: String, val userKey: String, val packId: String?, val rupees: Long, val creditPaise: Long, val sessionId: String?) {
    var paid = false
}

class BackendState {
    val users = ConcurrentHashMap<String, User>()
    val userByPhone = ConcurrentHashMap<String, String>()
    val otps = ConcurrentHashMap<String, String>()
    val sessions = ConcurrentHashMap<String, Session>()
    val inboxes = ConcurrentHashMap<String, Inbox>()
    val orders = ConcurrentHashMap<String, Order>()
    val transactions = ConcurrentHashMap<String, MutableList<MutableMap<String, Any?>>>()
    val queues = ConcurrentHashMap<String, MutableList<MutableMap<String, Any?>>>()
    val careQueries = ConcurrentHashMap<String, MutableList<MutableMap<String, Any?>>>()
    val pullNotifications = ConcurrentHashMap<String, MutableList<Map<String, Any?>>>()
    val uploads = ConcurrentHashMap<String, ByteArray>()
    val deepLinks = mutableListOf<Map<String, Any?>>()
    /** Recharge packs: uid -> (title, rupees, isDefault). */
    val packs = linkedMapOf("rp50" to Triple("Rs 50", 50L, false), "rp100" to Triple("Rs 100", 100L, true), "rp200" to Triple("Rs 200", 200L, false), "rp500" to Triple("Rs 500", 500L, false))
    /** Coupons: uid -> extra credit in percent. */
    val coupons = linkedMapOf("WELCOME20" to 20L)
    /** Discount passes and subscription plans: key -> price in rupees. */
    val passes = linkedMapOf("pass7" to 49L, "pass30" to 149L)
    val plans = linkedMapOf("sub_month" to 199L)
    val primePrice = 299L

    private val seq = AtomicLong(1000)
    private val random = SecureRandom()
    var clock: () -> Long = System::currentTimeMillis

    fun newKey(prefix: String) = prefix + seq.incrementAndGet().toString(36) + Integer.toHexString(random.nextInt(0xfffff))
    fun now() = clock()

    fun user(uk: String?): User? = uk?.let { users[it] }

    fun userForPhone(phone: String): User = synchronized(this) {
        userByPhone[phone]?.let { users[it] } ?: User(newKey("u"), phone).also { users[it.key] = it; userByPhone[phone] = it.key }
    }

    fun issueOtp(phone: String): String = String.format("%06d", random.nextInt(1_000_000)).also { otps[phone] = it }

    fun checkOtp(phone: String, otp: String): Boolean = otps[phone]?.let { it == otp }?.also { if (it) otps.remove(phone) } ?: false

    fun addTransaction(uk: String, kind: String, paise: Long, description: String, extra: Map<String, Any?> = emptyMap()) {
        transactions.getOrPut(uk) { mutableListOf() }.add(0, linkedMapOf<String, Any?>("tk" to newKey("t"), "t" to kind, "amt" to paise, "ct" to now(), "dsc" to description).apply { putAll(extra) })
    }

    fun credit(u: User, paise: Long, description: String, extra: Map<String, Any?> = emptyMap()) = synchronized(u) {
        u.balance += paise; addTransaction(u.key, "CREDIT", paise, description, extra)
    }

    /** Takes [paise] off the balance; false (and no change) when the balance is short. */
    fun debit(u: User, paise: Long, description: String, extra: Map<String, Any?> = emptyMap()): Boolean = synchronized(u) {
        if (u.balance < paise) return false
        u.balance -= paise; addTransaction(u.key, "DEBIT", paise, description, extra); true
    }

    fun walletMap(u: User): Map<String, Any?> = mapOf(
        "wallet" to mapOf("bal" to u.balance, "redeem" to (u.isExpert && u.upiId != null), "iwe" to true),
        "cd" to mapOf("curId" to "INR", "curs" to "₹", "cc" to "91"),
        "pw" to mapOf("t" to if (u.balance > 0) "NOT" else "RECHARGE", "lop" to packList()),
    )

    fun packList() = packs.map { (uid, p) -> mapOf("uid" to uid, "ttl" to p.first, "amt" to p.second, "isd" to p.third) }

    fun createOrder(u: User, packId: String?, couponId: String?, sessionId: String? = null): Order? {
        val pack = packs[packId ?: packs.entries.first { it.value.third }.key] ?: return null
        val bonus = couponId?.let { coupons[it] ?: return null } ?: 0L
        val order = Order("order_" + newKey(""), newKey("rcpt_"), u.key, packId, pack.second, pack.second * (100 + bonus), sessionId)
        orders[order.id] = order
        return order
    }

    /** Credits a paid order once; false if the order is unknown, not the caller's or already paid. */
    fun completeOrder(orderId: String, uk: String?): Order? = synchronized(this) {
        val o = orders[orderId] ?: return null
        if (o.paid || (uk != null && uk != o.userKey)) return null
        o.paid = true
        credit(users.getValue(o.userKey), o.creditPaise, "Recharge", mapOf("oid" to o.id))
        o
    }

    fun getOrCreateInbox(a: String, b: String): Inbox = synchronized(inboxes) {
        inboxes.values.firstOrNull { (it.a == a && it.b == b) || (it.a == b && it.b == a) } ?: Inbox(newKey("ib"), a, b).also { inboxes[it.key] = it }
    }

    fun inboxesOf(uk: String) = inboxes.values.filter { it.a == uk || it.b == uk }.sortedByDescending { it.lastAt }

    /** Ends a session: charges the healee per started minute of the active time and pays the healer; idempotent. */
    fun endSession(s: Session, status: String): Session = synchronized(s) {
        if (s.status == "ENDED" || s.status == "CANCELLED") return s
        val end = now()
        s.endedAt = end
        val healee = users.getValue(s.healee); val healer = users.getValue(s.healer)
        val start = s.startedAt
        if (start != null) {
            s.status = "ENDED"
            val minutes = maxOf(1L, (end - start + 59_999) / 60_000)
            val due = minutes * s.ratePerMinute * 100
            val charge = minOf(due, healee.balance)
            if (charge > 0) {
                debit(healee, charge, "${s.type} session", mapOf("hsk" to s.uid, "dur" to end - start))
                credit(healer, charge, "${s.type} session earning", mapOf("hsk" to s.uid, "dur" to end - start))
            }
            s.chargedPaise = charge
            healer.healingMillis += end - start
        } else s.status = if (status == "ENDED") "CANCELLED" else status
        for (u in listOf(healee, healer)) if (u.sessionUID == s.uid) {
            u.sessionUID = null
            u.state = if (u.isExpert) ONLINE else OFFLINE
        }
        s
    }

    /** Whole minutes of talk the healee's balance pays for at [ratePerMinute]. */
    fun affordableMinutes(u: User, ratePerMinute: Long) = if (ratePerMinute <= 0) Long.MAX_VALUE else u.balance / (ratePerMinute * 100)
}
