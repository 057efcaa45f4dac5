/*
 * Plays one video URL full screen in a looping VideoView, with a back button and an error path
 * that both navigate up. onViewCreated sets the URI from the fragment argument and wires the
 * listeners. onResume starts playback and sets the loading and play-icon views through
 * showLoading, onPause pauses playback, and onStop stops it. Screenshots are blocked while the
 * screen is resumed if AppConstants asks for it, and re-enabled on pause. Exceptions from the
 * player in these lifecycle methods are caught and sent to crash logging.
 */
package com.obvodor.inbox.ui.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.inbox.databinding.FragmentOpenVideoInFullScreenBinding
import com.obvodor.inbox.ui.viewmodels.OpenImageInFullScreenViewModel
import com.obvodor.utilities.data.disableScreenshot
import com.obvodor.utilities.data.enableScreenshot
import com.obvodor.utilities.data.isScreenshotsDisabled
import com.obvodor.weheallib.objects.AppConstants
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class OpenVideoInFullScreenFragment :Hilt_OpenVideoInFullScreenFragment() {

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    private lateinit var binding: FragmentOpenVideoInFullScreenBinding
    /**
     * The `!!` throws if the fragment was opened without SELECTED_VIDEO_URL. It is first read in
     * onViewCreated, so a missing argument fails there.
     */
    private val videoUrl: String by lazy {
        arguments?.getString(SELECTED_VIDEO_URL)!!
    }
    /**
     * This is scoped to this fragment and reuses the image screen's view model, only for its
     * back-press flow.
     */
    internal val openVideoInFullScreenViewModel: OpenImageInFullScreenViewModel by lazy {
        ViewModelProvider(this)[OpenImageInFullScreenViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOpenVideoInFullScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        // Shows the play icon so that a paused video looks resumable.
        binding.playMediaIv.visibility = View.VISIBLE
        try {
            binding.videoView.pause()
        } catch (e: Exception) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
        }
        if (isScreenshotsDisabled()) {
            enableScreenshot()
        }
        super.onPause()
    }

    override fun onResume() {
        try {
            // Skipping this when already playing avoids a second listener and start call.
            if (!binding.videoView.isPlaying) {
                // Replaced on each resume. Once prepared, the video loops, starts, and hides the
                // loader.
                binding.videoView.setOnPreparedListener { player ->
                    player.isLooping = true
                    binding.videoView.start()
                    showLoading()
                }
                // Resumes a player that is already prepared; an unprepared one starts once ready.
                binding.videoView.start()
                showLoading()
            }
        } catch (e: Exception) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
            Toast.makeText(requireContext(), "Video playing cancelled", Toast.LENGTH_SHORT).show()
            findNavController().navigateUp()
        }

        super.onResume()
        // Only disables screenshots when they aren't already disabled, mirroring the check in
        // onPause.
        if (AppConstants.IS_SCREENSHOTS_BLOCKED && !isScreenshotsDisabled()) {
            disableScreenshot()
        }
    }

    override fun onStop() {
        try {
            // This releases the player. The URI isn't set again, so after the fragment returns
            // from stopped, onResume's start relies on VideoView's own state.
            binding.videoView.stopPlayback()
        } catch (e: Exception) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView(TAG)
        // Collects only while the fragment is resumed. collectLatest drops a pending handler when
        // a newer emission arrives.
        lifecycleScope.launchWhenResumed {
            openVideoInFullScreenViewModel.onBackPressedFlow.collectLatest {
                openVideoInFullScreenViewModel.onBackPressed()
            }
        }

        binding.backBt.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.videoView.setVideoURI(Uri.parse(videoUrl))
        // On any playback error, the user sees a toast and leaves the screen.
        binding.videoView.setOnErrorListener { _, _, _ ->
            Toast.makeText(requireContext(), "Video playing cancelled", Toast.LENGTH_SHORT).show()
            findNavController().navigateUp()
            false
        }
    }

    private fun showLoading() {
        // For example, right after start() on an unprepared video, isPlaying is false, so both
        // views show. After the prepared listener starts playback, both are hidden.
        binding.videoLoading.visibility =
            if (binding.videoView.isPlaying) View.GONE else View.VISIBLE
        binding.playMediaIv.visibility = binding.videoLoading.visibility
    }

    companion object{
        private const val TAG = "OpenImageInFullScr_Frag"
        const val SELECTED_VIDEO_URL = "selectedVideoUrl"
    }

}
