/*
 * A search screen that rotates example phrases in the search box hint and sends a submitted query
 * on to a dialog through navigation. A main-thread handler reposts searchHintRunnable every 2500
 * ms, so the hint keeps changing until the user types or the view is destroyed. Typing stops that
 * loop, and submitting a query logs it to analytics before navigating with the query in a bundle.
 * Progress bar visibility follows the view model's LiveData once onViewCreated has wired the
 * observers.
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
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentClaritySearchBinding
import com.obvodor.obvodor.feeds.adapters.ActiveListenersFeedAdapter
import com.obvodor.obvodor.search.data.models.ActiveListenersModel
import com.obvodor.obvodor.search.ui.viewmodels.ClaritySearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ClaritySearchFragment : Hilt_ClaritySearchFragment() {

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    lateinit var binding: FragmentClaritySearchBinding

    private val claritySearchViewModel by viewModels<ClaritySearchViewModel>()

    private val listenersList = ArrayList<ActiveListenersModel>()

    private val activeListenersFeedAdapter by lazy {
        ActiveListenersFeedAdapter(listenersList)
    }

    private val defaultItemAnimator by lazy {
        object : DefaultItemAnimator() {
            override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
                return true
            }
        }
    }

    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Index of the hint being shown; the first tick advances it before use, so the first example
     * shown is index 1, "feeling lonely".
     */
    private var currentItem = 0

    private val searchExampleList = arrayListOf<String>(
        "I had a breakup",
        "feeling lonely",
        "online listeners",
        "relationship",
        "parent pressure"
    )

    /**
     * Reposts itself at the end of each run, so it keeps going until removeCallbacks is called; at
     * index 4, the last of 5 items, it wraps back to 0.
     */
    val searchHintRunnable = object : Runnable {
        override fun run() {
            if (searchExampleList.size - 1 == currentItem) {
                currentItem = 0
            } else {
                currentItem++
            }
            binding.searchViewInput.queryHint = searchExampleList[currentItem]
            handler.postDelayed(this, 2500)
        }
    }


    private val searchQueryTextListener by lazy {
        object : SearchView.OnQueryTextListener {
            /**
             * Returning true marks the submit as handled, so SearchView does not run its default
             * submit behaviour.
             */
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchThisQuery(query)
                return true;
            }

            /**
             * Any text change stops the hint rotation for the rest of this view's life, and
             * returning false leaves the change to SearchView's default handling.
             */
            override fun onQueryTextChange(newText: String?): Boolean {
                handler.removeCallbacks(searchHintRunnable)
                binding.searchViewInput.queryHint = "start typing"
                return false
            }
        }
    }

    fun searchThisQuery(queryText: String?) {
        // Null, empty and whitespace-only queries are dropped without logging or navigating;
        // isBlank alone already covers the empty case.
        if (queryText != null && queryText.isNotEmpty() && !queryText.isBlank()) {
            obvoDorAnalytics.logSearchQuery(queryText)
            // NavController throws if the current destination has no such action; that failure is
            // reported as a generic runtime exception instead of crashing the screen.
            try {
                findNavController().navigate(
                    R.id.action_searchBaseFragment_to_searchSomethingDialogFragment,
                    bundleOf("query" to queryText)
                )
            } catch (e: Exception) {
                e.toString()
                obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("direction_not_found"))
            }

        }

    }

    /**
     * Bound to viewLifecycleOwner so the observer is removed with the view; it must run after
     * binding is inflated.
     */
    private fun setupLiveDataObservers() = claritySearchViewModel.run {
        showProgressLiveData.observe(viewLifecycleOwner) {
            if (it) binding.progressBar.show() else binding.progressBar.hide()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentClaritySearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the self-reposting hint loop so it cannot write to a binding whose view has been
        // destroyed.
        handler.removeCallbacks(searchHintRunnable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView(TAG)
        binding.searchViewInput.queryHint = "start typing"
        // Clearing first keeps a re-created view from running two hint loops at once.
        handler.removeCallbacks(searchHintRunnable)
        handler.postDelayed(searchHintRunnable, 2500)
        binding.searchViewInput.setOnQueryTextListener(searchQueryTextListener)
        setupLiveDataObservers()

    }

    companion object {
        const val TAG = "ClaritySearchFragment"
        fun newInstance() = ClaritySearchFragment()
    }

}
