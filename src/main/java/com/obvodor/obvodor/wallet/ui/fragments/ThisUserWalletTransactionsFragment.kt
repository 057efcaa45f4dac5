/*
 * Lists the user's wallet transactions in a RecyclerView fed by
 * ThisUserWalletTransactionsViewModel. It loads more when the list is scrolled down to its last
 * row, and reloads on swipe-to-refresh. Whenever the transactions or any feed state flag change,
 * showFeed builds a new list of the transactions plus at most one status row and hands it to the
 * adapter. A transaction's report action opens either a status dialog for an existing report or a
 * new report dialog. The enter transition is held until the first pre-draw, which handlePreDraw
 * releases.
 */
package com.obvodor.obvodor.wallet.ui.fragments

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
import com.obvodor.content.data.models.feedrelated.EndOfFeedModel
import com.obvodor.content.data.models.feedrelated.FeedType
import com.obvodor.content.data.models.feedrelated.LoadingModel
import com.obvodor.content.data.models.feedrelated.NoFeedModel
import com.obvodor.content.data.models.feedrelated.RetryModel
import com.obvodor.obvodor.databinding.FragmentUserHomeGeneralFeedNewBinding
import com.obvodor.obvodor.search.ui.fragments.FragmentPreDrawListener
import com.obvodor.obvodor.search.ui.fragments.FragmentRefreshListener
import com.obvodor.obvodor.wallet.ui.adapters.OnReportClickListener
import com.obvodor.obvodor.wallet.ui.adapters.WalletTransactionsFeedRecyclerAdapter
import com.obvodor.obvodor.wallet.ui.dialogs.ReportAnyTransactionDialog
import com.obvodor.obvodor.wallet.ui.dialogs.TransactionReportStatusDialog
import com.obvodor.obvodor.wallet.ui.viewmodels.ThisUserWalletTransactionsViewModel
import com.obvodor.payments.data.transactions.model.WalletTransactionModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The wallet page's history tab: the user's credit and withdraw transactions, paged; a listener
 * can report a transaction or see the state of an earlier report.
 */
@AndroidEntryPoint
class ThisUserWalletTransactionsFragment : Hilt_ThisUserWalletTransactionsFragment() {

    companion object {
        private const val TAG = "ThisUserWalletTransF"

        fun newInstance(): ThisUserWalletTransactionsFragment = ThisUserWalletTransactionsFragment()

        @JvmStatic
        fun handlePreDraw(fragment: ThisUserWalletTransactionsFragment): Boolean {
            // The listener removes itself before starting the transition, so the transition starts
            // on the first frame only; returning true lets that frame draw.
            fragment.binding.root.viewTreeObserver.removeOnPreDrawListener(fragment.preDrawListener)
            fragment.startPostponedEnterTransition()
            return true
        }

        @JvmStatic
        fun handleRefresh(fragment: ThisUserWalletTransactionsFragment) {
            // Only asks the view model to reload; the swipe spinner follows
            // isFeedRefreshingLiveData rather than being reset here.
            fragment.thisUserWalletTransactionsViewModel.refreshFeed()
        }
    }

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    private lateinit var binding: FragmentUserHomeGeneralFeedNewBinding
    /**
     * Lazy, so onCreateView adds the same instance that handlePreDraw later removes; a fresh
     * instance would not be found to remove.
     */
    private val preDrawListener by lazy { FragmentPreDrawListener(this, 2) }
    private val thisUserWalletTransactionsViewModel: ThisUserWalletTransactionsViewModel by viewModels()
    /**
     * Given to the adapter when it is built; showFeed never changes this list and passes its own
     * new lists to updateList instead.
     */
    private val feedList = ArrayList<Any>()
    /**
     * Holds a copy of the last list received, so showFeed can rebuild the rows whenever only a
     * flag changes.
     */
    private var transactions: List<WalletTransactionModel> = emptyList()

    private val onRetryItemListener = object : RetryFeedItemClickListener {
        override fun onClick() {
            // Retry asks for the next page again, the same call the scroll listener makes at the
            // end of the list.
            thisUserWalletTransactionsViewModel.extendFeed()
        }
    }

    private val onReportClickListener = object : OnReportClickListener {
        override fun onClick(walletTransactionModel: WalletTransactionModel) {
            // A transaction already reported shows the report's state; otherwise a new report.
            val dialog = walletTransactionModel.transactionReportModel?.takeIf { it.status != null }?.let { report ->
                TransactionReportStatusDialog().apply {
                    arguments = Bundle().apply { putParcelable(TransactionReportStatusDialog.REPORT_MODEL, report) }
                }
            } ?: ReportAnyTransactionDialog().apply {
                arguments = Bundle().apply {
                    putString(ReportAnyTransactionDialog.TRANSACTION_KEY, walletTransactionModel.transactionKey)
                }
            }
            // Shown on the child fragment manager, so the dialog belongs to this fragment rather
            // than the activity.
            dialog.show(childFragmentManager, TAG)
        }
    }

    /**
     * Lazy, so the injected analytics and isUserIsAListener are first read in onCreateView, after
     * onAttach has injected the fields; the one adapter is reused by every view this fragment
     * creates.
     */
    private val walletTransactionsFeedRecyclerAdapter by lazy {
        WalletTransactionsFeedRecyclerAdapter(
            feedList, onRetryItemListener, null, onReportClickListener, true, obvoDorAnalytics,
            thisUserWalletTransactionsViewModel.isUserIsAListener()
        )
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            // Only downward scrolls count, and the status row is part of itemCount. With 20
            // transactions and a loading row, seeing position 20 while dy > 0 calls extendFeed,
            // and every further scroll event there calls it again.
            if (dy > 0 && layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) {
                thisUserWalletTransactionsViewModel.extendFeed()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUserHomeGeneralFeedNewBinding.inflate(inflater, container, false)
        binding.loadMoreView.layoutManager = LinearLayoutManager(requireContext())
        binding.loadMoreView.adapter = walletTransactionsFeedRecyclerAdapter
        binding.loadMoreView.addOnScrollListener(onScrollListener)
        binding.swipeContainer.setOnRefreshListener(FragmentRefreshListener(this, 2))
        // The enter transition waits for the pre-draw listener added below, so it starts only once
        // the view is about to be drawn.
        postponeEnterTransition()
        binding.root.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(thisUserWalletTransactionsViewModel) {
            getFeedItemsListLiveData().observe(viewLifecycleOwner) {
                // Each new list is copied, then makeFeedRefreshed is called on the view model, and
                // only then are the rows rebuilt.
                transactions = ArrayList(it)
                makeFeedRefreshed()
                showFeed()
            }
            isFeedRefreshingLiveData().observe(viewLifecycleOwner) { binding.swipeContainer.isRefreshing = it }
            // These observers ignore the value they get and rebuild from all four flags, so the
            // order in which flags change does not matter.
            isFeedEmptyLiveData().observe(viewLifecycleOwner) { showFeed() }
            isFeedEndedLiveData().observe(viewLifecycleOwner) { showFeed() }
            isFeedLoadingLiveData().observe(viewLifecycleOwner) { showFeed() }
            isFeedRetryLiveData().observe(viewLifecycleOwner) { showFeed() }
        }
    }

    /**
     * The transactions, followed by one row for the feed's state: loading, retry, no items or end.
     */
    private fun showFeed() {
        val viewModel = thisUserWalletTransactionsViewModel
        val list = ArrayList<Any>(transactions)
        // Only the first true flag adds a row, checked as loading, retry, empty, then ended. If
        // loading and ended are both true, only the loading row appears, and the empty row also
        // needs the transaction list to be empty.
        when {
            viewModel.isFeedLoadingLiveData().value == true -> list.add(LoadingModel())
            viewModel.isFeedRetryLiveData().value == true -> list.add(RetryModel())
            viewModel.isFeedEmptyLiveData().value == true && transactions.isEmpty() -> list.add(NoFeedModel(FeedType.USER_WISE_TRANSACTIONS))
            viewModel.isFeedEndedLiveData().value == true -> list.add(EndOfFeedModel())
        }
        // Runs in the view's lifecycle scope, so an update still pending when the view is
        // destroyed is cancelled with it.
        viewLifecycleOwner.lifecycleScope.launch { walletTransactionsFeedRecyclerAdapter.updateList(list) }
    }

    override fun onDestroyView() {
        // The lazy adapter outlives the view and is attached again to the next one; detaching it
        // here unhooks it from the RecyclerView being destroyed.
        binding.loadMoreView.adapter = null
        super.onDestroyView()
    }
}
