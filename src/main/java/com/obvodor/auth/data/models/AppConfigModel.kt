/*
 * Holds app feature flags in a parcelable data class, built from a loosely typed map by create.
 * Each flag looks up its key, converts the value through toString and then toBoolean, and falls
 * back to its default constant when the key is missing or null. The same defaults back the
 * constructor parameters, so an empty map gives a model equal to the no-argument constructor.
 */
package com.obvodor.auth.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppConfigModel(
    val showStickersInInbox: Boolean = defaultShowStickersInInbox,
    val showExitDialogInInbox: Boolean = defaultShowExitDialogInInbox,
    val showNotifyDialogBeforePayWall: Boolean = defaultShowNotifyDialogBeforePayWall,
    val enableDynamicCharges: Boolean = defaultEnableDynamicCharges,
    val showSearchButton: Boolean = defaultShowSearchButton,
    val showCouponButton: Boolean = defaultShowCouponButton,
) : Parcelable {

    companion object {
        private const val TAG = "AppConfigModel"
        /**
         * Map keys read by create; they differ from the property names, for example dynamicCharges
         * feeds enableDynamicCharges.
         */
        private const val INBOX_STICKERS = "inboxStickers"
        private const val INBOX_EXIT_DIALOG = "inboxExitDialog"
        private const val SHOW_NOTIFY_DIALOG_FIRST = "showNotifyDialogFirst"
        private const val ENABLE_DYNAMIC_CHARGES = "dynamicCharges"
        private const val SHOW_SEARCH_BUTTON = "showSearchButton"
        private const val SHOW_COUPON_BUTTON = "showCouponButton"

        const val defaultShowStickersInInbox = false
        const val defaultShowExitDialogInInbox = false
        const val defaultShowNotifyDialogBeforePayWall = false
        const val defaultEnableDynamicCharges = false
        const val defaultShowSearchButton = true
        const val defaultShowCouponButton = true

        /**
         * toBoolean is true only for "true" in any letter case, so a present value such as 1 or
         * "yes" gives false rather than the default. For example, showSearchButton set to "no"
         * gives false, while a missing key gives true.
         */
        fun create(map: Map<String, Any?>): AppConfigModel {
            return AppConfigModel(
                showStickersInInbox = map[INBOX_STICKERS]?.toString()?.toBoolean()
                    ?: defaultShowStickersInInbox,
                showExitDialogInInbox = map[INBOX_EXIT_DIALOG]?.toString()?.toBoolean()
                    ?: defaultShowExitDialogInInbox,
                showNotifyDialogBeforePayWall = map[SHOW_NOTIFY_DIALOG_FIRST]
                    ?.toString()?.toBoolean() ?: defaultShowNotifyDialogBeforePayWall,
                enableDynamicCharges = map[ENABLE_DYNAMIC_CHARGES]?.toString()?.toBoolean()
                    ?: defaultEnableDynamicCharges,
                showSearchButton = map[SHOW_SEARCH_BUTTON]?.toString()?.toBoolean()
                    ?: defaultShowSearchButton,
                showCouponButton = map[SHOW_COUPON_BUTTON]?.toString()?.toBoolean()
                    ?: defaultShowCouponButton,
            )
        }
    }
}
