/*
 * Hosts an inbox feed for one filter. newInstance stores the filter's enum name in the arguments,
 * the lazy property reads it back, and onViewCreated hides the top tab bar and places an
 * InboxFeedFragment for that filter in the child container. The feed is added only when no child
 * with its tag exists yet, so a recreated view keeps the restored feed instead of stacking a
 * second one.
 */
package com.obvodor.inbox.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.obvodor.inbox.R
import com.obvodor.inbox.data.models.InboxFeedFilter
import com.obvodor.inbox.databinding.FragmentInboxBaseBinding
import com.obvodor.inbox.ui.viewmodels.InboxBaseFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InboxBaseFragment : Hilt_InboxBaseFragment() {
    companion object {
        private const val TAG = "InboxBaseFragment"

        //variable names
        private const val INBOX_FEED_FILTER = "inboxFeedFilter"

        @JvmStatic
        fun newInstance(filterString: InboxFeedFilter = InboxFeedFilter.ALL): InboxBaseFragment {
            val fragment = InboxBaseFragment()
            val args = Bundle().apply {
                putString(INBOX_FEED_FILTER, filterString.name)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentInboxBaseBinding
    private val inboxBaseFragmentViewModel: InboxBaseFragmentViewModel by viewModels()
    /**
     * Resolved on first use, after the arguments are set; the stored name must match an
     * InboxFeedFilter constant, as it does when newInstance wrote it.
     */
    private val inboxFeedFilter: InboxFeedFilter by lazy {
        InboxFeedFilter.valueOf(
            arguments?.getString(INBOX_FEED_FILTER)!!
        )
    }
    private var currentSelectedTab: InboxFeedFilter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentInboxBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.inboxFeedTopTabBar.isVisible = false

        setupInitialFeed(inboxFeedFilter)
    }

    private fun setupInitialFeed(inboxFeedFilter: InboxFeedFilter) {
        if (this.childFragmentManager.findFragmentByTag("InboxFeedFragment") == null) {
            // commitNowAllowingStateLoss runs the transaction at once instead of queueing it, so
            // the tag is registered before this method returns and a later call finds it.
            this.childFragmentManager.beginTransaction()
                .replace(
                    R.id.inbox_feed_fragment_container_view,
                    InboxFeedFragment.newInstance(inboxFeedFilter),
                    "InboxFeedFragment"
                )
                .commitNowAllowingStateLoss()
        }
    }
}
