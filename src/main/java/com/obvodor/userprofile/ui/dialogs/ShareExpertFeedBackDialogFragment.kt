/*
 * Shows a frameless dialog card with feedback text and a user's name, handle and photo, and shares
 * a picture of that card through the system share chooser. The user details come from fragment
 * arguments, or, when no name is passed, from a view model that is started with the user key and
 * observed as LiveData. Tapping share draws the card view into a bitmap, writes it as a JPEG under
 * the app's external files folder, and inserts it into MediaStore. The content URI that MediaStore
 * returns is then sent with ACTION_SEND. Below Android 13 the storage permissions must be granted
 * first; if they are denied, the user gets a rationale dialog or a prompt to open app settings.
 */
package com.obvodor.userprofile.ui.dialogs

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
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
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.userprofile.R
import com.obvodor.userprofile.databinding.FragmentShareExpertFeedBackDialogBinding
import com.obvodor.userprofile.ui.viewmodels.ShareExpertFeedBackDialogViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import javax.inject.Inject

import kotlin.jvm.Throws

@AndroidEntryPoint
class ShareExpertFeedBackDialogFragment : Hilt_ShareExpertFeedBackDialogFragment() {

    /**
     * Injected by Hilt; used for the share-click event and the screen-view event on every resume.
     */
    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    /**
     * Read lazily from the arguments on first use; a missing key or missing arguments gives an
     * empty string here and 0f for the star count.
     */
    private val feedBackText by lazy { arguments?.getString(FEEDBACK_TEXT, "") ?: "" }
    private val feedBackStarsCount by lazy { arguments?.getFloat(FEEDBACK_STARS_COUNT, 0f) ?: 0f }
    /**
     * This argument is required: if it is absent, or the arguments are null, the first read throws
     * a NullPointerException.
     */
    private val userKey by lazy { arguments?.getString(SELECTED_USER_KEY)!! }
    /**
     * Whether this is null decides if the card is filled from the arguments or from the view
     * model's LiveData.
     */
    private val userName by lazy { arguments?.getString(SELECTED_USER_NAME) }
    private val userHandle by lazy { arguments?.getString(SELECTED_USER_OBVODOR_HANDLE) }
    private val userImageUrl by lazy { arguments?.getString(SELECTED_USER_IMAGE_URL) }
    private val shareExpertFeedBackDialogViewModel: ShareExpertFeedBackDialogViewModel by viewModels()
    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws.
     */
    private var _binding: FragmentShareExpertFeedBackDialogBinding? = null
    private var rootView: View? = null

    private val binding get() = _binding!!
    /**
     * Colour resource IDs; one is picked at random each time the view is created, so the shared
     * image carries that background.
     */
    private val colorArraylist: IntArray = intArrayOf(
        R.color.card_background_1,
        R.color.card_background_2,
        R.color.card_background_3
    )
    /**
     * The storage permissions that are checked and requested before sharing on versions below
     * Android 13.
     */
    private var perms = arrayOf(
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Registered while the fragment is constructed, since the Activity Result API needs
     * registration before the fragment is created; the granted/denied map goes to
     * handlePermissionResult.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            handlePermissionResult(permissions)
        }

    companion object {

        private const val TAG = "ShareExpertFeedBackDial"
        /**
         * Argument keys; callers must put their values under these exact strings for the lazy
         * reads above to find them.
         */
        const val FEEDBACK_TEXT = "feedBackText"
        const val FEEDBACK_STARS_COUNT = "feedbackStarsCount"
        const val SELECTED_USER_KEY = "selectedUserKey"
        const val SELECTED_USER_NAME = "selectedUsername"
        const val SELECTED_USER_IMAGE_URL = "selected_user_image_url"
        const val SELECTED_USER_OBVODOR_HANDLE = "selectedUserHandle"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME removes the dialog's frame, so the inflated layout alone sets how the
        // card looks.
        setStyle(STYLE_NO_FRAME, R.style.ThemeOverlay_MaterialComponents_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView =
            requireActivity().window.decorView.findViewById(android.R.id.content)
        _binding = FragmentShareExpertFeedBackDialogBinding.inflate(inflater, container, false)
        // The colour is set on the view that is later captured, so the chosen colour is part of
        // the shared picture.
        binding.shareFeedbackDialogRootView.setBackgroundColor(
            ContextCompat.getColor(
                binding.root.context,
                colorArraylist.random()
            )
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding on to a destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resolve the passed arguments up front; a missing user key fails here
        userName
        userHandle
        userKey
        userImageUrl
        // No passed name means the card must be filled from data the view model loads using
        // userKey.
        if (userName == null) {
            attachLiveDataObserver()
        } else {
            setupFeedbackInfoFromPassedData()
        }
        attachShareButtonClickListener()
    }


    private fun attachLiveDataObserver() {
        // The feedback text always comes from the arguments, even when the user details are
        // observed.
        binding.feedbackTextview.text = feedBackText
        // Must run before the getters below are observed, so the view model knows which user to
        // load.
        shareExpertFeedBackDialogViewModel.initialize(selectedUserKey = userKey)
        shareExpertFeedBackDialogViewModel.getSelectedUserName().observe(viewLifecycleOwner) {
            binding.userNameTv.text = it ?: ""
            // For the name "Anna Lee", only the first word is kept, giving the thanks_with_comma
            // text, a space, then "Anna! ".
            binding.thanksTv.text = "${getString(R.string.thanks_with_comma)} " +
                    "${it!!.substringBefore(" ")}! "
        }
        shareExpertFeedBackDialogViewModel.getSelectedUserObvoDorHandle().observe(viewLifecycleOwner) {
            binding.userHandleTv.text = "@${it}"
        }
        // A null URI leaves the image view unchanged; this load bypasses Glide's memory cache.
        shareExpertFeedBackDialogViewModel.getSelectedUserProfilePicUri().observe(viewLifecycleOwner) { selectedUserPic ->
            selectedUserPic?.let { imageUri ->
                Glide.with(binding.userImageIv).load(imageUri).circleCrop()
                    .skipMemoryCache(true).into(binding.userImageIv)
            }
        }

    }


    private fun attachShareButtonClickListener() {
        binding.shareBt.setOnClickListener { view -> onShareButtonClicked(view) }
    }

    /**
     * The spinner stays visible while the image is built and shared; it is hidden before
     * permissions are requested, because that path ends in a system prompt, not a share.
     */
    private fun onShareButtonClicked(view: View) {

        binding.progressBar.visibility = View.VISIBLE
        // From Android 13 the storage permissions are not checked at all, and sharing starts at
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        {
            shareOnWhatsApp()
        } else {
            if (hasPermissions(requireContext(), perms)) {
                shareOnWhatsApp()
            } else {
                binding.progressBar.visibility = View.GONE
                shareThisFeedbackRequestLauncher()
            }
        }
    }

    /**
     * Returns false at the first permission not granted; an empty array returns true.
     */
    private fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    private fun handlePermissionResult(permissions: Map<String, Boolean>) {
        // An empty result map is handled the same way as a map where every permission was granted.
        if (permissions.isEmpty() || permissions.values.all { it }) {
            // All permissions granted
            shareOnWhatsApp()
        } else {
            // Some permissions were denied
            if (perms.any { shouldShowRequestPermissionRationale(it) }) {
                // At least one permission is denied and may still be asked for again
                showStoragePermissionRationale()
            } else {
                // The permissions can only be granted from the app settings now
                Toast.makeText(
                    requireContext(),
                    getString(R.string.permission_denied_please_allow_from_app_settings),
                    Toast.LENGTH_SHORT
                ).show()
                // Runs right after the toast, so the user sees the message and then a dialog that
                // leads to the settings screen.
                showSettingDialog()
            }
        }
    }


    /**
     * Fills the card only from the arguments; the Glide placeholder stays visible while the image
     * loads, or when the URL is null.
     */
    private fun setupFeedbackInfoFromPassedData() {
        binding.feedbackTextview.text = feedBackText
        binding.userNameTv.text = userName
        binding.thanksTv.text = "${getString(R.string.thanks_with_comma)} " +
                "${userName?.substringBefore(" ") ?: ""}!"
        binding.userHandleTv.text = "@$userHandle"
        Glide.with(binding.userImageIv)
            .load(userImageUrl)
            .placeholder(R.drawable.ic_account_circle_white_24dp)
            .circleCrop().into(binding.userImageIv)
    }


    /**
     * Captures, saves and shares in one go on the main thread; errors are turned into toasts
     * further down the chain.
     */
    private fun shareOnWhatsApp() {
        val bitmap = binding.shareFeedbackDialogRootView.shareScreenShot()
        bitmap.shareBitmap()
    }

    private fun shareSavedImage(bitmapPath: String? = null) {
        // A null or empty path means the MediaStore insert returned nothing, so the user sees a
        // toast and no chooser opens.
        if (bitmapPath == null || bitmapPath.isEmpty()) {
            Toast.makeText(requireContext(), "Sharing failed", Toast.LENGTH_SHORT).show()
            return
        }
        val bitmapUri: Uri = Uri.parse(bitmapPath)
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.setType("image/png")
        // EXTRA_STREAM is added only when parsing gave a URI other than Uri.EMPTY.
        if (bitmapUri != Uri.EMPTY) {
            //A content: URI holding a stream of data associated with the Intent, used to supply the data being sent.
            shareIntent.putExtra(Intent.EXTRA_STREAM, bitmapUri)
        }
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "I Got a Feedback")
        // let the receiving app read the shared image
        shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

        // The spinner is hidden and the analytics event (with the user key as the shared item) is
        // logged before the chooser starts; if no activity can handle the intent, the user sees a
        // toast.
        try {
            binding.progressBar.visibility = View.GONE
            obvoDorAnalytics.logShareClick(
                sharedWhat = userKey,
                sharedFromWhere = "ShareExpertFeedBackDialog",
                shareType = "normal"
            )
            startActivity(Intent.createChooser(shareIntent, "Share Feedback"))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                context,
                "No App Available",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The bitmap takes the view's current laid-out size, so the view must have a non-zero width
     * and height, or createBitmap throws IllegalArgumentException.
     */
    private fun View.shareScreenShot(): Bitmap {
        val screenView = this
        val returnedBitmap =
            Bitmap.createBitmap(screenView.width, screenView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        // The view's background drawable is painted first, or white if there is none; the view's
        // own drawing then goes on top.
        screenView.background?.draw(canvas) ?: canvas.drawColor(Color.WHITE)
        screenView.draw(canvas)
        return returnedBitmap
    }


    /**
     * Builds the target folder as an "images" subfolder of the app's external files directory; any
     * exception from creating it or saving the image ends in the same failure toast.
     */
    private fun Bitmap.shareBitmap() {
        try {
            val imagesFolder = File(
                "${
                    activity?.applicationContext?.getExternalFilesDir(
                        null
                    )?.absolutePath
                }/images"
            )

            // If the folder cannot be created, only a toast is shown and nothing is saved or
            // shared.
            if (!imagesFolder.exists()) {
                val mkdirsSuccessful = imagesFolder.mkdirs()
                if (!mkdirsSuccessful) {
                    Toast.makeText(
                        requireContext(),
                        "Sharing this feedback failed",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    saveBitmapAsImage(imagesFolder)
                }
            } else {
                imagesFolder.mkdirs()
                saveBitmapAsImage(imagesFolder)
            }
        } catch (e: Exception) {
            e.message
            e.toString()
            Toast.makeText(
                requireContext(),
                "Sharing this feedback failed",
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    /**
     * Writes the bitmap to a file whose name holds the current time in milliseconds, so each share
     * creates a new file; the JPEG is saved at quality 100.
     */
    @Throws(IOException::class)
    private fun Bitmap.saveBitmapAsImage(myDir: File) {
        val fname = "Clarity_" + System.currentTimeMillis() + ".jpeg"
        val file = File(myDir, fname)
        val fout = FileOutputStream(file)
        this.compress(Bitmap.CompressFormat.JPEG, 100, fout)
        fout.flush()
        // The stream is closed before MediaStore reads the file by its path.
        fout.close()
        var path: String? = null
        try {
            // insertImage copies the file into the shared image store and returns a content URI
            // string, or null; an exception here also becomes a null path.
            path = activity?.let {
                MediaStore.Images.Media.insertImage(
                    it.applicationContext.contentResolver, file.absolutePath,
                    file.name, file.name
                )
            }
        } catch (e: Exception) {
            e.message
            path = null
        }
        shareSavedImage(path)
    }

    /**
     * Calls the view model first, then shows the system permission request for every entry in
     * perms.
     */
    private fun shareThisFeedbackRequestLauncher() {
        shareExpertFeedBackDialogViewModel.changePaywallAtHomeForNewUserNotAllowed()

        requestPermissionLauncher.launch(perms)
    }

    /**
     * Shown once the system will no longer prompt; OK opens this app's settings screen, and Cancel
     * only closes the dialog.
     */
    private fun showSettingDialog() {
        MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_RoundedCornersDialog)
            .setTitle("Storage Permission")
            .setMessage("Storage permission is required, without this some of the feature will not work properly. Please allow storage permission from setting")
            .setPositiveButton("Ok") { dialogInterface, which ->
                openAppSettings(dialogInterface, which)
            }
            .setNegativeButton("Cancel", null)
            .show()
    }


    private fun openAppSettings(dialogInterface: DialogInterface, which: Int) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The "package:" scheme URI makes ACTION_APPLICATION_DETAILS_SETTINGS open this app's own
        // details page.
        val uri = Uri.parse("package:" + requireContext().packageName)
        intent.data = uri
        startActivity(intent)
    }


    private fun showStoragePermissionRationale() {
        MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_RoundedCornersDialog).setTitle("Alert")
            .setMessage("Storage permission, without this some of the feature will not work properly. Please allow read storage permission")
            .setPositiveButton("Ok") { dialogInterface, which ->
                onStoragePermissionRationaleConfirmed(dialogInterface, which)
            }
            .setNegativeButton("Cancel", null)
            .show()
    }


    private fun onStoragePermissionRationaleConfirmed(
        dialogInterface: DialogInterface,
        which: Int
    ) {
        // Asks for the permissions again, which may bring the system prompt back, since a
        // rationale was still allowed.
        shareThisFeedbackRequestLauncher()
    }


    override fun onResume() {
        super.onResume()
        // Logs a screen-view event every time the dialog resumes, not just when it is first shown.
        obvoDorAnalytics.logScreenView("ShareExpertFeedBackDial")
    }
}
