/*
 * Feeds the client's dismiss-dialog flow into the repository and suspends until that flow ends or
 * is cancelled.
 */
package com.obvodor.healing.session.data.repos

import com.obvodor.healing.session.data.clients.SessionClient

suspend internal fun SessionRepository.observeDismissDialog(sessionClient: SessionClient) {
    sessionClient.dismissDialogFlow
        .collect(collector = DismissDialogCollector(repository = this))
}
