/*
 * Holds the choice lists for a KYC prompt, built from a raw map whose keys are the constants
 * below.
 */
package com.obvodor.healing.healing.data.models

data class AskForKYCDataModel(
    val listGenders: List<String>,
    val listOfAge: List<String>,
    val listOfTalksAbout: List<String>,
    val extraData: HashMap<String, Any>? = null,
) {
    companion object {
        private const val GENDER = "gender"
        private const val AGE = "ageGap"
        private const val TALKS_ABOUT = "talkAbout"
        private const val EXTRAS = "ext"
        /**
         * The three lists use unchecked casts, so a missing or non-list entry throws; extras use a
         * safe cast and become null instead.
         */
        fun create(hashMap: HashMap<String, Any>): AskForKYCDataModel {
            return AskForKYCDataModel(
                listGenders = hashMap[GENDER] as List<String>,
                listOfAge = hashMap[AGE] as List<String>,
                listOfTalksAbout = hashMap[TALKS_ABOUT] as List<String>,
                extraData = hashMap[EXTRAS] as? HashMap<String, Any>
            )
        }
    }
}
