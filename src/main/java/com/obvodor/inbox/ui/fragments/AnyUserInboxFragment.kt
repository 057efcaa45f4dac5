/*
 * Runs the chat screen for one inbox between the signed-in user and one other user. It reads the
 * selected inbox from the fragment arguments and builds a fragment-scoped view model from it. It
 * mirrors that view model's message list into a RecyclerView that grows from the bottom and asks
 * for older pages when the user drags to the top. The toolbar shows the other user's name, picture
 * and live state, and its chat, call and video buttons pass through state, wallet and permission
 * checks before sending a session request or opening a paywall or call-me-back dialog. Adapter
 * callbacks come back through listener objects that mostly navigate only when the target
 * destination is not already current, and onResume and onPause pair the open/close logging,
 * background jobs, audio player and screenshot blocking.
 */
package com.obvodor.inbox.ui.fragments

import com.obvodor.healing.healing.data.enums.InSessionUserType.Companion.isHealer
import com.obvodor.healing.healing.data.enums.InSessionUserType.Companion.isHealee
import android.Manifest
import com.obvodor.healing.chat.data.models.chatmessage.MessageErrorType
import com.obvodor.healing.userstate.data.models.StateReason
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.Scroller
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.MediaItem
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.NetworkError
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.apis.ObvoDorServerError
import com.obvodor.auth.data.enums.Availability
import com.obvodor.auth.data.enums.Availability.Companion.isCallingAllowed
import com.obvodor.content.pendindgIntents.models.IntentModel
import com.obvodor.content.ui.viewmodels.IntentNavigatorViewModel
import com.obvodor.healing.chat.data.enums.ReactionOnMessage
import com.obvodor.healing.chat.data.interfaces.ChatMessageMediaListener
import com.obvodor.healing.chat.data.models.chatmessage.ChatMessageError
import com.obvodor.healing.databinding.FragmentPlayAudioDialogBinding
import com.obvodor.healing.emojis.ui.EmojiFragment
import com.obvodor.healing.emojis.ui.EmojisActivityViewModel
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.healing.mediaplayer.ObvoDorMediaPlayer
import com.obvodor.healing.userstate.data.models.SendSessionRequestException
import com.obvodor.inbox.R
import com.obvodor.inbox.data.interfaces.InboxReceivingMessageActionListener
import com.obvodor.inbox.data.interfaces.InboxSentMessageActionListener
import com.obvodor.inbox.data.interfaces.MessageIntentListener
import com.obvodor.inbox.data.interfaces.StickerItemClickListener
import com.obvodor.inbox.data.models.InboxFeedFilter
import com.obvodor.inbox.data.models.InboxUserModel
import com.obvodor.inbox.data.models.InboxUserStateUiState
import com.obvodor.inbox.data.models.InboxUserStateUiState.Companion.availability
import com.obvodor.inbox.data.models.ObvoDorInboxResource
import com.obvodor.inbox.data.models.StickerModel
import com.obvodor.inbox.data.models.message.ChatMessage
import com.obvodor.inbox.data.models.message.ChatMessageType
import com.obvodor.inbox.databinding.FragmentAnyUserInboxBinding
import com.obvodor.inbox.ui.adapters.InboxChatDiffCallback
import com.obvodor.inbox.ui.adapters.InboxChatRecyclerAdapter
import com.obvodor.inbox.ui.adapters.InboxStickerRecyclerAdapter
import com.obvodor.inbox.ui.viewmodels.AnyUserInboxViewModel
import com.obvodor.inbox.ui.viewmodels.DialingAlertFromInboxViewModel
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.locally.data.ObvoDorSharedPrefKeys
import com.obvodor.navigator.data.directions.NavigationDestinations
import com.obvodor.utilities.data.KeyboardUtils
import com.obvodor.utilities.data.disableScreenshot
import com.obvodor.utilities.data.enableScreenshot
import com.obvodor.utilities.data.isScreenshotsDisabled
import com.obvodor.weheallib.objects.AppConstants
import com.obvodor.weheallib.ui.alertdialogs.ObvoDorProgressDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AnyUserInboxFragment : Hilt_AnyUserInboxFragment() {

    companion object {
        /**
         * Argument key under which the caller passes the InboxUserModel parcel. inboxUserModel
         * reads it once, and a missing or wrongly typed value makes that lazy throw on first
         * access.
         */
        const val SELECTED_INBOX_USER_INFO = "selectedInboxUserInfo"

        /**
         * All three permissions are checked together by hasThisPermissionCallingPermissions and
         * requested together by askForCallingPermissions. Voice calls therefore need the camera
         * too, and one denied permission is enough to block a call request.
         */
        private val CALLING_PERMISSIONS = arrayOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
        )

        /**
         * Requested only from the in-chat camera button and its rationale dialog, through
         * activityResultLauncher. It is kept apart from CALLING_PERMISSIONS so opening the camera
         * does not also ask for phone state and microphone.
         */
        private val CAMERA_PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA
        )

        private const val TAG = "AnyUserInboxFragment"
    

        private fun onCallingPermissionsResult(
            anyUserInboxFragment: AnyUserInboxFragment,
            result: Map<String, Boolean>
        ) {
            if (result.isNotEmpty()) {
                for (item in result) {
                    // item.key is the permission, item.value tells whether it was granted
                    if (item.value.not()) {
                        var shouldShowRequestPermissionRationale = false

                        for (perMissionItem in result.keys) {
                            if (anyUserInboxFragment.shouldShowRequestPermissionRationale(perMissionItem)) {
                                shouldShowRequestPermissionRationale = true
                            }
                        }

                        if (shouldShowRequestPermissionRationale) {
                            //   show another rationale to inform user about camera permission is important
                            anyUserInboxFragment.showStoragePermissionRationale()
                        } else {
                            Toast.makeText(
                                anyUserInboxFragment.requireContext(),
                                "Permission request denied",
                                Toast.LENGTH_SHORT
                            ).show()
                            anyUserInboxFragment.showSettingDialog()
                        }

                        return
                    }
                }

                anyUserInboxFragment.navigateToCameraFragment()
            } else {
                anyUserInboxFragment.navigateToCameraFragment()
            }
        }
    
    }

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    @Inject
    lateinit var obvoDorLocally: ObvoDorLocally

    @Inject
    lateinit var obvoDorSharedPrefKeys: ObvoDorSharedPrefKeys

    /**
     * Reads the inbox parcel from the arguments on first access. From API 33 it uses the typed
     * getParcelable overload; below that it uses the untyped one with a safe cast. A null
     * arguments bundle, a missing key or a parcel of another type all end in the !! and throw, so
     * the caller must always pass the key.
     */
    private val inboxUserModel: InboxUserModel by lazy {
        arguments?.let {
            if( Build.VERSION.SDK_INT >= 33)
                it.getParcelable( SELECTED_INBOX_USER_INFO, InboxUserModel::class.java )
            else
                it.getParcelable<Parcelable>( SELECTED_INBOX_USER_INFO ) as? InboxUserModel
        }!!
    }

    /**
     * Scoped to this fragment rather than the activity, so each opened inbox gets its own
     * instance. The factory receives inboxUserModel, which means creating the view model reads the
     * arguments. Because viewModels is lazy, the injected factory is read only on first use, after
     * Hilt has filled it.
     */
    internal val anyUserInboxViewModel: AnyUserInboxViewModel by viewModels(
        factoryProducer = {
            AnyUserInboxViewModel.provideAnyUserInboxVMFactory(
                factory = anyUserInboxViewModelFactory,
                inboxUserModel = inboxUserModel
            )
        }, ownerProducer = {
            this
        }
    )

    /**
     * Scoped to the activity, so intents handled here and the URL and navigate-to-fragment events
     * observed in attachMessageIntentListener and addInboxUserDetailsObservers are shared with
     * other fragments of the same activity.
     */
    private val intentNavigatorViewModel: IntentNavigatorViewModel by activityViewModels()

    /**
     * Fragment-scoped holder of the dial logic. sendCallRequest, sendVideoCallRequest and
     * sendChatRequest call it, and unsuccessfulDialsReasonListener collects its failure reasons.
     */
    private val dialingAlertFromInboxViewModel: DialingAlertFromInboxViewModel by viewModels(
        ownerProducer = {
            this
        }
    )

    /**
     * Scoped to the activity so the child EmojiFragment and this fragment see the same instance. A
     * picked emoji reaches attachEmojiObserver through emojiValueLiveData.
     */
    private val emojisActivityViewModel: EmojisActivityViewModel by activityViewModels()

    @Inject
    lateinit var anyUserInboxViewModelFactory: AnyUserInboxViewModel.Factory

    private lateinit var binding: FragmentAnyUserInboxBinding

    /**
     * Set by attachVideoInfoPagesListeners on every onResume and cancelled in onPause, so at most
     * one pair of video-info collectors runs at a time.
     */
    private var videoInfoJob: Job? = null

    /**
     * Becomes true only when the user starts a drag and drops back to false as soon as a prepend
     * is requested. Layout passes or programmatic scrolls that land on position 0 therefore never
     * trigger a page load, and each drag loads at most one page.
     */
    private var isScrolling: Boolean = false

    /**
     * Set from the arguments in onViewCreated and then replaced by every Success from
     * inboxUserModelLiveData. It is lateinit, so onPause, onResume and the click handlers depend
     * on onViewCreated having run first.
     */
    internal lateinit var selectedInboxUserModel: InboxUserModel

    /**
     * Latest state of the other user, written only by setupOtherInboxStateUi. It stays null until
     * the first state arrives, and while it is null the three request methods log and return
     * without doing anything.
     */
    private var otherUserInboxUserStateUiState: InboxUserStateUiState? = null

    /**
     * Non-null exactly while an audio sheet exists. openSingleAudioItem opens a new sheet only
     * when this is null, and the sheet's dismiss listener clears it.
     */
    private var audioBottomSheet: BottomSheetDialog? = null

    /**
     * Created by setupAudioPlayer each time a sheet opens. releaseAudioPlayer releases it and sets
     * it back to null, both on sheet dismiss and in onPause.
     */
    private var audioPlayer: ObvoDorMediaPlayer? = null

    /**
     * Non-null while the waveform animation coroutine runs. onPlayerStateChanged uses it to avoid
     * starting a second loop, and releaseAudioPlayer cancels it.
     */
    private var audioPlayerAnimateJob: Job? = null

    /**
     * Both views come from the binding of the sheet currently open. The player callbacks in
     * createAudioPlayer and onPlayerStateChanged read them, so they point at the latest sheet's
     * views.
     */
    private var mediaPlayerLoadingBar: ProgressBar? = null

    private var animationView: LinearLayoutCompat? = null

    /**
     * Only onMessageSeen acts. It asks the view model to mark that message read in its inbox;
     * reply and click on received messages do nothing.
     */
    private val inboxReceivingMessageActionListener: InboxReceivingMessageActionListener =
        object : InboxReceivingMessageActionListener {

            override fun onMessageReply(messageModel: ChatMessage) {

            }

            override fun onMessageClicked(messageKey: String) {

            }

            override fun onMessageSeen(messageKey: String, inboxKey: String) {
                anyUserInboxViewModel.setThisMessageAsRead(
                    messageKey,
                    inboxKey = inboxKey
                )
            }

        }

    /**
     * Forwards each media tap from the adapter to a method of this fragment. Multi-item messages
     * open the media list by message key, while single audio plays in a bottom sheet and single
     * image or video opens full screen.
     */
    private val chatMessageMediaListener: ChatMessageMediaListener = object : ChatMessageMediaListener {
        override fun onOpenMessageMediaList(chatMessageKey: String) {
            openAllMediaList(chatMessageKey)
        }

        override fun onOpenSingleAudioItem(url: String) {
            openSingleAudioItem(url)
        }

        override fun onOpenSingleImageItem(url: String?, localFilePath: String?) {
            openSingleImageItem(url, localFilePath)
        }

        override fun onOpenSingleVideoItem(url: String) {
            openSingleVideoItem(url)
        }

    }

    /**
     * Callbacks for the user's own messages. A tap opens message info, a typed error goes to
     * handleThisSpecificError, a retry is checked against connectivity first, and any other error
     * text is shown as a toast.
     */
    private val inboxSentMessageActionListener: InboxSentMessageActionListener =
        object : InboxSentMessageActionListener {
            override fun onMessageClicked(messageKey: String) {
                getThisMessageInfo(messageKey)
            }

            override fun onSpecificError(chatMessageError: ChatMessageError) {
                handleThisSpecificError(chatMessageError)

            }

            override fun retryToSendThisMessage(messageModel: ChatMessage) {
                retryToSendThiMessage(messageModel)
            }

            override fun onClickError(errorMessage: String) {
                Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
            }
        }

    /**
     * Action buttons inside messages. chatNow, callNow and videoCallNow are suspend functions, so
     * each is launched in the fragment's lifecycleScope, which is cancelled when the fragment is
     * destroyed. Media and option intents go to the activity-wide navigator.
     */
    private val chatMessageIntentListener: MessageIntentListener =
        object : MessageIntentListener {
            override fun chatNow() {
                lifecycleScope.launch {
                    this@AnyUserInboxFragment.chatNow()
                }
            }

            override fun videoCallNow() {
                lifecycleScope.launch {
                    this@AnyUserInboxFragment.videoCallNow()
                }
            }

            override fun onMediaIntent(mediaIntentModel: IntentModel) {
                intentNavigatorViewModel.handleIntent(mediaIntentModel)
            }

            override fun onOptionIntent(optionIntentModel: IntentModel) {
                intentNavigatorViewModel.handleIntent(optionIntentModel)
            }

            override fun callNow() {
                lifecycleScope.launch {
                    this@AnyUserInboxFragment.callNow()
                }
            }

            // Passes the chosen option to the view model. Its progress and outcome come back
            // through saveSelectedOptionForAnyMessageLiveData, which attachMessageIntentListener
            // turns into the wait dialog, a toast and a navigate-up on success.
            override fun hitAPIForThisItem(
                inboxKey: String,
                messageKey: String,
                selectedItemId: String
            ) {
                anyUserInboxViewModel.hitAPIForThisMessageWithSelectedItem(inboxKey, messageKey, selectedItemId)
            }
        }

    /**
     * The list this fragment treats as what is on screen. showInboxMessages and showEmptyInbox
     * replace its contents in place and then notify the adapter. onContextItemSelected looks
     * messages up in it by index, so it has to match the adapter's rows.
     */
    private val chatMessagesList: ArrayList<ChatMessage> = arrayListOf()

    /**
     * Built on first access, which happens in onCreateView. It reads the official flag from the
     * argument model, not from later fetched details.
     */
    private val anyUserInboxChatRecyclerAdapter: InboxChatRecyclerAdapter by lazy {
        InboxChatRecyclerAdapter(
            chatFeedList = chatMessagesList,
            inboxReceivingMessageActionListener = inboxReceivingMessageActionListener,
            inboxSentMessageActionListener = inboxSentMessageActionListener,
            messageIntentListener = chatMessageIntentListener,
            isThisOfficialInbox = inboxUserModel.isOfficialInbox,
            chatMessageMediaListener = chatMessageMediaListener
        )
    }

    // Loads older messages once the user drags the list up to its first item
    private var onScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        // Only the drag state arms the trigger. Settling or idle states leave isScrolling as it is
        // until onScrolled consumes it.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                isScrolling = true
            }
        }

        // With stackFromEnd the oldest loaded message sits at position 0. Reaching it during a
        // user drag asks the view model for the earlier page, and the flag reset stops further
        // scroll callbacks in the same drag from asking again.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val firstVisibleItemPosition = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            if (isScrolling && firstVisibleItemPosition == 0) {
                isScrolling = false
                anyUserInboxViewModel.prependFeed("onScrolled")
            }
        }
    }

    /**
     * Assigned in onCreateView before the RecyclerView uses it. onScrolled casts it to
     * LinearLayoutManager, which holds because the instance created there is a LinearLayoutManager
     * subclass.
     */
    private lateinit var layoutManager: RecyclerView.LayoutManager

    /**
     * Counts the automatic refills done by fillMessageFeed. setInboxMessagesFeed stops scheduling
     * refills once it reaches 2, so a short feed does not keep prepending pages forever.
     */
    private var fillFeedCount: Int = 0

    private val defaultItemAnimator by lazy {
        DefaultItemAnimator()
    }

    /**
     * Keeps show and dismiss idempotent. A second show while visible is skipped, and a dismiss
     * with nothing shown does nothing, so Loading/Error/Success sequences can call both freely.
     */
    private var showingPleaseWaitDialog: Boolean = false

    /**
     * Created on first show. Because it uses requireContext, the first show has to happen while
     * the fragment is attached.
     */
    private val pleaseWaitDialog: AlertDialog by lazy {
        ObvoDorProgressDialogBuilder(requireContext()).create()
    }

    private var notConnectedToInternetSnackBar: Snackbar? = null

    /**
     * Set on every onResume by showPaywallIfFirstLogin and cancelled in onPause, so the paywall
     * flow is collected only while this screen is in the foreground.
     */
    private var showPaywallJob: Job? = null

    private val stickerItemClickListener: StickerItemClickListener =
        object : StickerItemClickListener {
            override fun onClickStickerItem(stickerModel: StickerModel) {

                // When the view model wants confirmation, the sticker goes to a confirmation
                // dialog. Otherwise the sticker's chargeable price decides: if it is allowed, the
                // panel closes and the sticker is sent at once, and if not, the paywall opens with
                // the CALL medium.
                if (anyUserInboxViewModel.showSendingStickerDialog()){
                    navigateToSendThisStickerDialog(stickerModel)
                }else{
                    if (anyUserInboxViewModel.checkIfAllowedToSendThisSticker(stickerModel.chargeablePriceLongValue))
                    {
                        binding.chatStickersRcv.visibility = View.GONE
                        binding.includeLayoutInputFieldWithReply.insertStickersIv.isSelected = false
                        anyUserInboxViewModel.sendThisSticker(stickerModel)
                    }
                    else
                    {
                        navigateToPaywallDialog(HealingSessionType.CALL)
                    }
                }

            }

        }

    private val stickersList = ArrayList<StickerModel>()

    private val stickerRecyclerAdapter: InboxStickerRecyclerAdapter by lazy {
        // The adapter receives the stickersList instance and the click listener that decides
        // between confirm, send and paywall.
        InboxStickerRecyclerAdapter(stickersList, stickerItemClickListener)
    }

    private var isStickersLoading: Boolean = false

    /**
     * Launched with CAMERA_PERMISSIONS by the camera button and by the storage rationale dialog.
     * The callback collects every permission whose result is false and, only when at least one was
     * denied, shows one dialog per denied permission, chosen by its name.
     */
    private val activityResultLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionsState ->

            val deniedPermissions = mutableListOf<String>()
            var allGranted = true

            for (statusEntry in permissionsState) {
                if (statusEntry.value == false) {
                    allGranted = false
                    deniedPermissions.add(statusEntry.key)
                }
            }

            if (!allGranted) {
                for (status in deniedPermissions) {
                    when {
                        status.equals(Manifest.permission.READ_EXTERNAL_STORAGE) -> {
                            showStoragePermissionRationale()
                        }
                        status.equals(Manifest.permission.CAMERA) -> {
                            showCallingPermissionRationale()
                        }
                        else -> {
                            showGiveCallingPermsFromSettingsDialog()
                        }
                    }
                }
            }
        }

    /**
     * Result of the calling-permission request. When all are granted nothing is done here, and the
     * user taps the call button again. When any is denied, a rationale dialog appears if the
     * system still allows asking for any of them; otherwise a toast and a dialog pointing to the
     * app settings are shown.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permsMap: Map<String, Boolean> ->

            val all = permsMap.values.all { it }

            if (!all) {

                val shouldShowRequestPermissionRationale =
                    permsMap.keys.any { shouldShowRequestPermissionRationale(it) }

                if (shouldShowRequestPermissionRationale) {
                    showCallingPermissionRationale()
                } else {
                    Toast.makeText(
                        requireContext(), "Permission Denied", Toast.LENGTH_SHORT
                    ).show()
                    showGiveCallingPermsFromSettingsDialog()
                }
            }
        }

    /**
     * Adds the emoji picker only for a non-official inbox where this user is the healer and has a
     * wallet. The tag lookup keeps repeated calls from onViewCreated and from every
     * fetched-details Success from stacking a second fragment; replace also swaps out whatever
     * else sits in the host container.
     */
    private fun addEmojiFragment() {
        if (selectedInboxUserModel.isOfficialInbox.not() && selectedInboxUserModel.inboxUserAs.let {
                return@let (
                    it
                ).isHealer
            }
            && anyUserInboxViewModel.isUserWalletExist()
        ) {
            if (childFragmentManager.findFragmentByTag(
                    "AnyTypeEmojiFragment"
                ) == null
            ) {
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.emoji_fragment_host,
                        EmojiFragment.newInstance(),
                        "AnyTypeEmojiFragment"
                    )
                    .commit()
            }
        }
    }

    /**
     * Handles only Success: it swaps in the fetched model, refreshes the screen from it and
     * re-checks the emoji picker. Loading and Error leave the current model in place, and a
     * Success with null data throws at the !!.
     */
    private class InboxUserDetailsObserver(
        private val anyUserInboxFragment: AnyUserInboxFragment
    ) : Observer<ObvoDorInboxResource<InboxUserModel>> {

        override fun onChanged(value: ObvoDorInboxResource<InboxUserModel>) {

            if (value is ObvoDorInboxResource.Success) {
                anyUserInboxFragment.selectedInboxUserModel = value.data!!

                anyUserInboxFragment.populateData(anyUserInboxFragment.selectedInboxUserModel)
                anyUserInboxFragment.addEmojiFragment()
            }
        }
    }

    /**
     * Starts observing the nickname flag one second after the view is created. The coroutine uses
     * the view lifecycle scope, so if the view is destroyed within that second, no observer is
     * ever attached.
     */
    private fun attachNickNameUpdateListener() {

        viewLifecycleOwner.lifecycleScope.launch {
            delay(1.seconds)
            anyUserInboxViewModel.isRecentlyTriedToChangeNickNameLiveData().observe(viewLifecycleOwner) {
                // Back from the nickname screen: the inbox details are fetched again once.
                if (it) {
                    // Fetching before resetting means the refreshed details, with the new
                    // nickname, arrive through InboxUserDetailsObserver. The reset stops the same
                    // true value from triggering another fetch when the observer becomes active
                    // again.
                    anyUserInboxViewModel.fetchInboxUserInfo()
                    anyUserInboxViewModel.resetRecentlyTriedToChangeNickName()
                }
            }
        }
    }

    private class NickNameChangeObserver(
        private val anyUserInboxFragment: AnyUserInboxFragment
    ) : Observer<ObvoDorInboxResource<String>> {
        override fun onChanged(value: ObvoDorInboxResource<String>) {
            when (value) {
                is ObvoDorInboxResource.Loading -> {
                }

                is ObvoDorInboxResource.Error -> {
                    Snackbar.make(
                        anyUserInboxFragment.binding.userInboxCoordinatorLayout,
                        value.message,
                        Snackbar.LENGTH_LONG,
                    ).setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
                        .setBackgroundTint(
                            ContextCompat.getColor(
                                anyUserInboxFragment.requireContext(),
                                R.color.new_background_color
                            )
                        )
                        .show()
                }

                is ObvoDorInboxResource.Success -> {
                }
            }
        }
    }

    /**
     * A message that already carries a report cannot get a reaction. Otherwise the reaction is
     * sent to the view model with the message's own inbox key, and a toast is shown only when the
     * reaction returns action text.
     */
    private fun addReactionOnMessage(selectedMessage: ChatMessage, reaction: ReactionOnMessage) {
        if (selectedMessage.messageReported == null) {
            anyUserInboxViewModel.addReactionOnMessage(
                selectedMessage.messageKey,
                reaction,
                selectedMessage.inboxKey
            )

            val messageToDisplayToast = reaction.getAction()
            if (messageToDisplayToast != null) {
                Toast.makeText(
                    requireContext(), messageToDisplayToast, Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            Toast.makeText(requireContext(), "Already Reported: Reaction not allowed", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Every path that finds calling permissions missing comes through here, so the view model's
     * paywall flag changes before the system dialog opens. The answer arrives in
     * requestPermissionLauncher.
     */
    private fun askForCallingPermissions() {
        anyUserInboxViewModel.changePaywallAtHomeForNewUserNotAllowed()
        requestPermissionLauncher.launch(CALLING_PERMISSIONS)
    }

    /**
     * Collects rechargeOfferTillTimeFlow and pairs each value with the current
     * selectedInboxUserModel. A missing or unreadable time hides the strip, a positive time
     * restarts the countdown, and zero or less calls nothing, so any countdown already running
     * keeps going.
     */
    private class RechargeOfferCollector(private val anyUserInboxFragment: AnyUserInboxFragment) :
        FlowCollector<String?> {

        override suspend fun emit(value: String?) {
            // The first element is the inbox user who is the healer, and the second is the offer's
            // time left as a string.
            val (userInboxModelWhoIsHealer: InboxUserModel?, rechargeOfferTillTime: String?) =
                anyUserInboxFragment.selectedInboxUserModel to value

            // A missing offer time hides the widget (zero seconds left).
            if (rechargeOfferTillTime == null) {
                withContext(Dispatchers.Main) {
                    anyUserInboxFragment.showRechargeOfferWidgetWithAmount(
                        0L,
                        userInboxModelWhoIsHealer
                    )
                }

                return
            }

            // The offer's time left comes as "mm:ss" (the repository's countdown); a value that
            // does not read so is handled like a missing one and hides the widget.
            val remainingSeconds = rechargeOfferTillTime.split(":").takeIf { it.size == 2 }
                ?.let { (minutes, seconds) -> minutes.toLongOrNull()?.let { m -> seconds.toLongOrNull()?.let { m * 60 + it } } }

            if (remainingSeconds == null) {
                withContext(Dispatchers.Main) {
                    anyUserInboxFragment.showRechargeOfferWidgetWithAmount(
                        0L,
                        userInboxModelWhoIsHealer
                    )
                }

                return
            }

            // For "05:30" the parse gives 5 * 60 + 30 = 330 seconds, so the strip counts down from
            // 00:05:30. For "00:00" the result is 0 and this branch is skipped.
            if (remainingSeconds > 0L) {
                withContext(Dispatchers.Main) {
                    anyUserInboxFragment.showRechargeOfferWidgetWithAmount(
                        remainingSeconds,
                        userInboxModelWhoIsHealer
                    )
                }
            }
        }
    }

    /**
     * Only one countdown runs at a time; each call of showRechargeOfferWidgetWithAmount cancels
     * the previous job before deciding anything.
     */
    private var rechargeOfferTimerJob: Job? = null

    /**
     * Shows the offer strip, to a healee talking to a listener while the offer has time left, and
     * counts the remaining seconds down in its timer text; it goes when they run out.
     */
    private fun showRechargeOfferWidgetWithAmount(remainingSeconds: Long, inboxUserModel: InboxUserModel?) {
        // Cancelling first means a new emission always restarts from its own value, and a zero
        // value both stops the old countdown and hides the strip.
        rechargeOfferTimerJob?.cancel()
        // Both conditions must hold: time left and this user being the healee. A healer, or a null
        // model, always gets the strip hidden even when the offer has time.
        binding.offerTextAndTimerLl.isVisible = remainingSeconds > 0 && inboxUserModel?.inboxUserAs?.isHealee == true
        if (!binding.offerTextAndTimerLl.isVisible) return
        rechargeOfferTimerJob = viewLifecycleOwner.lifecycleScope.launch {
            var secondsLeft = remainingSeconds
            do {
                // Hours, minutes and seconds are taken from the remaining count. For 3725 seconds:
                // 3725 / 3600 = 1, 3725 / 60 % 60 = 2 and 3725 % 60 = 5, which prints "01:02:05".
                binding.offerTimerTv.text = String.format(
                    Locale.getDefault(), "%02d:%02d:%02d", secondsLeft / 3600, secondsLeft / 60 % 60, secondsLeft % 60
                )
                delay(1000)
                secondsLeft--
            } while (secondsLeft >= 0)
            // The loop also shows 00:00:00 for one second, so a value of 2 shows three ticks and
            // the strip disappears about three seconds after the call.
            binding.offerTextAndTimerLl.visibility = View.GONE
        }
    }

    /**
     * Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
     * starts again with the next view in onViewCreated.
     */
    private fun attachOfferTimeObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            val anyUserInboxViewModel = anyUserInboxViewModel

            anyUserInboxViewModel.rechargeOfferTillTimeFlow.collect(
                RechargeOfferCollector(this@AnyUserInboxFragment)
            )
        }
    }

    /**
     * Opens a shared URL in an external viewer. The URL is cleared only after startActivity
     * succeeds, so a later observer does not reopen it; if no activity can handle the link, the
     * exception is recorded and the URL is left in place.
     */
    private fun attachMessageIntentListener() {
        intentNavigatorViewModel.anyFragmentNavigator.getOpenUrlInBrowserLiveData().observe(viewLifecycleOwner) { link ->
            if (link != null) {
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                link
                            )
                        )
                    )
                    intentNavigatorViewModel.anyFragmentNavigator.clearUrlLiveData()
                } catch (e: Exception) {
                    obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
                }
            }
        }

        // Outcome of hitAPIForThisItem. Loading shows the wait dialog, Error dismisses it and
        // shows the message, and Success dismisses it, shows the returned text and leaves this
        // screen with navigateUp.
        anyUserInboxViewModel.saveSelectedOptionForAnyMessageLiveData.observe(
            viewLifecycleOwner
        ) { resource ->

            if (resource is ObvoDorInboxResource.Loading) {
                showPleaseWaitDialog()
            } else if (resource is ObvoDorInboxResource.Error) {
                dismissPleaseWaitDialog()

                Toast.makeText(
                    requireContext(), resource.message, Toast.LENGTH_SHORT
                ).show()
            } else if (resource is ObvoDorInboxResource.Success) {
                dismissPleaseWaitDialog()

                val successMessage = resource.data

                Toast.makeText(
                    requireContext(), successMessage, Toast.LENGTH_SHORT
                ).show()

                findNavController().navigateUp()
            }
        }
    }

    /**
     * While the view model reports no server connection, an indefinite snackbar pinned to the top
     * is shown. Any earlier snackbar is dismissed first so two never stack, and a false value
     * dismisses the current one.
     */
    private fun attachConnectionListener() {
        anyUserInboxViewModel.showNotConnectedToClarityServer.observe(
            viewLifecycleOwner
        ) {

            val showNotConnectedToClarityServer = it

            if (showNotConnectedToClarityServer) {
                notConnectedToInternetSnackBar?.let { snackBar ->
                    if (snackBar.isShown) {
                        snackBar.dismiss()
                    }
                }

                notConnectedToInternetSnackBar = Snackbar.make(
                    binding.userInboxCoordinatorLayout,
                    getString(R.string.please_wait_connecting_to_clarity_server),
                    Snackbar.LENGTH_INDEFINITE
                ).setAnimationMode(
                    Snackbar.ANIMATION_MODE_SLIDE
                ).setBackgroundTint(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.new_background_color
                    )
                ).apply {
                    // The cast holds because the snackbar is created on
                    // userInboxCoordinatorLayout. The top margin grows by 50 pixels and the
                    // gravity moves the bar from the bottom to the top of the screen.
                    val params = view.layoutParams as CoordinatorLayout.LayoutParams
                    params.setMargins(
                        params.leftMargin,
                        params.topMargin + 50,
                        params.rightMargin,
                        params.bottomMargin
                    )
                    params.gravity = Gravity.TOP
                    view.layoutParams = params
                }

                notConnectedToInternetSnackBar?.show()
            } else {
                notConnectedToInternetSnackBar?.dismiss()
            }
        }
    }

    /**
     * Appends each emoji picked in the child picker to the end of the input text. It then writes
     * null back to the shared LiveData, so the same emoji is not appended again when the observer
     * re-subscribes; null values are ignored.
     */
    private fun attachEmojiObserver() {
        emojisActivityViewModel.emojiValueLiveData.observe(
            viewLifecycleOwner
        ) {
            if (it != null) {
                binding.includeLayoutInputFieldWithReply.typeMessageEditText.append(it)

                emojisActivityViewModel.sendEmojiToInputField(null)
            }
        }
    }

    /**
     * The details observer is a separate class instance holding this fragment. It is tied to the
     * view lifecycle, so it detaches with the view.
     */
    private fun addInboxUserDetailsObservers() {
        anyUserInboxViewModel.inboxUserModelLiveData.observe(
            viewLifecycleOwner,
            AnyUserInboxFragment.InboxUserDetailsObserver(this)
        )

        // Any non-null navigate-to request closes the whole inbox graph, this screen included, by
        // popping up to and including nav_graph_inbox. A failure to pop is recorded rather than
        // thrown.
        intentNavigatorViewModel.anyFragmentNavigator.getNavigateToAnyFragmentLiveData().observe(
            viewLifecycleOwner
        ) {
            if (it != null) {
                try {
                    findNavController().popBackStack(
                        R.id.nav_graph_inbox,
                        true
                    )
                } catch (e: Exception) {
                    obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
                }
            }
        }
    }

    /**
     * An official inbox has no other-user state to watch. Otherwise the state is collected only
     * while the view is resumed, and collection restarts on each resume. populateData calls this
     * once per view, so one loop exists per view.
     */
    private fun attachOtherUserStateObserver(inboxUserModel: InboxUserModel) {
        if (inboxUserModel.isOfficialInbox) return
        viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                observeOtherUserState(this@AnyUserInboxFragment, inboxUserModel)
            }
        }
    }

    /**
     * Two sibling collectors share a parent job, so cancelling videoInfoJob in onPause stops both.
     */
    private fun attachVideoInfoPagesListeners() {
        videoInfoJob = viewLifecycleOwner.lifecycleScope.launch {
            launch {
                observeVideoInfoPages(this@AnyUserInboxFragment)
            }
            launch {
                observeVideoInfoPageActions(this@AnyUserInboxFragment)
            }
        }
    }

    /**
     * Waits two seconds after a list update. If the first row is still visible at that point, the
     * list is not tall enough to scroll to older messages, so one more page is requested. A layout
     * manager that is not a LinearLayoutManager gives null and no request is made.
     */
    private suspend fun fillMessageFeed() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {

            delay(2.seconds)
            val firstItemPosition =
                (binding.loadMoreView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
            if (firstItemPosition == 0) {
                fillFeedCount++
                anyUserInboxViewModel.prependFeed("fillMessageFeed")

            }

        }
    }

    /**
     * The message info dialog needs both keys. A null inbox key throws at the !! inside the
     * coroutine.
     */
    private fun getThisMessageInfo(messageKey: String) {
        lifecycleScope.launch {
            anyUserInboxViewModel.navigateToThisFragment(
                navigateTo = NavigationDestinations.MESSAGE_INFO_DIALOG,
                extras = bundleOf(
                    Pair("message_key", messageKey),
                    Pair("inbox_uid", selectedInboxUserModel.inboxKey!!)
                )
            )
        }
    }

    /**
     * The three known session-state failures each get a fixed toast. Anything else gets a generic
     * toast and is recorded as a crash, so unexpected failures still reach reporting.
     */
    private fun handelSendSessionRequestException(throwable: Throwable) {
        when (throwable) {
            is SendSessionRequestException.UserStateIsBusyException -> {
                Toast.makeText(
                    requireContext(),
                    "Session is Ongoing please exit from current session first",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }

            is SendSessionRequestException.UserStateIsReconnectingException -> {
                Toast.makeText(
                    requireContext(),
                    "Check your internet and Retry",
                    Toast.LENGTH_SHORT
                ).show()
            }

            is SendSessionRequestException.UserStateIsChangingException -> {
                Toast.makeText(
                    requireContext(),
                    "Please wait, something is cooking!",
                    Toast.LENGTH_SHORT
                ).show()
            }

            else -> {
                Toast.makeText(requireContext(), "Oops! Something went wrong", Toast.LENGTH_SHORT)
                    .show()
                obvoDorCrashlytics.recordRunTimeExceptionCrash(throwable)
            }
        }
    }

    /**
     * The error handling runs in the view lifecycle scope, so it is dropped if the view is already
     * gone.
     */
    private fun handleThisSpecificError(chatMessageError: ChatMessageError) {
        viewLifecycleOwner.lifecycleScope.launch {
            handleSpecificChatMessageError(chatMessageError, this@AnyUserInboxFragment)
        }
    }

    /**
     * True only when every listed permission is granted; an empty list counts as granted.
     */
    private fun hasPermissions(context: Context, vararg permissions: String): Boolean =
        permissions.all {
            ContextCompat.checkSelfPermission(
                context,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }

    private fun hasThisPermissionCallingPermissions(): Boolean {
        val context = requireContext()
        val permissions = CALLING_PERMISSIONS
        return hasPermissions(context, *permissions)
    }

    /**
     * FEATURE_CAMERA_ANY is true for a front, back or external camera, so a device with only a
     * front camera still opens the camera screen.
     */
    private fun checkCameraHardware(context: Context): Boolean {
        return context.packageManager.hasSystemFeature(
            PackageManager.FEATURE_CAMERA_ANY
        )
    }

    /**
     * Resets the icon to the emoji glyph, because showEmojiPicker swapped it to the keyboard glyph
     * while the picker was open.
     */
    private fun hideEmojiPicker() {
        binding.includeLayoutInputFieldWithReply.emojiTabLayoutContainer.visibility =
            View.GONE
        binding.includeLayoutInputFieldWithReply.insertEmojiIv.setImageResource(R.drawable.ic_emoji_emotions)
    }

    /**
     * Hides both the sticker toggle button and the panel; showStickers brings both back.
     */
    private fun hideStickers() {
        binding.includeLayoutInputFieldWithReply.insertStickersIv.visibility =
            View.GONE
        binding.chatStickersRcv.visibility =
            View.GONE
    }

    /**
     * The device counts as online only when the active network uses Wi-Fi, cellular or Ethernet
     * transport. No connectivity service, no active network or no capabilities all give false.
     */
    private fun isInternetAvailable(): Boolean {
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

        val activeNetwork = connectivityManager?.activeNetwork ?: return false
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            ?: return false

        return when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    }

    /**
     * Pairs with showPleaseWaitDialog through the flag, so it can be called on every result path
     * without checking first.
     */
    private fun dismissPleaseWaitDialog() {
        if (showingPleaseWaitDialog){
            pleaseWaitDialog.dismiss()
            showingPleaseWaitDialog = false
        }
    }

    /**
     * Moves this inbox to the main tab on the server. On success the returned text is shown and
     * the screen closes; on failure the text depends on the error type. Result is either success
     * or failure, so exactly one of the two blocks below runs.
     */
    private fun moveThisToInboxTab(userModel: InboxUserModel) {
        lifecycleScope.launch {
            showPleaseWaitDialog()
            val selectedInboxKey = userModel.inboxKey
            if (selectedInboxKey == null) {
                Log.e(
                    TAG,
                    "setupMenuItemAndClickListener: menu_item_move_to_inbox InboxKey null"
                )
            } else {
                val result = anyUserInboxViewModel.moveThisInboxToMainInbox(
                    selectedInboxKey
                )
                if (result.isSuccess) {
                    Toast.makeText(
                        this@AnyUserInboxFragment.requireContext(),
                        result.getOrThrow(),
                        Toast.LENGTH_LONG
                    ).show()
                    dismissPleaseWaitDialog()
                    findNavController().navigateUp()
                }
                result.exceptionOrNull()?.let {
                    // A server error shows its own message, or a default text when it has none. A
                    // network error and any other error get fixed texts.
                    val errorMessage = when (it) {
                        is ObvoDorServerError -> {
                            it.message ?: "Server Error: Try after some time"
                        }

                        is NetworkError -> {
                            "Network Error: Try again"
                        }

                        else -> {
                            "Something went wrong"
                        }
                    }

                    Toast.makeText(
                        this@AnyUserInboxFragment.requireContext(),
                        errorMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                    dismissPleaseWaitDialog()
                }
            }
        }
    }

    /**
     * Same flow as moveThisToInboxTab but targets the others tab; success shows the returned text
     * and closes the screen.
     */
    private fun moveThisToOthersTab(userModel: InboxUserModel) {
        lifecycleScope.launch {
            showPleaseWaitDialog()
            val selectedInboxKey = userModel.inboxKey
            if (selectedInboxKey == null) {
                Log.e(
                    TAG,
                    "setupMenuItemAndClickListener: menu_item_move_to_others InboxKey null"
                )
            } else {
                val result = anyUserInboxViewModel.moveThisInboxToOthersInbox(
                    selectedInboxKey
                )
                if (result.isSuccess) {
                    Toast.makeText(
                        this@AnyUserInboxFragment.requireContext(),
                        result.getOrThrow(),
                        Toast.LENGTH_LONG
                    ).show()
                    dismissPleaseWaitDialog()
                    findNavController().navigateUp()
                }
                result.exceptionOrNull()?.let {
                    val errorMessage = when (it) {
                        is ObvoDorServerError -> {
                            it.message ?: "Server Error: Try after some time"
                        }

                        is NetworkError -> {
                            "Network Error: Try again"
                        }

                        else -> {
                            "Something went wrong"
                        }
                    }

                    Toast.makeText(
                        this@AnyUserInboxFragment.requireContext(),
                        errorMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                    dismissPleaseWaitDialog()
                }
            }
        }
    }

    /**
     * Opens the nickname screen with the current inbox key, name and image. It also sets the
     * recently-tried flag, which attachNickNameUpdateListener uses to refetch the inbox details
     * when this screen's view observes again.
     */
    private fun navigateToAddNicknameFragment() {
        obvoDorAnalytics.logGeneralClick("addNickNameBt", "AnyUserInboxFragment")
        val currentInbox = selectedInboxUserModel
        lifecycleScope.launch {
            anyUserInboxViewModel.navigateToThisFragment(
                NavigationDestinations.INBOX_HEALEE_NICKNAME_FRAGMENT,
                Bundle().apply {
                    putString("selectedInboxID", currentInbox.inboxKey)
                    putString("selectedInboxUserNickname", currentInbox.otherUserName)
                    putString("selectInboxUserImage", currentInbox.otherUserImageUri)
                }
            )
        }
        anyUserInboxViewModel.setRecentlyTriedToChangeNickName()
    }

    /**
     * Opens the call-me-back dialog for a listener who is not reachable now. It returns silently
     * without an inbox key and does nothing when the dialog is already the current destination. A
     * missing healing state from the feed is sent as 0, and the title is built from the last known
     * state of the other user.
     */
    private fun navigateToCallBackMeWhenOnlineDialog(
        userModel: InboxUserModel,
        thisUserSelectedMedium: HealingSessionType
    ) {
        try {
            val inboxKeyWithSelectedUser = userModel.inboxKey ?: return
            // Avoid opening the dialog again while it is already shown
            if (findNavController().currentDestination == null ||
                findNavController().currentDestination?.id != R.id.callMeBackWhenOnlineDialog
            ) {
                findNavController().navigate(
                    resId = R.id.callMeBackWhenOnlineDialog,
                    args = Bundle().apply {
                        putString("selectedInboxKey", inboxKeyWithSelectedUser)
                        putString("selectedOtherUserKey", userModel.otherUserKey)
                        putString("selectedMedium", thisUserSelectedMedium.name)
                        putString("selectedListenerName", userModel.otherUserName)
                        putInt(
                            "selectedUserHealingState",
                            userModel.extrasFromFeed?.otherUserHealingState ?: 0
                        )
                        putParcelable(
                            "selectedUserSpendingRate",
                            userModel.extrasFromFeed?.spendingDetailsModel
                        )
                        putString(
                            "dialogTitle",
                            "Listener is currently " + otherUserInboxUserStateUiState?.state?.mapToHealingState()
                                .toString()
                        )
                    },
                )
            }
        } catch (e: Exception) {
            e.toString()
            obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
        }
    }

    /**
     * Does nothing when the camera screen is already current, which guards against double taps and
     * against a second permission result also navigating. The camera screen receives this inbox's
     * key.
     */
    private fun navigateToCameraFragment() {
        try {
            val destinationId = findNavController().currentDestination?.id
            if (destinationId == R.id.inboxCameraFragment) {
                return
            }
            val navController = findNavController()
            navController.navigate(
                resId = R.id.inboxCameraFragment,
                args = Bundle().apply {
                    putString(
                        "INBOX_KEY",
                        selectedInboxUserModel.inboxKey
                    )
                })
        } catch (_: Exception) {
        }
    }

    /**
     * The thumbnail is passed as a shared element named listeners_image_tn, so the detail page can
     * animate the picture from the toolbar. A second call while the page is open returns early.
     */
    private fun navigateToClarityOfficialDetailPage() {
        try {
            val extras = FragmentNavigatorExtras(
                binding.includeLayoutInboxUserInfoInToolbar.userThumbnailIv to
                        "listeners_image_tn"
            )
            val destinationId = findNavController().currentDestination?.id
            if (destinationId == R.id.anyInboxDetailedInfoFragment) {
                return
            }
            findNavController().navigate(
                resId = R.id.anyInboxDetailedInfoFragment,
                args = Bundle().apply {
                    putParcelable("selectedInboxUser", selectedInboxUserModel)
                },
                navOptions = null,
                navigatorExtras = extras
            )
        } catch (e: Exception) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
        }
    }

    /**
     * The profile view is logged before the guard, so a repeated tap while the profile is already
     * open is still logged. The guard compares with the profile fragment's id, while navigation
     * targets the profile graph.
     */
    private fun navigateToOtherUserProfilePage(selectedUserKey: String, inboxKey: String) {
        obvoDorAnalytics.logCheckedOutThisExpert(selectedUserKey)
        try {
            val destinationId = findNavController().currentDestination?.id
            if (destinationId == R.id.anyUserProfileFragment) {
                return
            }
            findNavController().navigate(
                resId = R.id.nav_graph_user_profile,
                args = Bundle().apply {
                    putString("selectedUserKey", selectedUserKey)
                    putString(
                        "inboxKeyWithSelectedUser",
                        inboxKey
                    )
                })
        } catch (e: Exception) {
            e.message
            obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
        }
    }

    /**
     * A user without a wallet gets the video paywall, which receives no medium. A user with a
     * wallet gets the regular paywall, which receives the medium as its enum name. Both get the
     * healing state and spending rate from the feed extras, which may be null when the inbox was
     * not opened from the feed.
     */
    internal fun navigateToPaywallDialog(medium: HealingSessionType) {
        // Check if a wallet exists
        val isWalletExist = anyUserInboxViewModel.isUserWalletExist()

        if (!isWalletExist) {
            if (findNavController().currentDestination?.id != R.id.payWallWithVideoDialog) {
                findNavController().navigate(
                    R.id.payWallWithVideoDialog,
                    bundleOf(
                        "healingState" to selectedInboxUserModel.extrasFromFeed?.otherUserHealingState,
                        "selectedUserSpendingRate" to selectedInboxUserModel.extrasFromFeed?.spendingDetailsModel
                    )
                )
            }
        } else {

            // Check if the current destination is already payWallDialogFragment
            if (findNavController().currentDestination?.id != R.id.payWallDialogFragment) {
                findNavController().navigate(
                    R.id.payWallDialogFragment,
                    bundleOf(
                        "selectedMedium" to medium.name,
                        "healingState" to selectedInboxUserModel.extrasFromFeed?.otherUserHealingState,
                        "selectedUserSpendingRate" to selectedInboxUserModel.extrasFromFeed?.spendingDetailsModel
                    )
                )
            }
        }
    }

    /**
     * Opens a confirmation dialog that receives the sticker parcel. A second tap while it is open
     * is ignored.
     */
    private fun navigateToSendThisStickerDialog(stickerModel: StickerModel) {
        if (findNavController().currentDestination?.id != R.id.sendThisStickerDialog) {
            findNavController().navigate(
                R.id.sendThisStickerDialog,
                Bundle().apply {
                    putParcelable("selectedStickerModel", stickerModel)
                }
            )
        }
    }

    /**
     * Failures while navigating are recorded, not thrown, so a tap during a transition cannot
     * crash the chat.
     */
    private fun openAllMediaList(messageKey: String) {
        try {
            if (findNavController().currentDestination?.id != R.id.allMediaInAnyMessageFeedFragment) {
                findNavController().navigate(
                    R.id.allMediaInAnyMessageFeedFragment,
                    Bundle().apply {
                        putString("selectedMessageKey", messageKey)
                    }
                )
            }
        } catch (ex: Exception) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(ex)
        }
    }

    /**
     * Builds a bottom sheet that plays one audio URL. It cannot be cancelled by tapping outside,
     * so it closes only through its close button or a dismiss from onPause. While a sheet exists,
     * further taps do nothing.
     */
    private fun openSingleAudioItem(url: String) {
        if (audioBottomSheet == null) {
            setupAudioPlayer()
            BottomSheetDialog(requireContext()).let { audioBottomSheet ->
                audioBottomSheet.setCancelable(false)
                // Colours the status and navigation bars to match the sheet; the contrast override
                // exists only from Android Q, hence the version check.
                audioBottomSheet.window?.let { window ->
                    window.statusBarColor = ContextCompat.getColor(
                        requireContext(),
                        R.color.new_background_color
                    )
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        window.isNavigationBarContrastEnforced = false
                    }
                    window.navigationBarColor = ContextCompat.getColor(
                        requireContext(),
                        R.color.new_background_color
                    )
                }
                FragmentPlayAudioDialogBinding.inflate(audioBottomSheet.layoutInflater, null, false).also { view ->
                    val mediaItem = MediaItem.fromUri(url)
                    // Runs in the dialog's own lifecycle scope, so it belongs to this sheet. If
                    // audioPlayer is still null when it runs, the let block is skipped and nothing
                    // plays.
                    audioBottomSheet.lifecycleScope.launch {
                        try {
                            audioPlayer?.let { player ->
                                val currentMedia = player.getCurrentMediaItem()
                                // When the same item is already loaded, only the view references
                                // are rebound and playback resumes. Otherwise the queue is cleared
                                // and the new item added before playing, so only one clip is ever
                                // queued.
                                if (currentMedia == mediaItem) {
                                    mediaPlayerLoadingBar = view.mediaLoadingBar
                                    animationView = view.audioWaveLl
                                } else {
                                    player.stopPlayerAndClearQueue()
                                    player.addMediaItem(mediaItem)
                                    player.pausePlayer()
                                    mediaPlayerLoadingBar = view.mediaLoadingBar
                                    animationView = view.audioWaveLl
                                }
                                player.playPlayer()
                            }
                        } catch (ex: Exception) {
                            ex.toString()
                        }
                    }
                    view.closeBt.setOnClickListener {
                        audioBottomSheet.dismiss()
                    }
                }.also { view ->
                    audioBottomSheet.setOnDismissListener {
                        releaseAudioPlayer()
                        this.audioBottomSheet = null
                    }
                    audioBottomSheet.setContentView(view.root)
                    this.audioBottomSheet = audioBottomSheet
                    audioBottomSheet.show()
                }
            }
        }
    }

    private fun openSingleImageItem(url: String?, localFilePath: String?) {
        try {
            if (findNavController().currentDestination?.id != R.id.openImageInFullScreenFragment) {
                findNavController().navigate(
                    R.id.openImageInFullScreenFragment,
                    Bundle().apply {
                        putString("selectedImageUrl", url)
                        putString("SELECTED_IMAGE_LOCAL_FILE_PATH", localFilePath)
                    }
                )
            }
        } catch (ex: Exception) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(ex)
        }
    }

    private fun openSingleVideoItem(url: String) {
        try {
            if (findNavController().currentDestination?.id != R.id.openVideoInFullScreenFragment) {
                findNavController().navigate(
                    R.id.openVideoInFullScreenFragment,
                    Bundle().apply {
                        putString("selectedVideoUrl", url)
                    }
                )
            }
        } catch (ex: Exception) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(ex)
        }
    }

    /**
     * Also stops the waveform animation, since that loop would otherwise keep resizing bars after
     * playback ends.
     */
    private fun releaseAudioPlayer() {
        audioPlayer?.releasePlayer()
        audioPlayer = null
        audioPlayerAnimateJob?.cancel()
        audioPlayerAnimateJob = null
    }

    /**
     * A new view gets a new binding, so comparing references tells whether this view has had its
     * one-time setup. For example, the first Success after onCreateView runs everything, while a
     * second Success on the same view only refreshes the profile, menu and emoji layout, so
     * listeners and state collectors are not attached twice.
     */
    private fun populateData(model: InboxUserModel) {
        val isFirstPopulateForView = populatedBinding !== binding
        populatedBinding = binding
        if (isFirstPopulateForView) attachOtherUserStateObserver(model)
        setInboxUserProfileDetails(model)
        setupMenuItemAndClickListener(model)
        if (isFirstPopulateForView) setupInputLayout(model)
        setupEmojiLayout(model)
        if (isFirstPopulateForView) attachMessageIntentListener()
    }

    /**
     * The binding that last went through populateData, compared by reference only.
     */
    private var populatedBinding: FragmentAnyUserInboxBinding? = null

    /**
     * Already reported messages only get a toast. Otherwise the report dialog opens with the inbox
     * and message keys, and a second open while it is current is skipped.
     */
    private fun reportThisMessage(chatMessage: ChatMessage) {
        if (chatMessage.messageReported == null) {
            try {
                val inboxUserModel = selectedInboxUserModel
                if (findNavController().currentDestination?.id != R.id.reportThisMessageDialogFragment) {
                    findNavController().navigate(
                        R.id.reportThisMessageDialogFragment,
                        Bundle().apply {
                            this.putString(
                                "selectedInboxKey",
                                inboxUserModel.inboxKey
                            )
                            this.putString("selectedMessageKey", chatMessage.messageKey)
                        }
                    )
                }
            } catch (ex: Exception) {
                obvoDorCrashlytics.recordRunTimeExceptionCrash(ex)
            }
        } else {
            Toast.makeText(requireContext(), "Already reported", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Order of checks: known state, then a known availability (a missing one opens call-me-back),
     * then whether spending on calls is allowed (if not, the paywall), then permissions, and
     * finally whether calling is allowed right now. A missing permission only starts the request;
     * the user has to tap again after granting.
     */
    internal suspend fun requestForCallSession2(model: InboxUserModel) {
        val userState = otherUserInboxUserStateUiState
        if (userState == null) {
            // Without the other user's state no call can be requested
            Log.e("AnyUserInboxFragment", "requestForCallSession2: otherUserInboxUserStateUiState is null")
            return
        }

        val availability = userState.availability

        if (availability == null) {
            requestListenerToConnectBack(model, HealingSessionType.CALL)
            return
        }

        when {
            userState.isSpendingOnCallAllowed -> {
                if (!hasThisPermissionCallingPermissions()) {
                    askForCallingPermissions()
                } else {
                    if (Availability.isCallingAllowed(availability))
                        sendCallRequest(model)
                }
            }
            else -> navigateToPaywallDialog(HealingSessionType.CALL)
        }
    }

    /**
     * Same order as the call path without a permission step. Unavailable chat gets a toast
     * suggesting call or video, and chat spending that is not allowed opens the paywall with the
     * CHAT medium.
     */
    internal suspend fun requestForChatSession2(model: InboxUserModel) {

        if (otherUserInboxUserStateUiState == null) {
            Log.e("AnyUserInboxFragment", "requestForChatSession: otherUserInboxUserStateUiState is null")
            return
        }

        val availability = otherUserInboxUserStateUiState!!.availability

        if (availability == null) {
            requestListenerToConnectBack(model, HealingSessionType.CHAT)
            return
        }

        if(otherUserInboxUserStateUiState!!.isSpendingOnChatAllowed){
            if (Availability.isChattingAllowed(availability)) {
                sendChatRequest(model)
            } else {
                Toast.makeText(
                    requireContext(),
                    "Listener is not available on chat right now, try call/video",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            navigateToPaywallDialog(HealingSessionType.CHAT)
        }
    }

    /**
     * A missing permission returns right after the request, so the video request is never sent in
     * the same tap.
     */
    internal suspend fun requestForVideoCallSession2(model: InboxUserModel) {

        if (otherUserInboxUserStateUiState == null) {
            Log.e("AnyUserInboxFragment", "requestForVideoCallSession2: otherUserInboxUserStateUiState is null")
            return
        }

        val availability = otherUserInboxUserStateUiState!!.availability

        if (availability == null) {
            requestListenerToConnectBack(model, HealingSessionType.VIDEO_CALL)
            return
        }

        if (otherUserInboxUserStateUiState!!.isSpendingOnVideoCallAllowed) {
            if (!hasThisPermissionCallingPermissions()) {
                askForCallingPermissions()
                return
            }

            if (Availability.isVideoCallAllowed(availability)) {
                sendVideoCallRequest(model)
            }

        } else {
            navigateToPaywallDialog(HealingSessionType.VIDEO_CALL)
        }


    }

    /**
     * With no usable network the message is not resent and the user is asked to check the
     * connection. Otherwise the retry is logged with the message key and handed to the view model.
     */
    private fun retryToSendThiMessage(messageModel: ChatMessage) {
        if (!isInternetAvailable()) {
            Toast.makeText(requireContext(), "Weak Internet: Check and send again", Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(requireContext(), "Retrying....", Toast.LENGTH_SHORT).show()
            obvoDorAnalytics.logSpecificClickEvent("retry_sending_message", extras = Bundle().apply {
                putString("msg_k", messageModel.messageKey)
            })
            anyUserInboxViewModel.retryToSendThisMessageInInbox(messageModel)
        }
    }

    private fun requestListenerToConnectBack(userModel: InboxUserModel, medium: HealingSessionType) {
        navigateToCallBackMeWhenOnlineDialog(userModel, medium)
    }

    /**
     * Permissions are checked again because this is also reached from message action buttons.
     * Cancellation is rethrown so the coroutine stops normally instead of showing an error toast;
     * every other throwable becomes a user message.
     */
    internal suspend fun sendCallRequest(model: InboxUserModel) {
        if (!hasThisPermissionCallingPermissions()) {
            askForCallingPermissions()
            return
        }
        try {
            dialingAlertFromInboxViewModel.sendCallRequest(model)
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            handelSendSessionRequestException(e)
        }
    }

    internal suspend fun sendVideoCallRequest(model: InboxUserModel) {
        if (!hasThisPermissionCallingPermissions()) {
            askForCallingPermissions()
            return
        }
        try {
            dialingAlertFromInboxViewModel.sendVideoCall(model)
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            handelSendSessionRequestException(e)
        }
    }

    internal suspend fun sendChatRequest(model: InboxUserModel) {
        try {
            dialingAlertFromInboxViewModel.sendChatRequest(model)
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            handelSendSessionRequestException(e)
        }
    }

    /**
     * A non-empty list is diffed into the adapter. While fewer than two refills have run and the
     * list does not start with a loading row, another refill is scheduled two seconds later. For
     * example, two real messages on a tall screen lead to up to two extra page requests. A null or
     * empty list clears the adapter and re-checks the intro header.
     */
    private fun setInboxMessagesFeed() {
        anyUserInboxViewModel.chatMessageItemListLiveData.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                viewLifecycleOwner.lifecycleScope.launch {
                    showInboxMessages(it)
                }

                if (fillFeedCount < 2) {
                    // while fewer than two refills have run, hide the intro view and refill the feed
                    if (it.firstOrNull()?.type != ChatMessageType.LOADING) {
                        binding.introViewFrame.visibility = View.GONE
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                            fillInboxFeed()
                        }
                        return@observe
                    }
                }
            } else {
                viewLifecycleOwner.lifecycleScope.launch {
                    showEmptyInbox(it)
                }
                setupIntroView(selectedInboxUserModel)
            }

        }
    }

    /**
     * Updates the toolbar and bottom bar from the model. The bottom input bar is hidden only for
     * official inboxes. The picture is loaded only when an image URI exists, so a model without
     * one keeps whatever image was shown before.
     */
    private fun setInboxUserProfileDetails(selectedInboxUserModel: InboxUserModel) {
        val defaultProfileIcon = R.drawable.ic_account_circle_white_24dp

        if (selectedInboxUserModel.isOfficialInbox) {
            binding.includeLayoutInboxUserInfoInToolbar.officialBlueTick.visibility = View.VISIBLE
        } else {
            binding.includeLayoutInboxUserInfoInToolbar.officialBlueTick.visibility = View.GONE
        }

        when {
            selectedInboxUserModel.isOfficialInbox -> {
                binding.chatBottomBar.visibility = View.GONE
            }

            selectedInboxUserModel.inboxUserAs.isHealer -> {
                binding.chatBottomBar.visibility = View.VISIBLE
            }

            else -> {
                binding.chatBottomBar.visibility = View.VISIBLE
            }
        }

        binding.includeLayoutInboxUserInfoInToolbar.userNameTv.text = selectedInboxUserModel.otherUserName
        binding.includeLayoutInboxUserInfoInToolbar.userNameTv.isSelected = true
        if (selectedInboxUserModel.otherUserImageUri != null) {
            Glide
                .with(binding.includeLayoutInboxUserInfoInToolbar.userThumbnailIv.context)
                .load(selectedInboxUserModel.otherUserImageUri)
                .placeholder(defaultProfileIcon)
                .circleCrop()
                .into(binding.includeLayoutInboxUserInfoInToolbar.userThumbnailIv)
        }
        setupIntroView(selectedInboxUserModel)

        // The AI label appears only for a healee in a non-official inbox whose feed extras mark
        // the other side as AI and who has a wallet. Without feed extras the label stays hidden.
        binding.aiEnabledTextView.isVisible = selectedInboxUserModel.isOfficialInbox.not() &&
                selectedInboxUserModel.inboxUserAs.isHealee &&
                selectedInboxUserModel.extrasFromFeed?.isAI == true &&
                anyUserInboxViewModel.isUserWalletExist()


        // set click listener on the user info layout when the inbox user is a healee
        if (selectedInboxUserModel.otherUserKey != null && selectedInboxUserModel.inboxUserAs == InSessionUserType.HEALEE) {
            // Set only when the other user's key is known and this user is the healee, so a healer
            // tapping the header opens nothing.
            setupUserInfoLayoutClickListener(selectedInboxUserModel.otherUserKey, selectedInboxUserModel.isOfficialInbox, selectedInboxUserModel.inboxKey)
        }

        // set chat, call and video call buttons on toolbar
        if (!selectedInboxUserModel.isOfficialInbox) {
            // Official inboxes show none of the three session buttons; all others get all three
            // set up.
            setupChatButtonOnToolBar(selectedInboxUserModel)
            setupCallButtonOnToolBar(selectedInboxUserModel)
            setupVideoCallButtonOnToolBar(selectedInboxUserModel)
        } else {
            binding.toolbarChatBt.visibility = View.GONE
            binding.toolbarCallBt.visibility = View.GONE
            binding.toolbarVideoCallBt.visibility = View.GONE
        }
    }

    /**
     * Clears the field first, so any code that reads it sees null until the new player exists. The
     * player is created inside the view lifecycle scope and then reinitialised.
     */
    private fun setupAudioPlayer() {
        audioPlayer = null
        viewLifecycleOwner.lifecycleScope.launch {
            audioPlayer = createAudioPlayer(requireContext()).apply {
                reinitialize()
            }
        }
    }

    private fun setupChatButtonOnToolBar(inboxUserModel: InboxUserModel) {

        // A healer always sees the chat button. A healee sees it only for an AI listener while
        // holding a wallet, and every other role hides it.
        binding.toolbarChatBt.isVisible = when {
            inboxUserModel.inboxUserAs.isHealer -> true

            inboxUserModel.inboxUserAs.isHealee -> {
                inboxUserModel.extrasFromFeed?.isAI == true && anyUserInboxViewModel.isUserWalletExist()
            }

            else -> false
        }


        binding.toolbarChatBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick(
                whatClicked = "toolbarChatBt",
                clickedFromWhere = "AnyUserInboxFragment",
                extras = bundleOf(
                    "inboxKey" to selectedInboxUserModel.inboxKey,
                    "inboxUserAs" to selectedInboxUserModel.inboxUserAs.name,
                    "isUserWalletExist" to anyUserInboxViewModel.isUserWalletExist(),
                    "walletBalanceInPaise" to anyUserInboxViewModel.userWalletBalanceInPaise,
                    "otherUserHealingState" to selectedInboxUserModel.extrasFromFeed?.otherUserHealingState
                )
            )

            // The role and AI flag come from the model captured at setup, while the wallet check
            // runs at click time. A healee who loses the wallet after setup therefore gets the
            // toast.
            when {
                inboxUserModel.inboxUserAs.isHealer -> {
                    lifecycleScope.launch { runChatButtonAction(inboxUserModel) }
                }

                inboxUserModel.inboxUserAs.isHealee &&
                        inboxUserModel.extrasFromFeed?.isAI == true && anyUserInboxViewModel.isUserWalletExist() -> {
                    lifecycleScope.launch { runHealeeChatAction(inboxUserModel) }
                }

                else -> {
                    Toast.makeText(
                        requireContext(),
                        "Not allowed, try again later", Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private fun setupCallButtonOnToolBar(userModel: InboxUserModel) {

        // Always visible for non-official inboxes; setupOtherInboxStateUi only dims it when
        // calling is not allowed, and tapping still runs the call flow, which decides what
        // happens.
        binding.toolbarCallBt.isVisible = true
        binding.toolbarCallBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick(
                whatClicked = "toolbarCallBt",
                clickedFromWhere = "AnyUserInboxFragment",
                extras = bundleOf(
                    "inboxKey" to selectedInboxUserModel.inboxKey,
                    "inboxUserAs" to selectedInboxUserModel.inboxUserAs.name,
                    "isUserWalletExist" to anyUserInboxViewModel.isUserWalletExist(),
                    "walletBalanceInPaise" to anyUserInboxViewModel.userWalletBalanceInPaise,
                    "otherUserHealingState" to selectedInboxUserModel.extrasFromFeed?.otherUserHealingState,
                )
            )

            lifecycleScope.launch { runCallButtonAction(userModel) }
        }

    }

    /**
     * Swaps between picker and keyboard. Closing the picker brings the keyboard back; opening it
     * hides the keyboard first so the two do not overlap.
     */
    private fun toggleEmojiPicker(view: View) {
        if (binding.includeLayoutInputFieldWithReply.emojiTabLayoutContainer.visibility == View.VISIBLE) {
            hideEmojiPicker()
            binding.includeLayoutInputFieldWithReply.insertEmojiIv.setImageResource(R.drawable.ic_emoji_emotions)
            KeyboardUtils.showSoftKeyboard(
                requireContext(),
                binding.includeLayoutInputFieldWithReply.typeMessageEditText
            )
        } else {
            KeyboardUtils.hideSoftKeyboard(
                requireContext(),
                binding.includeLayoutInputFieldWithReply.typeMessageEditText
            )
            showEmojiPicker()
        }
    }

    /**
     * Runs on every populate, so visibility follows the latest model. A healee gets no emoji or
     * camera button, and the listeners are attached only for other roles.
     */
    private fun setupEmojiLayout(model: InboxUserModel) {
        if (model.inboxUserAs.isHealee) {
            binding.includeLayoutInputFieldWithReply.insertEmojiIv.visibility = View.GONE
            binding.includeLayoutInputFieldWithReply.emojiTabLayoutContainer.visibility = View.GONE
            binding.includeLayoutInputFieldWithReply.openCameraBt.visibility = View.GONE
        } else {
            binding.includeLayoutInputFieldWithReply.insertEmojiIv.visibility = View.VISIBLE
            binding.includeLayoutInputFieldWithReply.openCameraBt.visibility = View.VISIBLE
            binding.includeLayoutInputFieldWithReply.insertEmojiIv.setOnClickListener {
                toggleEmojiPicker(
                    it,
                )
            }
            // Clicking the message field closes the emoji picker or brings up the keyboard
            binding.includeLayoutInputFieldWithReply.typeMessageEditText.setOnClickListener {
                onTypeMessageClick(it)
            }
        }
    }

    /**
     * A tap on the field while the picker is open only closes the picker; otherwise it restores
     * the emoji icon and shows the keyboard.
     */
    private fun onTypeMessageClick(view: View) {
        if (binding.includeLayoutInputFieldWithReply.emojiTabLayoutContainer.visibility == View.VISIBLE) {
            hideEmojiPicker()
        } else {
            binding.includeLayoutInputFieldWithReply.insertEmojiIv.setImageResource(R.drawable.ic_emoji_emotions)
            KeyboardUtils.showSoftKeyboard(
                requireContext(),
                binding.includeLayoutInputFieldWithReply.typeMessageEditText
            )
        }
    }

    /**
     * The button's selected state is flipped together with the panel visibility, so the icon and
     * panel stay in step from whatever state they started in.
     */
    private fun toggleStickers(view: View) {
        binding.chatStickersRcv.visibility = if (binding.chatStickersRcv.visibility == View.VISIBLE) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.includeLayoutInputFieldWithReply.insertStickersIv.isSelected = !binding.includeLayoutInputFieldWithReply.insertStickersIv.isSelected
    }

    /**
     * Runs once per view from populateData, so the text watcher and click listeners are not added
     * twice. The model captured here goes to every later send, even if fetched details replace
     * selectedInboxUserModel.
     */
    private fun setupInputLayout(model: InboxUserModel) {
        binding.includeLayoutInputFieldWithReply.typeMessageEditText.isVerticalScrollBarEnabled = true
        binding.includeLayoutInputFieldWithReply.typeMessageEditText.setScroller(
            Scroller(binding.includeLayoutInputFieldWithReply.typeMessageEditText.context)
        )
        binding.includeLayoutInputFieldWithReply.typeMessageEditText.movementMethod = ScrollingMovementMethod()


        binding.includeLayoutInputFieldWithReply.typeMessageEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No action needed for beforeTextChanged
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every edit reports typing or idle; text made only of spaces counts as idle, so
                // clearing the field or sending a message sets the idle state.
                if (s.isNullOrEmpty() || s.isBlank()) {
                    anyUserInboxViewModel.makeThisUserStateAsIdleInInbox()
                } else {
                    anyUserInboxViewModel.makeThisUserStateAsTypingInInbox()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // No action needed for afterTextChanged
            }
        })
        binding.includeLayoutInputFieldWithReply.insertStickersIv.setOnClickListener{
            toggleStickers(
                it
            )
        }

        binding.includeLayoutInputFieldWithReply.sendMessageButton.setOnClickListener {
            onSendMessageClick(model, it)
        }
        binding.includeLayoutInputFieldWithReply.openCameraBt.setOnClickListener {
            onOpenCameraClick(
                it
            )
        }

    }

    /**
     * The text is trimmed before checking and sending, so "  hi  " is sent as "hi" and an input of
     * only spaces gets the empty-message toast. The send is logged with wallet and state details
     * before it starts.
     */
    private fun onSendMessageClick(model: InboxUserModel, v: View) {
        val messageText =
            binding.includeLayoutInputFieldWithReply.typeMessageEditText.text?.toString()?.trim()
        if (!messageText.isNullOrEmpty() && !messageText.isBlank()) {
            obvoDorAnalytics.logGeneralClick("sendMessageButton", "AnyUserInboxFragment", bundleOf(
                "inboxKey" to selectedInboxUserModel.inboxKey,
                "inboxUserAs" to selectedInboxUserModel.inboxUserAs.name,
                "isUserWalletExist" to anyUserInboxViewModel.isUserWalletExist(),
                "walletBalanceInPaise" to anyUserInboxViewModel.userWalletBalanceInPaise,
                "otherUserHealingState" to selectedInboxUserModel.extrasFromFeed?.otherUserHealingState
            ))
            lifecycleScope.launch {
                sendChatMessage(model, messageText)
            }
        } else {
            // Show a toast message indicating that the text message is empty
            Toast.makeText(
                requireContext(),
                getString(R.string.please_write_something_to_send),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * A device without any camera gets a toast. With the permission already granted the camera
     * screen opens directly; otherwise the request is launched and its result handled by
     * activityResultLauncher.
     */
    private fun onOpenCameraClick(v: View) {
        try {
            if (this.checkCameraHardware(requireContext())) {

                if (hasPermissions(
                        requireContext(),
                        *CAMERA_PERMISSIONS
                    )
                ) {
                    navigateToCameraFragment()// Permission already granted
                } else {
                    activityResultLauncher.launch(CAMERA_PERMISSIONS) // Request permission
                }
            } else {
                Toast.makeText(requireContext(), "No camera found", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.message
        }
    }

    // The large intro header is shown only to healees outside official inboxes,
    // while no real messages are listed yet
    private fun setupIntroView(model: InboxUserModel) {
        // A list that starts with a loading row still counts as empty here, so the header stays up
        // while the first page loads. It also needs a large image URL; without one the header
        // stays hidden.
        if (model.inboxUserAs.isHealee && !model.isOfficialInbox) {
            if (!model.largeImageUrl.isNullOrEmpty() && (chatMessagesList.isEmpty() ||
                        chatMessagesList.firstOrNull()?.type == ChatMessageType.LOADING)
            ) {
                binding.largeUserName.text = model.otherUserName
                Glide.with(binding.largeImageView.context)
                    .load(model.largeImageUrl)
                    .placeholder(R.drawable.ic_account_circle_white_24dp)
                    .circleCrop()
                    .into(binding.largeImageView)
                binding.introViewFrame.visibility = View.VISIBLE
            } else {
                binding.introViewFrame.visibility = View.GONE
            }
        } else {
            binding.introViewFrame.visibility = View.GONE
        }
    }

    /**
     * The nickname item is for a healer in a non-official inbox. Move-to-inbox also needs the ALL
     * filter, and move-to-others the SAVED filter. The nickname click checks role and official
     * flag again and returns false when they do not match.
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
        binding.toolbarInbox.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_item_add_nick_name -> {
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
     * Stores the state the request methods read, then styles the toolbar. For a healee the call
     * and video icons drop to 40 percent opacity when availability is unknown or disallows them;
     * for a healer both stay fully opaque. The status text colour and visibility are reset before
     * each case.
     */
    internal fun setupOtherInboxStateUi(
        otherInboxUserState: InboxUserStateUiState?,
        isUserHealer: InSessionUserType
    ) {
        this.otherUserInboxUserStateUiState = otherInboxUserState


        if (isUserHealer == InSessionUserType.HEALEE) {
            val availability: List<Availability>? =
                otherInboxUserState?.availability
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

        binding.includeLayoutInboxUserInfoInToolbar.userChatStatusTv.setTextColor(
            ContextCompat.getColor(
                binding.includeLayoutInboxUserInfoInToolbar.userChatStatusTv.context,
                R.color.new_background_color_lite
            )
        )
        binding.includeLayoutInboxUserInfoInToolbar.userChatStatusTv.visibility = View.VISIBLE
        when (otherInboxUserState) {

            is InboxUserStateUiState.Offline -> {
                // An offline user shows "last seen" followed by the time when one is known, or the
                // plain offline text otherwise.
                binding.includeLayoutInboxUserInfoInToolbar.userChatStatusTv.text =
                    if (otherInboxUserState.lastSeen != null) {
                        getString(R.string.last_seen) + " " + otherInboxUserState.lastSeen
                    } else {
                        getString(R.string.offline)
                    }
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
                // In the available state the status text is hidden and only a green dot remains,
                // and only a healee sees even that.
                binding.includeLayoutInboxUserInfoInToolbar.userChatStatusTv.visibility = View.GONE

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
                // The badge is first made visible and then settled by role, so a healer ends with
                // an invisible badge and a healee with a green one.
                binding.includeLayoutInboxUserInfoInToolbar.userChatStatusTv.text =
                    getString(R.string.online)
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
                // A busy listener shows a red dot to a healee; a healer sees neither text nor
                // badge.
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

            // With no state, the status text stays visible and keeps the text from the previous
            // state.
            null -> {}

        }
    }

    private fun setupStickersFeed() {
        // Observe the LiveData
        viewLifecycleOwner.lifecycleScope.launch {
            anyUserInboxViewModel.allStickerListLiveData.observe(viewLifecycleOwner) {
            }

        }
    }

    private fun setupUserInfoLayoutClickListener(
        otherUserKey: String?,
        isOfficialInbox: Boolean,
        inboxKey: String?
    ) {
        // Taps with a null user key or an official inbox do nothing; a missing inbox key is sent
        // as an empty string.
        binding.includeLayoutInboxUserInfoInToolbar.userInfoLl.setOnClickListener {
            if (otherUserKey != null) {
                // Opens the other user's profile graph with this inbox's key; an official inbox
                // has no profile to open.
                if (!isOfficialInbox) navigateToOtherUserProfilePage(otherUserKey, inboxKey ?: "")
            }


        }

    }

    /**
     * Shows the video call button on the toolbar and handles its clicks.
     */
    private fun setupVideoCallButtonOnToolBar(inboxUserModel: InboxUserModel) {
        // Visible for every non-official inbox. Each tap is logged with wallet and state details
        // and then runs the video call flow. Exceptions from that flow are recorded with a
        // prefixed message instead of crashing.
        binding.toolbarVideoCallBt.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                obvoDorAnalytics.logGeneralClick(
                    "toolbarVideoCallBt",
                    "AnyUserInboxFragment",
                    bundleOf(
                        "inboxKey" to selectedInboxUserModel.inboxKey,
                        "inboxUserAs" to selectedInboxUserModel.inboxUserAs.name,
                        "isUserWalletExist" to anyUserInboxViewModel.isUserWalletExist(),
                        "walletBalanceInPaise" to anyUserInboxViewModel.userWalletBalanceInPaise,
                        "otherUserHealingState" to selectedInboxUserModel.extrasFromFeed?.otherUserHealingState,
                    )
                )
                lifecycleScope.launch {
                    try {
                        videoCallToolbarClickCollector(inboxUserModel)
                    } catch (e: java.lang.Exception) {
                        obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("setupVideoCallButtonOnToolBar: videoCallButtonClick: ${e}"))
                    }
                }

            }
        }
    }

    /** Opens the call-me-back dialog for a listener who is not available right now.*/
    internal fun showListenerNotAvailableDialog(
        anyUserInboxKey: String?,
        title: String,
        message: String,
        healingState: Int,
        sessionType: HealingSessionType
    ) {
        // When navigation fails, the message that would have been in the dialog is shown as a
        // toast so the user still sees why the session could not start.
        try {
            if (findNavController().currentDestination?.id != R.id.callMeBackWhenOnlineDialog) {
                findNavController().navigate(
                    R.id.callMeBackWhenOnlineDialog,
                    bundleOf(
                        "dialogTitle" to title,
                        "selectedUserHealingState" to healingState,
                        "selectedMedium" to sessionType.name,
                        "selectedInboxKey" to anyUserInboxKey,
                        "selectedOtherUserKey" to selectedInboxUserModel.otherUserKey,
                        "selectedListenerName" to selectedInboxUserModel.otherUserName,
                        "selectedUserSpendingRate" to selectedInboxUserModel.extrasFromFeed?.spendingDetailsModel
                    )
                )
            }
        } catch (e: Exception) {
            e.toString()
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT)
                .show()
            obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
        }
    }

    /** This will check for payWall dialog and show it if user is new user.*/
    private fun showPaywallIfFirstLogin() {
        // collectLatest drops a pending handling when a newer flag value arrives. The job is
        // cancelled in onPause and restarted in onResume.
        showPaywallJob = viewLifecycleOwner.lifecycleScope.launch {
            anyUserInboxViewModel.showPaywallAtHomeForNewUserEnabledFlow.collectLatest { showFirstTime ->
                showPaywallIfFirstLoginCollector(showFirstTime)
            }
        }
    }

    /** Show this infoVideo dialog type using navigation framework.*/
    internal fun showThisInfoVideo(videoType: String) {
        try {
            // No info video opens over another info video or either paywall, so a paywall already
            // on screen is never covered.
            if (findNavController().currentDestination?.id != R.id.infoVideoForNewUserDialog &&
                findNavController().currentDestination?.id != R.id.payWallWithVideoDialog &&
                findNavController().currentDestination?.id != R.id.payWallDialogFragment
            ) {
                findNavController().navigate(
                    R.id.infoVideoForNewUserDialog,
                    bundleOf(
                        "videoType" to videoType
                    )
                )
            } else {
                "Pay dialog currently active: ${findNavController().currentDestination?.label}"
            }
        } catch (e: Exception) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("showThisInfoVideo videoType $videoType: Exception $e"))
        }
    }

    /** To listen unsuccessful dials reason and show a toast message according to that.*/
    private fun unsuccessfulDialsReasonListener() {
        // Started once per view from onViewCreated, and each new reason replaces the handling of
        // the previous one.
        viewLifecycleOwner.lifecycleScope.launch {
            dialingAlertFromInboxViewModel.unSuccessDialingReasonStateFlow.collectLatest {
                unsuccessfulDialsReasonCollector(it)
            }
        }
    }

    /** This alertDialog shows that permissions for calling is not allowed previously.*/
    private fun showGiveCallingPermsFromSettingsDialog() {
        // The OK button opens this app's details page in the system settings, where denied
        // permissions can be switched on. If no settings screen opens, a toast asks the user to do
        // it by hand.
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_RoundedCornersDialog)
        builder.setTitle("Calling Permission Denied")
        builder.setMessage("Phone, Microphone and Camera permission is required, without this Calling feature will not work properly. Please allow permission from the app settings -> permissions")
        builder.setPositiveButton("Ok") { dialog, which ->
            try {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.parse("package:${requireActivity().packageName}")
                startActivity(intent)
            } catch (e2: Exception) {
                Toast.makeText(
                    requireContext(),
                    "Change it manually from the app settings",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        builder.setNegativeButton("Cancel", null)
        builder.show()
    }

    /**
     * This alertDialog shows the reasons why calling perms are necessary for the app.
     */
    private fun showCallingPermissionRationale() {
        // Pressing OK requests the calling permissions again, so this dialog can reappear after
        // each denial until the system stops allowing the request.
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_RoundedCornersDialog)
        builder.setTitle("Calling Permission Alert")
        builder.setMessage("Phone, Microphone and Camera permission is required, without this Calling feature will not work properly. Please allow permissions")
        builder.setPositiveButton("Ok") { dialog, which ->
            askForCallingPermissions()
        }
        builder.setNegativeButton("Cancel", null)
        builder.show()
    }

    /**
     * This alertDialog shows the warning to the user regarding storage permission after denial of permissions
     */
    private fun showSettingDialog() {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_RoundedCornersDialog)
        builder.setTitle("Storage Permission")
        builder.setMessage("Storage permission is required, without this some of the feature will not work properly. Please allow storage permission from setting")
        builder.setPositiveButton("Ok") { dialog, which ->
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:${requireContext().packageName}")
            startActivity(intent)
        }
        builder.setNegativeButton("Cancel", null)
        builder.show()
    }

    /**
     * This alertDialog shows the rationale of the need to allow storage permission to the user.
     */
    private fun showStoragePermissionRationale() {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_RoundedCornersDialog)
        builder.setTitle("Alert")
        builder.setMessage("Storage permission, without this some of the feature will not work properly. Please allow read storage permission")
        builder.setPositiveButton("Ok") { dialog, which ->
            activityResultLauncher.launch(CAMERA_PERMISSIONS)
        }
        builder.setNegativeButton("Cancel", null)
        builder.show()
    }

    /**
     * Guarded by showingPleaseWaitDialog, so repeated Loading results do not stack dialogs.
     */
    private fun showPleaseWaitDialog() {
        if (!showingPleaseWaitDialog) {
            pleaseWaitDialog.show()
            showingPleaseWaitDialog = true
        }
    }

    /**
     * Show the sticker keyboard
     */
    internal fun showStickers() {
        // Shows both the sticker toggle and its panel; hideStickers undoes both.
        binding.apply {
            includeLayoutInputFieldWithReply.insertStickersIv.visibility = View.VISIBLE
            chatStickersRcv.visibility = View.VISIBLE
        }
    }

    /**
     * Show emoji keyboard
     */
    private fun showEmojiPicker() {
        // Focus goes to the input field so the user stays in the compose area while picking; the
        // icon switches to the keyboard glyph so the next tap returns to typing.
        binding.includeLayoutInputFieldWithReply.typeMessageEditText.requestFocus()
        binding.includeLayoutInputFieldWithReply.emojiTabLayoutContainer.visibility = View.VISIBLE
        binding.includeLayoutInputFieldWithReply.insertEmojiIv.setImageResource(R.drawable.ic_keyboard)
    }

    /**
     * The item's group id is used as an index into chatMessagesList and the item id selects the
     * action: 101 likes, 102 dislikes and 1110 reports. An index out of range throws, which is
     * recorded, and false is returned so the menu event is not consumed.
     */
    override fun onContextItemSelected(item: MenuItem): Boolean {
        super.onContextItemSelected(item)

        return try {
            val selectedMessage = chatMessagesList[item.groupId]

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

    /**
     * Builds the view, the list and the sticker panel. onViewCreated attaches the observers
     * afterwards.
     */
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
                // Scrolls to rows added after the first position, so a new message at the bottom
                // comes into view; for 20 rows with one appended at 20, the list jumps to 20. A
                // page prepended at 0 does not move the list, which keeps the user's place while
                // reading older messages.
                if (positionStart > 0) {
                    layoutManager.scrollToPosition(positionStart)
                }
            }

            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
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
                // Smooth scroll requests go through InboxSmoothScroller, aimed at the requested
                // position.
                val inboxSmoothScroller = InboxSmoothScroller(requireContext()).apply {
                    targetPosition = position
                }
                startSmoothScroll(inboxSmoothScroller)
            }
        }.apply {
            // stackFromEnd fills the list from the bottom, so a short conversation sits next to
            // the input bar like a chat.
            recycleChildrenOnDetach = false
            stackFromEnd = true // is starting from bottom
        }


        binding.loadMoreView.layoutManager = layoutManager
        binding.loadMoreView.itemAnimator = defaultItemAnimator
        binding.loadMoreView.adapter = anyUserInboxChatRecyclerAdapter
        // Keeps up to 40 off-screen rows bound, so scrolling back and forth over recent messages
        // does not rebind them.
        binding.loadMoreView.setItemViewCacheSize(40)

        // Resizes the window for the keyboard so the input bar and the last messages stay above
        // it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)


        // All three menu items start hidden; setupMenuItemAndClickListener shows the ones allowed
        // once the model is known.
        binding.toolbarInbox.menu?.findItem(R.id.menu_item_add_nick_name)?.isVisible = false
        binding.toolbarInbox.menu?.findItem(R.id.menu_item_move_to_inbox)?.isVisible = false
        binding.toolbarInbox.menu?.findItem(R.id.menu_item_move_to_others)?.isVisible = false


        binding.chatStickersRcv.adapter = stickerRecyclerAdapter
        // Stickers start hidden with the toggle marked selected; showStickers and toggleStickers
        // change this later.
        hideStickers()
        binding.includeLayoutInputFieldWithReply.insertStickersIv.isSelected = true




        return binding.root
    }

    override fun onDestroy() {
        // Cancels the view model's repository work before the fragment is torn down.
        anyUserInboxViewModel.cancelCoroutineInRepo()
        super.onDestroy()
    }

    override fun onPause() {
        // Stops the jobs that onResume starts again, releases audio, and closes any audio sheet,
        // whose dismiss listener clears the sheet field.
        showPaywallJob?.cancel()
        videoInfoJob?.cancel()


        releaseAudioPlayer()

        audioBottomSheet?.dismiss()



        // The idle state and the inbox-closed action are sent only when the inbox key is known,
        // matching the open logging in onResume.
        selectedInboxUserModel.inboxKey?.let { inboxKey ->
            anyUserInboxViewModel.makeThisUserStateAsIdleInInbox()
            anyUserInboxViewModel.appAppActionAsInboxClosed(inboxKey)
        }


        // To enable screenshot behaviour
        if (isScreenshotsDisabled())
            enableScreenshot()

        super.onPause()
    }

    /**
     * Called from the player's playing callback. An animation starts only while playing and when
     * none is running; any other call cancels the current animation and clears the job.
     */
    fun onPlayerStateChanged(isPlaying: Boolean) {
        if (audioPlayerAnimateJob == null && isPlaying) {
            audioPlayerAnimateJob = viewLifecycleOwner.lifecycleScope.launch {
                animationView?.let { linearLayout ->
                    while (true){
                        // Each pass picks one random bar and gives it a random height between 10
                        // and 30 pixels, so the waveform looks alive without following the audio.
                        val childToEdit = linearLayout.getChildAt((0 until linearLayout.childCount).random())

                        val layoutParams = childToEdit.layoutParams.apply {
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
        // An emoji picker left open from before is closed on return, so the keyboard and picker
        // start in a known state.
        if (binding.includeLayoutInputFieldWithReply.emojiTabLayoutContainer.isVisible) {
            hideEmojiPicker()
        }


        // I want to log that this user has opened this inbox from where
        selectedInboxUserModel.inboxKey?.let {
            // The open source is "FEED" when the model came with feed extras and "NOTIFICATION"
            // otherwise. The idle state is sent after it, clearing any typing state left from
            // before.
            anyUserInboxViewModel.logAppActionAsInboxOpen(
                it,
                if (selectedInboxUserModel.extrasFromFeed != null)
                    "FEED"
                else "NOTIFICATION"
            )

            anyUserInboxViewModel.makeThisUserStateAsIdleInInbox()
        }

        // Both jobs were cancelled in onPause, so restarting them here keeps one copy of each
        // running.
        attachVideoInfoPagesListeners()
        showPaywallIfFirstLogin()


        super.onResume()



        // Screenshots are blocked only when the app-wide flag asks for it and they are not already
        // disabled.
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

    /**
     * The argument model must be set before anything reads selectedInboxUserModel. Observers are
     * then attached to the new view, and the offer collector comes last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getInboxUserModel().toString()
        selectedInboxUserModel = getInboxUserModel()





        // Back requests from the view model are handled only while resumed, and each one leaves
        // this screen.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {

            anyUserInboxViewModel.onBackPressedFlow.collectLatest(onBackPressedCollector(this@AnyUserInboxFragment))


        }

        // Attached here rather than in onCreateView, so it is added once per view.
        binding.loadMoreView.addOnScrollListener(onScrollListener)



        // Registers the message list for long-press menus; the chosen item comes back through
        // onContextItemSelected.
        registerForContextMenu(binding.loadMoreView)

        setInboxMessagesFeed()


        addInboxUserDetailsObservers()
        unsuccessfulDialsReasonListener()
        attachConnectionListener()
        attachNickNameUpdateListener()
        setupStickersFeed()
        attachEmojiObserver()
        // Runs once here with the argument model and again on every fetched Success; the tag check
        // stops duplicates.
        addEmojiFragment()
        attachOfferTimeObserver()

    }

    @JvmName("selectedInboxUserModel")
    private fun getInboxUserModel(): InboxUserModel = inboxUserModel

    internal fun logTAG(message: String) {
        Log.d(TAG, message)
    }

    /**
     * Only a true value navigates up; false values are ignored.
     */
    private fun onBackPressedCollector(fragment: AnyUserInboxFragment): suspend (Boolean) -> Unit =
        { isBackPressed ->
            if (isBackPressed) fragment.findNavController().navigateUp()
        }

    /**
     * A new user sees the video paywall once, unless a paywall dialog is already on top.
     */
    private fun showPaywallIfFirstLoginCollector(showFirstTime: Boolean) {
        if (showFirstTime) {
            try {
                // Navigation failures are recorded rather than thrown, so a paywall request during
                // a transition cannot crash the screen.
                val currentDestinationId = findNavController().currentDestination?.id
                if (currentDestinationId != R.id.payWallWithVideoDialog &&
                    currentDestinationId != R.id.payWallDialogFragment
                ) {
                    findNavController().navigate(R.id.payWallWithVideoDialog)
                }
            } catch (e: Exception) {
                obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
            }
        }
    }

    private suspend fun videoCallToolbarClickCollector(inboxUserModel: InboxUserModel) = videoCallNow()

    private suspend fun unsuccessfulDialsReasonCollector(reason: StateReason?) = handleUnsuccessfulDialReason(reason)

    /**
     * The CoroutineScope receiver lets this run inside the repeatOnLifecycle block, so collection
     * stops when the view leaves the resumed state.
     */
    private suspend fun CoroutineScope.observeOtherUserState(fragment: AnyUserInboxFragment, inboxUserModel: InboxUserModel) =
        collectOtherUserState(fragment, inboxUserModel)

    private suspend fun observeVideoInfoPages(fragment: AnyUserInboxFragment) = fragment.collectShowVideoAfterSignUp()

    private suspend fun observeVideoInfoPageActions(fragment: AnyUserInboxFragment) = fragment.collectShowFourthVideo()

    /**
     * A message refused for a messaging or inbox limit leads to the paywall; any other error is
     * shown as its message.
     */
    private fun handleSpecificChatMessageError(chatMessageError: ChatMessageError, fragment: AnyUserInboxFragment) {
        when (chatMessageError.errorType) {
            MessageErrorType.MESSAGING_LIMIT_EXCEEDED, MessageErrorType.INBOX_LIMIT_EXCEEDED ->
                fragment.navigateToPaywallDialog(HealingSessionType.CHAT)

            else -> Toast.makeText(fragment.requireContext(), chatMessageError.errorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    private suspend fun fillInboxFeed() = fillMessageFeed()

    private fun showInboxMessages(chatMessages: List<ChatMessage>) {
        // Dispatched as a diff, so rows added below reach onItemsAdded, which scrolls to them
        val diff = DiffUtil.calculateDiff(InboxChatDiffCallback(chatMessagesList.toList(), chatMessages))
        chatMessagesList.clear()
        chatMessagesList.addAll(chatMessages)
        diff.dispatchUpdatesTo(anyUserInboxChatRecyclerAdapter)
    }

    private fun showEmptyInbox(chatMessages: List<ChatMessage>?) {
        // A null or empty list leaves the adapter empty, and the full notify rebinds every row.
        chatMessagesList.clear()
        chatMessages?.let { chatMessagesList.addAll(it) }
        anyUserInboxChatRecyclerAdapter.notifyDataSetChanged()
    }

    /**
     * An anonymous player subclass routes playing changes to the waveform animation and loading
     * changes to the current sheet's progress bar.
     */
    private fun createAudioPlayer(context: Context): ObvoDorMediaPlayer = object : ObvoDorMediaPlayer(context) {
        override fun onPlayerPlaying(isPlaying: Boolean) {
            onPlayerStateChanged(isPlaying)
        }

        override fun onPlayerLoading(isLoading: Boolean) {
            mediaPlayerLoadingBar?.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    private suspend fun runCallButtonAction(inboxUserModel: InboxUserModel) = callNow()

    private suspend fun runChatButtonAction(inboxUserModel: InboxUserModel) = chatNow()

    private suspend fun runHealeeChatAction(inboxUserModel: InboxUserModel) = chatNow()

    /**
     * Sends the typed text into this inbox and empties the input field.
     */
    private fun sendChatMessage(inboxUserModel: InboxUserModel, messageText: String) {
        // Without an inbox key nothing is sent, and the typed text stays in the field.
        val inboxKey = inboxUserModel.inboxKey ?: return
        anyUserInboxViewModel.sendNewMessageUpstream(messageText, inboxKey)
        binding.includeLayoutInputFieldWithReply.typeMessageEditText.setText("")
    }
}
