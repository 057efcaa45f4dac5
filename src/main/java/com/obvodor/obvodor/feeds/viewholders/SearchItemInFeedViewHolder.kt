/*
 * Binds a feed row with a title and a search button whose tap hands a prepared Intent to
 * MainActivity. The Intent carries three extras and is rebuilt on each bind. On tap, the handler
 * first has to recover MainActivity from the view's context, which may be the activity itself or a
 * Hilt fragment wrapper.
 */
package com.obvodor.obvodor.feeds.viewholders

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obvodor.content.data.models.feedrelated.SearchItemInFeedModel
import com.obvodor.obvodor.databinding.FeedElementSearchInFeedBinding
import com.obvodor.obvodor.home.ui.activity.MainActivity
import dagger.hilt.android.internal.managers.ViewComponentManager

class SearchItemInFeedViewHolder(private val itemBinding: FeedElementSearchInFeedBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {
    fun setSearchItemInFeedModel(model: SearchItemInFeedModel) {
        itemBinding.apply {
            feedTitle.text = model.feedTitle
            searchBtn.text = model.searchButtonText
            val intent = Intent()
            intent.apply {
                putExtra("pi", "NAVIGATE_TO_FRAGMENT")
                putExtra("fn", "SEARCH_BASE_FRAGMENT")
                putExtra("isAif",true)
            }
            // The listener captures this bind's Intent, so a rebind replaces both the Intent and
            // the listener.
            searchBtn.setOnClickListener { view ->
                handleSearchClick(this@SearchItemInFeedViewHolder, intent, view)
            }
        }
    }

    /**
     * Taken once at construction. It is only read when the button is tapped, so its position below
     * the bind method does not matter.
     */
    private val context: Context? = itemBinding.root.context

    companion object {
        private const val TAG = "SearchItemInFeedViewHol"
        /**
         * Resolves the activity in two steps: first a direct cast, and if that throws, unwrapping
         * Hilt's FragmentContextWrapper to its base context. Any other context type yields null,
         * and the tap then does nothing.
         */
        private fun handleSearchClick(viewHolder: SearchItemInFeedViewHolder, intent:Intent, view: View){
            val context = try {
                viewHolder.context as FragmentActivity as MainActivity
            }catch (e:Exception){
                e.message
                // Hilt may wrap the activity context for views inside fragments
                if (viewHolder.context is ViewComponentManager.FragmentContextWrapper) {
                    val context2 =
                        (viewHolder.context as ViewComponentManager.FragmentContextWrapper).baseContext as FragmentActivity
                    context2 as MainActivity
                } else null
            }
            context?.handleOnClickIntent(intent)
        }
    }
}
