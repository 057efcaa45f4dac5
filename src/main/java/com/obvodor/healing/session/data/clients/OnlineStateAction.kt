/*
 * One-line extension that delegates to makeThisUserStateAsOnline and returns whatever it returns.
 */
package com.obvodor.healing.session.data.clients

suspend fun VideoCallSessionClient.makeUserStateOnline() = makeThisUserStateAsOnline()
