/*
 * Lets the user set a nickname and pick an avatar for one inbox conversation, then saves both
 * through InboxHealeeNicknameViewModel. The inbox ID, current nickname and image URL arrive as
 * fragment arguments. The view model publishes three LiveData streams: the save result, the
 * selected avatar and the avatar list. The fragment renders these, and forwards avatar taps and
 * the save click back to the view model. The isNickNameChanging flag and the disabled save button
 * allow only one save request at a time.
 */
package com.obvodor.inbox.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.healing.databinding.LayoutUserAvatarItemBinding
import com.obvodor.healing.healing.data.models.insessionuser.UserAvatarModel
import com.obvodor.inbox.R
import com.obvodor.inbox.data.models.ObvoDorInboxResource
import com.obvodor.inbox.databinding.FragmentInboxHealeeNickNameBinding
import com.obvodor.inbox.ui.viewmodels.InboxHealeeNicknameViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class InboxHealeeNicknameFragment : Hilt_InboxHealeeNicknameFragment() {

    @Inject
    lateinit var obvoDorAnalytics : ObvoDorAnalytics

    private val inboxHealeeNicknameViewModel by viewModels<InboxHealeeNicknameViewModel>()

    private lateinit var binding: FragmentInboxHealeeNickNameBinding

    /**
     * Set true when a save starts and reset only on Error, because Success leaves the screen.
     */
    private var isNickNameChanging = false

    /**
     * The non-null assertion throws on first read if the argument is missing, which happens at the
     * first save request rather than at creation.
     */
    private val selectedInboxID by lazy {
        arguments?.getString(SELECTED_INBOX_ID)!!
    }

    private val otherUserNickname by lazy {
        arguments?.getString(SELECTED_INBOX_USER_NICK_NAME)
    }

    private val selectedInboxUserImageUrl by lazy {
        arguments?.getString(SELECTED_INBOX_USER_IMAGE)
    }

    /**
     * Assigned only from non-null view model emissions; save validation checks the view model's
     * selectedAvatarModel, not this field.
     */
    private lateinit var selectedAvatarModel : UserAvatarModel

    companion object {
        private const val TAG = "ChooseInboxUserNickName"
        const val SELECTED_INBOX_ID = "selectedInboxID"
        const val SELECTED_INBOX_USER_NICK_NAME = "selectedInboxUserNickname"
        const val SELECTED_INBOX_USER_IMAGE = "selectInboxUserImage"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInboxHealeeNickNameBinding.inflate(inflater, container, false)
        // Pans the host activity's whole window, not just this fragment, so the focused input
        // stays visible above the soft keyboard.
        activity?.window?.setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView(TAG)
        // Collection runs only while the fragment is resumed. Every emission calls the view
        // model's onBackPressed.
        lifecycleScope.launchWhenResumed {
            inboxHealeeNicknameViewModel.onBackPressedFlow.collectLatest {
                inboxHealeeNicknameViewModel.onBackPressed()
            }
        }
        // Falls back to the localized "unnamed" string when no nickname argument was passed.
        binding.nicknameInputText.setText(otherUserNickname ?: getString(R.string.unnamed))
        inboxHealeeNicknameViewModel.setHealeeNicknameLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is ObvoDorInboxResource.Loading -> {
                    binding.progressBarLoading.visibility = VISIBLE
                }

                is ObvoDorInboxResource.Success -> {
                    binding.progressBarLoading.visibility = INVISIBLE
                    // The success payload is used directly as the toast text.
                    showToast(resource.data)
                    findNavController().navigateUp()
                }

                is ObvoDorInboxResource.Error -> {
                    binding.progressBarLoading.visibility = INVISIBLE
                    showToast(resource.message)
                    // Restores the button from its disabled 0.4 alpha and clears the flag so the
                    // user can retry.
                    binding.saveButton.apply {
                        isEnabled = true
                        alpha = 1f
                    }
                    isNickNameChanging = false
                }
            }
        }
        inboxHealeeNicknameViewModel.selectedAvatarModeLiveData.observe(viewLifecycleOwner){ userAvatarModel ->
            if(userAvatarModel != null) {
                selectedAvatarModel = userAvatarModel
                Glide.with(binding.selectedAvatarImageView.context).load(selectedAvatarModel.avatarImgUrl).fitCenter()
                    .into(binding.selectedAvatarImageView)
            }
        }
        inboxHealeeNicknameViewModel.allAvatarModelListLiveData.observe(viewLifecycleOwner){ resource ->
            when(resource){
                is ObvoDorInboxResource.Loading -> {
                    binding.progressBarLoading.visibility = VISIBLE
                }
                is ObvoDorInboxResource.Success -> {
                    binding.progressBarLoading.visibility = INVISIBLE
                    // Each successful emission rebuilds the whole avatar grid.
                    setupAvatarListUI(resource.data)
                }
                is ObvoDorInboxResource.Error -> {
                    binding.progressBarLoading.visibility = INVISIBLE
                }
            }


        }
        binding.saveButton.setOnClickListener {
            val nicknameText = binding.nicknameInputText.text?.toString()?.trim()
            if (nicknameText.isNullOrBlank()) {
                showToast(getString(R.string.choose_a_nickname))
            } else if (inboxHealeeNicknameViewModel.selectedAvatarModel == null ) {
                showToast(getString(R.string.select_a_dp))
            } else {
                // Taps while a request is in flight do nothing, which blocks duplicate
                // submissions.
                if (!isNickNameChanging) {
                    binding.saveButton.apply {
                        isEnabled = false
                        alpha = 0.4f
                    }
                    isNickNameChanging = true
                    // Only the inbox ID and trimmed nickname are passed; the avatar comes from the
                    // view model's own selection.
                    inboxHealeeNicknameViewModel.setHealeeNicknameAndAvatarImage(
                        selectedInboxID,
                        nicknameText
                    )
                }

            }
        }
    }

    private fun setupAvatarListUI(avatarModelList : List<UserAvatarModel>){
        // For an empty list the spinner is shown and the existing grid is left unchanged; only a
        // later emission hides it.
        if(avatarModelList.isNotEmpty()){
            // Clearing first makes a repeated emission replace the grid instead of appending
            // duplicates.
            binding.healeeBitImageGridLayout.removeAllViews()
            avatarModelList.forEach { userAvatarModel ->
                val gridItemLayout = LayoutUserAvatarItemBinding.inflate(
                    LayoutInflater.from(binding.healeeBitImageLayout.context),
                    binding.healeeBitImageLayout,
                    false
                )
                Glide.with(gridItemLayout.avatarImageView.context).load(userAvatarModel.avatarImgUrl).fitCenter()
                    .into(gridItemLayout.avatarImageView)
                gridItemLayout.avatarLl.setOnClickListener {
                    // The tap goes through the view model, whose selectedAvatarModeLiveData
                    // observer then updates the large preview image.
                    inboxHealeeNicknameViewModel.selectThisAvatar(userAvatarModel)
                }
                binding.healeeBitImageGridLayout.addView(gridItemLayout.root)
            }
        }else{
            binding.progressBarLoading.visibility = VISIBLE
        }


    }

    private fun showToast(msg: String) {
        // requireContext throws if the fragment is no longer attached when a result arrives.
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

}
