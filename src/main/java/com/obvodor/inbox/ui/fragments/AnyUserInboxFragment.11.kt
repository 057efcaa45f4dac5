package com.obvodor.inbox.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.healing.chat.data.enums.ReactionOnMessage
import com.obvodor.inbox.R
import com.obvodor.inbox.data.models.InboxUserModel
import com.obvodor.inbox.data.models.message.ChatMessage
import com.obvodor.inbox.databinding.FragmentAnyUserInboxBinding
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.locally.data.ObvoDorSharedPrefKeys
import com.obvodor.utilities.data.disableScreenshot
import com.obvodor.utilities.data.enableScreenshot
import com.obvodor.utilities.data.isScreenshotsDisabled
import com.obvodor.weheallib.objects.AppConstants
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AnyUserInboxFragment : Hilt_AnyUserInboxFragment() {

    private val chatMessagesList = arrayListOf<ChatMessage>()
    private lateinit var binding: FragmentAnyUserInboxBinding
    private lateinit var layoutManager: RecyclerView.LayoutManager

    private lateinit var selectedInboxUserModel: InboxUserModel

    @Inject
    lateinit var obvoDorLocally: ObvoDorLocally

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    @Inject
    lateinit var obvoDorSharedPrefKeys: ObvoDorSharedPrefKeys

    private var showPaywallJob: Job? = null
    private var videoInfoJob: Job? = null
    private var audioPlayerAnimateJob: Job? = null
    private var animationView:LinearLayoutCompat? = null
    private var audioBottomSheet: BottomSheetDialog? = null

    override fun onContextItemSelected(item: MenuItem): Boolean {
        super.onContextItemSelected(item)

        return try {
            // The menu item's groupId carries the index of the pressed message in
            // chatMessagesList; an index that is out of range throws and ends in the catch below,
            // which records it and returns false.
            val selectedMessage = chatMessagesList[item.groupId]

            // 101 and 102 add a like or a dislike reaction and 1110 reports the message; any other
            // id returns false so the menu item is passed on to other handlers.
            when (item.itemId) {
                101 -> {
                    addReactionOnMessage(selectedMessage, ReactionOnMessage.LIKE)
                    true
                }
                102 -> {
                    addReactionOnMessage(selectedMessage, ReactionOnMessage.DISLIKE)
                    true
                }
                1110 -> {
                    reportThisMessage(selectedMessage)
                    true
                }

                else -> false
            }

        } catch (e: Exception) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
            false
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAnyUserInboxBinding.inflate(inflater, container, false)

        layoutManager = object : LinearLayoutManager(requireContext(), VERTICAL, false) {

            override fun onItemsAdded(
                recyclerView: RecyclerView,
                positionStart: Int,
                itemCount: Int
            ) {
                super.onItemsAdded(recyclerView, positionStart, itemCount)
                // An insert at position 0 is left alone, so older messages loaded at the top do
                // not move the view; inserts further down scroll so the new item comes into view.
                if (positionStart > 0) {
                    layoutManager.scrollToPosition(positionStart)
                }
            }

            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                // Any exception thrown during layout is caught here and dropped, so a bad layout
                // pass never crashes the screen, but it leaves no log.
                try {
                    super.onLayoutChildren(recycler, state)
                } catch (ex: Exception) {
                    ex.message
                }
            }

            override fun smoothScrollToPosition(
                recyclerView: RecyclerView?,
                state: RecyclerView.State?,
                position: Int
            ) {
                // Every smooth scroll goes through InboxSmoothScroller instead of the default
                // scroller.
                val inboxSmoothScroller = InboxSmoothScroller(requireContext()).apply {
                    targetPosition = position
                }
                startSmoothScroll(inboxSmoothScroller)
            }
        }.apply {
            // With stackFromEnd, the list fills from the bottom, so the newest messages show
            // first, as in a chat.
            recycleChildrenOnDetach = false
            stackFromEnd = true // is starting from bottom
        }


        binding.loadMoreView.layoutManager = layoutManager
        binding.loadMoreView.itemAnimator = defaultItemAnimator
        binding.loadMoreView.adapter = anyUserInboxChatRecyclerAdapter
        // Up to 40 off-screen message views are kept bound, so scrolling back does not rebind
        // them.
        binding.loadMoreView.setItemViewCacheSize(40)

        // The window resizes when the keyboard opens, so the input field stays above it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)


        // These three toolbar actions are hidden on this screen.
        binding.toolbarInbox.menu?.findItem(R.id.menu_item_add_nick_name)?.isVisible = false
        binding.toolbarInbox.menu?.findItem(R.id.menu_item_move_to_inbox)?.isVisible = false
        binding.toolbarInbox.menu?.findItem(R.id.menu_item_move_to_others)?.isVisible = false


        binding.chatStickersRcv.adapter = stickerRecyclerAdapter
        hideStickers()
        binding.includeLayoutInputFieldWithReply.insertStickersIv.isSelected = true




        return binding.root
    }

    override fun onDestroy() {
        // Repository work started by the view model is cancelled only when the fragment is
        // destroyed, not when its view is.
        anyUserInboxViewModel.cancelCoroutineInRepo()
        super.onDestroy()
    }

    override fun onPause() {
        // Jobs and audio are stopped on pause, so nothing keeps running or playing in the
        // background.
        showPaywallJob?.cancel()
        videoInfoJob?.cancel()


        releaseAudioPlayer()

        audioBottomSheet?.dismiss()



        // The inbox is marked closed only when it has a key; the same null check guards the open
        // log in onResume.
        selectedInboxUserModel.inboxKey?.let { inboxKey ->
            anyUserInboxViewModel.makeThisUserStateAsIdleInInbox()
            anyUserInboxViewModel.appAppActionAsInboxClosed(inboxKey)
        }


        // To enable screenshot behaviour
        if (isScreenshotsDisabled())
            enableScreenshot()

        super.onPause()
    }

    fun onPlayerStateChanged(isPlaying: Boolean) {
        // Only one animation job runs at a time. Any state other than playing with no job yet
        // cancels the job and clears it, so the next play can start a new one.
        if (audioPlayerAnimateJob == null && isPlaying) {
            audioPlayerAnimateJob = viewLifecycleOwner.lifecycleScope.launch {
                // When animationView is null, the job ends at once but stays set, so no animation
                // starts until a later non-playing state clears it.
                animationView?.let { linearLayout ->
                    while (true){
                        val childToEdit = linearLayout.getChildAt((0 until linearLayout.childCount).random())

                        val layoutParams = childToEdit.layoutParams.apply {
                            // Each bar gets a random height from 10 to 30 pixels.
                            this.height = (10..30).random()
                        }
                        childToEdit.layoutParams = layoutParams

                        // While playing, resize a random bar every 200 to 250 ms
                        delay((200..250).random().toLong())
                    }
                }
            }
        } else {
            audioPlayerAnimateJob?.cancel()
            audioPlayerAnimateJob = null
        }
    }


    override fun onResume() {
        // An emoji picker left open when the fragment was paused is closed on return.
        if (binding.includeLayoutInputFieldWithReply.emojiTabLayoutContainer.isVisible) {
            hideEmojiPicker()
        }


        // I want to log that this user has opened this inbox from where
        selectedInboxUserModel.inboxKey?.let {
            anyUserInboxViewModel.logAppActionAsInboxOpen(
                it,
                if (selectedInboxUserModel.extrasFromFeed != null)
                    "FEED"
                else "NOTIFICATION"
            )

            anyUserInboxViewModel.makeThisUserStateAsIdleInInbox()
        }

        attachVideoInfoPagesListeners()
        showPaywallIfFirstLogin()


        super.onResume()



        // Screenshots are blocked while this screen is in the foreground and allowed again in
        // onPause.
        if (AppConstants.IS_SCREENSHOTS_BLOCKED && !isScreenshotsDisabled())
            disableScreenshot()   // To disable screenshot behaviour

        obvoDorAnalytics.logScreenView("AnyUserInboxFragment", bundleOf(
            "inboxKey" to selectedInboxUserModel.inboxKey,
            "otherUserKey" to selectedInboxUserModel.otherUserKey,
            "inboxUserAs" to selectedInboxUserModel.inboxUserAs.name,
            "isOfficialInbox" to selectedInboxUserModel.isOfficialInbox,
            "otherUserHealingState" to selectedInboxUserModel.extrasFromFeed?.otherUserHealingState
        ))
    }
}
