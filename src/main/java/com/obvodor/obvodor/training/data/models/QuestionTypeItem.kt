/*
 * Exposes the answered flag for question pages of any model type.
 */
package com.obvodor.obvodor.training.data.models

/**
 * A training page that asks a question; the next page opens only once it is answered.
 */
interface QuestionTypeItem {
    val isAnswered: Boolean
}
