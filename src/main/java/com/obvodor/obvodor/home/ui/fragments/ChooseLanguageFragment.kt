/*
 * Shows a grid of language cards plus a trailing "Other" card and hands the user's pick to
 * ChooseLanguageViewModel. Each emission of the view model's language list rebuilds the grid.
 * Clicking a card clears every selection, marks that card, logs the click and either saves the
 * language or marks it as not found. A separate save flow drives a shared progress dialog and then
 * navigation. Back presses arrive through a view model flow and use a two-second double-press
 * window before the activity finishes.
 */
package com.obvodor.obvodor.home.ui.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentChooseLanguageBinding
import com.obvodor.obvodor.databinding.LayoutItemLanguageCardBinding
import com.obvodor.obvodor.home.ui.viewmodels.ChooseLanguageViewModel
import com.obvodor.obvodor.home.ui.viewmodels.LanguageUiState
import com.obvodor.weheallib.ui.alertdialogs.ObvoDorProgressDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt injects obvoDorAnalytics, and it is used in onResume and in the card click listeners.
 */
@AndroidEntryPoint
class ChooseLanguageFragment : Hilt_ChooseLanguageFragment() {

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    companion object {
        /**
         * Passed to analytics both as the screen name and as the context of every card click.
         */
        private const val TAG = "ChooseLangForFeedsFrag"
    }

    internal lateinit var binding: FragmentChooseLanguageBinding
    internal val chooseLanguageViewModel: ChooseLanguageViewModel by viewModels()
    /**
     * Set to true by a first back press and reset after 2000 ms; a back press while it is true
     * finishes the activity.
     */
    internal var doubleBackToExitPressedOnce = false

    /**
     * Guards show and dismiss so that repeated Loading or Success results do not show or dismiss
     * the dialog twice.
     */
    private var showingPleaseWaitDialog = false

    /**
     * Lazy and built with requireContext, so it is created on the first show.
     * dismissPleaseWaitDialog touches it only when the flag is set, so onDestroy never creates it.
     */
    private val pleaseWaitDialog: AlertDialog by lazy {
        ObvoDorProgressDialogBuilder(requireContext()).create()
    }

    internal fun dismissPleaseWaitDialog() {
        if (showingPleaseWaitDialog) {
            pleaseWaitDialog.dismiss()
            showingPleaseWaitDialog = false
        }
    }

    /**
     * findViewWithTag matches by equals, so each card is found through its LanguageUiState tag; a
     * state with no card is skipped by the safe call.
     */
    internal fun resetLanguageUi(listOfLanguageUiState: List<LanguageUiState>) {
        listOfLanguageUiState.forEach { languageUiState ->
            binding.root.findViewWithTag<View>(languageUiState)?.apply {
                if (isSelected)
                    isSelected = false
            }
        }
        // The "Other" card carries a String tag rather than a LanguageUiState, so it is cleared by
        // its own lookup.
        binding.root.findViewWithTag<View>("OTHER")?.apply {
            if (isSelected)
                isSelected = false
        }
    }

    /**
     * Collects until the calling coroutine is cancelled. Each emitted list removes all existing
     * cards and inflates new ones, so a card selected before the rebuild is not re-marked.
     */
    internal suspend fun setupAllLanguagesGrid() {
        chooseLanguageViewModel.getAllLanguagesUiStateFlow().collectLatest { listOfLanguageUiState ->
            binding.languagesContainer.removeAllViews()
            listOfLanguageUiState.forEach { languageUiState ->
                val langCardBinding =
                    LayoutItemLanguageCardBinding.inflate(layoutInflater, binding.languagesContainer, false).apply {
                        languageCard.apply {
                            // Equal states give equal hash codes, so duplicate entries in the list
                            // would produce cards with the same id.
                            id = languageUiState.hashCode()
                            // This tag is what resetLanguageUi and the click listener read back.
                            tag = languageUiState
                            languageInitial.text = languageUiState.userLanguage.toString()
                            languageName.text = languageUiState.userLanguage.displayName()
                            setOnClickListener {
                                // Clearing first and then selecting keeps exactly one card
                                // selected, including when the same card is clicked again.
                                resetLanguageUi(listOfLanguageUiState)
                                isSelected = true
                                val languageCode = (it.tag as LanguageUiState).userLanguage.getLanguageCode()
                                obvoDorAnalytics.logGeneralClick(languageCode, TAG)
                                chooseLanguageViewModel.saveThisLanguage(languageUiState.userLanguage)
                            }
                        }

                        // The apply block runs before the assignment, so root.layoutParams inside
                        // setMargins still holds the params from inflating the XML with the
                        // container. The card therefore keeps its XML margins, or 0 where those
                        // params carry no margins.
                        root.layoutParams = GridLayout.LayoutParams(
                            GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f),
                            GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f)
                        ).apply {
                            // With width 0 and a column weight of 1f on every card, the GridLayout
                            // splits the row width equally between the cards.
                            width = 0 // Important to make it distribute weight properly
                            setMargins(
                                (root.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                                (root.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                                (root.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                                (root.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                            )
                        }
                    }
                binding.languagesContainer.addView(langCardBinding.root)
            }

            // "Other" Option
            val otherLangCardBinding =
                LayoutItemLanguageCardBinding.inflate(layoutInflater, binding.languagesContainer, false).apply {
                    languageCard.apply {
                        // Its id and tag come from the literal "OTHER", which resetLanguageUi also
                        // searches for.
                        id = "OTHER".hashCode()
                        tag = "OTHER"
                        languageInitial.text = "Other"
                        languageName.text = ""
                        setOnClickListener {
                            resetLanguageUi(listOfLanguageUiState)
                            isSelected = true
                            obvoDorAnalytics.logGeneralClick("OTHER", TAG)
                            // No language is saved here; the view model is told instead that the
                            // user's language is not in the list.
                            chooseLanguageViewModel.markUserLanguageNotFound()
                        }
                    }

                    root.layoutParams = GridLayout.LayoutParams(
                        GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f),
                        GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f)
                    ).apply {
                        width = 0 // Important
                        setMargins(
                            (root.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                            (root.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                            (root.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                            (root.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                        )
                    }
                }
            binding.languagesContainer.addView(otherLangCardBinding.root)
        }
    }

    internal fun showPleaseWaitDialog() {
        // If activity is null, null == false is false, so the dialog is not shown without an
        // activity or while it is finishing.
        if (!showingPleaseWaitDialog && activity?.isFinishing == false) {
            pleaseWaitDialog.show()
            showingPleaseWaitDialog = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChooseLanguageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Dismisses only a dialog this fragment showed, before the fragment is torn down.
        dismissPleaseWaitDialog()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        obvoDorAnalytics.logScreenView(TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handle back press
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            chooseLanguageViewModel.onBackPressedFlow.collectLatest {
                if (doubleBackToExitPressedOnce) {
                    activity?.finish()
                    // clearBackStack is called in both branches after each handled press.
                    chooseLanguageViewModel.clearBackStack() // Empties back stack
                } else {
                    doubleBackToExitPressedOnce = true
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.please_click_back_again_to_exit),
                        Toast.LENGTH_SHORT
                    ).show()
                    // A first press at 0 s shows the toast. A second press at 1.5 s finishes the
                    // activity. A press at 2.5 s finds the flag reset, so it shows the toast
                    // again.
                    Handler(Looper.getMainLooper()).postDelayed({
                        doubleBackToExitPressedOnce = false
                    }, 2000)
                    chooseLanguageViewModel.clearBackStack() // Empties back stack
                }
            }
        }

        // Save user's language flow
        viewLifecycleOwner.lifecycleScope.launch {
            chooseLanguageViewModel.getSaveUserLanguageFlow().collect {
                Objects.toString(it)
                // Both Success and Error end by calling navigateToNextFragment and then
                // clearSaveUserLanguageFlow. An Error only adds a toast with its message first.
                when (it) {
                    is ObvoDorUserResource.Loading -> {
                        showPleaseWaitDialog()
                    }

                    is ObvoDorUserResource.Success -> {
                        dismissPleaseWaitDialog()
                        chooseLanguageViewModel.navigateToNextFragment()
                        chooseLanguageViewModel.clearSaveUserLanguageFlow()
                    }

                    is ObvoDorUserResource.Error -> {
                        dismissPleaseWaitDialog()
                        Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                        chooseLanguageViewModel.navigateToNextFragment()
                        chooseLanguageViewModel.clearSaveUserLanguageFlow()
                    }

                    is ObvoDorUserResource.Exit -> {}
                }
            }
        }

        // Launch Setup of UI
        lifecycleScope.launchWhenResumed {
            binding.chooseYourLangTv.isVisible = true
            launch { setupAllLanguagesGrid() }
            binding.languagesContainer.isVisible = true
        }
    }
}
