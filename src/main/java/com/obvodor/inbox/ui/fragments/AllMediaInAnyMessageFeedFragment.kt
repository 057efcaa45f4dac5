/*
 * Shows every media item of one message as a vertical list. The message key comes from the
 * fragment arguments, and onViewCreated asks the view model to load that message's media. A
 * LiveData observer then pushes each non-empty successful result into the adapter. Tapping an item
 * goes through the handler object to the full-screen image destination. The back button navigates
 * up, and a back-press flow is relayed to the view model while the view is resumed.
 */
package com.obvodor.inbox.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.healing.chat.data.models.media.ChatMessageMedia
import com.obvodor.inbox.R
import com.obvodor.inbox.data.interfaces.SingleMediaIntentHandler
import com.obvodor.inbox.data.models.ObvoDorInboxResource
import com.obvodor.inbox.databinding.FragmentAllMediaInAnyMessageFeedBinding
import com.obvodor.inbox.ui.adapters.MessageMediaFeedRecyclerAdapter
import com.obvodor.inbox.ui.viewmodels.AllMediaInAnyMessageFeedViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AllMediaInAnyMessageFeedFragment : Hilt_AllMediaInAnyMessageFeedFragment() {
    private lateinit var binding: FragmentAllMediaInAnyMessageFeedBinding
    private lateinit var layoutManager: RecyclerView.LayoutManager
    /**
     * Lazy, so the argument is first read in onViewCreated; the !! throws NullPointerException if
     * the caller did not supply this key.
     */
    private val selectedMessageKey: String by lazy {
        arguments?.getString(SELECTED_MESSAGE_KEY)!!
    }
    val allMediaInAnyMessageFeedViewModel: AllMediaInAnyMessageFeedViewModel by viewModels()
    /**
     * The adapter calls back through this handler, which forwards the tapped media to
     * openThisMediaInFullScreen.
     */
    private val mediaIntentHandler = object : SingleMediaIntentHandler {
        override fun openMediaInFullScreen(messageMediaModel: ChatMessageMedia) {
            openThisMediaInFullScreen(messageMediaModel)
        }
    }

    /**
     * This list is handed to the adapter once, when the lazy adapter is created; later updates go
     * through updateList.
     */
    private var messageMediaList: java.util.ArrayList<Any> = arrayListOf()

    /**
     * Lazy, so one adapter is kept per fragment instance and is reused if the view is recreated.
     */
    val messageMediaFeedAdapter: MessageMediaFeedRecyclerAdapter by lazy {
        MessageMediaFeedRecyclerAdapter(messageMediaList, mediaIntentHandler)
    }

    private fun attachMediaItemFeedObserves() {
        allMediaInAnyMessageFeedViewModel.messageMediaListLiveData.observe(
            viewLifecycleOwner
        ) { result ->
            when (result) {
                is ObvoDorInboxResource.Success -> {
                    // Loading and Error leave the list as it is, and an empty success also keeps
                    // whatever was shown before.
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        if (result.data.isNotEmpty()) {
                            messageMediaFeedAdapter.updateList(result.data.toMutableList())
                            messageMediaFeedAdapter.notifyDataSetChanged()
                        }
                    }
                }

                is ObvoDorInboxResource.Loading -> {
                }

                is ObvoDorInboxResource.Error -> {
                }
            }
        }
    }

    private val defaultItemAnimator: DefaultItemAnimator by lazy {
        // Returning true lets the animator keep the same ViewHolder for a change, instead of
        // creating a second one to cross-fade, when notifyDataSetChanged rebinds the items.
        object : DefaultItemAnimator() {
            override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
                return true
            }
        }
    }

    private fun openThisMediaInFullScreen(messageMediaModel: ChatMessageMedia) {
        try {
            // Skips navigation when the full-screen destination is already current, so a quick
            // second tap does not push it twice.
            if (findNavController().currentDestination?.id != R.id.openImageInFullScreenFragment) {
                findNavController().navigate(
                    R.id.openImageInFullScreenFragment,
                    bundleOf(
                        "selectedImageUrl" to messageMediaModel.url
                    )
                )
            }
        } catch (e: Exception) {
            // Navigation failures are reported to crash logging instead of being rethrown.
            e.message
            obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
        }
    }

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAllMediaInAnyMessageFeedBinding.inflate(inflater, container, false)
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.mediaListRecyclerView.apply {
            background =
                ContextCompat.getDrawable(context, R.drawable.bg_chat_window)
            layoutManager = this@AllMediaInAnyMessageFeedFragment.layoutManager
            this.itemAnimator = defaultItemAnimator
            adapter = messageMediaFeedAdapter
            // The enter transition waits until the list is about to draw. The listener returns
            // true so that the frame still draws.
            postponeEnterTransition()
            viewTreeObserver.addOnPreDrawListener { startPostponedEnterTransition();true }
            this.setHasFixedSize(true)
            // Keeps up to 100 off-screen item views bound, so scrolling back does not rebind them.
            this.setItemViewCacheSize(100)
            this.isDrawingCacheEnabled = true
            this.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView(TAG)
        // Collection runs only while the view is resumed. collectLatest cancels an unfinished
        // onBackPressed call if a new emission arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            allMediaInAnyMessageFeedViewModel.onBackPressedFlow.collectLatest {
                allMediaInAnyMessageFeedViewModel.onBackPressed()
            }
        }
        binding.backBt.setOnClickListener {
            findNavController().navigateUp()
        }

        // Runs in the fragment's scope rather than the view's, so the load is tied to the
        // fragment's lifecycle.
        lifecycleScope.launch {
            allMediaInAnyMessageFeedViewModel.getListOfMediaOfThisMessage(selectedMessageKey)
        }
        // LiveData delivers its latest value on attach, so a result posted before this line still
        // reaches the adapter.
        attachMediaItemFeedObserves()
    }

    companion object {
        /**
         * Argument key under which callers must put the selected message's key.
         */
        const val SELECTED_MESSAGE_KEY = "selectedMessageKey"
        private const val TAG = "AllMediaInAnyMsgFeed"
    }
}
