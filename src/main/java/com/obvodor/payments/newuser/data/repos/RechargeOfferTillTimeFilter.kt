/*
 * Returns the offer time only when isFirstUser is exactly false, so true or null gives null.
 */
package com.obvodor.payments.newuser.data.repos

internal class RechargeOfferTillTimeFilter {
    operator fun invoke(rechargeOfferTime: String?, isFirstUser: Boolean?): String? =
        if (isFirstUser == false) {
            rechargeOfferTime
        } else null
}
