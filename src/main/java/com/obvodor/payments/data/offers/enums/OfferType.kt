/*
 * Lists the offer kinds; NONE stands for a map with no "ot" value.
 */
package com.obvodor.payments.data.offers.enums

enum class OfferType {
    THREE_RECHARGE_OFFER,WRITE_SENTENCE_OFFER,NONE
}
