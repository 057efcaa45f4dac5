/*
 * Shows one chat image full screen. Glide loads it from a local file when that file still exists,
 * and otherwise from a URL taken from the fragment arguments. The view binding is created in
 * onCreateView and used in onViewCreated. While the fragment is resumed, back presses go to
 * navigateUp. If the app-wide flag asks for it, screenshots are also blocked during that time, and
 * onPause lifts the block as the screen leaves the foreground.
 */
package com.obvodor.healing.chat.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.healing.R
import com.obvodor.healing.databinding.FragmentOpenImageChatSessionBinding
import com.obvodor.utilities.data.enableScreenshot
import com.obvodor.utilities.data.disableScreenshot
import com.obvodor.utilities.data.isScreenshotsDisabled
import com.obvodor.weheallib.objects.AppConstants
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class OpenImageChatSessionFragment() : Hilt_OpenImageChatSessionFragment() {

    private lateinit var binding: FragmentOpenImageChatSessionBinding
    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    companion object {
        const val SELECTED_IMAGE_URL = "selectedImageUrl"
        /**
         * Callers put the path under this key in the arguments Bundle. It is read lazily below,
         * together with SELECTED_IMAGE_URL.
         */
        const val SELECTED_IMAGE_LOCAL_FILE_PATH = "SELECTED_IMAGE_LOCAL_FILE_PATH" // local file path

        private const val TAG = "OpenImageChatSessionF"
    }

    /**
     * Read from the arguments on first access and then cached. It is null if the fragment was
     * opened without this key.
     */
    private val imageUrl: String? by lazy {
        arguments?.getString(SELECTED_IMAGE_URL)
    }

    private val localFilePath: String? by lazy {
        arguments?.getString(SELECTED_IMAGE_LOCAL_FILE_PATH)
    }

    /**
     * The callback is enabled from creation. It is registered in onResume against
     * viewLifecycleOwner, so its registration is tied to the view's lifecycle.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().navigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOpenImageChatSessionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
        obvoDorAnalytics.logScreenView(TAG)
        // The current state is checked first, so disableScreenshot runs only when the flag is set
        // and screenshots are not already blocked.
        if (AppConstants.IS_SCREENSHOTS_BLOCKED && !isScreenshotsDisabled()) {
            disableScreenshot()
        }
    }

    override fun onPause() {
        super.onPause()
        // This does not check the AppConstants flag; it re-enables screenshots whenever they are
        // blocked.
        if (isScreenshotsDisabled()) {
            enableScreenshot()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView(TAG)
        binding.apply {
            // Prefer the local file when it still exists, otherwise fall back to the remote URL
            Glide.with(imageView.context)
                .asBitmap()
                .load(
                    localFilePath?.run {
                        // For example, if the stored path points to a file that has since been
                        // deleted, takeIf returns null and the elvis operator falls back to
                        // imageUrl.
                        File(this).takeIf { it.exists() }
                    } ?: imageUrl
                )
                .fitCenter()
                .placeholder(R.drawable.ic_image_placeholder)
                .into(imageView)
        }
    }
}
