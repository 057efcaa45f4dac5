/*
 * Declares the contract for fetching a token and ICE servers as a suspending Result.
 */
package com.obvodor.healing.call.data.rtc.api

import com.obvodor.healing.call.data.rtc.models.Example

interface NTSTokenApi {

    suspend fun requestNTSToken(): Result<Example>
}
