/*
 * Holds one row of a performance level table, built by create from a map with short keys. Sample
 * maps and a header row supply fixed rows and column titles, and both getters build new objects on
 * every access.
 */
package com.obvodor.obvodor.performance.data.models

data class PerformanceLevelModel(
    val levelName: String,
    val oldUserAverage: String,
    val newUserFee: String,
    val compulsory: String
) {
    companion object {
        private const val TAG = "PerformanceLevelModel"
        /**
         * Short keys read by create; a missing level name, average or fee becomes the text "null",
         * since toString is called on a null value.
         */
        private const val LEVEL_NAME = "lvln"
        private const val OLD_USER_AVERAGE = "oAvg"
        private const val NEW_USER_FEE = "nFee"
        private const val COMPULSORY = "cmp"

        // A missing compulsory flag is shown as "-"
        fun create(map: Map<String, Any>) = PerformanceLevelModel(
            map[LEVEL_NAME].toString(), map[OLD_USER_AVERAGE].toString(),
            map[NEW_USER_FEE].toString(), map[COMPULSORY]?.toString()?:"-"
        )


        /**
         * Levels 2 and 4 omit the compulsory key, so create gives them "-" in that column.
         */
        val dummyMaps: List<Map<String, Any>> = listOf(
            mapOf(
                LEVEL_NAME to "Level 1",
                OLD_USER_AVERAGE to "10",
                NEW_USER_FEE to "20",
                COMPULSORY to "Yes"
            ),
            mapOf(
                LEVEL_NAME to "Level 2",
                OLD_USER_AVERAGE to "15",
                NEW_USER_FEE to "25",

            ),
            mapOf(
                LEVEL_NAME to "Level 3",
                OLD_USER_AVERAGE to "20",
                NEW_USER_FEE to "30",
                COMPULSORY to "Yes",
            ),
            mapOf(
                LEVEL_NAME to "Level 4",
                OLD_USER_AVERAGE to "25",
                NEW_USER_FEE to "35"
            )
        )

        /**
         * Converts the sample maps anew on each read; for example, Level 1 becomes (Level 1, 10,
         * 20, Yes).
         */
        val dummyLevelsList: List<PerformanceLevelModel>
            get() = dummyMaps.map {
                create(
                    it
                )
            }

        val headerRow: PerformanceLevelModel
            get() = PerformanceLevelModel(
                levelName = "LEVEL",
                oldUserAverage = "OldUser Avg",
                newUserFee = "New User Fee",
                compulsory = "Compulsory"
            )
    }
}
