/*
 * Declares a suspendable contract for changing and reading a user's state on the user-state
 * service, and a companion helper that turns a target UserStateModel into the endpoint URL and
 * JSON body for that transition. The helper matches the model's subtype and builds one of three
 * body shapes: a flat userKey plus availability body for Online and Offline, a nested
 * "nsp"/"up"/"extra" body for every outgoing request sent to changeThisUserState, and a flat
 * userKey plus sessionUID body for incoming and busy states. All URLs are formed by appending a
 * fixed path to one base URL read when the companion is first initialised. Any subtype the helper
 * does not match yields Pair(null, null), so callers must check both values before sending a
 * request.
 */
package com.obvodor.healing.userstate.data.apis

import com.obvodor.healing.userstate.data.models.UserStateModel
import com.obvodor.weheallib.objects.ObvoDorURLs
import org.json.JSONObject

public interface UserStateApi {
    /**
     * Takes the full target state and reports the outcome as a Result wrapping a UserStateModel
     * rather than a bare value.
     */
    public suspend fun changeToUserState(
        newUserState: UserStateModel
    ): Result<UserStateModel>

    /**
     * Looks a user up by their app user key and returns the snapshot as an untyped map inside a
     * Result, so values need casting by the caller.
     */
    public suspend fun getUserState(
        currentAppUserKey: String
    ): Result<HashMap<String, Any?>>

    /**
     * Holds shared URL strings and the state-to-request mapping so they can be used without an
     * instance of the interface.
     */
    public companion object {
        private const val TAG = "UserStateApi"

        // Every path below starts with "/", so a base URL that already ended in "/" would produce
        // a double slash in each request URL.
        private val baseUrl: String = ObvoDorURLs.USER_STATE_SERVICE_BASE_URL
        // This is the only full URL exposed as a public property; transition URLs can only be
        // obtained through getApiUrlAndCallableJSONObjectForThisState.
        public val getUserStateUrl = baseUrl + "/getUserStateSnap"

        /**
         * @return callable apiUrl and callableJsonObject for making the state transition to [newUserState]
         */
        public fun getApiUrlAndCallableJSONObjectForThisState(
            currentAppUserKey: String,
            newUserState: UserStateModel,
        ): Pair<String?, JSONObject?> {
            newUserState.state
            // Each is-branch smart-casts newUserState, which is what lets the branch read
            // subtype-only fields such as availability, requestedHealerKey or sessionUID.
            return when (newUserState) {
                is UserStateModel.Online -> {  // this is -> "makeThisUserStateAsOnline"
                    val apiUrl =
                        baseUrl + "/makeThisUserStateAsOnline"
                    val jsonObject = JSONObject(
                        buildMap<String, Any?> {
                            put("userKey", currentAppUserKey)
                            // Availability entries are sent as one comma-separated string of their
                            // names, so two entries named A and B become "A,B" and the server must
                            // split the string to recover them.
                            put("avlblt", newUserState.availability.joinToString(",") { it.name })

                            // Optional fields are added only when present, so a missing reminder
                            // or policy id leaves the key out of the body entirely instead of
                            // sending it with a null value.
                            if (newUserState.reminderString != null) {
                                put("rs", newUserState.reminderString)
                            }
                            if (newUserState.updatedPolicyId != null) {
                                put("pa", newUserState.updatedPolicyId)
                            }
                            // Training data is sent only when it is neither null nor empty, so an
                            // empty value is treated the same as an absent one.
                            if (!newUserState.trainingData.isNullOrEmpty()) {
                                put("training", newUserState.trainingData)
                            }
                        }
                    )
                    Pair(apiUrl, jsonObject)
                }

                is UserStateModel.Offline -> {  // this is -> "makeThisUserStateAsOffline"
                    // Offline sends only userKey and avlblt; none of the Online extras such as rs,
                    // pa or training are included, even if the model held them.
                    val apiUrl = baseUrl + "/makeThisUserStateAsOffline"
                    val jsonObject = JSONObject(
                        buildMap {
                            put("userKey", currentAppUserKey)
                            // Uses the same comma-joined name format as the Online branch, so both
                            // endpoints receive availability in an identical shape.
                            put("avlblt", newUserState.availability.joinToString(",") { it.name })
                        }
                    )
                    Pair(apiUrl, jsonObject)
                }

                is UserStateModel.OutgoingChatRequestHealee -> {  // this is -> "changeThisUserState"
                    val apiUrl = baseUrl + "/changeThisUserState"

                    // "sts" is always written, while "hrk", "ik" and "hsk" are added only when
                    // their values are non-null, so the server sees an absent key rather than a
                    // null for unset fields.
                    val nspMetaMap = hashMapOf<String, Any?>().apply {
                        put("sts", newUserState.state)
                        newUserState.requestedHealerKey?.let {
                            put(
                                "hrk",
                                it
                            )
                        }
                        newUserState.inboxKey?.let { put("ik", it) }
                        newUserState.healingSessionKey?.let { put("hsk", it) }
                    }
                    // JSONObject converts the nested maps into nested JSON objects, giving a body
                    // of the form {"nsp":{"sts":...},"up":{"uk":userKey},"extra":...}; here the
                    // user key sits under up.uk instead of a top-level userKey as in the other
                    // endpoints.
                    val jsonObject = JSONObject(
                        mapOf<String, Any?>(
                            "nsp" to nspMetaMap,  // user-state-params, nested under "nsp" key
                            "up" to mapOf("uk" to currentAppUserKey),  // user-profile, nested under "up" key
                            "extra" to newUserState.extra
                        )
                    )
                    Pair(apiUrl, jsonObject)
                }

                is UserStateModel.OutgoingVideoCallRequestHealee -> {  // this is -> "changeThisUserState"
                    // Same endpoint and body shape as the chat request branch; only the state
                    // value carried in "sts" tells the server which kind of request this is.
                    val apiUrl = baseUrl + "/changeThisUserState"

                    val nspMetaMap = hashMapOf<String, Any?>().apply {
                        put("sts", newUserState.state)
                        newUserState.requestedHealerKey?.let {
                            put(
                                "hrk",
                                it
                            )
                        }
                        newUserState.inboxKey?.let { put("ik", it) }
                        newUserState.healingSessionKey?.let { put("hsk", it) }
                    }
                    val jsonObject = JSONObject(
                        mapOf<String, Any?>(
                            "nsp" to nspMetaMap,  // user-state-params, nested under "nsp" key
                            "up" to mapOf("uk" to currentAppUserKey),  // user-profile, nested under "up" key
                            "extra" to newUserState.extra
                        )
                    )
                    Pair(apiUrl, jsonObject)
                }

                is UserStateModel.OutgoingCallRequestHealee -> {  // this is -> "changeThisUserState"
                    // Shares endpoint and body layout with the other outgoing healee branches, so
                    // a change to the nsp keys must be made in all three healee branches to stay
                    // consistent.
                    val apiUrl = baseUrl + "/changeThisUserState"

                    val nspMetaMap = hashMapOf<String, Any?>().apply {
                        put("sts", newUserState.state)
                        newUserState.requestedHealerKey?.let {
                            put(
                                "hrk",
                                it
                            )
                        }
                        newUserState.inboxKey?.let { put("ik", it) }
                        newUserState.healingSessionKey?.let { put("hsk", it) }
                    }
                    val jsonObject = JSONObject(
                        mapOf<String, Any?>(
                            "nsp" to nspMetaMap,  // user-state-params, nested under "nsp" key
                            "up" to mapOf("uk" to currentAppUserKey),  // user-profile, nested under "up" key
                            "extra" to newUserState.extra
                        )
                    )
                    Pair(apiUrl, jsonObject)
                }

                is UserStateModel.OutgoingChatRequestHealer -> {  // this is -> "changeThisUserState"
                    val apiUrl = baseUrl + "/changeThisUserState"

                    // Unlike the healee branches, the healer variants never write "hrk", so the
                    // nsp map holds at most "sts", "ik" and "hsk".
                    val nspMetaMap = hashMapOf<String, Any?>().apply {
                        put("sts", newUserState.state)
                        newUserState.inboxKey?.let { put("ik", it) }
                        newUserState.healingSessionKey?.let { put("hsk", it) }
                    }
                    val jsonObject = JSONObject(
                        mapOf<String, Any?>(
                            "nsp" to nspMetaMap,  // user-state-params, nested under "nsp" key
                            "up" to mapOf("uk" to currentAppUserKey),  // user-profile, nested under "up" key
                            "extra" to newUserState.extra
                        )
                    )
                    Pair(apiUrl, jsonObject)
                }

                is UserStateModel.OutgoingVideoCallRequestHealer -> {  // this is -> "changeThisUserState"
                    // Same layout as the healer chat branch; the three healer branches must be
                    // edited together for the body to stay uniform.
                    val apiUrl = baseUrl + "/changeThisUserState"

                    val nspMetaMap = hashMapOf<String, Any?>().apply {
                        put("sts", newUserState.state)
                        newUserState.inboxKey?.let { put("ik", it) }
                        newUserState.healingSessionKey?.let { put("hsk", it) }
                    }
                    val jsonObject = JSONObject(
                        mapOf<String, Any?>(
                            "nsp" to nspMetaMap,  // user-state-params, nested under "nsp" key
                            "up" to mapOf("uk" to currentAppUserKey),  // user-profile, nested under "up" key
                            "extra" to newUserState.extra
                        )
                    )
                    Pair(apiUrl, jsonObject)
                }

                is UserStateModel.OutgoingCallRequestHealer -> {  // this is -> "changeThisUserState"
                    val apiUrl = baseUrl + "/changeThisUserState"

                    val nspMetaMap = hashMapOf<String, Any?>().apply {
                        put("sts", newUserState.state)
                        newUserState.inboxKey?.let { put("ik", it) }
                        newUserState.healingSessionKey?.let { put("hsk", it) }
                    }
                    val jsonObject = JSONObject(
                        mapOf<String, Any?>(
                            "nsp" to nspMetaMap,  // user-state-params, nested under "nsp" key
                            "up" to mapOf("uk" to currentAppUserKey),  // user-profile, nested under "up" key
                            "extra" to newUserState.extra
                        )
                    )
                    Pair(apiUrl, jsonObject)
                }

                is UserStateModel.IncomingChatRequestHealer -> {  // this is -> "makeThisUserStateAsIncomingChatRequest"
                    // Healer and healee incoming requests share the same endpoint path, and only
                    // the "as" value ("HEALER" or "HEALEE") tells them apart, so it must match the
                    // subtype being handled.
                    val apiUrl =
                        baseUrl + "/makeThisUserStateAsIncomingChatRequest"
                    val jsonObject = JSONObject(
                        buildMap {
                            put("userKey", currentAppUserKey)
                            put("sessionUID", newUserState.sessionUID)
                            // The role is a fixed string, not derived from the model, so it
                            // depends entirely on which branch matched.
                            put("as", "HEALER")
                        }
                    )
                    Pair(apiUrl, jsonObject)
                }

                is UserStateModel.IncomingCallRequestHealer -> {  // this is -> "makeThisUserStateAsIncomingCallRequest"
                    val apiUrl =
                        baseUrl + "/makeThisUserStateAsIncomingCallRequest"
                    val jsonObject = JSONObject(
                        buildMap {
                            put("userKey", currentAppUserKey)
                            put("sessionUID", newUserState.sessionUID)
                            put("as", "HEALER")
                        }
                    )
                    Pair(apiUrl, jsonObject)
                }

                is UserStateModel.IncomingVideoCallRequestHealer -> {  // this is -> "makeThisUserStateAsIncomingVideoCallRequest"
                    // Video call requests use their own endpoint path, separate from voice call
                    // and chat requests, while keeping the same userKey, sessionUID and "as" body.
                    val apiUrl =
                        baseUrl + "/makeThisUserStateAsIncomingVideoCallRequest"
                    val jsonObject = JSONObject(
                        buildMap {
                            put("userKey", currentAppUserKey)
                            put("sessionUID", newUserState.sessionUID)
                            put("as", "HEALER")
                        }
                    )
                    Pair(apiUrl, jsonObject)
                }

                is UserStateModel.IncomingChatRequestHealee -> {  // this is -> "makeThisUserStateAsIncomingChatRequest"
                    // Mirrors the healer chat branch above with the same URL; only the "as" value
                    // differs.
                    val apiUrl =
                        baseUrl + "/makeThisUserStateAsIncomingChatRequest"
                    val jsonObject = JSONObject(
                        buildMap {
                            put("userKey", currentAppUserKey)
                            put("sessionUID", newUserState.sessionUID)
                            put("as", "HEALEE")
                        }
                    )
                    Pair(apiUrl, jsonObject)
                }

                is UserStateModel.IncomingCallRequestHealee -> {  // this is -> "makeThisUserStateAsIncomingCallRequest"
                    val apiUrl =
                        baseUrl + "/makeThisUserStateAsIncomingCallRequest"
                    val jsonObject = JSONObject(
                        buildMap {
                            put("userKey", currentAppUserKey)
                            put("sessionUID", newUserState.sessionUID)
                            put("as", "HEALEE")
                        }
                    )
                    Pair(apiUrl, jsonObject)
                }

                is UserStateModel.IncomingVideoCallRequestHealee -> {  // this is -> "makeThisUserStateAsIncomingVideoCallRequest"
                    // Healee counterpart of the video call branch above; same URL, "as" set to
                    // "HEALEE".
                    val apiUrl =
                        baseUrl + "/makeThisUserStateAsIncomingVideoCallRequest"
                    val jsonObject = JSONObject(
                        buildMap {
                            put("userKey", currentAppUserKey)
                            put("sessionUID", newUserState.sessionUID)
                            put("as", "HEALEE")
                        }
                    )
                    Pair(apiUrl, jsonObject)
                }

                is UserStateModel.BusyInChatHealer -> {  // this is -> "makeThisUserStateAsBusyInChatHealer"
                    // Busy states encode both the channel and the role in the endpoint path
                    // itself, so unlike incoming requests their body carries no "as" field, just
                    // userKey and sessionUID.
                    val apiUrl =
                        baseUrl + "/makeThisUserStateAsBusyInChatHealer"
                    val jsonObject = JSONObject(
                        buildMap {
                            put("userKey", currentAppUserKey)
                            put("sessionUID", newUserState.sessionUID)
                        }
                    )
                    Pair(apiUrl, jsonObject)
                }

                is UserStateModel.BusyInChatHealee -> {  // this is -> "makeThisUserStateAsBusyInChatHealee"
                    // Differs from the healer chat branch only in the path suffix; the body is
                    // identical.
                    val apiUrl =
                        baseUrl + "/makeThisUserStateAsBusyInChatHealee"
                    val jsonObject = JSONObject(
                        buildMap {
                            put("userKey", currentAppUserKey)
                            put("sessionUID", newUserState.sessionUID)
                        }
                    )
                    Pair(apiUrl, jsonObject)
                }

                is UserStateModel.BusyInCallHealer -> {  // this is -> "makeThisUserStateAsBusyInCallHealer"
                    val apiUrl =
                        baseUrl + "/makeThisUserStateAsBusyInCallHealer"
                    val jsonObject = JSONObject(
                        buildMap {
                            put("userKey", currentAppUserKey)
                            put("sessionUID", newUserState.sessionUID)
                        }
                    )
                    Pair(apiUrl, jsonObject)
                }

                is UserStateModel.BusyInCallHealee -> {  // this is -> "makeThisUserStateAsBusyInCallHealee"
                    val apiUrl =
                        baseUrl + "/makeThisUserStateAsBusyInCallHealee"
                    val jsonObject = JSONObject(
                        buildMap {
                            put("userKey", currentAppUserKey)
                            put("sessionUID", newUserState.sessionUID)
                        }
                    )
                    Pair(apiUrl, jsonObject)
                }

                is UserStateModel.BusyInVideoCallHealee -> {  // this is -> "makeThisUserStateAsBusyInVideoCallHealee"
                    // The video-call busy branches are listed healee first, then healer; order
                    // here has no effect because each is-check matches a distinct subtype.
                    val apiUrl =
                        baseUrl + "/makeThisUserStateAsBusyInVideoCallHealee"
                    val jsonObject = JSONObject(
                        buildMap {
                            put("userKey", currentAppUserKey)
                            put("sessionUID", newUserState.sessionUID)
                        }
                    )
                    Pair(apiUrl, jsonObject)
                }

                is UserStateModel.BusyInVideoCallHealer -> {  // this is -> "makeThisUserStateAsBusyInVideoCallHealer"
                    val apiUrl =
                        baseUrl + "/makeThisUserStateAsBusyInVideoCallHealer"
                    val jsonObject = JSONObject(
                        buildMap {
                            put("userKey", currentAppUserKey)
                            put("sessionUID", newUserState.sessionUID)
                        }
                    )
                    Pair(apiUrl, jsonObject)
                }

                else -> {
                    // Reached for any UserStateModel subtype without a branch above; the caller
                    // gets no URL and no body and has to treat this as an unsupported transition
                    // rather than sending a request.
                    Pair(null, null)
                }
            }
        }
    }
}
