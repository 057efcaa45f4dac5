/*
 * Shows search results for one query in a single-tab pager. newInstance packs the query into the
 * arguments, and onCreateView builds a pager whose only page is a SearchResultFeedFragment given
 * the cleaned query, then styles and labels the tab strip. Once the view exists, the screen view
 * is logged and each emission of the view model's back-press flow is handed back to its
 * onBackPressed. Arguments must be set before the first page is created, because the query is read
 * from them lazily.
 */
package com.obvodor.obvodor.search.ui.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.content.data.models.feedrelated.FeedFilter
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentMultiTabsViewPagerBinding
import com.obvodor.obvodor.search.ui.viewmodels.SearchSomethingViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchSomethingFragment : Hilt_SearchSomethingFragment() {

    private lateinit var binding: FragmentMultiTabsViewPagerBinding

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    companion object {
        private const val TAG = "SearchSomethingFragment"

        /**
         * The filter is stored by its enum name and the query as given; cleaning happens only when
         * the query is first read.
         */
        fun newInstance(searchType: FeedFilter, query: String) =
            SearchSomethingFragment().apply {
                val args = bundleOf(
                    "searchType" to searchType.name,
                    "query" to query
                )
                this.arguments = args
            }
    }

    internal val searchSomethingViewModel: SearchSomethingViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMultiTabsViewPagerBinding.inflate(inflater, container, false)

        // The pager reports exactly one page, so only one tab appears; createFragment is where
        // currentSearchString is first computed.
        binding.multiTabFragmentViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 1

            override fun createFragment(position: Int): Fragment {
                return SearchResultFeedFragment.newInstance(currentSearchString)
            }
        }

        binding.fragmentTabLayout.tabMode = TabLayout.MODE_AUTO
        binding.fragmentTabLayout.setSelectedTabIndicatorColor(
            ContextCompat.getColor(
                binding.fragmentTabLayout.context,
                R.color.secondary_background_color
            )
        )
        binding.fragmentTabLayout.setBackgroundColor(
            ContextCompat.getColor(
                binding.fragmentTabLayout.context,
                R.color.new_background_color
            )
        )

        binding.fragmentTabLayout.tabTextColors = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                R.color.white_a46p
            )
        )

        // attach links each tab to a pager page; every tab gets the same search results label
        // whatever its position.
        TabLayoutMediator(
            binding.fragmentTabLayout,
            binding.multiTabFragmentViewPager
        ) { tab, _ ->
            tab.setText(getString(R.string.search_results))
        }.attach()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView("SearchSomethingDialog")

        // collectLatest cancels a still-running handler when a new value arrives, and the
        // fragment's lifecycleScope keeps collecting until the fragment is destroyed, not just its
        // view.
        lifecycleScope.launch {
            searchSomethingViewModel.onBackPressedFlow.collectLatest {
                searchSomethingViewModel.onBackPressed()
            }
        }

    }

    /**
     * A missing query becomes an empty string, and every . # $ [ ] @ is removed, so "a.b#c" gives
     * "abc"; the result is computed once and then reused.
     */
    private val currentSearchString: String by lazy {
        (arguments?.getString("query")
            ?: "")
            .replace(".", "")
            .replace("#", "")
            .replace("$", "")
            .replace("[", "")
            .replace("]", "")
            .replace("@", "")
    }
}
