/*
 * Declares a suspending fetch of a session's recharge packs, wrapped in a Result.
 */
package com.obvodor.healing.healing.data.apis

import com.obvodor.payments.data.recharge.RechargePackModel

interface GetAllInSessionRechargePacksApi {

  suspend fun getAllInSessionRechargePacks(healingSessionKey: String): Result<List<RechargePackModel>>
}
