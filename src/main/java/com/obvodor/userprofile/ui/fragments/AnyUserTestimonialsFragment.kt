/*
 * Builds the feedback list for one user from a view model created with the user key and handle
 * taken from the arguments. The adapter starts from a copy of the items the view model already
 * holds. Each list from feedItemsListLiveData is then pushed into it, followed by
 * makeFeedRefreshed. A swipe calls refreshFeed, and the retry item or scrolling near the end calls
 * extendFeed. The swipe indicator mirrors isFeedRefreshingLiveData, and the binding lives from
 * onCreateView to onDestroyView.
 */
package com.obvodor.userprofile.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.content.data.interfaces.RetryFeedItemClickListener
import com.obvodor.userprofile.databinding.FragmentUserHomeGeneralFeedNewBinding
import com.obvodor.userprofile.ui.adapters.AnyUserTestimonialFeedRecyclerAdapter
import com.obvodor.userprofile.ui.viewmodels.AnyUserTestimonialsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Reviews tab of a profile: the feed of the user's session feedback, refreshed by a swipe and
 * extended when the end of the list comes into view.
 */
@AndroidEntryPoint
class AnyUserTestimonialsFragment : Hilt_AnyUserTestimonialsFragment() {

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    @Inject
    lateinit var anyUserTestimonialsVMFactory: AnyUserTestimonialsViewModel.AnyUserTestimonialsViewModelFactory

    private var _binding: FragmentUserHomeGeneralFeedNewBinding? = null
    private val binding get() = _binding!!

    /**
     * The factory lambda runs only when the view model is first created for this fragment, so
     * later argument changes are ignored; key and handle may be null.
     */
    private val anyUserTestimonialsViewModel: AnyUserTestimonialsViewModel by viewModels {
        AnyUserTestimonialsViewModel.provideAnyUserTestimonialViewModelFactory(
            anyUserTestimonialsVMFactory,
            arguments?.getString(SELECTED_USER_KEY),
            arguments?.getString(SELECTED_USER_HANDLE)
        )
    }

    /**
     * Retry calls extendFeed directly, skipping the ended and loading checks that the scroll
     * listener applies.
     */
    private val retryFeedItemClickListener = object : RetryFeedItemClickListener {
        override fun onClick() {
            anyUserTestimonialsViewModel.extendFeed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserHomeGeneralFeedNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copies the view model's current items, so a recreated view shows them right away without
        // sharing the list instance.
        val adapter = AnyUserTestimonialFeedRecyclerAdapter(
            ArrayList(anyUserTestimonialsViewModel.feedItemList), retryFeedItemClickListener,
            obvoDorAnalytics, obvoDorCrashlytics
        )
        val layoutManager = LinearLayoutManager(requireContext())
        binding.loadMoreView.layoutManager = layoutManager
        binding.loadMoreView.adapter = adapter
        binding.loadMoreView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // More reviews are asked for only while the feed has not ended or is loading.
                val nearEnd = layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 2
                // Only downward scrolls count, and `!= true` treats a LiveData with no value yet
                // as not ended and not loading.
                if (dy > 0 && nearEnd && anyUserTestimonialsViewModel.isFeedEndedLiveData.value != true &&
                    anyUserTestimonialsViewModel.isFeedLoadingLiveData.value != true
                ) {
                    anyUserTestimonialsViewModel.extendFeed()
                }
            }
        })
        // A pull-to-refresh gesture hands the reload to the view model; the spinner is then driven
        // by the observer below.
        binding.swipeContainer.setOnRefreshListener { anyUserTestimonialsViewModel.refreshFeed() }
        anyUserTestimonialsViewModel.isFeedRefreshingLiveData.observe(viewLifecycleOwner) {
            binding.swipeContainer.isRefreshing = it
        }
        anyUserTestimonialsViewModel.feedItemsListLiveData.observe(viewLifecycleOwner) { list ->
            viewLifecycleOwner.lifecycleScope.launch {
                // The coroutine is bound to the view lifecycle, and makeFeedRefreshed is called
                // only after updateList has returned.
                adapter.updateList(list)
                anyUserTestimonialsViewModel.makeFeedRefreshed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, including returns from other screens.
        obvoDorAnalytics.logScreenView(TAG)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding, since the fragment can outlive its view.
        _binding = null
    }

    companion object {
        private const val TAG = "AnyUserTestimonialsFrag"
        const val SELECTED_USER_KEY = "selectedUserKey"
        const val SELECTED_USER_HANDLE = "selectedUserHandle"

        /**
         * Both values may be null; they are put into the arguments so they survive recreation and
         * reach the view model factory.
         */
        fun newInstance(selectedUserKey: String?, selectedUserHandle: String?): AnyUserTestimonialsFragment =
            AnyUserTestimonialsFragment().apply {
                arguments = Bundle().apply {
                    putString(SELECTED_USER_KEY, selectedUserKey)
                    putString(SELECTED_USER_HANDLE, selectedUserHandle)
                }
            }
    }
}
