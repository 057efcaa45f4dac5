/*
 * Transaction kinds, each turned into a localized label from Android string resources through the
 * supplied Context.
 */
package com.obvodor.payments.data.transactions.enums

import android.content.Context
import com.obvodor.payments.R

enum class TransactionType {

    CREDIT,
    DEBIT,
    REFUND,
    WITHDRAW,
    EXPIRE;

    /**
     * The when covers every constant, so a new constant needs a branch here; labels follow the
     * Context's locale at call time.
     */
    fun getStringRes(context: Context): String {
        return when (this) {
            CREDIT -> {
                context.resources.getString(R.string.credit)
            }

            DEBIT -> {
                context.getString(R.string.debit)
            }

            WITHDRAW -> {
                context.getString(R.string.withdraw)
            }

            REFUND -> {
                context.getString(R.string.refund)
            }

            EXPIRE -> {
                context.getString(R.string.expire)
            }
        }
    }
}
