/*
 * Builds a wallet model for one user from a nested map that holds three sub-maps: wallet, currency
 * details and pay wall. Each field is read as a string and parsed, and a fixed default is used
 * when the field is absent or cannot be parsed.
 */
package com.obvodor.payments.data.payments.models

data class ObvoDorUserWalletModel(
    val uid: String,
    val balInPaise: Long = 0,
    val isRedeemAllowed: Boolean = false,
    val isWalletExist: Boolean,
    val payWallModel: PayWallModel,
    val currencyId: String,
    val currencySymbol: String,
    val countryCode: String
) {
    companion object {
        private const val TAG = "ObvoDorUserWalletModel"

        //Wallet
        private const val WALLET = "wallet"
        private const val IS_REDEEM_ALLOWED = "redeem"
        private const val BALANCE = "bal"
        private const val IS_WALLET_EXIST = "iwe"

        //Currency Details
        private const val CURRENCY_DETAILS = "cd"
        private const val CURRENCY_SYMBOL = "curs"
        private const val COUNTRY_CODE = "cc"
        private const val CURRENCY_ID = "curId"

        //Pay Wall
        private const val PAY_WALL = "pw"

        fun createObvoDorUserWallet(
            userKey: String,
            hashmap: HashMap<String, Any>
        ): ObvoDorUserWalletModel {
            // These casts throw if a sub-map key is missing or does not hold a map; only the
            // fields inside each sub-map fall back to defaults.
            val hashMapWallet = hashmap[WALLET] as HashMap<String, Any?>
            val hashMapCurrencyDetails = hashmap[CURRENCY_DETAILS] as HashMap<String, Any?>
            val hashMapPayWall = hashmap[PAY_WALL] as HashMap<String, Any?>

            // Because the value is turned into a string first, a stored 150 or "150" both give
            // 150, while "abc" gives 0.
            val balInPaise: Long = hashMapWallet[BALANCE]?.toString()?.toLongOrNull() ?: 0
            val isRedeemAllowed: Boolean =
                hashMapWallet[IS_REDEEM_ALLOWED]?.toString()?.toBoolean() ?: false
            // A missing flag counts as true here, but a string such as "yes" gives false.
            val isWalletExist: Boolean =
                hashMapWallet[IS_WALLET_EXIST]?.toString()?.toBoolean() ?: true

            val payWallModel = PayWallModel.create(hashMapPayWall)

            val currencyId: String = hashMapCurrencyDetails[CURRENCY_ID]?.toString() ?: "INR"
            val currencySymbol: String = hashMapCurrencyDetails[CURRENCY_SYMBOL]?.toString() ?: "₹"
            // Parsing through Int normalizes the code, so "091" becomes "91" and "IN" falls back
            // to "91".
            val countryCode: String = hashMapCurrencyDetails[COUNTRY_CODE]?.toString()?.toIntOrNull()?.toString() ?: "91"

            return ObvoDorUserWalletModel(
                userKey,
                balInPaise,
                isRedeemAllowed,
                isWalletExist,
                payWallModel,
                currencyId,
                currencySymbol,
                countryCode
            )
        }
    }
}
