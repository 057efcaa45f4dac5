/*
 * Lets the user switch the app language between Hindi and English. Each button logs a click, then
 * calls a helper that launches a lifecycle-bound coroutine to store the language code through
 * LocaleHelperRepository and ask the view model to navigate on, while the hosting activity is
 * finished and MainActivity is started anew. Back-press events from the view model are collected
 * only while the fragment is resumed.
 */
package com.obvodor.obvodor.home.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.auth.data.enums.UserLanguage
import com.obvodor.auth.data.repos.LocaleHelperRepository
import com.obvodor.obvodor.databinding.FragmentChangeYourLanguageBinding
import com.obvodor.obvodor.home.ui.activity.MainActivity
import com.obvodor.obvodor.home.ui.viewmodels.ChangeYourLanguageViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class ChangeYourLanguageFragment : Hilt_ChangeYourLanguageFragment() {

    /**
     * Set in onCreateView, so it must not be read before that call.
     */
    private lateinit var binding : FragmentChangeYourLanguageBinding

    private val changeYourLanguageViewModel by viewModels<ChangeYourLanguageViewModel>()

    @Inject lateinit var localeHelperRepository: LocaleHelperRepository
    @Inject lateinit var obvoDorAnalytics: ObvoDorAnalytics

    /**
     * The activity finish and restart are issued right after the coroutine is launched, without
     * waiting for the preference write inside it.
     */
    private fun changeLocalLanguageToThis(language: UserLanguage) {
        lifecycleScope.launchWhenCreated {

            localeHelperRepository.changeUserLocalePrefLanguage(
                requireActivity(),
                language.getLanguageCode())

            changeYourLanguageViewModel.navigateToNextFragment()
        }

        // Finishing the current activity keeps it out of the task behind the new MainActivity.
        activity?.finish()
        startActivity(Intent(requireContext(), MainActivity::class.java))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChangeYourLanguageBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // TAG doubles as the screen name here and as the click source below.
        obvoDorAnalytics.logScreenView(TAG)

        // Forward back-press events from the view model to its navigation handling
        lifecycleScope.launchWhenResumed {
            // collectLatest cancels an unfinished handler when a newer back-press event arrives.
            changeYourLanguageViewModel.onBackPressedFlow.collectLatest{
                changeYourLanguageViewModel.onBackPressed()
            }
        }

        binding.apply {

            languageHindiBt.setOnClickListener {
                obvoDorAnalytics.logGeneralClick("hindiLangBt", TAG)
                changeLocalLanguageToThis(UserLanguage.HINDI)
            }

            languageEnglishBt.setOnClickListener{
                obvoDorAnalytics.logGeneralClick("englishLangBt", TAG)
                changeLocalLanguageToThis(UserLanguage.ENGLISH)
            }
        }
    }

    companion object{
        private const val TAG = "ChangeYourLanguageFrag"
    }
}
