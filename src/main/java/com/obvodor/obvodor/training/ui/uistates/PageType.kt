/*
 * Kinds of training page; UNKNOWN marks items that map to no known kind.
 */
package com.obvodor.obvodor.training.ui.uistates

enum class PageType {
    RESULT_PAGE, INFO_PAGE, QUESTION_PAGE, UNKNOWN,
}
