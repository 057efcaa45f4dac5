/*
 * Shows a CameraX preview inside a chat session and turns either a new photo or a gallery image
 * into a URI that is passed to the media-sending screen. onCreateView starts the camera. Once the
 * process camera provider is ready, a preview and an ImageCapture use case are bound to this
 * fragment's lifecycle, and flipping switches the lens and binds again. takePhoto needs
 * imageCapture to have been set by that binding step, and it saves a JPEG named by timestamp in
 * app storage. The photo path and the gallery path both end in openFileFromUri, which navigates
 * with the URI as a string argument.
 */
package com.obvodor.healing.chat.ui.fragments

import android.net.Uri
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.healing.R
import com.obvodor.healing.databinding.FragmentChatSessionCameraBinding
import com.obvodor.healing.healing.data.managers.ObvoDorVibratorManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class ChatSessionCameraFragment : Hilt_ChatSessionCameraFragment() {

    private lateinit var binding: FragmentChatSessionCameraBinding
    /**
     * Stays null until the provider listener in startCamera builds it, and takePhoto returns early
     * while it is null.
     */
    private var imageCapture: ImageCapture? = null

    @Inject
    lateinit var vibratorManager: ObvoDorVibratorManager

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    /**
     * The lens used by the next startCamera call; the screen opens on the back camera.
     */
    private var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    /**
     * Added in onResume against viewLifecycleOwner, so it is removed when the view is destroyed;
     * pressing back just pops this screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().navigateUp()
        }
    }

    /**
     * Registered as a property initialiser because the Activity Result API requires registration
     * before the fragment is created; a null URI means the picker was dismissed, and nothing
     * happens.
     */
    private val pickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                uri.toString()
                openFileFromUri(uri)
            }
        }

    /**
     * Switches between the front and back lens, then calls startCamera so the new selector is
     * bound.
     */
    private fun flipCamera() {
        cameraSelector = if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA)
            CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
        startCamera()
    }

    private fun openFileFromUri(mediaFileUri: Uri) {
        try {
            val currentDestination = findNavController().currentDestination
            // Skips navigation when the send screen is already current, which guards against a
            // second result navigating to it again.
            if (currentDestination?.id != R.id.sendMediaInChatSessionFragment) {
                findNavController().navigate(
                    R.id.sendMediaInChatSessionFragment,
                    Bundle().apply {
                        // The send screen reads the URI under this key as a string.
                        putString(
                            "MEDIA_FILE_URI",
                            mediaFileUri.toString()
                        )
                    })
            }
        } catch (e: Exception) {
            e.message
        }
    }

    private fun openPicker() {
        try {
            // ImageOnly limits the picker to images and leaves out videos.
            pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "Error opening media", Toast.LENGTH_SHORT).show()
        }
    }

    private fun startCamera() {
        try {
            // getInstance returns a future, and the listener runs on the main executor once the
            // provider is ready, so binding and view access happen on the UI thread.
            val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
            cameraProviderFuture.addListener({
                cameraProviderFuture.get().apply {
                    val preview = Preview.Builder()
                        .build()
                    preview.setSurfaceProvider(
                        binding.cameraSurface.surfaceProvider
                    )
                    // Asks for a 720x1280 portrait target; CameraX picks the closest size the
                    // device supports.
                    imageCapture = ImageCapture.Builder()
                        .setFlashMode(ImageCapture.FLASH_MODE_AUTO)
                        .setTargetResolution(Size(720, 1280))
                        .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                        .build()
                    try {
                        // Unbinding first means a flip replaces the previous lens's use cases
                        // instead of adding to them.
                        unbindAll()
                        bindToLifecycle(
                            this@ChatSessionCameraFragment,
                            cameraSelector,
                            imageCapture,
                            preview
                        )
                    } catch (e: java.lang.Exception) {
                        Toast.makeText(
                            requireContext(),
                            "Failed to open camera",
                            Toast.LENGTH_SHORT
                        ).show()
                        // Binding failed, so try again with the other camera
                        flipCamera()
                    }
                }
            }, ContextCompat.getMainExecutor(requireContext()))
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "Error opening camera", Toast.LENGTH_SHORT).show()
        }
    }

    private fun takePhoto() {
        try {
            // The local copy gives a non-null reference that the callback below captures.
            val imageCapture = imageCapture ?: return
            // A millisecond timestamp keeps file names distinct for photos taken at least a
            // millisecond apart.
            val name = System.currentTimeMillis().toString()
            // The folder sits inside filesDir, so the photos are private to the app and need no
            // storage permission.
            val folder = File(requireContext().filesDir, "Clarity_Image")
            if (folder.exists().not()) {
                folder.mkdirs()
            }
            val imageFile = File(folder, "$name.jpg")
            val outputFileOptions = ImageCapture.OutputFileOptions.Builder(imageFile).build()
            imageCapture.takePicture(
                outputFileOptions,
                ContextCompat.getMainExecutor(requireContext()),
                object : ImageCapture.OnImageSavedCallback {
                    override fun onError(exc: ImageCaptureException) {
                        exc.message
                    }

                    // For file output, savedUri points at imageFile, and it goes through the same
                    // navigation as a gallery pick.
                    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                        output.savedUri.toString()
                        output.savedUri?.let {
                            openFileFromUri(it)
                        }
                    }
                }
            )
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "Error opening camera", Toast.LENGTH_SHORT).show()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChatSessionCameraBinding.inflate(inflater, container, false)
        // binding is assigned on the line above because the provider listener later reads
        // binding.cameraSurface.
        startCamera()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
        // TAG identifies this screen in the screen-view analytics.
        obvoDorAnalytics.logScreenView(TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every button logs a click and vibrates before it acts.
        binding.openGalleryIv.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("openGalleryBt", TAG)
            vibratorManager.vibrateOnClick()
            openPicker()
        }

        binding.takePhotoIv.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("takePhotoBt", TAG)
            vibratorManager.vibrateOnClick()
            takePhoto()
        }

        binding.flipCameraIv.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("flipCameraBt", TAG)
            vibratorManager.vibrateOnClick()
            flipCamera()
        }
    }

    companion object {
        private const val TAG = "ChatSCameraFragment"
    }
}
