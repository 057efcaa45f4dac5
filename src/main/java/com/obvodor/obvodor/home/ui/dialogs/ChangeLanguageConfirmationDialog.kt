/*
 * Asks the user to confirm the app language or switch between Hindi and English, shown as a
 * rounded-corner dialog. When the view is created it asks the view model to clear the back stack,
 * then labels a toggle button with the language other than the view model's current one.
 * Confirming records the current language as confirmed and dismisses the dialog. Switching stores
 * the new locale preference, asks the view model to move on and recreates the activity. Every
 * click and each resume is reported to analytics under TAG.
 */
package com.obvodor.obvodor.home.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.auth.data.enums.UserLanguage
import com.obvodor.auth.data.repos.LocaleHelperRepository
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentChangeLanguageConfirmationDialogBinding
import com.obvodor.obvodor.home.ui.viewmodels.ChangeLanguageConfirmationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChangeLanguageConfirmationDialog : Hilt_ChangeLanguageConfirmationDialog() {

    private lateinit var binding: FragmentChangeLanguageConfirmationDialogBinding
    private val changeLanguageConfirmationViewModel: ChangeLanguageConfirmationViewModel by viewModels()

    @Inject
    lateinit var localeHelperRepository: LocaleHelperRepository

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    /**
     * Runs the preference write and the navigation request in a coroutine tied to this dialog's
     * lifecycle, passing the language's code to the locale repository.
     */
    private fun changeLocalLanguageToThis(language: UserLanguage) {
        lifecycleScope.launch {
            localeHelperRepository.changeUserLocalePrefLanguage(requireActivity(), language.getLanguageCode())
            changeLanguageConfirmationViewModel.navigateToNextFragment()
        }
        // Recreate so the new locale is applied to the UI
        activity?.recreate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChangeLanguageConfirmationDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, not just the first, using TAG as the screen name.
        obvoDorAnalytics.logScreenView(TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            changeLanguageConfirmationViewModel.clearBackStack()
        }

        // The button always offers the opposite language: HINDI gets the English label, and any
        // other value gets the Hindi label.
        if (changeLanguageConfirmationViewModel.localLanguage == UserLanguage.HINDI)
            binding.changeToPrefLangBt.text = getString(R.string.change_to_english)
        else
            binding.changeToPrefLangBt.text = getString(R.string.change_to_hindi)

        // Keeps the current language: logs it under the "prflng" key, marks it confirmed in the
        // view model and closes the dialog.
        binding.yesBt.setOnClickListener {
            obvoDorAnalytics.logSpecificClickEvent(
                "yesContinueBt",
                TAG,
                Bundle().apply {
                    putString("prflng", changeLanguageConfirmationViewModel.localLanguage.getLanguageCode())
                }
            )
            changeLanguageConfirmationViewModel.saveLocalLanguageConFirmedByUser()
            dialog?.dismiss()
        }

        binding.changeToPrefLangBt.setOnClickListener {

            // Repeats the label check above, so the click switches to whichever language the
            // button showed.
            if (changeLanguageConfirmationViewModel.localLanguage == UserLanguage.HINDI) {

                obvoDorAnalytics.logGeneralClick(
                    "changeToEnglishBt",
                    TAG
                )

                changeLocalLanguageToThis(UserLanguage.ENGLISH)
            } else {

                obvoDorAnalytics.logGeneralClick(
                    "changeToHindiBt",
                    TAG
                )

                changeLocalLanguageToThis(UserLanguage.HINDI)
            }
        }
    }

    override fun getTheme() = R.style.AppTheme_RoundedCornersDialog

    companion object {
        const val TAG = "ChangeLanConfirmationDF"

        /**
         * Takes no arguments; the dialog reads its language state from the view model.
         */
        fun newInstance(): ChangeLanguageConfirmationDialog = ChangeLanguageConfirmationDialog()
    }
}
