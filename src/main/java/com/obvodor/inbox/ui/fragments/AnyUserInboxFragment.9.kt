package com.obvodor.inbox.ui.fragments

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.obvodor.auth.data.enums.Availability
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.inbox.R
import com.obvodor.inbox.data.models.InboxFeedFilter
import com.obvodor.inbox.data.models.InboxUserModel
import com.obvodor.inbox.data.models.InboxUserStateUiState
import com.obvodor.inbox.databinding.FragmentAnyUserInboxBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AnyUserInboxFragment : Hilt_AnyUserInboxFragment() {
    lateinit var binding: FragmentAnyUserInboxBinding
    private var otherUserInboxUserStateUiState: InboxUserStateUiState? = null

    /**
     * Shows menu items only where they apply: nickname for a healer in a non-official inbox, and
     * exactly one of move-to-inbox or move-to-others depending on whether the chat currently sits
     * under ALL or SAVED.
     */
    private fun setupMenuItemAndClickListener(inboxUserModel: InboxUserModel) {
        binding.toolbarInbox.menu?.findItem(R.id.menu_item_add_nick_name)
            ?.isVisible = (inboxUserModel.inboxUserAs == InSessionUserType.HEALER && !inboxUserModel.isOfficialInbox)
        binding.toolbarInbox.menu?.findItem(R.id.menu_item_move_to_inbox)
            ?.isVisible =
            ((inboxUserModel.inboxUserAs == InSessionUserType.HEALER) && (!inboxUserModel.isOfficialInbox && inboxUserModel.inboxFeedFilter == InboxFeedFilter.ALL))
        binding.toolbarInbox.menu?.findItem(R.id.menu_item_move_to_others)
            ?.isVisible =
            ((inboxUserModel.inboxUserAs == InSessionUserType.HEALER) && (!inboxUserModel.isOfficialInbox && inboxUserModel.inboxFeedFilter == InboxFeedFilter.SAVED))
        // The listener is replaced on every call, so the lambda always captures the latest
        // inboxUserModel passed in.
        binding.toolbarInbox.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_item_add_nick_name -> {
                    // The healer and non-official check is repeated here because the click handler
                    // does not rely on the item's visibility; returning false leaves the click
                    // unconsumed.
                    val isHealer = (inboxUserModel.inboxUserAs == InSessionUserType.HEALER)
                    val isOfficial = inboxUserModel.isOfficialInbox
                    if (isHealer && !isOfficial) {
                        navigateToAddNicknameFragment()
                        true
                    } else {
                        false
                    }
                }

                R.id.menu_item_move_to_inbox -> {
                    moveThisToInboxTab(inboxUserModel)
                    true
                }

                R.id.menu_item_move_to_others -> {
                    moveThisToOthersTab(inboxUserModel)
                    true
                }

                else -> {
                    false
                }
            }
        }

    }

    /**
     * Dims or restores the call buttons and renders the other user's status line and dot.
     * Call-button dimming applies only when the signed-in user is a HEALEE; any other user type
     * always sees both buttons at full opacity.
     */
    private fun setupOtherInboxStateUi(
        otherInboxUserState: InboxUserStateUiState?,
        isUserHealer: InSessionUserType
    ) {
        // Kept on the fragment so the latest state is available outside this render call.
        this.otherUserInboxUserStateUiState = otherInboxUserState


        // Alpha 0.4 marks a button as unavailable and 1 as available; only the visuals change
        // here, not whether the button is clickable.
        if (isUserHealer == InSessionUserType.HEALEE) {
            val availability: List<Availability>? =
                InboxUserStateUiState.getAvailability(otherInboxUserState)
            // A null availability list, such as when the state carries none, dims both buttons
            // rather than leaving them at their previous alpha.
            if (availability != null) {
                if (!Availability.isCallingAllowed(availability)) {
                    //disable audio call icon
                    binding.toolbarCallBt.alpha = 0.4f

                } else {
                    //enable audio call icon
                    binding.toolbarCallBt.alpha = 1f

                }

                if (!Availability.isVideoCallAllowed(availability)) {
                    //disable video call icon
                    binding.toolbarVideoCallBt.alpha = 0.4f
                } else {
                    //enable video call icon
                    binding.toolbarVideoCallBt.alpha = 1f

                }

            } else {
                //disable audio call icon
                binding.toolbarCallBt.alpha = 0.4f
                //disable video call icon
                binding.toolbarVideoCallBt.alpha = 0.4f
            }

        } else {
            binding.toolbarCallBt.alpha = 1f
            binding.toolbarVideoCallBt.alpha = 1f
        }

        // Color and visibility are reset before the branch so that a state which hid the text,
        // such as AvailableState or Busy, does not leave it hidden when the next state needs it.
        binding.includeLayoutInboxUserInfoInToolbar.userChatStatusTv.setTextColor(
            ContextCompat.getColor(
                binding.includeLayoutInboxUserInfoInToolbar.userChatStatusTv.context,
                R.color.new_background_color_lite
            )
        )
        binding.includeLayoutInboxUserInfoInToolbar.userChatStatusTv.visibility = View.VISIBLE
        // A null state matches no branch, so the text stays visible with whatever it last showed,
        // and the badge keeps its previous visibility.
        when (otherInboxUserState) {

            is InboxUserStateUiState.Offline -> {
                binding.includeLayoutInboxUserInfoInToolbar.userChatStatusTv.text =
                    if (otherInboxUserState.lastSeen != null) {
                        // For example, when lastSeen is set the text reads as the last_seen
                        // string, a space, then the lastSeen value.
                        getString(R.string.last_seen) + " " + otherInboxUserState.lastSeen
                    } else {
                        getString(R.string.offline)
                    }
                // Selection is set only for the offline text; a TextView set to marquee scrolls
                // only while selected, which suits a long last-seen string.
                binding.includeLayoutInboxUserInfoInToolbar.userChatStatusTv.isSelected = true
                binding.includeLayoutInboxUserInfoInToolbar.userChatStatusBadge.visibility =
                    View.INVISIBLE
            }

            is InboxUserStateUiState.Online -> {
                binding.includeLayoutInboxUserInfoInToolbar.userChatStatusTv.text =
                    getString(R.string.online)
                binding.includeLayoutInboxUserInfoInToolbar.userChatStatusBadge.visibility =
                    View.INVISIBLE
            }

            is InboxUserStateUiState.Typing -> {
                binding.includeLayoutInboxUserInfoInToolbar.userChatStatusTv.text =
                    getString(R.string.typing)
                binding.includeLayoutInboxUserInfoInToolbar.userChatStatusBadge.visibility =
                    View.INVISIBLE
            }

            is InboxUserStateUiState.AvailableState -> {
                // Available with no other activity shows only the badge; the text is hidden
                // entirely.
                binding.includeLayoutInboxUserInfoInToolbar.userChatStatusTv.visibility = View.GONE

                // The green and red dots are shown only to a HEALEE viewing the other user. For
                // any other user type the badge becomes INVISIBLE rather than GONE, so it still
                // keeps its space in the layout.
                if (isUserHealer == InSessionUserType.HEALEE) {
                    binding.includeLayoutInboxUserInfoInToolbar.userChatStatusBadge.visibility =
                        View.VISIBLE
                    binding.includeLayoutInboxUserInfoInToolbar.userChatStatusBadge.setImageResource(R.drawable.ic_green_dot)
                } else {
                    binding.includeLayoutInboxUserInfoInToolbar.userChatStatusBadge.visibility =
                        View.INVISIBLE
                }

            }

            is InboxUserStateUiState.AvailableTypingState -> {
                binding.includeLayoutInboxUserInfoInToolbar.userChatStatusTv.text =
                    getString(R.string.typing)
                if (isUserHealer == InSessionUserType.HEALEE) {
                    binding.includeLayoutInboxUserInfoInToolbar.userChatStatusBadge.visibility =
                        View.VISIBLE
                    binding.includeLayoutInboxUserInfoInToolbar.userChatStatusBadge.setImageResource(R.drawable.ic_green_dot)
                } else {
                    binding.includeLayoutInboxUserInfoInToolbar.userChatStatusBadge.visibility =
                        View.INVISIBLE
                }

            }

            is InboxUserStateUiState.OnlineAvailableState -> {
                binding.includeLayoutInboxUserInfoInToolbar.userChatStatusTv.text =
                    getString(R.string.online)
                // This VISIBLE is overridden by the branch below for non-HEALEE users, so the
                // final visibility depends only on the user type.
                binding.includeLayoutInboxUserInfoInToolbar.userChatStatusBadge.visibility =
                    View.VISIBLE
                if (isUserHealer == InSessionUserType.HEALEE) {
                    binding.includeLayoutInboxUserInfoInToolbar.userChatStatusBadge.visibility =
                        View.VISIBLE
                    binding.includeLayoutInboxUserInfoInToolbar.userChatStatusBadge.setImageResource(R.drawable.ic_green_dot)
                } else {
                    binding.includeLayoutInboxUserInfoInToolbar.userChatStatusBadge.visibility =
                        View.INVISIBLE
                }


            }

            is InboxUserStateUiState.Busy -> {
                // Busy hides the text for every user type; only a HEALEE also sees the red dot.
                if (isUserHealer == InSessionUserType.HEALEE) {
                    binding.includeLayoutInboxUserInfoInToolbar.userChatStatusTv.visibility =
                        View.GONE
                    binding.includeLayoutInboxUserInfoInToolbar.userChatStatusBadge.visibility =
                        View.VISIBLE
                    binding.includeLayoutInboxUserInfoInToolbar.userChatStatusBadge.setImageResource(R.drawable.ic_red_dot)
                } else {
                    binding.includeLayoutInboxUserInfoInToolbar.userChatStatusTv.visibility =
                        View.GONE
                    binding.includeLayoutInboxUserInfoInToolbar.userChatStatusBadge.visibility =
                        View.INVISIBLE
                }

            }

        }
    }

    private fun setupStickersFeed() {
        // Observe the LiveData
        viewLifecycleOwner.lifecycleScope.launch {
            // The observer body is empty, so emissions are received but nothing on screen changes.
            anyUserInboxViewModel.allStickerListLiveData.observe(viewLifecycleOwner) {
            }

        }
    }

    private fun setupUserInfoLayoutClickListener(
        otherUserKey: String?,
        isOfficialInbox: Boolean,
        inboxKey: String?
    ) {
        // A null otherUserKey makes the tap do nothing, because every profile route needs a user
        // id or phone number.
        binding.includeLayoutInboxUserInfoInToolbar.userInfoLl.setOnClickListener {
            if (otherUserKey != null) {
                // The route depends on the signed-in role, not on inboxUserAs. A healer opens a
                // healee profile and a healee opens a healer profile; any other role does nothing.
                when (inSessionForMediator.getSignedInAs()) {
                    InSessionUserType.HEALER -> {
                        // Healers get no profile navigation from an official inbox.
                        if (!isOfficialInbox) {
                            // When otherOpenedPublicProfile is true, the key is passed as a user
                            // id to the full user profile. Otherwise the same key is passed as
                            // phoneNumber to the public profile, so the key is read under
                            // different meanings depending on this flag.
                            if (otherOpenedPublicProfile) {
                                val action =
                                    AnyUserInboxFragmentDirections.actionGlobalHealeeUserProfile(
                                        healeeUserId = otherUserKey,
                                        isFromChatFeed = false,
                                        inboxKey = inboxKey,
                                        inboxUserAs = InSessionUserType.HEALER,
                                        notificationId = null
                                    )
                                findNavController().navigate(action)
                            } else {
                                val action =
                                    AnyUserInboxFragmentDirections.actionGlobalHealeePublicProfile(
                                        phoneNumber = otherUserKey,
                                        isFromChatFeed = false,
                                        inboxKey = inboxKey,
                                        inboxUserAs = InSessionUserType.HEALER,
                                        notificationId = null
                                    )
                                findNavController().navigate(action)
                            }

                        }
                    }

                    InSessionUserType.HEALEE -> {
                        if (otherOpenedPublicProfile) {
                            val action =
                                AnyUserInboxFragmentDirections.actionGlobalHealerUserProfile(
                                    healerUserId = otherUserKey,
                                    inboxKey = inboxKey,
                                    inboxUserAs = InSessionUserType.HEALEE,
                                    notificationId = null,
                                    isFromChatFeed = false
                                )
                            findNavController().navigate(action)
                        } else {
                            // This is the only route that uses a fragment-specific action rather
                            // than a global one, so it requires the current destination to define
                            // that action.
                            val action =
                                AnyUserInboxFragmentDirections.actionHealerChatFragmentToHealerPublicProfileFragment(
                                    phoneNumber = otherUserKey,
                                    isFromChatFeed = false,
                                    inboxKey = inboxKey,
                                    inboxUserAs = InSessionUserType.HEALEE,
                                    notificationId = null
                                )
                            findNavController().navigate(action)
                        }

                    }

                    else -> {

                    }
                }
            }


        }

    }
}
