// Stand-in for the app's backend (the ObvoDor services under ObvoDorURLs): the REST endpoints, the Firebase callables
// and the APP_EVENT handlers, each answering in the shape the app's ApiImpl classes read.
package com.obvodor.backend

import java.util.Base64

/**
 * register() puts every endpoint on the Router. Each handler reads and changes the shared state
 * (users, sessions, inboxes, queues, wallets), writes session and profile data through
 * realtimeWriter, and pushes socket events through realtime. A session goes from
 * changeThisUserState (REQUESTED, with a one-second countdown that expires it), to startSession on
 * the asked user's accept (ACTIVE), to finish() (ENDED or CANCELLED), which writes the outcome to
 * healingSessions/<sk>/mtdt and tells both users. Business refusals answer 200 with an "sts" code,
 * and callables answer {"result": …}, or 401 without a caller. Rates are kept in rupees per minute
 * and sent in paise (rate × 100).
 */
@Suppress("UNCHECKED_CAST")
internal class BackendRoutes(private val b: ObvoDorBackend) {
    private val st get() = b.state
    private val rt get() = b.realtime
    private val appEvents = java.util.concurrent.CopyOnWriteArrayList<Map<String, Any?>>()

    private fun Any?.asMap(): Map<String, Any?> = (this as? Map<String, Any?>).orEmpty()
    private fun Any?.asLong(): Long? = this?.toString()?.toDoubleOrNull()?.toLong()

    /** The caller: the uid of the id token, else the first of [keys] found in the body or query. */
    private fun caller(r: Req, vararg keys: String): User? =
        keys.firstNotNullOfOrNull { r.s(it) }?.let { st.user(it) } ?: st.user(r.callerUid)

    private fun unknownUser() = fail("ERROR", "User not found")

    fun register(r: Router) {
        user(r); feed(r); userState(r); healing(r); inbox(r); wallet(r); others(r)
        r.on("POST", "/callable/{name}") { req -> callable(req.pathParams[0], req) }
        r.on("GET", "/files/{id}") { req -> st.uploads[req.pathParams[0]]?.let { Res(200, it) } ?: Res(404, mapOf("sts" to "ERROR")) }
    }

    // ---- user ----
    private fun user(r: Router) {
        r.on("GET", "/user/generateOtp") { req ->
            val phone = req.q("phoneNumber")?.takeIf { it.any(Char::isDigit) } ?: return@on fail("ERROR", "Enter a valid phone number")
            st.issueOtp(ObvoDorBackend.normalizePhone(phone))
            ok("state" to "OTP_SENT", "msg" to "OTP sent")
        }
        r.on("GET", "/user/verifyOtp") { req ->
            val phone = ObvoDorBackend.normalizePhone(req.q("phoneNumber").orEmpty())
            if (!st.checkOtp(phone, req.q("otp").orEmpty().trim())) return@on fail("ERROR", "Invalid OTP")
            val u = st.userForPhone(phone)
            ok("auth" to mapOf("token" to customToken(u)), "uk" to u.key)
        }
        r.on("GET", "/user/getUserProfile") { req ->
            val target = req.q("uk")?.let { st.user(it) } ?: req.q("whndl")?.let { h -> st.users.values.firstOrNull { it.handle == h } }
                ?: (if (req.q("uk") == null && req.q("whndl") == null) caller(req, "cauk") else null)
                ?: return@on Res(200, mapOf("sts" to "ERROR", "msg" to "User not found", "code" to 404))
            val viewer = st.user(req.q("cauk"))
            Res(200, linkedMapOf<String, Any?>("sts" to "SUCCESS", "t" to if (target.isExpert) "LISTENER" else "USER",
                "data" to detailedProfile(target, viewer), "isBlocked" to (viewer?.blocked?.contains(target.key) == true),
                "wallet" to viewer?.let { st.walletMap(it) }))
        }
        r.on("PUT", "/user/user-profile/{uk}") { req ->
            val u = st.user(req.pathParams[0]) ?: return@on unknownUser()
            if (req.callerUid != null && req.callerUid != u.key) return@on fail("NOT_ALLOWED", "Not your profile")
            req.body["preferredLanguage"]?.let { u.language = it.toString() }
            writeProfileDetails(u)
            ok("msg" to "Saved")
        }
    }

    fun customToken(u: User): String {
        fun enc(m: Map<String, Any?>) = Base64.getUrlEncoder().withoutPadding().encodeToString(Json.write(m).toByteArray())
        return enc(mapOf("alg" to "none")) + "." + enc(mapOf("uid" to u.key, "phone_number" to u.phone)) + "."
    }

    private fun writeProfileDetails(u: User) = b.realtimeWriter.set("userWiseProfileDetails/${u.key}",
        mapOf("eat" to u.expertise, "abm" to u.aboutMe, "avlblt" to u.availability, "lng" to u.language))

    /** The user summary (initializeAppData "result") and the expert card fields of the feed. */
    private fun profile(u: User): Map<String, Any?> = linkedMapOf(
        "uid" to u.key, "uk" to u.key, "t" to u.type, "pn" to u.phone, "isi" to u.isExpert, "ise" to u.isExpert, "whndl" to u.handle,
        "n" to u.name, "puri" to u.photo, "g" to u.gender, "prefLang2" to u.language, "language" to u.language, "tsob" to u.birthTs,
        "ibl" to false, "abm" to u.aboutMe, "eat" to u.expertise, "avlblt" to u.availability, "sts" to u.state,
        "sr" to u.rating, "fc" to u.feedbackCount, "hrs" to u.healingMillis, "sp" to chargeRates(u), "ro" to u.rates.toMap(),
        "iau" to true, "snb" to (u.state != ONLINE), "prflng" to u.language,
    )

    /**
     * The profile screen's data (DetailedUserModel): rates in paise per minute, "srtc" the feedback counts from five stars
     * down to one, and per session button "sb" offered, "atr" the viewer's balance pays a minute, "mta" the ms it pays.
     */
    private fun detailedProfile(u: User, viewer: User?): Map<String, Any?> {
        val stars = st.sessions.values.filter { it.healer == u.key }.mapNotNull { it.feedback.firstOrNull()?.get("sr").asLong() }
        fun button(mode: String) = (u.rates[mode] ?: 0L).let { rate ->
            val minutes = viewer?.let { st.affordableMinutes(it, rate) }?.coerceAtMost(Long.MAX_VALUE / 60_000) ?: 0L
            mapOf("sb" to (mode in u.availability.split(',')), "atr" to (minutes >= 1 && viewer?.blocked?.contains(u.key) != true), "mta" to minutes * 60_000, "pmhr" to rate * 100)
        }
        return linkedMapOf(
            "uid" to u.key, "n" to u.name, "whndl" to u.handle, "puri" to u.photo, "sts" to u.state, "g" to u.gender, "lng" to u.language,
            "tsob" to u.birthTs, "abm" to u.aboutMe, "eat" to u.expertise.split(',').filter { it.isNotEmpty() }.associateWith { it },
            "sr" to u.rating.takeIf { u.feedbackCount > 0 }, "fc" to u.feedbackCount, "hrs" to u.healingMillis,
            "srtc" to (5 downTo 1).map { n -> stars.count { it == n.toLong() }.toLong() },
            "pmhr" to (u.rates["CHAT"] ?: 0L) * 100, "opmhr" to (u.rates["CHAT"] ?: 0L) * 100, "curs" to "\u20b9",
            "sp" to chargeRates(u),
            "snb" to (u.state != ONLINE), "iau" to (viewer?.key == u.key),
            "call" to button("CALL"), "chat" to button("CHAT"), "vcall" to button("VIDEO_CALL"),
        )
    }

    /** Charge rates in paise per minute as SpendingDetailsModel reads them: "ct" chat, "cl" call, "vcl" video call. */
    private fun chargeRates(u: User) = mapOf("ct" to u.rates["CHAT"], "cl" to u.rates["CALL"], "vcl" to u.rates["VIDEO_CALL"]).mapValues { (_, v) -> (v ?: 0L) * 100 }
    /** EarningDetailsModel: what listener [u] earns a minute in each mode, as the connect-back and Connect now sheets show it. */
    private fun earningRates(u: User) = mapOf("ct" to "CHAT", "cl" to "CALL", "vcl" to "VIDEO_CALL").mapValues { (_, m) -> "\u20b9${u.rates[m]}/min" }

    private fun expertList(viewer: User?, filter: (User) -> Boolean = { true }) = st.users.values
        .filter { it.isExpert && it.key != viewer?.key && viewer?.blocked?.contains(it.key) != true && filter(it) }
        .sortedWith(compareByDescending<User> { it.state == ONLINE }.thenBy { it.name.orEmpty() })

    /** Pages a key-sorted list after [lrk]; answers (page, next lrk, ended). */
    private fun <T> page(items: List<T>, lrk: String?, size: Int, key: (T) -> String): Triple<List<T>, String?, Boolean> {
        val from = lrk?.let { k -> items.indexOfFirst { key(it) == k } + 1 } ?: 0
        val pageItems = items.drop(from).take(size)
        return Triple(pageItems, pageItems.lastOrNull()?.let(key), from + size >= items.size)
    }

    private fun feedAnswer(items: List<User>, lrk: String?) = page(items, lrk, 20) { it.key }.let { (p, next, ended) ->
        ok("result" to p.map { mapOf("t" to "EXPERT_PROFILE", "data" to profile(it)) }, "isFeedEnded" to ended, "lrk" to next, "forceRefresh" to false)
    }

    // ---- expert-feed, search ----
    private fun feed(r: Router) {
        r.on("POST", "/expert-feed/initializeAppData") { req ->
            val u = caller(req, "cauk") ?: return@on unknownUser()
            req.body["up"].asMap()["lng"]?.let { u.language = it.toString() }
            // The app data the app reads from the Realtime Database: the referral amounts per country code.
            b.realtimeWriter.set("countryCodeWiseReferralAmount/91", mapOf("ramt" to st.referralBonusPaise, "piamt" to 0L))
            // "ro" (the listener's charge rates) and "rlo" (the rates it may set) in paise per minute.
            ok(
                "result" to profile(u),
                "sd" to mapOf("er" to null, "iscc" to false, "cModes" to emptyList<String>(), "sp" to chargeRates(u), "streak2" to null,
                    "ro" to chargeRates(u),
                    "rlo" to st.rateLimits.mapValues { (_, l) -> mapOf("minimumBalance" to l.first, "maximumBalance" to l.second) }),
                "websiteUrls" to emptyMap<String, Any?>(),
                "config" to mapOf("showSearchButton" to true, "showCouponButton" to true, "dynamicCharges" to true),
            )
        }
        r.on("GET", "/expert-feed/getAllExpertFeed") { req ->
            val cat = req.q("category")?.takeIf { it.isNotEmpty() && it != "null" && it != "ALL" }
            feedAnswer(expertList(st.user(req.q("currentAppUserKey"))) { cat == null || it.expertise.split(',').contains(cat) }, req.q("lrk"))
        }
        r.on("POST", "/expert-feed/getRecentlyContactedUser") { req ->
            val me = caller(req) ?: return@on unknownUser()
            ok("result" to st.inboxesOf(me.key).mapNotNull { st.user(it.other(me.key)) }.map { profile(it) + ("ik" to st.getOrCreateInbox(me.key, it.key).key) })
        }
        r.on("POST", "/expert-feed/blockThisExpert") { req ->
            val me = caller(req, "currentAppUserKey") ?: return@on unknownUser()
            val expert = st.user(req.s("expertKey")) ?: return@on fail("ERROR", "Expert not found")
            me.blocked += expert.key
            ok("msg" to "Blocked")
        }
        r.on("GET", "/search-engine/search") { req ->
            val q = req.q("q").orEmpty().lowercase()
            // Languages are kept as codes ("hi,en"); a search matches their English names too.
            fun languages(u: User) = u.language.split(',').joinToString(" ") { it + " " + java.util.Locale(it.trim()).getDisplayLanguage(java.util.Locale.ENGLISH) }
            feedAnswer(expertList(st.user(req.q("uk"))) { (it.name.orEmpty() + " " + it.handle + " " + it.expertise + " " + it.aboutMe + " " + languages(it)).lowercase().contains(q) }, req.q("lrk"))
        }
        r.on("GET", "/search-engine/findMyHealer") { req ->
            val cats = req.q("eat")?.split('_')?.filter { it.isNotEmpty() }.orEmpty()
            val g = req.q("g")?.takeIf { it.isNotEmpty() }
            feedAnswer(expertList(st.user(req.q("uk"))) { e -> (g == null || e.gender == g) && (cats.isEmpty() || cats.any { it in e.expertise.split(',') }) }, req.q("lrk"))
        }
        r.on("GET", "/search-engine/getSearchHomePage") { req ->
            val experts = expertList(st.user(req.q("uk")))
            ok("data" to mapOf("ol" to experts.filter { it.state == ONLINE }.mapNotNull { it.photo }, "tq" to experts.flatMap { it.expertise.split(',') }.filter { it.isNotEmpty() }.distinct()))
        }
    }

    // ---- userstate: the session state machine ----
    private val requestStates = mapOf(-1 to "CHAT", -5 to "CALL", -7 to "VIDEO_CALL")
    private val incomingState = mapOf("CHAT" to -2, "CALL" to -4, "VIDEO_CALL" to -6)
    private val busyState = mapOf("CHAT" to (2 to 3), "CALL" to (4 to 5), "VIDEO_CALL" to (7 to 8))
    /** In-session states of a user (heSts/hrSts) as the apps send and read them. */
    private val REQUEST_TO_JOIN = -1; private val CANCELLED = -2; private val EXPIRED = -3; private val EXITED = 4
    private val LEFT = setOf(CANCELLED, EXPIRED, EXITED)
    /** Minutes of balance at the start of a session under which the healee is warned and offered a recharge. */
    private val LOW_BALANCE_MINUTES = 2L
    /** The time a request has left to wait for the other user, as the requesting screen shows it (mm:ss). */
    private fun waitText(seconds: Long) = "%02d:%02d".format(seconds / 60, seconds % 60)

    private fun stateAnswer(u: User, sts: String = "SUCCESS", msg: String? = null, vararg more: Pair<String, Any?>) =
        Res(200, linkedMapOf("sts" to sts, "msg" to msg, "state" to u.state, "avlblt" to u.availability, *more))

    private fun sessionMap(s: Session, forUser: String) = linkedMapOf<String, Any?>(
        "sessionUID" to s.uid, "type" to s.type, "ira" to (forUser == s.healee), "token" to emptyMap<String, Any?>(),
        "hrk" to s.healer, "hek" to s.healee, "ik" to s.inboxKey, "sts" to s.status, "rate" to s.ratePerMinute)

    /**
     * Tells [u]'s state, as InboxUserStateUiState reads it (sp.s: "val" an InboxUserState code and "ext"; up.uk: [u]), to
     * the other user of each of [inboxes] who has that conversation open: online as ONLINE_AVAILABLE (3) with his modes
     * from a listener, else ONLINE (1); offline (0) with the last-seen time "lt"; else busy (6); typing (7) in it as
     * AVAILABLE_TYPING (4) from a listener online, else TYPING (5), and its stop (8) as ONLINE_AVAILABLE, else ONLINE.
     */
    private fun tellState(u: User, inboxes: List<Inbox> = st.inboxesOf(u.key), typing: Int? = null) {
        val available = u.isExpert && u.state == ONLINE
        val code = when {
            typing == 7 -> if (available) 4 else 5
            typing == 8 || u.state == ONLINE -> if (available) 3 else 1
            u.state == OFFLINE -> 0
            else -> 6
        }
        for (ib in inboxes) st.user(ib.other(u.key))?.takeIf { it.openInbox == ib.key }?.let { other ->
            rt.event(other.key, "inbox~userState", "STATE_CHANGED", mapOf("sp" to mapOf("s" to mapOf("val" to code,
                "ext" to mapOf("ik" to ib.key, "avlblt" to u.availability, "lt" to u.lastSeen)), "ct" to st.now()), "up" to mapOf("uk" to u.key)))
        }
    }

    private fun userState(r: Router) {
        val base = "/userstate"
        r.on("POST", "$base/makeThisUserStateAsOnline") { req ->
            val u = caller(req, "userKey") ?: return@on unknownUser()
            // a request already waiting for this user (made as they came back online) stays for them to answer
            if (u.sessionUID?.let { st.sessions[it] }?.status == "ACTIVE") return@on stateAnswer(u, "NOT_ALLOWED", "Finish the current session first")
            goOnlineRefusal(u, req)?.let { return@on it }
            st.queues[u.key]?.firstOrNull()?.let { w -> return@on stateAnswer(u, "NOT_ALLOWED", "Users are waiting for you", "t" to "WQ", "data" to waiting(w)) }
            req.s("avlblt")?.takeIf { it.isNotEmpty() }?.let { u.availability = it }
            u.state = ONLINE; tellState(u)
            if (u.isExpert) {
                u.notifyWhenOnline.forEach { follower -> notifyPull(follower, "${u.name ?: "Your listener"} is online", "Tap to see their profile and connect", mapOf("t" to "VIEW_USER", "uk" to u.key)) }
                u.notifyWhenOnline.clear()
            }
            stateAnswer(u)
        }
        r.on("POST", "$base/makeThisUserStateAsOffline") { req ->
            val u = caller(req, "userKey") ?: return@on unknownUser()
            req.s("avlblt")?.takeIf { it.isNotEmpty() }?.let { u.availability = it }
            u.sessionUID?.let { st.sessions[it] }?.let { if (it.status == "REQUESTED") finish(it, "CANCELLED", u.key) }
            u.state = OFFLINE; u.lastSeen = st.now(); tellState(u)
            stateAnswer(u)
        }
        r.on("POST", "$base/changeThisUserState") { req -> requestSession(req) }
        for ((name, mode) in listOf("Chat" to "CHAT", "Call" to "CALL", "VideoCall" to "VIDEO_CALL")) {
            r.on("POST", "$base/makeThisUserStateAsIncoming${name}Request") { req ->
                val u = caller(req, "userKey") ?: return@on unknownUser()
                val s = st.sessions[req.s("sessionUID")] ?: return@on stateAnswer(u, "ERROR", "No such session")
                if (u.key != s.healer && u.key != s.healee) return@on stateAnswer(u, "NOT_ALLOWED", "Not your session")
                if (s.status != "REQUESTED") return@on stateAnswer(u, "USER_NOT_AVAILABLE", "The request has ended")
                u.state = incomingState.getValue(mode); u.sessionUID = s.uid
                stateAnswer(u, "SUCCESS", null, "session" to sessionMap(s, u.key))
            }
            for (role in listOf("Healer", "Healee")) r.on("POST", "$base/makeThisUserStateAsBusyIn$name$role") { req ->
                val u = caller(req, "userKey") ?: return@on unknownUser()
                val s = st.sessions[req.s("sessionUID")] ?: return@on stateAnswer(u, "ERROR", "No such session")
                if (u.key != s.healer && u.key != s.healee) return@on stateAnswer(u, "NOT_ALLOWED", "Not your session")
                if (s.status != "REQUESTED" && s.status != "ACTIVE") return@on stateAnswer(u, "USER_NOT_AVAILABLE", "The session has ended")
                // a chat starts on the accept of the one asked; a call or video call on their in-session accept, sent once
                // their call's connection is ready
                if (u.key != s.requestedBy && s.type == "CHAT") startSession(s)
                u.state = busyState.getValue(s.type).let { if (u.key == s.healee) it.first else it.second }
                stateAnswer(u, "SUCCESS", null, "session" to sessionMap(s, u.key))
            }
        }
        r.on("GET", "$base/getUserStateSnap") { req ->
            val u = st.user(req.q("uk")) ?: return@on unknownUser()
            stateAnswer(u, "SUCCESS", null, "data" to mapOf("sts" to u.state, "sessionUID" to u.sessionUID))
        }
        r.on("POST", "$base/notifyWhenExpertIsOnline") { req ->
            val me = caller(req, "cauk") ?: return@on unknownUser()
            val expert = st.user(req.s("uk"))?.takeIf { it.isExpert } ?: return@on fail("ERROR", "Expert not found")
            expert.notifyWhenOnline += me.key
            ok("msg" to "We will notify you when ${expert.name ?: "the expert"} is online")
        }
    }

    /**
     * An expert goes online once they accept the current terms ("pa", else "PNA" with the terms) and pass the training
     * ("training" {key, answers}, else TRAINING_MODULE_ACTIVE with the module; wrong answers: TRAINING_MODULE_RETRY).
     */
    private fun goOnlineRefusal(u: User, req: Req): Res? {
        if (!u.isExpert) return null
        if (!u.termsAccepted) {
            if (req.s("pa") != st.termsId) return stateAnswer(u, "NOT_ALLOWED", "Accept the updated terms to go online", "t" to "PNA", "data" to mapOf("pid" to st.termsId, "pdsc" to st.termsText))
            u.termsAccepted = true
        }
        if (!u.trainingDone) {
            val training = req.body["training"].asMap()
            if (training["key"] != st.trainingModule["key"]) return stateAnswer(u, "NOT_ALLOWED", "Complete your training to go online", "t" to "TRAINING_MODULE_ACTIVE", "data" to st.trainingModule)
            val answers = training["answers"].asMap()
            val right = st.trainingAnswers.count { (q, option) -> answers[q]?.toString() == option }
            if (right < st.trainingAnswers.size) return stateAnswer(u, "NOT_ALLOWED", "$right of ${st.trainingAnswers.size} answers are right. Read the training again and retry.", "t" to "TRAINING_MODULE_RETRY", "data" to st.trainingModule)
            u.trainingDone = true
        }
        return null
    }

    /**
     * changeThisUserState: an outgoing request. A healee asks a healer (nsp.hrk), a healer asks the other user of an inbox
     * (nsp.ik), or a user connects back with the other user of a session that ended (nsp.hsk).
     */
    private fun requestSession(req: Req): Res {
        val nsp = req.body["nsp"].asMap()
        val me = st.user(req.body["up"].asMap()["uk"]?.toString()) ?: caller(req) ?: return unknownUser()
        val mode = requestStates[nsp["sts"].asLong()?.toInt()] ?: return stateAnswer(me, "ERROR", "Unknown state ${nsp["sts"]}")
        if (me.sessionUID != null) return stateAnswer(me, "NOT_ALLOWED", "You are already in a session")
        val other = nsp["hrk"]?.let { st.user(it.toString()) }
            ?: nsp["ik"]?.let { ik -> st.inboxes[ik.toString()]?.other(me.key) }?.let { st.user(it) }
            ?: nsp["hsk"]?.let { hsk -> st.sessions[hsk.toString()]?.other(me.key) }?.let { st.user(it) }
            // a listener's request from their wait list names no one: it goes to the healee at its head
            ?: st.queues[me.key]?.firstOrNull()?.let { st.user(it["uk"]?.toString()) }
            ?: return stateAnswer(me, "USER_NOT_AVAILABLE", "User not found")
        val (healee, healer) = if (other.isExpert && !me.isExpert) me to other else if (me.isExpert) other to me else return stateAnswer(me, "NOT_ALLOWED", "Not an expert")
        if (healee.key in healer.blocked || healer.key in healee.blocked) return stateAnswer(me, "BLOCKED", "This user is blocked")
        if (other == healer && mode !in healer.availability.split(',')) return stateAnswer(me, "AVAILABILITY_NOT_AVAILABLE", "$mode is not available")
        if (other.state != ONLINE && !(other == healee)) return stateAnswer(me, "LISTENER_NOT_AVAILABLE", "${other.name ?: "The listener"} is busy or offline", "state" to other.state)
        if (other.sessionUID != null) return stateAnswer(me, "USER_NOT_AVAILABLE", "${other.name ?: "The user"} is busy")
        val rate = healer.rates[mode] ?: 0L
        if (st.affordableMinutes(healee, rate) < 1) return stateAnswer(me, "INSUFFICIENT_HEALEE_BALANCE", "Recharge to talk", "data" to mapOf("bal" to healee.balance, "rate" to rate))
        val s = Session(st.newKey("hs"), mode, healee.key, healer.key, rate, nsp["ik"]?.toString() ?: st.getOrCreateInbox(healee.key, healer.key).key, st.now())
        s.requestedBy = me.key
        st.sessions[s.uid] = s
        st.queues[healer.key]?.removeIf { it["uk"] == healee.key }
        me.state = nsp["sts"].asLong()!!.toInt(); me.sessionUID = s.uid
        other.sessionUID = s.uid
        val requestType = "INCOMING_${mode}_REQUEST"
        val wait = b.requestWaitSeconds
        writeMetadata(s, "heUID" to s.healee, "hrUID" to s.healer, "hsSts" to "REQUESTED", "heSts" to REQUEST_TO_JOIN, "hrSts" to REQUEST_TO_JOIN, "tltex" to waitText(wait))
        countDown(s, s.createdAt + wait * 1000)
        val pending = mapOf("t" to requestType, "uk" to me.key, "un" to me.name, "nn" to me.name, "as" to if (other == healer) "HEALER" else "HEALEE",
            "sessionUID" to s.uid, "type" to mode, "inboxUID" to s.inboxKey, "ira" to false, "uimg" to me.photo)
        // "pi" is one pending intent, as JSON text: the app reads the child's value as a string into a JSONObject
        val live = pending + mapOf("cid" to "incoming_request", "title" to "${me.name ?: "Someone"} wants to ${s.typeWords}", "body" to "Tap to answer", "ct" to st.now(), "pi" to Json.write(pending))
        b.realtimeWriter.set("userWiseChatLiveNotifications/${other.key}/${st.newKey("n")}", live)
        // the app listens to its live requests only while online: a user who is not is sent the request as a data message
        if (other.state != ONLINE) b.pushSender.send(other.key, live.filterValues { it != null }.mapValues { (_, v) -> v.toString() })
        return stateAnswer(me, "SUCCESS", null, "session" to sessionMap(s, me.key))
    }

    /** While [s] is requested, counts its time to wait (tltex) down each second; at [endsAt] the backend ends it as expired. */
    private fun countDown(s: Session, endsAt: Long) {
        b.timer.schedule(Runnable {
            synchronized(s) {
                if (s.status != "REQUESTED") return@Runnable
                val left = (endsAt - st.now() + 999) / 1000
                if (left <= 0) finish(s, "CANCELLED", null) else { writeMetadata(s, "tltex" to waitText(left)); countDown(s, endsAt) }
            }
        }, 1, java.util.concurrent.TimeUnit.SECONDS)
    }

    private fun startSession(s: Session): Unit = synchronized(s) {
        if (s.status != "REQUESTED") return
        s.status = "ACTIVE"; s.startedAt = st.now()
        st.user(s.healer)?.let { it.state = busyState.getValue(s.type).second; it.sessionUID = s.uid; tellState(it) }
        st.user(s.healee)?.let { it.state = busyState.getValue(s.type).first; it.sessionUID = s.uid; tellState(it) }
        writeMetadata(s, "hsSts" to "ONGOING")
        // the healer's greeting suggestions: the greeting they saved, else a plain one
        val greeting = st.user(s.healer)?.predefinedMessages?.get("wm")?.toString() ?: "Hello, I am here to listen. How are you feeling today?"
        b.realtimeWriter.set("healingSessionAssistant/${s.uid}/${s.healer}/${st.newKey("g")}", mapOf("ttl" to "Greeting", "txt" to greeting))
        writeTimeLeft(s)
    }

    /**
     * A balance that pays for only a few more minutes of [s]: the healee is warned with the time left and offered a
     * recharge; once it pays for more (a recharge in the session), neither.
     */
    private fun writeTimeLeft(s: Session) {
        val used = (st.now() - (s.startedAt ?: st.now())) / 60_000
        val minutes = (st.user(s.healee)?.let { st.affordableMinutes(it, s.ratePerMinute) } ?: 0) - used
        if (minutes <= LOW_BALANCE_MINUTES) writeMetadata(s, "sro" to true, "tlten" to "%02d:00".format(maxOf(0, minutes)))
        else writeMetadata(s, "sro" to null, "tlten" to null)
    }

    /** The session's state as the apps read it: healingSessions/<sk>/mtdt (hsSts, heSts/hrSts, heUID/hrUID, sro, tlten). */
    private fun writeMetadata(s: Session, vararg values: Pair<String, Any?>) =
        values.forEach { (key, value) -> b.realtimeWriter.set("healingSessions/${s.uid}/mtdt/$key", value) }

    /** Records a user's in-session state and writes it; a user who has left (cancelled, expired, exited) stays left. */
    private fun setInSessionState(s: Session, uk: String, value: Int): Unit = synchronized(s) {
        if (s.inSessionStates[uk] in LEFT) return
        s.inSessionStates[uk] = value
        writeMetadata(s, (if (uk == s.healee) "heSts" else "hrSts") to value)
    }

    /** Ends or cancels [s] for [by] (null: the backend ends it); both users are told through the session's metadata. */
    private fun finish(s: Session, status: String, by: String?) {
        val wasRequested = s.status == "REQUESTED"
        st.endSession(s, status)
        val role = if (by == s.healee) "HEALEE" else "HEALER"
        writeMetadata(s, "hsSts" to when {
            s.status == "CANCELLED" -> if (by == null) "EXPIRED" else "CANCELLED_BY_$role"
            by == null -> "COMPLETED"
            else -> "ENDED_BY_$role"
        })
        // an ended session or a request withdrawn by its sender leaves the one who ended or withdrew it (the other leaves
        // on their own); a request refused by the one asked, or ended by the backend (expired), leaves both, the one who
        // refused it first
        for (uk in listOf(s.healee, s.healer).sortedBy { it != by }) if (by == null || uk == by || (s.status == "CANCELLED" && by != s.requestedBy))
            setInSessionState(s, uk, if (s.status != "CANCELLED") EXITED else if (by == null) EXPIRED else CANCELLED)
        // a request left unanswered (expired, or withdrawn by its sender) is missed by the one asked; one they refused is not
        if (wasRequested && by != s.other(s.requestedBy))
            notifyPull(s.other(s.requestedBy), st.user(s.requestedBy)?.name ?: "A user", "Missed ${s.typeWords} request. Tap to see their profile", mapOf("t" to "VIEW_USER", "uk" to s.requestedBy))
        for (uk in listOf(s.healee, s.healer)) st.user(uk)?.let { u ->
            rt.state(uk, "wallet~event", "WALLET_INFO", st.walletMap(u))
            if (s.chargedPaise > 0) rt.event(uk, "wallet~event", if (uk == s.healee) "DEBIT" else "CREDIT", mapOf("amt" to s.chargedPaise, "hsk" to s.uid))
            tellState(u)
        }
    }

    // each pulled notification's own tray key
    private val pullKeys = java.util.concurrent.atomic.AtomicInteger()

    private fun notifyPull(uk: String, title: String, body: String, pi: Map<String, Any?>) {
        st.pullNotifications.getOrPut(uk) { java.util.concurrent.CopyOnWriteArrayList() }.add(mapOf("key" to pullKeys.incrementAndGet(), "cid" to "general", "title" to title, "body" to body,
            "style" to mapOf("t" to "normal"), "ct" to st.now(), "pi" to pi))
    }

    // ---- healing ----
    private fun healing(r: Router) {
        val states = mapOf("Online" to 1, "Typing" to 2, "IWillBeBack" to 3, "Exited" to 4, "Accepted" to 0, "Cancelled" to -2)
        for ((name, value) in states) r.on("POST", "/healing/makeThisUserStateAs$name") { req ->
            val s = st.sessions[req.s("healingSessionID")] ?: return@on fail("ERROR", "No such session")
            val uk = req.s("userUid") ?: req.callerUid ?: return@on unknownUser()
            if (uk != s.healee && uk != s.healer) return@on fail("NOT_ALLOWED", "Not your session")
            val over = s.status == "ENDED" || s.status == "CANCELLED"
            // after the end each user still leaves it on their own (exit, or the cancel the other's cancel asks for)
            if (over && name != "Exited" && name != "Cancelled") return@on fail("NOT_ALLOWED", "The session has ended")
            // the requester's accept is their joining the session they asked for: recorded, the session starts with the
            // accept of the one asked (the listener, or the healee a listener dialed)
            when (name) {
                "Accepted" -> { if (uk != s.requestedBy) startSession(s); setInSessionState(s, uk, value) }
                "Exited", "Cancelled" -> if (over) setInSessionState(s, uk, value) else finish(s, if (name == "Exited") "ENDED" else "CANCELLED", uk)
                else -> setInSessionState(s, uk, value)
            }
            val data = linkedMapOf<String, Any?>("healingSessionID" to s.uid, "userUid" to uk, "sts" to value, "ss" to s.status).apply { putAll(req.body["ext"].asMap()) }
            rt.event(s.other(uk), "session~event", "MTDT_CHANGED", mapOf("sk" to s.uid, "ct" to st.now(), "value" to data))
            ok("data" to data)
        }
        r.on("POST", "/healing/endThisSessionPOTS") { req ->
            val s = st.sessions[req.s("healingSessionID")] ?: return@on fail("ERROR", "No such session")
            finish(s, "ENDED", null); ok("msg" to "Session ended", "data" to sessionMap(s, s.healee) + ("amt" to s.chargedPaise))
        }
        r.on("GET", "/healing/getNTSTokenTwilio") { _ ->
            Res(200, mapOf("username" to "local", "password" to "local", "iceServers" to listOf(mapOf("url" to "stun:127.0.0.1:3478", "urls" to "stun:127.0.0.1:3478", "username" to "", "credential" to ""))))
        }
        r.on("GET", "/healing/getOtherUserDataInSession") { req ->
            val s = st.sessions[req.q("hsk")] ?: return@on fail("ERROR", "No such session")
            val me = req.q("cauk") ?: req.callerUid
            if (me != s.healee && me != s.healer) return@on fail("NOT_ALLOWED", "Not your session")
            ok("data" to profile(st.users.getValue(s.other(me!!))) + sessionMap(s, me))
        }
        r.on("POST", "/healing/reportThisSession") { req ->
            val s = st.sessions[req.s("healingSessionID")] ?: return@on fail("ERROR", "No such session")
            s.reports += req.body.toMap(); ok("msg" to "Reported")
        }
        r.on("POST", "/healing/submitThisFeedback") { req ->
            val s = st.sessions[req.s("healingSessionID")] ?: return@on fail("ERROR", "No such session")
            val stars = req.body["sr"].asLong() ?: return@on fail("ERROR", "Rating missing")
            if (s.feedback.isEmpty()) st.user(s.healer)?.let { h -> synchronized(h) { h.rating = (h.rating * h.feedbackCount + stars) / (h.feedbackCount + 1); h.feedbackCount++ } }
            s.feedback += req.body.toMap() + ("hsuid" to s.uid) + ("ct" to st.now()) + ("uk" to s.healee)
            ok("msg" to "Thanks")
        }
        r.on("GET", "/healing/getThisUserAppInitData") { req ->
            val u = caller(req, "cauk") ?: return@on unknownUser()
            ok("result" to profile(u), "sd" to mapOf("streak2" to mapOf("c" to st.sessions.values.count { it.healee == u.key && it.status == "ENDED" })))
        }
        // A listener's auto-connect: an old user (one of the listener's inboxes, the latest first) who is online, free and
        // can pay a minute at the listener's rate, as AutoConnectUserDataModel reads it.
        r.on("GET", "/healing/getNextUserToAutoConnect") { req ->
            val me = st.user(req.q("currentAppUserKey"))?.takeIf { it.isExpert } ?: return@on fail("NOT_ALLOWED", "Only listeners auto-connect")
            val rate = me.rates[req.q("medium") ?: "CHAT"] ?: 0L
            val ib = st.inboxesOf(me.key).firstOrNull { ib ->
                st.user(ib.other(me.key))?.let { u -> u.state == ONLINE && u.sessionUID == null && u.key !in me.blocked && me.key !in u.blocked && st.affordableMinutes(u, rate) >= 1 } == true
            } ?: return@on fail("ERROR", "None of your old users is online now, try again later")
            val u = st.users.getValue(ib.other(me.key))
            val last = st.sessions.values.filter { it.healer == me.key && it.healee == u.key }.mapNotNull { it.endedAt }.maxOrNull()
            ok("data" to mapOf("inbox" to mapOf("key" to ib.key, "name" to u.name, "purl" to u.photo),
                "lastSessionTime" to last?.let { "Last session on " + java.text.SimpleDateFormat("d MMM", java.util.Locale.ENGLISH).format(java.util.Date(it)) }))
        }
        r.on("GET", "/healing/getEarningRateUsingSession") { req ->
            val s = st.sessions[req.q("hsk")] ?: return@on fail("ERROR", "No such session")
            ok("data" to earningRates(st.user(s.healer)!!))
        }
        r.on("POST", "/healing/changeHealerRate") { req ->
            val u = caller(req, "uk")?.takeIf { it.isExpert } ?: return@on fail("NOT_ALLOWED", "Only listeners set rates")
            // "ro" in paise per minute (1500 = Rs 15/min), within the rate limits; kept in rupees.
            val ro = req.body["ro"].asMap().filterKeys { it in MODES }.mapValues { (_, v) -> v.asLong() }
            ro.forEach { (k, v) -> val l = st.rateLimits.getValue(k); if (v == null || v !in l.first..l.second) return@on fail("ERROR", "$k rate must be ₹${l.first / 100} to ₹${l.second / 100} per minute") }
            ro.forEach { (k, v) -> u.rates[k] = v!! / 100 }
            ok("result" to u.rates.toMap())
        }
        r.on("GET", "/healing/getPredefineMessage") { req -> val u = caller(req, "uk") ?: return@on unknownUser(); ok("result" to u.predefinedMessages.toMap()) }
        r.on("POST", "/healing/checkValidityForPredefineMessage") { req ->
            val text = req.s("sntc")
            if (text == null) ok("result" to listOf("At least 20 characters", "No phone numbers or links"))
            else if (text.length < 20 || Regex("""\d{7,}|https?://""").containsMatchIn(text)) fail("ERROR", "Message does not follow the rules", "result" to emptyList<Any>())
            else ok("result" to listOf(text))
        }
        r.on("POST", "/healing/savePredefineMessageForThisUser") { req ->
            val u = caller(req, "uk") ?: return@on unknownUser()
            u.predefinedMessages[req.s("t") ?: "wm"] = req.body["wm"]; ok()
        }
        r.on("GET", "/healing/getUserWiseFeedbackFeed") { req ->
            val target = req.q("uk")?.let { st.user(it) } ?: req.q("whndl")?.let { h -> st.users.values.firstOrNull { it.handle == h } } ?: return@on unknownUser()
            val all = st.sessions.values.filter { it.healer == target.key }.flatMap { it.feedback }.sortedByDescending { it["ct"].asLong() }
            page(all, req.q("lrk"), 20) { it["hsuid"].toString() }.let { (p, next, ended) -> ok("result" to p, "isFeedEnded" to ended, "lrk" to next) }
        }
        r.on("POST", "/healing/reportThisFeedback") { req ->
            val s = st.sessions[req.s("hsuid")] ?: return@on fail("ERROR", "No such feedback")
            s.reports += req.body.toMap(); ok("result" to "REPORTED")
        }
        for (action in listOf("onMessageCreated", "onMessageDelivered", "onMessageRead", "reactOnMessage")) r.on("POST", "/healing/$action") { req ->
            val s = st.sessions[req.s("healingSessionID")] ?: return@on fail("ERROR", "No such session")
            val uk = req.s("userKey") ?: return@on unknownUser()
            val mk = req.s("uid") ?: return@on fail("ERROR", "Message key missing")
            val msg = synchronized(s) { s.messages.getOrPut(mk) { linkedMapOf("uk" to uk, "mk" to mk) } }
            when (action) {
                "onMessageCreated" -> { msg["tct"] = req.body["tct"]; msg["ct"] = req.body["ct"] ?: st.now(); msg["st"] = st.now(); moderate(s, uk, msg["tct"]) }
                "onMessageDelivered" -> msg["d"] = req.body["d"] ?: st.now()
                "onMessageRead" -> msg["r"] = req.body["r"] ?: st.now()
                else -> msg["react"] = req.body["react"]
            }
            rt.event(s.other(uk), "session~chatMessage", if (action == "onMessageCreated") "INSERT" else "UPDATE", chatEvent(s, mk, uk, msg))
            ok()
        }
        r.on("POST", "/healing/{sk}/messages/{mk}") { req ->
            val s = st.sessions[req.pathParams[0]] ?: return@on fail("ERROR", "No such session")
            val uk = req.body["userKey"]?.toString() ?: req.callerUid ?: return@on Res(400, mapOf("sts" to "ERROR", "msg" to "userKey missing"))
            if (uk != s.healee && uk != s.healer) return@on Res(403, mapOf("sts" to "NOT_ALLOWED"))
            val mk = req.pathParams[1]
            val fileUrl = req.parts.firstOrNull { it.name == "file" }?.let { store(it.bytes) }
            val msg = synchronized(s) { s.messages.getOrPut(mk) { linkedMapOf("uk" to uk, "mk" to mk, "ct" to st.now(), "st" to st.now()) } }
            req.body["tct"]?.let { msg["tct"] = it }; fileUrl?.let { msg["hurl"] = it }
            rt.event(s.other(uk), "session~chatMessage", "INSERT", chatEvent(s, mk, uk, msg))
            ok("data" to msg.toMap())
        }
        r.on("POST", "/healing/onModerationAction") { req ->
            val s = st.sessions[req.s("hsk")] ?: return@on fail("ERROR", "No such session")
            val uk = req.s("cauk") ?: req.callerUid
            if (uk != s.healer) return@on fail("NOT_ALLOWED", "Not your session")
            s.reports += mapOf("actk" to req.s("actk"), "soptk" to req.s("soptk"), "uk" to uk, "ct" to st.now())
            val end = req.s("soptk") == "end" && s.status == "ACTIVE"
            if (end) finish(s, "ENDED", null)
            ok("data" to mapOf("isSessionEnded" to end))
        }
        r.on("POST", "/healing/uploadCallSessionWiseCallRecordings") { req -> upload(req) }
        r.on("POST", "/uploadSessionFile") { req -> upload(req) }
    }

    /**
     * A chat message with a phone number or a link breaks the session rules: the listener is shown a moderation prompt
     * (healingSessions/<sk>/act) whose options answer at /healing/onModerationAction.
     */
    private fun moderate(s: Session, uk: String, text: Any?) {
        if (text == null || !Regex("""\d{7,}|https?://""").containsMatchIn(text.toString())) return
        val hitApi = mapOf("t" to "HIT_API", "pi" to mapOf("url" to "${b.url}/healing/onModerationAction"))
        b.realtimeWriter.set("healingSessions/${s.uid}/act/${st.newKey("act")}", mapOf("i" to mapOf("t" to "VIEW_DIALOG", "pi" to mapOf("extras" to mapOf(
            "t" to "MODE_PROMPT", "ttl" to "Contact details are not allowed", "desc" to "${if (uk == s.healer) "You" else "The user"} shared a phone number or a link.",
            "opt" to listOf(mapOf("id" to "ack", "txt" to "I understand", "i" to hitApi), mapOf("id" to "end", "txt" to "End the session", "i" to hitApi)))))))
    }

    private fun chatEvent(s: Session, mk: String, uk: String, msg: Map<String, Any?>) =
        mapOf("value" to mapOf("commitTime" to st.now(), "modeType" to "newValues", "sk" to s.uid, "mk" to mk, "uk" to uk, "modes" to mapOf("newValues" to msg)))

    /** A plain placeholder image: a 48-pixel square of [rgb], as PNG. */
    private fun plainImage(rgb: Int): ByteArray = java.io.ByteArrayOutputStream().also { out ->
        val image = java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, 48, 48, IntArray(48 * 48) { rgb }, 0, 48) }
        javax.imageio.ImageIO.write(image, "png", out)
    }.toByteArray()

    private fun store(bytes: ByteArray): String = st.newKey("f").also { st.uploads[it] = bytes }.let { "${b.url}/files/$it" }

    private fun upload(req: Req): Res {
        val s = st.sessions[req.body["hsk"]?.toString()] ?: return Res(400, mapOf("sts" to "ERROR", "msg" to "No such session"))
        val file = req.parts.firstOrNull { it.name == "file" } ?: return Res(400, mapOf("sts" to "ERROR", "msg" to "file missing"))
        val id = st.newKey("rec"); st.uploads[id] = file.bytes; s.files[req.body["fileName"]?.toString() ?: id] = file.bytes
        return ok("url" to "${b.url}/files/$id")
    }

    // ---- inbox ----
    /** The address of a nickname avatar's image, which the stand-in serves among its files. */
    private fun avatarUrl(id: Any) = "${b.url}/files/avatar-$id"

    // inbox reads hold the inbox while the socket thread may add a message to it
    private fun inboxItem(ib: Inbox, me: String): Map<String, Any?> = synchronized(ib) {
        val other = st.user(ib.other(me))
        val last = ib.messages.values.lastOrNull()
        linkedMapOf("ik" to ib.key, "id" to ib.key, "uid" to other?.key, "ouk" to other?.key, "ct" to (last?.get("ct") ?: ib.lastAt), "tct" to last?.get("tct"), "n" to (ib.nickNames[ib.other(me)]?.get("nickName") ?: other?.name),
            "puri" to (ib.nickNames[ib.other(me)]?.get("selectedAvatar")?.let { avatarUrl(it) } ?: other?.photo),
            "as" to if (st.user(me)?.isExpert == true) "HEALER" else "HEALEE", "isOf" to false, "lm" to last, "lt" to ib.lastAt,
            "uic" to ib.messages.values.count { it["up"].asMap()["uk"] != me && it["rt"] == null }, "ff" to if (me in ib.inOther) "OTHER" else "INBOX",
            // the other user's state, modes, last-seen time and charge rates as on their profile; to a listener, what they earn a minute
            "sts" to other?.state, "avlblt" to other?.availability, "sp" to other?.let { chargeRates(it) },
            "sct" to other?.lastSeen, "er" to st.user(me)?.takeIf { it.isExpert }?.let { earningRates(it) })
    }

    /** The messages as the app's message list reads them: the sender's key also as "uk". */
    private fun messageList(ib: Inbox) = synchronized(ib) { ib.messages.values.map { it.toMap() + ("uk" to it["up"].asMap()["uk"]) } }

    private fun inbox(r: Router) {
        r.on("POST", "/inbox/getUserInbox") { req ->
            val me = caller(req, "currentAppUserKey") ?: return@on unknownUser()
            val list = st.inboxesOf(me.key).filter { req.body["sc"] != true || it.savedOptions.isNotEmpty() }
            page(list, req.s("lrk"), req.body["bs"].asLong()?.toInt() ?: 20) { it.key }.let { (p, next, ended) ->
                ok("result" to p.map { inboxItem(it, me.key) }, "isFeedEnded" to ended, "lrk" to next, "uic" to list.sumOf { inboxItem(it, me.key)["uic"] as Int })
            }
        }
        r.on("POST", "/inbox/getInboxFeed") { req ->
            val me = caller(req, "cauk") ?: return@on unknownUser()
            val list = st.inboxesOf(me.key).filter { me.key !in it.inOther }
            val lrk = req.body["lo"].asMap()["ik"]?.toString()
            page(list, lrk, req.body["bs"].asLong()?.toInt() ?: 20) { it.key }.let { (p, next, ended) ->
                ok("result" to p.map { inboxItem(it, me.key) }, "isFeedEnded" to ended, "lo" to mapOf("ik" to next))
            }
        }
        r.on("GET", "/inbox/getDetailedUserInboxV2") { req ->
            val me = caller(req, "cauk") ?: return@on unknownUser()
            val ib = req.q("ik")?.let { st.inboxes[it] } ?: req.q("ouk")?.let { st.user(it) }?.let { st.getOrCreateInbox(me.key, it.key) } ?: return@on fail("ERROR", "Inbox not found")
            if (me.key != ib.a && me.key != ib.b) return@on fail("NOT_ALLOWED", "Not your inbox")
            val other = st.users.getValue(ib.other(me.key))
            // the title and picture are the user's, or the nickname and avatar given to them, as the list shows them
            val item = inboxItem(ib, me.key)
            ok("up" to profile(other) + ("n" to item["n"]) + ("puri" to item["puri"]), "ip" to item, "sp" to chargeRates(other))
        }
        r.on("POST", "/inbox/getDetailedUserInbox") { req ->
            val me = st.user(req.s("currentAppUserKey")) ?: return@on unknownUser()
            val ib = st.inboxes[req.s("inboxKey")] ?: return@on fail("ERROR", "Inbox not found")
            page(messageList(ib).reversed(), req.s("lrk"), 30) { it["mk"].toString() }.let { (p, next, ended) ->
                ok("userData" to mapOf("n" to st.user(ib.other(me.key))?.name), "inboxData" to p, "isFeedEnded" to ended, "lrk" to next)
            }
        }
        r.on("GET", "/inbox/getDetailedInboxFeed") { req ->
            val ib = st.inboxes[req.q("ibk")] ?: return@on fail("ERROR", "Inbox not found")
            // "lo": the first message the app holds, as JSON (ChatMessage.toSerializeString); the page goes on after its "mk"
            val lo = req.q("lo")?.takeIf { it.isNotEmpty() }?.let { runCatching { Json.readMap(String(Base64.getUrlDecoder().decode(it)))["mk"]?.toString() }.getOrNull() }
            page(messageList(ib).reversed(), lo, 30) { it["mk"].toString() }.let { (p, next, ended) ->
                ok("inboxData" to p, "isFeedEnded" to ended, "lrk" to next?.let { Base64.getUrlEncoder().encodeToString(it.toByteArray()) })
            }
        }
        r.on("POST", "/inbox/saveThisOptionForThisInboxMessage") { req ->
            val ib = st.inboxes[req.s("ibk")] ?: return@on fail("ERROR", "Inbox not found")
            ib.savedOptions[req.s("mk") ?: ""] = req.body["so"]; ok()
        }
        for ((path, toOther) in listOf("moveFromInboxFeedToOtherInboxFeed" to true, "moveFromOtherInboxFeedToInboxFeed" to false)) r.on("POST", "/inbox/$path") { req ->
            val ib = st.inboxes[req.s("ibk")] ?: return@on fail("ERROR", "Inbox not found")
            val me = req.s("cauk") ?: return@on unknownUser()
            if (toOther) ib.inOther += me else ib.inOther -= me
            ok()
        }
        r.on("POST", "/inbox/setThisSelectedCategoryOption") { req -> caller(req, "cauk")?.let { it.inboxCategory = req.s("so"); ok() } ?: unknownUser() }
        r.on("POST", "/inbox/sendBroadcastMessage") { req ->
            val me = st.user(req.s("currentAppUserKey"))?.takeIf { it.isExpert } ?: return@on fail("NOT_ALLOWED", "Only listeners broadcast")
            val text = req.s("message")?.takeIf { it.isNotBlank() } ?: return@on fail("ERROR", "Empty message")
            val inboxes = st.inboxesOf(me.key)
            inboxes.forEach { ib -> addInboxMessage(ib, me.key, mapOf("mk" to st.newKey("m"), "ct" to st.now(), "tct" to text)) }
            ok("msg" to "Sent to ${inboxes.size} users", "ts" to st.now())
        }
        r.on("GET", "/inbox/changeClarityMenuOption") { req -> ok("result" to listOf("ALL", "SAVED", "UNREAD").map { mapOf("t" to it, "sel" to (st.user(req.q("uk"))?.inboxCategory == it)) }) }
        r.on("GET", "/inbox/getEarningRateForThisInbox") { req ->
            val ib = st.inboxes[req.q("ibk")] ?: return@on fail("ERROR", "Inbox not found")
            val healer = listOf(ib.a, ib.b).mapNotNull { st.user(it) }.firstOrNull { it.isExpert } ?: return@on fail("ERROR", "No listener in this inbox")
            ok("data" to earningRates(healer))
        }
        r.on("GET", "/inbox/getInboxSticker") { _ -> ok("data" to listOf(mapOf("id" to "hi", "t" to "Hi!"), mapOf("id" to "thanks", "t" to "Thank you"))) }
        r.on("POST", "/inbox/inboxAvatarsAndNickName") { req ->
            val me = caller(req, "currentAppUserKey") ?: return@on unknownUser()
            val nick = req.s("nickName")
            // each avatar as UserAvatarModel reads it: its id to its image's address, a plain placeholder of its own colour
            val avatars = mapOf("a1" to 0xE57373, "a2" to 0x64B5F6, "a3" to 0x81C784)
            avatars.forEach { (id, rgb) -> st.uploads.getOrPut("avatar-$id") { plainImage(rgb) } }
            if (nick == null) return@on ok("avatarData" to avatars.keys.map { mapOf(it to avatarUrl(it)) })
            val ib = req.s("inboxKey")?.let { st.inboxes[it] } ?: req.s("otherUserKey")?.let { st.getOrCreateInbox(me.key, it) } ?: return@on fail("ERROR", "Inbox not found")
            ib.nickNames[ib.other(me.key)] = mapOf("nickName" to nick, "selectedAvatar" to req.body["selectedAvatar"])
            ok("msg" to "Saved", "message" to "Saved")
        }
        r.on("GET", "/inbox/getThisInboxMessageDetails") { req ->
            val m = st.inboxes[req.q("ibk")]?.messages?.get(req.q("mk")) ?: return@on fail("ERROR", "Message not found")
            Res(200, linkedMapOf<String, Any?>("sts" to "SUCCESS", "msts" to messageStatus(m)).apply { putAll(m) })
        }
        r.on("POST", "/inbox/getOrCreateInbox") { req ->
            val me = caller(req, "cauk") ?: return@on unknownUser()
            val other = st.user(req.body["listener"].asMap()["key"]?.toString()) ?: return@on fail("ERROR", "User not found")
            if (other.key == me.key) return@on fail("NOT_ALLOWED", "That is you")
            ok("ik" to st.getOrCreateInbox(me.key, other.key).key)
        }
        r.on("POST", "/inbox/createSubscription") { req ->
            val me = caller(req, "uk") ?: return@on unknownUser()
            val plan = req.s("pk") ?: st.plans.keys.first()
            val price = st.plans[plan] ?: return@on fail("ERROR", "Unknown plan")
            if (!st.debit(me, price * 100, "Subscription $plan")) return@on fail("NOT_ALLOWED", "Recharge to subscribe", "i" to mapOf("t" to "RECHARGE", "data" to mapOf("amt" to price, "packs" to st.packList())))
            me.subscriptions += mapOf("pk" to plan, "sel" to req.body["sel"], "ct" to st.now())
            rt.state(me.key, "wallet~event", "WALLET_INFO", st.walletMap(me))
            ok("msg" to "Subscribed")
        }
        r.on("POST", "/inbox/messages/event") { req ->
            val attr = Json.readMap(req.body["attr"]?.toString())
            val data = Json.readMap(req.body["data"]?.toString()).toMutableMap()
            val uk = data["up"].asMap()["uk"]?.toString() ?: req.callerUid ?: return@on Res(400, mapOf("sts" to "ERROR", "msg" to "user missing"))
            req.parts.firstOrNull { it.name == "file" }?.let { f ->
                val mp = data["mp"].asMap().toMutableMap()
                val url = store(f.bytes)
                mp["md"] = listOf(mapOf("mdk" to st.newKey("md"), "t" to (req.body["ct"] ?: "FILE"), "url" to url))
                data["mp"] = mp
            }
            val answer = inboxEvent(uk, attr["name"]?.toString() ?: "CREATED", data)
            if ((answer["sts"] ?: "SUCCESS") == "SUCCESS") ok("data" to answer) else Res(400, answer)
        }
        r.on("GET", "/inbox/isHealerAllowedToSendReply") { req ->
            val ib = st.inboxes[req.q("ibk")] ?: return@on fail("ERROR", "Inbox not found")
            ok("result" to synchronized(ib) { ib.messages.values.any { it["up"].asMap()["uk"] == ib.other(req.q("cauk").orEmpty()) } })
        }
        r.on("POST", "/inbox/sendThisUserMessageToGivenInbox") { req ->
            val ib = st.inboxes[req.s("ibk")] ?: return@on fail("ERROR", "Inbox not found")
            val uk = req.s("cauk") ?: return@on unknownUser()
            ok("result" to addInboxMessage(ib, uk, mapOf("mk" to st.newKey("m"), "ct" to st.now(), "tct" to req.body["m"], "rmk" to req.body["rmk"])))
        }
        r.on("POST", "/inbox/setThisMessageAsRead") { req ->
            val ib = st.inboxes[req.s("inboxKey")] ?: return@on fail("ERROR", "Inbox not found")
            val uk = req.s("cauk") ?: return@on unknownUser()
            ok("result" to inboxEvent(uk, "READ", mapOf("mp" to mapOf("ik" to ib.key, "mk" to req.s("messageKey"), "rt" to (req.body["rat"] ?: st.now())))))
        }
    }

    private fun messageStatus(m: Map<String, Any?>) = when { m["rt"] != null -> "READ"; m["dt"] != null -> "DELIVERED"; else -> "SENT" }

    /** Stores a new inbox message from [uk]; tells the sender SENT and the other user CREATED. */
    private fun addInboxMessage(ib: Inbox, uk: String, mp: Map<String, Any?>): Map<String, Any?> {
        val now = st.now()
        val msg = linkedMapOf<String, Any?>().apply { putAll(mp); put("ik", ib.key); put("st", now); put("up", mapOf("uk" to uk)) }
        val mk = msg["mk"]?.toString() ?: st.newKey("m").also { msg["mk"] = it }
        synchronized(ib) { ib.messages[mk] = msg; ib.lastAt = now }
        rt.event(uk, "inbox~message", "SENT", mapOf("mp" to mapOf("ik" to ib.key, "mk" to mk, "st" to now), "up" to mapOf("uk" to uk)))
        rt.event(ib.other(uk), "inbox~message", "CREATED", mapOf("mp" to msg, "up" to mapOf("uk" to uk), "tl" to emptyList<Any>()))
        return msg
    }

    /** inbox~message events from the app: CREATED, DELIVERED, READ, REACTED, REPORTED. */
    private fun inboxEvent(uk: String, name: String, data: Map<String, Any?>): Map<String, Any?> {
        val mp = data["mp"].asMap()
        val ib = st.inboxes[mp["ik"]?.toString()] ?: return mapOf("sts" to "ERROR", "msg" to "Inbox not found")
        if (uk != ib.a && uk != ib.b) return mapOf("sts" to "NOT_ALLOWED", "msg" to "Not your inbox")
        if (name == "CREATED") return mapOf("sts" to "SUCCESS") + addInboxMessage(ib, uk, mp)
        val mk = mp["mk"]?.toString()
        val msg = ib.messages[mk] ?: return mapOf("sts" to "ERROR", "msg" to "Message not found")
        val now = st.now()
        val out = linkedMapOf<String, Any?>("ik" to ib.key, "mk" to mk)
        when (name) {
            "DELIVERED" -> { if (msg["up"].asMap()["uk"] == uk) return mapOf("sts" to "NOT_ALLOWED"); msg.putIfAbsent("dt", mp["dt"] ?: now); out["dt"] = msg["dt"] }
            "READ" -> { if (msg["up"].asMap()["uk"] == uk) return mapOf("sts" to "NOT_ALLOWED"); msg.putIfAbsent("dt", mp["rt"] ?: now); msg.putIfAbsent("rt", mp["rt"] ?: now); out["rt"] = msg["rt"] }
            "REACTED" -> { msg["rc"] = mp["rc"]; out["rc"] = mp["rc"] }
            "REPORTED" -> { msg["rp"] = mp["rp"] ?: mp["rc"]; out["rp"] = msg["rp"] }
            else -> return mapOf("sts" to "ERROR", "msg" to "Unknown event $name")
        }
        rt.event(ib.other(uk), "inbox~message", name, mapOf("mp" to out, "up" to mapOf("uk" to uk)))
        // the receiver hears its own DELIVERED and READ too: its app counts the message unseen, then seen
        if (name == "DELIVERED" || name == "READ") rt.event(uk, "inbox~message", name, mapOf("mp" to out, "up" to mapOf("uk" to uk)))
        return mapOf("sts" to "SUCCESS") + out
    }

    /** APP_EVENT from the socket; the return value is the ack. */
    fun onAppEvent(uk: String, attr: Map<String, Any?>, data: Map<String, Any?>): Map<String, Any?> {
        val name = attr["name"]?.toString().orEmpty()
        return when (attr["source"]) {
            "inbox~message" -> inboxEvent(uk, name, data)
            "session~chatMessage" -> {
                val s = st.sessions[data["sk"]?.toString()] ?: return mapOf("sts" to "ERROR", "msg" to "No such session")
                if (uk != s.healee && uk != s.healer) return mapOf("sts" to "NOT_ALLOWED")
                val mk = data["mk"]?.toString() ?: return mapOf("sts" to "ERROR", "msg" to "mk missing")
                // a new message is stamped with the time it reached the backend ("st"), which the sender is sent back
                val values = data["modes"].asMap()["newValues"].asMap().let { if (name == "INSERT") it + ("st" to st.now()) else it }
                synchronized(s) { if (name == "DELETE") s.messages.remove(mk) else s.messages.getOrPut(mk) { linkedMapOf() }.putAll(values) }
                if (name == "INSERT") moderate(s, uk, values["tct"])
                rt.event(s.other(uk), "session~chatMessage", name, mapOf("value" to data + ("modes" to mapOf("newValues" to values))))
                if (name == "INSERT") rt.event(uk, "session~chatMessage", "UPDATE", chatEvent(s, mk, uk, mapOf("st" to values["st"])))
                mapOf("sts" to "SUCCESS", "mk" to mk, "commitTime" to st.now())
            }
            "healing~userEvents" -> {
                val s = st.sessions[data["hsk"]?.toString()]
                if (s != null && (uk == s.healee || uk == s.healer)) rt.event(s.other(uk), "session~event", "MTDT_CHANGED", mapOf("sk" to s.uid, "ct" to st.now(), "value" to data))
                mapOf("sts" to "SUCCESS")
            }
            "inbox~userState" -> {
                // typing (7) or its stop (8) in the conversation sp.s.ext.ik, which the user's app has open
                val s = data["sp"].asMap()["s"].asMap()
                val ib = s["ext"].asMap()["ik"]?.let { st.inboxes[it.toString()] }?.takeIf { uk == it.a || uk == it.b } ?: return mapOf("sts" to "ERROR", "msg" to "Inbox not found")
                st.user(uk)?.let { it.openInbox = ib.key; tellState(it, listOf(ib), s["val"].asLong()?.toInt()) }
                mapOf("sts" to "SUCCESS")
            }
            else -> {
                appEvents += attr + ("uk" to uk) + ("data" to data)
                // the app opens a conversation, or comes back to it, and leaves it
                val ik = data["aep"].asMap()["ik"]?.toString()
                st.user(uk)?.let { u -> if (name == "INBOX_OPEN") u.openInbox = ik else if (name == "INBOX_CLOSED" && u.openInbox == ik) u.openInbox = null }
                mapOf("sts" to "SUCCESS")
            }
        }
    }

    // ---- wallet, payment, offer ----
    private fun wallet(r: Router) {
        r.on("GET", "/wallet/getUserWalletV2") { req -> caller(req, "currentAppUserKey")?.let { ok("result" to st.walletMap(it)) } ?: unknownUser() }
        r.on("GET", "/wallet/getAvailableRechargePacksForThisUser") { req ->
            if (caller(req, "currentAppUserKey") == null) Res(200, mapOf("status" to "ERROR", "msg" to "User not found")) else Res(200, mapOf("status" to "SUCCESS", "result" to st.packList()))
        }
        r.on("GET", "/wallet/getRechargeDetailsForThisRechargePack") { req ->
            val p = st.packs[req.q("rid")] ?: return@on fail("ERROR", "Unknown pack")
            // Amounts in paise as RechargeDetailsModel reads them; a coupon adds talk time (csts/cpn) or is refused (ccd/cmsg).
            val cid = req.q("scid"); val bonus = cid?.let { st.coupons[it] }; val paise = p.second * 100; val extra = paise * (bonus ?: 0L) / 100
            val coupon = when {
                cid == null -> mapOf("csts" to "ERROR", "ccd" to "NO_COUPON_SELECTED")
                bonus == null -> mapOf("csts" to "ERROR", "ccd" to "COUPON_NOT_EXISTS", "cmsg" to "Coupon doesn't exist")
                else -> mapOf("csts" to "SUCCESS", "cpn" to mapOf("uid" to cid, "n" to cid, "t" to "ADD_PERCENT", "amt" to bonus, "crd" to extra))
            }
            ok("otval" to paise, "oramt" to paise, "tval" to paise + extra, "ramt" to paise, "curId" to "INR", "curs" to "₹", *coupon.toList().toTypedArray())
        }
        r.on("POST", "/wallet/buyInSessionRecharge") { req ->
            val s = st.sessions[req.s("sid")]
            val rid = req.s("rid") ?: return@on Res(200, if (s == null) mapOf("status" to "ERROR", "msg" to "No such session") else mapOf("status" to "SUCCESS", "result" to st.packList()))
            if (s == null || s.status == "ENDED" || s.status == "CANCELLED") return@on fail("ERROR", "The session has ended")
            val o = st.createOrder(st.users.getValue(s.healee), rid, null, s.uid) ?: return@on fail("ERROR", "Unknown pack")
            ok("msg" to "Recharge Initiated", "result" to orderMap(o), "od" to orderMap(o))
        }
        r.on("GET", "/wallet/{uk}/transactions") { req ->
            val all = st.transactions[req.pathParams[0]].orEmpty().filter { t -> req.qAll("filter").let { it.isEmpty() || t["t"] in it } }
            page(all, req.q("lo"), req.q("bs")?.toIntOrNull() ?: 20) { it["key"].toString() }.let { (p, next, ended) -> ok("result" to p, "lo" to next, "isFeedEnded" to ended) }
        }
        r.on("GET", "/wallet/{uk}/transactions/{tk}") { req ->
            st.transactions[req.pathParams[0]].orEmpty().firstOrNull { it["key"] == req.pathParams[1] }?.let { ok("result" to it) } ?: fail("ERROR", "Transaction not found")
        }
        r.on("POST", "/wallet/{uk}/transactions/{tk}/report") { req ->
            val t = st.transactions[req.pathParams[0]].orEmpty().firstOrNull { it["key"] == req.pathParams[1] } ?: return@on fail("ERROR", "Transaction not found")
            t["reports"] = mapOf("reason" to req.body["reason"], "reportedAt" to st.now(), "status" to "REPORTED"); ok("msg" to "Reported")
        }
        r.on("POST", "/wallet/updateUserUPIId") { req ->
            val u = caller(req, "uk") ?: return@on unknownUser()
            val upi = req.s("upiId")?.takeIf { Regex("""^[\w.\-]{2,}@[A-Za-z]{2,}$""").matches(it) } ?: return@on fail("ERROR", "Invalid UPI id")
            u.upiId = upi; ok("result" to mapOf("upiId" to upi))
        }
        // RedeemWalletDetailsModel: "status" ENABLED (earnings to redeem; confirm the UPI id by the month's end) or
        // CONFIRMED (the request is in and is paid out then), amounts in paise under "extras".
        r.on("GET", "/wallet/getRedeemDetails") { req ->
            val u = caller(req, "uk") ?: return@on unknownUser()
            val request = u.redeemRequest
            val status = when { request != null -> "CONFIRMED"; u.isExpert && u.balance > 0 -> "ENABLED"; else -> "NOT_AVAILABLE" }
            val monthEnd = java.time.LocalDate.now().withDayOfMonth(1).plusMonths(1).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli() - 1
            ok("result" to mapOf("status" to status, "upiId" to u.upiId, "msg" to if (status == "NOT_AVAILABLE") "Nothing to redeem yet" else null,
                "extras" to mapOf("currentBalance" to u.balance, "redeemAmount" to (request?.get("amt") ?: u.balance), "expiryTime" to monthEnd, "curs" to "₹")))
        }
        r.on("POST", "/wallet/confirmRedeem") { req ->
            val u = caller(req, "uk")?.takeIf { it.isExpert } ?: return@on fail("NOT_ALLOWED", "Only listeners redeem")
            val upi = req.body["ext"].asMap()["upiId"]?.toString() ?: u.upiId ?: return@on fail("ERROR", "Add a UPI id first")
            if (upi != u.upiId) return@on fail("ERROR", "Confirm the UPI id saved on your wallet")
            if (u.balance <= 0) return@on fail("ERROR", "Nothing to redeem")
            val request = mapOf("upiId" to upi, "amt" to u.balance, "ct" to st.now())
            u.redeemRequest = request
            ok("result" to request)
        }
        r.on("GET", "/wallet/getPrimePage") { req ->
            val u = st.user(req.q("userKey")) ?: caller(req) ?: return@on unknownUser()
            if (req.q("ipj") == "true" && !u.prime) {
                if (!st.debit(u, st.primePrice * 100, "Prime")) return@on fail("NOT_ALLOWED", "Recharge to join Prime", "data" to mapOf("amt" to st.primePrice))
                u.prime = true; rt.state(u.key, "wallet~event", "WALLET_INFO", st.walletMap(u))
            }
            ok("data" to mapOf("isPrime" to u.prime, "amt" to st.primePrice))
        }
        r.on("POST", "/payment/createAnOrder") { req ->
            val u = caller(req, "currentAppUserKey") ?: return@on unknownUser()
            val o = st.createOrder(u, req.s("rid"), req.s("cid")) ?: return@on fail("ERROR", "Unknown pack or coupon")
            ok("result" to orderMap(o))
        }
        r.on("POST", "/payment/upi-intent") { req ->
            val u = caller(req, "userKey") ?: return@on unknownUser()
            val o = st.createOrder(u, req.s("rid"), req.s("cid")) ?: return@on fail("ERROR", "Unknown pack or coupon")
            ok("result" to orderMap(o) + ("link" to "upi://pay?pa=obvodor@upi&am=${o.rupees}&tr=${o.receipt}"))
        }
        r.on("POST", "/offer/buyDiscountPass") { req ->
            val u = caller(req, "uk") ?: return@on unknownUser()
            val pk = req.s("pk") ?: return@on fail("ERROR", "Pass missing")
            val price = st.passes[pk] ?: return@on fail("ERROR", "Unknown pass")
            if (!st.debit(u, price * 100, "Pass $pk")) return@on fail("NOT_ALLOWED", "Recharge to buy this pass")
            u.passes += pk; rt.state(u.key, "wallet~event", "WALLET_INFO", st.walletMap(u))
            ok("msg" to "Pass activated")
        }
    }

    private fun orderMap(o: Order) = mapOf("id" to o.id, "amount" to o.rupees * 100, "currency" to "INR", "receipt" to o.receipt, "rpKey" to b.razorpayKeyId)

    // ---- dashboards, listener care, queue, notifications ----
    private fun others(r: Router) {
        r.on("GET", "/healer-dashboard/getUserLeavesAndOnlineActivityDetails") { req ->
            val u = caller(req, "userKey") ?: return@on unknownUser()
            val zone = runCatching { java.time.ZoneId.of(req.q("tz")) }.getOrDefault(java.time.ZoneId.systemDefault())
            ok(*st.leaveDetails(u, zone).toList().toTypedArray())
        }
        r.on("GET", "/healer-dashboard/getListenerWisePerformanceDetails") { req ->
            val u = caller(req, "cauk") ?: return@on unknownUser()
            val done = st.sessions.values.filter { it.healer == u.key && it.status == "ENDED" }
            ok("data" to mapOf("sessions" to done.size, "earned" to done.sumOf { it.chargedPaise }, "sr" to u.rating, "fc" to u.feedbackCount))
        }
        r.on("POST", "/clarity-dashboard/createDynamicLinkForThisUser") { req ->
            val u = caller(req, "uk") ?: return@on unknownUser()
            val link = "${b.url}/l/${u.handle ?: u.key}"
            b.realtimeWriter.set("userWiseProfileDetails/${u.key}/shrlnk", link)
            ok("shortLink" to link)
        }
        // The app sends its fields as JSON text in the multipart part "data" and the photo as the part "files".
        for (kind in listOf("query", "feedback")) r.on("POST", "/listener-care/$kind") { req ->
            val data = Json.readMap(req.body["data"]?.toString())
            val uk = data["userKey"]?.toString() ?: req.callerUid ?: return@on Res(400, mapOf("sts" to "ERROR", "msg" to "userKey missing"))
            val text = (data["queryMessage"] ?: data["feedbackMessage"])?.toString()?.takeIf { it.isNotBlank() } ?: return@on Res(400, mapOf("sts" to "ERROR", "msg" to "Message missing"))
            val file = req.parts.firstOrNull { it.name == "files" }?.let { store(it.bytes) }
            val q = linkedMapOf<String, Any?>("queryKey" to st.newKey("q"), "type" to kind, "category" to data["queryCategory"], "message" to text, "appVersionWhenReported" to data["appVersionWhenReported"], "attachmentsUrl" to file, "status" to "OPEN", "reportingTimestamp" to st.now())
            st.careQueries.getOrPut(uk) { java.util.concurrent.CopyOnWriteArrayList() }.add(0, q)
            ok("data" to q)
        }
        // Each query as PreviousQueryModel reads it, under "data".
        r.on("GET", "/listener-care/queries") { req ->
            val list = st.careQueries[req.q("userKey")].orEmpty().filter { it["type"] == "query" }
            page(list, req.q("lrk"), req.q("pageSize")?.toIntOrNull() ?: 20) { it["queryKey"].toString() }.let { (p, next, ended) -> ok("data" to p, "lrk" to next, "isFeedEnded" to ended) }
        }
        r.on("GET", "/queue/checkIsUserAllowedToBeInQueue") { req ->
            val me = st.user(req.q("cauk")) ?: return@on unknownUser()
            val healer = st.user(req.q("hk"))?.takeIf { it.isExpert } ?: return@on fail("ERROR", "Listener not found")
            val q = st.queues[healer.key].orEmpty()
            when {
                q.any { it["uk"] == me.key } -> fail("NOT_ALLOWED", "You are already waiting", "t" to "AIQ", "data" to queuesOf(me.key).sortedBy { it["hrUID"] != healer.key })
                healer.state == ONLINE -> fail("NOT_ALLOWED", "${healer.name ?: "The listener"} is free now", "t" to "LISTENER_AVAILABLE", "data" to profile(healer))
                else -> ok("data" to mapOf("wl" to q.size, "ro" to healer.rates.toMap()))
            }
        }
        r.on("GET", "/queue/getThisUserInQueueDetails") { req ->
            val me = req.q("cauk") ?: return@on unknownUser()
            ok("result" to queuesOf(me))
        }
        r.on("POST", "/queue/addThisUserToGivenHealerQueue") { req ->
            val me = st.user(req.s("cauk")) ?: return@on unknownUser()
            val healer = st.user(req.s("hk"))?.takeIf { it.isExpert } ?: return@on fail("ERROR", "Listener not found")
            val q = st.queues.getOrPut(healer.key) { java.util.concurrent.CopyOnWriteArrayList() }
            if (q.none { it["uk"] == me.key }) q += linkedMapOf("uk" to me.key, "mp" to req.body["mp"], "ct" to st.now())
            ok("result" to mapOf("pos" to q.indexOfFirst { it["uk"] == me.key } + 1))
        }
        r.on("POST", "/queue/removeThisUserFromGivenHealerQueue") { req ->
            val me = req.s("cauk") ?: return@on unknownUser()
            val removed = st.queues[req.s("hk")]?.removeIf { it["uk"] == me } == true
            if (!removed) return@on fail("ERROR", "You are not in this queue")
            // the state the app moves to: still in a queue (6), or out of every queue, offline (0)
            ok("result" to mapOf("itcs" to if (queuesOf(me).isEmpty()) OFFLINE else 6))
        }
        r.on("GET", "/notification/getAllPendingPullNotification") { req ->
            val uk = req.q("uk") ?: return@on unknownUser()
            val list = st.pullNotifications.remove(uk).orEmpty()
            ok("data" to list)
        }
    }

    /** The queues [uk] waits in, as InQueueOfListenerModel reads them: listener key, name, picture and place ("wc"). */
    private fun queuesOf(uk: String) = st.queues.entries.mapNotNull { (hk, q) ->
        q.indexOfFirst { it["uk"] == uk }.takeIf { it >= 0 }?.let { i -> mapOf("hrUID" to hk, "n" to st.user(hk)?.name, "puri" to st.user(hk)?.photo, "wc" to i + 1) }
    }

    /** A waiting healee as the app's UsersInWaitingQueue reads them: key, name, picture, medium and ms waited. */
    private fun waiting(w: Map<String, Any?>) = st.user(w["uk"]?.toString()).let { u ->
        mapOf("hek" to w["uk"], "nn" to u?.name, "aurl" to u?.photo, "mp" to w["mp"], "hwt" to st.now() - (w["ct"].asLong() ?: st.now()))
    }

    private fun updateProfile(me: User, data: Map<String, Any?>): Map<String, Any?> {
        val newHandle = data["newObvoDorHandle"]?.toString()?.trim()
        if (newHandle != null && newHandle != me.handle) {
            if (!Regex("^[a-z0-9_.]{3,20}$").matches(newHandle)) return mapOf("status" to "ERROR", "error" to "Handle may use a-z, 0-9, _ and . (3 to 20)")
            synchronized(st) {
                if (st.users.values.any { it.handle == newHandle && it.key != me.key }) return mapOf("status" to "ERROR", "error" to "Handle taken")
                me.handle?.let { b.realtimeWriter.set("obvoDorHandleWiseUsers/$it", null) }
                me.handle = newHandle
            }
            b.realtimeWriter.set("obvoDorHandleWiseUsers/$newHandle", me.key)
        }
        data["lng"]?.let { me.language = it.toString() }
        if (data["userType"]?.toString() == "HEALER") me.type = "HEALER"
        data["n"]?.let { me.name = it.toString() }
        writeProfileDetails(me)
        return mapOf("status" to "SUCCESS", "msg" to "Profile updated")
    }

    /**
     * A listener's own coupon: without a code, the one it has (or ERROR "Create your coupon"), with message suggestions
     * as {title: {n: text}} and the offer it gives; with {"coupon": code}, saves the code if no one else holds it.
     */
    private fun customCoupon(me: User, code: String?): Map<String, Any?> {
        if (!me.isExpert) return mapOf("sts" to "NOT_ALLOWED", "msg" to "Only listeners make coupons")
        val off = "Get ${st.expertCouponPercent}% extra talk time"
        if (code == null) {
            val sug = listOf(mapOf("Invite" to mapOf("1" to "Talk to me, I am here to listen", "2" to "Use my code for extra talk time on your recharge")))
            return me.customCoupon?.let { mapOf("sts" to "SUCCESS", "c" to it, "off" to off, "sug" to sug, "msg" to "Your coupon is $it") }
                ?: mapOf("sts" to "ERROR", "off" to off, "sug" to sug, "msg" to "Create your coupon")
        }
        if (!Regex("^[A-Za-z0-9]{4,20}$").matches(code)) return mapOf("sts" to "ERROR", "msg" to "Use 4 to 20 letters and digits")
        synchronized(st) {
            if (code != me.customCoupon && st.coupons.keys.any { it.equals(code, ignoreCase = true) }) return mapOf("sts" to "ERROR", "msg" to "$code is taken, try another")
            me.customCoupon?.let { st.coupons.remove(it) }
            st.coupons[code] = st.expertCouponPercent
            me.customCoupon = code
        }
        return mapOf("sts" to "SUCCESS", "c" to code, "off" to off, "msg" to "Coupon $code saved")
    }

    // ---- Firebase callables: POST /callable/<name> {"data": …} -> {"result": …} ----
    private fun callable(name: String, req: Req): Res {
        val data = req.body["data"].asMap()
        val me = st.user(req.callerUid) ?: return Res(401, mapOf("error" to mapOf("status" to "UNAUTHENTICATED", "message" to "Sign in first")))
        val result: Any? = when (name) {
            "updateUserProfileDetailsAv98" -> updateProfile(me, data)
            // the offers open to all; a listener's own code is passed on by the listener
            "getRelevantCouponForThisUserAv72" -> mapOf("status" to "SUCCESS", "coupons" to st.coupons.filterKeys { c -> st.users.values.none { it.customCoupon == c } }.map { (id, off) -> mapOf("uid" to id, "n" to id, "sn" to "$off% extra talk time", "t" to "ADD_PERCENT", "amt" to off, "ct" to st.now()) })
            "saveUserWiseIncomingIntentLinkData" -> { st.deepLinks += data + ("uk" to me.key); mapOf("sts" to "SUCCESS") }
            "generateReferralCode" -> {
                val code = synchronized(st) { me.referralCode ?: ("OBV" + me.key.takeLast(5).uppercase()).also { me.referralCode = it } }
                mapOf("sts" to "SUCCESS", "c" to code, "msg" to "Share your code")
            }
            "checkValidityForReferral" -> {
                val code = data["referralCode"]?.toString()?.trim()?.uppercase()
                val owner = st.users.values.firstOrNull { it.referralCode != null && it.referralCode == code }
                when {
                    owner == null -> mapOf("sts" to "ERROR", "msg" to "Invalid referral code")
                    owner.key == me.key -> mapOf("sts" to "ERROR", "msg" to "You cannot use your own code")
                    me.referredBy != null -> mapOf("sts" to "ERROR", "msg" to "A referral code was already used")
                    else -> { me.referredBy = owner.key; st.credit(me, st.referralBonusPaise, "Referral bonus"); mapOf("sts" to "SUCCESS", "msg" to "Referral applied", "ramt" to st.referralBonusPaise / 100, "uk" to owner.key, "n" to owner.name) }
                }
            }
            "getUserWiseHealingSessionRequestsFeed" -> {
                val list = st.sessions.values.filter { it.healer == me.key }.sortedByDescending { it.createdAt }
                val (p, _, ended) = page(list, data["lrk"]?.toString(), 20) { it.uid }
                mapOf("status" to "SUCCESS", "isFeedEnded" to ended, "result" to p.map { s ->
                    val u = st.user(s.healee)
                    mapOf("uid" to s.uid, "hrk" to s.healee, "n" to u?.name, "puri" to u?.photo, "t" to s.type, "sts" to s.status, "ct" to s.createdAt, "crs" to s.createdAt,
                        "dur" to ((s.endedAt ?: s.createdAt) - (s.startedAt ?: s.endedAt ?: s.createdAt)), "amt" to s.chargedPaise, "as" to "HEALEE", "fdbk" to s.feedback.firstOrNull())
                })
            }
            "generateCustomizeCouponForExpert" -> customCoupon(me, data["coupon"]?.toString()?.trim())
            "initiatePaytmTransactionApi" -> {
                val o = st.orders[data["orderId"]?.toString()]
                if (o == null || o.userKey != me.key) mapOf("status" to "ERROR", "error" to "Unknown order")
                else mapOf("status" to "SUCCESS", "orderid" to o.id, "mid" to "OBVODORLOCAL", "amount" to (data["amount"] ?: o.rupees).toString(), "callbackurl" to "${b.url}/payment/paytm-callback?orderId=${o.id}",
                    "response" to Json.write(mapOf("body" to mapOf("txnToken" to st.newKey("txn")), "head" to mapOf("signature" to ""))))
            }
            "onObvoDorRazorPayPaymentSuccess" -> {
                val orderId = data["order_id"]?.toString() ?: data["razorpay_order_id"]?.toString()
                val rzpOrder = data["razorpay_order_id"]?.toString().orEmpty()
                val payment = data["razorpay_payment_id"]?.toString().orEmpty()
                val o = orderId?.let { st.orders[it] }
                when {
                    o == null || o.userKey != me.key -> mapOf("status" to "SERVER_ERROR", "error" to "Unknown order")
                    rzpOrder != o.id || !b.paymentVerifier.verify(rzpOrder, payment, data["razorpay_signature"]?.toString().orEmpty()) -> mapOf("status" to "SERVER_ERROR", "error" to "Payment could not be verified")
                    st.completeOrder(o.id, me.key) == null -> mapOf("status" to "SERVER_ERROR", "error" to "Order already paid")
                    else -> {
                        rt.state(me.key, "wallet~event", "WALLET_INFO", st.walletMap(me)); rt.event(me.key, "wallet~event", "CREDIT", mapOf("amt" to o.creditPaise, "oid" to o.id))
                        // a recharge in a session lengthens it
                        o.sessionId?.let { st.sessions[it] }?.takeIf { it.status == "ACTIVE" }?.let { writeTimeLeft(it) }
                        mapOf("status" to "SUCCESS", "bal" to me.balance)
                    }
                }
            }
            else -> return Res(404, mapOf("error" to mapOf("status" to "NOT_FOUND", "message" to "No callable $name")))
        }
        return Res(200, mapOf("result" to result))
    }
}
