/*
 * Selects which set of view holders FeedRecyclerAdapter builds for each view type.
 */
package com.obvodor.obvodor.feeds.adapters

enum class FeedRecyclerAdapterType {
    NORMAL,
    EXPANDED,
    COLLAPSED,
    HORIZONTAL_SMALL
}
