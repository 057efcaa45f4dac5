package com.obvodor.healing.userstate.data.models

import com.obvodor.auth.data.enums.Availability
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.models.HealingSessionType

/**
 * Sealed-style set of user states; each variant carries the user's key and an integer state code,
 * with extra interfaces marking healee-side, outgoing or error-capable states.
 */
interface UserStateModel {

   /**
    * Online defaults its state code to 1; reason is optional and only set when an error reason is
    * attached.
    */
   data class Online(override val userKey: String,
                     val availability: List<Availability>,
                     val reminderString: String? = null,
                     val updatedPolicyId: String? = null,
                     val trainingData: Map<String, Any>? = null,
                     override val reason: StateReason? = null,
                     override val state: Int = 1) : UserStateModel,
      CanHoldErrorStateReason

   /**
    * Outgoing request from a healee: state code defaults to -5, session type to CALL, and
    * healerName falls back to "Listener" when unknown.
    */
   data class OutgoingCallRequestHealee(override val userKey: String,
                                        val requestedHealerKey: String?,
                                        override val healerName: String = "Listener",
                                        override val inboxKey: String? = null,
                                        override val healingSessionKey: String? = null,
                                        override val state: Int = -5,
                                        override val inSessionUserType: InSessionUserType = InSessionUserType.HEALEE,
                                        override val healingSessionType: HealingSessionType = HealingSessionType.CALL,
                                        val extra: HashMap<String, Any>? = null,
                                        override val otherUserProfileUri: String?) : UserStateModel,
      HealeeSideHealingState,
      OutgoingHealingState

}
