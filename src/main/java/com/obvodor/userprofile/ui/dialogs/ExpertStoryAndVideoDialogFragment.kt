/*
 * Plays an expert's video in an ExoPlayer and offers a button that opens the expert's story
 * screen. Arguments are read lazily into fields, and the view model is built from the selected
 * user key. setupUI in onViewCreated prepares the media item before onResume builds the player.
 * Play and pause requests go through the view model, and a LiveData observer applies them to the
 * player. releasePlayer saves the playback position in onDestroy so a later player can resume
 * there.
 */
package com.obvodor.userprofile.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.content.data.models.user.DetailedUserModel
import com.obvodor.userprofile.R
import com.obvodor.userprofile.databinding.FragmentExpertStoryAndVideoDialogBinding
import com.obvodor.userprofile.ui.viewmodels.ExpertStoryAndVideoDialogViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
internal class ExpertStoryAndVideoDialogFragment : Hilt_ExpertStoryAndVideoDialogFragment() {
    @Inject
    lateinit var expertStoryAndVideoDialogViewModelFactory: ExpertStoryAndVideoDialogViewModel.Factory

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    /**
     * Stays null until initializePlayer runs and again after releasePlayer; onResume builds a
     * player only while this is null.
     */
    private var player: ExoPlayer? = null
    /**
     * Saved by releasePlayer and reapplied by initializePlayer. The defaults 0, 0 and true make a
     * first player start at the beginning and play.
     */
    private var playbackPosition: Long = 0
    private var currentWindow: Int = 0
    private var isPlayWhenReady = true
    /**
     * The image URI is optional. The key, video URL and name use !!, so reading them throws if the
     * arguments or that entry are missing.
     */
    private val selectedUserImageUri: String? by lazy { arguments?.getString(SELECTED_USER_IMAGE_URI) }
    private val selectedUserKey: String by lazy { arguments?.getString(SELECTED_USER_KEY)!! }
    private val videoUrl: String by lazy { arguments?.getString(VIDEO_URL)!! }
    /**
     * Optional; when null, setupUI hides the story button.
     */
    private val selectedUserStory: String? by lazy {
        arguments?.getString(
            SELECT_USER_STORY
        )
    }
    private val selectedUserName: String by lazy {
        arguments?.getString(
            SELECTED_USER_NAME
        )!!
    }
    /**
     * Falls back to an empty string, so the navigation bundle always carries a description.
     */
    private val selectUserDescription: String by lazy {
        arguments?.getString(
            SELECTED_USER_DESCRIPTION
        ) ?: ""
    }
    /**
     * Looked up from the activity's host container on first navigation, not at creation.
     */
    private val navController: NavController by lazy {
        Navigation.findNavController(
            requireActivity(),
            R.id.nav_host_fragment_container
        )
    }

    /**
     * Built through the injected factory with selectedUserKey, so the key argument must exist
     * before the first access.
     */
    private val expertStoryAndVideoDialogViewModel: ExpertStoryAndVideoDialogViewModel by viewModels {
        ExpertStoryAndVideoDialogViewModel.provideExpertStoryAndVideoDVMFactory(
            expertStoryAndVideoDialogViewModelFactory,
            selectedUserKey
        )
    }
    /**
     * Assigned in setupUI during onViewCreated. initializePlayer reads it in onResume, which runs
     * later.
     */
    private lateinit var mediaItem: MediaItem

    private lateinit var binding: FragmentExpertStoryAndVideoDialogBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentExpertStoryAndVideoDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Installed again each time the detailed model emits. A click logs the model's user key, then
     * navigates.
     */
    private fun initButtonsListener(detailedUserModel: DetailedUserModel) {
        binding.myStoryButton.setOnClickListener {
            obvoDorAnalytics.logSpecificClickEvent("clickOnMyStoryBt", detailedUserModel.userKey)
            gotoStoryDialogFragment()
        }
    }

    override fun onDestroy() {
        releasePlayer()
        super.onDestroy()
    }

    override fun onPause() {
        // Shows the play button for resuming unless the video has ended and replay is showing.
        // pauseThisVideo changes view-model state, and the observer turns that into a pause.
        if (binding.expertVideoLayout.replayButton.visibility != View.VISIBLE)
            binding.expertVideoLayout.playButton.visibility = View.VISIBLE
        expertStoryAndVideoDialogViewModel.pauseThisVideo()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        obvoDorAnalytics.logScreenView(TAG)
        // Set on every resume; initializePlayer clears it only on the path where it calls play.
        expertStoryAndVideoDialogViewModel.videoIsLoading = true
        if (player == null) {
            try {
                initializePlayer()
            } catch (
                exception: Exception
            ) {
                exception.message
                // The failure is recorded, not rethrown, and the screen stays up without a player.
                obvoDorCrashlytics.recordRunTimeExceptionCrash(exception)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the required video URL argument up front
        videoUrl
        // Collects back-press events only while resumed. collectLatest cancels a running handler
        // when a new event arrives.
        lifecycleScope.launchWhenResumed {
            expertStoryAndVideoDialogViewModel.onBackPressedFlow.collectLatest {
                expertStoryAndVideoDialogViewModel.onBackPressed()
            }
        }
        expertStoryAndVideoDialogViewModel.selectedUserDetailedModelLiveData.observe(viewLifecycleOwner) {
            // Null emissions are skipped, so the story button has no listener until a model
            // arrives.
            it?.let { initButtonsListener(it) }
        }
        setupUI()
        attachLiveDataObserver()
    }

    private fun gotoStoryDialogFragment() {
        // Pauses before leaving and shows the play button, so the user can resume manually on
        // return.
        expertStoryAndVideoDialogViewModel.pauseThisVideo()
        binding.expertVideoLayout.playButton.visibility = View.VISIBLE
        try {
            navController.navigate(
                R.id.navigate_to_user_image_dialog,
                bundleOf(
                    SELECTED_USER_KEY to selectedUserKey,
                    SELECTED_USER_IMAGE_URI to selectedUserImageUri,
                    SELECT_USER_STORY to selectedUserStory,
                    SELECTED_USER_NAME to selectedUserName,
                    SELECTED_USER_DESCRIPTION to selectUserDescription
                )
            )
        } catch (exception: Exception) {
            exception.message
            // Any navigation failure is reported as a fixed "direction_not_found" exception, not
            // the caught one.
            obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("direction_not_found"))
        }
    }


    private fun setupUI() {
        mediaItem = MediaItem.fromUri(videoUrl)
        populateVideoView()
        expertStoryAndVideoDialogViewModel.startThisVideo()
        // Only a null story hides the button; an empty string still shows it.
        binding.myStoryButton.visibility = if (selectedUserStory == null) View.GONE else View.VISIBLE
    }

    private fun attachLiveDataObserver() {
        // Applies view-model state to the player: true plays if not playing, false pauses if
        // playing. Before a player is attached, the null-safe calls do nothing.
        expertStoryAndVideoDialogViewModel.isVideoPlayingLiveData().observe(viewLifecycleOwner) {
            if (it) {
                if (binding.expertVideoLayout.exoPlayerView.player?.isPlaying == false)
                    binding.expertVideoLayout.exoPlayerView.player?.play()
            } else if (binding.expertVideoLayout.exoPlayerView.player?.isPlaying == true) {
                binding.expertVideoLayout.exoPlayerView.player?.pause()
            }
        }

    }

    private fun initializePlayer() {
        val exoPlayer = ExoPlayer.Builder(requireContext()).build()
        binding.expertVideoLayout.exoPlayerView.player = exoPlayer
        exoPlayer.apply {
            // Seeks to the saved item and position before preparing. For example, a release at
            // item 0 and 12000 ms resumes with seekTo(0, 12000).
            seekTo(currentWindow, playbackPosition)
            playWhenReady = isPlayWhenReady
            prepare()
            mediaItem.let { addMediaItem(it) }
            // Starts playback when not already playing and marks loading finished.
            if (!isPlaying) {
                play()
                expertStoryAndVideoDialogViewModel.videoIsLoading = false
            }
        }
        exoPlayer.addListener(videoStateListener)
        this.player = exoPlayer
    }

    /**
     * Shows the spinner while buffering, hides it when ready, and shows replay at the end. Other
     * states leave the views unchanged.
     */
    private val videoStateListener = object : Player.Listener {

        override fun onIsLoadingChanged(isLoading: Boolean) {
            super.onIsLoadingChanged(isLoading)
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_BUFFERING)
                binding.expertVideoLayout.videoProgress.visibility = View.VISIBLE
            else if (playbackState == Player.STATE_READY)
                binding.expertVideoLayout.videoProgress.visibility = View.GONE
            else if (playbackState == Player.STATE_ENDED) {
                binding.expertVideoLayout.replayButton.visibility = View.VISIBLE
            }
            super.onPlaybackStateChanged(playbackState)
        }
    }

    private fun populateVideoView() {
        // The spinner stays visible until the listener reports STATE_READY.
        binding.expertVideoLayout.videoProgress.visibility = View.VISIBLE
        // Play asks the view model to start, and the observer calls play on the player.
        binding.expertVideoLayout.playButton.setOnClickListener {
            expertStoryAndVideoDialogViewModel.startThisVideo()
            binding.expertVideoLayout.playButton.visibility = View.GONE
        }
        binding.expertVideoLayout.replayButton.setOnClickListener {
            // Restarts the current item from 0 ms and resumes playback; the replay button hides
            // until the next end.
            player?.seekTo(0)
            player?.playWhenReady = true
            binding.expertVideoLayout.replayButton.visibility = View.GONE
        }
    }

    private fun releasePlayer() {
        // Captures position, item index and playWhenReady before stopping and releasing, so the
        // next initializePlayer resumes from there.
        player?.let { exoPlayer ->
            playbackPosition = exoPlayer.currentPosition
            currentWindow = exoPlayer.currentMediaItemIndex
            isPlayWhenReady = exoPlayer.playWhenReady
            exoPlayer.stop()
            exoPlayer.release()
        }
        player = null
    }

    /**
     * These argument keys are also used for the bundle passed to the story screen. TAG serves as
     * the logged screen name.
     */
    companion object {
        private const val TAG = "ExpertStoryAndVideo_DF"
        const val SELECT_USER_STORY = "selectedUserStory"
        const val VIDEO_URL = "videoUrl"
        const val SELECTED_USER_IMAGE_URI = "selectedUserImageUri"
        const val SELECTED_USER_KEY = "selectedUserKey"
        const val SELECTED_USER_NAME = "selectedUserName"
        const val SELECTED_USER_DESCRIPTION = "selectedUserDescription"
    }
}
