/*
 * Plays one onboarding video in a full-screen dialog with ExoPlayer and logs analytics for it,
 * where the video is chosen by the string passed under VIDEO_TYPE. onViewCreated wires the close,
 * play and replay buttons and observes a LiveData from the view model that drives play and pause.
 * onResume builds the player once, and the listener then toggles the spinner, play and replay
 * buttons and starts a countdown loop once playback is ready. onDismiss logs how far the user got.
 * onDestroy marks the video as seen and releases the player, so the player outlives pause and
 * resume cycles.
 */
package com.obvodor.userprofile.ui.dialogs

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.OptIn
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.payments.R
import com.obvodor.userprofile.databinding.FragmentInfoVideoForNewUserDialogBinding
import com.obvodor.userprofile.ui.viewmodels.InfoVideoForNewUserViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
@OptIn(UnstableApi::class)
class InfoVideoForNewUserDialog : Hilt_InfoVideoForNewUserDialog() {

    /**
     * The argument must be present, because the !! throws on first access, which happens no later
     * than onResume.
     */
    internal val videoType: String by lazy {
        arguments?.getString(VIDEO_TYPE)!!
    }
    /**
     * Set in onCreateView. The player listener, onPause and the progress loop all write through
     * it, so they assume the view exists.
     */
    internal lateinit var binding: FragmentInfoVideoForNewUserDialogBinding
    private val infoVideoForNewUserViewModel: InfoVideoForNewUserViewModel by viewModels()

    @Inject
    lateinit var progressiveMediaSourceFactory: ProgressiveMediaSource.Factory

    @Inject
    lateinit var mediaSourceFactory: MediaSource.Factory

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    /**
     * Null until initializePlayer runs and again after releasePlayer. The four fields below hold
     * the position and flags that releasePlayer saves and initializePlayer applies again.
     */
    private var player: ExoPlayer? = null
    private var playbackPosition = 0L
    private var isPlayWhenReady = true
    /**
     * Set when the player reaches STATE_ENDED. From then on onDismiss reports the full duration
     * instead of the current position.
     */
    private var isVideoEnded = false
    private var mediaItemIndex = 0
    /**
     * Lazy, so addListener and removeListener receive the same instance.
     */
    private val playbackStateListener: Player.Listener by lazy {
        object : Player.Listener {

            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    ExoPlayer.STATE_BUFFERING -> {
                        binding.videoProgress.isVisible = true
                    }

                    ExoPlayer.STATE_READY -> {
                        // Runs each time the player becomes ready, for example after buffering, so
                        // the analytics event and updateProgress can fire more than once per
                        // video.
                        lifecycleScope.launch {
                            binding.videoProgress.isVisible = false
                            val logInfo = bundleOf(
                                "userLanguage" to infoVideoForNewUserViewModel.userLanguage.getLanguageCode(),
                                "videoType" to videoType
                            )
                            obvoDorAnalytics.logSpecialEvent("infoVideoIsPlaying", logInfo)
                            updateProgress()
                        }
                    }

                    ExoPlayer.STATE_ENDED -> {
                        isVideoEnded = true
                        binding.replayButton.isVisible = true
                    }
                }
                super.onPlaybackStateChanged(playbackState)
            }

            override fun onIsLoadingChanged(isLoading: Boolean) {
                super.onIsLoadingChanged(isLoading)
                binding.videoProgress.isVisible = isLoading
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                // Once playback has ended only the replay button is meant to show, so the play
                // button is left untouched.
                if (player?.playbackState != Player.STATE_ENDED)
                    binding.playButton.isVisible = isPlaying.not()
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                obvoDorCrashlytics.recordRunTimeExceptionCrash(
                    RuntimeException("$videoType is not playing: $error")
                )
                Toast.makeText(requireContext(), "Oops! Can't play video", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun attachLiveDataObserver() {
        // Bound to the view lifecycle. It acts on the player attached to the view, so any value
        // that arrives before initializePlayer does nothing.
        infoVideoForNewUserViewModel.isVideoPlayingLiveData().observe(viewLifecycleOwner)
        {
            if (it)
                binding.exoPlayerView.player?.apply {
                    if (isPlaying.not())
                        play()
                }
            else
                binding.exoPlayerView.player?.apply {
                    if (isPlaying)
                        pause()
                }


        }
    }

    /**
     * Integer division drops partial seconds: for example, 125400 ms gives 125 s, which becomes
     * "02:05".
     */
    private fun formatDuration(duration: Int): String {
        val totalSeconds = duration / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    /**
     * The null check keeps a second player from being built. The item goes in as a ready
     * progressive source, so the builder's factory does not create it.
     */
    private fun initializePlayer() {
        if (player == null) {
            val mediaUri = Uri.parse(infoVideoForNewUserViewModel.getVideoURI(videoType))
            val mediaItem = MediaItem.fromUri(mediaUri)
            val mediaSource = progressiveMediaSourceFactory.createMediaSource(mediaItem)
            player = ExoPlayer.Builder(requireContext())
                .setMediaSourceFactory(mediaSourceFactory)
                .build()
                .apply {
                    binding.exoPlayerView.player = this
                    // Passing true resets the position, so the next seekTo applies the saved index
                    // and position afterwards.
                    setMediaSource(mediaSource, true)
                    seekTo(mediaItemIndex, playbackPosition)
                    playWhenReady = isPlayWhenReady
                    // The listener is added before prepare so the first buffering state reaches
                    // it.
                    addListener(playbackStateListener)
                    prepare()
                    if (isPlaying.not())
                        play()
                    // Clears the flag that onResume sets to true. It is cleared once the player is
                    // built, not once loading finishes.
                    infoVideoForNewUserViewModel.videoIsLoading = false

                }
        }
    }

    private fun populateVideoView() {
        // Asks the view model to start playback, and the spinner stays up until the listener hides
        // it. The play button also goes through the view model rather than the player.
        infoVideoForNewUserViewModel.startThisVideo()
        binding.videoProgress.isVisible = true
        binding.playButton.setOnClickListener {
            infoVideoForNewUserViewModel.startThisVideo()
            binding.playButton.isVisible = false
        }
        binding.replayButton.setOnClickListener {
            // Replay rewinds to zero and resumes, but it leaves isVideoEnded set.
            player?.seekTo(0L)
            player?.playWhenReady = true
            binding.replayButton.isVisible = false
        }
    }

    /**
     * Saves the position, index and play flag before releasing. The listener is removed first so
     * that no callback touches the binding after release.
     */
    private fun releasePlayer() {
        player?.apply {
            playbackPosition = currentPosition
            mediaItemIndex = currentMediaItemIndex
            isPlayWhenReady = playWhenReady
            removeListener(playbackStateListener)
            stop()
            release()
        }
        player = null

    }

    internal fun updateProgress() {
        // Uses the view lifecycle scope, so the endless loop is cancelled with the view. The
        // cancellation from delay ends up in the catch below.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val player = player ?: return@launch
                val duration = player.duration
                binding.videoDuration.text = formatDuration(duration.toInt())
                // A duration the player does not know yet is not positive, so the seek bar stays
                // hidden and no loop runs.
                if (duration <= 0L) {
                    binding.videoSeekBar.isVisible = false
                    return@launch
                }
                binding.videoSeekBar.isVisible = true

                while (true) {
                    val currentPosition = player.currentPosition
                    val remainingDuration = duration - currentPosition
                    binding.videoDuration.text = formatDuration(remainingDuration.toInt())
                    // For example, duration 60000 and position 15000 give a remaining "00:45" and
                    // a progress of 25.
                    val progressInPercentage = ((currentPosition * 100) / duration).toInt()
                    binding.videoSeekBar.progress = progressInPercentage

                    // Update every second
                    delay(1000L)
                }
            } catch (e: Exception) {
                // Progress updates stop on any failure
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Frameless style, so the layout draws the whole dialog.
        setStyle(STYLE_NO_FRAME, R.style.FullscreenTheme_TransparentBackground)
        setCancelable(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInfoVideoForNewUserDialogBinding.inflate(
            inflater,
            container,
            false
        )
        binding.exoPlayerView.setShutterBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.transparent
            )
        )
        // The seek bar only shows progress, so user input is turned off.
        binding.videoSeekBar.isEnabled = false
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCanceledOnTouchOutside(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeIv.setOnClickListener { dismiss() }
        populateVideoView()
        attachLiveDataObserver()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // onDismiss runs before onDestroy, so the player still exists here.
        val playbackLength = if (isVideoEnded)
            player?.duration ?: 0L
        else
            player?.currentPosition ?: 0L
        val logInfo = bundleOf(
            "playbackPosition" to playbackLength,
            "userLanguage" to infoVideoForNewUserViewModel.userLanguage.getLanguageCode(),
            "videoType" to videoType,
            "playbackState" to (player?.playbackState ?: 1)
        )
        obvoDorAnalytics.logSpecialEvent("onDismissInfoVideo", logInfo)
        super.onDismiss(dialog)
    }

    override fun onPause() {
        // Shows the play button unless the video has ended. The view model's pause then reaches
        // the player through the observer.
        if (binding.replayButton.isVisible.not())
            binding.playButton.isVisible = true
        infoVideoForNewUserViewModel.pauseThisVideo()
        super.onPause()
    }


    override fun onResume() {
        super.onResume()
        obvoDorAnalytics.logScreenView(
            screenName = "InfoVideoForNewUser_DF",
            bundleOf(
                "userLanguage" to infoVideoForNewUserViewModel.userLanguage.getLanguageCode(),
                "videoType" to videoType
            )
        )
        // Cleared again in initializePlayer.
        infoVideoForNewUserViewModel.videoIsLoading = true
        if (player == null)
            // A failure while building the player, such as a bad video URI, is recorded instead of
            // crashing the dialog.
            try {
                initializePlayer()
            } catch (e: Exception) {
                obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
            }
    }

    override fun onDestroy() {
        // A type outside these four marks nothing as seen. The player is released after this
        // whatever the type.
        when (videoType) {
            FIRST_TYPE_VIDEO -> infoVideoForNewUserViewModel.setFirstVideoHasBeenSeen()
            SECOND_TYPE_VIDEO -> infoVideoForNewUserViewModel.setSecondVideoHasBeenSeen()
            THIRD_TYPE_VIDEO -> infoVideoForNewUserViewModel.setThirdVideoHasBeenSeen()
            FOURTH_TYPE_VIDEO -> infoVideoForNewUserViewModel.setFourthVideoHasBeenSeen()
        }
        releasePlayer()
        super.onDestroy()
    }

    companion object {
        /**
         * Argument key for videoType. Each value below chooses both the URI from getVideoURI and
         * which seen flag onDestroy sets.
         */
        const val VIDEO_TYPE = "videoType"
        private const val TAG = "InfoVideoForNewUser_DF"
        const val FIRST_TYPE_VIDEO = "SingUp"
        const val SECOND_TYPE_VIDEO = "BackButton"
        const val THIRD_TYPE_VIDEO = "AppKill"
        const val FOURTH_TYPE_VIDEO = "AppShortcut"

    }
}
