/*
 * A LinearSmoothScroller changed only in its vertical snap, so a scroll settles with the target's
 * bottom edge aligned to the list's bottom.
 */
package com.obvodor.inbox.ui.fragments

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Smooth scroller of the chat list: it stops with the target message at the end of the list, where
 * the newest messages sit.
 */
class InboxSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int = SNAP_TO_END
}
