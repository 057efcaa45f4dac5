/*
 * Shows a picked image full-screen and sends it, with any typed text, as a message to one inbox. A
 * send runs on the IO dispatcher: the image is decoded, scaled so its longer side is 1280 px,
 * saved as a JPEG in app files and passed to the view model. If decoding fails, the raw bytes are
 * copied to the cache instead. The view model reports progress through sendMediaUpstreamFlow,
 * which drives the progress dialog and returns to the inbox screen, so the observer is attached in
 * onViewCreated before any send.
 */
package com.obvodor.inbox.ui.fragments

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.inbox.R
import com.obvodor.inbox.databinding.FragmentSendMediaInInboxBinding
import com.obvodor.inbox.ui.viewmodels.InboxCameraFragmentViewModel
import com.obvodor.weheallib.ui.alertdialogs.ObvoDorProgressDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SendMediaInInboxFragment : Hilt_SendMediaInInboxFragment() {

    private val inboxCameraFragmentViewModel: InboxCameraFragmentViewModel by viewModels()
    private lateinit var binding: FragmentSendMediaInInboxBinding

    /**
     * Tracks whether the progress dialog is up so show and dismiss each act once; dismiss checks
     * it first, so the lazy dialog is never built just to be dismissed.
     */
    private var showingPleaseWaitDialog = false

    /**
     * Null when the argument is absent; onSendMediaClicked then stops with an error toast.
     */
    private val inboxKey by lazy {
        arguments?.getString(INBOX_KEY)
    }

    /**
     * Null when no URI string was passed, which makes onViewCreated leave the screen.
     */
    private val fileUri by lazy {
        arguments?.getString(MEDIA_FILE_URI)?.let { Uri.parse(it) }
    }


    /**
     * Lazy because requireContext needs an attached fragment; the dialog is built on the first
     * showPleaseWaitDialog call.
     */
    private val pleaseWaitDialog by lazy {
        ObvoDorProgressDialogBuilder(requireContext()).create()
    }

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics


    companion object {
        const val INBOX_KEY = "INBOX_KEY"
        const val MEDIA_FILE_URI = "MEDIA_FILE_URI"
        private const val TAG = "SendMediaInInbox"
        private const val MAX_HEIGHT_IN_PIXEL = 1280
        private const val MEDIA_FILE = "MEDIA_FILE"
        private const val JPEG_COMPRESS_QUALITY = 50
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSendMediaInInboxBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissed here so the dialog does not stay on screen after the view is gone.
        dismissPleaseWaitDialog()
    }

    override fun onResume() {
        super.onResume()
        obvoDorAnalytics.logScreenView(TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so collection stops when the view is destroyed; each
        // emission is passed to the view model's onBackPressed.
        viewLifecycleOwner.lifecycleScope.launch {
            inboxCameraFragmentViewModel.onBackPressedFlow.collectLatest {
                inboxCameraFragmentViewModel.onBackPressed()
            }
        }

        // Started before any click can send, so no Loading, Success or Error emission is missed.
        attachSendMediaObserver()

        fileUri?.let { fileUri ->
            Glide.with(binding.fullscreenIv.context).asBitmap().load(fileUri)
                .placeholder(com.obvodor.healing.R.drawable.photo_24).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate().into(binding.fullscreenIv)
            // The send button gets a listener only when a URI exists.
            binding.inputFieldWithReply.sendMessageButton.setOnClickListener {
                onSendMediaClicked(fileUri, it)
            }
        } ?: run {
            // Handle error or navigate back
             Toast.makeText(requireContext(), "File not found", Toast.LENGTH_SHORT).show()
             // With no URI there is nothing to show or send, so the user is told and taken back.
             findNavController().navigateUp()
        }
    }

    private fun onSendMediaClicked(fileUri: Uri, it: View) {
        obvoDorAnalytics.logGeneralClick("sendMediaBt", TAG)
        showPleaseWaitDialog()
        // Decoding and file writes run on IO; each UI call inside switches back to Main with
        // withContext.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val newMessageText = binding.inputFieldWithReply.typeMessageEditText.text?.toString()?.trim()
            // A missing inbox key ends the send here, which is why the later inboxKey!! calls
            // cannot throw.
            inboxKey // key of the inbox
                ?: kotlin.run {
                    withContext(Dispatchers.Main) {
                        dismissPleaseWaitDialog()
                        Toast.makeText(requireContext(), "Error: Try after some time", Toast.LENGTH_SHORT).show()
                    }
                    return@launch
                }
            // The compressed JPEG is tried first and the raw copy second; on success the dialog
            // stays up until the flow emits a result.
            compressPhotoAndSave(fileUri)?.let { mediaFile ->
                inboxCameraFragmentViewModel.sendNewMessageUpstream(
                    newMessageText, mediaFile, inboxKey!!, listOf(MEDIA_FILE)
                )
            } ?: run {
                // If compression fails, create a temp file from URI
                createFileFromUri(fileUri)?.let { mediaFile ->
                    inboxCameraFragmentViewModel.sendNewMessageUpstream(
                        newMessageText, mediaFile, inboxKey!!, listOf(MEDIA_FILE)
                    )
                } ?: run {
                    // Reached only when both the compressed file and the raw copy returned null.
                    withContext(Dispatchers.Main) {
                        dismissPleaseWaitDialog()
                        Toast.makeText(requireContext(), "Error creating File", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
    
    /**
     * decodeStream yields null for content it cannot decode, so null is returned and the caller
     * falls back to a raw copy.
     */
    private fun compressPhotoAndSave(uri: Uri): File? {
         var originalBitmap =
            BitmapFactory.decodeStream(requireContext().contentResolver.openInputStream(uri)) ?: return null
        
         originalBitmap = Bitmap.createBitmap(
            originalBitmap, 0, 0, originalBitmap.width, originalBitmap.height
        )
        
        // The saved file reuses the source's file name, so sending the same name again overwrites
        // the earlier file.
        return saveImageToPrivateStorage(uri, getResizedBitmap(originalBitmap, MAX_HEIGHT_IN_PIXEL))
    }

    private fun createFileFromUri(uri: Uri): File? {
        // A null stream from the resolver returns null instead of creating an empty file.
        val inputStream: InputStream = requireContext().contentResolver.openInputStream(uri) ?: return null
        // The name comes from getFileName, so a file with the same name already in the cache is
        // replaced.
        val file = File(requireContext().cacheDir, getFileName(uri)) // Use original name if possible
        val outputStream = FileOutputStream(file)
        inputStream.copyTo(outputStream)
        outputStream.close()
        inputStream.close()
        return file
    }

    private fun dismissPleaseWaitDialog() {
        if (showingPleaseWaitDialog) {
            pleaseWaitDialog.dismiss()
            showingPleaseWaitDialog = false
        }
    }

    /**
     * Uses DISPLAY_NAME for content URIs and otherwise the last path segment; for example, a path
     * of /storage/x/pic.jpg gives pic.jpg. It returns temp_file when neither yields a name.
     */
    private fun getFileName(uri: Uri): String {
        var result: String? = null
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            val cursor = requireContext().contentResolver.query(uri, null, null, null, null)
            cursor?.use {
                if (it.moveToFirst()) {
                    val index = it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                    // Keep only the last path segment so a provider's name cannot leave the target folder
                    result = it.getString(index)?.substringAfterLast('/')
                }
            }
        }
        // Also covers a content query that found no row or a null name.
        if (result == null) {
            result = uri.path
            val cut = result?.lastIndexOf('/')
            if (cut != null && cut != -1) {
                result = result?.substring(cut + 1)
            }
        }
        return result ?: "temp_file"
    }

    /**
     * Scales so the longer side equals maxHeightInPixel, enlarging smaller images too; for
     * example, 4000x3000 has ratio 1.333 and becomes 1280x960, and 3000x4000 becomes 960x1280.
     */
    private fun getResizedBitmap(image: Bitmap, maxHeightInPixel: Int): Bitmap {
        val width: Int
        val height: Int
        val aspectRatio: Float = image.width.toFloat() / image.height.toFloat()

        // Only a landscape image has a ratio above 1; a square one takes the else branch and
        // becomes 1280x1280.
        if (aspectRatio > 1) {
            height = (maxHeightInPixel / aspectRatio).toInt()
            width = maxHeightInPixel
        } else {
            width = (maxHeightInPixel * aspectRatio).toInt()
            height = maxHeightInPixel
        }
        return Bitmap.createScaledBitmap(image, width, height, true)
    }

    /**
     * Writes into a Clarity_Image folder under filesDir, creating it first if needed, and returns
     * null when opening or writing the stream throws.
     */
    private fun saveImageToPrivateStorage(uri: Uri, bitmap: Bitmap): File? {
        val directory = File(requireContext().filesDir, "Clarity_Image")
        if (!directory.exists()) directory.mkdirs()

        val file = File(directory, getFileName(uri))
        try {
            val outputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_COMPRESS_QUALITY, outputStream)
            return file
        } catch (e: Exception) {
            e.message
        }
        return null
    }

    private fun showPleaseWaitDialog() {
        if (!showingPleaseWaitDialog) {
            // A null activity counts as finishing, so no dialog is shown when the fragment is
            // detached.
            if (!(activity?.isFinishing ?: true)) {
                pleaseWaitDialog.show()
                showingPleaseWaitDialog = true
            }
        }
    }

    private fun attachSendMediaObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            inboxCameraFragmentViewModel.sendMediaUpstreamFlow.collect {
                // Success and Error both dismiss the dialog and pop back to anyUserInboxFragment,
                // which stays on the stack because inclusive is false; Exit is ignored.
                when (it) {
                    is ObvoDorUserResource.Loading -> {
                        showPleaseWaitDialog()
                    }
                    is ObvoDorUserResource.Success -> {
                        dismissPleaseWaitDialog()
                        findNavController().popBackStack(R.id.anyUserInboxFragment, false)
                    }
                    is ObvoDorUserResource.Error -> {
                        dismissPleaseWaitDialog()
                        Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                        findNavController().popBackStack(R.id.anyUserInboxFragment, false)
                    }
                    is ObvoDorUserResource.Exit -> {}
                }
            }
        }
    }
}
