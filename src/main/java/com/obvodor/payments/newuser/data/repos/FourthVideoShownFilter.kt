/*
 * True only if slotsSelected holds and isFourthVideoUnshown is exactly false, not null.
 */
package com.obvodor.payments.newuser.data.repos

internal class FourthVideoShownFilter {
    operator fun invoke(slotsSelected: Boolean, isFourthVideoUnshown: Boolean?): Boolean =
        isFourthVideoUnshown == false && slotsSelected
}
