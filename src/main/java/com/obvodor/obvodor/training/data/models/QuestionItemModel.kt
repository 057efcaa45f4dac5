/*
 * Page model for a text question, parsed from a server map by create and updated immutably when
 * the user picks an option.
 */
package com.obvodor.obvodor.training.data.models

import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionItemModel(
    override val title: String,
    override val body: String?,
    override val imageUrl: String?,
    val questionModel: QuestionModel,
    override val isAnswered: Boolean = false
) : TrainingItemModel(title, body, imageUrl), QuestionTypeItem {

    /**
     * return a new instance of the QuestionItemModel with the specified option set as the answer.
     */
    fun setThisAnswer(selectedOptionKey: String): QuestionItemModel {
        // Returns a copy; the receiver keeps its old options and isAnswered, so callers must store
        // the result.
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
         * Every parsed item starts unanswered. body and imageUrl stay null when their keys are
         * absent, and a QUESTION_DATA value that is not a HashMap makes the cast throw.
         */
        fun create(map: Map<String, Any?>): QuestionItemModel {
            return QuestionItemModel(
                title = map[TITLE_TEXT].toString(),
                body = map[BODY_TEXT]?.toString(),
                imageUrl = map[IMAGE_URL]?.toString(),
                questionModel = QuestionModel.create(map[QUESTION_DATA] as HashMap<String, Any?>),
                isAnswered = false
            )
        }
    }
}
