/*
 * Names the two pages a block screen can show.
 */
package com.obvodor.healing.healing.data.models

enum class BlockPageType {
    CATEGORY_PAGE, FAIR_BLOCK_PAGE
}
