/*
 * Declares suspending wallet lookups keyed by user: the wallet map, recharge details for a chosen
 * pack and coupon, and the available recharge packs.
 */
package com.obvodor.payments.data.apis

import com.obvodor.payments.data.recharge.RechargeDetailsModel
import com.obvodor.payments.data.recharge.RechargePackModel

interface WalletApi {
    /**
     * The value inside the Result is nullable, so a success may still carry no wallet.
     */
    suspend fun getThisUserWallet(userKey: String): Result<HashMap<String, Any>?>

    public suspend fun getRechargeDetailsForThisRechargePack(
        userKey: String,
        selectedRechargePackID: String,
        selectedCouponId: String?
    ): Result<RechargeDetailsModel?>


    suspend fun getAvailableRechargePackModels(
        userKey:String
    ): Result<List<RechargePackModel>?>

}
