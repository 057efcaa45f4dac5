/*
 * Pairs a call-ending category with a message. Each subclass fixes its category, and only Other
 * allows a null message.
 */
package com.obvodor.healing.healing.data.objects

sealed class EndCause(val callEndingType: CallEndingType, open val message: String? = null) {

    class Expired(override val message: String) : EndCause(CallEndingType.EXPIRING)

    class Cancelled(override val message: String) : EndCause(CallEndingType.CANCELLING)

    class Exited(override val message: String) : EndCause(CallEndingType.HANGING_UP)

    class Other(override val message: String?) :
            EndCause(CallEndingType.OTHER)
}
