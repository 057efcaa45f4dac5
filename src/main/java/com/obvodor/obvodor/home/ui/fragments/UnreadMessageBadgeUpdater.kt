package com.obvodor.obvodor.home.ui.fragments

import android.view.Gravity

import androidx.core.content.ContextCompat

import com.obvodor.obvodor.R

/**
 * Shows or clears the unread message badge on the second tab.
 */
internal class UnreadMessageBadgeUpdater(
    private val numberOfUnReadMessage: Int?,
    private val fragment: OnlineUserTabFeedFragment
) {
    fun update() {
        try {
            numberOfUnReadMessage?.let { count ->
                if (count > 0) {
                    fragment.binding.fragmentTabLayout.getTabAt(1)?.let {
                        val badge = it.getOrCreateBadge()
                        badge?.isVisible = true
                        badge?.number = count
                        badge?.backgroundColor = ContextCompat.getColor(
                            fragment.binding.fragmentTabLayout.context,
                            R.color.cyan_A400
                        )
                        badge?.badgeTextColor = ContextCompat.getColor(
                            fragment.binding.fragmentTabLayout.context,
                            R.color.black
                        )
                        badge?.badgeGravity = Gravity.TOP or Gravity.END
                        badge?.maxCharacterCount = 3
                    }
                } else {
                    fragment.binding.fragmentTabLayout.getTabAt(1)?.let {
                        it.badge?.isVisible = false
                        it.removeBadge()
                    }
                }
            }
        } catch (e: Exception) {
            e.toString()
            fragment.obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
        }
    }
}
