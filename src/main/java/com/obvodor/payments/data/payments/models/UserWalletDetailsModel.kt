/*
 * Bundles a user's wallet, payment details and recharge packs; each defaults to null or an empty
 * list.
 */
package com.obvodor.payments.data.payments.models

import com.obvodor.payments.data.recharge.RechargePackModel

data class UserWalletDetailsModel(
    val walletData: ObvoDorUserWalletModel? = null,
    val paymentsData: UserPaymentDetailsModel? = null,
    val rechargePacks: List<RechargePackModel> = emptyList()
)
