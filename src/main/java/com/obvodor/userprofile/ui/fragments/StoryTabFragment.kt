/*
 * Shows one user's expert stories as tabs over a swipeable pager, with one page per story. The
 * user key and optional filter come from the arguments set by newInstance. onViewCreated passes
 * them to the view model and observes its story list. New stories are appended to a list held by
 * the fragment, which the pager adapter and the tab titles both read by position, so the list must
 * change before the adapter is notified.
 */
package com.obvodor.userprofile.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obvodor.userprofile.data.models.ExpertStoryModel
import com.obvodor.userprofile.databinding.FragmentStoryTabBinding
import com.obvodor.userprofile.ui.viewmodels.StoryTabFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoryTabFragment :Hilt_StoryTabFragment(){
    private var _binding: FragmentStoryTabBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Throws if the fragment was not built with arguments holding this key, so create it through
     * newInstance.
     */
    private val selectedUserKey:String by lazy { arguments?.getString(SELECTED_USER_KEY)!! }
    private val feedFilter:String? by lazy { arguments?.getString(FEED_FILTER) }
    private val storyTabFragmentViewModel: StoryTabFragmentViewModel by viewModels()
    /**
     * Lives with the fragment, not its view, and is never cleared, so stories already shown are
     * kept when the view is recreated.
     */
    private val expertStoryModelList = ArrayList<ExpertStoryModel>()
    companion object{
        private const val SELECTED_USER_KEY = "selectedUserKey"
        private const val FEED_FILTER = "feedFilter"
        const val TAG = "ExpertStoryFragment"

        fun newInstance(selectedUserKey: String, feedFilter: String?): StoryTabFragment {
            val fragment = StoryTabFragment()
            val bundle = Bundle()
            bundle.putString(SELECTED_USER_KEY, selectedUserKey)
            bundle.putString(FEED_FILTER, feedFilter)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentStoryTabBinding.inflate(inflater, container, false)
        binding.multiTabFragmentViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return expertStoryModelList.size
            }

            override fun createFragment(position: Int): Fragment {
                return ExpertStoryFragment.newInstance(expertStoryModelList[position])
            }

        }
        binding.fragmentTabLayout.tabMode = TabLayout.MODE_AUTO
        // Each tab takes its title from the story at the same position; the mediator rebuilds the
        // tabs when the adapter reports a change.
        TabLayoutMediator(binding.fragmentTabLayout, binding.multiTabFragmentViewPager) { tab, position ->
            tab.text = expertStoryModelList[position].expertStoryTitle
        }.attach()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null filter reaches the view model as an empty string.
        storyTabFragmentViewModel.initialize(selectedUserKey, feedFilter ?: "")
        storyTabFragmentViewModel.getAllStoryArrayListLiveData().observe(viewLifecycleOwner) { it ->
            // Add only stories not shown yet and refresh the pager for each new one
            for (model in it) {
                // This duplicate check relies on ExpertStoryModel's equality, so a repeated
                // emission does not add a second tab for the same story.
                if (!expertStoryModelList.contains(model)) {
                    expertStoryModelList.add(model)
                    binding.multiTabFragmentViewPager.adapter?.notifyDataSetChanged()
                }
            }

        }
    }



}
