/*
 * Returns the triple only when isDeclined is exactly false, so true or null both give null.
 */
package com.obvodor.payments.newuser.data.repos

internal class FirstUserDataNotDeclinedFilter {
    operator fun invoke(
        hByAPrioriNumOfLows: Triple<String, String, String>?,
        isDeclined: Boolean?
    ): Triple<String, String, String>? =
        if (isDeclined == false) {
            hByAPrioriNumOfLows
        } else null
}
