/*
 * Returns the given triple unchanged when isFirstUser is true, and null otherwise.
 */
package com.obvodor.payments.newuser.data.repos

internal class FirstUserDataFilter {
    operator fun invoke(hByAPrioriNumOfLows: Triple<String, String, String>?, isFirstUser: Boolean): Triple<String, String, String>? =
        if (isFirstUser) {
            hByAPrioriNumOfLows
        } else null
}
