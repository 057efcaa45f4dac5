/*
 * Shows a frameless dialog with one user's profile image, which Glide loads from a URL passed in
 * the fragment arguments. onViewCreated logs a screen view, shows a progress bar and starts the
 * load. The Glide listener hides the bar once the image is ready. An hourly cache signature lets
 * Glide reuse a cached image within the same hour and fetch it again once the hour changes.
 */
package com.obvodor.healing.chat.ui.dialogs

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
import com.obvodor.healing.R
import com.obvodor.healing.databinding.FragmentSessionUserDetailDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class SessionUserDetailDialogFragment : Hilt_SessionUserDetailDialogFragment() {
    companion object {
        /**
         * Argument key that callers must set for imageUrl to resolve.
         */
        const val SELECTED_USER_IMAGE_URL = "selectedUserImageUrl"
        private const val TAG = "SessionUserDetailDialog"
    }

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    private lateinit var binding: FragmentSessionUserDetailDialogBinding
    private val imageUrl: String by lazy {
        // Read on first use, which happens in onViewCreated. The !! throws if the fragment has no
        // arguments or the key holds no string.
        arguments?.getString(SELECTED_USER_IMAGE_URL)!!
    }
    /**
     * Computed once when the fragment is constructed and formatted only down to the hour. Any time
     * from 14:00 to 14:59 on the same day gives the same string ending in _14, so it serves as a
     * cache key that changes hourly.
     */
    private val imageCacheTime =
        SimpleDateFormat("MM/dd/yyyy_HH", Locale.getDefault()).format(Date(System.currentTimeMillis()))

    private fun setupUserImageView(profileImageUri: String) {
        Glide.with(binding.userImageView.context).load(profileImageUri)
            .placeholder(R.drawable.ic_text_clarity).fitCenter()
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Returning true tells Glide the failure is handled, so Glide leaves the
                    // target as it is. The progress bar is not hidden on this path.
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    binding.loadingImageProgressbar.visibility = View.GONE
                    // Returning false lets Glide still put the drawable into the image view after
                    // the progress bar is hidden.
                    return false
                }
            })
            .signature(ObjectKey(imageCacheTime))
            .into(binding.userImageView)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ThemeOverlay_MaterialComponents_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSessionUserDetailDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        obvoDorAnalytics.logScreenView(TAG)

        // Shown before the load starts; only onResourceReady hides it.
        binding.loadingImageProgressbar.visibility = View.VISIBLE

        setupUserImageView(imageUrl)

    }

}
