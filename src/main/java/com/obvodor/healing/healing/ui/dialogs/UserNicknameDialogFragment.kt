/*
 * Shows a full-screen dialog where the user types a nickname and picks an avatar, then saves both
 * through UserNicknameViewModel. The starting nickname and user key arrive as fragment arguments.
 * The view model publishes three LiveData streams that drive the view: the avatar list fills a
 * grid, the current choice updates a preview image, and the save state controls the progress bar,
 * toasts, the save button and dismissal. Tapping a grid card only reports the avatar to the view
 * model, and the preview changes when that choice comes back. The save button checks its input
 * first, then starts one save at a time.
 */
package com.obvodor.healing.healing.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.healing.R
import com.obvodor.healing.databinding.FragmentUserNicknameDialogBinding
import com.obvodor.healing.databinding.LayoutUserAvatarItemBinding
import com.obvodor.healing.healing.data.ObvoDorHealingResource
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.healing.healing.data.models.insessionuser.UserAvatarModel
import com.obvodor.healing.healing.ui.viewmodels.UserNicknameViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates the Hilt_UserNicknameDialogFragment base class, and obvoDorAnalytics is injected
 * through it before onResume reads it.
 */
@AndroidEntryPoint
class UserNicknameDialogFragment : Hilt_UserNicknameDialogFragment() {

    /**
     * These are the argument keys, plus the TAG that names this screen in analytics.
     */
    companion object {
        const val OTHER_USER_NICKNAME = "otherUserName"
        const val OTHER_USER_KEY = "otherUserKey"
        const val SESSION_TYPE = "sessionType"
        const val TAG = "ChatUserNicknameDFrag"

        /**
         * The arguments are stored in a Bundle so that they survive when the fragment manager
         * recreates the fragment; the session type is stored by its enum name.
         */
        fun newInstance(
            otherUserNickname: String, otherUserKey: String, sessionType: HealingSessionType,
        ): UserNicknameDialogFragment {
            return UserNicknameDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(OTHER_USER_NICKNAME, otherUserNickname)
                    putString(OTHER_USER_KEY, otherUserKey)
                    putString(SESSION_TYPE, sessionType.name)
                }
            }
        }
    }
    /**
     * Lazy, so the arguments are read on first use after attach; a missing nickname falls back to
     * "Anonymous".
     */
    private val otherUserNickname: String by lazy { arguments?.getString(OTHER_USER_NICKNAME) ?: "Anonymous" }
    /**
     * A missing key throws a NullPointerException on first read, which happens inside the save
     * click handler.
     */
    private val otherUserKey: String by lazy { arguments?.getString(OTHER_USER_KEY)!! }
    private val userNicknameViewModel by viewModels<UserNicknameViewModel>()
    private lateinit var binding: FragmentUserNicknameDialogBinding
    /**
     * Set when a save starts and cleared on Error; on Success the dialog is dismissed instead.
     */
    private var isNickNameChanging: Boolean = false
    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    private lateinit var selectedAvatarModel: UserAvatarModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The frameless full-screen style has to be set in onCreate, before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.FullscreenTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserNicknameDialogBinding.inflate(inflater, container, false)
        // The window must draw the system bar backgrounds for the status and navigation bar
        // colours below to take effect.
        dialog?.window?.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialog?.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.new_background_color)
        dialog?.window?.navigationBarColor = ContextCompat.getColor(requireContext(), R.color.new_background_color)
        // ADJUST_PAN keeps the layout size and pans the window so the focused nickname field stays
        // visible above the keyboard.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so each return to the dialog logs another screen view.
        obvoDorAnalytics.logScreenView(TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Prefills the field, so saving without edits resubmits the current nickname (or
        // "Anonymous").
        binding.nicknameInputText.setText(otherUserNickname)
        userNicknameViewModel.allAvatarModelListLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ObvoDorHealingResource.Success -> {
                    binding.progressBarLoading.visibility = View.INVISIBLE
                    // A null or empty list keeps the spinner visible and adds no cards.
                    if(it.data.isNullOrEmpty()) {
                        binding.progressBarLoading.visibility = View.VISIBLE
                    } else {

                        binding.progressBarLoading.visibility = View.INVISIBLE
                        // Clearing the grid first means a repeated Success rebuilds the cards
                        // instead of adding duplicates.
                        binding.healeeBitImageGridLayout.removeAllViews()
                        val allAvatarList = it.data
                        for(indexedValue in allAvatarList.withIndex()) {
                            val currentAvatar: UserAvatarModel = indexedValue.value
                            // The card is inflated unattached and then added to the grid
                            // explicitly below.
                            val cardBinding = LayoutUserAvatarItemBinding.inflate(layoutInflater, binding.healeeBitImageLayout, false)
                            Glide.with(cardBinding.avatarImageView.context)
                                .load(currentAvatar.avatarImgUrl)
                                .fitCenter().into(cardBinding.avatarImageView)
                            // Each listener captures its own avatar, so the card tapped is the one
                            // selected.
                            cardBinding.avatarLl.setOnClickListener {
                                userNicknameViewModel.selectThisAvatar(currentAvatar)
                            }
                            binding.healeeBitImageGridLayout.addView(cardBinding.root)
                        }
                    }
                }
                is ObvoDorHealingResource.Error -> {
                    binding.progressBarLoading.visibility = View.INVISIBLE
                }
                is ObvoDorHealingResource.Loading -> {
                    binding.progressBarLoading.visibility = View.VISIBLE
                }
            }
        }
        // This state comes from setUserNicknameAndAvatarImage, which the save button calls.
        userNicknameViewModel.setUserNicknameStateLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ObvoDorHealingResource.Loading -> {
                    binding.progressBarLoading.visibility = View.VISIBLE
                }

                is ObvoDorHealingResource.Error -> {
                    binding.progressBarLoading.visibility = View.INVISIBLE
                    // The button is restored and the flag cleared so the user can retry after an
                    // error.
                    Toast.makeText(requireContext(), it.message.toString(), Toast.LENGTH_SHORT)
                        .show()
                    binding.saveButton.apply {
                        isEnabled = true
                        alpha = 1.0f
                    }
                    isNickNameChanging = false
                }

                is ObvoDorHealingResource.Success -> {
                    binding.progressBarLoading.visibility = View.INVISIBLE
                    // On Success the data is shown as a toast, the save state is reset in the view
                    // model, and the dialog closes.
                    Toast.makeText(requireContext(), it.data.toString(), Toast.LENGTH_SHORT)
                        .show()
                    userNicknameViewModel.clearSetUserNicknameLiveData()
                    dismiss()
                }

                else -> {
                    binding.progressBarLoading.visibility = View.VISIBLE
                }
            }
        }

        // Null emissions are ignored, so the last preview and selectedAvatarModel stay as they
        // were.
        userNicknameViewModel.selectedAvatarModeLiveData.observe(viewLifecycleOwner) { avatarModel ->
            if (avatarModel != null) {
                selectedAvatarModel = avatarModel
                Glide.with(binding.selectedAvatarImageView.context)
                    .load(selectedAvatarModel.avatarImgUrl).fitCenter()
                    .into(binding.selectedAvatarImageView)
            }
        }

        binding.saveButton.setOnClickListener {
            // Trimming turns whitespace-only input such as "   " into "", which the empty check
            // rejects.
            var nickName = binding.nicknameInputText.text.toString().trim()
            if (nickName.isEmpty() || nickName.isBlank()) {
                Toast.makeText(requireContext(), getString(R.string.choose_a_nickname), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // This checks the view model's selection, not this fragment's selectedAvatarModel
            // field.
            if(userNicknameViewModel.selectedAvatarModel == null) {
                Toast.makeText(requireContext(), getString(R.string.select_a_dp), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Exceptions thrown synchronously here, such as from the !! on otherUserKey, are shown
            // as a toast instead of crashing.
            try {
                // Ignore repeated taps while a save is in progress
                if (!isNickNameChanging) {
                    // The flag and the disabled button are set before the call, so extra taps
                    // during the save do nothing.
                    isNickNameChanging = true
                    binding.saveButton.apply {
                        isEnabled = false
                        alpha = .4f
                    }
                    // The nickname itself is sent as the click event's value.
                    obvoDorAnalytics.logSpecificClickEvent("submitNickNameBt", nickName)
                    userNicknameViewModel.setUserNicknameAndAvatarImage(nickName, otherUserKey)
                }
            } catch (e: Exception) {
                Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
