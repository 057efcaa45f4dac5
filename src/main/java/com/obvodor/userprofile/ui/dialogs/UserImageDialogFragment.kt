/*
 * Shows a user's image and an optional story passed in as fragment arguments, and lets a signed-in
 * user share a snapshot of the dialog together with a text message. A share click runs through
 * setupShareButton, then a storage-permission check below API 33, then
 * shareThisUserStoryOnWhatsApp, shareScreenShot, shareBitmap, saveBitmapAsImage and finally
 * shareSavedImage. A denied permission request lands in onPermissionsResult, which either retries
 * the share or shows a rationale or settings dialog. The LiveData observer fills
 * selectedDetailedUserModel, and shareSavedImage reads it later to get the share link.
 */
package com.obvodor.userprofile.ui.dialogs

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.content.data.models.user.DetailedUserModel
import com.obvodor.userprofile.R
import com.obvodor.userprofile.databinding.FragmentUserImageDialogBinding
import com.obvodor.userprofile.ui.viewmodels.UserImageDialogFragmentViewModel
import com.obvodor.utilities.data.replaceWithCorrectNewLineChar

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

@AndroidEntryPoint
internal class UserImageDialogFragment : Hilt_UserImageDialogFragment() {
    @Inject
    lateinit var userImageDialogFragmentViewModelFactory: UserImageDialogFragmentViewModel.Factory

    /**
     * The key is read lazily with `!!`, so a missing argument throws only on first access, which
     * happens when the view model is first touched in onViewCreated.
     */
    private val selectedUserKey by lazy {
        arguments?.getString(SELECTED_USER_KEY)!!
    }
    /**
     * This is only read when the share text is built, so a missing name fails at share time rather
     * than at creation.
     */
    private val selectedUserName by lazy {
        arguments?.getString(SELECTED_USER_NAME)!!
    }

    /**
     * Falls back to an empty string, so the description line of the share text becomes an empty
     * pair of underscores rather than "null".
     */
    private val selectUserDescription by lazy {
        arguments?.getString(SELECTED_USER_DESCRIPTION) ?: ""
    }

    private val selectedUserImageUri by lazy {
        arguments?.getString(SELECTED_USER_IMAGE_URI)
    }

    /**
     * A null story hides the story block, the story button and the share button.
     */
    private val selectedUserStory by lazy {
        arguments?.getString(SELECT_USER_STORY)
    }

    /**
     * The factory needs selectedUserKey, so arguments must already be set when this delegate is
     * first read.
     */
    private val userImageDialogFragmentViewModel: UserImageDialogFragmentViewModel by viewModels {
        UserImageDialogFragmentViewModel.provideUserImageDialogViewModelFactory(
            factory = userImageDialogFragmentViewModelFactory,
            selectedUserKey = selectedUserKey
        )
    }
    private lateinit var binding: FragmentUserImageDialogBinding

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    /**
     * This stays null until the LiveData emits a non-null model; null emissions never clear an
     * earlier value, and while it is null shareSavedImage uses the fallback link.
     */
    private var selectedDetailedUserModel: DetailedUserModel? = null
    private var rootView: View? = null

    /**
     * This becomes the Glide cache signature, so the image is reloaded rather than served from
     * cache once the hour-resolution timestamp changes between fragment instances.
     */
    private val imageCacheTime: String

    /**
     * These permissions are checked and requested only below API 33.
     */
    private var perms = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
    )

    /**
     * Registered as a property initializer so that registration happens while the fragment is
     * being constructed, before it reaches the created state.
     */
    private val requestMultiplePermissions = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        permissions.onPermissionsResult()
    }

    init {
        // The format keeps only month, day, year and hour, so every instance built within the same
        // hour gets the same key.
        val dateFormat = SimpleDateFormat("MM/dd/yyyy_HH", Locale.getDefault())
        imageCacheTime = dateFormat.format(Date(System.currentTimeMillis()))
    }

    companion object {
        const val TAG = "UserImageDialogFragment"
        const val SELECTED_USER_NAME = "selectedUserName"
        const val SELECTED_USER_IMAGE_URI = "selectedUserImageUri"
        const val SELECTED_USER_DESCRIPTION = "selectedUserDescription"
        const val SELECTED_USER_KEY = "selectedUserKey"
        const val SELECT_USER_STORY = "selectedUserStory"
    }

    override fun getTheme() =
        com.obvodor.userprofile.R.style.AppTheme_RoundedCornersDialog


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = requireActivity().window.decorView.findViewById(android.R.id.content)
        binding = FragmentUserImageDialogBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        obvoDorAnalytics.logScreenView(screenName = TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ObjectKey signature ties the cached bitmap to imageCacheTime, so cached results from
        // a different hour are not reused.
        Glide.with(binding.userImageDialog.context)
            .load(selectedUserImageUri)
            .centerCrop()
            .placeholder(R.drawable.ic_image_placeholder)
            .signature(ObjectKey(imageCacheTime))
            .also {
                it.into(binding.userImageDialog)
            }

        // A non-null story is shown after replaceWithCorrectNewLineChar; otherwise both the
        // container and the text view are hidden.
        if (selectedUserStory != null) {
            binding.userStoryTv.text = selectedUserStory!!.replaceWithCorrectNewLineChar()
            binding.storyTvLl.visibility = View.VISIBLE
        } else {
            binding.storyTvLl.visibility = View.GONE
            binding.userStoryTv.visibility = View.GONE
            binding.myStoryButton.visibility = View.GONE
        }

        // When the user is not signed in, no click listener is attached and the share button keeps
        // its layout visibility.
        if (userImageDialogFragmentViewModel.isUserSignedIn()) {
            setupShareButton()
        }

        userImageDialogFragmentViewModel.selectedUserDetailedModelLiveData
            .observe(viewLifecycleOwner) { detailedUserModel: DetailedUserModel? ->
                detailedUserModel?.let { selectedDetailedUserModel = it }
            }
    }

    private fun setupShareButton() {
        binding.shareBt.apply {
            // The share button is visible only when there is a story to share.
            visibility = if (selectedUserStory != null) View.VISIBLE else View.GONE
            setOnClickListener { shareButtonClickView ->
                userImageDialogFragmentViewModel.changePaywallAtHomeForNewUserNotAllowed()
                // On API 33 and above the storage permissions are skipped and the share starts
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    shareThisUserStoryOnWhatsApp()
                } else {
                    if (hasPermissions(
                            context = activity as Context,
                            permissions = perms
                        )
                    ) {
                        shareThisUserStoryOnWhatsApp()
                    } else {
                        // The result arrives asynchronously in onPermissionsResult, which restarts
                        // the share once the permissions are granted.
                        requestMultiplePermissions.launch(perms)
                    }
                }
            }
        }
    }

    // this will writes and saves a bitmap in our storage
    // we can retrieve from storage by using the saved link of bitmap
    private fun shareBitmap(bitmap: Bitmap) {
        // Any exception from building the directory path or from saveBitmapAsImage, including IO
        // errors, ends in the same failure toast.
        try {
            val file = File(activity?.applicationContext?.getExternalFilesDir(null)?.absolutePath + "/images")
            if (!file.exists()) {
                // A missing directory is created first; if mkdirs returns false, the image is not
                // saved and only a toast is shown.
                if (file.mkdirs()) saveBitmapAsImage(
                    file,
                    bitmap
                ) else Toast.makeText(
                    requireContext(),
                    "Sharing this story with image failed",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                file.mkdirs()
                saveBitmapAsImage(file, bitmap)
            }
        } catch (e: Exception) {
            e.message
            e.toString()
            Toast.makeText(
                requireContext(),
                "Sharing this story with image failed",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Returns true only when every entry is granted; an empty array gives true.
     */
    private fun hasPermissions(context: Context, permissions: Array<String>): Boolean =
        permissions.all {
            ContextCompat.checkSelfPermission(
                context,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }

    private fun saveBitmapAsImage(
        myDir: File,
        bitmap: Bitmap
    ) {
        // The current milliseconds make each file name distinct, so repeated shares do not
        // overwrite earlier images.
        val fileName = "Storyapp_" + System.currentTimeMillis() + ".jpeg"
        val file1 = File(myDir, fileName)
        val out: OutputStream = FileOutputStream(file1)
        // JPEG at quality 100; the stream is flushed and closed before the MediaStore insert so
        // that the file is complete on disk when it is read.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        out.flush()
        out.close()
        var savedImageURL: String?
        try {
            // insertImage returns a content URI string or null; with no activity, or when it
            // throws, the value is null and the share goes out as text only.
            savedImageURL = activity?.let {
                MediaStore.Images.Media.insertImage(
                    it.applicationContext.contentResolver,
                    file1.absolutePath,
                    file1.name,
                    file1.name
                )
            }
        } catch (e: Exception) {
            e.message
            savedImageURL = null
        }
        shareSavedImage(savedImageURL)
    }

    /**
     * The bitmap matches the view's current size, so a view not yet laid out (width or height 0)
     * makes createBitmap throw; that exception is caught in shareThisUserStoryOnWhatsApp.
     */
    private fun shareScreenShot(view: View) =
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).apply {
            val canvas = Canvas(this)
            val bgDrawable = view.background
            // The background, or white when the view has none, is painted first so that
            // transparent areas are not left transparent in the JPEG.
            if (bgDrawable != null) bgDrawable.draw(canvas) else canvas.drawColor(Color.WHITE)
            view.draw(canvas)
        }

    /**
     * Failures while capturing or saving the snapshot show a toast and are reported to crash
     * logging instead of propagating out of the click listener.
     */
    private fun shareThisUserStoryOnWhatsApp() {
        try {
            val rootViewBg = binding.userImageDialogFragmentRoot
            shareBitmap(shareScreenShot(rootViewBg))
        } catch (e: Exception) {
            e.message
            Toast.makeText(
                requireContext(),
                "Sharing failed",
                Toast.LENGTH_SHORT
            ).show()
            obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
        }
    }

    private fun shareSavedImage(bitmapPath: String? = null) {
        val shareSubject = "Read Story"
        // A null or empty path maps to Uri.EMPTY, which later acts as the marker for "no image to
        // attach".
        val uriToStoredImage: Uri = if (bitmapPath?.isNotEmpty() == true) {
            Uri.parse(bitmapPath)
        } else {
            Uri.EMPTY
        }
        val senderName = selectedUserName.trim()
        // The text is built from the trimmed name, the trimmed description and the model's share
        // link, or the fixed fallback link while no model has arrived.
        val messageToShareBody = "I thought of you when I came across this person's story!" +
                "\n\nYou must check it out🔎 " +
                "\n\n*${senderName}*" +
                "\n_${selectUserDescription.trim()}_" +
                "\n\nRead more: ${selectedDetailedUserModel?.shareLink ?: "https://www.storyapp.example/getapp"}"

        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            // EXTRA_STREAM is attached only when a URI was saved; otherwise the chooser receives
            // the subject and text alone.
            if (uriToStoredImage != Uri.EMPTY)
                putExtra(
                    Intent.EXTRA_STREAM,
                    uriToStoredImage
                )
            putExtra(
                Intent.EXTRA_SUBJECT,
                shareSubject
            )
            putExtra(
                Intent.EXTRA_TEXT,
                messageToShareBody
            )
            // This flag lets the receiving app read the attached content URI.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }

        try {
            startActivity(
                Intent.createChooser(
                    shareIntent,
                    "Share Story"
                )
            )

            // Analytics are logged only after startActivity returns without throwing; when no app
            // can handle the chooser, the catch block shows a toast instead.
            obvoDorAnalytics.logShareClick(
                sharedWhat = "expertStory",
                sharedFromWhere = "UserImageDialog",
                shareType = "whatsapp",
            )
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(
                context,
                "No App Available",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Used after a denial where no rationale should be shown, so the user can only grant the
     * permission from the app's details screen in system settings.
     */
    private fun showSettingDialog() {
        MaterialAlertDialogBuilder(
            requireContext(),
            com.obvodor.userprofile.R.style.AppTheme_RoundedCornersDialog
        )
            .setTitle("Storage Permission")
            .setMessage("Storage permission is required, without this some of the feature will not work properly. Please allow storage permission from setting")
            .setPositiveButton("Ok") { dialogInterface, i ->
                try {
                    //open the app setting screen from where permission can be granted to app
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        // The "package:" URI makes the settings intent open this app's own details
                        // page.
                        data = Uri.parse("package:" + requireContext().packageName)
                    }
                    startActivity(intent)
                } catch (ex: Exception) {
                    Toast.makeText(
                        requireContext(),
                        "Open settings and give storage permissions",
                        Toast.LENGTH_SHORT
                    ).show()
                    obvoDorCrashlytics.recordRunTimeExceptionCrash(ex)
                }
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * Pressing "Ok" launches the same permission request again, so the result comes back through
     * onPermissionsResult.
     */
    private fun showStoragePermissionRationale() {
        MaterialAlertDialogBuilder(requireContext(), com.obvodor.userprofile.R.style.AppTheme_RoundedCornersDialog)
            .setTitle("Alert")
            .setMessage("Storage permission, without this some of the feature will not work properly. Please allow read storage permission")
            .setPositiveButton("Ok") { dialogInterface, i ->
                requestMultiplePermissions.launch(perms)
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * For example, with WRITE denied and READ granted, not every value is true, so the rationale
     * dialog is shown if either permission should show one; otherwise a toast is shown and the
     * settings dialog opens.
     */
    private fun Map<String, Boolean>.onPermissionsResult() {
        // An empty result map skips the rationale and settings dialogs and goes straight to the
        // share.
        if (entries.isNotEmpty()) {
            if (entries.all { it.value }) {
                shareThisUserStoryOnWhatsApp()
            } else {
                if (perms.any { shouldShowRequestPermissionRationale(it) }) {
                    showStoragePermissionRationale()
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(com.obvodor.userprofile.R.string.permission_denied_please_allow_from_app_settings),
                        Toast.LENGTH_SHORT
                    ).show()
                    showSettingDialog()
                }
            }
        } else {
            shareThisUserStoryOnWhatsApp()
        }
    }
}
