/*
 * Supplies a RecyclerView with feed rows from a mixed list of model objects. getItemViewType maps
 * each item's class to an integer view type. onCreateViewHolder turns that code into a holder, and
 * the choice also depends on adapterType. onBindViewHolder then branches on the holder's class,
 * either handing it the item at that position or starting its animation. updateList replaces the
 * contents of feedList after a DiffUtil pass, so only the rows that changed are redrawn.
 */
package com.obvodor.obvodor.feeds.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.content.data.interfaces.RetryFeedItemClickListener
import com.obvodor.content.data.models.content.MultiBannerModel
import com.obvodor.content.data.models.feedrelated.EmptyModel
import com.obvodor.content.data.models.feedrelated.EndOfFeedModel
import com.obvodor.content.data.models.feedrelated.LoadingModel
import com.obvodor.content.data.models.feedrelated.NoFeedModel
import com.obvodor.content.data.models.feedrelated.RetryModel
import com.obvodor.content.data.models.user.VerySmallUserProfileModel
import com.obvodor.content.databinding.FeedElementEmptyFeedBinding
import com.obvodor.content.databinding.FeedElementRetryBinding
import com.obvodor.content.ui.viewholders.EmptyHolder
import com.obvodor.content.ui.viewholders.LastFeedElementViewHolder
import com.obvodor.content.ui.viewholders.LoadingViewHolder
import com.obvodor.content.ui.viewholders.NoFeedViewHolder
import com.obvodor.content.ui.viewholders.RetryViewHolder
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FeedElementVerySmallUserProfileBinding
import com.obvodor.obvodor.databinding.LayoutMultiBannerViewPagerBinding
import com.obvodor.obvodor.feeds.viewholders.MultiBannerViewHolder
import com.obvodor.obvodor.feeds.viewholders.VerySmallUserProfileViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * [feedList]: List of objects to display
 * [retryFeedItemClickListener]: passed to retry items
 * [obvoDorAnalytics], [obvoDorCrashlytics], [authRepository]: passed to the small user profile items
 * [adapterType] -> Type of adapter used. Default is normal
 */
class FeedRecyclerAdapter(
	private val adapterType: FeedRecyclerAdapterType = FeedRecyclerAdapterType.NORMAL,
	private var feedList: ArrayList<Any>,
	private val retryFeedItemClickListener: RetryFeedItemClickListener,
	private val obvoDorAnalytics:ObvoDorAnalytics,
	private val obvoDorCrashlytics:ObvoDorCrashlytics,
	private val authRepository: AuthRepository,

): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * These are the view-type codes returned by getItemViewType and matched in onCreateViewHolder.
	 * Positive codes are content rows; negative codes are feed-state rows such as loading, retry
	 * and end of feed. Each code must stay distinct, or two item kinds would share one holder.
	 */
	companion object {
		private const val TAG = "FeedRecyclerAdapter"
		//<editor-fold desc="View types">
		private const val VERY_SMALL_USER_VIEW_HOLDER = 24

		private const val MULTI_BANNER_VIEW_HOLDER = 25

		private const val END_OF_FEED_VIEW_HOLDER = -4
		private const val NO_FEED_VIEW_HOLDER = -3
		private const val LOADING = -1
		private const val EMPTY_HOLDER = -2
		private const val RETRY_VIEW_HOLDER = -5
		//</editor-fold>
	}


	override fun getItemCount(): Int {
		// State markers such as LoadingModel or RetryModel are list entries too, so a loading
		// indicator counts as one row.
		return this.feedList.size
	}

	override fun getItemViewType(position: Int): Int {
		val currentItem = this.feedList[position]
		// Dispatch is by runtime class. Any object of a class not listed here, for example a plain
		// String, falls to EMPTY_HOLDER and is shown as the empty placeholder instead of throwing.
		return when(currentItem){
			is VerySmallUserProfileModel ->{
				VERY_SMALL_USER_VIEW_HOLDER
			}

			is MultiBannerModel ->{
				MULTI_BANNER_VIEW_HOLDER
			}

			is EndOfFeedModel ->{
				END_OF_FEED_VIEW_HOLDER

			}

			is NoFeedModel ->{
				NO_FEED_VIEW_HOLDER
			}
			is EmptyModel ->{
				EMPTY_HOLDER
			}

			is LoadingModel ->{
				LOADING
			}

			is RetryModel ->{
				RETRY_VIEW_HOLDER
			}

			else -> {
				EMPTY_HOLDER
			}
		}
	}

	/**
	 * Forwards to the base implementation, which ignores payloads and runs the two-argument
	 * onBindViewHolder, so a partial update rebinds the whole row.
	 */
	override fun onBindViewHolder(
		holder: RecyclerView.ViewHolder,
		position: Int,
		payloads: MutableList<Any>
	) {
		super.onBindViewHolder(holder, position, payloads)
	}
	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): RecyclerView.ViewHolder {
		// One view type can yield different holders. Only NORMAL builds content holders. EXPANDED
		// and the remaining types (COLLAPSED, HORIZONTAL_SMALL) build only no-feed, loading or
		// empty holders, and they send every other code, including 24 and 25, to the empty layout.
		return when (adapterType) {
			FeedRecyclerAdapterType.NORMAL ->{
				when (viewType) {
					RETRY_VIEW_HOLDER -> { //show retry view
						val view = FeedElementRetryBinding.inflate(
							LayoutInflater.from(parent.context),
							parent, false
						)
						// The retry holder receives the click listener that was given to this
						// adapter.
						RetryViewHolder(view, retryFeedItemClickListener)
					}
					END_OF_FEED_VIEW_HOLDER -> { //end of feed
						val v = LayoutInflater.from(parent.context)
							.inflate(R.layout.feed_element_last,
								parent, false)
						LastFeedElementViewHolder(v)
					}
					NO_FEED_VIEW_HOLDER -> {
						val view = FeedElementEmptyFeedBinding.inflate(
							LayoutInflater.from(parent.context),
							parent, false
						)
						NoFeedViewHolder(view)
					}
					EMPTY_HOLDER -> {
						val v = LayoutInflater.from(parent.context)
							.inflate(R.layout.feed_element_empty,
								parent, false)
						EmptyHolder(v)

					}
					LOADING -> {
						val v = LayoutInflater.from(parent.context)
							.inflate(R.layout.view_still_loading,
								parent, false)
						LoadingViewHolder(v)
					}
					VERY_SMALL_USER_VIEW_HOLDER -> {
						val view = FeedElementVerySmallUserProfileBinding.inflate(
							LayoutInflater.from(parent.context),
							parent, false
						)
						// Only profile holders receive the analytics, crashlytics and auth
						// dependencies passed to this adapter; nothing else here uses them.
						VerySmallUserProfileViewHolder(view,obvoDorAnalytics,obvoDorCrashlytics,authRepository)
					}

					MULTI_BANNER_VIEW_HOLDER -> {
						//multi banner
						val view = LayoutMultiBannerViewPagerBinding.inflate(
							LayoutInflater.from(parent.context),
							parent, false
						)
						MultiBannerViewHolder(view)
					}

					else -> {
						// getItemViewType only returns the seven codes handled above, so this
						// branch only catches codes from elsewhere and still returns a holder
						// instead of throwing.
						val v = LayoutInflater.from(parent.context)
							.inflate(R.layout.feed_element_empty,
								parent, false)
						EmptyHolder(v)

					}
				}
			}
			FeedRecyclerAdapterType.EXPANDED -> {
				when (viewType) {
					NO_FEED_VIEW_HOLDER -> {
						val view = FeedElementEmptyFeedBinding.inflate(
							LayoutInflater.from(parent.context),
							parent, false
						)
						NoFeedViewHolder(view)
					}
					LOADING -> {
						val v = LayoutInflater.from(parent.context)
							.inflate(R.layout.view_still_loading,
								parent, false)
						LoadingViewHolder(v)
					}
					else -> {
						val v = LayoutInflater.from(parent.context)
							.inflate(R.layout.feed_element_empty,
								parent, false)
						EmptyHolder(v)
					}
				}
			}
			else -> {
				// This covers COLLAPSED and HORIZONTAL_SMALL and builds the same holders as
				// EXPANDED.
				when (viewType) {
					NO_FEED_VIEW_HOLDER -> {
						val view = FeedElementEmptyFeedBinding.inflate(
							LayoutInflater.from(parent.context),
							parent, false
						)
						NoFeedViewHolder(view)
					}
					LOADING -> {
						val v = LayoutInflater.from(parent.context)
							.inflate(R.layout.view_still_loading,
								parent, false)
						LoadingViewHolder(v)
					}
					else -> {
						val v = LayoutInflater.from(parent.context)
							.inflate(R.layout.feed_element_empty,
								parent, false)
						EmptyHolder(v)
					}
				}

			}
		}
	}
	/**
	 * Suspends and switches to the main thread, so callers may invoke it from a background
	 * coroutine while the diff and the RecyclerView notifications run on the main thread. Passing
	 * true enables move detection, so reordered items animate as moves.
	 */
	suspend fun updateList(newList:List<Any>){
		withContext(Dispatchers.Main) {
			val productDiff = DiffUtil.calculateDiff(
				FeedDiffCallback(
					feedList, newList
				), true
			)
			productDiff.dispatchUpdatesTo(this@FeedRecyclerAdapter)

			// Refills the existing ArrayList instead of reassigning feedList. The instance given
			// to the constructor is the one changed, so any other holder of that reference sees
			// the new content too.
			feedList.clear()
			feedList.addAll(newList)

		}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

		// Binding branches on the holder class, not on the item. For example, in EXPANDED mode a
		// MultiBannerModel gets type 25, onCreateViewHolder returns an EmptyHolder, and here that
		// holder just starts its animation. Holders with no branch, such as
		// LastFeedElementViewHolder, get no binding at all.
		when (holder) {
			is VerySmallUserProfileViewHolder -> {
				// The cast relies on VerySmallUserProfileViewHolder being created only for type
				// 24, which getItemViewType assigns only to VerySmallUserProfileModel.
				holder.setupVerySmallUserProfileView.profileModel = this.feedList[position] as VerySmallUserProfileModel
			}
			is MultiBannerViewHolder -> {
				holder.multiBannerViewModel = this.feedList[position] as MultiBannerModel
			}


			is RetryViewHolder -> {
				holder.setupRetryView()
			}
			is NoFeedViewHolder -> {
				holder.setNoFeedModel(this.feedList[position] as NoFeedModel)
			}
			is EmptyHolder -> {
				// EmptyHolder is also built for unrecognized items and for content types the
				// current adapterType does not support, so those rows animate as well.
				holder.startAnimation()
			}

			is LoadingViewHolder -> { //start loading animation
				holder.startAnimation()
			}


		}
	}
}
