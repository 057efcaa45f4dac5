package com.obvodor.inbox.ui.viewmodels

// Passes the offer's till-time through only while the offer is active
internal class RechargeOfferTillTimeTransform : suspend (Boolean, String?) -> String? {
    override suspend fun invoke(isActive: Boolean, tillTime: String?): String? {
        // An inactive offer yields null even when a till-time exists.
        return if(isActive) tillTime
        else null
    }
}
