/*
 * One-line extension that delegates to makeThisUserReadyToAcceptCall and returns its result
 * unchanged.
 */
package com.obvodor.healing.session.data.clients

suspend fun VideoCallSessionClient.readyToAcceptCall() = makeThisUserReadyToAcceptCall()
