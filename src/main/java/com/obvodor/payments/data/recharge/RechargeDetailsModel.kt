/*
 * Builds a recharge quote from a loosely typed key-value map, using the short keys held in the
 * companion. Each amount is parsed from text through Double and truncated to Int. The coupon
 * status string then decides whether a parsed coupon, a coupon error, or neither is attached.
 */
package com.obvodor.payments.data.recharge

import com.obvodor.payments.data.coupons.enums.CouponErrorCode
import com.obvodor.payments.data.coupons.model.CouponErrorModel
import com.obvodor.payments.data.coupons.model.CouponModel

/**
 * taxAmount is null when the map has no tax entry, and couponModel and couponError are set only
 * for the SUCCESS and ERROR statuses respectively.
 */
data class RechargeDetailsModel(
    val originalTalkTimeValue: Int,
    val originalRechargeAmount: Int,
    val effectiveTalkTimeValue: Int,
    val effectiveRechargeAmount: Int,
    val taxAmount: Int?,
    val orderCurrency: String,
    val orderCurrencySymbol: String,
    val couponStatus: String,
    val couponModel: CouponModel?,
    val couponError: CouponErrorModel?,
) {

    companion object {

        private const val TAG = "RechargeDetailsModel"
        /**
         * These short keys are the only link to the incoming map, so renaming one breaks parsing
         * of maps that still use the old key.
         */
        private const val ORIGINAL_TALKTIME_VALUE = "otval"
        private const val ORIGINAL_RECHARGE_AMOUNT = "oramt"
        private const val EFFECTIVE_TALKTIME_VALUE = "tval"
        private const val EFFECTIVE_RECHARGE_AMOUNT = "ramt"
        private const val TAX_AMOUNT = "tax"
        private const val CURRENCY_NAME = "curId"
        private const val CURRENCY_SYMBOL = "curs"
        private const val COUPON_STATUS = "csts"
        private const val COUPON = "cpn"
        private const val COUPON_ERROR_CODE = "ccd"
        private const val COUPON_ERROR_MESSAGE = "cmsg"

        fun create(hashMap: HashMap<String, @JvmSuppressWildcards Any?>): RechargeDetailsModel {

            val originalTalkTimeValue =
                hashMap[ORIGINAL_TALKTIME_VALUE].toString().toDouble().toInt()
            val originalRechargeAmount =
                hashMap[ORIGINAL_RECHARGE_AMOUNT].toString().toDouble().toInt()
            val effectiveTalkTimeValue =
                hashMap[EFFECTIVE_TALKTIME_VALUE].toString().toDouble().toInt()
            val effectiveRechargeAmount =
                hashMap[EFFECTIVE_RECHARGE_AMOUNT].toString().toDouble().toInt()
            // Tax is the one optional amount: a missing key stays null instead of throwing.
            val taxAmount = hashMap[TAX_AMOUNT]?.toString()?.toDouble()?.toInt()
            // Currency name and symbol fall back to fixed defaults when their keys are absent.
            val currencyName = hashMap[CURRENCY_NAME]?.toString() ?: "INR"
            val currencySymbol = hashMap[CURRENCY_SYMBOL]?.toString() ?: "\u20b9"
            // A missing status becomes the text null, which matches neither SUCCESS nor ERROR, so
            // both coupon fields stay null.
            val couponStatus = hashMap[COUPON_STATUS].toString()

            val couponModel = run {
                if (hashMap[COUPON_STATUS].toString() == "SUCCESS") {
                    // The nested coupon entry must be a HashMap; a missing or differently typed
                    // value makes this cast throw.
                    CouponModel.create(hashMap[COUPON] as HashMap<String, Any?>)
                } else {
                    null
                }
            }

            val couponError = run {
                if (hashMap[COUPON_STATUS].toString() == "ERROR") {
                    // The error code and message are read only for ERROR; a missing message is
                    // kept as the text null.
                    val code =
                        CouponErrorCode.valueOfString(hashMap[COUPON_ERROR_CODE].toString())
                    val message = hashMap[COUPON_ERROR_MESSAGE].toString()
                    CouponErrorModel(code, message)
                } else {
                    null
                }
            }

            return RechargeDetailsModel(
                originalTalkTimeValue,
                originalRechargeAmount,
                effectiveTalkTimeValue,
                effectiveRechargeAmount,
                taxAmount,
                currencyName,
                currencySymbol,
                couponStatus,
                couponModel,
                couponError
            )
        }
    }
}
