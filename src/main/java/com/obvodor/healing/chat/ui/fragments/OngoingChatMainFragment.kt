/*
 * Runs the live chat screen of a healing session. It shows the messages held by the shared
 * ChatSessionActivityViewModel, sends typed text upstream, and copies the other participant's
 * name, avatar, status and session timer into the toolbar. Data flows one way, from the view
 * model's LiveData and flows into the view binding. User actions such as send, react, retry,
 * report, recharge, camera and moderation choices go back as view-model calls or navigation.
 * Observers are attached in onViewCreated, presence and the draft text are synced in onResume and
 * onPause, and a bottom-sheet audio player with a wave animation exists only while that sheet is
 * open.
 */
package com.obvodor.healing.chat.ui.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.content.pendindgIntents.enums.PendingIntentType
import com.obvodor.content.pendindgIntents.enums.ViewDialogType
import com.obvodor.content.pendindgIntents.models.HitApiPIModel
import com.obvodor.healing.R
import com.obvodor.healing.chat.data.enums.ReactionOnMessage
import com.obvodor.healing.chat.data.interfaces.ChatMessageActionListener
import com.obvodor.healing.chat.data.interfaces.ChatMessageMediaListener
import com.obvodor.healing.chat.data.models.TypingState
import com.obvodor.healing.chat.data.models.sessionaction.ChatModerationDialogIntentModel
import com.obvodor.healing.chat.data.models.sessionaction.GreetingSuggestionModel
import com.obvodor.healing.chat.ui.adapters.ChatRecyclerAdapter
import com.obvodor.healing.chat.ui.viewmodels.ChatSessionActivityViewModel
import com.obvodor.healing.database.entity.ChatMessageModel
import com.obvodor.healing.databinding.FragmentOngoingChatMainBinding
import com.obvodor.healing.databinding.FragmentPlayAudioDialogBinding
import com.obvodor.healing.databinding.LayoutChatMessageSuggestionTemplateBinding
import com.obvodor.healing.databinding.LayoutItemSingleModerationOptionBinding
import com.obvodor.healing.emojis.ui.EmojisActivityViewModel
import com.obvodor.healing.healing.data.ObvoDorHealingResource
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.healing.healing.data.models.insessionuser.UserNicknameDataModel
import com.obvodor.healing.healing.ui.dialogs.UserNicknameDialogFragment
import com.obvodor.healing.mediaplayer.ObvoDorMediaPlayer
import com.obvodor.utilities.data.KeyboardUtils
import com.obvodor.utilities.data.disableScreenshot
import com.obvodor.utilities.data.enableScreenshot
import com.obvodor.utilities.data.isScreenshotsDisabled
import com.obvodor.weheallib.objects.AppConstants
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OngoingChatMainFragment : Hilt_OngoingChatMainFragment(), TextWatcher {

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    /**
     * Assigned in onCreateView. Every lifecycle callback and observer below reads it, so touching
     * it before the view is inflated throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentOngoingChatMainBinding
    private lateinit var layoutManager: RecyclerView.LayoutManager

    /**
     * Scoped to the hosting activity, so the dialogs and fragments this screen navigates to see
     * the same session state.
     */
    private val chatSessionViewModel: ChatSessionActivityViewModel by activityViewModels()
    private val emojisActivityViewModel: EmojisActivityViewModel by activityViewModels()

    /**
     * Routes adapter row callbacks back into the fragment. A retry goes through the connectivity
     * check in retryToSendThiMessage, and a seen message is forwarded to the view model as read.
     */
    private val chatMessageActionListener = object : ChatMessageActionListener {
        override fun retryToSendThisMessage(messageModel: ChatMessageModel) {
            this@OngoingChatMainFragment.retryToSendThiMessage(messageModel)
        }

        override fun onClickError(errorMessage: String) {
            Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
        }

        override fun onMessageSeen(messageKey: String) {
            this@OngoingChatMainFragment.setThisMessageAsReadByUser(messageKey)
        }
    }

    /**
     * Routes taps on media inside messages. An image opens the full-screen image destination and
     * an audio clip opens the bottom-sheet player.
     */
    private val chatMessageMediaListener = object : ChatMessageMediaListener {
        override fun onOpenSingleImageItem(url: String?, localFilePath: String?) {
            this@OngoingChatMainFragment.openSingleImageItem(url, localFilePath)
        }

        override fun onOpenSingleVideoItem(url: String) {

        }

        override fun onOpenMessageMediaList(chatMessageKey: String) {

        }

        override fun onOpenSingleAudioItem(url: String) {
            this@OngoingChatMainFragment.openSingleAudioItem(url)
        }

    }

    /**
     * The adapter receives this exact instance, so the list is cleared and refilled in place
     * rather than replaced. A new list object would leave the adapter showing stale data.
     * Context-menu handling also indexes into it by position.
     */
    private var chatMessagesList = java.util.ArrayList<ChatMessageModel>()

    /**
     * Lazy, so the adapter is built on first use in onCreateView, after both listener objects
     * above already exist.
     */
    private val chatRecyclerAdapter: ChatRecyclerAdapter by lazy {
        ChatRecyclerAdapter(chatMessagesList,chatMessageActionListener,chatMessageMediaListener)
    }

    private val defaultItemAnimator: DefaultItemAnimator by lazy { DefaultItemAnimator() }

    /**
     * Replaced by the name and nickname observers, and passed as the current name when the
     * nickname dialog opens.
     */
    private var otherUserName = "Anonymous"

    /**
     * Bound to the main looper, but the exit button calls handleMessage directly, so the exit
     * dialog opens synchronously on the click.
     */
    private val myHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == DISPLAY_EXIT_DLG) {
                // Navigates only while the activity is alive and only if the exit dialog is not
                // already the current destination, so repeated taps cannot stack it.
                if (null != this@OngoingChatMainFragment.activity && !requireActivity().isFinishing) {
                    if (findNavController().currentDestination == null || findNavController().currentDestination!!
                            .id != R.id.exitThisSessionDialog
                    ) {
                        findNavController().navigate(R.id.exitThisSessionDialog)
                    }
                }
            }
        }
    }

    /**
     * Formatted to the hour and computed once when the fragment instance is built. Used as the
     * Glide signature, it keeps an avatar cached for the fragment's life. The key ends in "_14"
     * for any start time from 14:00 to 14:59, and a fragment created after 15:00 gets a new key
     * and reloads.
     */
    private val imageCacheTime = SimpleDateFormat(
        "MM/dd/yyyy_HH",
        Locale.getDefault()
    ).format(Date(System.currentTimeMillis()))

    /**
     * The item id picks the action: 101 likes, 102 dislikes and 1110 reports. The group id is used
     * as the index into chatMessagesList, so group id 3 acts on the fourth message. An
     * out-of-range index throws; the exception is recorded and false is returned. Any other item
     * id still returns true without acting.
     */
    override fun onContextItemSelected(item:MenuItem):Boolean {
        super.onContextItemSelected(item)
        try {
            when (item.itemId) {
                101 -> {
                    chatSessionViewModel.addReactionThisMessage(
                        chatMessagesList[item.groupId].messageKey, ReactionOnMessage.LIKE
                    )
                }

                102 -> {
                    chatSessionViewModel.addReactionThisMessage(
                        chatMessagesList[item.groupId].messageKey, ReactionOnMessage.DISLIKE
                    )

                }

                1110 -> {
                    // For a report, the confirmation toast is shown before the reaction is sent.
                    Toast.makeText(
                        requireContext(), getString(R.string.reported), Toast.LENGTH_SHORT
                    ).show()
                    chatSessionViewModel.addReactionThisMessage(
                        chatMessagesList[item.groupId].messageKey, ReactionOnMessage.REPORTED
                    )
                }
            }
            return true
        }catch (ex:Exception){
            ex.message
            obvoDorCrashlytics.recordRunTimeExceptionCrash(ex)
            return false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentOngoingChatMainBinding.inflate(inflater, container, false)
        // Resize mode shrinks the window when the keyboard opens, so the input bar stays above it.
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Overrides smooth scrolling to snap the target item's end to the list's end. A newly
        // arrived last message therefore lands fully visible at the bottom. stackFromEnd fills the
        // list from the bottom as a chat does.
        layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun smoothScrollToPosition(
                recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int
            ) {
                val smoothScroller: RecyclerView.SmoothScroller =
                    object : LinearSmoothScroller(requireContext()) {
                        override fun getVerticalSnapPreference(): Int = SNAP_TO_END
                    }
                smoothScroller.targetPosition = position
                startSmoothScroll(smoothScroller)
            }
        }.apply {
            recycleChildrenOnDetach = false
            stackFromEnd = true
        }



        binding.loadMoreView.apply {
            layoutManager = this@OngoingChatMainFragment.layoutManager
            itemAnimator = defaultItemAnimator
            adapter = chatRecyclerAdapter
            // Keeps up to 50 off-screen rows bound, so scrolling back through recent history does
            // not rebind them.
            setItemViewCacheSize(50)
        }

        return binding.root
    }

    /**
     * Marks the user as away, stores the unsent draft so onResume can restore it, lifts screenshot
     * blocking, and tears down audio. releaseAudioPlayer is null-guarded, so the dismiss listener
     * calling it again is harmless.
     */
    override fun onPause() {
        chatSessionViewModel.makeThisUserStateAsIWillBeBack()
        chatSessionViewModel.saveUsersRecentMessage(binding.typeMessageEditText.text.toString())
        if (isScreenshotsDisabled(this)) {
            enableScreenshot(this)
        }
        releaseAudioPlayer()
        audioBottomSheet?.dismiss()
        super.onPause()
    }

    override fun onResume() {
        // The emoji picker is always closed on return, so the screen resumes with the plain input
        // bar.
        if(binding.emojiTabLayoutContainer.isVisible){
            hideEmojiPicker()
        }

        super.onResume()

        // Tied to the view lifecycle. While the session runs, Back only closes an open emoji
        // picker; otherwise it shows a toast and never leaves the screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            if (binding.emojiTabLayoutContainer.isVisible){
                hideEmojiPicker()
            }else{
                Toast.makeText(
                    requireContext(),
                    requireActivity().resources.getString(R.string.back_functionality_is_restricted_when_session_is_active),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        obvoDorAnalytics.logScreenView(TAG)
        // Blocks screenshots only when the global flag asks for it and blocking is not already
        // active; onPause undoes it.
        if (AppConstants.IS_SCREENSHOTS_BLOCKED && !isScreenshotsDisabled(this)) {
            disableScreenshot(this)
        }

        // Restores the draft saved in onPause. A null value means there is nothing to restore and
        // the field is left untouched.
        chatSessionViewModel.recentMessageLiveData.observe(
            viewLifecycleOwner
        ){recentMsg->
            if (null != recentMsg){
                binding.typeMessageEditText.setText(recentMsg)
            }
        }
        chatSessionViewModel.makeThisUserStateAsOnline()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Listeners are wired and the list is registered for context menus before the observers
        // attach, so replayed LiveData values land on a fully set-up view.
        super.onViewCreated(view, savedInstanceState)
        setupUIListeners()
        registerForContextMenu(binding.loadMoreView)
        attachLiveDataObservers()
        attachChatMessagesLiveDataObserver()
        attachGreetingsSuggestionLiveDataObserver()
        attachModerationDialogLiveDataObserver()
        setupEmojiLayout()
        attachEmojiObserver()
    }

    /**
     * After the emoji is appended, the value is reset to null. LiveData replays its last value to
     * new observers, so this keeps the same emoji from being appended again when the view is
     * recreated.
     */
    private fun attachEmojiObserver() {
        emojisActivityViewModel.emojiValueLiveData.observe(viewLifecycleOwner
        ) { newEmoji ->
            if (newEmoji != null) {
                binding.typeMessageEditText.append(newEmoji)
                emojisActivityViewModel.sendEmojiToInputField(null)
            }
        }
    }

    /**
     * Every emission replaces the whole list, refreshes all rows and smooth-scrolls to the newest
     * message. An empty list skips the scroll, because the target would be -1.
     */
    private fun attachChatMessagesLiveDataObserver() {
        chatSessionViewModel.chatMessagesListLiveData.observe(
            viewLifecycleOwner
        ) { msgsList ->
            msgsList.toString()
            // Launched in the view's lifecycle scope, so the update is dropped if the view is
            // destroyed first.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                chatMessagesList.clear()
                chatMessagesList.addAll(msgsList)
                chatRecyclerAdapter.notifyDataSetChanged()
                if (chatMessagesList.isNotEmpty()) {
                    binding.loadMoreView.smoothScrollToPosition(chatMessagesList.size - 1)
                }
            }
        }
    }

    private fun navigateToSessionUserKycFragment() {
        // Skips navigation when the KYC screen is already the current destination, so repeated
        // flow emissions do not push it twice.
        if(findNavController().currentDestination == null || findNavController().currentDestination!!.id != R.id.sessionUserKYCFragment){
            findNavController().navigate(R.id.sessionUserKYCFragment)
        }
    }

    /**
     * Suggestions appear only for a HEALER with a non-empty list. In every other case the row is
     * emptied and hidden.
     */
    private fun attachGreetingsSuggestionLiveDataObserver() {
        chatSessionViewModel.allGreetingsSuggestionUiStateLiveData.observe(
            viewLifecycleOwner
        ) { allSuggestionsState ->
            val hasSuggestions = allSuggestionsState.allSuggestions.isNotEmpty()
            if (hasSuggestions) {
                if (allSuggestionsState.inSessionUserType == InSessionUserType.HEALER) {
                    setupGreetingsLayout(allSuggestionsState.allSuggestions)
                } else {
                    binding.greetingsTemplatesLl.removeAllViewsInLayout()
                    binding.greetingsTemplatesLl.isVisible = false
                }
            } else {
                binding.greetingsTemplatesLl.removeAllViewsInLayout()
                binding.greetingsTemplatesLl.isVisible = false
            }
        }
    }

    /**
     * Connects every toolbar, timer, presence, payment and KYC stream to its views. Most observers
     * use the view lifecycle, so they stop when the view is destroyed.
     */
    private fun attachLiveDataObservers() {
        chatSessionViewModel.otherUserNameLiveData.observe(
            viewLifecycleOwner
        ) { name ->
            otherUserName = name
            binding.includeLayoutChatToolbar.userName.text = name
        }

        // Setting the name view as selected lets a marquee-ellipsized name scroll; otherwise it
        // has no visible effect.
        binding.includeLayoutChatToolbar.userName.setSelected(true)




        // Each emission reloads the avatar and rebinds the click, so the details dialog always
        // receives the latest image URI.
        chatSessionViewModel.otherUserProfilePictureUriLiveData.observe(
            viewLifecycleOwner
        ) { userImageUri ->
            Glide.with(binding.includeLayoutChatToolbar.userThumbnail.context).load(userImageUri)
                .centerCrop().circleCrop()
                .placeholder(R.drawable.ic_account_circle_white_24dp)
                .signature(ObjectKey(imageCacheTime))
                .into(binding.includeLayoutChatToolbar.userThumbnail)
            binding.includeLayoutChatToolbar.userThumbnail.setOnClickListener {
                openThisUserDetailsDialog(userImageUri)
            }
        }
        chatSessionViewModel.showIfThisListenerIsAIListener.observe(
            viewLifecycleOwner
        ) {
            binding.aiListenerTv.isVisible = it
        }
        chatSessionViewModel.otherUserSessionStatusTextLiveData.observe(
            viewLifecycleOwner
        ) { statusText ->
            binding.includeLayoutChatToolbar.userChatStatus.text = statusText
        }
        chatSessionViewModel.showSessionEndTimerLiveData.observe(
            viewLifecycleOwner
        ) { show ->
            if (show) {
                binding.timeLeftForChat.isVisible = true
            } else {
                binding.timeLeftForChat.isVisible = false
            }
        }
        // A null value is ignored, so the last shown countdown text stays in place.
        chatSessionViewModel.timeLeftInSessionTimerLiveData.observe(
            viewLifecycleOwner
        ) { timeText ->
            if (timeText != null) {
                binding.timeLeftForChat.text = "${getString(R.string.chat_will_end_in)} $timeText"
            }
        }
        // Completes the typing loop. afterTextChanged sets the typing state in the view model, the
        // view model emits it here, and this publishes the matching presence. Any other state
        // publishes nothing.
        chatSessionViewModel.userTypingStateLiveData.observe(
            viewLifecycleOwner
        ) { typingState ->
            when (typingState) {
                TypingState.TYPING -> chatSessionViewModel.makeThisUserStateAsTyping()
                TypingState.ONLINE -> chatSessionViewModel.makeThisUserStateAsOnline()
                else -> {}
            }
        }
        // A nickname model overrides the plain name and avatar. A null nickname falls back to the
        // "unnamed" string. skipMemoryCache makes Glide read the picture from disk or network on
        // each emission instead of from memory.
        chatSessionViewModel.userNicknameAvatarModelLiveData.observe(
            viewLifecycleOwner
        ) { userNicknameDataModel: UserNicknameDataModel? ->
            if (userNicknameDataModel != null) {
                this@OngoingChatMainFragment.otherUserName =
                    userNicknameDataModel.nickName ?: resources.getString(R.string.unnamed)
                binding.includeLayoutChatToolbar.userName.text = userNicknameDataModel.nickName
                    ?: resources.getString(R.string.unnamed)
                Glide.with(binding.includeLayoutChatToolbar.userThumbnail.context).load(
                    userNicknameDataModel.userAvatar.avatarImgUrl
                ).centerCrop().circleCrop()
                    .placeholder(R.drawable.ic_account_circle_white_24dp)
                    .skipMemoryCache(true)
                    .signature(
                        com.bumptech.glide.signature.ObjectKey(
                            this@OngoingChatMainFragment.imageCacheTime
                        )
                    )
                    .into(binding.includeLayoutChatToolbar.userThumbnail)
            }
        }
        // Collected in the view's lifecycle scope for as long as the view exists. Hiding removes
        // the input bar, the recharge and report buttons and the emoji picker. Showing restores
        // all three buttons, whatever the user type observer set earlier.
        viewLifecycleOwner.lifecycleScope.launch {
            chatSessionViewModel.hideChatBottomBar.collect { shouldHide ->
                if (shouldHide) {
                    binding.chatBottomBar.isVisible = false
                    binding.includeLayoutChatToolbar.rechargeBt.isVisible = false
                    binding.includeLayoutChatToolbar.reportChatSession.isVisible = false

                    hideEmojiPicker()
                }else{
                    binding.chatBottomBar.isVisible = true
                    binding.includeLayoutChatToolbar.rechargeBt.isVisible = true
                    binding.includeLayoutChatToolbar.reportChatSession.isVisible = true
                }
            }
        }
        // A HEALEE sees recharge but not report, nickname or camera; any other user type sees the
        // opposite set.
        chatSessionViewModel.inSessionUserTypeLiveData.observe(
            viewLifecycleOwner
        ) {
            if (it == InSessionUserType.HEALEE) {
                binding.includeLayoutChatToolbar.rechargeBt.isVisible = true
                binding.includeLayoutChatToolbar.reportChatSession.isVisible = false
                binding.includeLayoutChatToolbar.addNicknameBt.isVisible = false

                binding.openCameraBt.isVisible = false
            } else {
                binding.includeLayoutChatToolbar.rechargeBt.isVisible = false
                binding.includeLayoutChatToolbar.reportChatSession.isVisible = true
                binding.includeLayoutChatToolbar.addNicknameBt.isVisible = true
                binding.openCameraBt.isVisible = true
            }
        }
        // Only an explicit true opens the auto-payment recharge dialog; false and null are
        // ignored.
        chatSessionViewModel.showAutoPaymentOptionsForHealeeLiveData.observe(
            viewLifecycleOwner
        ) { shouldShow ->
            if (shouldShow == true) {
                initAutoPayment()
            }
        }

        // Uses the fragment's lifecycle scope rather than the view's, so this collection runs
        // until the fragment itself is destroyed. Any non-null value opens the KYC screen.
        lifecycleScope.launch {
            chatSessionViewModel.askForUserKYCFlow.collect {
                if(it != null){
                    navigateToSessionUserKycFragment()
                }
            }
        }
    }


    private fun setupUIListeners() {
        binding.typeMessageEditText.addTextChangedListener(this)
        binding.sendMessageButton.setOnClickListener {
            // The text is trimmed, so whitespace-only input is never sent. Clearing the field
            // afterwards fires afterTextChanged with empty text, which returns the typing state to
            // online.
            val messageText = binding.typeMessageEditText.text.toString().trim()
            if (messageText.isNotEmpty()) {
                chatSessionViewModel.sendMessageUpstream(messageText)
                binding.typeMessageEditText.setText("")
            }
        }
        binding.typeMessageEditText.setOnFocusChangeListener { v, _ ->
            v.toString()
        }
        // Calls handleMessage directly with the exit code, so the dialog check in myHandler runs
        // at once on this click.
        binding.includeLayoutChatToolbar.exitChat.setOnClickListener { myHandler.handleMessage(Message.obtain(myHandler, DISPLAY_EXIT_DLG)) }

        binding.includeLayoutChatToolbar.reportChatSession.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("blockThisChatSession", TAG)
            navigateToBlockThisChatSessionDialog()
        }
        binding.includeLayoutChatToolbar.addNicknameBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("addNickNameBt", TAG)
            try {
                val dialogTag = "ChatUserNicknameDFrag"
                // The tag lookup keeps a second nickname dialog from stacking on an open one. If
                // the profile state is null, the !! throws, and the exception is caught and
                // recorded.
                if (childFragmentManager.findFragmentByTag(dialogTag) == null) {
                    UserNicknameDialogFragment.newInstance(
                        otherUserName, (chatSessionViewModel.otherUserProfileDetailsStateFlow.value!!).userKey, HealingSessionType.CHAT
                    ).show(childFragmentManager, dialogTag)
                }
            } catch (ex: Exception) {
                ex.message
                obvoDorCrashlytics.recordRunTimeExceptionCrash(ex)
            }
        }
        binding.includeLayoutChatToolbar.rechargeBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("inSessionRechargeBt", TAG)
            try {
                // Opens recharge only if it is not already showing, passing the current session
                // key. A null session state throws inside the try and is recorded.
                if (findNavController().currentDestination == null || findNavController().currentDestination!!.id != R.id.inSessionRechargeDialogFragment) {
                    findNavController().navigate(R.id.inSessionRechargeDialogFragment, Bundle().apply {
                        putString("healingSessionKey",chatSessionViewModel.sessionModelStateFlow.value!!.sessionKey)
                    })
                }
            } catch (ex: Exception) {
                ex.message
                obvoDorCrashlytics.recordRunTimeExceptionCrash(ex)
            }
        }

        binding.openCameraBt.setOnClickListener {

            try {
               // Checks for camera hardware first, then permissions. When permissions are missing,
               // the request launcher takes over and onCameraPermissionsResult decides whether to
               // navigate.
               val cameraSupport = checkCameraHardware(requireContext())

               if(cameraSupport){
                   cameraMediaPermissionsGranted()
                   if (cameraMediaPermissionsGranted()) {
                       navigateToCameraFragment()
                   }else{
                       activityResultLauncher.launch(CAMERA_MEDIA_PERMISSIONS)
                   }
               }else{
                   Toast.makeText(requireContext(),"No camera found",Toast.LENGTH_SHORT).show()
               }
            }catch (ex:Exception){
                ex.message
            }

        }

    }

    private fun navigateToCameraFragment() {
        try {
            if(findNavController().currentDestination == null || findNavController().currentDestination!!.id != R.id.chatSessionCameraFragment){
                findNavController().navigate(R.id.chatSessionCameraFragment)
            }

        }catch (ex:Exception){
            ex.message
        }
    }

    private fun checkCameraHardware(context: Context): Boolean {
        // FEATURE_CAMERA_ANY is true for a front, back or external camera.
        val packageManager: PackageManager = context.getPackageManager()
        return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
    }

    private fun navigateToBlockThisChatSessionDialog() {
        // The guard prevents reopening the block dialog when it is already shown. A navigation
        // failure is recorded as a "direction_not_found" runtime exception carrying the original
        // message.
        try {
            if (findNavController().currentDestination == null || findNavController().currentDestination!!.id != R.id.blockThisSessionDialogFragment
            ) {
                findNavController().navigate(R.id.blockThisSessionDialogFragment, Bundle().apply {
                    putString("sessionType", "CHAT")
                })
            }
        } catch (ex: Exception) {
            ex.toString()
            obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("direction_not_found : Exception ${ex.message}"))
        }
    }

    private fun openSingleImageItem(url: String?, localFilePath: String?) {
        try {
            // Either argument may be null; the image destination receives both and chooses between
            // the remote URL and the local file.
            if (findNavController().currentDestination == null || findNavController().currentDestination!!.id != R.id.openImageChatSessionFragment) {
                findNavController().navigate(R.id.openImageChatSessionFragment, Bundle().apply {
                    putString("selectedImageUrl", url)
                    putString("SELECTED_IMAGE_LOCAL_FILE_PATH", localFilePath)
                })
            }
        } catch (ex: Exception) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(ex)
        }
    }

    private fun openThisUserDetailsDialog(userImageUri: String?) {
        try {
            if (findNavController().currentDestination == null || findNavController().currentDestination!!.id != R.id.sessionUserDetailDialogFragment) {
                findNavController().navigate(R.id.sessionUserDetailDialogFragment, Bundle().apply {
                    putString("selectedUserImageUrl", userImageUri)
                })
            }
        } catch (ex: Exception) {
            ex.message
            obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("direction_not_found : Exception ${ex.message}"))
        }
    }

    private fun setThisMessageAsReadByUser(chatMessageKey: String) {
        chatSessionViewModel.setThisMessageAsRead(chatMessageKey)
    }

    /**
     * Uses the same destination as the recharge button but adds isAutoPaymentEnabled=true. If the
     * recharge dialog is already open, the guard skips navigation, so that dialog keeps its
     * original arguments.
     */
    private fun initAutoPayment() {
        try {
            if (findNavController().currentDestination == null || findNavController().currentDestination!!.id != R.id.inSessionRechargeDialogFragment) {
                findNavController().navigate(R.id.inSessionRechargeDialogFragment, Bundle().apply {
                    putString("healingSessionKey",chatSessionViewModel.sessionModelStateFlow.value!!.sessionKey)
                    putBoolean("isAutoPaymentEnabled",true)
                })
            }
        } catch (ex: Exception) {
            ex.message
            obvoDorCrashlytics.recordRunTimeExceptionCrash(ex)
        }
    }

    /**
     * Renders only the first suggestion. The caller calls this only with a non-empty list, so
     * index 0 exists. The model is kept in the row's tag, and both buttons read it back from
     * there. Accept copies the suggestion text into the input and reports it as used, and cancel
     * reports it as canceled. The row stays until the view model emits again.
     */
    private fun setupGreetingsLayout(it: ArrayList<GreetingSuggestionModel>) {
        binding.greetingsTemplatesLl.removeAllViewsInLayout()
        binding.greetingsTemplatesLl.isVisible = true
        val greetingsList = it

        val sampleSuggestion: GreetingSuggestionModel = greetingsList[0]
        sampleSuggestion.toString()

        val singleItemBinding =
            LayoutChatMessageSuggestionTemplateBinding.inflate(
                LayoutInflater.from(
                    binding.greetingsTemplatesLl.context
                ), binding.greetingsTemplatesLl, false
            ).apply {
                root.tag = sampleSuggestion
                hintTitle.text = sampleSuggestion.title
                acceptBt.setOnClickListener {
                    val suggestionModel = (root.tag as GreetingSuggestionModel)
                    val suggestionId = suggestionModel.id
                    binding.typeMessageEditText.setText(
                        (root.tag as GreetingSuggestionModel).textMsg
                    )
                    chatSessionViewModel.markThisSuggestionMarkedAsUsed(
                        (root.tag as GreetingSuggestionModel).id
                    )
                }
                cancelBt.setOnClickListener {
                    val suggestionModel = (root.tag as GreetingSuggestionModel)
                    val suggestionId = suggestionModel.id
                    chatSessionViewModel.markThisSuggestionMarkedAsCanceled(
                        (root.tag as GreetingSuggestionModel).id
                    )
                }
            }
        binding.greetingsTemplatesLl.addView(singleItemBinding.root)
    }

    /**
     * Set when the audio sheet starts playback and read by the wave animation; they point at views
     * inside the current sheet.
     */
    private var mediaPlayerLoadingBar: ProgressBar?=null
    private var animationView: LinearLayoutCompat? = null
    private var audioPlayerAnimateJob: Job? = null

    /**
     * Cancels any earlier loop, then reshapes one random bar every 200 to 250 ms until the job is
     * cancelled. Heights go straight into layout params, so they are pixels between 10 and 30. If
     * no wave view is set, the coroutine ends at once.
     */
    private fun animateAudioPlayer() {
        audioPlayerAnimateJob?.cancel()
        audioPlayerAnimateJob = viewLifecycleOwner.lifecycleScope.launch {
            val view = animationView ?: return@launch

            // Randomly resize one bar of the audio wave at a time while playing
            while (true) {
                val randomIndex = (0 until view.childCount).random()
                val randomView = view.getChildAt(randomIndex)
                val layoutParams = randomView.layoutParams

                layoutParams.height = (10..30).random()

                randomView.layoutParams = layoutParams

                delay((200..250).random().toLong())
            }
        }
    }

    /**
     * Called from the player's playing callback. Playing with no animation running starts the
     * wave, and a stop cancels it and clears the job, so the next play starts it again.
     */
    fun onPlayerStateChanged(isPlaying: Boolean) {
        if (audioPlayerAnimateJob == null && isPlaying) {
            animateAudioPlayer()
        } else {
            audioPlayerAnimateJob?.cancel()
            audioPlayerAnimateJob = null
        }
    }

    private var audioPlayer: ObvoDorMediaPlayer? = null
    private var audioBottomSheet: BottomSheetDialog?=null
    /**
     * Replaces any previous player. lifecycleScope dispatches on Main.immediate and this block
     * never suspends, so when called on the main thread audioPlayer is set before this returns.
     * The playback coroutine in openSingleAudioItem relies on that.
     */
    private fun setupAudioPlayer() {
        releaseAudioPlayer()
        viewLifecycleOwner.lifecycleScope.launch {
            val context = requireContext()
            audioPlayer = object : ObvoDorMediaPlayer(context) {
                override fun onPlayerPlaying(isPlaying: Boolean) {
                    this@OngoingChatMainFragment.onPlayerStateChanged(isPlaying)
                }
            }.apply {
                reinitialize()
            }
        }
    }

    /**
     * Idempotent: onPause, the dismiss listener and setupAudioPlayer can all call it, and a second
     * call finds nulls and does nothing.
     */
    private fun releaseAudioPlayer() {
        audioPlayer?.releasePlayer()
        audioPlayer = null
        audioPlayerAnimateJob?.cancel()
        audioPlayerAnimateJob = null
    }

    /**
     * The player and the sheet are built only when no sheet exists, and the method returns early
     * if the activity is gone or finishing. The sheet's content is inflated on every call. If the
     * clip is already the current item, it resumes; otherwise the queue is cleared and the new
     * clip is loaded and played. Dismissing releases the player and nulls the sheet, so the next
     * tap builds both again.
     */
    private fun openSingleAudioItem(url: String) {
        if (null == audioBottomSheet) {
            if (null == this@OngoingChatMainFragment.activity || requireActivity().isFinishing) {
                return
            }else{
                setupAudioPlayer()
                audioBottomSheet = BottomSheetDialog(requireContext()).apply {
                    // Not cancelable, so Back and outside taps do not close it; only the close
                    // button, or onPause, dismisses it.
                    setCancelable(false)

                    window?.run {
                        statusBarColor = ContextCompat.getColor(
                            requireContext(),
                            R.color.new_background_color
                        )
                        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        // The contrast-enforcement setter exists only from API 29, so older
                        // devices skip it.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            isNavigationBarContrastEnforced = false
                        }
                        navigationBarColor = ContextCompat.getColor(
                            requireContext(),
                            R.color.new_background_color
                        )
                    }

                }
            }
            FragmentPlayAudioDialogBinding.inflate(
                audioBottomSheet!!.layoutInflater,
                null,
                false
            ).apply {
                val mediaItem: MediaItem = MediaItem.fromUri(url)

                audioBottomSheet!!.lifecycleScope.launch {
                    try {
                        audioPlayer?.let {
                            // MediaItem equality decides whether to resume the loaded clip or
                            // reload the queue.
                            if (it.getCurrentMediaItem() == mediaItem) {
                                mediaPlayerLoadingBar = mediaLoadingBar
                                animationView = audioWaveLl
                                it.playPlayer()
                            } else {
                                it.stopPlayerAndClearQueue()
                                it.addMediaItem(mediaItem)
                                it.pausePlayer()

                                mediaPlayerLoadingBar = mediaLoadingBar
                                animationView = audioWaveLl
                                it.playPlayer()
                            }
                        }
                    }catch (ex:Exception){
                        ex.toString()
                    }
                }

                closeBt.setOnClickListener { audioBottomSheet!!.dismiss() }

                // Releasing here also stops the wave animation. Nulling the sheet is what lets the
                // next audio tap create a fresh sheet and player.
                audioBottomSheet!!.setOnDismissListener {
                    releaseAudioPlayer()
                    audioBottomSheet = null
                }
                audioBottomSheet!!.setContentView(root)
                audioBottomSheet!!.show()
            }
        }
    }

    private fun setupEmojiLayout() {
        // Toggles between the keyboard and the emoji picker. The icon always shows what the next
        // tap will open.
        binding.insertEmojiIv.setOnClickListener {
            if (binding.emojiTabLayoutContainer.isVisible) {
                hideEmojiPicker()
                KeyboardUtils.showSoftKeyboard(requireContext(), binding.typeMessageEditText)
            } else {
                KeyboardUtils.hideSoftKeyboard(requireContext(), binding.typeMessageEditText)
                showEmojiPicker()
            }
        }
        // Tapping the input closes the picker if it is open; otherwise it resets the icon and
        // shows the keyboard.
        binding.typeMessageEditText.setOnClickListener {
            if (binding.emojiTabLayoutContainer.isVisible) {
                hideEmojiPicker()
            } else {
                binding.insertEmojiIv.setImageResource(R.drawable.ic_emoji_emotions)
                KeyboardUtils.showSoftKeyboard(requireContext(), binding.typeMessageEditText)
            }
        }
    }

    private fun attachModerationDialogLiveDataObserver() {
        // Only MODE_PROMPT dialogs are rendered here; other dialog types and null values are
        // ignored.
        chatSessionViewModel.showModerationDialogLiveData.observe(viewLifecycleOwner){showModDialog->
            if(showModDialog != null){
                if(showModDialog.moderationDialogModel.dialogType == ViewDialogType.MODE_PROMPT){
                    KeyboardUtils.hideSoftKeyboard(requireContext(), binding.typeMessageEditText)
                    setupModerationPromptLayout(showModDialog)
                }
            }
        }
    }

    /**
     * A one-shot lock. The first option click sets it to false, so further clicks do nothing until
     * the moderation status observer sees Error or Success and sets it back to true.
     */
    private var isOptionClickAllowed = true
    /**
     * Fills the inline moderation prompt with a title, an optional description and one button per
     * option. It then swaps the input bar for the prompt and follows the API call's status to swap
     * back.
     */
    private fun setupModerationPromptLayout(sessionModerationModel: ChatModerationDialogIntentModel) {
        binding.sessionModerationIncludeLayout.headerTv.text =
            sessionModerationModel.moderationDialogModel.dialogTitle
        (if(sessionModerationModel.moderationDialogModel.dialogDescription != null) true else false).let {
            if(it){
                binding.sessionModerationIncludeLayout.moderationDescriptionTv.isVisible = true
                binding.sessionModerationIncludeLayout.moderationDescriptionTv.text =
                    sessionModerationModel.moderationDialogModel.dialogDescription?:""
            }else{
                binding.sessionModerationIncludeLayout.moderationDescriptionTv.isVisible = false
            }
        }

        // Old option buttons are removed first, so a repeated prompt does not pile up buttons.
        binding.sessionModerationIncludeLayout.moderationOptionsContainer.removeAllViews()

        // With exactly two options, the second is styled as the lesser choice with a light tint
        // and black text. Any other count renders every option plainly in the branch below.
        if (sessionModerationModel.moderationDialogModel.dialogOptions.size == 2) {
            sessionModerationModel.moderationDialogModel.dialogOptions.let { optionsList ->
                optionsList.size.let { listSize ->
                    for (i in 0..<listSize) {
                        LayoutItemSingleModerationOptionBinding.inflate(
                            LayoutInflater.from(binding.sessionModerationIncludeLayout.moderationOptionsContainer.context),
                            binding.sessionModerationIncludeLayout.moderationOptionsContainer,
                            false
                        ).apply {
                            if (i == 1) {
                                optionButton.let { disableBt ->
                                    disableBt.backgroundTintList = ColorStateList.valueOf(
                                        ContextCompat.getColor(disableBt.context, R.color.new_background_color_lite)
                                    )

                                    optionButton.setTextColor(Color.BLACK)
                                }
                            }

                            optionButton.text = optionsList[i].optionText

                            optionsList[i].optionIntent?.let { modIntentModelDto ->
                                modIntentModelDto.intent.let { actionIntentModel ->
                                    optionButton.setOnClickListener {
                                        // Only HIT_API intents act, and their data is cast to
                                        // HitApiPIModel to get the URL. The option id and the
                                        // prompt id are sent along, so the view model knows which
                                        // answer was chosen. An option without an intent gets no
                                        // click listener at all.
                                        if (isOptionClickAllowed && null != actionIntentModel && actionIntentModel.intentType == PendingIntentType.HIT_API) {
                                            isOptionClickAllowed = false
                                            chatSessionViewModel.hitThisApiUrl(
                                                (actionIntentModel.clarityIntentData as HitApiPIModel).apiUrl,
                                                optionsList[i].optionId,
                                                sessionModerationModel.id
                                            )
                                        }
                                    }
                                }
                            }
                        }.let { viewBinding ->
                            binding.sessionModerationIncludeLayout.moderationOptionsContainer.addView(
                                viewBinding.root
                            )
                        }
                    }
                }
            }
        } else {
            sessionModerationModel.moderationDialogModel.dialogOptions.let { optionsList ->
                optionsList
            }.let { list ->
                list
            }.let { list ->
                list
            }.forEach { moderationOptionDto ->
                LayoutItemSingleModerationOptionBinding.inflate(
                    LayoutInflater.from(binding.sessionModerationIncludeLayout.moderationOptionsContainer.context),
                    binding.sessionModerationIncludeLayout.moderationOptionsContainer,
                    false
                ).apply {
                    optionButton.text = moderationOptionDto.optionText

                    moderationOptionDto.optionIntent?.let { modIntentModelDto ->
                        modIntentModelDto.intent.let { actionIntentModel ->
                            optionButton.setOnClickListener {
                                if (isOptionClickAllowed && null != actionIntentModel && actionIntentModel.intentType == PendingIntentType.HIT_API) {
                                    isOptionClickAllowed = false
                                    chatSessionViewModel.hitThisApiUrl(
                                        (actionIntentModel.clarityIntentData as HitApiPIModel).apiUrl,
                                        moderationOptionDto.optionId,
                                        sessionModerationModel.id
                                    )
                                }
                            }
                        }
                    }
                }.let { viewBinding ->
                    binding.sessionModerationIncludeLayout.moderationOptionsContainer.addView(
                        viewBinding.root
                    )
                }
            }
        }

        // While a prompt is shown, the input bar and emoji picker are hidden, so the user must
        // answer before typing.
        binding.chatBottomBar.isVisible = false

        hideEmojiPicker()
        binding.moderationPromptContainer.isVisible = true

        // Loading shows the spinner. Error and Success both hide the prompt, restore the input
        // bar, clear the status so it is not replayed, and unlock option clicks.
        chatSessionViewModel.chatModerationStatusLiveData.observe(viewLifecycleOwner){
            if(null != it){
                when (it) {
                    is ObvoDorHealingResource.Error -> {
                        binding.sessionModerationIncludeLayout.progressPb.isVisible = false
                        binding.moderationPromptContainer.isVisible = false
                        binding.chatBottomBar.isVisible = true
                        chatSessionViewModel.clearModerationStatusLiveData()
                        isOptionClickAllowed = true
                    }
                    is ObvoDorHealingResource.Loading -> {
                        binding.sessionModerationIncludeLayout.progressPb.isVisible = true
                    }
                    is ObvoDorHealingResource.Success -> {
                        binding.sessionModerationIncludeLayout.progressPb.isVisible = false
                        binding.moderationPromptContainer.isVisible = false
                        binding.chatBottomBar.isVisible = true
                        chatSessionViewModel.clearModerationStatusLiveData()
                        isOptionClickAllowed = true
                    }
                }
            }
        }

    }

    /**
     * Also resets the toggle icon to the emoji face, so it always matches the picker's visibility.
     */
    private fun hideEmojiPicker() {
        binding.emojiTabLayoutContainer.isVisible = false
        binding.insertEmojiIv.setImageResource(R.drawable.ic_emoji_emotions)
    }
    private fun showEmojiPicker() {
        // Focus moves to the input so that emojis appended from the picker land in the field the
        // user is editing.
        binding.typeMessageEditText.requestFocus()
        binding.emojiTabLayoutContainer.isVisible = true
        binding.insertEmojiIv.setImageResource(R.drawable.ic_keyboard)
    }

    /**
     * Returns true only when the active network reports a Wi-Fi, cellular or Ethernet transport.
     * No manager, no active network, missing capabilities or any other transport give false. A
     * connection on one of these transports counts even if it cannot reach any server.
     */
    private fun isInternetAvailable(): Boolean {
        val cm =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        var result = false
        if (cm != null) {
            val activeNetwork = cm.activeNetwork
            if (activeNetwork != null) {
                val networkCapabilities = cm.getNetworkCapabilities(activeNetwork) ?: return false

                result = when {
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    else -> false
                }
            }
        }
        return result
    }

    /**
     * When offline, the user is only told to retry. Otherwise the retry is logged with the message
     * key and a copy of the message is handed to the view model to resend.
     */
    private fun retryToSendThiMessage(messageModel: ChatMessageModel) {
        if (isInternetAvailable() == false) {
            Toast.makeText(
                requireContext(), "Weak Internet: Check and send again", Toast.LENGTH_LONG
            ).show()
        } else {
            Toast.makeText(requireContext(), "Retrying....", Toast.LENGTH_SHORT).show()

            val bundle = Bundle()
            bundle.putString("msg_k", messageModel.messageKey)

            obvoDorAnalytics.logSpecificClickEvent("retry_sending_message", extras = bundle)
            // Copy of the message with its twelfth property cleared
            chatSessionViewModel.retryToSendThisMessage(
                messageModel.copy(
                    messageModel.component1(),
                    messageModel.component2(),
                    messageModel.component3(),
                    messageModel.component4(),
                    messageModel.component5(),
                    messageModel.component6(),
                    messageModel.component7(),
                    messageModel.component8(),
                    messageModel.component9(),
                    messageModel.component10(),
                    messageModel.component11(),
                    null
                )
            )
        }
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val activityResultLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        ::onCameraPermissionsResult
    )

    /**
     * True only when every permission in CAMERA_MEDIA_PERMISSIONS is already granted.
     */
    private fun cameraMediaPermissionsGranted() = CAMERA_MEDIA_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(
            requireContext(),
            it
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun onCameraPermissionsResult(permissions: Map<String, Boolean>) {
        // all() on an empty map is true, so a result with no entries also navigates to the camera.
        val isGranted = permissions.values.all { it }
        if (isGranted) {
            navigateToCameraFragment()
        } else {
            var shouldShowRationale = false
            for (permission in CAMERA_MEDIA_PERMISSIONS) {
                // If any denied permission still allows a rationale, the rationale dialog is
                // shown. If none does, the user has to grant access from system settings instead.
                if (shouldShowRequestPermissionRationale(permission)) {
                    shouldShowRationale = true
                }
            }
            if (shouldShowRationale) {
                showStoragePermissionRationale()
            } else {
                Toast.makeText(requireContext(), "Permission request denied", Toast.LENGTH_SHORT)
                    .show()
                showSettingDialog()
            }
        }

    }

    private fun showSettingDialog() {
        val builder = MaterialAlertDialogBuilder(
            requireContext(),
            R.style.AppTheme_RoundedCornersDialog
        )
        builder.setTitle("Storage Permission")
            .setMessage("Storage permission is required, without this some of the feature will not work properly. Please allow storage permission from setting")
            .setPositiveButton("Ok") { _, _ ->
                val uri = Uri.parse("package:" + requireContext().packageName)
                val ii = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
                startActivity(ii)
            }
            .setNegativeButton("Cancel", null)
            .show()

    }

    private fun showStoragePermissionRationale() {
        val builder = MaterialAlertDialogBuilder(
            requireContext(),
            R.style.AppTheme_RoundedCornersDialog
        )
        builder.setTitle("Alert")
            .setMessage("Storage permission, without this some of the feature will not work properly. Please allow read storage permission")
            .setPositiveButton("Ok") { _, _ ->
                activityResultLauncher.launch(
                    CAMERA_MEDIA_PERMISSIONS
                )
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    companion object {
        const val TAG = "OngoingChatMainFrag"
        /**
         * Only used as the what-code that myHandler compares against.
         */
        private const val DISPLAY_EXIT_DLG = 1241241

        /**
         * Built once when the class loads. The camera permission is always requested, write
         * storage is added on API 28 and below, and media images on API 33 and up. API 30, for
         * example, requests only the camera.
         */
        private val CAMERA_MEDIA_PERMISSIONS = mutableListOf(
            Manifest.permission.CAMERA
        ).apply {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                add(Manifest.permission.READ_MEDIA_IMAGES)
            }
        }.toTypedArray()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Empty or null text marks the user online and any text marks them typing. The
        // userTypingStateLiveData observer turns that state into presence.
        if (s == null || s.isEmpty()) {
            chatSessionViewModel.setUserTypingStateIsOnline()
        } else {
            chatSessionViewModel.setUserTypingStateIsTyping()
        }
    }
}
