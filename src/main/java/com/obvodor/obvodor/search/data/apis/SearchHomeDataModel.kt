/*
 * Holds the parsed search home payload: active listener entries and trending search entries, each
 * as a list.
 */
package com.obvodor.obvodor.search.data.apis

import com.obvodor.obvodor.search.data.models.ActiveListenersModel
import com.obvodor.obvodor.search.data.models.TrendingSearchModel

data class SearchHomeDataModel(
    val activeListenersList: List<ActiveListenersModel>,
    val trendingSearchesList: List<TrendingSearchModel>,
)
