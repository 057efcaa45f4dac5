/*
 * Lets a user pick a custom coupon code, check with the view model that it is available, and share
 * a picture of the coupon card with a text message. The view model's LiveData and flows drive
 * progress bars, profile details, the offer text and the outcome of the check, while text watchers
 * keep the on-screen preview in step with the inputs. Sharing is gated by
 * isCustomCouponGeneratedSuccessfully, which only a successful check sets and any edit of the code
 * clears. A share draws the coupon card into a bitmap, writes it as a JPEG, adds it to the media
 * store and opens a share chooser. Below Android 13 the legacy storage permissions are checked
 * first, and a denied request leads to a rationale or a settings dialog.
 */
package com.obvodor.obvodor.home.ui.fragments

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
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.content.data.enums.ResultStatus
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentExpertCustomCouponBinding
import com.obvodor.obvodor.home.ui.dialogs.CustomMessageSuggestionsDialog
import com.obvodor.obvodor.home.ui.viewmodels.ExpertCustomCouponViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ExpertCustomCouponFragment : Hilt_ExpertCustomCouponFragment() {
    lateinit var binding: FragmentExpertCustomCouponBinding
    private val expertCustomCouponViewModel: ExpertCustomCouponViewModel by viewModels()
    /**
     * Set to true only when a check succeeds with a code, and reset by every edit of the code
     * input, so the share button works only for the code that was last checked.
     */
    var isCustomCouponGeneratedSuccessfully: Boolean = false
    private var rootView: View? = null

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics
  
    /**
     * The legacy storage pair is used for the permission check, the request and the rationale
     * test, so the three always look at the same permissions.
     */
    private var perms =
        arrayOf<String>(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE)

    /**
     * Registered in a field initializer because Activity Result launchers must be registered
     * before the fragment is created. Sharing goes ahead only if every requested permission comes
     * back granted.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        permissions.forEach {
            Log.d(TAG, "requestPermissionLauncher: ${it.key} = ${it.value}")
        }
        // all() is true on an empty map, so an empty result also counts as fully granted.
        val areAllGranted = permissions.values.all { it }
        if (areAllGranted) {
            shareOnWhatsApp()
        } else {
            var shouldShowRequestPermissionRationale = false
            // The rationale dialog is chosen if any permission still allows a rationale. If none
            // does, the user is sent toward the app settings instead.
            for (perm in perms) {
                if (shouldShowRequestPermissionRationale(perm)) {
                    shouldShowRequestPermissionRationale = true
                }
            }
            if (shouldShowRequestPermissionRationale) {
                //Show Information about why you need the permission
                showStoragePermissionRationale()
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.permission_denied),
                    Toast.LENGTH_SHORT
                )
                    .show()
                showSettingDialog()
            }
        }
    }
 
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Keeps the activity's content view, looked up before the fragment's own layout is
        // inflated.
        rootView = requireActivity().window.decorView.findViewById<View>(android.R.id.content)
        binding = FragmentExpertCustomCouponBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the share chooser or the settings screen logs
        // the screen view again.
        obvoDorAnalytics.logScreenView(TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs only while the view lifecycle is at least resumed and is suspended
        // otherwise. Each emission is handed back to the view model's onBackPressed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            expertCustomCouponViewModel.onBackPressedFlow.collectLatest {
                expertCustomCouponViewModel.onBackPressed()
            }
        }

        attachUserProfileDataObservers()
        attachUiItemListeners()
        attachExpertCustomCodeValidityObservers()

        expertCustomCouponViewModel.customOfferStringLiveData.observe(viewLifecycleOwner) {
            // A null offer string clears the label instead of leaving stale text.
            binding.getOffAmountTv.text = it ?: ""
        }

        expertCustomCouponViewModel.selectedSuggestionLiveData.observe(viewLifecycleOwner) {
            // Replacing the message input also refreshes the message preview through the watcher
            // added in attachUiItemListeners.
            it?.let { msg -> 
                val yourMessageText = SpannableStringBuilder(msg)
                binding.yourMessageInput.text = yourMessageText
            }
        }
    }

    private fun attachExpertCustomCodeValidityObservers() {
        expertCustomCouponViewModel.expertCustomCustomCouponUiStateLiveData.observe(viewLifecycleOwner) {
            Log.d(TAG, "expertCustomCustomCouponUiStateLiveData: $it")
            // Maps each UI state to progress, a toast, the availability badge and the share flag.
            binding.customCouponProgress.isVisible = it.isLoading
            
            it.message?.let { msg ->
                Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
            }
            
            if (it.status == ResultStatus.SUCCESS) {
                val couponCode = it.couponCode
                // A success without a code is treated like a failure, so the check button comes
                // back.
                if (couponCode != null) {
                    val customCouponOutputCoupon = SpannableStringBuilder(couponCode)
                    // Setting the text fires the code input's watcher, which clears the flag and
                    // shows the check button again. The next three lines must therefore follow
                    // this assignment, or a successful check would look unchecked.
                    binding.customCouponInput.text = customCouponOutputCoupon
                    isCustomCouponGeneratedSuccessfully = true
                    binding.couponIsAvailable.isVisible = true
                    binding.checkAvailabilityBt.isVisible = false
                } else {
                    isCustomCouponGeneratedSuccessfully = false
                    binding.couponIsAvailable.isVisible = false
                    binding.checkAvailabilityBt.isVisible = true
                }
            } else {
                isCustomCouponGeneratedSuccessfully = false
                binding.couponIsAvailable.isVisible = false
                binding.checkAvailabilityBt.isVisible = true
            }
        }
    }

    private fun attachUiItemListeners() {
        binding.customCouponInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Any change to the code, including one made by the success handler, makes the
            // previous availability result void.
            override fun afterTextChanged(s: Editable?) {
                // Update provided coupon
                binding.myCouponCodeTv.text =
                    getString(R.string.use_my_code) + " " + (s?.toString()?.trim() ?: "")
                binding.checkAvailabilityBt.isVisible = true
                binding.couponIsAvailable.isVisible = false
                isCustomCouponGeneratedSuccessfully = false
            }
        })

        binding.yourMessageInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Update custom message preview
                binding.myCustomMessageTv.text = s?.toString()?.trim() ?: ""
            }
        })

        binding.shareMyCustomCoupon.setOnClickListener {
            if (isCustomCouponGeneratedSuccessfully) {
                obvoDorAnalytics.logShareClick("expertCustomCoupon", TAG, "normal")

                // From Android 13 (TIRAMISU) on, the storage permission pair is not checked at all
                // and sharing starts at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    shareOnWhatsApp()
                } else {
                    if (hasPermissions(activity as Context, perms)) {
                        shareOnWhatsApp()
                    } else {
                        shareMyCustomCouponWithRequestLauncher()
                    }
                }
            } else {
                Toast
                    .makeText(
                        requireContext(),
                        getString(R.string.check_coupon_availability_first),
                        Toast.LENGTH_SHORT
                    )
                    .show()
            }
        }

        binding.checkAvailabilityBt.setOnClickListener {
            // The code is trimmed first, so spaces around it neither count toward the length nor
            // trip the character check.
            val couponCode = binding.customCouponInput.text?.toString()?.trim()
            // It should be : at least 4 chars, combination of characters and numbers only and no special characters
            val codeRegex = Regex("[\\W+]")
            if (couponCode == null || couponCode.isBlank()) {
                Toast
                    .makeText(
                        requireContext(),
                        getString(R.string.enter_a_custom_coupon_code),
                        Toast.LENGTH_SHORT
                    )
                    .show()
            } else if (couponCode.length < 4 || codeRegex.containsMatchIn(couponCode)) {
                binding.customCouponInput.error =
                    "A valid Code should have:\n" +
                            "1. At least 4 characters\n" +
                            "2. Combination of number and alphabets only\n" +
                            "3. Not contains any Special characters\n" +
                            "4. Code must be unique across clarity app"
                Toast.makeText(
                    requireContext(),
                    getString(R.string.invalid_coupon_code),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // The view model call suspends, so it is launched in a coroutine. Its result
                // arrives through the UI state LiveData observed in
                // attachExpertCustomCodeValidityObservers, not as a return value.
                lifecycleScope.launch {
                    expertCustomCouponViewModel.checkExpertCustomCouponCodeValidity(couponCode)
                }
            }
        }

        binding.suggestionTvButton.setOnClickListener {
            // The tag lookup stops repeated taps from stacking several suggestion dialogs.
            if (childFragmentManager.findFragmentByTag("CustomMessageSug_DF") == null) {
                CustomMessageSuggestionsDialog
                    .newInstance()
                    .show(childFragmentManager, "CustomMessageSug_DF")
            }
        }
    }

    private fun attachUserProfileDataObservers() {
        expertCustomCouponViewModel.isProfileDataLoadingLiveData.observe(viewLifecycleOwner) {
            // A null loading value is treated as still loading, so the spinner stays visible.
            binding.userProfileProgress.isVisible = it ?: true
        }
        expertCustomCouponViewModel.currentAppUserNameLiveData.observe(viewLifecycleOwner) {
            binding.usernameTv.text = it
        }
        expertCustomCouponViewModel.currentAppUserObvoDorHandleLiveData.observe(viewLifecycleOwner) {
            binding.usernameHandleTv.text = "@$it"
        }
        expertCustomCouponViewModel.currentAppUserProfilePictureUriLiveData.observe(viewLifecycleOwner) {
            // A null URI leaves whatever image is already shown.
            it?.let { uri ->
                Glide
                    .with(binding.userImageIv.context)
                    .load(uri)
                    .placeholder(R.drawable.ic_account_circle_white_24dp)
                    .circleCrop()
                    .into(binding.userImageIv)
            }
        }
    }

    /**
     * Returns false at the first permission that is not granted. An empty array yields true.
     */
    private fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
        permissions.forEach { perm ->
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * Writes the bitmap as a full-quality JPEG named with the current millisecond, copies it into
     * the media store and shares the content URI that comes back.
     */
    private fun saveBitmapAsImage(myDir: File, bitmap: Bitmap) {
        val fileName = "Clarity_${System.currentTimeMillis()}.jpeg"
        val file = File(myDir, fileName)
        val fileOutputStream: OutputStream = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
        fileOutputStream.flush()
        fileOutputStream.close()

        // ShareImageOnWhatsApp
        var bitmapPath: String? = null
        try {
            bitmapPath = activity?.let {
                // insertImage returns a content URI string, or null on failure. Because exceptions
                // are caught and only logged, bitmapPath stays null and the share goes ahead with
                // text only.
                MediaStore.Images.Media.insertImage(
                    it.applicationContext.contentResolver,
                    file.absolutePath,
                    file.name, file.name
                )
            }
        } catch (ex: Exception) {
            Log.e(TAG, ex.message.toString())
        }
        shareSavedImage(bitmapPath)
    }

    private fun shareBitmap(bitmap: Bitmap) {
        try {
            // The images folder sits under the app's external files directory. It is created on
            // the first share and reused after that.
            val cachePath = File(
                "${activity?.applicationContext?.getExternalFilesDir(null)?.absolutePath}/images"
            )
            if (!cachePath.exists()) {
                if (cachePath.mkdirs()) {
                    saveBitmapAsImage(cachePath, bitmap)
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Sharing custom coupon image failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                cachePath.mkdirs()
                saveBitmapAsImage(cachePath, bitmap)
            }
        } catch (ex: Exception) {
            Log.e(TAG, ex.message.toString())
            Log.e(TAG, ex.toString())
            Toast.makeText(
                requireContext(),
                "Sharing custom coupon image failed",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun shareMyCustomCouponWithRequestLauncher() {
        // The result comes back to requestPermissionLauncher, which either shares or explains the
        // denial.
        requestPermissionLauncher.launch(perms)
    }

    private fun shareOnWhatsApp() {
        // Only the coupon card container is captured, not the whole screen.
        val screenshotBitmap = shareScreenShot(binding.customCouponCl!!)
        shareBitmap(screenshotBitmap)
    }

    private fun shareSavedImage(bitmapPath: String? = null) {
        // Uri.EMPTY stands for "no image", which the intent builder below checks to leave out the
        // stream extra.
        val bimapUri = if (!bitmapPath.isNullOrEmpty() && bitmapPath.isNotEmpty()) {
            Uri.parse(bitmapPath)
        } else Uri.EMPTY
        val downloadAppURL = "https://share.example/dlink/downloadApp"
        val shareMsg = "${getString(R.string.get_extra_off_using_my_coupon_code)}\n" +
                getString(R.string.download_now) + downloadAppURL
        // The chooser receives the subject, the message with the download link and, when there is
        // one, the image URI. Read permission on that URI is granted to the receiving app.
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            if (bimapUri != Uri.EMPTY) {
                putExtra(Intent.EXTRA_STREAM, bimapUri)
            }
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.use_my_clarity_coupon_code))
            putExtra(Intent.EXTRA_TEXT, shareMsg)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // ActivityNotFoundException is caught here so that a device with no app able to receive
        // the share shows a toast instead of crashing.
        try {
            val share = Intent.createChooser(shareIntent, getString(R.string.share_coupon))
            startActivity(share)
            // Logged only after the chooser has started, under a screen name that differs from
            // TAG.
            obvoDorAnalytics.logShareClick("expertCustomCoupon", "CustomCouponFrag", "normal")
            Log.d(TAG, "shareSavedImage: share intent ${shareIntent.extras} $shareIntent")
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                context,
                getString(R.string.no_app_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun shareScreenShot(view: View): Bitmap {
        // The view must already be laid out with a non-zero size, because createBitmap rejects a
        // zero width or height.
        val returnedBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        val bgDrawable = view.background
        // The background is painted first, or white if the view has none, so transparent areas are
        // not left clear in the JPEG. The view content is then drawn on top.
        if (bgDrawable != null) {
            bgDrawable.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        view.draw(canvas)
        return returnedBitmap
    }

    private fun showSettingDialog() {
        MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_RoundedCornersDialog)
            .setTitle("Storage Permission")
            .setMessage("Storage permission is required, without this some of the feature will not " +
                    "work properly. Please allow storage permission from setting")
            .setPositiveButton("Ok") { _, _ ->
                try {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // The "package:" URI opens this app's own details page in the system settings.
                    val uri = Uri.parse("package:" + requireContext().packageName)
                    intent.data = uri
                    startActivity(intent)
                } catch (ex: Exception) {
                    Toast.makeText(
                        requireContext(),
                        "Change it manually from the app settings",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    private fun showStoragePermissionRationale() {
        MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_RoundedCornersDialog)
            .setTitle("Alert")
            .setMessage("Storage permission is required, without this some of the feature will not " +
                    "work properly. Please allow storage permission")
            .setPositiveButton("Ok") { _, _ ->shareMyCustomCouponWithRequestLauncher()  }
            .setNegativeButton("Cancel", null)
            .show()
    }

    companion object {
        private const val TAG = "Exp_CustomCouponFrag"
    }
}
