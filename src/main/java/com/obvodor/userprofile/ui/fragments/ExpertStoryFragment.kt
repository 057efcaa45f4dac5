/*
 * Displays an expert's story text passed in through the arguments bundle. newInstance puts the
 * text into the bundle, the lazy property reads it back, and onViewCreated writes it to a text
 * view. The binding exists only between onCreateView and onDestroyView.
 */
package com.obvodor.userprofile.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.obvodor.userprofile.data.models.ExpertStoryModel
import com.obvodor.userprofile.databinding.FragmentExpertStoryBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExpertStoryFragment : Hilt_ExpertStoryFragment() {
    /**
     * The nullable backing field lets the binding be dropped when the view is destroyed, and the
     * non-null getter throws if it is used outside that window.
     */
    private var _binding: FragmentExpertStoryBinding? = null
    private val binding: FragmentExpertStoryBinding
        get() = _binding!!

    private val story: String? by lazy {
        arguments?.getString(STORY_TEXT)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExpertStoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.userStoryTv.text = story
    }

    companion object {
        private const val TAG = "ExpertStoryFragment"
        private const val STORY_TEXT = "storyTitle"
        /**
         * A null model stores null under the key, which leaves the text view empty.
         */
        fun newInstance(model: ExpertStoryModel? = null) = ExpertStoryFragment().apply {
            arguments = bundleOf(
                STORY_TEXT to model?.expertStory
            )
        }
    }
}
