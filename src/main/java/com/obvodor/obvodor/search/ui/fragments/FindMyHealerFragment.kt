/*
 * A search-filter screen: the user picks a gender, an age range, a topic and that topic's
 * hashtags, then opens a results feed carrying those choices. The fragment does not keep the
 * filter values itself. Taps, toggles and slider moves are passed to
 * FindMyHealerFragmentViewModel, and that view model's LiveData observers redraw the toggle group,
 * the slider, the topic rows and the chips. On the primary action, the current values are read
 * back from the view model into a serializable map, which goes in the navigation arguments.
 * SearchBaseViewModel only decides whether that action button is shown.
 */
package com.obvodor.obvodor.search.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.enums.Gender
import com.obvodor.content.data.models.feedrelated.SmallHashTagModel
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentFindMyHealerBinding
import com.obvodor.obvodor.databinding.LayoutSingleWhatsBotheringYouBinding
import com.obvodor.obvodor.home.data.repos.ObvoDorContentResource
import com.obvodor.obvodor.search.ui.viewmodels.FindMyHealerFragmentViewModel
import com.obvodor.obvodor.search.ui.viewmodels.SearchBaseViewModel
import com.obvodor.obvodor.userprofile.data.models.SmallTopicModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import javax.inject.Inject

@AndroidEntryPoint
class FindMyHealerFragment : Hilt_FindMyHealerFragment() {
    /**
     * Assigned in onCreateView, so observers and listeners may only touch it from onViewCreated
     * onward.
     */
    private lateinit var binding: FragmentFindMyHealerBinding
    private val findMyHealerFragmentViewModel: FindMyHealerFragmentViewModel by viewModels()
    private val searchBaseViewModel: SearchBaseViewModel by viewModels()
    /**
     * The topic whose row is currently highlighted. The selection observer needs it to clear that
     * row when a different topic arrives. It starts null, so the first emission only highlights.
     */
    private var selectedTopicModel: SmallTopicModel? = null

    /**
     * Field-injected by Hilt, so it must not be read before the fragment is attached.
     */
    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Starting state: the hint text is visible, and the loader and chip group stay hidden
        // until a hashtag resource is emitted.
        binding = FragmentFindMyHealerBinding.inflate(inflater, container, false)
        binding.appCompatTextView2.visibility = View.VISIBLE
        binding.progressBarLoading.visibility = View.GONE
        binding.chipGroup.visibility = View.GONE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The primary action is shown and enabled only while the search bar is empty. Otherwise it
        // is hidden and disabled.
        searchBaseViewModel.isSearchBarIsEmptyLiveData
            .observe(viewLifecycleOwner) {
                if (it) {
                    binding.primaryActionFab.setTextColor(
                        ContextCompat.getColor(
                            binding.primaryActionFab.context,
                            R.color.new_background_color_lite
                        )
                    )
                    binding.primaryActionFab.visibility = View.VISIBLE
                    binding.primaryActionFab.isEnabled = true
                } else {
                    binding.primaryActionFab.visibility = View.GONE
                    binding.primaryActionFab.isEnabled = false
                }
            }
        findMyHealerFragmentViewModel.selectedGenderLiveData
            .observe(viewLifecycleOwner) {
                // Gender.MALE and Gender.FEMALE map to their own buttons, and any other value,
                // including null, checks the "both" button.
                when (it) {
                    Gender.MALE -> binding.mbToggleGroupGender.check(R.id.bt_gender_male)
                    Gender.FEMALE -> binding.mbToggleGroupGender.check(R.id.bt_gender_female)
                    else -> binding.mbToggleGroupGender.check(R.id.bt_gender_both)
                }
            }
        findMyHealerFragmentViewModel.agePairLiveData
            .observe(viewLifecycleOwner) {
                // For example, the pair (25, 40) puts the thumbs at 25f and 40f and shows " (25
                // years to 40 years)".
                binding.rangeSlider.setValues(listOf(it.first.toFloat(), it.second.toFloat()))
                binding.ageSelected.text =
                    " (" + it.first + " years to " + (it.second) + " years)"
            }

        findMyHealerFragmentViewModel.allTopicsArrayListLiveData
            .observe(viewLifecycleOwner) {
                // Each emission replaces the full list, so old rows are removed before the new
                // list is inflated.
                binding.topicLinearLayout.removeAllViewsInLayout()
                for (topic in it) {
                    // This local binding shadows the fragment's binding, which is why the row is
                    // added through this.binding below.
                    val binding = LayoutSingleWhatsBotheringYouBinding
                        .inflate(
                            LayoutInflater.from(binding.topicLinearLayout.context),
                            binding.topicLinearLayout,
                            false
                        )
                    // The topic model is stored as the tag. The selection observer finds the row
                    // by this tag, and onTopicClicked casts it back.
                    binding.root.tag = topic
                    Glide.with(binding.icon.context)
                        .load(topic.topicIconURL)
                        .fitCenter()
                        .into(binding.icon)
                    binding.text.text = topic.topicTitle
                    binding.root.setOnClickListener(this::onTopicClicked)
                    this.binding.topicLinearLayout.addView(binding.root)
                }
            }

        findMyHealerFragmentViewModel.selectedTopicModelLiveData
            .observe(viewLifecycleOwner) {
                // The previous row is un-highlighted before the new one is highlighted, so at most
                // one row appears selected. A null emission clears the highlight but leaves
                // selectedTopicModel unchanged.
                if (selectedTopicModel != null)
                    binding.topicLinearLayout.findViewWithTag<View>(selectedTopicModel).isSelected = false
                if (it != null) {
                    binding.topicLinearLayout.findViewWithTag<View>(it).isSelected = true
                    selectedTopicModel = it
                }
            }

        findMyHealerFragmentViewModel.relevantHashTagsListModelLiveData
            .observe(viewLifecycleOwner) {
                // Error and any unlisted state hide the chips and the loader and show the hint.
                // Loading shows only the progress bar. Success rebuilds the chips.
                when (it) {
                    is ObvoDorContentResource.Error -> {
                        it.message
                        binding.chipGroup.visibility = View.GONE
                        binding.progressBarLoading.visibility = View.GONE
                        binding.appCompatTextView2.visibility = View.VISIBLE
                    }
                    is ObvoDorContentResource.Loading -> {
                        binding.chipGroup.visibility = View.GONE
                        binding.progressBarLoading.visibility = View.VISIBLE
                        binding.appCompatTextView2.visibility = View.GONE
                    }
                    is ObvoDorContentResource.Success -> {
                        binding.chipGroup.visibility = View.VISIBLE
                        binding.progressBarLoading.visibility = View.GONE
                        binding.appCompatTextView2.visibility = View.GONE
                        // Chips are recreated on every Success, so the checked state of earlier
                        // chips is not carried over.
                        binding.chipGroup.removeAllViewsInLayout()
                        for (hashTag in it.data.hashTagsList) {
                            val chip = Chip(binding.chipGroup.context)
                            chip.isCheckable = true
                            // The tag holds the SmallHashTagModel, and onHashTagChipClicked reads
                            // its hashTagKey.
                            chip.tag = hashTag
                            chip.text = hashTag.hashTagKey
                            chip.setOnClickListener(this::onHashTagChipClicked)
                            binding.chipGroup.addView(chip)
                        }
                    }
                    else -> {
                        // Unlike the Error branch, this branch also removes the existing chips.
                        binding.chipGroup.removeAllViewsInLayout()
                        binding.chipGroup.visibility = View.GONE
                        binding.progressBarLoading.visibility = View.GONE
                        binding.appCompatTextView2.visibility = View.VISIBLE
                    }
                }
            }

        binding.btClearFilter.setOnClickListener(this::onClearFilterClicked)
        binding.mbToggleGroupGender.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (!isChecked) return@addOnButtonCheckedListener
            when (checkedId) {
                R.id.bt_gender_male -> {
                    findMyHealerFragmentViewModel.selectThisGender(Gender.MALE)
                }
                R.id.bt_gender_female -> {
                    findMyHealerFragmentViewModel.selectThisGender(Gender.FEMALE)
                }
                R.id.bt_gender_both -> {
                    findMyHealerFragmentViewModel.selectThisGender(null)
                }
            }
        }

        // Both thumbs are re-sent on any change. values[0] is the minimum and values[1] the
        // maximum, and toInt truncates, so 24.7 becomes 24.
        binding.rangeSlider.addOnChangeListener { slider, _, _ ->
            findMyHealerFragmentViewModel.selectThisMinAge(slider.values[0].toInt())
            findMyHealerFragmentViewModel.selectThisMaxAge(slider.values[1].toInt())
        }

        binding.primaryActionFab.setOnClickListener(this::onPrimaryActionClicked)
    }

    private fun onClearFilterClicked(view: View) {
        findMyHealerFragmentViewModel.clearAllFilters()
    }

    /**
     * The click only asks for hashtags and logs the topic; the row highlight changes only through
     * selectedTopicModelLiveData.
     */
    private fun onTopicClicked(view: View) {
        findMyHealerFragmentViewModel.fetchRelevantHashTagsForThisTopic(view.tag as SmallTopicModel)
        obvoDorAnalytics.logTopicSelectedInSearch(
            (view.tag as SmallTopicModel).topicKey,
            "find_my_healer_fragment"
        )
    }

    /**
     * Chip is a checkable CompoundButton, so its checked state has already flipped before this
     * listener runs. isSelected is therefore used as the record of the chip's state, and isChecked
     * is set again to match it.
     */
    private fun onHashTagChipClicked(view: View) {
        val chip = view as Chip
        if (chip.isSelected) {
            findMyHealerFragmentViewModel.removeExpertiseToFilterArrayList((chip.tag as SmallHashTagModel).hashTagKey)
            chip.isSelected = false
            chip.isChecked = false
        } else {
            findMyHealerFragmentViewModel.addNewExpertiseToFilterArrayList((chip.tag as SmallHashTagModel).hashTagKey)
            chip.isSelected = true
            chip.isChecked = true
        }
    }

    /**
     * The current filters are logged first, then packed under the keys minAge, maxAge, an optional
     * g and eat. For example, ages 20–35 with "both" and one expertise give a map with three keys.
     */
    private fun onPrimaryActionClicked(view: View) {
        obvoDorAnalytics.logFindMyHealerFiltering(
            findMyHealerFragmentViewModel.minAge,
            findMyHealerFragmentViewModel.maxAge,
            findMyHealerFragmentViewModel.selectedGender?.name ?: "null",
            findMyHealerFragmentViewModel.expertiseArrayList
        )
        // A HashMap is Serializable, so it can go through putSerializable, but its values must be
        // serializable as well.
        val searchQueryFiltersMap: HashMap<String, Any> = HashMap()
        searchQueryFiltersMap["minAge"] = findMyHealerFragmentViewModel.minAge
        searchQueryFiltersMap["maxAge"] = findMyHealerFragmentViewModel.maxAge
        findMyHealerFragmentViewModel.selectedGender?.let {
            searchQueryFiltersMap["g"] = it
        }
        searchQueryFiltersMap["eat"] = findMyHealerFragmentViewModel.expertiseArrayList
        // navigate throws when the action is not reachable from the current destination, for
        // example after a quick second tap. The exception is caught and recorded as a runtime
        // crash instead of ending the app.
        try {
            view.findNavController()
                .navigate(
                    R.id.action_searchBaseFragment_to_findMyHealerQueryResultFeedFragment,
                    Bundle().apply {
                        putSerializable("searchQueryFiltersMap", searchQueryFiltersMap)
                    }
                )
        } catch (ex: Exception) {
            ex.message
            obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("direction_not_found"))
        }
    }

    companion object {
        /**
         * A constant tag string, and a factory that creates the fragment with no arguments.
         */
        const val TAG = "FindMyHealerFragment"

        fun newInstance() = FindMyHealerFragment()
    }

}
