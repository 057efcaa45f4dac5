/*
 * Shows a live camera preview, lets the user take a photo or pick an image from the gallery, and
 * sends the chosen image to the send-media screen together with the inbox key from the fragment
 * arguments. startCamera binds a preview and an ImageCapture use case to the fragment lifecycle
 * for the current cameraSelector, and flipCamera swaps that selector and binds again. takePhoto
 * depends on imageCapture, which is set only once the provider listener in startCamera has run.
 * The capture path and the picker path both end in openFileFromUri, which performs the navigation.
 * Each button click logs analytics and vibrates before it acts.
 */
package com.obvodor.inbox.ui.fragments

import android.net.Uri
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.healing.healing.data.managers.ObvoDorVibratorManager
import com.obvodor.inbox.R
import com.obvodor.inbox.databinding.FragmentInboxCameraBinding
import com.obvodor.inbox.ui.viewmodels.InboxCameraFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InboxCameraFragment : Hilt_InboxCameraFragment() {

    companion object {
        private const val TAG = "InboxCameraFragment"
    }

    private lateinit var binding: FragmentInboxCameraBinding

    private val inboxCameraFragmentViewModel:
            InboxCameraFragmentViewModel by viewModels()

    /**
     * Read once, on first use; it is null when there are no arguments or no such key, and it is
     * passed on unchanged to the next screen.
     */
    private val inboxKey: String? by lazy {
        arguments?.getString(
            "INBOX_KEY"
        )
    }

    @Inject
    lateinit var vibratorManager: ObvoDorVibratorManager

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics


    /**
     * Read by startCamera on every bind, so a change made by flipCamera only takes effect once the
     * camera is bound again.
     */
    private var cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    /**
     * Null until the provider listener runs, and replaced on every startCamera call, so takePhoto
     * always uses the most recently built instance.
     */
    private var imageCapture: ImageCapture? = null

    private fun flipCamera() {
        // The front camera is chosen only when the back camera is current; any other value goes
        // back to the back camera.
        cameraSelector =
            if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA)
                CameraSelector.DEFAULT_FRONT_CAMERA
            else CameraSelector.DEFAULT_BACK_CAMERA

        startCamera()
    }

    private fun openFileFromUri(mediaFileUri: Uri) {
        try {
            // Skips navigation when the send-media screen is already the current destination, so a
            // repeated result does not push a second copy; navigation exceptions are caught.
            if (findNavController().currentDestination?.id
                != R.id.sendMediaInInboxFragment
            ) {
                findNavController().navigate(
                    R.id
                        .sendMediaInInboxFragment,
                    bundleOf(
                        "INBOX_KEY" to inboxKey,
                        "MEDIA_FILE_URI" to
                                mediaFileUri.toString()
                    )
                )
            }
        } catch (ex: Exception) {
            ex.message
        }
    }

    /**
     * Registered in a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires; a null uri means nothing was picked and nothing happens.
     */
    private val pickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                uri.toString()
                openFileFromUri(uri)
            }
        }

    private fun openPicker() {
        try {
            // ImageOnly limits the system picker to images, so videos cannot be chosen.
            pickMedia.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        } catch (ex: Exception) {
            Toast.makeText(requireContext(), "Error opening media", Toast.LENGTH_SHORT).show()
        }
    }

    private fun startCamera() {
        try {
            val cameraProviderFuture = ProcessCameraProvider.getInstance(
                requireContext()
            )

            // The listener runs on the main executor once the provider is ready, so binding and
            // the use of binding.cameraSurface both happen on the main thread.
            cameraProviderFuture.addListener({
                val cameraProvider = cameraProviderFuture.get()

                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(
                    binding.cameraSurface
                        .surfaceProvider
                )

                // Requests a portrait 720x1280 output with automatic flash and favours capture
                // speed over image quality.
                imageCapture = ImageCapture.Builder()
                    .setFlashMode(ImageCapture.FLASH_MODE_AUTO)
                    .setTargetResolution(
                        Size(
                            720,
                            1280
                        )
                    ).setCaptureMode(
                        ImageCapture
                            .CAPTURE_MODE_MINIMIZE_LATENCY
                    ).build()

                try {
                    // Unbinding first releases the use cases of the previous selector, so a flip
                    // can bind the other camera in their place; the binding is tied to the
                    // fragment lifecycle, not the view's.
                    cameraProvider.unbindAll()
                    cameraProvider.bindToLifecycle(
                        this,
                        cameraSelector,
                        imageCapture,
                        preview
                    )
                } catch (e: Exception) {
                }
            }, ContextCompat.getMainExecutor(requireContext()))
        } catch (ex: Exception) {
            Toast.makeText(requireContext(), "Error opening media", Toast.LENGTH_SHORT).show()
        }
    }

    private fun takePhoto() {
        try {
            // Returns without feedback if the camera has not finished binding yet.
            val imageCapture = imageCapture ?: return

            // The file name is the current time in milliseconds, so two captures within the same
            // millisecond would write to the same file.
            val fileName = System.currentTimeMillis().toString()
            // Saves into an app-private subfolder of filesDir, which is created on the first
            // capture if it is missing.
            val outputDir = File(
                requireContext().filesDir,
                "Clarity_Image"
            )
            if (!outputDir.exists()) outputDir.mkdirs()

            val photoFile = File(outputDir, "$fileName.jpg")

            val options = ImageCapture.OutputFileOptions
                .Builder(photoFile).build()

            // Callbacks are delivered on the main executor, so the navigation in onImageSaved runs
            // on the main thread.
            imageCapture.takePicture(
                options,
                ContextCompat.getMainExecutor(requireContext()),
                object : ImageCapture.OnImageSavedCallback {
                    override fun onImageSaved(
                        output: ImageCapture.OutputFileResults
                    ) {
                        output.savedUri.toString()
                        // Navigates only when a saved URI is reported.
                        output.savedUri?.let {
                            openFileFromUri(it)
                        }
                    }

                    // A failed capture ends with no navigation and no message to the user.
                    override fun onError(exc: ImageCaptureException) {
                        exc.message
                    }
                }
            )
        } catch (ex: Exception) {
            Toast.makeText(requireContext(), "Error opening camera", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentInboxCameraBinding.inflate(inflater, container, false)

        // Called after inflation because the provider listener reads binding.cameraSurface.
        startCamera()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including each return from the send-media screen.
        obvoDorAnalytics.logScreenView("InboxCameraFragment")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.openGalleryIv.setOnClickListener {
            obvoDorAnalytics.logGeneralClick(
                "openGalleryBt", "InboxCameraFragment"
            )
            vibratorManager.vibrateOnClick()
            openPicker()
        }
        binding.takePhotoIv.setOnClickListener {
            obvoDorAnalytics.logGeneralClick(
                "takePhotoBt", "InboxCameraFragment"
            )
            vibratorManager.vibrateOnClick()
            takePhoto()
        }
        binding.flipCameraIv.setOnClickListener {
            obvoDorAnalytics.logGeneralClick(
                "flipCameraBt", "InboxCameraFragment"
            )
            vibratorManager.vibrateOnClick()
            flipCamera()
        }


        // Collection is tied to the view lifecycle, so it stops when the view is destroyed; each
        // emission calls the view model's onBackPressed.
        viewLifecycleOwner.lifecycleScope.launch {
            inboxCameraFragmentViewModel.onBackPressedFlow.collectLatest {
                inboxCameraFragmentViewModel.onBackPressed()
            }
        }
    }
}
