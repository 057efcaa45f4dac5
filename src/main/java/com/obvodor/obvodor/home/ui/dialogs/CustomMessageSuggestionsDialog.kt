/*
 * Shows a dialog of suggested messages grouped under titles, taken from the
 * ExpertCustomCouponViewModel it shares with its parent fragment. Each time the view model's
 * suggestion list emits, the dialog rebuilds its whole layout: one inflated item per group,
 * holding one row per suggestion. Tapping a row's add button passes that suggestion back to the
 * shared view model and dismisses the dialog, so the parent learns of the choice through the view
 * model. The dialog must be shown as a child of a fragment, because the view model is scoped to
 * requireParentFragment().
 */
package com.obvodor.obvodor.home.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentCustomCouponMessageSuggestionsDialogBinding
import com.obvodor.obvodor.databinding.LayoutCustomCouponMessageSuggestionBinding
import com.obvodor.obvodor.databinding.LayoutMessageSuggestionItemBinding
import com.obvodor.obvodor.home.ui.viewmodels.ExpertCustomCouponViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CustomMessageSuggestionsDialog : Hilt_CustomMessageSuggestionsDialog() {

    lateinit var binding: FragmentCustomCouponMessageSuggestionsDialogBinding

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    /**
     * Owned by the parent fragment so both screens share one instance; if there is no parent
     * fragment, requireParentFragment() throws when the view model is first read.
     */
    private val expertCustomCouponViewModel: ExpertCustomCouponViewModel by viewModels(
        ownerProducer = {
            requireParentFragment()
        }
    )

    override fun getTheme(): Int {
        return R.style.AppTheme_RoundedCornersDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.ThemeOverlay_MaterialComponents_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCustomCouponMessageSuggestionsDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView(TAG)
        expertCustomCouponViewModel.suggestionsMessageListLiveData.observe(viewLifecycleOwner) {
            it.toString()
            // Clearing first keeps groups from piling up when the LiveData emits again, for
            // instance when a recreated view re-observes it and gets the last value; a null list
            // leaves the layout empty.
            binding.suggestionLayout.removeAllViews()
            it?.forEach {

                val suggestionItem =
                    LayoutMessageSuggestionItemBinding.inflate(layoutInflater, binding.suggestionLayout, false)
                suggestionItem.suggestionMessageTitleTv.text = it.title
                // A group whose suggestionList is null shows only its title.
                suggestionItem.suggestionMessageListLl.removeAllViews()
                it.suggestionList?.forEach { suggestion ->
                    val message = LayoutCustomCouponMessageSuggestionBinding.inflate(layoutInflater, suggestionItem.suggestionMessageListLl, false)
                    message.messageTv.text = suggestion
                    message.addMessageBt.setOnClickListener{
                        // The selection goes to the view model before dismissal, so the parent
                        // fragment receives it while this dialog is closing.
                        expertCustomCouponViewModel.selectedSuggestion(suggestion.toString())
                        this.dialog?.dismiss()
                    }
                    suggestionItem.suggestionMessageListLl.addView(message.root)
                }
                binding.suggestionLayout.addView(suggestionItem.root)
            }
        }
    }
    companion object {

        fun newInstance(): CustomMessageSuggestionsDialog {
            return CustomMessageSuggestionsDialog()
        }

        /**
         * Also used as the screen name logged to analytics when the view is created.
         */
        const val TAG = "CustomMessageSug_DF"
    }
}
