/*
 * Holds one tab's type, title and an optional filter, which defaults to null.
 */
package com.obvodor.obvodor.home.data.repos

data class ObvoDorTab(
    val type: ObvoDorTabType,
    val tabTitle: String,
    val filter: String? = null)
