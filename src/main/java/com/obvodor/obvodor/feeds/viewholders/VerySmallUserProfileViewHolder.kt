/*
 * Wraps the very-small user profile row for a RecyclerView feed. The holder's root view comes from
 * the given binding, and its setup is handed to a single SetupVerySmallUserProfileView, built in
 * the init block from that binding, the holder's binding adapter position at construction time,
 * and the analytics, crash-reporting and auth services.
 */
package com.obvodor.obvodor.feeds.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.obvodor.databinding.FeedElementVerySmallUserProfileBinding

class VerySmallUserProfileViewHolder(
    itemViewBinding: FeedElementVerySmallUserProfileBinding,
    obvoDorAnalytics: ObvoDorAnalytics,
    obvoDorCrashlytics: ObvoDorCrashlytics,
    authRepository: AuthRepository
) : RecyclerView.ViewHolder(itemViewBinding.root) {
    /**
     * Assigned once in init and never replaced, so callers reach the same setup object for the
     * holder's whole life.
     */
    val setupVerySmallUserProfileView: SetupVerySmallUserProfileView
    init {
        setupVerySmallUserProfileView = SetupVerySmallUserProfileView(
            itemViewBinding,
            bindingAdapterPosition,
            obvoDorAnalytics,
            obvoDorCrashlytics,
            authRepository
        )
    }
}
