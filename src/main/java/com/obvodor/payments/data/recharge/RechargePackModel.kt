/*
 * Parses one recharge pack from a key-value map, truncating the amount to Int and treating the
 * default flag as optional.
 */
package com.obvodor.payments.data.recharge

data class RechargePackModel(
    val uid: String,
    val title: String,
    val amount: Int,
    val isDefaultPack: Boolean
) {

    companion object {

        private const val PACK_UID = "uid"
        private const val TITLE = "ttl"
        private const val AMOUNT = "amt"
        private const val IS_DEFAULT = "isd"

        fun create(rechargePackHashMap: Map<String, Any?>): RechargePackModel {

            val uid = rechargePackHashMap[PACK_UID].toString()
            val title = rechargePackHashMap[TITLE].toString()
            // For example, "199.0" parses to 199, while a missing amount throws.
            val amount = rechargePackHashMap[AMOUNT].toString().toDouble().toInt()
            // Only the text true, in any case, marks the default pack; absence means false.
            val isDefault = rechargePackHashMap[IS_DEFAULT]?.toString()?.toBoolean() ?: false

            return RechargePackModel(uid, title, amount, isDefault)
        }

    }
}
