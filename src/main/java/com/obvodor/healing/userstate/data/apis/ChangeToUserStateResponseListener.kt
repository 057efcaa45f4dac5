/*
 * Converts the server's reply to a user-state change into the UserStateModel that a suspended
 * caller is waiting for. onResponse parses the availability list once, then branches on the kind
 * of state requested (Online, outgoing chat, video call or voice call request, or anything else),
 * and then on the "sts" string. Success yields the requested state or a Busy state built from the
 * "session" map. Each failure yields Online or Offline with a StateReason, mostly chosen by
 * apiImpl.lastUserIfOnlineOffline. The file's two private extensions wrap states in
 * Result.success, so cont never receives a failed Result from here.
 */
package com.obvodor.healing.userstate.data.apis

import com.android.volley.Response
import com.obvodor.auth.data.apis.ObvoDorServerError
import com.obvodor.auth.data.enums.Availability
import com.obvodor.healing.call.data.enums.CallSessionType
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.healing.userstate.data.enums.StateChangeNotAllowedType
import com.obvodor.healing.userstate.data.models.StateReason
import com.obvodor.healing.userstate.data.models.UserStateModel
import com.obvodor.healing.videocall.data.models.VideoCallSessionType
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import org.json.JSONObject

/**
 * Volley listener that turns a state-change response into exactly one resume of cont. Every branch
 * of onResponse resumes once, so adding a branch that returns without resuming would leave the
 * suspended caller waiting forever, and resuming twice throws IllegalStateException from the
 * continuation.
 */
class ChangeToUserStateResponseListener(
    private val url: String,
    private val newUserState: UserStateModel,
    private val apiImpl: UserStateApiImpl,
    private val cont: Continuation<Result<UserStateModel>>
) : Response.Listener<HashMap<String, Any?>> {
    /**
     * Volley calls this with the decoded response map. The method reads that map and, for BLOCKED
     * replies, also writes a "userType" entry into it. The keys read are "sts", "error", "msg",
     * "avlblt", "session", "state", "t", "data" and "rs". Outside the map it reads
     * apiImpl.lastUserIfOnlineOffline and apiImpl.availabilityFromLocal. availabilities is built
     * before any branching, so every Online or Offline state produced below, on any path, carries
     * the same list. An exception thrown anywhere inside propagates out of onResponse before cont
     * is resumed.
     */
    override fun onResponse(response: HashMap<String, Any?>) {
        // "avlblt" is read as a comma-separated list and each piece is mapped through
        // Availability.valueOfString. For example, "a,b" gives two entries, one per piece. When
        // the key is absent or null, the list falls back to apiImpl.availabilityFromLocal. An
        // empty string still splits into one empty piece, so it yields a one-element list rather
        // than the local fallback.
        val availabilities = (response["avlblt"] as? Any?)?.toString()?.let { availabilityStr ->
            availabilityStr
                .split(",")
                .map {
                // Pieces reach Availability.valueOfString exactly as split, without trimming: "a,
                // b" yields the pieces "a" and " b", the second with its leading space. A trailing
                // comma adds an empty last piece, so "a," yields two entries. The value is read
                // with toString(), so a non-string "avlblt" such as a number is turned into its
                // text form before splitting.
                Availability.valueOfString(it)
            }
        } ?: apiImpl.availabilityFromLocal
        // Branches on the kind of state that was requested. Each request kind reads the same "sts"
        // field but maps the statuses to different reasons. Only request kinds that start a
        // session build a Busy state on success.
        when (newUserState) {
            is UserStateModel.Online -> {
                // For a request to go Online, every non-success status ends in Offline, whatever
                // the previous online/offline state was. The request kinds below keep the user
                // Online when lastUserIfOnlineOffline is 1.
                when (val sts = response["sts"]?.toString()) {
                    // This case is hit both when "sts" is absent and when it is present with a
                    // null value, because response["sts"]?.toString() is null in both cases. A
                    // status sent as a non-string, such as a number, is turned into its text and
                    // matched against the literals below. It therefore falls to the final else
                    // branch rather than here.
                    null -> {
                        // Error text is taken from "error" first, then "msg", then a fixed
                        // message, so the reason always carries a non-null string.
                        val error = response["error"]?.toString() ?: response["msg"]?.toString() ?: "Unknown Error: Try after sometime"
                        // A missing "sts" is reported to crash reporting with the requested state
                        // and the whole response, then handled like an ordinary error.
                        apiImpl.obvoDorCrashlytics.recordRunTimeExceptionCrash(ObvoDorServerError("Unknown Error: state ${newUserState.state} || $response"))
                        // The Offline state carries the parsed availabilities, not
                        // newUserState.availability, which only the SUCCESS branch passes on. On
                        // failure, the availability reported back is therefore the server's
                        // "avlblt" or, without it, the locally stored list. For example, with
                        // "avlblt" absent and availabilityFromLocal holding two entries, the
                        // Offline state gets those two entries, whatever the request asked for.
                        cont.resumeWithOffline(
                            UserStateModel.Offline(
                                newUserState.userKey,
                                availabilities,
                                reason = StateReason.Error(error)
                            )
                        )
                    }

                    "SUCCESS" -> cont.resumeWithOnline(
                            UserStateModel.Online(
                                newUserState.userKey,
                                newUserState.availability
                            )
                        )

                    "SERVER_ERROR" -> {
                        // Same error-text lookup as the other branches ("error", then "msg", then
                        // a fixed message). Here the reason is ServerError rather than Error, and
                        // no crash report is recorded.
                        val error = response["error"]?.toString() ?: response["msg"]?.toString() ?: "Server Error: Something Went wrong"
                        // Within the Online branch, this is the only status that produces
                        // StateReason.ServerError. Null, ERROR and unknown statuses give
                        // StateReason.Error, and NOT_ALLOWED gives its own reasons. The fallback
                        // text is fixed and does not embed the status, unlike ERROR's. Example:
                        // {"sts":"SERVER_ERROR"} with no text keys gives Offline with
                        // ServerError("Server Error: Something Went wrong").
                        cont.resumeWithOffline(
                            UserStateModel.Offline(
                                newUserState.userKey,
                                availabilities,
                                reason = StateReason.ServerError(error)
                            )
                        )
                    }

                    "ERROR" -> {
                        // The fallback text embeds the status, which gives "ERROR: Something Went
                        // wrong" when neither "error" nor "msg" is present.
                        val error = response["error"]?.toString() ?: response["msg"]?.toString() ?: "$sts: Something Went wrong"
                        // When both text keys are present, "error" wins:
                        // {"sts":"ERROR","error":"a","msg":"b"} gives Error("a"). With only
                        // "msg":"b", the reason is Error("b"). Values are read with toString(), so
                        // a non-string "error" value such as a nested map becomes that map's text
                        // form.
                        cont.resumeWithOffline(
                            UserStateModel.Offline(
                                newUserState.userKey,
                                availabilities,
                                reason = StateReason.Error(error)
                            )
                        )
                    }

                    "NOT_ALLOWED" -> {
                        // NOT_ALLOWED reads "msg" only. Unlike the other branches it never looks
                        // at "error".
                        val message = response["msg"]?.toString() ?: "Not allowed at this moment"
                        // The type starts as null, and a null type falls through to a plain
                        // StateReason.Error below.
                        var type:StateChangeNotAllowedType? = null
                        // When the reply has neither "t" nor "rs", type stays null and this fresh
                        // empty map is never filled. The when below then takes its else arm, and
                        // the user gets a plain Error built only from the message. Example:
                        // {"sts":"NOT_ALLOWED","msg":"m"} gives Offline with Error("m"), and
                        // {"sts":"NOT_ALLOWED"} gives Error("Not allowed at this moment").
                        var extraData = HashMap<String, Any?>()
                        // "t" takes precedence over "rs". With "t", the extra data comes from the
                        // nested "data" map, or an empty map when "data" is missing or not a
                        // HashMap.
                        if(response.containsKey("t")){
                            // response["t"] is converted with toString(), so a present key with a
                            // null value is passed on as the text "null".
                            type = StateChangeNotAllowedType.valueOfString(response["t"].toString())
                            // The cast checks only that "data" is a HashMap, because generic type
                            // arguments are erased at runtime. A LinkedHashMap, being a HashMap
                            // subclass, also passes, while any other Map implementation falls back
                            // to the empty map. When the cast succeeds, extraData is the very map
                            // stored under "data", so later writes to extraData reach into the
                            // response's nested map.
                            extraData = response["data"] as? HashMap<String, Any?> ?: HashMap<String, Any?>()
                        } else if(response.containsKey("rs")){
                            // Without "t" but with "rs", the response is treated as a reminder,
                            // and the entire response map becomes the extra data.
                            type = StateChangeNotAllowedType.REMINDER
                            // extraData is the same map instance as the response, so any later
                            // change to extraData also changes the response.
                            extraData = response
                        }
                        // Every NOT_ALLOWED type resumes Offline. The types differ only in which
                        // StateReason is built from the message and extraData.
                        when(type){
                            // The reminder reason is built from the message and extraData.
                            StateChangeNotAllowedType.REMINDER -> {
                                // REMINDER is reached in two ways. Through a "t" value that maps
                                // to it, extraData is the "data" map. Through the "rs"-only path,
                                // extraData is the whole response, with "sts", "msg" and "rs" in
                                // it. DailyReminderError.create therefore sees two different
                                // shapes of map, depending on how the server signalled the
                                // reminder.
                                cont.resumeWithOffline(
                                    UserStateModel.Offline(
                                        newUserState.userKey,
                                        availabilities,
                                        reason = StateReason.DailyReminderError.create(message, extraData)
                                    )
                                )
                            }

                            // The policy-not-accepted reason is built from the message and
                            // extraData.
                            StateChangeNotAllowedType.POLICY_NOT_ACCEPTED -> {
                                // This type is reachable only through "t", since the "rs"-only
                                // path always sets REMINDER. extraData is the server's "data" map,
                                // or an empty map when "data" is absent.
                                cont.resumeWithOffline(
                                    UserStateModel.Offline(
                                        newUserState.userKey,
                                        availabilities,
                                        reason = StateReason.PolicyNotAcceptedError.create(message, extraData)
                                    )
                                )
                            }

                            // The waiting-queue reason is built from the message and extraData.
                            StateChangeNotAllowedType.WAITING_QUEUE -> {
                                // This type is also reachable only through "t". The Offline state
                                // does not depend on lastUserIfOnlineOffline, so the waiting-queue
                                // reason always arrives inside an Offline state.
                                cont.resumeWithOffline(
                                    UserStateModel.Offline(
                                        newUserState.userKey,
                                        availabilities,
                                        reason = StateReason.UsersInWaitingQueue.create(message, extraData)
                                    )
                                )
                            }

                            // WRITE_SENTENCE_TO_CONTINUE reuses the reminder reason instead of
                            // having a reason of its own.
                            StateChangeNotAllowedType.WRITE_SENTENCE_TO_CONTINUE -> {
                                // The reason class is the same DailyReminderError as for REMINDER,
                                // so code that matches on the reason class alone treats the two
                                // types alike. Only the message and extraData, taken from the "t"
                                // path, can differ between them.
                                cont.resumeWithOffline(
                                    UserStateModel.Offline(
                                        newUserState.userKey,
                                        availabilities,
                                        reason = StateReason.DailyReminderError.create(message, extraData)
                                    ))
                            }
                            // TRAINING_MODULE_ACTIVE and TRAINING_MODULE_RETRY share one reason
                            // type. The two are told apart only by the "isRetry" flag added in the
                            // retry branch.
                            StateChangeNotAllowedType.TRAINING_MODULE_ACTIVE -> {
                                // extraData here carries an "isRetry" entry only if the server's
                                // "data" map already holds one, since nothing is added on this
                                // path. With no "data", the reason gets an empty map.
                                cont.resumeWithOffline(
                                    UserStateModel.Offline(
                                        newUserState.userKey,
                                        availabilities,
                                        reason = StateReason.TrainingModuleActive.create(message, extraData)
                                    )
                                )
                            }
                            // Retry is marked in extraData before the reason is created, so the
                            // reason can see the flag.
                            StateChangeNotAllowedType.TRAINING_MODULE_RETRY ->{
                                // In the "rs" path, extraData is the response map itself, so this
                                // write would also add "isRetry" to the response.
                                extraData.put("isRetry", true)
                                // This type is reachable only through "t", so extraData is either
                                // the response's nested "data" map or a fresh empty one. Example:
                                // a "data" of {"a":1} becomes {"a":1,"isRetry":true} inside the
                                // response itself. With no "data", the flag goes into the fresh
                                // map, and only the reason sees it.
                                cont.resumeWithOffline(
                                    UserStateModel.Offline(
                                        newUserState.userKey,
                                        availabilities,
                                        reason = StateReason.TrainingModuleActive.create(message, extraData)
                                    )
                                )
                            }
                            else -> cont.resumeWithOffline(
                                    UserStateModel.Offline(
                                        newUserState.userKey,
                                        availabilities,
                                        reason = StateReason.Error(message)
                                    )
                                )
                        }
                    }

                    else -> {
                        // An unrecognised status is logged the same way as a missing one, so a new
                        // server status shows up in crash reports.
                        val error = response["error"]?.toString() ?: response["msg"]?.toString() ?: "Unknown Error: Try after sometime"
                        // Matching is exact and case-sensitive. Any status other than the five
                        // literals handled above, including a lowercase "success" or one with
                        // surrounding spaces, reaches this branch and is reported. The crash
                        // message embeds the whole decoded response, so every entry of the map
                        // appears in the report.
                        apiImpl.obvoDorCrashlytics.recordRunTimeExceptionCrash(ObvoDorServerError("Unknown Error: state ${newUserState.state} || $response"))
                        // Given the same "error" and "msg" values, this state is identical to the
                        // one from the null-status case. The caller therefore cannot tell a
                        // missing status from an unknown one from the resumed value alone.
                        cont.resumeWithOffline(
                            UserStateModel.Offline(
                                newUserState.userKey,
                                availabilities,
                                reason = StateReason.Error(error)
                            )
                        )
                    }
                }
            }

            is UserStateModel.OutgoingChatRequestHealee,
            is UserStateModel.OutgoingChatRequestHealer-> {
                // Chat requests: on any failure, the user returns to Online if
                // lastUserIfOnlineOffline is 1 and to Offline otherwise, keeping their earlier
                // presence.
                when (val sts = response["sts"]?.toString()) {
                    // This fallback says "Try again later", while the video and voice branches use
                    // "Try after sometime" for the same case. The reason is always
                    // StateReason.Error, whichever presence state is chosen below. Example: with
                    // lastUserIfOnlineOffline = 1 and only {"msg":"x"}, the caller receives Online
                    // with Error("x"); with 0, it receives Offline with Error("x").
                    null -> {
                        // Error text comes from "error", then "msg", then a fixed message.
                        val error = response["error"]?.toString() ?: response["msg"]?.toString() ?: "Unknown Error: Try again later"
                        // A missing "sts" is recorded as a server error with the requested state
                        // and the full response.
                        apiImpl.obvoDorCrashlytics.recordRunTimeExceptionCrash(ObvoDorServerError("Unknown Error: state ${newUserState.state} || $response"))
                        // The value 1 selects Online. Any other value, including 0 or an unset
                        // one, resumes Offline.
                        if(apiImpl.lastUserIfOnlineOffline == 1){
                            // The user goes back to Online, carrying the error as the reason.
                            cont.resumeWithOnline(
                                UserStateModel.Online(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = StateReason.Error(error)
                                )
                            )
                        } else {
                            // Any other last-state value resumes Offline with the same error
                            // reason.
                            cont.resumeWithOffline(
                                UserStateModel.Offline(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = StateReason.Error(error)
                                )
                            )
                        }
                    }

                    "SUCCESS" -> {
                        // A missing or non-map "session" becomes an empty map. In that case
                        // session["sessionUID"] is null, and toString() turns it into the text
                        // "null" rather than failing.
                        val session = response["session"] as? Map<*, *> ?: mapOf<Any, Any>()
                        // sessionUID is used both as the analytics session id and as the new Busy
                        // state's session id.
                        val sessionUID = session["sessionUID"].toString()
                        // The Healee and Healer variants differ in which key is logged as "from"
                        // and in the name used for the other party in the Busy state.
                        if(newUserState is UserStateModel.OutgoingChatRequestHealee){
                            // Analytics is logged before resuming. For chat, isInitiator is always
                            // null.
                            apiImpl.obvoDorAnalytics.logSuccessSentRequest(requestedUserKey = newUserState.requestedHealerKey, inboxKey = newUserState.inboxKey, newUserState.healingSessionKey, healingSessionType = "CHAT", asUserType = "HEALEE", isRecordingAllowed = null, upcomingSessionUID = sessionUID)
                            // The healee's Busy state takes sessionUID, healerName, the fixed
                            // value true and the other user's profile URI. requestedHealerKey,
                            // inboxKey and healingSessionKey go only to analytics and are not kept
                            // in the state. Analytics is logged before cont is resumed, so an
                            // exception from logSuccessSentRequest would leave onResponse before
                            // the caller is resumed. Example: a "session" of {"sessionUID":"s1"}
                            // gives a Busy state with session id "s1".
                            cont.resume(
                                Result.success(
                                    UserStateModel.BusyInChatHealee(
                                        newUserState.userKey,
                                        sessionUID,
                                        newUserState.healerName,
                                        true,
                                        imageUrl = newUserState.otherUserProfileUri
                                    )
                                )
                            )
                        } else if(newUserState is UserStateModel.OutgoingChatRequestHealer){
                            // On the healer side, "from" is the requested healee key, and inboxKey
                            // is also passed to the Busy state.
                            apiImpl.obvoDorAnalytics.logSuccessSentRequest(requestedUserKey = newUserState.requestedHealeeKey, inboxKey = newUserState.inboxKey, newUserState.healingSessionKey, healingSessionType = "CHAT", asUserType = "HEALER", isRecordingAllowed = null, upcomingSessionUID = sessionUID)
                            // The else-if always matches when the first test fails, because the
                            // outer branch admits only the two chat request kinds, so exactly one
                            // resume runs on SUCCESS. The healer's Busy state names the other
                            // party by healeeNickname, whereas the healee state uses healerName.
                            cont.resume(
                                Result.success(
                                    UserStateModel.BusyInChatHealer(
                                        newUserState.userKey,
                                        sessionUID,
                                        newUserState.healeeNickname,
                                        true,
                                        newUserState.inboxKey,
                                        imageUrl = newUserState.otherUserProfileUri
                                    )
                                )
                            )
                        }
                    }

                    "AVAILABILITY_NOT_AVAILABLE" -> {
                        // Error text comes from "error", then "msg", then a fallback that embeds
                        // the status.
                        val error = response["error"]?.toString() ?: response["msg"]?.toString() ?: "$sts: Something Went wrong"
                        // A missing "state" becomes 0. A present value that is not an integer
                        // throws NumberFormatException from toInt(), and in that case cont is not
                        // resumed here.
                        val userState = response["state"]?.toString()?.toInt() ?: 0
                        // The raw availability string is kept unsplit for the reason. The parsed
                        // list above is used only for the resulting state.
                        val avlblt = (response["avlblt"] as? Any?)?.toString()
                        // Only a healee request gets the availability-specific reason. A healer
                        // request reports the same text as ServerError.
                        val stateReason:StateReason = when(newUserState){
                            is UserStateModel.OutgoingChatRequestHealee -> {
                                // The chat session type and the HEALEE user type are fixed for
                                // this reason, and inboxKey comes from the healee request.
                                StateReason.AvailabilityNotAvailable(error, HealingSessionType.CHAT, inboxKey = newUserState.inboxKey, inSessionUserType = InSessionUserType.HEALEE, healingState = userState, availability = avlblt)
                            }
                            else -> StateReason.ServerError(error)
                        }
                        when {
                            // The same rule keeps or restores earlier presence: 1 resumes Online,
                            // anything else resumes Offline.
                            apiImpl.lastUserIfOnlineOffline == 1 -> cont.resumeWithOnline(
                                UserStateModel.Online(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                            else -> cont.resumeWithOffline(
                                UserStateModel.Offline(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                        }
                    }
                    "ERROR" -> {
                        // Error text comes from "error", then "msg", then a fallback that embeds
                        // the status.
                        val error = response["error"]?.toString() ?: response["msg"]?.toString() ?: "$sts: Something Went wrong"
                        // The Error reason is applied with the same presence rule as the other
                        // failures.
                        when {
                            // A value of 1 resumes Online.
                            apiImpl.lastUserIfOnlineOffline == 1 -> cont.resumeWithOnline(
                                UserStateModel.Online(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = StateReason.Error(error)
                                )
                            )
                            else -> cont.resumeWithOffline(
                                UserStateModel.Offline(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = StateReason.Error(error)
                                )
                            )
                        }
                    }
                    "SERVER_ERROR" -> {
                        // Error text comes from "error", then "msg", then a fallback that embeds
                        // the status.
                        val error = response["error"]?.toString() ?: response["msg"]?.toString() ?: "$sts: Something Went wrong"
                        // The ServerError reason is applied with the same presence rule as the
                        // other failures.
                        when {
                            // A value of 1 resumes Online.
                            apiImpl.lastUserIfOnlineOffline == 1 -> cont.resumeWithOnline(
                                UserStateModel.Online(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = StateReason.ServerError(error)
                                )
                            )
                            else -> cont.resumeWithOffline(
                                UserStateModel.Offline(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = StateReason.ServerError(error)
                                )
                            )
                        }                    }
                    "INSUFFICIENT_HEALEE_BALANCE" -> {
                        // Error text comes from "error", then "msg", then a fixed low-balance
                        // message.
                        val error = response["error"]?.toString() ?: response["msg"]?.toString() ?: "User's balance is low"
                        // Low balance keeps the request's inboxKey only for a healer. A healee
                        // gets a null inboxKey and the HEALEE user type.
                        val stateReason:StateReason = when(newUserState){
                            is UserStateModel.OutgoingChatRequestHealer -> StateReason.LowBalance(error, HealingSessionType.CHAT, inboxKey = newUserState.inboxKey, inSessionUserType = InSessionUserType.HEALER)
                            else -> StateReason.LowBalance(error, HealingSessionType.CHAT, inboxKey = null, inSessionUserType = InSessionUserType.HEALEE)
                        }
                        when {
                            // A value of 1 resumes Online.
                            apiImpl.lastUserIfOnlineOffline == 1 -> cont.resumeWithOnline(
                                UserStateModel.Online(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                            else -> cont.resumeWithOffline(
                                UserStateModel.Offline(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                        }
                    }
                    "USER_NOT_AVAILABLE" -> {
                        // Error text comes from "error", then "msg", then a fixed unavailable
                        // message.
                        val error = response["error"]?.toString() ?: response["msg"]?.toString() ?: "User is unavailable right now"
                        // Only a healer request gets UserIsNotAvailable. A healee request reports
                        // the same text as ServerError.
                        val stateReason:StateReason = when(newUserState){
                            is UserStateModel.OutgoingChatRequestHealer -> {
                                // The reason carries the chat session type, the inboxKey and the
                                // HEALER user type.
                                StateReason.UserIsNotAvailable(error, HealingSessionType.CHAT, newUserState.inboxKey, InSessionUserType.HEALER)
                            }
                            else -> StateReason.ServerError(error)
                        }
                        when {
                            // A value of 1 resumes Online.
                            apiImpl.lastUserIfOnlineOffline == 1 -> cont.resumeWithOnline(
                                UserStateModel.Online(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                            else -> cont.resumeWithOffline(
                                UserStateModel.Offline(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                        }
                    }
                    "LISTENER_NOT_AVAILABLE" -> {
                        // Error text comes from "error", then "msg", then a fallback that embeds
                        // the status.
                        val error = response["error"]?.toString() ?: response["msg"]?.toString() ?: "$sts: Something Went wrong"
                        // A missing "state" becomes 0. Text that is not an integer throws before
                        // cont is resumed.
                        val userState = response["state"]?.toString()?.toInt() ?: 0
                        // Only a healee request gets ListenerNotAvailable, together with the
                        // server's state number. A healer request reports ServerError.
                        val stateReason:StateReason = when(newUserState){
                            is UserStateModel.OutgoingChatRequestHealee -> StateReason.ListenerNotAvailable(error, HealingSessionType.CHAT, newUserState.inboxKey, InSessionUserType.HEALEE, healingState = userState)
                            else -> StateReason.ServerError(error)
                        }
                        when {
                            // A value of 1 resumes Online.
                            apiImpl.lastUserIfOnlineOffline == 1 -> cont.resumeWithOnline(
                                UserStateModel.Online(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                            else -> cont.resumeWithOffline(
                                UserStateModel.Offline(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                        }
                    }
                    "NO_HEALER_AVAILABLE" -> {
                        // Error text comes from "error", then "msg", then a fixed message. The
                        // reason is the same for healee and healer requests.
                        val error = response["error"]?.toString() ?: response["msg"]?.toString() ?: "Listener is unavailable right now"
                        // The NoHealerAvailableError reason holds only the text.
                        val stateReason = StateReason.NoHealerAvailableError(error)
                        // The presence rule is the same as for the other failures.
                        when {
                            // A value of 1 resumes Online.
                            apiImpl.lastUserIfOnlineOffline == 1 -> cont.resumeWithOnline(
                                UserStateModel.Online(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                            else -> cont.resumeWithOffline(
                                UserStateModel.Offline(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                        }
                    }
                    "BLOCKED" -> {
                        // BLOCKED reverses the usual order and prefers "msg" over "error".
                        val error = response["msg"]?.toString() ?: response["error"]?.toString() ?: "Blocked: Not allowed to send request"
                        // The requester's role is derived from the request kind. Any request that
                        // is not the healee kind counts as HEALER.
                        val userType = if(newUserState is UserStateModel.OutgoingChatRequestHealee){
                            "HEALEE"
                        } else {
                            "HEALER"
                        }
                        // The role is written into the response map itself before it is handed
                        // over, so Blocked.create sees "userType" next to the server's fields.
                        response["userType"] = userType
                        // The whole response, including the added "userType", becomes the data for
                        // the blocked reason.
                        val stateReason = StateReason.Blocked.create(error, response)
                        // The presence rule is the same as for the other failures.
                        when {
                            // A value of 1 resumes Online.
                            apiImpl.lastUserIfOnlineOffline == 1 -> cont.resumeWithOnline(
                                UserStateModel.Online(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                            else -> cont.resumeWithOffline(
                                UserStateModel.Offline(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                        }
                    }
                    else -> {
                        // Error text comes from "error", then "msg", then a fixed message.
                        val error = response["error"]?.toString() ?: response["msg"]?.toString() ?: "Unknown Error: Try again later"
                        // An unrecognised chat status is recorded in crash reports with the full
                        // response.
                        apiImpl.obvoDorCrashlytics.recordRunTimeExceptionCrash(ObvoDorServerError("Unknown Error: state ${newUserState.state} || $response"))
                        // Unknown statuses are reported to the user as a plain Error reason.
                        val stateReason = StateReason.Error(error)
                        // The presence rule is the same as for the other failures.
                        when {
                            // A value of 1 resumes Online.
                            apiImpl.lastUserIfOnlineOffline == 1 -> cont.resumeWithOnline(
                                UserStateModel.Online(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                            else -> cont.resumeWithOffline(
                                UserStateModel.Offline(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                        }
                    }
                }
            }

            is UserStateModel.OutgoingVideoCallRequestHealee,
            is UserStateModel.OutgoingVideoCallRequestHealer-> {
                // Video call requests follow the chat branch status by status. Success reads extra
                // session fields, and the reasons carry the VIDEO_CALL session type.
                when (val sts = response["sts"]?.toString()) {
                    // A missing "sts" is treated the same way as in the chat branch.
                    null -> {
                        // Error text comes from "error", then "msg", then a fixed message.
                        val error = response["error"]?.toString() ?: response["msg"]?.toString() ?: "Unknown Error: Try after sometime"
                        // A missing status is recorded in crash reports with the requested state
                        // and the full response.
                        apiImpl.obvoDorCrashlytics.recordRunTimeExceptionCrash(ObvoDorServerError("Unknown Error: state ${newUserState.state} || $response"))
                        // The reason is a plain Error.
                        val stateReason = StateReason.Error(error)
                        // The presence rule is the same as in the chat branch.
                        when {
                            // A value of 1 resumes Online.
                            apiImpl.lastUserIfOnlineOffline == 1 -> cont.resumeWithOnline(
                                UserStateModel.Online(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                            else -> cont.resumeWithOffline(
                                UserStateModel.Offline(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                        }
                    }

                    "SUCCESS" -> {
                        // A missing session becomes an empty map, and every field read from it
                        // then falls back as described on the lines below.
                        val session = response["session"] as? Map<*, *> ?: mapOf<Any, Any>()
                        // A missing sessionUID becomes the text "null".
                        val sessionUID = session["sessionUID"].toString()
                        // A missing "type" is passed to VideoCallSessionType.valueOfString as the
                        // text "null".
                        val sessionType = session["type"].toString().let { callType ->
                            VideoCallSessionType.valueOfString(callType)
                        }
                        // "ira" defaults to true when it is absent. Any present value other than a
                        // case-insensitive "true" gives false.
                        val ira = (session["ira"] as? Any?)?.toString()?.toBoolean() ?: true
                        // A missing or non-map token becomes an empty map.
                        val token = session["token"] as? Map<*, *> ?: mapOf<Any, Any>()
                        // The token map is serialised to JSON text here, but tokenStr is not
                        // passed to the Busy state built below.
                        val tokenStr = JSONObject(token).toString()
                        // The Healee and Healer variants differ in the "from" key and the
                        // other-party name. Both log isInitiator as ira.
                        if(newUserState is UserStateModel.OutgoingVideoCallRequestHealee){
                            // Analytics records a "CALL" type for video calls as well.
                            apiImpl.obvoDorAnalytics.logSuccessSentRequest(requestedUserKey = newUserState.requestedHealerKey, inboxKey = newUserState.inboxKey, newUserState.healingSessionKey, healingSessionType = "CALL", asUserType = "HEALEE", isRecordingAllowed = ira, upcomingSessionUID = sessionUID)
                            // The same ira value goes to the Busy state and is logged as
                            // isRecordingAllowed. Examples: "ira" = "TRUE" gives true; a Boolean
                            // false becomes "false" and then false; a number 1 becomes "1" and
                            // then false; no "ira" gives true. sessionType comes from
                            // VideoCallSessionType.valueOfString, whose result is stored in the
                            // Busy state as is.
                            cont.resume(
                                Result.success(
                                    UserStateModel.BusyInVideoCallHealee(
                                        newUserState.userKey,
                                        sessionUID,
                                        sessionType,
                                        newUserState.healerName,
                                        true,
                                        ira,
                                        imageUrl = newUserState.otherUserProfileUri
                                    )
                                )
                            )
                        } else if(newUserState is UserStateModel.OutgoingVideoCallRequestHealer){
                            // On the healer side, "from" is the requested healee key, and inboxKey
                            // is also passed to the Busy state.
                            apiImpl.obvoDorAnalytics.logSuccessSentRequest(requestedUserKey = newUserState.requestedHealeeKey, inboxKey = newUserState.inboxKey, newUserState.healingSessionKey, healingSessionType = "CALL", asUserType = "HEALER", isRecordingAllowed = ira, upcomingSessionUID = sessionUID)
                            // Both video success paths log first and resume second, so if the log
                            // call throws, onResponse exits and cont stays suspended. A request
                            // that is neither video kind would resume nothing here. The outer
                            // branch admits only the two video kinds, though, so one resume always
                            // runs.
                            cont.resume(
                                Result.success(
                                    UserStateModel.BusyInVideoCallHealer(
                                        newUserState.userKey,
                                        sessionUID,
                                        sessionType,
                                        newUserState.healeeNickname,
                                        true,
                                        ira,
                                        newUserState.inboxKey,
                                        imageUrl = newUserState.otherUserProfileUri
                                    )
                                )
                            )
                        }
                    }

                    "AVAILABILITY_NOT_AVAILABLE" -> {
                        // Error text comes from "error", then "msg", then a fixed unavailable
                        // message. Unlike chat, this fallback does not embed the status.
                        val error = response["error"]?.toString() ?: response["msg"]?.toString() ?: "User is unavailable right now"
                        // A missing "state" becomes 0. A value that is not an integer throws
                        // NumberFormatException, and cont is not resumed.
                        val userState = response["state"]?.toString()?.toInt() ?: 0
                        // The raw availability string is passed to the reason.
                        val avlblt = (response["avlblt"] as? Any?)?.toString()
                        // Only a healee request gets the availability-specific reason.
                        val stateReason:StateReason = when(newUserState){
                            is UserStateModel.OutgoingVideoCallRequestHealee -> {
                                // The arguments are positional here: error, session type,
                                // inboxKey, user type, userState, availability.
                                StateReason.AvailabilityNotAvailable(error, HealingSessionType.VIDEO_CALL, newUserState.inboxKey, InSessionUserType.HEALEE, userState, avlblt)
                            }
                            else -> StateReason.ServerError(error)
                        }
                        when {
                            // A value of 1 resumes Online.
                            apiImpl.lastUserIfOnlineOffline == 1 -> cont.resumeWithOnline(
                                UserStateModel.Online(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                            else -> cont.resumeWithOffline(
                                UserStateModel.Offline(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                        }
                    }
                    "ERROR" -> {
                        // Error text comes from "error", then "msg", then a fallback that embeds
                        // the status.
                        val error = response["error"]?.toString() ?: response["msg"]?.toString() ?: "$sts: Something Went wrong"
                        // The reason is a plain Error.
                        val stateReason = StateReason.Error(error)
                        // The presence rule is the same as for the other failures.
                        when {
                            // A value of 1 resumes Online.
                            apiImpl.lastUserIfOnlineOffline == 1 -> cont.resumeWithOnline(
                                UserStateModel.Online(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                            else -> cont.resumeWithOffline(
                                UserStateModel.Offline(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                        }
                    }
                    "SERVER_ERROR" -> {
                        // Error text comes from "error", then "msg", then a fixed server-error
                        // message.
                        val error = response["error"]?.toString() ?: response["msg"]?.toString() ?: "Server Error: Something Went wrong"
                        // The reason is ServerError.
                        val stateReason = StateReason.ServerError(error)
                        // The presence rule is the same as for the other failures.
                        when {
                            // A value of 1 resumes Online.
                            apiImpl.lastUserIfOnlineOffline == 1 -> cont.resumeWithOnline(
                                UserStateModel.Online(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                            else -> cont.resumeWithOffline(
                                UserStateModel.Offline(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                        }
                    }
                    "INSUFFICIENT_HEALEE_BALANCE" -> {
                        // Error text comes from "error", then "msg", then a fixed low-balance
                        // message.
                        val error = response["error"]?.toString() ?: response["msg"]?.toString() ?: "User's balance is low"
                        // Only a healer keeps the inboxKey. A healee gets null and the HEALEE user
                        // type.
                        val stateReason:StateReason = when(newUserState){
                            is UserStateModel.OutgoingVideoCallRequestHealer -> StateReason.LowBalance(error, HealingSessionType.VIDEO_CALL, inboxKey = newUserState.inboxKey, inSessionUserType = InSessionUserType.HEALER)
                            else -> StateReason.LowBalance(error, HealingSessionType.VIDEO_CALL, inboxKey = null, inSessionUserType = InSessionUserType.HEALEE)
                        }
                        when {
                            // A value of 1 resumes Online.
                            apiImpl.lastUserIfOnlineOffline == 1 -> cont.resumeWithOnline(
                                UserStateModel.Online(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                            else -> cont.resumeWithOffline(
                                UserStateModel.Offline(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                        }
                    }
                    "USER_NOT_AVAILABLE" -> {
                        // Error text comes from "error", then "msg", then a fixed unavailable
                        // message.
                        val error = response["error"]?.toString() ?: response["msg"]?.toString() ?: "User is unavailable right now"
                        // Only a healer request gets UserIsNotAvailable. Otherwise the reason is
                        // ServerError.
                        val stateReason:StateReason = when(newUserState){
                            is UserStateModel.OutgoingVideoCallRequestHealer -> {
                                // The reason carries the VIDEO_CALL session type and the HEALER
                                // user type.
                                StateReason.UserIsNotAvailable(error, HealingSessionType.VIDEO_CALL, newUserState.inboxKey, InSessionUserType.HEALER)
                            }
                            else -> StateReason.ServerError(error)
                        }
                        when {
                            // A value of 1 resumes Online.
                            apiImpl.lastUserIfOnlineOffline == 1 -> cont.resumeWithOnline(
                                UserStateModel.Online(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                            else -> cont.resumeWithOffline(
                                UserStateModel.Offline(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                        }
                    }
                    "LISTENER_NOT_AVAILABLE" -> {
                        // Error text comes from "error", then "msg", then a fixed unavailable
                        // message.
                        val error = response["error"]?.toString() ?: response["msg"]?.toString() ?: "User is unavailable right now"
                        // A missing "state" becomes 0. Text that is not an integer throws before
                        // cont is resumed.
                        val userState = response["state"]?.toString()?.toInt() ?: 0
                        // Only a healee request gets ListenerNotAvailable. Otherwise the reason is
                        // ServerError.
                        val stateReason:StateReason = when(newUserState){
                            is UserStateModel.OutgoingVideoCallRequestHealee -> StateReason.ListenerNotAvailable(error, HealingSessionType.VIDEO_CALL, newUserState.inboxKey, InSessionUserType.HEALEE, healingState = userState)
                            else -> StateReason.ServerError(error)
                        }
                        when {
                            // A value of 1 resumes Online.
                            apiImpl.lastUserIfOnlineOffline == 1 -> cont.resumeWithOnline(
                                UserStateModel.Online(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                            else -> cont.resumeWithOffline(
                                UserStateModel.Offline(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                        }
                    }
                    "NO_HEALER_AVAILABLE" -> {
                        // Error text comes from "error", then "msg", then a fixed message. The
                        // reason is the same for both roles.
                        val error = response["error"]?.toString() ?: response["msg"]?.toString() ?: "Listener is unavailable right now"
                        // The NoHealerAvailableError reason holds only the text.
                        val stateReason = StateReason.NoHealerAvailableError(error)
                        // The presence rule is the same as for the other failures.
                        when {
                            // A value of 1 resumes Online.
                            apiImpl.lastUserIfOnlineOffline == 1 -> cont.resumeWithOnline(
                                UserStateModel.Online(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                            else -> cont.resumeWithOffline(
                                UserStateModel.Offline(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                        }
                    }
                    "BLOCKED" -> {
                        // "msg" is preferred over "error", as in the chat BLOCKED branch.
                        val error = response["msg"]?.toString() ?: response["error"]?.toString() ?: "Blocked: Not allowed to send request"
                        // Anything that is not the healee video request counts as HEALER.
                        val userType = if(newUserState is UserStateModel.OutgoingVideoCallRequestHealee){
                            "HEALEE"
                        } else {
                            "HEALER"
                        }
                        // The response map itself is modified before it is handed over.
                        response["userType"] = userType
                        // The whole response, including the added "userType", becomes the data for
                        // the blocked reason.
                        val stateReason = StateReason.Blocked.create(error, response)
                        // The presence rule is the same as for the other failures.
                        when {
                            // A value of 1 resumes Online.
                            apiImpl.lastUserIfOnlineOffline == 1 -> cont.resumeWithOnline(
                                UserStateModel.Online(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                            else -> cont.resumeWithOffline(
                                UserStateModel.Offline(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                        }
                    }
                    else -> {
                        // Error text comes from "error", then "msg", then a fixed message.
                        val error = response["error"]?.toString() ?: response["msg"]?.toString() ?: "Unknown Error: Try after sometime"
                        // An unrecognised video status is recorded in crash reports with the full
                        // response.
                        apiImpl.obvoDorCrashlytics.recordRunTimeExceptionCrash(ObvoDorServerError("Unknown Error: state ${newUserState.state} || $response"))
                        // Unknown statuses are reported to the user as a plain Error reason.
                        val stateReason = StateReason.Error(error)
                        // The presence rule is the same as for the other failures.
                        when {
                            // A value of 1 resumes Online.
                            apiImpl.lastUserIfOnlineOffline == 1 -> cont.resumeWithOnline(
                                UserStateModel.Online(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                            else -> cont.resumeWithOffline(
                                UserStateModel.Offline(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                        }
                    }
                }
            }

            is UserStateModel.OutgoingCallRequestHealee,
            is UserStateModel.OutgoingCallRequestHealer-> {
                // Voice call requests mirror the video branch, but the session type is created
                // with CallSessionType.create and the reasons carry the CALL session type.
                when (val sts = response["sts"]?.toString()) {
                    // A missing "sts" is treated the same way as in the other request branches.
                    null -> {
                        // Error text comes from "error", then "msg", then a fixed message.
                        val error = response["error"]?.toString() ?: response["msg"]?.toString() ?: "Unknown Error: Try after sometime"
                        // A missing status is recorded in crash reports with the full response.
                        apiImpl.obvoDorCrashlytics.recordRunTimeExceptionCrash(ObvoDorServerError("Unknown Error: state ${newUserState.state} || $response"))
                        // The reason is a plain Error.
                        val stateReason = StateReason.Error(error)
                        // The presence rule is the same as for the other failures.
                        when {
                            // A value of 1 resumes Online.
                            apiImpl.lastUserIfOnlineOffline == 1 -> cont.resumeWithOnline(
                                UserStateModel.Online(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                            else -> cont.resumeWithOffline(
                                UserStateModel.Offline(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                        }
                    }

                    "SUCCESS" -> {
                        // A missing session becomes an empty map, so sessionUID, type and token
                        // fall back as described on the lines below.
                        val session = response["session"] as? Map<*, *> ?: mapOf<Any, Any>()
                        // A missing sessionUID becomes the text "null".
                        val sessionUID = session["sessionUID"].toString()
                        // A missing "type" reaches CallSessionType.create as the text "null".
                        val sessionType = session["type"].toString().let { callType ->
                            CallSessionType.create(callType)
                        }
                        // "ira" defaults to true when it is absent. Any present value other than a
                        // case-insensitive "true" gives false.
                        val ira = (session["ira"] as? Any?)?.toString()?.toBoolean() ?: true
                        // A missing or non-map token becomes an empty map.
                        val token = session["token"] as? Map<*, *> ?: mapOf<Any, Any>()
                        // The token is serialised to JSON text but is not passed to the Busy
                        // state.
                        val tokenStr = JSONObject(token).toString()
                        // The outer branch admits only these two kinds, but the else branch here
                        // resumes nothing. Any other kind reaching this point would leave cont
                        // pending.
                        when(newUserState){
                            is UserStateModel.OutgoingCallRequestHealee -> {
                                // inboxKey is passed positionally here, while the other arguments
                                // are named.
                                apiImpl.obvoDorAnalytics.logSuccessSentRequest(requestedUserKey = newUserState.requestedHealerKey, newUserState.inboxKey, sessionKey = newUserState.healingSessionKey, healingSessionType = "CALL", asUserType = "HEALEE", isRecordingAllowed = ira, upcomingSessionUID = sessionUID)
                                // sessionType here comes from CallSessionType.create rather than
                                // VideoCallSessionType.valueOfString, so BusyInCallHealee holds a
                                // call session type. Analytics records "CALL" exactly as the video
                                // branch does, so the healingSessionType field does not separate
                                // voice from video. The other arguments follow the video healee
                                // order: key, sessionUID, sessionType, healerName, true, ira,
                                // imageUrl.
                                cont.resume(
                                    Result.success(
                                        UserStateModel.BusyInCallHealee(
                                            newUserState.userKey,
                                            sessionUID,
                                            sessionType,
                                            newUserState.healerName,
                                            true,
                                            ira,
                                            imageUrl = newUserState.otherUserProfileUri,
                                        )
                                    )
                                )}
                            is UserStateModel.OutgoingCallRequestHealer -> {
                                // On the healer side, "from" is the requested healee key, and
                                // inboxKey is also passed to the Busy state.
                                apiImpl.obvoDorAnalytics.logSuccessSentRequest(requestedUserKey = newUserState.requestedHealeeKey, newUserState.inboxKey, sessionKey = newUserState.healingSessionKey, healingSessionType = "CALL", asUserType = "HEALER", isRecordingAllowed = ira, upcomingSessionUID = sessionUID)
                                // ira is true whenever the reply's session omits "ira". Such a
                                // success therefore produces isRecordingAllowed = true in
                                // analytics and true as the BusyInCallHealer's sixth argument.
                                // Example: a "session" of {"sessionUID":"s2","ira":"false"} gives
                                // sessionUID "s2" and ira false in both places.
                                cont.resume(
                                    Result.success(
                                        UserStateModel.BusyInCallHealer(
                                            newUserState.userKey,
                                            sessionUID,
                                            sessionType,
                                            newUserState.healeeNickname,
                                            true,
                                            ira,
                                            newUserState.inboxKey,
                                            imageUrl = newUserState.otherUserProfileUri
                                        )
                                    )
                                )}
                            else -> {
                                // no other state possible
                            }
                        }
                    }

                    "AVAILABILITY_NOT_AVAILABLE" -> {
                        // Error text comes from "error", then "msg", then a fixed unavailable
                        // message.
                        val error = response["error"]?.toString() ?: response["msg"]?.toString() ?: "User is unavailable right now"
                        // A missing "state" becomes 0. Text that is not an integer throws before
                        // cont is resumed.
                        val userState = response["state"]?.toString()?.toInt() ?: 0
                        // The raw availability string is passed to the reason.
                        val avlblt = (response["avlblt"] as? Any?)?.toString()
                        // Only a healee request gets the availability-specific reason.
                        val stateReason:StateReason = when(newUserState){
                            is UserStateModel.OutgoingCallRequestHealee -> {
                                // The arguments are positional: error, session type, inboxKey,
                                // user type, userState, availability.
                                StateReason.AvailabilityNotAvailable(error, HealingSessionType.CALL, newUserState.inboxKey, InSessionUserType.HEALEE, userState, avlblt)
                            }
                            else -> StateReason.ServerError(error)
                        }
                        when {
                            // A value of 1 resumes Online.
                            apiImpl.lastUserIfOnlineOffline == 1 -> cont.resumeWithOnline(
                                UserStateModel.Online(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                            else -> cont.resumeWithOffline(
                                UserStateModel.Offline(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                        }
                    }
                    "ERROR" -> {
                        // Error text comes from "error", then "msg", then a fallback that embeds
                        // the status.
                        val error = response["error"]?.toString() ?: response["msg"]?.toString() ?: "$sts: Something Went wrong"
                        // The reason is a plain Error.
                        val stateReason = StateReason.Error(error)
                        // The presence rule is the same as for the other failures.
                        when {
                            // A value of 1 resumes Online.
                            apiImpl.lastUserIfOnlineOffline == 1 -> cont.resumeWithOnline(
                                UserStateModel.Online(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                            else -> cont.resumeWithOffline(
                                UserStateModel.Offline(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                        }
                    }
                    "SERVER_ERROR" -> {
                        // Error text comes from "error", then "msg", then a fixed server-error
                        // message.
                        val error = response["error"]?.toString() ?: response["msg"]?.toString() ?: "Server Error: Something Went wrong"
                        // The reason is ServerError.
                        val stateReason = StateReason.ServerError(error)
                        // The presence rule is the same as for the other failures.
                        when {
                            // A value of 1 resumes Online.
                            apiImpl.lastUserIfOnlineOffline == 1 -> cont.resumeWithOnline(
                                UserStateModel.Online(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                            else -> cont.resumeWithOffline(
                                UserStateModel.Offline(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                        }
                    }
                    "INSUFFICIENT_HEALEE_BALANCE" -> {
                        // Error text comes from "error", then "msg", then a fixed low-balance
                        // message.
                        val error = response["error"]?.toString() ?: response["msg"]?.toString() ?: "User's balance is low"
                        // Only a healer keeps the inboxKey. A healee gets null and the HEALEE user
                        // type.
                        val stateReason:StateReason = when(newUserState){
                            is UserStateModel.OutgoingCallRequestHealer -> StateReason.LowBalance(error, HealingSessionType.CALL, inboxKey = newUserState.inboxKey, inSessionUserType = InSessionUserType.HEALER)
                            else -> StateReason.LowBalance(error, HealingSessionType.CALL, inboxKey = null, inSessionUserType = InSessionUserType.HEALEE)
                        }
                        when {
                            // A value of 1 resumes Online.
                            apiImpl.lastUserIfOnlineOffline == 1 -> cont.resumeWithOnline(
                                UserStateModel.Online(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                            else -> cont.resumeWithOffline(
                                UserStateModel.Offline(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                        }
                    }
                    "USER_NOT_AVAILABLE" -> {
                        // Error text comes from "error", then "msg", then a fixed unavailable
                        // message.
                        val error = response["error"]?.toString() ?: response["msg"]?.toString() ?: "User is unavailable right now"
                        // Only a healer request gets UserIsNotAvailable. Otherwise the reason is
                        // ServerError.
                        val stateReason:StateReason = when(newUserState){
                            is UserStateModel.OutgoingCallRequestHealer -> {
                                // The reason carries the CALL session type and the HEALER user
                                // type.
                                StateReason.UserIsNotAvailable(error, HealingSessionType.CALL, newUserState.inboxKey, InSessionUserType.HEALER)
                            }
                            else -> StateReason.ServerError(error)
                        }
                        when {
                            // A value of 1 resumes Online.
                            apiImpl.lastUserIfOnlineOffline == 1 -> cont.resumeWithOnline(
                                UserStateModel.Online(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                            else -> cont.resumeWithOffline(
                                UserStateModel.Offline(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                        }
                    }
                    "NO_HEALER_AVAILABLE" -> {
                        // Error text comes from "error", then "msg", then a fixed message.
                        val error = response["error"]?.toString() ?: response["msg"]?.toString() ?: "Listener is unavailable right now"
                        // The NoHealerAvailableError reason holds only the text.
                        val stateReason = StateReason.NoHealerAvailableError(error)
                        // The presence rule is the same as for the other failures.
                        when {
                            // A value of 1 resumes Online.
                            apiImpl.lastUserIfOnlineOffline == 1 -> cont.resumeWithOnline(
                                UserStateModel.Online(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                            else -> cont.resumeWithOffline(
                                UserStateModel.Offline(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                        }
                    }
                    "LISTENER_NOT_AVAILABLE" -> {
                        // Error text comes from "error", then "msg", then a fixed unavailable
                        // message.
                        val error = response["error"]?.toString() ?: response["msg"]?.toString() ?: "User is unavailable right now"
                        // A missing "state" becomes 0. Text that is not an integer throws before
                        // cont is resumed.
                        val userState = response["state"]?.toString()?.toInt() ?: 0
                        // Only a healee request gets ListenerNotAvailable. Otherwise the reason is
                        // ServerError.
                        val stateReason:StateReason = when(newUserState){
                            is UserStateModel.OutgoingCallRequestHealee -> StateReason.ListenerNotAvailable(error, HealingSessionType.CALL, newUserState.inboxKey, InSessionUserType.HEALEE, healingState = userState)
                            else -> StateReason.ServerError(error)
                        }
                        when {
                            // A value of 1 resumes Online.
                            apiImpl.lastUserIfOnlineOffline == 1 -> cont.resumeWithOnline(
                                UserStateModel.Online(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                            else -> cont.resumeWithOffline(
                                UserStateModel.Offline(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                        }
                    }
                    "BLOCKED" -> {
                        // "msg" is preferred over "error" for blocked responses.
                        val error = response["msg"]?.toString() ?: response["error"]?.toString() ?: "Blocked: Not allowed to send request"
                        // Anything that is not the healee call request counts as HEALER.
                        val userType = if(newUserState is UserStateModel.OutgoingCallRequestHealee){
                            "HEALEE"
                        } else {
                            "HEALER"
                        }
                        // The response map itself is modified before it is handed over.
                        response["userType"] = userType
                        // The whole response, including the added "userType", becomes the data for
                        // the blocked reason.
                        val stateReason = StateReason.Blocked.create(error, response)
                        // The presence rule is the same as for the other failures.
                        when {
                            // A value of 1 resumes Online.
                            apiImpl.lastUserIfOnlineOffline == 1 -> cont.resumeWithOnline(
                                UserStateModel.Online(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                            else -> cont.resumeWithOffline(
                                UserStateModel.Offline(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                        }
                    }
                    else -> {
                        // Error text comes from "error", then "msg", then a fixed message.
                        val error = response["error"]?.toString() ?: response["msg"]?.toString() ?: "Unknown Error: Try after sometime"
                        // An unrecognised call status is recorded in crash reports with the full
                        // response.
                        apiImpl.obvoDorCrashlytics.recordRunTimeExceptionCrash(ObvoDorServerError("Unknown Error: state ${newUserState.state} || $response"))
                        // Unknown statuses are reported to the user as a plain Error reason.
                        val stateReason = StateReason.Error(error)
                        // The presence rule is the same as for the other failures.
                        when {
                            // A value of 1 resumes Online.
                            apiImpl.lastUserIfOnlineOffline == 1 -> cont.resumeWithOnline(
                                UserStateModel.Online(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                            else -> cont.resumeWithOffline(
                                UserStateModel.Offline(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                        }
                    }
                }
            }

            else -> {
                // All other requested states: on success the requested state itself is returned
                // unchanged.
                when (val sts = response["sts"]?.toString()) {
                    // A missing "sts" restores the earlier presence, like the request branches.
                    null -> {
                        // Error text comes from "error", then "msg", then a fixed message.
                        val error = response["error"]?.toString() ?: response["msg"]?.toString() ?: "Unknown Error: Try after sometime"
                        // A missing status is recorded in crash reports with the requested state
                        // and the full response.
                        apiImpl.obvoDorCrashlytics.recordRunTimeExceptionCrash(ObvoDorServerError("Unknown Error: state ${newUserState.state} || $response"))
                        // The reason is a plain Error.
                        val stateReason = StateReason.Error(error)
                        // The presence rule is the same as in the request branches.
                        when {
                            // A value of 1 resumes Online.
                            apiImpl.lastUserIfOnlineOffline == 1 -> cont.resumeWithOnline(
                                UserStateModel.Online(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                            else -> cont.resumeWithOffline(
                                UserStateModel.Offline(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                        }
                    }

                    "SUCCESS" -> cont.resume(Result.success(newUserState))

                    "SERVER_ERROR", "ERROR" -> {
                        // ERROR and SERVER_ERROR both become a plain Error reason, with the status
                        // embedded in the fallback text.
                        val error = response["error"]?.toString() ?: response["msg"]?.toString() ?: "$sts: Something Went wrong"
                        // These two statuses always resume Offline, without checking
                        // lastUserIfOnlineOffline.
                        cont.resumeWithOffline(
                            UserStateModel.Offline(
                                newUserState.userKey,
                                availabilities,
                                reason = StateReason.Error(error)
                            )
                        )
                    }

                    else -> {
                        // Error text comes from "error", then "msg", then a fixed message.
                        val error = response["error"]?.toString() ?: response["msg"]?.toString() ?: "Unknown Error: Try after sometime"
                        // An unrecognised status is recorded in crash reports with the full
                        // response.
                        apiImpl.obvoDorCrashlytics.recordRunTimeExceptionCrash(ObvoDorServerError("Unknown Error: state ${newUserState.state} || $response"))
                        // The reason is a plain Error.
                        val stateReason = StateReason.Error(error)
                        // Unlike ERROR and SERVER_ERROR above, an unrecognised status restores the
                        // earlier presence.
                        when {
                            // A value of 1 resumes Online.
                            apiImpl.lastUserIfOnlineOffline == 1 -> cont.resumeWithOnline(
                                UserStateModel.Online(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                            else -> cont.resumeWithOffline(
                                UserStateModel.Offline(
                                    newUserState.userKey,
                                    availabilities,
                                    reason = stateReason
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}

/** A refused or failed change still lands the user in a known presence state, so it resumes as a success. */
private fun Continuation<Result<UserStateModel>>.resumeWithOnline(online: UserStateModel.Online) =
    resume(Result.success(online))

/**
 * The parameter type admits only Offline, so each call site's choice of helper matches the state
 * it builds. Both helpers resume with Result.success, so a refused change such as NOT_ALLOWED or
 * BLOCKED reaches the caller as a successful Result holding Offline. Checking isFailure on that
 * Result never reveals the refusal; only the state's reason does.
 */
private fun Continuation<Result<UserStateModel>>.resumeWithOffline(offline: UserStateModel.Offline) =
    resume(Result.success(offline))
