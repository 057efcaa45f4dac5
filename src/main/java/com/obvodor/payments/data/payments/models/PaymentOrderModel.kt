/*
 * Holds an order's ID and integer amount as one immutable value.
 */
package com.obvodor.payments.data.payments.models

data class PaymentOrderModel(
    val orderId: String,
    val orderAmount: Int
)
