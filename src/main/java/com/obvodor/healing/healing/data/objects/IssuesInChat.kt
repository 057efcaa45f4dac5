/*
 * Enumerates the issue categories a user can report about a chat. Each category gets a single-line
 * label and a two-line display label.
 */
package com.obvodor.healing.healing.data.objects

enum class IssuesInChat {
    TECHNICAL_ISSUE, HEALER_NOT_GOOD, HEALER_MISBEHAVIOR, IRRELEVANT_HEALER,SLOW_REPLIES, OTHERS;

    companion object {

        /**
         * Builds a new mutable list in declaration order on every call, so a caller can change its
         * copy without affecting others.
         */
        fun getChatIssuesList(): ArrayList<IssuesInChat> {
            val issuesInChatList = arrayListOf<IssuesInChat>()
            issuesInChatList.add(TECHNICAL_ISSUE)
            issuesInChatList.add(HEALER_NOT_GOOD)
            issuesInChatList.add(HEALER_MISBEHAVIOR)
            issuesInChatList.add(IRRELEVANT_HEALER)
            issuesInChatList.add(SLOW_REPLIES)
            issuesInChatList.add(OTHERS)
            return issuesInChatList
        }

        /**
         * The when has no else branch, so a new constant will not compile until it gets a label
         * here and in toStringDisplay.
         */
        fun toString(issuesInChat: IssuesInChat): String {
            return when(issuesInChat) {
                TECHNICAL_ISSUE -> "Technical Issue"
                HEALER_NOT_GOOD -> "Listener Not Good"
                HEALER_MISBEHAVIOR -> "Listener Misbehaviour"
                IRRELEVANT_HEALER -> "Irrelevant Listener"
                SLOW_REPLIES -> "Slow Replies"
                OTHERS -> "Others"
            }
        }

        /**
         * Uses the same wording as toString, with a newline splitting the label, e.g.
         * "Slow\nReplies". Others stays on one line.
         */
        fun toStringDisplay(issuesInChat: IssuesInChat): String {
            return when(issuesInChat) {
                TECHNICAL_ISSUE -> "Technical\nIssue"
                HEALER_NOT_GOOD -> "Listener\nNot Good"
                HEALER_MISBEHAVIOR -> "Listener\nMisbehaviour"
                IRRELEVANT_HEALER -> "Irrelevant\nListener"
                SLOW_REPLIES -> "Slow\nReplies"
                OTHERS -> "Others"
            }
        }
    }
}
