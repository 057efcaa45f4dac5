/*
 * Immutable question with its options, parsed from a server map and re-marked with a single
 * selected option.
 */
package com.obvodor.obvodor.training.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionModel(
    val questionKey: String,
    val questionText: String,
    val mediaUrl: String?,
    val options: List<OptionModel>
) : Parcelable {

    /**
     * return a new instance with only the option of this key selected.
     */
    fun setThisOptionAsAnswer(selectedOptionKey: String): QuestionModel {
        // Every option is rewritten. With keys a, b, c and selection b, only b ends selected; an
        // unknown key leaves none selected.
        return copy(options = options.map { it.copy(isSelected = it.optionKey == selectedOptionKey) })
    }

    companion object {
        private const val QUESTION_KEY = "qk"
        private const val QUESTION_TEXT = "txt"
        private const val MEDIA_URL = "url"
        private const val OPTIONS = "opts"

        /**
         * An OPTIONS value that is not a list makes the cast throw; mediaUrl is null when its key
         * is absent.
         */
        fun create(map: Map<String, Any?>): QuestionModel {
            return QuestionModel(
                questionKey = map[QUESTION_KEY].toString(),
                questionText = map[QUESTION_TEXT].toString(),
                mediaUrl = map[MEDIA_URL]?.toString(),
                options = OptionModel.createFromList(map[OPTIONS] as List<Map<String, Any?>>)
            )
        }
    }
}
