/*
 * Pairs an in-session user type with an integer session status code.
 */
package com.obvodor.healing.session.data.repos

import com.obvodor.healing.healing.data.enums.InSessionUserType

data class InSessionStatusUiState(
    val inSessionUserType: InSessionUserType,
    val inSessionStatus: Int
)
