package com.obvodor.inbox.ui.fragments

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obvodor.auth.data.enums.Availability.Companion.isCallingAllowed
import com.obvodor.healing.databinding.FragmentPlayAudioDialogBinding
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.healing.mediaplayer.ObvoDorMediaPlayer
import com.obvodor.inbox.R
import com.obvodor.inbox.data.models.InboxUserModel
import com.obvodor.inbox.data.models.InboxUserStateUiState
import com.obvodor.inbox.data.models.InboxUserStateUiState.Companion.availability
import com.obvodor.inbox.data.models.StickerModel
import com.obvodor.inbox.data.models.message.ChatMessage
import com.obvodor.inbox.databinding.FragmentAnyUserInboxBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Members used here and declared elsewhere in the class:
//   private fun askForCallingPermissions()
//   private fun attachMessageIntentListener()
//   private fun attachOtherUserStateObserver(model: InboxUserModel)
//   val anyUserInboxViewModel: AnyUserInboxViewModel
//   private fun hasThisPermissionCallingPermissions(): Boolean
//   private fun requestListenerToConnectBack(userModel: InboxUserModel, medium: HealingSessionType)
//   suspend fun sendCallRequest(model: InboxUserModel)
//   private fun setInboxUserProfileDetails(model: InboxUserModel)
//   private fun setupAudioPlayer()
//   private fun setupEmojiLayout(model: InboxUserModel)
//   private fun setupInputLayout(model: InboxUserModel)
//   private fun setupMenuItemAndClickListener(model: InboxUserModel)
//   val obvoDorCrashlytics: ObvoDorCrashlytics
@AndroidEntryPoint
class AnyUserInboxFragment : Hilt_AnyUserInboxFragment() {

    companion object

    private var audioBottomSheet: BottomSheetDialog? = null
    private var audioPlayer: ObvoDorMediaPlayer? = null
    private var mediaPlayerLoadingBar: ProgressBar? = null
    private var animationView: LinearLayoutCompat? = null
    private var audioPlayerAnimateJob: Job? = null
    private lateinit var binding: FragmentAnyUserInboxBinding
    private var otherUserInboxUserStateUiState: InboxUserStateUiState? = null
    private lateinit var selectedInboxUserModel: InboxUserModel
    private fun navigateToPaywallDialog(medium: HealingSessionType) {
        // Check if a wallet exists
        val isWalletExist = anyUserInboxViewModel.isUserWalletExist()

        // Without a wallet the video paywall opens and no selectedMedium is passed. With a wallet
        // the medium is passed on to the paywall.
        if (!isWalletExist) {
            // This check on the current destination keeps a repeated tap from pushing the same
            // dialog twice.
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




    private fun openAllMediaList(messageKey: String) {
        // Navigation errors are recorded in crash reporting instead of being thrown.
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

    private fun openSingleAudioItem(url: String) {
        // Only one audio sheet exists at a time. While it is showing, further calls do nothing;
        // the dismiss listener clears the reference so the next call can build a new one.
        if (audioBottomSheet == null) {
            // The player is created before the sheet, so the coroutine below can find it in
            // audioPlayer.
            setupAudioPlayer()
            BottomSheetDialog(requireContext()).let { audioBottomSheet ->
                audioBottomSheet.setCancelable(false)
                audioBottomSheet.window?.let { window ->
                    window.statusBarColor = ContextCompat.getColor(
                        requireContext(),
                        R.color.new_background_color
                    )
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    // isNavigationBarContrastEnforced exists only from API 29 (Q), so older
                    // devices skip it.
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
                    // The coroutine is bound to the sheet's own lifecycle rather than the
                    // fragment's.
                    audioBottomSheet.lifecycleScope.launch {
                        try {
                            // If setupAudioPlayer left audioPlayer null, the sheet still shows but
                            // nothing plays.
                            audioPlayer?.let { player ->
                                val currentMedia = player.getCurrentMediaItem()
                                // When the same item is already loaded, it keeps its queue and
                                // position instead of restarting from the beginning.
                                if (currentMedia == mediaItem) {
                                    // The loading bar and wave views are handed to fields so that
                                    // code outside this sheet can drive them for the current
                                    // sheet.
                                    mediaPlayerLoadingBar = view.mediaLoadingBar
                                    animationView = view.audioWaveLl
                                } else {
                                    // For a different item the queue is cleared first, so only
                                    // this URL remains, and it is held paused until playPlayer
                                    // below.
                                    player.stopPlayerAndClearQueue()
                                    player.addMediaItem(mediaItem)
                                    player.pausePlayer()
                                    mediaPlayerLoadingBar = view.mediaLoadingBar
                                    animationView = view.audioWaveLl
                                }
                                // This runs in both branches, so opening the sheet always starts
                                // or resumes playback.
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
                        // The player is released and the animation job cancelled before the
                        // reference is cleared, so a later sheet gets a fresh player.
                        releaseAudioPlayer()
                        this.audioBottomSheet = null
                    }
                    audioBottomSheet.setContentView(view.root)
                    // The field is set before show() so that a second call made during showing
                    // sees the sheet and does nothing.
                    this.audioBottomSheet = audioBottomSheet
                    audioBottomSheet.show()
                }
            }
        }
    }

    private fun openSingleImageItem(url: String, localFilePath: String) {
        try {
            if (findNavController().currentDestination?.id != R.id.openImageInFullScreenFragment) {
                findNavController().navigate(
                    R.id.openImageInFullScreenFragment,
                    Bundle().apply {
                        putString("selectedImageUrl", url)
                        // These bundle keys must match the argument names of the destination,
                        // including their case.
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
     * Both fields are nulled after release, so later code cannot reach a released player or a
     * cancelled job.
     */
    private fun releaseAudioPlayer() {
        audioPlayer?.releasePlayer()
        audioPlayer = null
        audioPlayerAnimateJob?.cancel()
        audioPlayerAnimateJob = null
    }

    /**
     * The other user's state observer is attached first, so that otherUserInboxUserStateUiState
     * can be filled before any call request reads it. The message intent listener is attached
     * last, once the input and emoji layouts exist.
     */
    private fun populateData(model: InboxUserModel) {
        attachOtherUserStateObserver(model)
        setInboxUserProfileDetails(model)
        setupMenuItemAndClickListener(model)
        setupInputLayout(model)
        setupEmojiLayout(model)
        attachMessageIntentListener()
    }

    private fun reportThisMessage(chatMessage: ChatMessage) {
        // A null messageReported means the message has not been reported yet. Any other value only
        // shows a toast.
        if (chatMessage.messageReported == null) {
            try {
                // Reading the lateinit field inside the try means an uninitialised model is
                // recorded as a crash rather than thrown.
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
     * The checks run in this order. With no known state for the other user, nothing happens. With
     * no availability, a connect-back request is sent instead of a call. If spending on a call is
     * allowed, permissions come first, then availability. Anything else goes to the paywall.
     */
    private suspend fun requestForCallSession2(model: InboxUserModel) {
        val userState = otherUserInboxUserStateUiState
        if (userState == null) {
            // Without the other user's state no call can be requested
            Log.e("AnyUserInboxFragment", "requestForCallSession2: otherUserInboxUserStateUiState is null")
            return
        }

        val availability = userState.availability

        if (availability == null) {
            // A null availability still lets the user ask to be connected back by call.
            requestListenerToConnectBack(model, HealingSessionType.CALL)
            return
        }

        when {
            userState.isSpendingOnCallAllowed() -> {
                // Asking for permissions does not go on to place the call; the user has to start
                // it again once permissions are granted.
                if (!hasThisPermissionCallingPermissions()) {
                    askForCallingPermissions()
                } else {
                    // When spending is allowed but availability forbids calling, no request is
                    // sent and no message is shown.
                    if (availability.isCallingAllowed())
                        sendCallRequest(model)
                }
            }
            else -> navigateToPaywallDialog(HealingSessionType.CALL)
        }
    }
}
