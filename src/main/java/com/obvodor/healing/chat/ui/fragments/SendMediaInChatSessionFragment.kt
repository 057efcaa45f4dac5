/*
 * Shows an image picked for a chat full screen under a text field, and on send turns it into a
 * file and hands it, with the trimmed text, to the view model. onViewCreated starts collecting the
 * view model's send flow, loads the image with Glide and wires the send button. The button's work
 * runs on the IO dispatcher. It first tries a downscaled JPEG in private storage and falls back to
 * a raw copy in the cache directory. The collector drives the progress dialog and returns to the
 * ongoing chat screen. showingPleaseWaitDialog is shared by the click path and the collector.
 */
package com.obvodor.healing.chat.ui.fragments

import android.content.ContentResolver
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.healing.R
import com.obvodor.healing.chat.ui.viewmodels.InChatCameraFragmentViewModel
import com.obvodor.healing.databinding.FragmentSendMediaInChatSessionBinding
import com.obvodor.weheallib.ui.alertdialogs.ObvoDorProgressDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SendMediaInChatSessionFragment : Hilt_SendMediaInChatSessionFragment() {
    /**
     * MEDIA_FILE_URI is the argument key callers use to pass the image's URI as a string. The two
     * limits set the JPEG quality and the target length of the longer image side.
     */
    companion object {
        private const val TAG = "SendMediaInChatSessionF"
        const val MEDIA_FILE_URI = "MEDIA_FILE_URI"
        private const val JPEG_COMPRESS_QUALITY = 50
        private const val MAX_HEIGHT_IN_PIXEL = 1280
    }

    /**
     * Parsed lazily on first access from the string argument stored under MEDIA_FILE_URI.
     */
    private val fileUri: Uri? by lazy {
        Uri.parse(this.arguments?.getString(MEDIA_FILE_URI))
    }

    private fun attachSendMediaObserver() {
        // Collection is tied to the view's lifecycle scope, so it stops when the view is destroyed
        // and restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            inChatCameraFragmentViewModel.sendMediaUpstreamFlow.collect { it ->
                if (it is ObvoDorUserResource.Loading) {
                    showPleaseWaitDialog()
                } else if (it is ObvoDorUserResource.Success) {
                    dismissPleaseWaitDialog()
                    // Success and Error both pop back to ongoingChatMainFragment. Passing false
                    // keeps that destination on the stack, so the chat itself stays open.
                    findNavController().popBackStack(R.id.ongoingChatMainFragment, false)
                } else if (it is ObvoDorUserResource.Error) {
                    dismissPleaseWaitDialog()
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                    findNavController().popBackStack(R.id.ongoingChatMainFragment, false)
                }
            }
        }
    }

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }

    private val inChatCameraFragmentViewModel: InChatCameraFragmentViewModel by viewModels()

    /**
     * Returns null when the stream cannot be decoded or the JPEG cannot be written. The send click
     * handler then falls back to createFileFromUri.
     */
    private fun compressPhotoAndSave(uri: Uri): File? {
        val inputStream = requireContext().contentResolver.openInputStream(uri)
        var bitmap = BitmapFactory.decodeStream(inputStream) ?: return null
        // Copies the decoded bitmap before scaling; an unreadable stream has already returned
        // null above.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height)
        bitmap = getResizedBitmap(bitmap, MAX_HEIGHT_IN_PIXEL)
        return saveImageToPrivateStorage(uri, bitmap)
    }

    /**
     * Copies the source bytes unchanged into cacheDir under the name from getFileName. It returns
     * null only when the resolver gives no input stream.
     */
    private fun createFileFromUri(uri: Uri): File? {
        val contentResolver: ContentResolver = requireContext().contentResolver
        val inputStream: InputStream? = contentResolver.openInputStream(uri)
        return inputStream?.let {
            val file = File(requireContext().cacheDir, getFileName(uri))
            val outputStream = FileOutputStream(file)
            it.copyTo(outputStream)
            outputStream.close()
            it.close()
            file
        }
    }

    /**
     * A content URI first tries the provider's DISPLAY_NAME column. Otherwise, or if that yields
     * nothing, the part of the path after the last slash is used. For example, a path ending in
     * /DCIM/IMG_1.jpg gives IMG_1.jpg.
     */
    private fun getFileName(uri: Uri): String {
        var result: String? = null
        if (uri.scheme == "content") {
            val cursor: Cursor? =
                requireContext().contentResolver.query(uri, null, null, null, null)
            cursor?.use {
                if (it.moveToFirst()) {
                    result = it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
                }
            }
        }
        if (result == null) {
            result = uri.path
            val cut = result?.lastIndexOf('/')
            // lastIndexOf gives -1 when the path has no slash, and then the whole path is kept. A
            // null path leaves result null.
            if (cut != -1) {
                result = result?.substring(cut!! + 1)
            }
        }
        // Strips any slash a display name could carry. Empty names, "." and ".." are replaced by
        // temp_file, so the name cannot point at a directory.
        val name = result?.substringAfterLast('/')
        return if (name.isNullOrEmpty() || name == "." || name == "..") "temp_file" else name
    }

    /**
     * Makes the longer side equal maxHeightInPixel and keeps the aspect ratio, upscaling smaller
     * images as well. For example, 4000x2000 gives ratio 2.0 and becomes 1280x640, while 2000x4000
     * gives ratio 0.5 and becomes 640x1280. A square image takes the else branch and becomes
     * 1280x1280.
     */
    private fun getResizedBitmap(image: Bitmap, maxHeightInPixel: Int): Bitmap {
        val width = image.width
        val height = image.height
        val ratio = width.toFloat() / height.toFloat()
        val newWidth: Int
        val newHeight: Int
        if (ratio > 1) {
            newHeight = (maxHeightInPixel / ratio).toInt()
            newWidth = maxHeightInPixel
        } else {
            newHeight = maxHeightInPixel
            newWidth = (maxHeightInPixel * ratio).toInt()
        }
        return Bitmap.createScaledBitmap(image, newWidth, newHeight, true)
    }

    /**
     * Writes into filesDir/Clarity_Image, creating the folder on first use. The source file name
     * is reused, so a later image with the same name overwrites the earlier one. The data is JPEG
     * whatever the name's extension says.
     */
    private fun saveImageToPrivateStorage(uri: Uri, bitmap: Bitmap): File? {
        val directory = File(requireContext().filesDir, "Clarity_Image")
        if (!directory.exists()) {
            directory.mkdirs()
        }
        val downscaledFile = File(directory, getFileName(uri))
        try {
            val outputStream = FileOutputStream(downscaledFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_COMPRESS_QUALITY, outputStream)
            return downscaledFile
        } catch (e: Exception) {
        }
        return null
    }

    private lateinit var binding: FragmentSendMediaInChatSessionBinding

    /**
     * Guards against a second show, since both the click handler and the Loading state call
     * showPleaseWaitDialog.
     */
    private var showingPleaseWaitDialog = false

    private val pleaseWaitDialog by lazy {
        ObvoDorProgressDialogBuilder(requireContext()).create()
    }

    private fun showPleaseWaitDialog() {
        if (showingPleaseWaitDialog.not()) {
            // Nothing is shown when the fragment has no activity or the activity is finishing.
            val currentActivity = activity ?: return
            if (currentActivity.isFinishing.not()) {
                pleaseWaitDialog.show()
                showingPleaseWaitDialog = true
            }
        }
    }

    private fun dismissPleaseWaitDialog() {
        if (showingPleaseWaitDialog) {
            pleaseWaitDialog.dismiss()
            showingPleaseWaitDialog = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSendMediaInChatSessionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses here so the dialog does not outlive the view that showed it.
        dismissPleaseWaitDialog()
    }

    override fun onResume() {
        super.onResume()
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed. Back moves up one destination, not to the chat screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, onBackPressedCallback
        )
        obvoDorAnalytics.logScreenView(TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachSendMediaObserver()
        // With no URI, the else branch below shows a toast and navigates up without wiring the
        // send button.
        if (fileUri != null) {
            Glide.with(binding.fullscreenIv.context).asBitmap()
                .load(fileUri!!)
                .placeholder(R.drawable.photo_24)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()
                .into(binding.fullscreenIv)


            // setting click listeners!
            binding.inputFieldWithReply.sendMessageButton.setOnClickListener {
                obvoDorAnalytics.logGeneralClick("sendMediaBt", TAG)
                showPleaseWaitDialog()
                // Decoding, scaling and file copying run on the IO dispatcher. The view model is
                // then called from that thread.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    val textMessage =
                        binding.inputFieldWithReply.typeMessageEditText.text?.toString()?.trim()
                    val downSized = compressPhotoAndSave(fileUri!!)
                    if (downSized != null) {
                        inChatCameraFragmentViewModel.sendNewMediaMessageUpstream(
                            textMessage, downSized
                        )
                    } else {
                        // fall back to sending an unmodified copy of the file
                        val newFile = createFileFromUri(fileUri!!)
                        if (newFile != null) {
                            inChatCameraFragmentViewModel.sendNewMediaMessageUpstream(
                                textMessage, newFile
                            )
                        } else {
                            // Toasts and the dialog need the main thread, so this branch switches
                            // back before dismissing and reporting the failure.
                            withContext(Dispatchers.Main) {
                                dismissPleaseWaitDialog()
                                Toast.makeText(
                                    requireContext(), "Error creating File", Toast.LENGTH_SHORT
                                ).show()
                            }
                        }

                    }
                }
            }
        } else {
            Toast.makeText(requireContext(), "File not found", Toast.LENGTH_SHORT).show()
            findNavController().navigateUp()
        }
    }
}
