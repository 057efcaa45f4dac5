/*
 * Shows emoji in a vertical list that is rebuilt whenever the fragment's feed emits, and forwards
 * each tap to the activity-scoped view model.
 */
package com.obvodor.healing.emojis.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvodor.healing.databinding.FragmentAnyTypeEmojiBinding
import com.obvodor.healing.emojis.data.EmojiClickListener
import com.obvodor.healing.emojis.data.EmojiModel
import com.obvodor.healing.healing.ui.adapters.EmojiRecyclerAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The emoji picker: the emoji feed from [EmojiFragmentViewModel]; a tap hands the emoji to the
 * host's [EmojisActivityViewModel] for the input field.
 */
@AndroidEntryPoint
class EmojiFragment : Hilt_EmojiFragment(), EmojiClickListener {

    /**
     * Fragment-scoped for the feed; the activity-scoped one is shared with the host, so clicks
     * reach the same instance the input field uses.
     */
    private val emojiFragmentViewModel: EmojiFragmentViewModel by viewModels()
    private val emojisActivityViewModel: EmojisActivityViewModel by activityViewModels()

    private lateinit var binding: FragmentAnyTypeEmojiBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentAnyTypeEmojiBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.emojiRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Tied to the view lifecycle so no updates reach a destroyed binding; each emission
        // installs a new adapter over a copy of the list, resetting the list's scroll state.
        emojiFragmentViewModel.emojiFeedListLiveData.observe(viewLifecycleOwner) { feedList ->
            binding.emojiRecyclerView.adapter = EmojiRecyclerAdapter(ArrayList(feedList), this)
        }
    }

    /**
     * Forwarding through the activity view model keeps this fragment unaware of the input field.
     */
    override fun onClick(emojiModel: EmojiModel) {
        emojisActivityViewModel.sendEmojiToInputField(emojiModel)
    }

    companion object {
        fun newInstance() = EmojiFragment()
    }
}
