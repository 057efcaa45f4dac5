/*
 * Parses a paywall map into its type and its packs, handing the code under t to
 * PayWallType.valueOfString and each map in the lop list to PayWallPackModel.
 */
package com.obvodor.payments.data.payments.models

data class PayWallModel(
    val payWallType: PayWallType,
    val listOfPacks: List<PayWallPackModel>
) {
    companion object {
        private const val TAG = "PayWallModel"

        fun create(hashmap: HashMap<String, Any?>): PayWallModel {
            // A missing t becomes the string "null", which valueOfString maps to NOT.
            val t = hashmap["t"].toString()
            val payWallType = PayWallType.valueOfString(t)
            val lopHashMap =
                hashmap["lop"]
            // A missing lop yields an empty pack list, and a lop that is not a List throws
            // ClassCastException at the cast.
            val listOfPacks = if (lopHashMap != null) {
                PayWallPackModel.createFromList(lopHashMap as List<HashMap<String, Any?>>)
            } else {
                null
            }
            return PayWallModel(payWallType, listOfPacks = listOfPacks ?: listOf())
        }
    }

}
