/*
 * Pairs a block reason with whether it is selected, unselected by default.
 */
package com.obvodor.healing.healing.data.models

import com.obvodor.healing.healing.data.enums.BlockReasonCategory

data class BlockCategoryUiState(
    val blockReasonCategory: BlockReasonCategory,
    val isSelected: Boolean = false
)
