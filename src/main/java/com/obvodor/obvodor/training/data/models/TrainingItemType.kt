/*
 * Maps the short type codes stored in item data to item kinds, with NOT for null or any unknown
 * code.
 */
package com.obvodor.obvodor.training.data.models

enum class TrainingItemType {
    INFORMATION,
    QUESTION,
    AUDIO_QUESTION,
    NOT;

    companion object {
        fun valueOfString(value: String?): TrainingItemType {
            return when (value) {
                "info" -> INFORMATION
                "ques" -> QUESTION
                "audio_ques" -> AUDIO_QUESTION
                else -> NOT
            }
        }
    }
}
