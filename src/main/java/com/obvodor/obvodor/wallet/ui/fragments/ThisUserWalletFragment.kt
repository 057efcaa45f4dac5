/*
 * Shows the current user's wallet as a two-page pager (recharge and history) under an inserted
 * header that displays the wallet balance, and starts a recharge payment from the floating action
 * button. onViewCreated starts every collector and observer: back presses, the wallet flow (which
 * installs the button's click listener on Success), the recharge-details LiveData (which shows or
 * hides the button) and the balance header. onPrimaryActionClick needs both the selected recharge
 * details and the pack, then either requests a UPI link and opens a UPI app chooser or falls back
 * to a Razorpay order. The activity-scoped view model holds the selection and is cleared in
 * onDestroy, while showingPleaseWaitDialog guards the one lazily built progress dialog.
 */
package com.obvodor.obvodor.wallet.ui.fragments

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.payments.data.UpiAppsUtils
import com.obvodor.payments.data.payments.sealedclasses.ObvoDorPaymentsResource
import com.obvodor.payments.data.recharge.RechargeDetailsModel
import com.obvodor.payments.data.recharge.RechargePackModel
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentMultiTabsViewPagerBinding
import com.obvodor.obvodor.databinding.LayoutWalletBinding
import com.obvodor.obvodor.wallet.data.models.ObvoDorWalletResource
import com.obvodor.obvodor.wallet.ui.viewmodels.RechargeOffersActivityViewModel
import com.obvodor.obvodor.wallet.ui.viewmodels.ThisUserWalletViewModel
import com.obvodor.weheallib.ui.alertdialogs.ObvoDorProgressDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ThisUserWalletFragment : Hilt_ThisUserWalletFragment() {
    /**
     * Assigned in onCreateView, so every method that touches the views must run after it.
     */
    private lateinit var binding: FragmentMultiTabsViewPagerBinding
    /**
     * Makes show and dismiss idempotent: a second show is ignored until a dismiss resets this
     * flag, and dismiss does nothing unless a show went through.
     */
    private var showingPleaseWaitDialog: Boolean = false

    /**
     * Shared with the host activity, so the selected pack, recharge details, wallet balance and
     * order calls outlive this fragment.
     */
    private val rechargeOffersActivityViewModel: RechargeOffersActivityViewModel by activityViewModels()

    internal val thisUserWalletViewModel: ThisUserWalletViewModel by viewModels()

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics


    /**
     * Lazy, so requireContext runs only on first use, when the fragment is attached; the same
     * dialog instance is then reused for every show and dismiss.
     */
    private val pleaseWaitDialog by lazy {
        ObvoDorProgressDialogBuilder(requireContext()).create();
    }

    /**
     * Registered as a property initializer, so it is in place before the fragment reaches the
     * created state.
     */
    private val openUPIAppLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ::onUpiAppResult
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMultiTabsViewPagerBinding.inflate(inflater, container, false)
        // Two pages: position 0 is the recharge page, and any other position is the transactions
        // page.
        binding.multiTabFragmentViewPager.adapter =
            object : FragmentStateAdapter(this@ThisUserWalletFragment) {
                override fun getItemCount(): Int {
                    return 2
                }

                override fun createFragment(position: Int): Fragment {
                    return if (position == 0)
                        RechargeThisUserWalletFragment.newInstance()
                    else
                        ThisUserWalletTransactionsFragment.newInstance()
                }
            }
        binding.fragmentTabLayout.tabMode = TabLayout.MODE_AUTO
        binding.fragmentTabLayout.setSelectedTabIndicatorColor(
            androidx.core.content.ContextCompat.getColor(
                binding.fragmentTabLayout.context,
                com.obvodor.obvodor.R.color.secondary_background_color
            )
        )
        // The button is shown on the recharge tab and hidden on the history tab; the
        // recharge-details observer also sets its visibility, and whichever runs last wins.
        binding.fragmentTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    when (tab.position) {
                        0 -> binding.primaryActionFab.visibility = View.VISIBLE
                        1 -> binding.primaryActionFab.visibility = View.GONE
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        binding.fragmentTabLayout.setBackgroundColor(
            androidx.core.content.ContextCompat.getColor(
                binding.fragmentTabLayout.context,
                com.obvodor.obvodor.R.color.new_background_color
            )
        )
        binding.fragmentTabLayout.setTabTextColors(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    com.obvodor.obvodor.R.color.white_a46p
                )
            )
        )
        // Binds tabs to pages and labels them through configureTab; attach runs after the adapter
        // is set because the mediator reads the adapter's item count.
        TabLayoutMediator(
            binding.fragmentTabLayout,
            binding.multiTabFragmentViewPager,
        ) { tab, position ->
            configureTab(this, tab, position)
        }.attach()

        return binding.root
    }

    /**
     * Position 0 gets the recharge label; every other position gets the history label.
     */
    private fun configureTab(
        fragment: ThisUserWalletFragment, tab: TabLayout.Tab, position: Int
    ) {
        if (position == 0) {
            tab.text = fragment.getString(R.string.recharge)
        } else {
            tab.text = fragment.getString(R.string.history)
        }
    }

    /**
     * The activity-scoped view model outlives this fragment, so the pack details are cleared here
     * and are not kept after the fragment is destroyed.
     */
    override fun onDestroy() {
        rechargeOffersActivityViewModel.clearRechargePackDetails()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view under TAG on every resume, not just the first.
        obvoDorAnalytics.logScreenView( TAG)
    }

    // The result of the UPI app is not handled here.
    private fun onUpiAppResult(activityResult: ActivityResult) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Collects on the view lifecycle, so collection stops when the view is destroyed;
        // collectLatest cancels an unfinished handler when a new back press arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            thisUserWalletViewModel.onBackPressedFlow.collectLatest {
                thisUserWalletViewModel.onBackPressed()
            }
        }
        setupUserWallet()
        attachRechargePacksDetailsObservers()
        populateHidingLayout()
    }

    private fun attachRechargePacksDetailsObservers() {
        // On Success the details are stored and the button is shown with the recharge label; any
        // other state stores null and hides the button, so a later click shows the "Select a
        // recharge pack first" toast.
        rechargeOffersActivityViewModel.rechargeDetailsForSelectedRechargePackModelLiveData.observe(
            viewLifecycleOwner
        ) { result ->
            if (result is ObvoDorPaymentsResource.Success) {
                rechargeOffersActivityViewModel.setThisRechargeDetails(result.data)
                binding.primaryActionFab.visibility = View.VISIBLE
                binding.primaryActionFab.text = getString(R.string.recharge)

            } else {
                rechargeOffersActivityViewModel.setThisRechargeDetails(null)
                binding.primaryActionFab.visibility = View.GONE
            }
        }
    }

    /**
     * Called on every wallet Success emission; each call replaces the previous click listener
     * rather than adding another.
     */
    internal fun initiateUIListeners() {
        binding.primaryActionFab.setOnClickListener(WalletFragmentPairClickListener(this, 1))
    }

    /**
     * Runs on the fragment's lifecycleScope, not the view's, so the request continues until the
     * fragment is destroyed. A failed request, a bad reply or a rejected link each end in a
     * Razorpay order instead.
     */
    private fun fetPaymentLinkAndOpenUPIApp(
        rechargeDetails: RechargeDetailsModel, rechargePackModel: RechargePackModel
    ) {

        lifecycleScope.launch {
            showPleaseWaitDialog()
            val result = rechargeOffersActivityViewModel.createAnUPIPaymentIntent(
                rechargeDetails, rechargePackModel
            )
            if (result.isSuccess) {
                // The successful value is cast to a map read through the "link" and "receipt"
                // keys.
                val orderIntent = result.getOrNull() as Map<String, Any>?
                try {
                    // A null or empty map throws here, and the catch below turns that into a
                    // Razorpay order.
                    if (orderIntent?.isEmpty() == true || orderIntent == null) throw java.lang.IllegalArgumentException(
                        "UPI intent order is null or empty"
                    )

                    // A missing "link" gives null and an empty one gives ""; both throw and fall
                    // back to Razorpay. A missing "receipt" becomes the text "null" through
                    // toString.
                    val upiString = orderIntent["link"]?.toString()
                    val rechargeId = orderIntent["receipt"].toString()
                    if (upiString != null) {
                        if (upiString.isEmpty()) throw java.lang.IllegalArgumentException("UPI link is null or empty")
                        obvoDorAnalytics.logCreatedARecharge(
                            amount = rechargeDetails.effectiveRechargeAmount,
                            rechargePackId = rechargePackModel.uid,
                            currency = rechargeDetails.orderCurrency,
                            receiptKey = rechargeId,
                            coupon = rechargeDetails.couponModel?.couponId,
                            method = "upi",
                            extras = bundleOf("isWalletExist" to rechargeOffersActivityViewModel.isWalletExist),
                            )

                        // The dialog is dismissed before the chooser opens. If the link is not a
                        // upi scheme, openUPIAppChooseActivity throws, and the catch below hands
                        // the order to Razorpay.
                        dismissPleaseWaitDialog()
                        openUPIAppChooseActivity(Uri.parse(upiString))
                    } else {
                        throw java.lang.IllegalArgumentException("UPI link is null or empty")
                    }
                } catch (e: Exception) {
                    dismissPleaseWaitDialog()
                    obvoDorCrashlytics.recordRunTimeExceptionCrash(
                        RuntimeException(
                            "ThisUserWalletFragment openThisUPIAppForPayment: ${e.message}"
                        )
                    )
                    // will try using Razorpay
                    rechargeOffersActivityViewModel.createOrderRequestForRazorPay(
                        rechargeDetails, rechargePackModel
                    )
                }
            }
            // A successful Result carries no exception, so this block runs only when the request
            // itself failed.
            result.exceptionOrNull()?.let { throwable ->
                throwable.toString()
                dismissPleaseWaitDialog()
                rechargeOffersActivityViewModel.createOrderRequestForRazorPay(
                    rechargeDetails, rechargePackModel
                )
            }

        }
    }


    private fun dismissPleaseWaitDialog() {
        if (showingPleaseWaitDialog) {
            pleaseWaitDialog.dismiss()
            showingPleaseWaitDialog = false
        }
    }

    private fun showPleaseWaitDialog() {
        // Checks activity for null before calling requireActivity, which would throw when
        // detached; nothing is shown while the activity is finishing.
        if (!showingPleaseWaitDialog && activity != null && !requireActivity().isFinishing) {
            pleaseWaitDialog.show()
            showingPleaseWaitDialog = true
        }
    }

    private fun openUPIAppChooseActivity(rzpPaymentId: Uri) {
        val uri: Uri = rzpPaymentId
        if (uri.scheme == null || uri.scheme != "upi") {
            throw IllegalArgumentException("Uri not supports upi scheme: $uri")
        }
        val upiIntent = Intent(
            Intent.ACTION_VIEW, uri
        )
        // Wrapping in a chooser lets the user pick among installed UPI apps; the result arrives in
        // onUpiAppResult.
        openUPIAppLauncher.launch(
            Intent.createChooser(
                upiIntent,
                "Pay using UPI"
            )
        )
    }

    /**
     * Looks up the header by its tag and inflates and adds it only when absent, so two calls on
     * the same view still leave one header.
     */
    private fun populateHidingLayout() {
        var thisUserWalletLayout =
            binding.fragmentHidingLinearLayout.findViewWithTag<ConstraintLayout>(HIDING_LAYOUT)
        if (thisUserWalletLayout == null) {
            thisUserWalletLayout = LayoutWalletBinding.inflate(
                LayoutInflater.from(context), binding.fragmentHidingLinearLayout, false
            ).root
            thisUserWalletLayout.tag = HIDING_LAYOUT
            binding.fragmentHidingLinearLayout.addView(thisUserWalletLayout)
        }
        // attach listener via livedata

        rechargeOffersActivityViewModel.currentWalletBalanceLiveData.observe(viewLifecycleOwner) { value ->
            val walletBalanceTextView: AppCompatTextView? =
                binding.fragmentHidingLinearLayout.findViewById(
                    R.id.wallet_total_value
                )
            val pleaseWaitProgressBar: ContentLoadingProgressBar? =
                binding.fragmentHidingLinearLayout.findViewById(
                    R.id.balance_loading_bar
                )
            walletBalanceTextView?.text = value.data ?: "--"
            if (value is ObvoDorWalletResource.Loading) {
                pleaseWaitProgressBar?.show()
            } else {
                pleaseWaitProgressBar?.hide()
            }
        }
        // The !! throws if the inflated layout has no credit_type_linear_layout; its children are
        // cleared on every call.
        val linearLayoutForCreditTypes =
            thisUserWalletLayout.findViewById<LinearLayoutCompat>(R.id.credit_type_linear_layout)!!
        linearLayoutForCreditTypes.removeAllViews()
    }

    private fun setupUserWallet() {
        // Success installs the click listener, the progress bar is visible only while Loading, and
        // any state that carries a message shows it as a toast.
        viewLifecycleOwner.lifecycleScope.launch {
            rechargeOffersActivityViewModel.currentAppUserWalletFlow.collectLatest { result ->
                when (result) {
                    is ObvoDorPaymentsResource.Success -> {
                        initiateUIListeners()
                    }

                    is ObvoDorPaymentsResource.Loading -> {}
                    is ObvoDorPaymentsResource.Error -> {}
                }
                binding.progressBarMultiTabs.visibility =
                    if (result is ObvoDorPaymentsResource.Loading) View.VISIBLE else View.GONE

                result.message?.let {
                    Toast.makeText(
                        requireContext(), it, Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    companion object {
        /**
         * Also used as the screen name for analytics.
         */
        const val TAG = "ThisUserWalletFragment"
        /**
         * Tag that marks the inserted wallet header so populateHidingLayout can find it again.
         */
        private const val HIDING_LAYOUT = "hidingLayout"

        /**
         * Needs both the recharge details and the selected pack; if either is null, a toast asks
         * the user to pick a pack. With UPI apps installed the UPI link path runs; otherwise a
         * Razorpay order is requested directly.
         */
        @JvmStatic
        fun onPrimaryActionClick(fragment: ThisUserWalletFragment, view: View) {
            val rechargeDetailsModel = fragment.rechargeOffersActivityViewModel.rechargeDetailsModel
            if (rechargeDetailsModel != null) {
                val rechargePackModel =
                    fragment.rechargeOffersActivityViewModel.selectedRechargePackModel
                if (rechargePackModel != null) {
                    if (UpiAppsUtils.isDeviceHasUPIApps(fragment.requireContext())) {
                        fragment.fetPaymentLinkAndOpenUPIApp(
                            rechargeDetailsModel, rechargePackModel
                        )
                    } else {
                        fragment.rechargeOffersActivityViewModel.createOrderRequestForRazorPay(
                            rechargeDetailsModel, rechargePackModel
                        )
                    }
                } else {
                    Toast.makeText(
                        fragment.requireContext(), "Select a recharge pack first", Toast.LENGTH_SHORT
                    ).show()
                    return
                }
            } else {
                Toast.makeText(
                    fragment.requireContext(), "Select a recharge pack first", Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
