// Stand-in for the app's backend (the ObvoDor services under ObvoDorURLs): the in-memory state and the rules the
// services apply to it (users, experts, user states and sessions, inbox, wallet, orders, queue, care, notifications).
package com.obvodor.backend

import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * Holds every record in memory (users, sessions, inboxes, orders and per-user lists) in concurrent
 * maps keyed by newKey, with wallet amounts in paise and pack, pass and plan prices in rupees.
 * Money moves only through credit and debit, each locked on the user, and each puts a transaction
 * map at the front of that user's list. completeOrder and endSession build on those two, and they
 * credit a paid order or an ended session at most once. The clock is a replaceable function, so
 * now(), session charges and the day boundaries in leaveDetails all follow whatever time a test
 * sets.
 */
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
    /** When the user last went offline (ms), the "Last seen" time others read; null until then. */
    var lastSeen: Long? = null
    var sessionUID: String? = null
    /** The inbox of the conversation the user's app has open: the one it last named in an inbox state change or opened. */
    var openInbox: String? = null
    /** Wallet balance in paise. */
    var balance = 0L
    /** The wallet comes with the first credit (a recharge, bonus or earning); until then the user is new to paying. */
    var hasWallet = false
    var upiId: String? = null
    /** The redeem the listener confirmed (upiId, amt in paise, ct), paid out at the month's end. */
    var redeemRequest: Map<String, Any?>? = null
    /** The listener's own coupon code (an entry of BackendState.coupons). */
    var customCoupon: String? = null
    var joinedAt = 0L
    var referralCode: String? = null
    var referredBy: String? = null
    val blocked = mutableSetOf<String>()
    val notifyWhenOnline = mutableSetOf<String>()
    val passes = mutableListOf<String>()
    val subscriptions = mutableListOf<Map<String, Any?>>()
    var prime = false
    var inboxCategory: String? = null
    val predefinedMessages = linkedMapOf<String, Any?>()
    /** An expert who has not passed the listener training is sent to it on going online. */
    var trainingDone = true
    /** An expert who has not accepted the current terms (BackendState.termsId) is asked to on going online. */
    var termsAccepted = true
    val isExpert get() = type == "HEALER"
}

class Session(val uid: String, val type: String, val healee: String, val healer: String, val ratePerMinute: Long, val inboxKey: String?, val createdAt: Long) {
    /** REQUESTED, ACTIVE, ENDED, CANCELLED. */
    var status = "REQUESTED"
    var startedAt: Long? = null
    var endedAt: Long? = null
    var chargedPaise = 0L
    /** Who asked for the session; it starts on the other's accept. */
    var requestedBy = healee
    val inSessionStates = linkedMapOf<String, Int>()
    val messages = linkedMapOf<String, MutableMap<String, Any?>>()
    val files = linkedMapOf<String, ByteArray>()
    val feedback = mutableListOf<Map<String, Any?>>()
    val reports = mutableListOf<Map<String, Any?>>()
    fun other(uk: String) = if (uk == healee) healer else healee
    /** Its type in words, as users read it: "chat", "call", "video call". */
    val typeWords get() = type.lowercase().replace('_', ' ')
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
    /** Coupons: uid -> extra credit in percent; a listener's own coupon gives [expertCouponPercent]. */
    val coupons = linkedMapOf("WELCOME20" to 20L)
    val expertCouponPercent = 10L
    /** What a referred user gets on applying a code, in paise (the app reads it per country code). */
    val referralBonusPaise = 2_500L
    /** Charge rates a listener may set, per mode: (lowest, highest) in paise per minute. */
    val rateLimits = linkedMapOf("CHAT" to (200L to 3_000L), "CALL" to (200L to 3_000L), "VIDEO_CALL" to (500L to 5_000L))
    /** Discount passes and subscription plans: key -> price in rupees. */
    val passes = linkedMapOf("pass7" to 49L, "pass30" to 149L)
    val plans = linkedMapOf("sub_month" to 199L)
    val primePrice = 299L
    /** The terms listeners accept to go online: id and text ("/n" breaks a line where the app shows it). */
    val termsId = "listener_terms_2"
    val termsText = "Updated terms for listeners:/n1. Keep every conversation private./n2. Never ask for or share phone numbers or social media./n3. Be respectful; sessions may be reviewed."
    /** The listener training (TrainingModuleModel's fields): an information page and two questions, and the right options. */
    val trainingModule = mapOf("key" to "listener_basics_1", "items" to listOf(
        mapOf("ik" to "intro", "t" to "info", "data" to mapOf("ttl" to "Welcome to listener training", "bd" to "Listen without judging, keep what you hear private and never share contact details.")),
        mapOf("ik" to "q1", "t" to "ques", "data" to mapOf("ttl" to "Question 1", "qd" to mapOf("qk" to "q1", "txt" to "A user asks for your phone number. What do you do?",
            "opts" to listOf(mapOf("ok" to "a", "txt" to "Share it"), mapOf("ok" to "b", "txt" to "Decline politely and keep talking here"))))),
        mapOf("ik" to "q2", "t" to "ques", "data" to mapOf("ttl" to "Question 2", "qd" to mapOf("qk" to "q2", "txt" to "A user feels low and wants to talk. What helps most?",
            "opts" to listOf(mapOf("ok" to "a", "txt" to "Listen and ask how they feel"), mapOf("ok" to "b", "txt" to "Tell them to cheer up"))))),
    ))
    val trainingAnswers = mapOf("q1" to "b", "q2" to "a")

    private val seq = AtomicLong(1000)
    private val random = SecureRandom()
    var clock: () -> Long = System::currentTimeMillis

    fun newKey(prefix: String) = prefix + seq.incrementAndGet().toString(36) + Integer.toHexString(random.nextInt(0xfffff))
    fun now() = clock()

    fun user(uk: String?): User? = uk?.let { users[it] }

    fun userForPhone(phone: String): User = synchronized(this) {
        userByPhone[phone]?.let { users[it] } ?: User(newKey("u"), phone).also { it.joinedAt = now(); users[it.key] = it; userByPhone[phone] = it.key }
    }

    fun issueOtp(phone: String): String = String.format("%06d", random.nextInt(1_000_000)).also { otps[phone] = it }

    fun checkOtp(phone: String, otp: String): Boolean = otps[phone]?.let { it == otp }?.also { if (it) otps.remove(phone) } ?: false

    /** A wallet transaction as WalletTransactionModel reads it: key, type t, tval in paise, ct, title and texts, currency. */
    fun addTransaction(uk: String, kind: String, paise: Long, description: String, extra: Map<String, Any?> = emptyMap()) {
        transactions.getOrPut(uk) { mutableListOf() }.add(0, linkedMapOf<String, Any?>("key" to newKey("t"), "t" to kind, "tval" to paise, "ct" to now(),
            "title" to description, "primaryTxt" to description, "currencySymbol" to "₹", "currencyCode" to "INR").apply { putAll(extra) })
    }

    fun credit(u: User, paise: Long, description: String, extra: Map<String, Any?> = emptyMap()) = synchronized(u) {
        u.balance += paise; u.hasWallet = true; addTransaction(u.key, "CREDIT", paise, description, extra)
    }

    /** Takes [paise] off the balance; false (and no change) when the balance is short. */
    fun debit(u: User, paise: Long, description: String, extra: Map<String, Any?> = emptyMap()): Boolean = synchronized(u) {
        if (u.balance < paise) return false
        u.balance -= paise; addTransaction(u.key, "DEBIT", paise, description, extra); true
    }

    fun walletMap(u: User): Map<String, Any?> = mapOf(
        "wallet" to mapOf("bal" to u.balance, "redeem" to (u.isExpert && u.balance > 0), "iwe" to u.hasWallet),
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
                val cost = "₹${java.math.BigDecimal.valueOf(charge, 2).stripTrailingZeros().toPlainString()} for $minutes min"
                // the titles a user reads: "Video call session", "Chat session earning"
                val title = s.typeWords.replaceFirstChar { it.uppercase() } + " session"
                debit(healee, charge, title, mapOf("hsk" to s.uid, "dur" to end - start, "secondaryTxt" to cost))
                credit(healer, charge, "$title earning", mapOf("hsk" to s.uid, "dur" to end - start))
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

    /**
     * A listener's month in [zone] (DetailedLeaveInfoModel's fields, amounts in paise): each day since joining, before
     * today, with less than an hour of listening is a leave, past [LEAVES_PER_MONTH] each costs a penalty; every three
     * requests left unanswered (cancelled before they started) cost one too. "tdur" is today's listening in ms.
     */
    fun leaveDetails(u: User, zone: java.time.ZoneId): Map<String, Any?> {
        val today = java.time.Instant.ofEpochMilli(now()).atZone(zone).toLocalDate()
        fun startOf(day: java.time.LocalDate) = day.atStartOfDay(zone).toInstant().toEpochMilli()
        fun listened(day: java.time.LocalDate) = sessions.values.filter { it.healer == u.key && it.startedAt != null }.sumOf { s ->
            maxOf(0L, minOf(s.endedAt ?: now(), startOf(day.plusDays(1))) - maxOf(s.startedAt!!, startOf(day)))
        }
        val monthStart = startOf(today.withDayOfMonth(1))
        val joined = java.time.Instant.ofEpochMilli(u.joinedAt).atZone(zone).toLocalDate()
        val leaves = generateSequence(maxOf(today.withDayOfMonth(1), joined)) { it.plusDays(1) }.takeWhile { it < today }.filter { listened(it) < 3_600_000L }.toList()
        val missed = sessions.values.count { it.healer == u.key && it.status == "CANCELLED" && it.startedAt == null && it.createdAt >= monthStart }
        val extra = maxOf(0, leaves.size - LEAVES_PER_MONTH)
        val todayMs = listened(today)
        return mapOf("tdur" to todayMs, "result" to mapOf(
            "tlv" to LEAVES_PER_MONTH, "lvtk" to leaves.size, "lvlf" to maxOf(0, LEAVES_PER_MONTH - leaves.size), "extlv" to extra,
            "ppel" to PENALTY_PER_EXTRA_LEAVE, "telp" to extra * PENALTY_PER_EXTRA_LEAVE,
            "tmc" to missed, "pptmc" to PENALTY_PER_3_MISSED, "tpmc" to missed / 3 * PENALTY_PER_3_MISSED,
            "tp" to extra * PENALTY_PER_EXTRA_LEAVE + missed / 3 * PENALTY_PER_3_MISSED, "curs" to "₹",
            "dwlv" to leaves.map { startOf(it) }, "p_percent" to todayMs * 100 / 3_600_000L,
            "l_duration" to "Listening Hours: ${todayMs / 3_600_000L}h ${todayMs / 60_000L % 60}m today", "s_duration" to "${todayMs / 3_600_000L} h",
            "condition" to "Listening activity less than 1 hour in a day shall be considered a leave",
        ))
    }

    private companion object {
        const val LEAVES_PER_MONTH = 4
        const val PENALTY_PER_EXTRA_LEAVE = 5_000L
        const val PENALTY_PER_3_MISSED = 1_000L
    }
}
