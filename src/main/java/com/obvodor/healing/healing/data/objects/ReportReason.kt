/*
 * Enumerates reasons for reporting a chat and converts each reason to and from a readable label.
 */
package com.obvodor.healing.healing.data.objects

enum class ReportReason {
    FAKE_IDENTITY,
    HATE_SPEECH,
    HARASSMENT_OR_BULLYING,
    SEXUAL_OR_OBSCENE,
    OTHERS;

    companion object {

        /**
         * Labels are listed in declaration order, so index i in the returned array matches the
         * i-th constant.
         */
        fun getChatReportReasonsAsStringList() = arrayOf(toString(FAKE_IDENTITY), toString(HATE_SPEECH), toString(HARASSMENT_OR_BULLYING), toString(SEXUAL_OR_OBSCENE), toString(OTHERS))


        /**
         * The else branch is reached only by OTHERS.
         */
        fun toString(reportReason: ReportReason): String {
            return when(reportReason) {
                FAKE_IDENTITY -> "Fake Identity"
                HATE_SPEECH -> "Hate Speech"
                HARASSMENT_OR_BULLYING -> "Harassment or Bullying"
                SEXUAL_OR_OBSCENE -> "Sexual or Obscene"
                else -> "Others"
            }
        }

        /**
         * Reverses toString by matching each label in turn. Any unmatched text, e.g. "Spam", falls
         * back to OTHERS instead of failing.
         */
        fun valueOfString(reportReasonString: String): ReportReason {
            return when(reportReasonString) {
                toString(FAKE_IDENTITY) -> FAKE_IDENTITY
                toString(HATE_SPEECH) -> HATE_SPEECH
                toString(HARASSMENT_OR_BULLYING) -> HARASSMENT_OR_BULLYING
                toString(SEXUAL_OR_OBSCENE) -> SEXUAL_OR_OBSCENE
                else -> OTHERS
            }
        }
    }
}
