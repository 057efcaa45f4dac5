/*
 * Block kinds with a lenient parser from stored names.
 */
package com.obvodor.healing.healing.data.models

enum class BlockType {
    TEMPORARY, PERMANENT;


    companion object {
        /**
         * Only exact names match, so null, other casing or unknown text all fall back to
         * PERMANENT.
         */
        fun valueOfString(value: String?): BlockType {
            return when (value) {
                BlockType.TEMPORARY.toString() -> BlockType.TEMPORARY
                BlockType.PERMANENT.toString() -> BlockType.PERMANENT
                else -> BlockType.PERMANENT
            }
        }
    }
}
