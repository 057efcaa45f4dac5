/*
 * Maps a FeedType to a feed's empty-state content: an optional icon resource, a title and a
 * description. All three are fixed once in the constructor by three parallel when blocks over the
 * same type.
 */
package com.obvodor.content.data.models.feedrelated

import android.view.View
import com.obvodor.content.R

class NoFeedModel(feedType: FeedType) {
    val noFeedIconId : Int?
    val noFeedTitle : String
    val noFeedDescriptionText : String
    var actionButtonText : String? = null
        private set
    var actionButtonListener : View.OnClickListener? = null
        private set
    init{
        // The four types that get no icon here are the same four that get an empty title below, so
        // their empty state carries only a description.
        noFeedIconId = when(feedType){
            FeedType.INBOX_FEED_SAVED,
            FeedType.USER_WISE_TRANSACTIONS,
            FeedType.USAGE_FEED,
            FeedType.PREVIOUS_QUERY_FEED -> null
            else -> {
                R.drawable.ic_missing_my_space_content_animation
            }
        }

        noFeedTitle = when(feedType){
            FeedType.INBOX_FEED_SAVED,
            FeedType.USER_WISE_TRANSACTIONS,
            FeedType.USAGE_FEED,
            FeedType.PREVIOUS_QUERY_FEED-> ""

            FeedType.INBOX_FEED_ALL,
            FeedType.INBOX_FEED -> "Your Inbox is Empty"
            else -> { "Something is missing!" }
        }

        // Types not listed fall back to the same text as the title fallback; for example,
        // SEARCH_RESULTS gets the drawable, the title "Something is missing!" and "No Listener
        // Found :)".
        noFeedDescriptionText = when(feedType){
            FeedType.INBOX_FEED_SAVED -> "Move your first conversation from Others to Inbox by clicking on the top right three dots in any chat window"
            FeedType.USER_WISE_TRANSACTIONS -> "Take your first session by talking to a listener 🙂 "
            FeedType.USAGE_FEED,
            FeedType.PREVIOUS_QUERY_FEED -> "No Data Exists"
            FeedType.INBOX_FEED_ALL,
            FeedType.INBOX_FEED -> "Take your first session to Unlock Inbox :)"
            FeedType.USER_NOTIFICATION -> "Don't worry. We will reach out to you :)"
            FeedType.SEARCH_RESULTS -> "No Listener Found :)"
            else -> {
                "Something is missing!"
            }
        }
    }
}
