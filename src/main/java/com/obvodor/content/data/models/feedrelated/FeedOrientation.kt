/*
 * Maps a one-letter code to an orientation: "H" gives HORIZONTAL, "V" gives VERTICAL, and null or
 * any other text falls back to HORIZONTAL.
 */
package com.obvodor.content.data.models.feedrelated

enum class FeedOrientation {
    VERTICAL,
    HORIZONTAL;

    companion object {
        fun valueOfString(value: String?): FeedOrientation {

            return if (value == "H")
                FeedOrientation.HORIZONTAL
            else if (value == "V")
                FeedOrientation.VERTICAL
            else
                FeedOrientation.HORIZONTAL
        }
    }
}
