/*
 * Builds display-ready free-credit records from either a Firebase DataSnapshot or a plain map,
 * through two factory functions that read the same short field keys. Both convert the stored
 * amount from paise into a rupee string and the expiry timestamp into text through
 * ObvoDorHelpfulFunctions, and both fix the title to "Free Credits".
 */
package com.obvodor.payments.data.prime

import com.google.firebase.database.DataSnapshot
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions

data class FreeCreditModel(
    val creditId : String,
    val creditTitle : String,
    val creditAmount : String,
    val creditExpiresOn : String,
    val creditExtraInformation : String
) {

    companion object {
        /**
         * These keys are shared by both factories, so snapshot children and map entries must use
         * the same names.
         */
        private const val FK_AMOUNT = "amt"
        private const val FK_EXPIRY_TIME = "expt"
        private const val FK_REASON = "rsn"
        fun create(dataSnapshot: DataSnapshot): FreeCreditModel {
            // The snapshot's own key becomes the credit id; a snapshot without a key throws here.
            val creditId = dataSnapshot.key!!
            // A missing or non-numeric amount becomes 0 paise instead of failing; a stored "150"
            // or 150 both parse to 150.
            val amount = dataSnapshot.child(FK_AMOUNT).value?.toString()?.toLongOrNull() ?: 0L
            val amountInRupees = ObvoDorHelpfulFunctions.convertPaiseToRupeesString(amount)
            // Expiry stays nullable and reaches the helper as null when absent or non-numeric.
            val expiryTime = dataSnapshot.child(FK_EXPIRY_TIME).value?.toString()?.toLongOrNull()
            val expiryIn = ObvoDorHelpfulFunctions.convertLongTimeStampToInAgoString(expiryTime)
            val reason = dataSnapshot.child(FK_REASON).value?.toString() ?: ""
            return FreeCreditModel(
                creditId = creditId,
                creditTitle = "Free Credits",
                creditAmount = amountInRupees,
                creditExpiresOn = expiryIn,
                creditExtraInformation = reason
            )
        }

        fun create(hashmap : HashMap<String, Any>?): FreeCreditModel {
            // Unlike the snapshot version, the id comes from the "uid" entry; a null map or
            // missing uid throws a NullPointerException.
            val creditId = hashmap?.get("uid")?.toString()!!
            val amount = hashmap?.get(FK_AMOUNT)?.toString()?.toLongOrNull() ?: 0L
            val amountInRupees = ObvoDorHelpfulFunctions.convertPaiseToRupeesString(amount)
            val expiryTime = hashmap?.get(FK_EXPIRY_TIME)?.toString()?.toLongOrNull()
            val expiryIn = ObvoDorHelpfulFunctions.convertLongTimeStampToInAgoString(expiryTime)
            val reason = hashmap?.get(FK_REASON)?.toString() ?: ""
            return FreeCreditModel(
                creditId = creditId,
                creditTitle = "Free Credits",
                creditAmount = amountInRupees,
                creditExpiresOn = expiryIn,
                creditExtraInformation = reason
            )
        }

    }
}
