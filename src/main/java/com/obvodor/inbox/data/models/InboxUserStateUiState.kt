/*
 * Turns a raw presence map into a typed UI state for one inbox. createFromMap reads the nested "s"
 * map, picks a subclass by the numeric "val" code and fills it from the "ext" map. It copies the
 * three permission flags unchanged into every result. Typing states are kept only when their inbox
 * key matches the current inbox, and otherwise fall back to a non-typing state. The companion
 * extensions then read those results: one exposes availability lists, the other tells whether any
 * spending flag is set.
 */
package com.obvodor.inbox.data.models

import com.obvodor.auth.data.enums.Availability
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions.Companion.convertLongTimeStampToInAgoString

/**
 * Each subclass fixes its InboxUserState through the private constructor, so state always matches
 * the subclass.
 */
sealed class InboxUserStateUiState private constructor(
    val state: InboxUserState
):Expenses{
    companion object{
        private const val TAG = "InboxUserStateUiState"
        fun createFromMap(hashMap: HashMap<String, Any>, currentInboxKey: String, isChatSessionAllowed: Boolean = false, isCallSessionAllowed: Boolean = false, isVideoCallSessionAllowed: Boolean = false):InboxUserStateUiState{
            // These casts are unchecked, so a missing "s" map or a non-numeric "val" throws
            // instead of returning a state.
            val json = hashMap["s"] as HashMap<*, *>
            val type = InboxUserState.valueFromInt(json["val"].toString().toInt())
            // With no else branch, this when must cover every InboxUserState value, so a new state
            // needs a branch here.
            return when(type){
                InboxUserState.TYPING->{
                    val inboxKey = (json["ext"] as HashMap<*, *>)["ik"].toString()
                    // Typing in another conversation is shown as plain Online; for example, ik "A"
                    // with currentInboxKey "B" gives Online.
                    if(inboxKey == currentInboxKey){
                        Typing(inboxKey, isChatSessionAllowed, isCallSessionAllowed, isVideoCallSessionAllowed)
                    }else{
                        Online(isChatSessionAllowed, isCallSessionAllowed, isVideoCallSessionAllowed)
                    }
                }
                InboxUserState.AVAILABLE_TYPING->{
                    val inboxKey = (json["ext"] as HashMap<*, *>)["ik"].toString()
                    // A comma list such as "x,y" becomes two Availability entries, in the same
                    // order.
                    val availability = (json["ext"] as HashMap<*, *>)["avlblt"].toString().split(",").map{Availability.valueOfString(it)}
                    // This uses the same key check as TYPING, but falls back to AvailableState so
                    // the parsed availability is kept.
                    if(inboxKey == currentInboxKey){
                        AvailableTypingState(inboxKey, availability, isChatSessionAllowed, isCallSessionAllowed, isVideoCallSessionAllowed)
                    }else{
                        AvailableState(availability, isChatSessionAllowed, isCallSessionAllowed, isVideoCallSessionAllowed)
                    }

                }
                InboxUserState.ONLINE ->Online(isChatSessionAllowed, isCallSessionAllowed, isVideoCallSessionAllowed)

                // Here "ext" and "lt" are optional: a missing map or a non-numeric timestamp gives
                // lastSeen null rather than throwing.
                InboxUserState.OFFLINE -> Offline((json["ext"] as? HashMap<*, *>)?.get("lt")?.toString()?.toLongOrNull()?.convertLongTimeStampToInAgoString(),isChatSessionAllowed, isCallSessionAllowed, isVideoCallSessionAllowed)
                InboxUserState.ONLINE_AVAILABLE -> {
                    val availability = (json["ext"] as HashMap<*, *>)["avlblt"].toString().split(",").map{Availability.valueOfString(it)}
                    OnlineAvailableState(availability, isChatSessionAllowed, isCallSessionAllowed, isVideoCallSessionAllowed)
                }
                InboxUserState.AVAILABLE -> {
                    val availability = (json["ext"] as HashMap<*, *>)["avlblt"].toString().split(",").map{Availability.valueOfString(it)}
                    AvailableState(availability, isChatSessionAllowed, isCallSessionAllowed, isVideoCallSessionAllowed)
                }
                InboxUserState.BUSY -> Busy(isChatSessionAllowed, isCallSessionAllowed, isVideoCallSessionAllowed)
            }
        }

        /**
         * This is non-null only when the state code is 2 to 4 inclusive and the instance also
         * implements AvailableForSessionState; both checks must pass.
         */
        val InboxUserStateUiState.availability: List<Availability>?
            get() = if(state.value in 2 .. 4){
                if(this is AvailableForSessionState){
                    this.availability
                }else{
                    null
                }
            }else{
                null
            }

        fun InboxUserStateUiState.isUserAllowedToSendRequest(): Boolean{
            // This is true if any one flag is set; the factory defaults all three to false, so
            // callers that omit them get false.
            return isSpendingOnChatAllowed || isSpendingOnCallAllowed || isSpendingOnVideoCallAllowed
        }
    }
    /**
     * inboxKey is always equal to the currentInboxKey passed to createFromMap, because a mismatch
     * produces AvailableState instead.
     */
    data class AvailableTypingState(val inboxKey: String, override val availability: List<Availability>, override val isSpendingOnChatAllowed: Boolean, override val isSpendingOnCallAllowed: Boolean, override val isSpendingOnVideoCallAllowed: Boolean): InboxUserStateUiState(InboxUserState.AVAILABLE_TYPING), AvailableForSessionState

    data class Typing(val inboxKey: String, override val isSpendingOnChatAllowed: Boolean, override val isSpendingOnCallAllowed: Boolean, override val isSpendingOnVideoCallAllowed: Boolean): InboxUserStateUiState(InboxUserState.TYPING)
    data class OnlineAvailableState(override val availability: List<Availability> , override val isSpendingOnChatAllowed: Boolean, override val isSpendingOnCallAllowed: Boolean, override val isSpendingOnVideoCallAllowed: Boolean): InboxUserStateUiState(InboxUserState.ONLINE_AVAILABLE), AvailableForSessionState
    data class Busy(override val isSpendingOnChatAllowed: Boolean, override val isSpendingOnCallAllowed: Boolean, override val isSpendingOnVideoCallAllowed: Boolean): InboxUserStateUiState(InboxUserState.BUSY)
    data class Online(override val isSpendingOnChatAllowed: Boolean, override val isSpendingOnCallAllowed: Boolean, override val isSpendingOnVideoCallAllowed: Boolean): InboxUserStateUiState(InboxUserState.ONLINE)
    data class AvailableState(override val availability: List<Availability>, override val isSpendingOnChatAllowed: Boolean, override val isSpendingOnCallAllowed: Boolean, override val isSpendingOnVideoCallAllowed: Boolean): InboxUserStateUiState(InboxUserState.AVAILABLE), AvailableForSessionState
    /**
     * lastSeen holds the already formatted text, or null when no usable timestamp came in.
     */
    data class Offline(val lastSeen: String?, override val isSpendingOnChatAllowed: Boolean, override val isSpendingOnCallAllowed: Boolean, override val isSpendingOnVideoCallAllowed: Boolean): InboxUserStateUiState(InboxUserState.OFFLINE)
}
