/*
 * Models an audio question training item as an immutable record that can be parcelled. create
 * builds it from a raw map and passes the nested question data to QuestionModel.create. Answering
 * never mutates: setThisAnswer returns a changed copy.
 */
package com.obvodor.obvodor.training.data.models

import kotlinx.parcelize.Parcelize

@Parcelize
data class AudioQuestionItemModel(
    override val title: String,
    override val body: String?,
    override val imageUrl: String?,
    val questionModel: QuestionModel,
    override val isAnswered: Boolean = false
) : TrainingItemModel(title, body, imageUrl), QuestionTypeItem {

    /**
     * return a new instance of the AudioQuestionItemModel with the specified option set as the answer.
     */
    fun setThisAnswer(selectedOptionKey: String): AudioQuestionItemModel {
        // Title, body and imageUrl carry over unchanged, and isAnswered becomes true whatever key
        // is passed.
        return copy(
            questionModel = questionModel.setThisOptionAsAnswer(selectedOptionKey),
            isAnswered = true
        )
    }

    companion object {
        private const val TITLE_TEXT = "ttl"
        private const val BODY_TEXT = "bd"
        private const val IMAGE_URL = "img"
        private const val QUESTION_DATA = "qd"

        /**
         * A missing title becomes the text "null", while body and imageUrl stay null. The question
         * data must be a HashMap, so any other value, including a missing one, makes the cast
         * throw.
         */
        fun create(map: Map<String, Any?>): AudioQuestionItemModel {
            return AudioQuestionItemModel(
                title = map[TITLE_TEXT].toString(),
                body = map[BODY_TEXT]?.toString(),
                imageUrl = map[IMAGE_URL]?.toString(),
                questionModel = QuestionModel.create(map[QUESTION_DATA] as HashMap<String, Any?>),
                isAnswered = false
            )
        }
    }
}
