/*
 * Holds the user's optional active pass and the passes offered for purchase.
 */
package com.obvodor.payments.passes.data.models

data class PassesUiState(
    val currentPass: ClarityPassModel?=null,
    val availablePassesList: List<ClarityPassModel>
)
