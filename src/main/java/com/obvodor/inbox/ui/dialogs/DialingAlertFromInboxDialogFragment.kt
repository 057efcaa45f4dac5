/*
 * A dialog shows a dialing alert for one inbox user, using the rounded-corner dialog theme. It
 * reads that user and a list of availability modes from its arguments, but only lazily, on first
 * access. When its view is created it inflates its layout and logs a screen view to analytics. The
 * wallet route closes the dialog, then sends a recharge-screen navigation request through a view
 * model scoped to the activity.
 */
package com.obvodor.inbox.ui.dialogs

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.enums.Availability
import com.obvodor.content.pendindgIntents.enums.PIFragment
import com.obvodor.content.pendindgIntents.models.IntentModel
import com.obvodor.content.pendindgIntents.models.NavigateToFragmentPIModel
import com.obvodor.content.ui.viewmodels.IntentNavigatorViewModel
import com.obvodor.inbox.R
import com.obvodor.inbox.data.models.InboxUserModel
import com.obvodor.inbox.databinding.FragmentDialingAlertFromInboxDialogBinding
import com.obvodor.inbox.ui.viewmodels.DialingAlertFromInboxViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DialingAlertFromInboxDialogFragment : Hilt_DialingAlertFromInboxDialogFragment() {

    /**
     * Set in onCreateView, so it is non-null only after inflation.
     */
    private var binding: FragmentDialingAlertFromInboxDialogBinding? = null
    private val dialingAlertFromInboxViewModel by viewModels<DialingAlertFromInboxViewModel>()

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    /**
     * If the arguments or the user under SELECTED_INBOX_USER are missing, the !! throws on first
     * access.
     */
    private val inboxUserModel by lazy {
        arguments?.let {
            // API 33 added a typed getParcelable. Older versions use the untyped call with a safe
            // cast, so a value of the wrong type becomes null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    SELECTED_INBOX_USER, InboxUserModel::class.java
                )
            } else {
                it.getParcelable(SELECTED_INBOX_USER) as? InboxUserModel
            }
        }!!
    }

    private val availability: List<Availability> by lazy {
        // An absent list falls back to all three modes. An empty list stays empty, because map of
        // an empty list is not null.
        arguments?.getStringArrayList(AVAILABILITY)?.map { Availability.valueOfString(it) }
            ?: arrayListOf(
                Availability.CHAT, Availability.CALL, Availability.VIDEO_CALL
            )
    }

    /**
     * Scoped to the activity, so the request reaches the instance the host activity shares.
     */
    private val intentNavigatorViewModel by activityViewModels<IntentNavigatorViewModel>()

    private fun openWallet() {
        // Dismisses before building the request, so the dialog is gone before navigation starts.
        dismiss()
        val navigateToFragmentPIModel = NavigateToFragmentPIModel(
            extras = hashMapOf(),
            fragment = PIFragment.RECHARGE_FRAGMENT
        )
        val intentModel = IntentModel(
            intentType = navigateToFragmentPIModel.pendingIntentType,
            clarityIntentData = navigateToFragmentPIModel
        )
        intentNavigatorViewModel.handleIntent(intentModel)
    }

    override fun getTheme(): Int {
        return R.style.AppTheme_RoundedCornersDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentDialingAlertFromInboxDialogBinding.inflate(
            inflater,
            container,
            false
        )
        // binding was assigned just above, so this !! cannot fail.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        obvoDorAnalytics.logScreenView(TAG)
    }

    companion object {
        private const val TAG = "DialingAlertFromInboxDF"
        /**
         * Argument keys that callers must use when filling the bundle.
         */
        const val SELECTED_INBOX_USER = "selectedInboxUser"
        const val AVAILABILITY = "availability"
    }

}
