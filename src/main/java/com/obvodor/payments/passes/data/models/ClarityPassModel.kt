/*
 * Holds one pass as display strings and builds it from a server response map. createCurrentPass
 * fills only the user's active pass, while create fills an offered pass and takes the wallet
 * balance from the caller.
 */
package com.obvodor.payments.passes.data.models

import android.os.Parcelable
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions
import java.util.HashMap
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClarityPassModel(
    val passKey: String,
    val title: String = "",
    val description: String = "",
    val validity: String = "",
    val passCost: String = "",
    val walletBalance: String = "",
    val amountPayable: String = "",
    val expiredOn: String? = null
):Parcelable{
    companion object{
        private const val TAG="ClarityPassModel"
        private const val PASS_KEY= "pk"
        private const val PASS_TITTLE= "ttl"
        private const val PASS_DESCRIPTION= "dsc"
        private const val PASS_VALIDITY= "vldts"
        private const val PASS_COST= "pcs"
        const val WALLET_BALANCE= "wb"
        const val PLAN_LIST= "pl"
        private const val AMOUNT_PAYABLE= "aps"
        const val CURRENT_PASS= "cp"
        private const val EXPIRED_ON = "exp"


        /**
         * Uses the fixed key "currentPass"; a missing title or description becomes the text
         * "null", and a missing or non-numeric expiry such as "abc" leaves expiredOn null.
         */
        fun createCurrentPass(hashMap: HashMap<String, Any>): ClarityPassModel {
            val title=hashMap[PASS_TITTLE].toString()
            val desc= hashMap[PASS_DESCRIPTION].toString()
            val exp = hashMap[EXPIRED_ON]?.toString()?.toLongOrNull()?.let {
                ObvoDorHelpfulFunctions.convertLongTimestampToDateString(it,"dd/MM/yyyy")
            }
            return ClarityPassModel("currentPass",title,desc,expiredOn = exp)
        }
        /**
         * Missing map entries become the text "null" and expiredOn stays null; walletBalance is
         * passed in, not read from the map.
         */
        fun create(walletBalance: String,hashMap: HashMap<String, Any>): ClarityPassModel {
            return ClarityPassModel(
                hashMap[PASS_KEY].toString(),
                hashMap[PASS_TITTLE].toString(),
                hashMap[PASS_DESCRIPTION].toString(),
                hashMap[PASS_VALIDITY].toString(),
                hashMap[PASS_COST].toString(),
                walletBalance,
                hashMap[AMOUNT_PAYABLE].toString())

        }
    }

}
