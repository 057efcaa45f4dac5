/*
 * Shows several banners in a ViewPager2 with tab indicators and moves to the next page every 3500
 * ms from a main-thread Runnable that reposts itself. The timer starts on bind and on attach to
 * the window, and stops on detach, so a holder scrolled off screen stops posting. Each
 * setMultiBannerViewModel call reattaches the adapter and tab mediator and pushes the new list
 * into the shared adapter, which was created with the holder's own empty list.
 */
package com.obvodor.obvodor.feeds.viewholders

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obvodor.content.data.models.content.BannerModel
import com.obvodor.content.data.models.content.MultiBannerModel
import com.obvodor.obvodor.databinding.LayoutMultiBannerViewPagerBinding
import com.obvodor.obvodor.feeds.adapters.MultiBannerPagerAdapter

class MultiBannerViewHolder(itemBinding: LayoutMultiBannerViewPagerBinding) : RecyclerView.ViewHolder(itemBinding.root) {
    private val bannerViewPager: ViewPager2 = itemBinding.bannerViewpager
    private val tabLayout = itemBinding.viewPagerTabLayout
    private var itemList = ArrayList<BannerModel>()
    private val bannerPagerAdapter: MultiBannerPagerAdapter by lazy { MultiBannerPagerAdapter(itemList) }

    private var currentPage = 0
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Moves to the next page with animation and reposts itself, so it keeps running until
     * removeCallbacks is called. currentPage goes back to 0 once it equals the adapter's item
     * count.
     */
    private var runnable = object : Runnable {
        override fun run() {
            currentPage = if (bannerPagerAdapter.itemCount == currentPage) {
                0
            } else {
                currentPage.plus(1)
            }
            bannerViewPager.setCurrentItem(currentPage, true)
            handler.postDelayed(this, BANNER_AUTO_SLIDE_DELAY)
        }
    }


    init {
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Removing first keeps at most one runnable pending when an attach follows a bind
                // that already posted it.
                handler.removeCallbacks(runnable)
                if (bannerPagerAdapter.itemCount > 1) {
                    handler.postDelayed(runnable, BANNER_AUTO_SLIDE_DELAY)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                handler.removeCallbacks(runnable)
            }
        })
    }

    private fun initiateUIListeners(multiBannerModel: MultiBannerModel) {
        // The adapter must be set before TabLayoutMediator.attach, which throws if the pager has
        // no adapter.
        bannerViewPager.adapter = bannerPagerAdapter
        TabLayoutMediator(tabLayout, bannerViewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()
        bannerViewPager.apply {
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 3
            // Child 0 is the pager's inner RecyclerView; turning off its overscroll removes the
            // edge glow at the first and last banner.
            getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        }

        // This reads the incoming list, not the adapter, whose old contents are only replaced
        // below. A list of one hides the tabs and stops the sliding.
        if (multiBannerModel.bannersList.size == 1) {
            tabLayout.visibility = View.GONE
            handler.removeCallbacks(runnable)
        } else {
            tabLayout.visibility = View.VISIBLE
            handler.removeCallbacks(runnable)
            handler.postDelayed(runnable, BANNER_AUTO_SLIDE_DELAY)
        }
        bannerPagerAdapter.updateList(multiBannerModel.bannersList)
    }

    fun setMultiBannerViewModel(multiBannerModel: MultiBannerModel): MultiBannerModel {
        initiateUIListeners(multiBannerModel)
        return multiBannerModel
    }

    companion object {
        private const val BANNER_AUTO_SLIDE_DELAY = 3500L
        private const val TAG: String = "MultiBannerViewHolder"
        private fun configureTab(tab: TabLayout.Tab, position: Int) {
        }
    }
}
