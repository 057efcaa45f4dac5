/*
 * Enumerates the kinds of entry an expert feed can hold, with NULL standing in for any type string
 * that cannot be resolved.
 */
package com.obvodor.content.data.models.feedrelated

enum class AllExpertFeedItemType {
    EXPERT_PROFILE,
    EXPERT_PROFILE_LIST,
    BANNER,
    SEARCH_ITEM,
    NULL;

    companion object {
        /**
         * Matching is exact and case-sensitive on the constant name, so null, "banner" or any
         * unknown string returns NULL.
         */
        fun valueOfString(value: String?): AllExpertFeedItemType {
            return when (value)
            {
                EXPERT_PROFILE.name -> EXPERT_PROFILE
                EXPERT_PROFILE_LIST.name -> EXPERT_PROFILE_LIST
                SEARCH_ITEM.name -> SEARCH_ITEM
                BANNER.name -> BANNER
                else -> NULL
            }
        }
    }
}
