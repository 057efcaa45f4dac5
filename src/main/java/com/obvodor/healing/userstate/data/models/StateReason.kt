/*
 * Models the reasons a user state request can end without success as a sealed hierarchy in which
 * every subclass carries a message. Simple reasons are built directly from their constructors.
 * DailyReminderError, Blocked, TrainingModuleActive, PolicyNotAcceptedError and
 * UsersInWaitingQueue each have a companion Factory that turns an error message and a loosely
 * typed key–value map into a typed reason, filling defaults for some absent keys. Reasons that
 * implement CanHandleByDialingPage can be treated as one group through their shared message, and
 * the Parcelable ones can travel in a Bundle or Intent.
 */
package com.obvodor.healing.userstate.data.models

import android.os.Parcelable
import com.obvodor.auth.data.enums.Availability
import com.obvodor.healing.healing.data.enums.BlockReasonCategory
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.models.BlockType
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Because the class is sealed, a when over StateReason can be exhaustive. Subclasses that override
 * message with a non-null String narrow its type, so only BatteryOptimizationError,
 * ExpertPolicyDialogNotShownError, ChatPointersNotCreatedError and NoPermissionError can carry a
 * null message.
 */
sealed class StateReason(open val message: String?) {

    companion object {
        private const val INSUFFICIENT_HEALEE_BALANCE = "INSUFFICIENT_HEALEE_BALANCE";
        private const val SERVER_ERROR = "SERVER_ERROR"
        private const val NO_HEALER_AVAILABLE = "NO_HEALER_AVAILABLE"
        private const val BLOCKED = "BLOCKED"
        private const val NOT_ALLOWED = "NOT_ALLOWED"
        private const val ERROR = "ERROR"
        private const val USER_BLOCKED = "USER_BLOCKED"
        private const val TAG = "StateReason"
    }

    /**
     * This and the next three classes share sessionType, inSessionUserType and an inboxKey that
     * defaults to null, and all of them implement CanHandleByDialingPage.
     */
    data class LowBalance(
        override val message: String,
        val sessionType: HealingSessionType,
        val inboxKey: String? = null,
        val inSessionUserType: InSessionUserType
    ) : StateReason(message), CanHandleByDialingPage

    data class UserIsNotAvailable(
        override val message: String,
        val sessionType: HealingSessionType,
        val inboxKey: String? = null,
        val inSessionUserType: InSessionUserType
    ) : StateReason(message), CanHandleByDialingPage

    data class ListenerNotAvailable(
        override val message: String,
        val sessionType: HealingSessionType,
        val inboxKey: String? = null,
        val inSessionUserType: InSessionUserType,
        val healingState: Int
    ) : StateReason(message), CanHandleByDialingPage

    /**
     * Holds the same fields as ListenerNotAvailable plus availability, which stays a nullable raw
     * string and is not parsed into an Availability value.
     */
    data class AvailabilityNotAvailable(
        override val message: String,
        val sessionType: HealingSessionType,
        val inboxKey: String? = null,
        val inSessionUserType: InSessionUserType,
        val healingState: Int,
        val availability: String?
    ) : StateReason(message), CanHandleByDialingPage

    data class NoHealerAvailableError(override val message: String) : StateReason(message)
    data class ServerError(override val message: String) : StateReason(message)
    data class UnknownError(override val message: String) : StateReason(message)
    data class Error(override val message: String) : StateReason(message)
    data class BatteryOptimizationError(override val message: String? = null) : StateReason(message)

    @Parcelize
    data class DailyReminderError(
        override val message: String,
        val tittle: String,
        val description: String?,
        val reminderString: String?,
        val buttonText: String
    ) : StateReason(message), Parcelable {
        companion object :
            Factory {
            private const val TITLE = "ttl"
            private const val DESCRIPTION = "dsc"
            private const val REMINDER_STRING = "rs"
            private const val BUTTON_TEXT = "btnTxt"
            /**
             * Absent keys fall back to "Reminder" for the title and "OK" for the button text,
             * while description and reminderString stay null. Any non-null value is stringified,
             * so the number 5 stored under the title key becomes the title "5".
             */
            override fun create(
                errorMessage: String,
                hashMap: HashMap<String, Any?>
            ): DailyReminderError {

                val title = hashMap[TITLE]?.toString() ?: "Reminder"
                val description = hashMap[DESCRIPTION]?.toString()
                val reminderString = hashMap[REMINDER_STRING]?.toString()
                val buttonText = hashMap[BUTTON_TEXT]?.toString() ?: "OK"
                return DailyReminderError(
                    errorMessage,
                    title,
                    description,
                    reminderString,
                    buttonText
                )
            }
        }
    }

    @Parcelize
    data class Blocked(
        override val message: String,
        val blockType: BlockType,
        val inSessionUserType: InSessionUserType,
        val blockReasonCategory: BlockReasonCategory? = null,
        val blockUntilTime: String? = null,
        val fine: String? = null,
        val header: String? = null,
        val footer: String? = null,
        // The category's text as it read when this reason was made: MISBEHAVIOUR's text is shared
        // and the next unmatched category parsed overwrites it.
        val blockReasonText: String? = blockReasonCategory?.toString()
    ) : StateReason(message), CanHandleByDialingPage, Parcelable {

        companion object : Factory {
            const val USER_TYPE = "userType"
            private const val BLOCKED_TYPE = "t"
            private const val BLOCK_CATEGORY = "cat"
            private const val BLOCKED_UNTIL_TIME = "blockedUntil"
            private const val FINE = "fine"
            private const val HEADER = "header"
            private const val FOOTER = "footer"
            override fun create(
                errorMessage: String,
                hashMap: HashMap<String, Any?>
            ): Blocked {

                val blockType = BlockType.valueOfString(hashMap[BLOCKED_TYPE]?.toString())
                // A missing userType key makes toString produce the text "null", and Enum.valueOf
                // throws IllegalArgumentException for any string that names no InSessionUserType
                // constant, so this factory needs that key to be present.
                val userType = InSessionUserType.valueOf(hashMap[USER_TYPE].toString())

                val category = BlockReasonCategory.valueOfString(hashMap[BLOCK_CATEGORY]?.toString())

                // The value is parsed with toLong, which throws NumberFormatException for
                // non-numeric text, and is then formatted as hours and minutes. An absent key
                // leaves blockUntilTime null.
                val blockedUntilTime = hashMap[BLOCKED_UNTIL_TIME]
                    ?.toString()?.let {
                        ObvoDorHelpfulFunctions.convertLongTimeToHrMinElapsedTime(
                            it.toLong()
                        )
                    }

                val fine = hashMap[FINE]?.toString()
                val header = hashMap[HEADER]?.toString()
                val footer = hashMap[FOOTER]?.toString()

                // blockReasonText is not passed, so it takes its default of category?.toString()
                // here. The named blockUntilTime argument sits in its own position, which lets
                // fine, header and footer follow it positionally.
                val blocked = Blocked(
                    errorMessage,
                    blockType,
                    userType,
                    category,
                    blockUntilTime = blockedUntilTime,
                    fine,
                    header,
                    footer
                )

                return blocked
            }
        }

    }

    @Parcelize
    data class TrainingModuleActive(
        override val message: String,
        val data: Map<String, @RawValue Any?>,
        val isRetry: Boolean = false
    ) : StateReason(message), Parcelable {

        companion object : Factory {
            const val IS_RETRY = "isRetry"
            override fun create(
                errorMessage: String,
                hashMap: HashMap<String, Any?>
            ): TrainingModuleActive {
                // toBoolean returns true only for "true" ignoring case, so "TRUE" gives true while
                // "1" or "yes" give false. The whole map, including the isRetry key, is kept as
                // data.
                val isRetry = hashMap[IS_RETRY]?.toString()?.toBoolean() ?: false
                val module = TrainingModuleActive(errorMessage, hashMap, isRetry)
                return module
            }
        }


    }

    data class ExpertPolicyDialogNotShownError(override val message: String? = null) :
        StateReason(message)

    data class ChatPointersNotCreatedError(override val message: String? = null) :
        StateReason(message)

    data class NoPermissionError(override val message: String? = null) : StateReason(message)

    data class PolicyNotAcceptedError(
        override val message: String,
        val policyId: String,
        val policyDescription: String
    ) : StateReason(message) {
        companion object :
            Factory {
            private const val POLICY_ID = "pid"
            private const val POLICY_DESCRIPTION = "pdsc"
            private const val TAG = "PolicyNotAcceptedError"
            override fun create(
                errorMessage: String,
                hashMap: HashMap<String, Any?>
            ): PolicyNotAcceptedError {
                hashMap.toString()
                // Missing keys are not defaulted here, because toString on a null map value yields
                // the text "null" for policyId or policyDescription.
                val error = PolicyNotAcceptedError(
                    errorMessage,
                    hashMap[POLICY_ID].toString(),
                    hashMap[POLICY_DESCRIPTION].toString()
                )

                return error
            }
        }
    }

    @Parcelize
    data class UsersInWaitingQueue(
        override val message: String,
        val healeeKey: String,
        val healeeName: String,
        val avatarImageUrl: String?,
        val prefMedium: List<Availability>,
        val waitingTime: String
    ) : StateReason(message), Parcelable {
        companion object : Factory {
            override fun create(
                errorMessage: String,
                hashMap: HashMap<String, Any?>
            ): UsersInWaitingQueue {
                // A missing "hek" key gives the text "null", while a missing "nn" key gives
                // "Anonymous".
                val healeeKey = hashMap["hek"].toString()
                val healeeName = hashMap["nn"]?.toString() ?: "Anonymous"
                val avatarImageUrl = hashMap["aurl"]?.toString()
                // "mp" holds comma-separated names, so "CHAT,CALL" becomes [CHAT, CALL]. Parts are
                // not trimmed, so " CALL" reaches valueOfString with its leading space. An absent
                // key defaults to both CHAT and CALL.
                val prefMedium = hashMap["mp"]?.toString()?.split(",")?.map {
                    Availability.valueOfString(it)
                } ?: listOf(Availability.CHAT, Availability.CALL)
                // toLongOrNull turns a non-numeric or absent "hwt" value into "--" without
                // throwing, unlike the toLong parse in the Blocked factory.
                val userWaitingTime =
                    hashMap["hwt"]?.toString()?.toLongOrNull()?.let {
                        ObvoDorHelpfulFunctions.convertLongTimeToDecimalHoursElapsedTime(it)
                    } ?: "--"
                return UsersInWaitingQueue(
                    errorMessage,
                    healeeKey,
                    healeeName,
                    avatarImageUrl,
                    prefMedium,
                    userWaitingTime
                )
            }

        }
    }


    /**
     * Each companion Factory implements this and narrows the return type of create to its own
     * subclass, so callers get the typed reason without casting.
     */
    interface Factory {
        fun create(errorMessage: String, hashMap: HashMap<String, Any?>): StateReason
    }

    /**
     * The interface requires only message, which every StateReason already declares, so
     * implementing it adds no new members to a subclass.
     */
    interface CanHandleByDialingPage {
        val message: String?
    }


}
