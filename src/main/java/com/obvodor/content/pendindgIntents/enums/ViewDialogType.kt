/*
 * Names the kinds of dialog a view-dialog payload can request.
 */
package com.obvodor.content.pendindgIntents.enums

enum class ViewDialogType {
    GENERAL,
    FEEDBACK,
    MODE_PROMPT,
    OTHER;

    companion object {
        /**
         * Null or unknown names, matched case-sensitively, map to OTHER.
         */
        fun valueOfString(value: String?): ViewDialogType {
            return when (value) {
                "GENERAL" -> GENERAL
                "FEEDBACK" -> FEEDBACK
                "MODE_PROMPT" -> MODE_PROMPT
                else -> OTHER
            }
        }
    }
}
