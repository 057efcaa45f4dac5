/*
 * A suspend (Int, String?) -> String? function object. It passes the other user's in-session
 * status and connection text straight to connectionStabilityText and returns its result.
 */
package com.obvodor.healing.session.data.clients

/**
 * Combines the other user's in-session status with the call's connection text, see
 * [connectionStabilityText].
 */
class CallConnectionStabilityTransform : suspend (Int, String?) -> String? {
    override suspend fun invoke(otherUserInSessionStatus: Int, connectionStability: String?): String? =
        connectionStabilityText(otherUserInSessionStatus, connectionStability)
}
