/*
 * Sets out what a healing session call client must expose: context, audio manager, session key and
 * the caller's role. It also declares suspend hooks for each lifecycle stage, from factory
 * creation through client start, call start, call end and client stop, plus initialize and hangup
 * entry points.
 */
package com.obvodor.healing.call.data.clients

import android.content.Context
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.objects.EndCause
import com.obvodor.healing.session.data.clients.CallAudioManagerClient

interface HealingSessionCallClient {

    val callAudioManagerClient: CallAudioManagerClient
    val context: Context
    val sessionKey: String
    /**
     * This is the only mutable property, so both implementers and callers can set it.
     */
    var isHangingUp: Boolean
    val inSessionUserType: InSessionUserType
    val isCallInitiator: Boolean

    suspend fun initialize()

    suspend fun hangup(callEndCause: EndCause, extraValues: Map<String, Any?>?)

    suspend fun onHealingSessionCallStarted(callStartTime: Long?)

    /**
     * The start time, end time and duration are nullable, so a call end can be reported without
     * timing data.
     */
    suspend fun onHealingSessionCallEnded(callEndTime: Long?, callDuration: Long?, callEndCause: EndCause)

    suspend fun onHealingSessionClientStopped(callStoppedCause: EndCause, extraValues: Map<String, Any?>?)

    suspend fun onHealingSessionCallClientStarted()

    suspend fun callClientFactoryCreated()
}
