/*
 * Shows a bottom-sheet dialog where a listener writes feedback or a problem report, optionally
 * attaches one image, and submits it through AddFeedbackOrQueryViewModel. The container holds one
 * page at a time: the writing form, then a warning page, then a success page, each swapped in by
 * clearing the container and adding the new layout. The form stores the trimmed text in
 * queryString, and the picker stores a resized JPEG copy in photoFile. The warning page reads both
 * when it sends them. A collector on the view model's submit flow drives the please-wait dialog
 * and either shows the success page or shows an error.
 */
package com.obvodor.obvodor.listenercare.ui.dialogs

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentAddFeedbackOrQueryDialogBinding
import com.obvodor.obvodor.databinding.LayoutListenerCareProblemSubmitSuccessBinding
import com.obvodor.obvodor.databinding.LayoutListenerCareWarningPageBinding
import com.obvodor.obvodor.databinding.LayoutReportOrFeedbackListenerCareProblemBinding
import com.obvodor.obvodor.home.data.codecontrol.ObvoDorResource
import com.obvodor.obvodor.listenercare.data.models.ListenerCareCategoryType
import com.obvodor.obvodor.listenercare.ui.viewmodels.AddFeedbackOrQueryViewModel
import com.obvodor.weheallib.ui.alertdialogs.ObvoDorProgressDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileOutputStream

import javax.inject.Inject

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddFeedbackOrQueryDialog : Hilt_AddFeedbackOrQueryDialog() {

    companion object {
        private const val TAG = "ReportProblemDialog"
        /**
         * Argument keys read from the fragment arguments; a caller must put values under these
         * exact names for the mode and category to take effect.
         */
        const val IS_OPEN_FOR_FEEDBACK = "IS_OPEN_FOR_FEEDBACK"
        const val LISTENER_CARE_REPORT_CATEGORY = "LISTENER_CARE_REPORT_CATEGORY"
        private const val JPEG_COMPRESS_QUALITY = 50
        /**
         * Despite the name, getResizedBitmap applies this bound to whichever side is longer, not
         * only the height.
         */
        private const val MAX_HEIGHT_IN_PIXEL = 1280
    }

    private lateinit var binding: FragmentAddFeedbackOrQueryDialogBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    private val addFeedbackOrQueryViewModel: AddFeedbackOrQueryViewModel  by viewModels()

    /**
     * Defaults to feedback mode when there are no arguments or the key is absent, so only an
     * explicit false opens the problem-report mode.
     */
    private val isOpenForFeedback by lazy {
        arguments?.getBoolean(IS_OPEN_FOR_FEEDBACK, true) ?: true
    }

    /**
     * Set by the picker callback and cleared by the remove link; the warning page's submit button
     * sends whatever it holds at that moment, possibly null.
     */
    private var photoFile: File? = null
    /**
     * Filled when the form's submit button is pressed and read later by the warning page, which
     * sends nothing if it is still null.
     */
    private var queryString: String? = null


    /**
     * When no category argument is given, the string form of OTHERS is passed to valueOfString, so
     * report mode always has a category to size its length limit from.
     */
    private val listenerCareCategoryType by lazy {
        ListenerCareCategoryType.valueOfString(
            arguments?.getString(LISTENER_CARE_REPORT_CATEGORY)
                ?: ListenerCareCategoryType.OTHERS.toString()
        )
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started; a null uri means the user backed out, and nothing changes.
     */
    private val pickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {

                photoFile = compressPhotoAndSave(uri)


                // The form binding is local to attachFeedbackOrReportLayout, so the views are
                // looked up through the container; if another page is showing, the lookups return
                // null and the UI update is skipped.
                binding.containerLl.findViewById<ConstraintLayout>(R.id.file_container)?.visibility =
                    View.VISIBLE

                binding.containerLl.findViewById<AppCompatTextView>(R.id.file_name_tv)
                    ?.apply {
                        text = getFileName(uri)
                    }

            }
        }

    /**
     * Created on first use only, since requireContext needs the fragment to be attached.
     */
    private val pleaseWaitDialog by lazy {
        ObvoDorProgressDialogBuilder(requireContext()).create()
    }

    /**
     * Tracks whether pleaseWaitDialog is up, so repeated Loading emissions show it once and a
     * dismiss without a prior show does nothing.
     */
    private var showingPleaseWaitDialog = false

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_BottomSheet)
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddFeedbackOrQueryDialogBinding.inflate(inflater, container, false)
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        // Opens the sheet fully expanded instead of at its peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog?.setCanceledOnTouchOutside(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachFeedbackOrReportLayout()
        attachQuerySubmitSuccessListener()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to the dialog from the image picker records another
        // screen view.
        obvoDorAnalytics.logScreenView("ReportProblemDialog")
    }


    private fun attachFeedbackOrReportLayout() {

        val layoutBinding = LayoutReportOrFeedbackListenerCareProblemBinding
            .inflate(
                LayoutInflater.from(binding.containerLl.context),
                binding.containerLl,
                false)

        if (isOpenForFeedback){
            binding.headingTv.text = "Feedback"
            layoutBinding.userQueryTv.text  = "Please submit your feedback or suggestion"
            layoutBinding.writeAppealEt.setHint("Write your feedback here")

            // Feedback is capped at 200 characters, while report mode takes its cap from the
            // category instead.
            val maxCharacters = 200
            layoutBinding.writeAppealEt.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(maxCharacters))
        }else{
            binding.headingTv.text = "Report a Problem"
            layoutBinding.userQueryTv.text  = "Please write your problem below"
            layoutBinding.writeAppealEt.setHint("Write your problem here")


            val maxCharacters = listenerCareCategoryType.maxAllowedLengthForReport()
            layoutBinding.writeAppealEt.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(maxCharacters))

        }



        layoutBinding.uploadImageBt.setOnClickListener {
            openPicker()
        }

        // Only the reference and the visible row are cleared; a JPEG already written to private
        // storage stays on disk.
        layoutBinding.removeFileTv.setOnClickListener {
            //try to remove the attached file
            photoFile = null
            layoutBinding.fileNameTv.text = ""
            layoutBinding.fileContainer.visibility = View.GONE
        }

        layoutBinding.submitReportBt.setOnClickListener {
            queryString = layoutBinding.writeAppealEt.text?.toString()?.trim()

            // Evaluates to true for any non-blank text, even text shorter than 60 characters, so
            // the "Please write something" toast appears only for null, empty or blank input.
            val canSubmit = queryString?.let {
                if (it.isNotEmpty() && !it.isBlank()) {
                    //show warning page
                    if(it.length >= 60) {
                        showWarningMessage()
                    }else{
                        Toast.makeText(
                            requireContext(),
                            "Minimum 60 words required",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    true
                } else {
                    false
                }
            } ?: false

            if (!canSubmit) {
                Toast.makeText(
                    requireContext(),
                    "Please write something",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Removing first keeps exactly one page in the container; showWarningMessage and
        // showSuccessMessage replace the page the same way.
        binding.containerLl.removeAllViews()
        binding.containerLl.addView(layoutBinding.root)
    }


    private fun showWarningMessage() {

        val layoutBinding = LayoutListenerCareWarningPageBinding
            .inflate(
                LayoutInflater.from(binding.containerLl.context),
                binding.containerLl,
                false)


        if(isOpenForFeedback){
            layoutBinding.warningDetailTv.text =  "Please note that the team reads all the feedbacks and suggestions " +
                    "given by you and take necessary actions if required. However, we do not send any reply to your feedback/suggestions."

        }else{
            layoutBinding.warningDetailTv.setTextsWithColors(
                "Investigating a query takes time and effort so if you submit " +
                        "a query that is irrelevant or unfair or about a different category - ",
                "a penalty might be imposed.",
                R.color.white,
                R.color.teal_A400)
        }

        layoutBinding.submitReportBt.setOnClickListener {
            // Feedback mode sends only the text and the optional file, while report mode also
            // sends the category that set the length limit.
            queryString?.let {
                if(isOpenForFeedback){
                    addFeedbackOrQueryViewModel.sendThisFeedbackWithFile(it,photoFile)
                }else{
                    addFeedbackOrQueryViewModel.sendThisQueryWithFile(
                        listenerCareCategoryType,it,photoFile
                    )
                }
            }
        }


        binding.containerLl.removeAllViews()
        binding.containerLl.addView(layoutBinding.root)
    }

 private fun showSuccessMessage() {
     val layoutBinding = LayoutListenerCareProblemSubmitSuccessBinding
         .inflate(
             LayoutInflater.from(binding.containerLl.context),
             binding.containerLl,
             false)

     layoutBinding.successHeadingTv.text = if(isOpenForFeedback) "Your Feedback is Registered"
     else  "Your Appeal is Registered"

     binding.containerLl.removeAllViews()
     binding.containerLl.addView(layoutBinding.root)

 }

    private fun attachQuerySubmitSuccessListener() {

        // Collecting in the view lifecycle's scope stops the collector when the view is destroyed,
        // so its callbacks never touch a binding that is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            addFeedbackOrQueryViewModel.submitFeedbackOrQueryFlow.collect{
                when(it){
                    is ObvoDorResource.Error -> {
                        // The result is held for two seconds while the please-wait dialog stays
                        // up, and only then is the dialog removed and the message shown.
                        delay(2.seconds)
                        //remove the please-wait dialog
                        dismissPleaseWaitDialog()
                        //show the error message
                        Toast.makeText(
                            requireContext(), it.message,
                            Toast.LENGTH_SHORT
                        ).show()
                        addFeedbackOrQueryViewModel.clearQuerySubmitFlow()
                    }
                    is ObvoDorResource.Loading -> {
                        //show the pleaseWait Dialog
                        showPleaseWaitDialog()
                    }
                    is ObvoDorResource.Success -> {
                        delay(2.seconds)
                        //show the success message, then remove the please-wait dialog
                        showSuccessMessage()

                        dismissPleaseWaitDialog()
                        addFeedbackOrQueryViewModel.clearQuerySubmitFlow()
                    }
                }
            }
        }
    }

    /**
     * Also skipped while the host activity is finishing, so no window is shown on a closing
     * activity; the flag is set only when the dialog was actually shown.
     */
    private fun showPleaseWaitDialog() {
        if (!showingPleaseWaitDialog) {
            activity?.let {
                if (!it.isFinishing) {
                    pleaseWaitDialog.show()
                    showingPleaseWaitDialog = true
                }
            }
        }
    }

    private fun dismissPleaseWaitDialog() {
        if (showingPleaseWaitDialog) {
            pleaseWaitDialog.dismiss()
            showingPleaseWaitDialog = false
        }
    }

    private fun openPicker() {
        try {
            // Restricting the request to images keeps videos out of the picker, since the result
            // is always decoded as a bitmap.
            pickMedia.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "Error opening media", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Prefers the provider's display name for content URIs and otherwise falls back to the last
     * path segment. For example, a path of /storage/pics/a.jpg gives "a.jpg", and a URI with no
     * path gives "temp_file".
     */
    private fun getFileName(uri: Uri): String {
        var result: String? = null
        if (uri.scheme.equals("content")) {
            val cursor = requireContext().contentResolver.query(uri, null, null, null, null)
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    result =
                        cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
                }
                cursor.close()
            }
        }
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
     * Returns null when the stream cannot be decoded as an image, which leaves photoFile null in
     * the picker callback.
     */
    private fun compressPhotoAndSave(uri: Uri): File? {
        val inputStream = requireContext().contentResolver.openInputStream(uri)
        val bitmap = BitmapFactory.decodeStream(inputStream) ?: return null
        val mutableBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height)
        return saveImageToPrivateStorage(uri, getResizedBitmap(mutableBitmap))
    }

    /**
     * Scales so that the longer side becomes 1280 while the aspect ratio is kept, enlarging
     * smaller images too. For example, 4000x3000 has a ratio of 1.33 and becomes 1280x960,
     * 3000x4000 becomes 960x1280, and a square image takes the else branch and becomes 1280x1280.
     */
    private fun getResizedBitmap(image: Bitmap): Bitmap {
        val maxSize = MAX_HEIGHT_IN_PIXEL
        val width = image.width
        val height = image.height
        val ratioBitmap: Float = width.toFloat() / height.toFloat()
        var finalWidth = maxSize
        var finalHeight = maxSize
        // A ratio of exactly 1 goes to the else branch, where finalWidth stays 1280 because 1280 *
        // 1 = 1280.
        if (ratioBitmap > 1) {
            finalHeight = (maxSize / ratioBitmap).toInt()
        } else {
            finalWidth = (maxSize * ratioBitmap).toInt()
        }
        return Bitmap.createScaledBitmap(image, finalWidth, finalHeight, true)
    }

    private fun saveImageToPrivateStorage(uri: Uri, bitmap: Bitmap): File? {
        val directory = File(requireContext().filesDir, "Clarity_Image")
        if (!directory.exists()) {
            directory.mkdirs()
        }
        // Taking only the name part keeps any slashes in a display name out of the target path; a
        // second image with the same name overwrites the first.
        val fileName = File(getFileName(uri)).name
        val file = File(directory, fileName)
        return try {
            val out = FileOutputStream(file)
            bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                JPEG_COMPRESS_QUALITY,
                out
            )
            file
        } catch (e: Exception) {
            null
        }
    }


}
