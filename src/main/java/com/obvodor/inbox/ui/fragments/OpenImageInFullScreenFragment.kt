/*
 * Shows one image full screen, taken from a local file when that file exists and otherwise from a
 * URL, both read from the fragment arguments. While resumed it logs a screen view, blocks
 * screenshots when the app-wide flag asks for it, and forwards back-press events from its view
 * model. Pausing lifts any screenshot block so it does not outlast the screen.
 */
package com.obvodor.inbox.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.inbox.R
import com.obvodor.inbox.databinding.FragmentOpenImageInFullScreenBinding
import com.obvodor.inbox.ui.viewmodels.OpenImageInFullScreenViewModel
import com.obvodor.utilities.data.disableScreenshot
import com.obvodor.utilities.data.enableScreenshot
import com.obvodor.utilities.data.isScreenshotsDisabled
import com.obvodor.weheallib.objects.AppConstants
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class OpenImageInFullScreenFragment : Hilt_OpenImageInFullScreenFragment() {

  /**
   * Set in onCreateView, so touching it before then throws UninitializedPropertyAccessException.
   */
  private lateinit var binding: FragmentOpenImageInFullScreenBinding

  @Inject
  lateinit var obvoDorAnalytics: ObvoDorAnalytics

  /**
   * Read once on first access, and null when the arguments are missing or lack the key.
   */
  private val imageUrl: String? by lazy {
    arguments?.getString(SELECTED_IMAGE_URL)
  }

  private val localFilePath: String? by lazy {
    arguments?.getString(SELECTED_IMAGE_LOCAL_FILE_PATH)
  }

  /**
   * Scoped to this fragment's store, so the view model lives only as long as this fragment, not
   * the activity.
   */
  private val openImageInFullScreenViewModel by lazy {
    ViewModelProvider(this).get(OpenImageInFullScreenViewModel::class.java)
  }

  companion object {
    private const val TAG = "OpenImageInFullScr_Frag"
    const val SELECTED_IMAGE_URL = "selectedImageUrl"
    const val SELECTED_IMAGE_LOCAL_FILE_PATH = "SELECTED_IMAGE_LOCAL_FILE_PATH"
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentOpenImageInFullScreenBinding.inflate(inflater, container, false)
    return binding.root
  }

    override fun onPause() {
        super.onPause()
        // Re-enables screenshots only when they are currently disabled, undoing what onResume set.
        if (isScreenshotsDisabled()) {
            enableScreenshot()
        }
    }

    override fun onResume() {
        super.onResume()
        obvoDorAnalytics.logScreenView(TAG)
        if (AppConstants.IS_SCREENSHOTS_BLOCKED && !isScreenshotsDisabled()) {
            disableScreenshot()
        }
    }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Collects only while the fragment is resumed, suspending otherwise, and collectLatest drops
    // unfinished handling when a newer event arrives.
    lifecycleScope.launchWhenResumed {
      openImageInFullScreenViewModel.onBackPressedFlow.collectLatest {
        openImageInFullScreenViewModel.onBackPressed()
      }
    }
    binding.backBt.setOnClickListener {
      findNavController().navigateUp()
    }
    // Prefer the local file when it still exists, otherwise fall back to the URL
    val localFileRef = localFilePath?.let { File(it) }?.takeIf { localFile ->
      localFile.exists()
    }
    // Decodes the image as a bitmap scaled to fit inside the view, showing the placeholder until
    // loading ends. It loads the File when one exists and otherwise the URL string.
    Glide.with(binding.imageView.context)
        .asBitmap()
        .load(localFileRef ?: imageUrl)
        .fitCenter()
        .placeholder(R.drawable.ic_image_placeholder)
        .into(binding.imageView)
  }

}
