/*
 * Contract for reporting a healing session, with a category and an optional free-text reason.
 */
package com.obvodor.healing.healing.data.apis

import com.obvodor.healing.healing.data.enums.BlockReasonCategory

interface ReportAnySessionApi {
    suspend fun blockThisUser(
        healingSessionKey: String,
        blockReasonCategory: BlockReasonCategory,
        reason: String?
    ): Result<Any?>
}
