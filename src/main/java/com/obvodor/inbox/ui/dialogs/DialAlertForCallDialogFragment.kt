/*
 * Shows a dialog whose layout comes from a view binding, styled with a rounded-corners theme, and
 * records a screen-view analytics event once its view exists. The selected inbox user is read
 * lazily from the fragment arguments under SELECTED_INBOX_USER, so callers must put it there
 * before showing the dialog.
 */
package com.obvodor.inbox.ui.dialogs

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.content.ui.viewmodels.IntentNavigatorViewModel
import com.obvodor.inbox.data.models.InboxUserModel
import com.obvodor.inbox.databinding.FragmentDialAlertForCallDialogBinding
import com.obvodor.inbox.ui.viewmodels.DialAlertForCallViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@Deprecated(message = "Not in use")
class DialAlertForCallDialogFragment : Hilt_DialAlertForCallDialogFragment() {

    private lateinit var binding: FragmentDialAlertForCallDialogBinding
    /**
     * Read on first access, not at construction; the trailing !! throws if arguments are null or
     * hold no InboxUserModel under the key.
     */
    private val inboxUserModel: InboxUserModel by lazy {
        arguments.run {
            when {
                // On API 33 and above the typed overload is used; older versions use a safe cast,
                // so a wrong type gives null and then the throw.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    this?.getParcelable(SELECTED_INBOX_USER, InboxUserModel::class.java)
                }

                else -> {
                    this?.getParcelable<Parcelable>(SELECTED_INBOX_USER) as? InboxUserModel
                }
            }
        }!!
    }

    private val dialAlertForCallViewModel by viewModels<DialAlertForCallViewModel>()
    /**
     * Scoped to the host activity, so this instance is shared with its other fragments.
     */
    private val intentNavigatorViewModel by activityViewModels<IntentNavigatorViewModel>()

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics
    companion object {
        private const val TAG = "DialAlertForCallDF"
        /**
         * Key for the InboxUserModel in the arguments bundle.
         */
        const val SELECTED_INBOX_USER = "selectedInboxUser"
    }
    override fun getTheme(): Int {
        return com.obvodor.inbox.R.style.AppTheme_RoundedCornersDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Accessing binding before this assignment throws, since it is lateinit.
        binding = FragmentDialAlertForCallDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // TAG is the logged screen name; this runs again on each view recreation.
        obvoDorAnalytics.logScreenView(TAG)

    }

}
