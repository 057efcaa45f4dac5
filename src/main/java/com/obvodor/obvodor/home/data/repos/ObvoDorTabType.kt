/*
 * Names the two tab kinds an ObvoDorTab can have.
 */
package com.obvodor.obvodor.home.data.repos

enum class ObvoDorTabType {
    ALL_EXPERTS,
    INBOX;

    companion object {
        private const val TAG = "ObvoDorTabs"
    }
}
