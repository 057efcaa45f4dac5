/*
 * Builds a UserPerformanceModel from a loosely typed map by first turning every entry of the level
 * list into a PerformanceLevelModel, then picking the next and current levels out of that list by
 * name. Missing scalar fields fall back to defaults, but a missing level list or an unmatched
 * level name makes creation throw.
 */
package com.obvodor.obvodor.performance.data.models

data class UserPerformanceModel(
    val nextPerformanceLevel: PerformanceLevelModel,
    val currentPerformanceLevel: PerformanceLevelModel,
    val currentProgressInMinutes: String,
    val currentProgressInPercent: Float,
    val allPerformanceLevelModel: List<PerformanceLevelModel>,
    val isStarPerformer: Boolean
) {
    companion object {
        private const val NEXT_LEVEL = "nLvl"
        private const val CURRENT_LEVEL = "cLvl"
        private const val ALL_LEVEL_LIST = "all"
        private const val CURRENT_PROGRESS_IN_MIN = "pMin"
        private const val CURRENT_PROGRESS_IN_PERCENT = "pPer"
        private const val IS_STAR_PERFORMER = "isStar"
        private const val TAG = "UserPerformanceModel"
        fun create(map: Map<String, *>): UserPerformanceModel {
            // The cast is unchecked, so an absent or non-list entry fails here with an exception
            // rather than giving an empty list.
            val allPerformanceLevelMapList = map[ALL_LEVEL_LIST] as List<HashMap<String, Any>>
            val allPerformanceLevelModels = allPerformanceLevelMapList.map { PerformanceLevelModel.create(it) }
            // The stored name is compared through toString, so an absent key becomes "null". A
            // name not found in the list makes the !! throw, so both names must appear in the
            // level list.
            val nextLevel = allPerformanceLevelModels.find { it.levelName == map[NEXT_LEVEL].toString() }!!
            val currentLevel = allPerformanceLevelModels.find { it.levelName == map[CURRENT_LEVEL].toString() }!!
            val currentProgressInMinutes = map[CURRENT_PROGRESS_IN_MIN]?.toString() ?: "0"
            // Any value whose string form parses works, e.g. 42 or "42.5" gives 42.5F; a
            // non-numeric string throws NumberFormatException.
            val currentProgressInPercent = map[CURRENT_PROGRESS_IN_PERCENT]?.toString()?.toFloat() ?: 0F
            // toBoolean gives true only for "true" in any letter case; every other string gives
            // false.
            val isStarPerformer = map[IS_STAR_PERFORMER]?.toString()?.toBoolean() ?: false
            return UserPerformanceModel(
                nextLevel,
                currentLevel,
                currentProgressInMinutes,
                currentProgressInPercent,
                allPerformanceLevelModels,
                isStarPerformer
            )
        }
    }
}
