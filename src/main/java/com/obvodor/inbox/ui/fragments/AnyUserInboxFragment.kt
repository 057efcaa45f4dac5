package com.obvodor.inbox.ui.fragments

import android.Manifest
import android.os.Build
import android.os.Parcelable
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.content.pendindgIntents.models.IntentModel
import com.obvodor.content.ui.viewmodels.IntentNavigatorViewModel
import com.obvodor.healing.chat.data.interfaces.ChatMessageMediaListener
import com.obvodor.healing.chat.data.models.chatmessage.ChatMessageError
import com.obvodor.healing.emojis.ui.EmojisActivityViewModel
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.healing.mediaplayer.ObvoDorMediaPlayer
import com.obvodor.inbox.data.interfaces.InboxReceivingMessageActionListener
import com.obvodor.inbox.data.interfaces.InboxSentMessageActionListener
import com.obvodor.inbox.data.interfaces.MessageIntentListener
import com.obvodor.inbox.data.interfaces.StickerItemClickListener
import com.obvodor.inbox.data.models.InboxUserModel
import com.obvodor.inbox.data.models.InboxUserStateUiState
import com.obvodor.inbox.data.models.StickerModel
import com.obvodor.inbox.data.models.message.ChatMessage
import com.obvodor.inbox.databinding.FragmentAnyUserInboxBinding
import com.obvodor.inbox.ui.adapters.InboxChatRecyclerAdapter
import com.obvodor.inbox.ui.adapters.InboxStickerRecyclerAdapter
import com.obvodor.inbox.ui.viewmodels.AnyUserInboxViewModel
import com.obvodor.inbox.ui.viewmodels.DialingAlertFromInboxViewModel
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.locally.data.ObvoDorSharedPrefKeys
import com.obvodor.weheallib.ui.alertdialogs.ObvoDorProgressDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AnyUserInboxFragment : Fragment() {

    companion object {
        const val SELECTED_INBOX_USER_INFO = "selectedInboxUserInfo"

        /**
         * Permissions requested before starting a call; camera is included so video calls can use
         * the same set.
         */
        private val CALLING_PERMISSIONS = arrayOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
        )

        private val CAMERA_PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA
        )

        private const val TAG = "AnyUserInboxFragment"
    }

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    @Inject
    lateinit var obvoDorLocally: ObvoDorLocally

    @Inject
    lateinit var obvoDorSharedPrefKeys: ObvoDorSharedPrefKeys

    private val inboxUserModel: InboxUserModel by lazy {
        // On API 33+ the typed getParcelable overload is used because the untyped one is
        // deprecated there; older versions fall back to a cast, which yields null on a type
        // mismatch.
        arguments?.let {
            if( Build.VERSION.SDK_INT >= 33)
                it.getParcelable( SELECTED_INBOX_USER_INFO, InboxUserModel::class.java )
            else
                it.getParcelable<Parcelable>( SELECTED_INBOX_USER_INFO ) as? InboxUserModel
        }!!
    }
    /**
     * The factory receives the user model from arguments, so this view model cannot be created
     * before arguments are attached; it is scoped to this fragment, not the activity.
     */
    private val anyUserInboxViewModel: AnyUserInboxViewModel by viewModels(
        factoryProducer = {
            AnyUserInboxViewModel.provideAnyUserInboxVMFactory(
                factory = anyUserInboxViewModelFactory,
                selectedInboxUserModel = inboxUserModel
            )
        }, ownerProducer = {
            this
        }
    )

    private val intentNavigatorViewModel: IntentNavigatorViewModel by activityViewModels()
    private val dialingAlertFromInboxViewModel: DialingAlertFromInboxViewModel by viewModels(
        ownerProducer = {
            this
        }
    )
    private val emojisActivityViewModel: EmojisActivityViewModel by activityViewModels()

    @Inject
    lateinit var anyUserInboxViewModelFactory: AnyUserInboxViewModel.Factory


    private lateinit var binding: FragmentAnyUserInboxBinding

    private var videoInfoJob: Job? = null

    /**
     * True between a user drag and the next moment the list reaches its first item.
     */
    private var isScrolling: Boolean = false
    private lateinit var selectedInboxUserModel: InboxUserModel

    private var otherUserInboxUserStateUiState: InboxUserStateUiState? = null

    private var audioBottomSheet: BottomSheetDialog? = null

    private var audioPlayer: ObvoDorMediaPlayer? = null
    private var audioPlayerAnimateJob: Job? = null
    private var mediaPlayerLoadingBar: ProgressBar? = null

    private var animationView: LinearLayoutCompat? = null


    private val inboxReceivingMessageActionListener: InboxReceivingMessageActionListener =
        object : InboxReceivingMessageActionListener {

            override fun onMessageReply(messageModel: ChatMessage) {

            }

            override fun onMessageClicked(messageKey: String) {

            }

            // Marks each message as read once the adapter reports it as seen, using both the
            // message key and its inbox key.
            override fun onMessageSeen(messageKey: String, inboxKey: String) {
                anyUserInboxViewModel.setThisMessageAsRead(
                    messageKey,
                    inboxKey = inboxKey
                )
            }

        }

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

    private val chatMessageIntentListener: MessageIntentListener =
        object : MessageIntentListener {
            override fun chatNow() {
                lifecycleScope.launch {
                }
            }

            override fun videoCallNow() {
                lifecycleScope.launch {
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
                }
            }

            override fun hitAPIForThisItem(
                inboxKey: String,
                messageKey: String,
                selectedItemId: String
            ) {
                anyUserInboxViewModel.hitAPIForThisMessageWithSelectedItem(inboxKey, messageKey, selectedItemId)
            }
        }

    private val chatMessagesList: ArrayList<ChatMessage> = arrayListOf()
    /**
     * Built lazily because it reads inboxUserModel, which needs arguments; the adapter shares
     * chatMessagesList, so changes to that list must be followed by adapter notifications.
     */
    private val anyUserInboxChatRecyclerAdapter: InboxChatRecyclerAdapter by lazy {
        InboxChatRecyclerAdapter(
            chatFeedList = chatMessagesList,
            inboxReceivingMessageActionListener = inboxReceivingMessageActionListener,
            inboxSentMessageActionListener = inboxSentMessageActionListener,
            messageIntentListener = chatMessageIntentListener,
            isThisOfficialInbox = inboxUserModel.isOfficialInbox(),
            chatMessageMediaListener = chatMessageMediaListener
        )
    }

    // Loads older messages once the user drags the list up to its first item
    private var onScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                isScrolling = true
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Assumes layoutManager was assigned a LinearLayoutManager before scrolling starts;
            // any other type throws ClassCastException here.
            val firstVisibleItemPosition = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            // isScrolling is set only on a user drag and cleared here, so programmatic scrolls and
            // repeated onScrolled calls at the top request older messages at most once per drag.
            if (isScrolling && firstVisibleItemPosition == 0) {
                isScrolling = false
                anyUserInboxViewModel.prependFeed("onScrolled")
            }
        }
    }

    private lateinit var layoutManager: RecyclerView.LayoutManager

    private var fillFeedCount: Int = 0

    private val defaultItemAnimator by lazy {
        DefaultItemAnimator()
    }

    private var showingPleaseWaitDialog: Boolean = false

    /**
     * Created on first use because requireContext() needs the fragment to be attached.
     */
    private val pleaseWaitDialog: AlertDialog by lazy {
        ObvoDorProgressDialogBuilder(requireContext()).create()
    }

    private var notConnectedToInternetSnackBar: Snackbar? = null
    private var showPaywallJob: Job? = null

    private val stickerItemClickListener: StickerItemClickListener =
        object : StickerItemClickListener {
            override fun onClickStickerItem(stickerModel: StickerModel) {

                // When the view model asks for confirmation the sticker goes through a dialog
                // first; otherwise it is sent directly if the price check passes.
                if (anyUserInboxViewModel.showSendingStickerDialog()){
                    navigateToSendThisStickerDialog(stickerModel)
                }else{
                    // The sticker's chargeable price decides whether sending is allowed; when it
                    // is not, the paywall is shown instead.
                    if (anyUserInboxViewModel.checkIfAllowedToSendThisSticker(stickerModel.chargeablePriceLongValue))
                    {
                        // Closing the sticker tray and deselecting its toggle before sending keeps
                        // the input bar in its normal state after a sticker is sent.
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
        InboxStickerRecyclerAdapter(stickersList, stickerItemClickListener)
    }
    private var isStickersLoading: Boolean = false

    /**
     * Both launchers are registered in a property initializer so registration happens before the
     * fragment is created, which registerForActivityResult requires.
     */
    private val activityResultLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        }

    private val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        }


}
