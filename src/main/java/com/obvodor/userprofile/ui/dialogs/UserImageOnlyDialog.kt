/*
 * Shows one user image in a frameless dialog, loading it with Glide from a URL passed in the
 * fragment arguments and showing a progress bar until the image is ready. onCreateView inflates
 * the binding. onViewCreated logs a screen view, shows the progress bar and starts the load. When
 * a drawable arrives, the Glide listener hides the bar. The request's cache signature is a
 * timestamp at hour resolution, taken when the fragment instance is created.
 */
package com.obvodor.userprofile.ui.dialogs

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.userprofile.R
import com.obvodor.userprofile.databinding.FragmentUserImageOnlyDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class UserImageOnlyDialog : Hilt_UserImageOnlyDialog() {
    /**
     * Assigned in onCreateView; the Glide listener callbacks also read it, so it must be inflated
     * before setupUserImageView runs.
     */
    private lateinit var binding: FragmentUserImageOnlyDialogBinding

    /**
     * Read on first access in onViewCreated; it is null when there are no arguments or no string
     * under this key.
     */
    private val selectedUserImageUrl by lazy {
        arguments?.getString(SELECTED_USER_IMAGE_URL)
    }

    /**
     * used to update the cached image once every hour.
     */
    private val imageCacheTime = SimpleDateFormat(
        "MM/dd/yyyy_HH",
        Locale.getDefault()
    )
        .format(Date(System.currentTimeMillis()))

    /**
     * Glide keys the cached image by the URL plus imageCacheTime, whose last field is the hour. A
     * fragment created at 09:59 and one created at 10:00 get different strings, so the later one
     * does not reuse the earlier cached copy. The string stays fixed for the life of this
     * instance.
     */
    private fun setupUserImageView(profileImageUri: String) {
        // load images.
        Glide.with(binding.imageView.context)
            .load(profileImageUri)
            .centerCrop()
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning true marks the failure as handled, so Glide does not pass it on to
                    // the target; the progress bar is not changed here.
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Hides the progress bar that onViewCreated made visible.
                    binding.loadingImageProgressbar.visibility = View.GONE

                    // Returning false lets Glide go on to set the drawable on imageView.
                    return false
                }
            })
            .signature(ObjectKey(imageCacheTime))
            .into(binding.imageView)
    }

    override fun getTheme(): Int = R.style.AppTheme_RoundedCornersDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME is applied in onCreate so that it is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ThemeOverlay_MaterialComponents_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserImageOnlyDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hilt injects obvoDorAnalytics when the fragment attaches, so it is already set by this
        // point.
        obvoDorAnalytics.logScreenView(TAG)

        binding.loadingImageProgressbar.visibility = View.VISIBLE
        // With no URL argument, nothing is loaded and the progress bar stays visible.
        if (selectedUserImageUrl != null)
            setupUserImageView(selectedUserImageUrl!!)
    }

    companion object {
        const val SELECTED_USER_KEY = "selectedUserKey"
        const val SELECTED_USER_IMAGE_URL = "selectedImageURL"
        private const val TAG = "UserImageOnlyDialog"
    }

    /**
     * Used to log the analytics from this fragment.
     */
    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics
}
