/*
 * Modes that select which view holders FeedRecyclerAdapter builds.
 */
package com.obvodor.obvodor.feeds.viewholders

enum class FeedRecyclerAdapterType {

    NORMAL,

    EXPANDED,

    COLLAPSED,

    HORIZONTAL_SMALL,
}
