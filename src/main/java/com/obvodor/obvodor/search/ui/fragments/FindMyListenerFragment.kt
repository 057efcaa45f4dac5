/*
 * Runs a search form where the user picks a gender, then an age range, then starts a search for a
 * listener with those filters. Chip and button listeners pass each choice to the shared view model
 * through static companion handlers that take the fragment as an argument. Three view-model flows
 * are collected to show or hide the age section, the talks-about section and the search button. On
 * search, the collected filters are logged to analytics and handed to the result screen as a
 * navigation argument.
 */
package com.obvodor.obvodor.search.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.google.android.material.chip.ChipGroup
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.enums.Gender
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentFindMyListenerBinding
import com.obvodor.obvodor.search.ui.viewmodels.AgePair
import com.obvodor.obvodor.search.ui.viewmodels.FindMyListenerViewModel
import com.obvodor.obvodor.search.ui.viewmodels.TalksAbout
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FindMyListenerFragment : Hilt_FindMyListenerFragment() {

    /**
     * Hilt fills both injected fields before the view callbacks below run, and onViewCreated reads
     * them straight away.
     */
    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    /**
     * The view model is scoped to this fragment, so every handler and collector below reads and
     * writes the same selection state.
     */
    private val findMyListenerViewModel: FindMyListenerViewModel by viewModels()

    /**
     * This is assigned in onCreateView, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentFindMyListenerBinding

    companion object {
        /**
         * This serves as the screen name for the screen-view event and as the source of the search
         * click event.
         */
        const val TAG = "FindMyListenerFragment"

        fun newInstance() = FindMyListenerFragment()

        @JvmStatic
        fun onAgePairChecked(
            fragment: FindMyListenerFragment,
            chipGroup: ChipGroup,
            selectedChipIds: List<Int>
        ) {
            Objects.toString(selectedChipIds)
            // Only the first checked id is read. Ids not listed here leave the view model
            // unchanged.
            when (selectedChipIds[0]) {
                R.id.age_pair_21to30_chip -> {
                    fragment.findMyListenerViewModel.selectThisAgePair(AgePair.YEAR_21_30)
                }

                R.id.age_pair_31to40_chip -> {
                    fragment.findMyListenerViewModel.selectThisAgePair(AgePair.YEAR_31_40)
                }

                R.id.age_pair_above40_chip -> {
                    fragment.findMyListenerViewModel.selectThisAgePair(AgePair.ABOVE_YEAR_40)
                }
            }
        }

        @JvmStatic
        fun onGenderChecked(
            fragment: FindMyListenerFragment,
            chipGroup: ChipGroup,
            selectedChipIds: List<Int>
        ) {
            Objects.toString(selectedChipIds)
            // Choosing a gender makes the view model emit a non-null gender, which reveals the age
            // section in attachLiveDataObservers.
            when (selectedChipIds[0]) {
                R.id.male_chip -> {
                    fragment.findMyListenerViewModel.selectThisGender(Gender.MALE)
                }

                R.id.female_chip -> {
                    fragment.findMyListenerViewModel.selectThisGender(Gender.FEMALE)
                }
            }
        }

        @JvmStatic
        fun onSearchClicked(
            fragment: FindMyListenerFragment,
            view: View?
        ) {
            // The filters map is used twice, spread into key-value pairs for the analytics bundle
            // and passed whole as a serializable navigation argument.
            val filtersMap = fragment.findMyListenerViewModel.getAllAddedFilters()
            fragment.obvoDorAnalytics.logGeneralClick(
                "searchMyListenerBt",
                FindMyListenerFragment.TAG,
                bundleOf(*filtersMap.toList().toTypedArray())
            )
            Objects.toString(filtersMap)
            // Any exception thrown while navigating, such as the action not existing from the
            // current destination, is caught here. It is reported as a runtime exception named
            // direction_not_found instead of crashing the app.
            try {
                view!!.findNavController().navigate(
                    R.id.action_searchBaseFragment_to_findMyHealerQueryResultFeedFragment,
                    Bundle().apply {
                        // The result screen must read this exact key to get the filters.
                        putSerializable("searchQueryFiltersMap", filtersMap)
                    }
                )
            } catch (e: Exception) {
                e.message
                fragment.obvoDorCrashlytics
                    .recordRunTimeExceptionCrash(
                        RuntimeException("direction_not_found")
                    )
            }
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFindMyListenerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView(TAG)

        // The observers are attached before the listeners, so the visibility of each section
        // already follows the view model when the first chip change arrives.
        attachLiveDataObservers()
        attachUiActionListener()
    }

    private fun attachLiveDataObservers() {

        lifecycleScope.launch {
            findMyListenerViewModel.getSelectedGenderUiStateFlow().collect {
                Objects.toString(it)
                // A null gender means nothing has been chosen yet, so the age prompt and its chips
                // stay hidden.
                if (it != null) {
                    binding.txtAgeText.visibility = View.VISIBLE
                    binding.ageGapsLl.visibility = View.VISIBLE
                } else {
                    binding.txtAgeText.visibility = View.GONE
                    binding.ageGapsLl.visibility = View.GONE
                }
            }
        }


        lifecycleScope.launch {
            findMyListenerViewModel.getShowTalksAboutUiStateFlow()
                .collect {
                    // The talks-about section is shown only while this flow emits true.
                    if (it) {
                        binding.txtTalkAbout.visibility = View.VISIBLE
                        binding.talkAboutLl.visibility = View.VISIBLE

                    } else {
                        binding.txtTalkAbout.visibility = View.GONE
                        binding.talkAboutLl.visibility = View.GONE
                    }
                }
        }

        lifecycleScope.launch {
            findMyListenerViewModel.getShowFindMyListenerButtonUiStateFlow()
                .collect {
                    // The search button is hidden until the view model reports that enough filters
                    // are chosen.
                    if (it) {
                        binding.searchMyListenerBt.visibility = View.VISIBLE
                    } else {
                        binding.searchMyListenerBt.visibility = View.GONE
                    }
                }
        }
    }

    private fun attachUiActionListener() {

        binding.genderChipGroup.setOnCheckedStateChangeListener { group, checkedIds -> onGenderChecked(this, group, checkedIds) }
        binding.ageGapChipGroup.setOnCheckedStateChangeListener { group, checkedIds -> onAgePairChecked(this, group, checkedIds) }
        // The talks-about category is set to BREAKUP each time the view is created, without any
        // user input.
        findMyListenerViewModel.selectThisTalksAboutCategory(TalksAbout.BREAKUP)
        binding.searchMyListenerBt.setOnClickListener { view -> onSearchClicked(this, view) }

    }

}
