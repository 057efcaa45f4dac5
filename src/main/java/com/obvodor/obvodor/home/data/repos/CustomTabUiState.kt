/*
 * One emitted snapshot of the ordered tabs that CustomTabsRepository builds.
 */
package com.obvodor.obvodor.home.data.repos

data class CustomTabUiState(
    val listOfTabs: List<ObvoDorTab>
)
