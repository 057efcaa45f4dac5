/*
 * Extension on VideoCallSessionClient that only delegates to makeThisUserStateAsAccepted, adding
 * no logic.
 */
package com.obvodor.healing.session.data.clients

suspend fun VideoCallSessionClient.makeUserStateAccepted(){
    makeThisUserStateAsAccepted()
}
