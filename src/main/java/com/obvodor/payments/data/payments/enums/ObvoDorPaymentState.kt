/*
 * Enumerates the states of a payment flow: IDLE, the outcomes of creating an order, the
 * prime-order steps, and success, failure or cancel results grouped by payment gateway, with the
 * PAYTM group separating initiation outcomes from payment outcomes.
 */
package com.obvodor.payments.data.payments.enums

enum class ObvoDorPaymentState {
    IDLE,

    /**************************** ORDER RELATED */
    ORDER_INITIATED,
    ORDER_SUCCESSFUL,
    ORDER_FAILED,
    ORDER_CANCELLED,

    /**************************** PAYMENT RELATED */
    ORDER_PRIME_INITIATED,
    ORDER_PRIME_SUCCESSFUL,

    RAZOR_PAY_PAYMENT_SUCCESS,
    RAZOR_PAY_PAYMENT_FAILED,

    PAYTM_INITIATED,
    PAYTM_INITIATION_CANCELLED,
    PAYTM_INITIATION_FAILED,
    PAYTM_INITIATION_SUCCESS,
    PAYTM_PAYMENT_SUCCESS,
    PAYTM_PAYMENT_FAILED,

    WE_HEAL_PAYMENT_SUCCESS,
    WE_HEAL_PAYMENT_FAILED,
    WE_HEAL_PAYMENT_CANCEL,

}
