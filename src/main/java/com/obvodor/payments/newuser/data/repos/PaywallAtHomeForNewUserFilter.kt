/*
 * True only for isFirstUser true together with isFirstUserLessonBought false, so any null input
 * gives false.
 */
package com.obvodor.payments.newuser.data.repos

internal class PaywallAtHomeForNewUserFilter {
    operator fun invoke(
        isFirstUser: Boolean?,
        isFirstUserLessonBought: Boolean?
    ): Boolean =
        isFirstUser == true && isFirstUserLessonBought == false

}
