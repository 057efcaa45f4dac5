/*
 * Shows a bottom-sheet dialog where the user picks an installed UPI app and pays for the pack
 * passed in its arguments. onViewCreated reads the current UPI app list from UpiAppsUtils. When
 * the list is non-empty, it builds a grid of app icons, marks the default app as selected and asks
 * the view model for a UPI payment link; when it is empty, the pay button creates a direct order
 * instead. currentSelectedUpiApp is state shared between the icon clicks, which write it, and the
 * pay button, which reads it when it opens the link. showProgressBar and hideProgressBar bracket
 * each asynchronous step, and any failure to get a usable link, or a link whose scheme is not upi,
 * falls back to the view model's createOrder.
 */
package com.obvodor.payments.ui.dialogs

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.payments.R
import com.obvodor.payments.data.UpiAppsUtils
import com.obvodor.payments.data.payments.models.PayWallPackModel
import com.obvodor.payments.data.recharge.UpiAppModel
import com.obvodor.payments.databinding.FragmentUpiAppsDialogBinding
import com.obvodor.payments.databinding.LayoutSingleUpiAppIconWithNameItemBinding
import com.obvodor.payments.ui.viewmodels.UpiAppsDialogViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A dialog fragment that displays a bottom sheet for selecting a UPI app to complete a payment.
 * It handles both direct order creation and payment through a UPI app.
 *
 * The lifecycle of this dialog fragment is as follows:
 * ```
 *    1. onCreate       ->  Set up the bottom sheet
 *    2. onCreateView   ->  Inflate the layout and set up the bottom sheet behavior
 *    3. onViewCreated  ->  Set up the UI and fetch UPI app data
 *    4. attachUPIPaymentLinkObserver -> Create a UPI payment link and set up a click listener
 * ```
 */
@AndroidEntryPoint
internal class UpiAppsDialogFragment : Hilt_UpiAppsDialogFragment() {

    /**
     * Set in onCreateView; every helper below touches it, so none of them may run before that
     * call.
     */
    private lateinit var binding: FragmentUpiAppsDialogBinding
    /**
     * Kept so the state callback can push the sheet back to expanded.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    @Inject
    lateinit var upiAppsUtils: UpiAppsUtils

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    /**
     * Read once, on first access, from the arguments written by newInstance: the typed
     * getParcelable on API 33+, the deprecated untyped one with a safe cast below it. A missing
     * bundle, a missing key or a value of another type gives null, and the !! then throws
     * NullPointerException.
     */
    private val selectedPack: PayWallPackModel by lazy {
        arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable(SELECTED_PACK, PayWallPackModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>(SELECTED_PACK) as? PayWallPackModel
            }
        }!!
    }
    /**
     * The app whose icon shows the selection frame. It starts null, setupUPIApps sets it to the
     * last app with isDefault true, and icon taps replace it. If no app is default it stays null,
     * so the pay button only shows a toast until the user taps an icon.
     */
    private var currentSelectedUpiApp: UpiAppModel? = null

    private val upiAppsDialogViewModel by viewModels<UpiAppsDialogViewModel>()


    /**
     * Direct-order path: the pay button creates an order without a UPI app, and the button is
     * enabled at once since no link is awaited.
     */
    private fun setupAddTalktimeBt(selectedPack: PayWallPackModel) {
        binding.addTalkTimeBt.setOnClickListener {
            onAddTalktimeClicked(selectedPack)
        }
        hideProgressBar()
    }

    private fun setupMorePaymentOptions(
        allUpiAppsList: List<UpiAppModel>,
        selectedPack: PayWallPackModel
    ) {
        // With apps, the grid and change-mode controls are shown and the UPI link path starts;
        // with an empty list they are hidden and the direct-order button is used.
        if (allUpiAppsList.isNullOrEmpty().not()) {
            binding.changeUpiPaymentModeLl.isVisible = true
            binding.moreApiAppsGrid.isVisible = true
            binding.changePaymentMode.isVisible = true
            setupUPIApps(selectedPack, allUpiAppsList)
        } else {
            binding.changeUpiPaymentModeLl.isVisible = false
            binding.moreApiAppsGrid.isVisible = false
            binding.changePaymentMode.isVisible = false
            setupAddTalktimeBt(selectedPack)
        }
    }

    private fun setupUPIApps(selectedPack: PayWallPackModel, allUpiAppsList: List<UpiAppModel>) {
        // Clearing first keeps the grid from holding duplicate icons if this runs again on the
        // same view.
        binding.moreApiAppsGrid.removeAllViews()
        allUpiAppsList.onEach { upiAppModel ->

            val upiIntentIcon = LayoutSingleUpiAppIconWithNameItemBinding
                .inflate(layoutInflater, binding.moreApiAppsGrid, false)
            // The model is stored as the tag so the click handler can find the previously selected
            // icon with findViewWithTag, which matches tags by equals.
            upiIntentIcon.root.apply {
                tag = upiAppModel
                id = upiAppModel.hashCode()
            }
            upiIntentIcon.upiAppIcon.setImageDrawable(upiAppModel.appIcon)
            upiIntentIcon.isAppSelectedFrame.isInvisible =
                !upiAppModel.isDefault // Show default UPI app
            if (upiAppModel.isDefault) {
                currentSelectedUpiApp = upiAppModel
            }

            upiIntentIcon.root.setOnClickListener {
                // Finds the icon of the currently selected app and hides its frame before showing
                // the tapped one's, so only one frame is visible; with nothing selected the lookup
                // gives null and only the new frame is shown.
                val previousDefaultUpiApp = binding.moreApiAppsGrid
                    .findViewWithTag<ConstraintLayout>(currentSelectedUpiApp)?.findViewById<FrameLayout>(
                        R.id.is_app_selected_frame
                    )

                previousDefaultUpiApp?.isInvisible = true
                currentSelectedUpiApp = it.tag as UpiAppModel
                it.findViewById<FrameLayout>(R.id.is_app_selected_frame)?.isInvisible = false
            }

            binding.moreApiAppsGrid.addView(upiIntentIcon.root)
        }

        // Change-payment-mode always takes the direct-order path, whichever app is selected.
        binding.changePaymentMode.setOnClickListener {
            onChangePaymentModeClicked(selectedPack)
        }

        // Called after the loop so currentSelectedUpiApp already holds the default app when the
        // analytics event records selectedApp.
        attachUPIPaymentLinkObserver(selectedPack)
    }

    /**
     * Requests a UPI payment link for the given pack and sets up the 'addTalkTimeBt' button
     * to open it in the selected UPI app.
     * If the link cannot be created, falls back to a direct order.
     */
    private fun attachUPIPaymentLinkObserver(rechargePackModel: PayWallPackModel) {
        // Runs on the fragment's lifecycle scope; the progress bar stays shown until a link
        // arrives or the direct-order fallback runs.
        lifecycleScope.launch {
            showProgressBar()
            val result: Result<Map<String, Any>?> =
                upiAppsDialogViewModel.createAnUPIPaymentIntent(rechargePackModel)
            if (result.isSuccess) {
                val upiIntentOrder = result.getOrNull()

                try {
                    // A successful result still needs a non-empty map with a non-empty "link"
                    // entry; the throws send both cases into the catch, which records them and
                    // falls back to a direct order.
                    if (upiIntentOrder.isNullOrEmpty()) {
                        throw IllegalArgumentException("UPI intent order is null or empty")
                    }
                    // The entry may hold any type; toString gives the string that is later parsed
                    // as a Uri.
                    val upiLink = upiIntentOrder["link"]?.toString()
                    if (upiLink.isNullOrEmpty()) {
                        throw IllegalArgumentException("UPI link is null or empty")
                    }

                    // Log recharge creation event
                    obvoDorAnalytics.logCreatedARecharge(
                        amount = selectedPack.amount,
                        rechargePackId = selectedPack.packId,
                        currency = selectedPack.currencyName,
                        receiptKey = upiIntentOrder["receipt"].toString(),
                        coupon = selectedPack.couponId,
                        method = "upi",
                        extras = bundleOf(
                            "selectedApp" to currentSelectedUpiApp?.packageName,
                            "isWalletExist" to upiAppsDialogViewModel.isWalletExist()
                        )
                    )

                    // Attach click listener with the link
                    setupAddTalktimeButtonWithUpiApp(rechargePackModel, upiLink)

                } catch (exception: Exception) {
                    // The message is wrapped in a RuntimeException for crash reporting before the
                    // fallback order is created.
                    obvoDorCrashlytics.recordRunTimeExceptionCrash(
                        RuntimeException("UpiAppsDialogFragment createAnUPIPaymentIntent: ${exception.message}")
                    )
                    createDirectOrder()
                }
            }
            // A failed result from the view model call also falls back to a direct order; that
            // error is not recorded.
            result.exceptionOrNull()?.let { error ->
                createDirectOrder()
            }
        }
    }

    /**
     * Sets up the 'addTalkTimeBt' button to open the payment link in the selected UPI app,
     * or asks the user to select a UPI app first.
     */
    private fun setupAddTalktimeButtonWithUpiApp(rechargePackModel: PayWallPackModel, upiLink: String) {
        // Link ready: re-enables the pay button and replaces the earlier click listener with one
        // that opens the link.
        hideProgressBar()
        binding.addTalkTimeBt.setOnClickListener {
            // The selection is read at click time, so icon taps made after the link was created
            // still change which app opens it.
            if (currentSelectedUpiApp != null) {
                // Log analytics event
                obvoDorAnalytics.logGeneralClick(
                    whatClicked = "addTalkTimeBt",
                    clickedFromWhere = TAG,
                    extras = bundleOf(
                        "packTitle" to rechargePackModel.tittle,
                        "selectedApp" to currentSelectedUpiApp?.packageName
                    )
                )
                showProgressBar()
                // Parse the link and open it in the selected UPI app
                openUPIAppChooser(Uri.parse(upiLink), currentSelectedUpiApp!!)
            } else {
                Toast.makeText(requireContext(), "Select a UPI App first", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Open the given UPI payment link in the selected UPI app.
     * Links that are not UPI links fall back to a direct order.
     * @param paymentLink The UPI payment link.
     */
    private fun openUPIAppChooser(paymentLink: Uri, selectedApp: UpiAppModel) {
        // Only upi: scheme links go to the app; a link with any other scheme, such as https, goes
        // to createDirectOrder.
        if (paymentLink.scheme == "upi") {
            // Built with ACTION_MAIN, but the action is then set to ACTION_VIEW, so the selected
            // package alone receives a VIEW of the link with the DEFAULT and BROWSABLE categories.
            val upiIntent = Intent(Intent.ACTION_MAIN, null).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addCategory(Intent.CATEGORY_BROWSABLE)
                action = Intent.ACTION_VIEW
                data = paymentLink
                `package` = selectedApp.packageName // Specify the selected UPI app
            }

            // startActivity throws ActivityNotFoundException when the package is not installed or
            // cannot handle the link; both catches only show a toast.
            try {
                startActivity(upiIntent)
            } catch (e: ActivityNotFoundException) {
                // Handle if the UPI app is not found
                Toast.makeText(
                    /* context = */ requireContext().applicationContext,
                    /* text = */ "App not found",
                    /* duration = */ Toast.LENGTH_SHORT
                ).show()
            } catch (e: Exception) {
                // Handle other exceptions if needed
                Toast.makeText(
                    /* context = */ requireContext().applicationContext,
                    /* text = */ "Something went wrong",
                    /* duration = */ Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            createDirectOrder()

        }
        // Runs on every branch, so the pay button is enabled again right after the app is launched
        // or the launch fails.
        hideProgressBar()
    }

    /**
     * Always orders selectedPack from the arguments, whatever pack the caller holds; nothing in
     * this class observes the order's outcome.
     */
    private fun createDirectOrder() {
        upiAppsDialogViewModel.createOrder(selectedPack)
    }

    /**
     * Inverse of showProgressBar: hides the spinner, enables the pay button at full opacity and
     * restarts the shimmer.
     */
    private fun hideProgressBar() {
        binding.progressBar.isInvisible = true
        binding.addTalkTimeBt.apply {
            isEnabled = true
            alpha = 1.0f
        }
        binding.shimmerLayout.startShimmer()
    }

    /**
     * Reached only from the button set up when no UPI apps are listed or setup fails; it logs the
     * click, locks the button and creates a direct order.
     */
    private fun onAddTalktimeClicked(selectedPack: PayWallPackModel) {
        obvoDorAnalytics.logGeneralClick(
            whatClicked = "addTalkTimeBt",
            clickedFromWhere = TAG,
            extras = bundleOf(
                "packTitle" to selectedPack.tittle,
            )
        )
        showProgressBar()
        createDirectOrder()
    }

    private fun onChangePaymentModeClicked(selectedPack: PayWallPackModel) {
        obvoDorAnalytics.logGeneralClick(
            whatClicked = "changePaymentMode",
            clickedFromWhere = TAG,
            extras = bundleOf("packTitle" to selectedPack.tittle)
        )
        showProgressBar()
        createDirectOrder()
    }

    /**
     * Locks the pay button, disabled and at 40% opacity, while work is pending, so further taps
     * cannot start a second request.
     */
    private fun showProgressBar() {
        binding.progressBar.isInvisible = false
        binding.addTalkTimeBt.apply {
            isEnabled = false
            alpha = 0.4f
        }
        binding.shimmerLayout.stopShimmer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Frameless style with the bottom-sheet theme; the sheet itself is the layout's
        // bottomSheet view.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_BottomSheet)
        isCancelable = true
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container; the dialog attaches the returned root itself.
        binding = FragmentUpiAppsDialogBinding.inflate(inflater, container, false)

        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        // The sheet opens fully expanded.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        dialog?.setCanceledOnTouchOutside(true)

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // No action needed while the bottom sheet slides.
            }

            // Any move away from expanded, such as a drag toward collapsed or hidden, is reverted
            // at once, so the sheet cannot be dragged shut; outside taps still close the dialog
            // because isCancelable is true.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState != BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        })


        return binding.root
    }

    override fun onDestroy() {
        // Stops the shimmer animation before the fragment goes away.
        binding.shimmerLayout.stopShimmer()
        super.onDestroy()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        obvoDorAnalytics.logScreenView(
            screenName = TAG,
        )

        // Scoped to the view lifecycle, so this setup is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                showProgressBar()
                // Takes the flow's current value once; later changes to the list are not observed
                // here.
                val upiAppList = upiAppsUtils.allUPIAppsStateFlow.value
                setupMorePaymentOptions(upiAppList,selectedPack)

            } catch (e: Exception) {
                // Any exception during setup is recorded, and the dialog falls back to the
                // direct-order button.
                obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
                // Fallback to direct order
                setupAddTalktimeBt(selectedPack)
                hideProgressBar()
            }
        }

    }

    companion object {
        const val TAG = "UpiAppsDialogFragment"
        const val SELECTED_PACK = "selectedPack"
        /**
         * Stores the pack under SELECTED_PACK, the key selectedPack later reads back lazily.
         */
        fun newInstance(payWallPackModel: PayWallPackModel) = UpiAppsDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(SELECTED_PACK, payWallPackModel)
            }
        }
    }
}
