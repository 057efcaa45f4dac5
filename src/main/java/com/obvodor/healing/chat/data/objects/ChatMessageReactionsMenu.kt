package com.obvodor.healing.chat.data.objects

/**
 * Reactions menu
 * @Reaction_Like
 * @Reaction_Dislike
 * @Reaction_HAPPY
 * @Reaction_SAD
 */
object ChatMessageReactionsMenu {


    /**
     * Reaction_Like
     */
    const val R_LIKE = 101
    /**
     * Reaction_Dislike
     */
    const val R_DISLIKE = 102

    /**
     * Reaction_HAPPY
     */
    const val R_HAPPY = 103

    /**
     * Reaction_SAD
     */

    const val R_SAD = 104

    /**
     * Reaction_ANGRY
     */
    const val R_ANGRY = 105

    /**
     * Reaction_WOW
     */
    const val R_WOW = 106

    /**
     * Report
     */
    const val R_REPORT = 1110
}
