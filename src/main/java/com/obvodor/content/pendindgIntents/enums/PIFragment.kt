/*
 * Maps a fragment name carried as a string to a navigation destination. valueOfString turns the
 * string into a constant, and that constant's direction property gives the NavigationDestinations
 * value to go to. NOT covers any name that is not recognised and gives no destination.
 */
package com.obvodor.content.pendindgIntents.enums

import com.obvodor.navigator.data.directions.NavigationDestinations

enum class PIFragment {
    REFER_AND_EARN_FRAGMENT {
        override val direction: NavigationDestinations
            get() = NavigationDestinations.THIS_USER_REFERRAL_FRAGMENT
    },
    MY_CUSTOM_COUPON_FRAGMENT {
        override val direction: NavigationDestinations
            get() = NavigationDestinations.EXPERT_CUSTOM_COUPON_FRAGMENT
    },
    /**
     * The name and the destination differ here: RECHARGE_FRAGMENT leads to THIS_USER_WALLET.
     */
    RECHARGE_FRAGMENT {
        override val direction: NavigationDestinations
            get() = NavigationDestinations.THIS_USER_WALLET
    },
    SEARCH_BASE_FRAGMENT {
        override val direction: NavigationDestinations
            get() = NavigationDestinations.SEARCH_BASE_FRAGMENT
    },
    BUY_CLARITY_PASSES {
        override val direction: NavigationDestinations
            get() = NavigationDestinations.BUY_CLARITY_PASSES_FRAGMENT
    },
    EXTEND_CLARITY_PASS {
        override val direction: NavigationDestinations
            get() = NavigationDestinations.EXTEND_CLARITY_PASS_FRAGMENT
    },
    NOT {
        override val direction: NavigationDestinations?
            get() = null
    };

    abstract val direction: NavigationDestinations?
    companion object {
        // Matches the exact, case-sensitive constant name. Anything else, such as
        // "recharge_fragment" or "NOT" itself, returns NOT, whose direction is null.
        fun valueOfString(value: String): PIFragment {
            return when (value) {
                "MY_CUSTOM_COUPON_FRAGMENT" -> MY_CUSTOM_COUPON_FRAGMENT
                "SEARCH_BASE_FRAGMENT" -> SEARCH_BASE_FRAGMENT
                "REFER_AND_EARN_FRAGMENT" -> REFER_AND_EARN_FRAGMENT
                "RECHARGE_FRAGMENT" -> RECHARGE_FRAGMENT
                "BUY_CLARITY_PASSES" -> BUY_CLARITY_PASSES
                "EXTEND_CLARITY_PASS" -> EXTEND_CLARITY_PASS
                else -> NOT
            }
        }
    }
}
