/*
 * Hosts the search screen. It inflates its binding, puts a FindMyListenerFragment into the
 * nav_host_search container once, and wires the search view's query listener. Text changes only
 * switch the view model between its empty and not-empty states. A submitted non-blank query is
 * logged to analytics and opens searchSomethingDialogFragment with the text under the "query" key.
 * Back presses arrive through a view model flow that is collected while the view is resumed, and
 * the binding must be set in onCreateView before onViewCreated uses it.
 */
package com.obvodor.obvodor.search.ui.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentBaseSearchBinding
import com.obvodor.obvodor.search.ui.viewmodels.SearchBaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class SearchBaseFragment : Hilt_SearchBaseFragment() {

    private lateinit var binding: FragmentBaseSearchBinding

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    private val searchBaseViewModel by viewModels<SearchBaseViewModel>()

    private val searchQueryHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Null, empty or blank text is dropped, so no analytics event or navigation happens; for
     * example, "   " passes the empty check but fails the blank check and returns without effect.
     */
    private fun searchThisQuery (newText: String?){
        if (newText != null && newText.isNotEmpty() && !newText.isBlank()) {
            obvoDorAnalytics.logSearchQuery(newText)
            try {
                findNavController().navigate(
                    R.id.searchSomethingDialogFragment,
                    bundleOf("query" to newText)
                )

            } catch (e: Exception) {
                e.toString()
                // A navigation failure, such as the current destination having no route to the
                // dialog id, is reported as a fixed "direction_not_found" runtime exception
                // instead of crashing the screen.
                obvoDorCrashlytics.recordRunTimeExceptionCrash(
                    RuntimeException("direction_not_found")
                )
            }
        }
    }

    /**
     * Lazy, so one listener object is built on first use in onViewCreated; returning true from
     * both callbacks marks each event as handled by this listener.
     */
    private val searchQueryTextListener by lazy {
        object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchThisQuery(query)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Drops every pending callback and message on the main-thread handler before each
                // text change is processed.
                searchQueryHandler.removeCallbacksAndMessages(null)
                if (newText.isNullOrBlank() || newText.isEmpty()) {
                    searchBaseViewModel.setSearchFieldIsEmpty()
                } else {
                    searchBaseViewModel.setSearchFieldIsNotEmpty()
                }

                return true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBaseSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        obvoDorAnalytics.logScreenView("SearchBaseFragment")

        // The tag lookup stops a second listener fragment from replacing the first when the view
        // is recreated while the child fragment is still attached.
        if (childFragmentManager.findFragmentByTag("FindMyListenerFragment") == null) {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.nav_host_search,
                    FindMyListenerFragment.newInstance(),
                    "FindMyListenerFragment"
                )
                .commitNowAllowingStateLoss()
        }

        // Forward every back-press event from the view model's flow to its handler
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            searchBaseViewModel.onBackPressedFlow.collectLatest {
                searchBaseViewModel.onBackPressed()
            }
        }

        binding.apply {
            fragmentBaseSearchSearchView.setOnQueryTextListener(
                searchQueryTextListener
            )
        }
    }

    companion object {
        fun newInstance() = SearchBaseFragment()
        private const val TAG = "SearchBaseFragment"
        private const val AUTOMATIC_SEARCH_DELAY = 1500L
    }


}
