/*
 * Runs a three-step subscription purchase dialog for one selected user, using only data passed in
 * the fragment arguments. The landing page shows the offer and a subscribe button, the plan list
 * shows one row per plan, and the charges page shows costs and a pay button that calls the view
 * model. Every step empties and refills the same container, binding.containerLl, so only one step
 * is on screen at a time. The view model's progress LiveData is observed from the charges step
 * onward, and its Error or Success result shows a toast and dismisses the dialog.
 */
package com.obvodor.subscription.ui.dialogs

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.subsciption.R
import com.obvodor.subsciption.databinding.FragmentBuySubscriptionDialogBinding
import com.obvodor.subsciption.databinding.LayoutSubscribersOfferInfoBinding
import com.obvodor.subsciption.databinding.LayoutSubscriptionChargesDetailsBinding
import com.obvodor.subsciption.databinding.LayoutSubscriptionPackItemBinding
import com.obvodor.subscription.data.models.SubscriptionDetailsModel
import com.obvodor.subscription.data.models.SubscriptionPlanModel
import com.obvodor.subscription.data.models.SubscriptionResource
import com.obvodor.subscription.ui.viewmodels.BuySubscriptionViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BuySubscriptionDialogFragment : Hilt_BuySubscriptionDialogFragment() {
    private val buySubscriptionViewModel: BuySubscriptionViewModel by viewModels()
    private lateinit var binding: FragmentBuySubscriptionDialogBinding

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics
    /**
     * Read lazily on first use, so the caller must put this string in the arguments before showing
     * the dialog; if it is missing, the !! throws a NullPointerException at that point rather than
     * at creation.
     */
    private val selectedUserKey: String by lazy { arguments?.getString(SELECTED_USER_KEY)!! }
    private val selectedUserName: String by lazy { arguments?.getString(SELECTED_USER_NAME)!! }
    private val subscriptionDetails: SubscriptionDetailsModel by lazy {
        arguments?.let {
            // From API 33 the type-checked getParcelable overload is used; older versions read an
            // untyped Parcelable and cast it.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(SUBSCRIPTION_DETAILS, SubscriptionDetailsModel::class.java)
            } else {
                // The as? cast yields null for a value of another type, so a wrong type fails at
                // the !! just like a missing key.
                it.getParcelable<Parcelable>(SUBSCRIPTION_DETAILS) as? SubscriptionDetailsModel
            }
        }!!
    }

    companion object {
        private const val TAG = "BuySubscriptionDialog"
        /**
         * The caller must fill in these three argument keys; the lazy properties above read them.
         */
        const val SUBSCRIPTION_DETAILS = "subscriptionDetails"
        const val SELECTED_USER_KEY = "selectedUserKey"
        const val SELECTED_USER_NAME = "selectedUserName"
    }

    /**
     * Applies the rounded-corner dialog style instead of the default dialog theme.
     */
    override fun getTheme() = R.style.AppTheme_RoundedCornersDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBuySubscriptionDialogBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView("BuySubscriptionDialog")
        binding.titleTv.setTextsWithColors(
            getString(R.string.free_unlimited_inbox_chat),
            getString(R.string.whatsapp),
            R.color.cyan_A400,
            R.color.teal_A400
        )
        binding.withListenerTv.setTextsWithColors(
            getString(R.string.with),
            selectedUserName,
            R.color.cyan_A400,
            R.color.teal_A400
        )
        // The details already come from the arguments, so setupLandingPage runs straight away and
        // hides the progress bar again.
        lifecycleScope.launch {
            binding.progressBar.isVisible = true
            setupLandingPage(subscriptionDetails)

        }


    }

    private fun setupLandingPage(detailsData: SubscriptionDetailsModel) {
        binding.progressBar.isVisible = false
        // Clearing first keeps the landing page as the container's only child, even if this step
        // is built more than once.
        binding.containerLl.removeAllViews()
        val subscribersOfferInfoBinding =
            LayoutSubscribersOfferInfoBinding.inflate(
                layoutInflater,
                binding.containerLl,
                false
            )
        val subscriptionStatusModel = detailsData.subscriptionStatusModel

        // Only a null offerInfo hides the text; an empty string keeps the view visible with no
        // text.
        if (subscriptionStatusModel.offerInfo != null) {
            subscribersOfferInfoBinding.offerInfoTv.isVisible = true
            subscribersOfferInfoBinding.offerInfoTv.text = subscriptionStatusModel.offerInfo

        } else {
            subscribersOfferInfoBinding.offerInfoTv.isVisible = false
        }
        subscribersOfferInfoBinding.subscribeBt.text =
            requireContext().getString(R.string.subscribe_to) + " " + selectedUserName
        subscribersOfferInfoBinding.subscribeBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick(
                "subscribeBt",
                "BuySubscriptionDialog"
            )
            // The wallet balance is passed through the plan list unchanged, because only the
            // charges step displays it.
            setupSubscriptionPacksLayout(
                detailsData.subscriptionPlansList,
                detailsData.subscriptionStatusModel.walletBalance
            )
        }
        binding.containerLl.addView(subscribersOfferInfoBinding.root)
    }

    private fun setupSubscriptionPacksLayout(
        subscriptionPlansList: List<SubscriptionPlanModel>,
        walletBalance: String
    ) {
        // Removes the landing page so the plan rows replace it.
        binding.containerLl.removeAllViews()

        if (subscriptionPlansList.isNotEmpty()) {

            subscriptionPlansList.forEach { planModel ->
                val subscriptionPlanItemBinding = LayoutSubscriptionPackItemBinding.inflate(
                    layoutInflater,
                    binding.containerLl,
                    false
                )
                // The plan travels on the view's tag so the click listener reads it back from the
                // row; the view id comes from planKey.hashCode(), so equal keys give equal ids.
                subscriptionPlanItemBinding.root.tag = planModel
                subscriptionPlanItemBinding.root.id = planModel.planKey.hashCode()
                // With the inner button not clickable, taps on it are not consumed there and reach
                // the row's own click listener.
                subscriptionPlanItemBinding.selectBt.isClickable = false
                subscriptionPlanItemBinding.mostPopularPlan.isVisible = planModel.isPopularPlan
                subscriptionPlanItemBinding.packValidity.text = planModel.validity
                if (planModel.originalPrice != null) {
                    // For an original price of 199 and a cost of 99, the text is " 199 \n"
                    // followed by "99", so the old price sits on the first line and the cost on
                    // the next.
                    subscriptionPlanItemBinding.packPrice.setStrikingTextPlusNormalTextView(
                        " " + planModel.originalPrice + " \n",
                        planModel.planCost, R.color.cyan_A400,
                        R.color.cyan_A400
                    )
                } else {
                    // With no original price, only the plan cost is shown, without striking.
                    subscriptionPlanItemBinding.packPrice.text = planModel.planCost

                }

                // savings is appended as given, for example "Saving 20%" when savings is "20%".
                subscriptionPlanItemBinding.savingsTv.text = "Saving " + planModel.savings
                subscriptionPlanItemBinding.root.setOnClickListener {
                    val selectedPlanModel =
                        subscriptionPlanItemBinding.root.tag as SubscriptionPlanModel
                    obvoDorAnalytics.logSpecificClickEvent(
                        "selectPlanBt",
                        selectedPlanModel.planKey
                    )
                    // Selecting a row moves to the charges step for that plan.
                    setupSubscriptionChargesLayout(selectedPlanModel, walletBalance)

                }
                binding.containerLl.addView(subscriptionPlanItemBinding.root)
                // Each row plays the slide-left animation as it is added.
                val slideLeft =
                    AnimationUtils.loadAnimation(binding.containerLl.context, R.anim.slide_left)
                subscriptionPlanItemBinding.root.startAnimation(slideLeft)
            }
        } else {
            // An empty plan list shows this centred message instead of rows; setPadding takes
            // pixels, so the padding is 16 px and does not scale with density.
            val noDataTextView = AppCompatTextView(requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                gravity = android.view.Gravity.CENTER
                setPadding(16, 16, 16, 16)
                text = "Subscription Plans not found"
            }
            binding.containerLl.addView(noDataTextView)

        }
    }

    // Guards against starting a second subscription request from repeated clicks
    private var isSubscriptionInProgress = false
    private fun attachLiveDataObservers() {
        // Bound to viewLifecycleOwner, so the observer stops when the dialog's view is destroyed.
        // Loading only shows the progress bar, while Error and Success both hide it, show a toast
        // and dismiss the dialog.
        buySubscriptionViewModel.subscriptionProgressLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is SubscriptionResource.Error -> {
                    binding.progressBar.isVisible = false
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                    dismiss()
                }

                is SubscriptionResource.Loading -> {
                    binding.progressBar.isVisible = true
                }

                is SubscriptionResource.Success -> {
                    binding.progressBar.isVisible = false
                    // The toast text is whatever toString() gives for the success payload.
                    Toast.makeText(requireContext(), it.data.toString(), Toast.LENGTH_SHORT)
                        .show()
                    dismiss()
                }
            }
        }
    }

    private fun setupSubscriptionChargesLayout(
        planModel: SubscriptionPlanModel,
        walletBalance: String
    ) {
        // Observers are registered before the pay button exists, so the Loading state emitted
        // after a tap is already being watched.
        attachLiveDataObservers()
        binding.containerLl.removeAllViews()
        val layoutSubscriptionChargesDetailsBinding =
            LayoutSubscriptionChargesDetailsBinding.inflate(
                layoutInflater,
                binding.containerLl,
                false
            )
        // All three values are shown as the strings supplied in the details; nothing is computed
        // here.
        layoutSubscriptionChargesDetailsBinding.walletBalValueTv.text = walletBalance
        layoutSubscriptionChargesDetailsBinding.costValueTv.text = planModel.planCost
        layoutSubscriptionChargesDetailsBinding.amountPayableValueTv.text = planModel.amountPayable
        // Combines the localized validity label with the plan value, for example "Validity: 30
        // days".
        layoutSubscriptionChargesDetailsBinding.validityTv.text =
            requireContext().getString(R.string.validity) + ": " + planModel.validity
        layoutSubscriptionChargesDetailsBinding.payAndSubsBt.setOnClickListener {
            // The flag is set before the request starts and no code here clears it, so after the
            // first tap later taps do nothing for the rest of the dialog.
            if (!isSubscriptionInProgress) {
                isSubscriptionInProgress = true
                obvoDorAnalytics.logGeneralClick(
                    "payAndSubsBt", "BuySubscriptionDialog"
                )
                // Sends the selected user's key and the chosen plan key; the result comes back
                // through subscriptionProgressLiveData.
                buySubscriptionViewModel.subscribeToThisListener(
                    selectedUserKey,
                    planModel.planKey
                )
            }
        }
        binding.containerLl.addView(layoutSubscriptionChargesDetailsBinding.root)
        val slideLeft =
            AnimationUtils.loadAnimation(binding.containerLl.context, R.anim.slide_left)
        // Plays the same slide-left animation as the plan rows, so the charges page enters the
        // same way.
        layoutSubscriptionChargesDetailsBinding.root.startAnimation(slideLeft)
    }
}
