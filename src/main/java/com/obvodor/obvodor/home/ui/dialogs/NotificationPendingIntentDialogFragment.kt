/*
 * Shows a frameless dialog with a notification's title, message, optional image and action-button
 * label, all read from the fragment's arguments bundle. onCreate sets the style, onCreateView
 * inflates the binding, and onViewCreated logs the screen view and fills the views. The text and
 * image fields are lazy, so the arguments are read when the view is first filled. Callers must
 * attach a bundle with at least the title and message keys before the view is created. Any button
 * or dismiss handler here only closes the dialog.
 */
package com.obvodor.obvodor.home.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentNotificationPendingIntentDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotificationPendingIntentDialogFragment : Hilt_NotificationPendingIntentDialogFragment() {
    /**
     * Keys for the arguments bundle that the lazy fields below read.
     */
    companion object {
        private const val TAG = "NotificationPI_D_Frag"
        const val NOTIFICATION_TITLE = "notification_dialog_title"
        const val NOTIFICATION_MESSAGE = "notification_dialog_message"
        const val NOTIFICATION_IMAGE_URL = "notification_dialog_image_url"
        const val NOTIFICATION_ACTION_BUTTON_TEXT = "notification_dialog_action_button_text"

        /**
         * Returns a fragment with no arguments, so callers must set the arguments bundle
         * themselves.
         */
        fun newInstance(
        ): NotificationPendingIntentDialogFragment {
            return NotificationPendingIntentDialogFragment()
        }

        @JvmStatic
        fun onDismissClicked(dialog: NotificationPendingIntentDialogFragment, view: View) {
            dialog.dismiss()
        }
    }

    private lateinit var binding: FragmentNotificationPendingIntentDialogBinding

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    /**
     * Throws a NullPointerException on first access if the arguments or this key are missing. The
     * same holds for the message.
     */
    private val notificationTitle: String by lazy {
        arguments?.getString(NOTIFICATION_TITLE)!!
    }
    private val notificationMsg: String by lazy {
        arguments?.getString(NOTIFICATION_MESSAGE)!!
    }

    private val notificationImageUrl:String? by lazy {
        arguments?.getString(NOTIFICATION_IMAGE_URL)
    }

    /**
     * Falls back to "Ok" when the bundle has no label.
     */
    private val notificationActionButtonText by lazy {
        arguments?.getString(NOTIFICATION_ACTION_BUTTON_TEXT) ?:"Ok"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the frameless style and theme to
        // apply.
        setStyle(
            STYLE_NO_FRAME,
            R.style.AppTheme_AlertDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationPendingIntentDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView(TAG)
        binding.notificationDialogTitle.text = notificationTitle
        binding.notificationDialogMessage.text = notificationMsg
        binding.notificationDialogActionButton.text = notificationActionButtonText

        // A missing URL, or one that is the literal text "null", hides the image view. Any other
        // value is loaded by Glide and shown.
        if(notificationImageUrl != null && notificationImageUrl!="null"){
                Glide.with(binding.notificationDialogImageView)
                    .load(notificationImageUrl)
                    .fitCenter()
                    .into(binding.notificationDialogImageView)
            binding.notificationDialogImageView.visibility = View.VISIBLE
        }else{
            binding.notificationDialogImageView.visibility = View.GONE
        }
        binding.notificationDialogActionButton.setOnClickListener {
            dismiss()
        }
    }
}
