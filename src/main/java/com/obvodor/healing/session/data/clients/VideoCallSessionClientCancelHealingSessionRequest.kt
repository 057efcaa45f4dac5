/*
 * Suspending extension that passes a cancel cause straight to the client's own cancel method.
 */
package com.obvodor.healing.session.data.clients

import com.obvodor.healing.healing.data.objects.EndCause

suspend fun VideoCallSessionClient.cancelHealingSessionRequest(cancelCause: EndCause.Cancelled) {
    cancelThisHealingSessionRequest(cancelCause)
}
