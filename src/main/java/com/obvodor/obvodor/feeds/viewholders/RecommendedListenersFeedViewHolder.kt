/*
 * Binds a feed row with a title and a container of small profile views. It inflates one view per
 * profile, hands each binding to SetupVerySmallUserProfileView together with the holder's
 * analytics, crash-reporting and auth dependencies, and then adds the view to the container.
 */
package com.obvodor.obvodor.feeds.viewholders

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.content.data.models.feedrelated.RecommendedListenersFeedModel
import com.obvodor.obvodor.databinding.FeedElementRecommndedListenersBinding
import com.obvodor.obvodor.databinding.FeedElementVerySmallUserProfileBinding

class RecommendedListenersFeedViewHolder(
    private val itemBinding: FeedElementRecommndedListenersBinding,
    private val obvoDorAnalytics: ObvoDorAnalytics,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val authRepository: AuthRepository
) :
    RecyclerView.ViewHolder(itemBinding.root) {
    fun setRecommendedListenersFeedModel(model: RecommendedListenersFeedModel) {
        itemBinding.apply {
            feedTitleTv.text = model.feedTittle
            // Clearing first keeps a reused holder from showing the previous row's profiles next
            // to the new ones. An empty list leaves the container empty.
            recommendListenersContainer.removeAllViews()
            model.listOfProfile.forEach {
                val elementBinding =
                    FeedElementVerySmallUserProfileBinding.inflate(
                        LayoutInflater.from(root.context), recommendListenersContainer, false
                    )
                // bindingAdapterPosition is read here as a plain Int. Every entry in the row
                // therefore gets the position at bind time, and later moves of the row are not
                // reflected.
                val setupVerySmallUserProfileView =
                    SetupVerySmallUserProfileView(
                        elementBinding,
                        bindingAdapterPosition,
                        obvoDorAnalytics, obvoDorCrashlytics, authRepository
                    )
                setupVerySmallUserProfileView.setProfileModel(it)
                recommendListenersContainer.addView(elementBinding.root)
            }
        }
    }
}
