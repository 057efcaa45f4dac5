/*
 * Immutable page state whose reason selection returns a new copy with the chosen reason stored and
 * the category rows re-flagged.
 */
package com.obvodor.healing.healing.data.models

import com.obvodor.healing.healing.data.enums.BlockReasonCategory

data class BlockSessionPageUiState(
    val pageType: BlockPageType,
    val blockCategoriesUiState: List<BlockCategoryUiState> = listOf(),
    val selectedBlockReason: BlockReasonCategory? = null,
) {
    fun updateSelectedBlockReason(
        blockReasonCategory: BlockReasonCategory
    ): BlockSessionPageUiState {
        // Every row is rewritten, so an earlier selection is cleared, and a reason without a
        // matching row leaves none selected.
        return copy(blockCategoriesUiState = blockCategoriesUiState.map {
            it.copy(
                isSelected = it.blockReasonCategory == blockReasonCategory
            )
        }, selectedBlockReason = blockReasonCategory)
    }
}
