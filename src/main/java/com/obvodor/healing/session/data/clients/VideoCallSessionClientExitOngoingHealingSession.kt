/*
 * Suspending extension that forwards an end cause and extra values unchanged to the client's own
 * exit method.
 */
package com.obvodor.healing.session.data.clients

import com.obvodor.healing.healing.data.objects.EndCause

suspend fun VideoCallSessionClient.exitOngoingHealingSession(
    callStoppedCause: EndCause,
    extraValues: Map<String, Any>
) {
    exitThisOngoingHealingSession(callStoppedCause, extraValues)
}
