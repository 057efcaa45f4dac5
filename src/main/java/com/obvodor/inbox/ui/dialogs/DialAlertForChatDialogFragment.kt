/*
 * Shows a rounded-corner dialog built from the call-alert layout binding, created through
 * newInstance with an InboxUserModel placed in its arguments bundle. The user is read back lazily
 * from those arguments on first access. Once the view exists, the only work done is logging a
 * screen view under TAG. Two view models are declared: one scoped to this fragment and one shared
 * with the host activity.
 */
package com.obvodor.inbox.ui.dialogs

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.content.ui.viewmodels.IntentNavigatorViewModel
import com.obvodor.inbox.R
import com.obvodor.inbox.data.models.InboxUserModel
import com.obvodor.inbox.databinding.FragmentDialAlertForCallDialogBinding
import com.obvodor.inbox.ui.viewmodels.DialAlertForChatViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@Deprecated("Not in use")
class DialAlertForChatDialogFragment : Hilt_DialAlertForChatDialogFragment() {

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    private val dialAlertForChatViewModel: DialAlertForChatViewModel by viewModels()
    private val intentNavigatorViewModel: IntentNavigatorViewModel by activityViewModels()

    /**
     * Lazy, so the arguments are read only on first access. The !! throws a NullPointerException
     * if the arguments are missing or the stored value is not an InboxUserModel, so instances must
     * come from newInstance.
     */
    private val inboxUserModel: InboxUserModel by lazy {
        arguments?.let { currentArguments ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                currentArguments.getParcelable(SELECTED_INBOX_USER, InboxUserModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                currentArguments.getParcelable<Parcelable>(SELECTED_INBOX_USER) as? InboxUserModel
            }
        }!!
    }

    companion object {
        /**
         * Log identifier.
         */
        private const val TAG = "DialAlertForChatDF"

        /** Selected inbox user key. */
        const val SELECTED_INBOX_USER = "selectedInboxUser"

        @JvmStatic
        fun newInstance(
            inboxUserModel: InboxUserModel
        ): DialAlertForChatDialogFragment {
            return DialAlertForChatDialogFragment().apply {
                // Stores the model under SELECTED_INBOX_USER, the same key the inboxUserModel
                // delegate reads back.
                arguments = bundleOf(Pair(SELECTED_INBOX_USER, inboxUserModel))
            }
        }
    }

    private lateinit var binding: FragmentDialAlertForCallDialogBinding

    @Suppress("RedundantModalityModifier")
    override fun getTheme(): Int {
        return R.style.AppTheme_RoundedCornersDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentDialAlertForCallDialogBinding.inflate(
            inflater,
            container,
            false,
        ).also {
            // binding is lateinit, so touching it before onCreateView runs throws.
            this.binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView(TAG)
    }
}
