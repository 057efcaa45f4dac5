/*
 * Contract for ending a call session by its key, reporting the outcome as a Result.
 */
package com.obvodor.healing.call.data.apis

interface POTSCallApi {

    suspend fun endThisPOTSCall(callSessionKey: String) : Result<String>

}
