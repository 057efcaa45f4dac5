/*
 * Shows a paged feed of usage transactions with pull-to-refresh, load-more on scroll and a
 * time-range spinner, and lets the user save a transaction as a one-page PDF receipt. The view
 * model's LiveData values edit the shared feedList, and the fragment then notifies the adapter
 * that was built over that list. A download tap first checks storage permissions, then asks the
 * view model for the transaction detail. transactionDetailFlow then moves through Loading, Success
 * or Error, and a Success renders a layout into a PDF in Downloads. A snackbar on the new file
 * offers a View action.
 */
package com.obvodor.obvodor.home.ui.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.content.data.interfaces.RetryFeedItemClickListener
import com.obvodor.content.data.models.feedrelated.FeedType
import com.obvodor.content.data.models.feedrelated.LoadingModel
import com.obvodor.content.data.models.feedrelated.NoFeedModel
import com.obvodor.content.data.models.feedrelated.RetryModel
import com.obvodor.payments.data.transactions.enums.TimePresetType
import com.obvodor.payments.data.transactions.model.TransactionDetailModel
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentUsageBinding
import com.obvodor.obvodor.databinding.LayoutUsageDocumentBinding
import com.obvodor.obvodor.databinding.LayoutUsageDocumentNonSessionBinding
import com.obvodor.obvodor.home.ui.viewmodels.UsageFragmentViewModel
import com.obvodor.obvodor.wallet.data.models.ObvoDorWalletResource
import com.obvodor.obvodor.wallet.ui.adapters.OnDownloadClickListener
import com.obvodor.obvodor.wallet.ui.adapters.WalletTransactionsFeedRecyclerAdapter
import com.obvodor.weheallib.ui.alertdialogs.ObvoDorProgressDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt injects obvoDorAnalytics when the fragment attaches, so it is ready before onCreateView
 * builds the adapter that uses it.
 */
@AndroidEntryPoint
class UsageFragment : Hilt_UsageFragment() {

    /**
     * Assigned in onCreateView; onViewCreated and all observers rely on that order, and reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentUsageBinding
    private lateinit var layoutManager: RecyclerView.LayoutManager

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    /**
     * viewModels() scopes the view model to this fragment, so feed state outlives configuration
     * changes while the view and binding are recreated.
     */
    private val usageFragmentViewModel: UsageFragmentViewModel by viewModels()

    /**
     * Tapping the retry row asks for the next page again, the same call a scroll to the bottom
     * makes.
     */
    private val onRetryItemListener: RetryFeedItemClickListener = object : RetryFeedItemClickListener {
        override fun onClick() {
            usageFragmentViewModel.extendFeed()
        }
    }

    /**
     * Above Android Q STORAGE_PERMISSIONS is empty, so hasPermissions returns true and the detail
     * fetch starts at once. On Q and below, a missing permission starts the request, and the user
     * must tap again after granting.
     */
    private val onDownloadClickListener: OnDownloadClickListener = object : OnDownloadClickListener {
        override fun onClick(transactionKey: String) {
            val context = requireContext()
            if (hasPermissions(context, STORAGE_PERMISSIONS)) {
                usageFragmentViewModel.fetchTransactionDetail(transactionKey)
            } else {
                requestPermissionLauncher.launch(STORAGE_PERMISSIONS)
            }
        }
    }

    /**
     * Holds feed items and the placeholder rows (loading, retry, no-feed). The observers in
     * setupFeedLiveDataObservers edit this list and then call notifyDataSetChanged.
     */
    private val feedList = ArrayList<Any>()
    /**
     * Lazy, so it is first built in onCreateView, after injection has set obvoDorAnalytics.
     */
    private val usageFeedRecyclerAdapter: WalletTransactionsFeedRecyclerAdapter by lazy {
        WalletTransactionsFeedRecyclerAdapter(
            feedList, onRetryItemListener, onDownloadClickListener, null, false, obvoDorAnalytics
        )
    }

    /**
     * canScrollVertically(1) is false only at the bottom edge, and dy > 0 limits the check to
     * downward scrolls, so a layout pass with dy 0 does not request another page.
     */
    private var onScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (!recyclerView.canScrollVertically(1) && dy > 0) {
                usageFragmentViewModel.extendFeed()
            }
        }
    }
    private val swipeRefreshListener by lazy {
        SwipeRefreshLayout.OnRefreshListener { usageFragmentViewModel.refreshFeed() }
    }

    /**
     * Returning true lets change animations rebind the same holder instead of cross-fading a copy,
     * which keeps rows from flickering on notifyDataSetChanged.
     */
    private val defaultItemAnimator by lazy {
        object : DefaultItemAnimator() {
            override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
                return true
            }
        }
    }

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val pleaseWaitDialog by lazy {
        ObvoDorProgressDialogBuilder(requireContext()).create()
    }
    /**
     * Stops the dialog from being shown twice or dismissed when it is not showing.
     */
    private var showingPleaseWaitDialog = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentUsageBinding.inflate(inflater, container, false)
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        with(binding.loadMoreView) {
            layoutManager = this@UsageFragment.layoutManager
            itemAnimator = defaultItemAnimator
            adapter = usageFeedRecyclerAdapter
        }

        // The enter transition waits until the list is about to draw its first frame; the listener
        // returns true so that frame is still drawn.
        postponeEnterTransition()
        binding.loadMoreView.viewTreeObserver.addOnPreDrawListener {
            startPostponedEnterTransition()
            true
        }
        // Fixed size tells the RecyclerView that adapter changes do not change its own bounds. Up
        // to 20 off-screen holders are then cached before they are recycled.
        binding.loadMoreView.setHasFixedSize(true)
        binding.loadMoreView.setItemViewCacheSize(20)
        binding.loadMoreView.isDrawingCacheEnabled = true
        binding.loadMoreView.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back to this screen counts as another view.
        obvoDorAnalytics.logScreenView("UsageFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection only runs while the fragment is resumed, and collectLatest cancels an
        // unfinished onBackPressed call when a newer event arrives.
        lifecycleScope.launchWhenResumed {
            usageFragmentViewModel.onBackPressedFlow.collectLatest {
                usageFragmentViewModel.onBackPressed()
            }
        }
        binding.swipeContainer.setOnRefreshListener(swipeRefreshListener)
        binding.loadMoreView.addOnScrollListener(onScrollListener)
        attachPDFDownloadObserver()

        // Options come from TimePresetType.values(), but the listener maps positions by hand: 1
        // gives PAST_3_DAYS, 2 gives PAST_10_DAYS, 3 gives PAST_15_DAYS, and 0 or any other
        // position gives TODAY.
        with(binding.timePresetSpinner){
                adapter = ArrayAdapter(requireContext(),android.R.layout.simple_list_item_1,TimePresetType.values())
            setSelection(0)
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    usageFragmentViewModel.changeTimePreset(when(position){
                        1 -> TimePresetType.PAST_3_DAYS
                        2 -> TimePresetType.PAST_10_DAYS
                        3 -> TimePresetType.PAST_15_DAYS
                        else -> TimePresetType.TODAY
                    })
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }

        setupFeedLiveDataObservers()
    }

    /**
     * The collector is tied to the view lifecycle, so it stops when the view is destroyed. Loading
     * shows the wait dialog, which stays up until the Error branch or handleThisPDFDetails
     * dismisses it; Success and Error both ask the view model to clear the flow once handled.
     */
    private fun attachPDFDownloadObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            usageFragmentViewModel.transactionDetailFlow.collect { resource ->
                when (resource) {
                    is ObvoDorWalletResource.Success -> {
                        // The PDF work runs in its own coroutine, so the flow is cleared right
                        // after that work is launched, before the file is written.
                        resource.data?.let { handleThisPDFDetails(it) }
                        usageFragmentViewModel.clearTransactionDetailFlow()
                    }

                    is ObvoDorWalletResource.Error -> {
                        dismissPleaseWaitDialog()
                        Toast.makeText(requireContext(), resource.message, Toast.LENGTH_SHORT)
                            .show()
                        usageFragmentViewModel.clearTransactionDetailFlow()
                    }

                    is ObvoDorWalletResource.Loading -> {
                        showPleaseWaitDialog()
                    }
                }
            }
        }
    }

    /**
     * Handle PDf related items
     */

    private fun handleThisPDFDetails(transactionDetailModel: TransactionDetailModel) {
        // lifecycleScope runs on the main dispatcher, so inflating, drawing and writing the PDF
        // all happen on the main thread.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val file = createAndExportPDF(transactionDetailModel)
                // The wait dialog stays visible through this two-second pause, because dismissal
                // only comes after the snackbar.
                delay(2.seconds)
                Snackbar.make(binding.root, "PDF Download Successful", Snackbar.LENGTH_LONG)
                    .setAction("View", FragmentViewClickListener(this@UsageFragment, file, 0))
                    .setActionTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.white
                        )
                    )
                    .show()
            } catch (e: Exception) {
                // Any failure from rendering, parsing the timestamp or writing the file lands
                // here. The dialog is dismissed below in both the success and failure cases.
                Toast.makeText(requireContext(), "PDF creation failed", Toast.LENGTH_SHORT)
                    .show()
            }
            dismissPleaseWaitDialog()
        }
    }

    private fun setupFeedLiveDataObservers() {
        usageFragmentViewModel.isFeedEndedLiveData.observe(viewLifecycleOwner) {
            // Feed end needs no handling here
        }

        // An empty feed clears every row, including loading or retry placeholders. The list is
        // then empty, so the check always passes and exactly one NoFeedModel is added.
        usageFragmentViewModel.isFeedEmptyLiveData.observe(viewLifecycleOwner) {
            if (it == true) {
                feedList.clear()
                if (!feedList.contains(NoFeedModel(FeedType.USAGE_FEED))) {
                    feedList.add(NoFeedModel(FeedType.USAGE_FEED))
                    usageFeedRecyclerAdapter.notifyDataSetChanged()
                }
            }
        }

        // Loading swaps a retry row for a loading row. Lookup and removal use equals, comparing
        // against fresh instances. When loading ends, the view model is told the refresh is
        // finished.
        usageFragmentViewModel.isFeedLoadingLiveData.observe(viewLifecycleOwner) {
            if (it == true) {
                if (feedList.contains(RetryModel())) {
                    feedList.remove(RetryModel())
                }
                if (!feedList.contains(LoadingModel())) {
                    feedList.add(LoadingModel())
                }
                usageFeedRecyclerAdapter.notifyDataSetChanged()
            } else {
                usageFragmentViewModel.makeFeedRefreshed()
            }
        }

        // Null or empty lists are ignored, so the no-feed placeholder from the empty observer is
        // not overwritten.
        usageFragmentViewModel.feedItemsListLiveData.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    usageFeedRecyclerAdapter.updateList(it)
                }
            }
        }

        // This mirrors the loading observer: a loading row is replaced by a single retry row,
        // which calls extendFeed when tapped.
        usageFragmentViewModel.isFeedRetryLiveData.observe(viewLifecycleOwner) {
            if (it == true) {
                if (feedList.contains(LoadingModel())) {
                    feedList.remove(LoadingModel())
                }
                if (!feedList.contains(RetryModel())) {
                    feedList.add(RetryModel())
                }
                usageFeedRecyclerAdapter.notifyDataSetChanged()
            }
        }

        // Keeps the pull-to-refresh spinner in step with the view model's refreshing state.
        usageFragmentViewModel.isFeedRefreshingLiveData.observe(viewLifecycleOwner) {
            binding.swipeContainer.isRefreshing = it
        }
    }

    /**
     * The view is measured exactly at 595 by 842 pixels, and the page is built from the measured
     * size, so the page and the drawn view are the same size.
     */
    private fun createAndExportPDF(transactionDetailModel: TransactionDetailModel): File {

        //inflate the pdf layout according to session
        val v = setContentToPDF(transactionDetailModel)
        //use the data from transactionDetailModel to set the content

        v.measure(
            View.MeasureSpec.makeMeasureSpec(
                595, View.MeasureSpec.EXACTLY
            ), View.MeasureSpec.makeMeasureSpec(842, View.MeasureSpec.EXACTLY)
        )
        // Layout must run before draw, otherwise child views have no positions and nothing appears
        // on the canvas.
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)
        val pdfDocument = PdfDocument()

        // A single page numbered 1; the whole receipt has to fit inside the fixed measured height.
        val pageInfo = PdfDocument.PageInfo.Builder(v.measuredWidth, v.measuredHeight, 1).create()
        val page = pdfDocument.startPage(pageInfo)
        val canvas = page.canvas

        v.draw(canvas)

        pdfDocument.finishPage(page)

        val downloadDirectory =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // The name carries the current time down to the second, so two saves within one second
        // clash. The second save then gets a number in [0, 100) appended, such as a trailing
        // 37.52… before .pdf.
        var fileName = "Clarity_Receipt_" + ObvoDorHelpfulFunctions.convertLongTimeToDateAndTimeFormat(
            System.currentTimeMillis(), "MMddyyyy_hhmmss"
        )
        var file = File(downloadDirectory, "$fileName.pdf")
        if (file.exists()) { //if file already exists then append random number
            fileName = fileName + Math.random() * 100
            file = File(downloadDirectory, "$fileName.pdf")
        }


        // The document is written fully before both the document and the stream are closed. An
        // exception from writeTo skips both closes and goes to the catch in handleThisPDFDetails.
        val fos = FileOutputStream(file)
        pdfDocument.writeTo(fos)

        pdfDocument.close()
        fos.close()

        return file
    }

    /**
     * isSession picks the layout: the non-session receipt shows the description, and the session
     * receipt shows session type and duration. Fallbacks differ: a missing net amount prints "₹ 0"
     * on a non-session receipt but nothing on a session one. The root is inflated with no parent,
     * so its size comes only from the measure in createAndExportPDF.
     */
    private fun setContentToPDF(transactionDetailModel: TransactionDetailModel): View {
        val v: View
        if (!transactionDetailModel.isSession) {
            val pdfLayout =
                LayoutUsageDocumentNonSessionBinding.inflate(layoutInflater, null, false)
            // A timeStamp that cannot be parsed by toLong throws here, and the catch in
            // handleThisPDFDetails reports it as a PDF failure.
            pdfLayout.usageTimestampTv.text = transactionDetailModel.timeStamp?.let {
                ObvoDorHelpfulFunctions.convertLongTimestampToDateString(
                    it.toLong(), "hh:mm a dd-MM-yyyy"
                )
            } ?: ""
            pdfLayout.descriptionTv.text = transactionDetailModel.secondaryText
            pdfLayout.usageNetAmountTv.text = transactionDetailModel.netAmount ?: "₹ 0"
            pdfLayout.usageNetTaxGstTv.text = transactionDetailModel.netTax ?: ""
            pdfLayout.usageRoundOffTv.text = transactionDetailModel.roundOff ?: ""
            pdfLayout.usageTotalTv.text = transactionDetailModel.total ?: "₹ 0"
            pdfLayout.referenceKey.text =
                "Receipt Number - ${transactionDetailModel.referenceKey ?: ""}"
            v = pdfLayout.root
        } else {
            val pdfLayout: LayoutUsageDocumentBinding =
                LayoutUsageDocumentBinding.inflate(layoutInflater, null, false)
            pdfLayout.usageTimestampTv.text = transactionDetailModel.timeStamp?.let {
                ObvoDorHelpfulFunctions.convertLongTimestampToDateString(
                    it.toLong(), "hh:mm a dd-MM-yyyy"
                )
            } ?: ""
            pdfLayout.usageSessionTypeTv.text = transactionDetailModel.sessionType ?: ""
            pdfLayout.usageDurationTv.text = transactionDetailModel.duration ?: "0 min"
            pdfLayout.usageNetAmountTv.text = transactionDetailModel.netAmount ?: ""
            pdfLayout.usageNetTaxGstTv.text = transactionDetailModel.netTax ?: ""
            pdfLayout.usageRoundOffTv.text = transactionDetailModel.roundOff ?: ""
            pdfLayout.usageTotalTv.text = transactionDetailModel.total ?: "₹ 0"
            pdfLayout.referenceKey.text =
                "Receipt Number - ${transactionDetailModel.referenceKey ?: ""}"
            v = pdfLayout.root
        }
        return v
    }

    /**
     * dialog related methods
     */

    private fun showPleaseWaitDialog() {
        // With no activity, isFinishing == false is false, so the dialog is skipped and the flag
        // stays false.
        if (!showingPleaseWaitDialog && activity?.isFinishing == false) {
            pleaseWaitDialog.show()
            showingPleaseWaitDialog = true
        }
    }

    private fun dismissPleaseWaitDialog() {
        if (showingPleaseWaitDialog) {
            pleaseWaitDialog.dismiss()
            showingPleaseWaitDialog = false
        }
    }

    /**
     * For storage permissions
     */

    private val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions.entries.all { it.value }) {
                // All granted, or an empty result map (all() on an empty set is true), ends here
                // without retrying the download; the user taps download again.
                return@registerForActivityResult
            }
            // If any denied permission can still show a rationale, the rationale dialog asks
            // again. Otherwise the denial is treated as final, and the user is sent to app
            // settings.
            var rationale = false
            for (permission in permissions.keys) {
                if (shouldShowRequestPermissionRationale(permission)) {
                    rationale = true
                }
            }
            if (rationale) {
                showStoragePermissionRationale()
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.permission_denied_please_allow_from_app_settings),
                    Toast.LENGTH_SHORT
                ).show()
                showSettingDialog()
            }
        }

    /**
     * Returns true on the first full pass, so an empty array counts as granted; one missing
     * permission returns false at once.
     */
    private fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    context, permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Opens this app's details page in system settings, where storage permission can be granted by
     * hand.
     */
    private fun showSettingDialog() {
        MaterialAlertDialogBuilder(
            requireContext(), R.style.AppTheme_RoundedCornersDialog
        ).setTitle("Storage Permission")
            .setMessage("Storage permission is required, without this some of the feature will not work properly. Please allow storage permission from setting")
            .setPositiveButton("Ok") { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.parse("package:" + requireContext().packageName)
                startActivity(intent)
            }.setNegativeButton("Cancel", null).show()
    }

    /**
     * Confirming re-launches the same permission request, whose result comes back to
     * requestPermissionLauncher.
     */
    private fun showStoragePermissionRationale() {
        MaterialAlertDialogBuilder(
            requireContext(), R.style.AppTheme_RoundedCornersDialog
        ).setTitle("Alert")
            .setMessage("Storage permission, without this some of the feature will not work properly. Please allow read storage permission")
            .setPositiveButton("Ok") { _, _ ->
                requestPermissionLauncher.launch(STORAGE_PERMISSIONS)
            }.setNegativeButton("Cancel", null).show()
    }

    companion object {
        private const val TAG = "UsageFragment"

        /**
         * Darkens the tapped view, then opens the file through FileProvider. The authority
         * packageName + ".provider" must match a provider declared by the app. A file outside that
         * provider's paths, or no app able to view PDFs, throws, and both cases show the toast.
         */
        @JvmStatic
        fun onViewPdfClick(fragment: UsageFragment, file: File, view: View) {
            view.setBackgroundColor(
                ContextCompat.getColor(
                    fragment.requireContext(), R.color.black
                )
            )
            try {
                val pdfUri = FileProvider.getUriForFile(
                    fragment.requireContext(),
                    fragment.requireContext().packageName + ".provider",
                    file
                )

                // The read-URI grant lets the viewer app open the content URI without storage
                // permission.
                val pdfIntent = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(pdfUri, "application/pdf")
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                val chooserIntent =
                    Intent.createChooser(pdfIntent, "Open PDF File").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                fragment.startActivity(pdfIntent)
            } catch (e: Exception) {
                Toast.makeText(fragment.requireContext(), "No PDF viewer found", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        /**
         * Storage permissions are only requested on Android Q and below; on later versions the
         * array is empty, so downloads never prompt.
         */
        private val STORAGE_PERMISSIONS: Array<String> = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        } else {
            arrayOf()
        }
    }
}
