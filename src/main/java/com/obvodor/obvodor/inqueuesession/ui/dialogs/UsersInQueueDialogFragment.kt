/*
 * Shows one waiting healee, read from the fragment arguments, in a bottom-sheet dialog and lets
 * the user send that healee a call or chat request. onCreate turns the parcelled waiting-queue
 * entry into a display model. onCreateView inflates the layout and holds the sheet expanded.
 * onViewCreated logs the screen view, observes the view model's loading flag, and binds the close
 * button and the healee row. Each request runs through sendRequest in the lifecycle scope, which
 * dismisses the dialog on success and shows a toast on an exception.
 */
package com.obvodor.obvodor.inqueuesession.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.healing.userstate.data.models.StateReason
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentUsersInQueueDialogBinding
import com.obvodor.obvodor.inqueuesession.data.models.InQueueHealeeUserModel
import com.obvodor.obvodor.inqueuesession.ui.viewmodel.UsersInQueueDialogViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UsersInQueueDialogFragment : Hilt_UsersInQueueDialogFragment() {
    /**
     * Set in onCreateView, so as a lateinit it can only be read from that point on, including in
     * observers and click handlers.
     */
    private lateinit var binding: FragmentUsersInQueueDialogBinding
    /**
     * The sheet callback reads this field to reset the state, so it must be assigned before the
     * callback is added.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics
    /**
     * Stays null when there are no arguments or no parcelable under USER_DATA_IN_QUEUE, and then
     * the healee row is never bound.
     */
    private var otherUserData: InQueueHealeeUserModel? = null

    companion object {
        private const val TAG = "UsersInQueueDFrag"
        /**
         * Callers must put a StateReason.UsersInWaitingQueue parcelable under this key, because
         * onCreate reads that exact class back.
         */
        const val USER_DATA_IN_QUEUE = "userData"
    }

    private val usersInQueueDialogViewModel: UsersInQueueDialogViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_BottomSheet)
        isCancelable = true
        // The healee who waits, as the listener's go-online answer named them; the healee picked one
        // medium when joining, so the list holds that one first.
        otherUserData = arguments?.let {
            BundleCompat.getParcelable(it, USER_DATA_IN_QUEUE, StateReason.UsersInWaitingQueue::class.java)
        }?.let {
            // Only the first preferred medium is kept, and an empty prefMedium makes first() throw
            // here.
            InQueueHealeeUserModel(it.healeeKey, it.healeeName, it.avatarImageUrl, it.prefMedium.first(), it.waitingTime)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = FragmentUsersInQueueDialogBinding.inflate(inflater, container, false)
        bottomSheetBehavior = BottomSheetBehavior.from(binding.usersInQueueBottomSheet)
        // Opens at full height rather than at the peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog?.setCanceledOnTouchOutside(true)

        // Keep the sheet fully expanded whenever it tries to move to another state
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState != BottomSheetBehavior.STATE_EXPANDED) {
                    // Setting the state from inside onStateChanged snaps the sheet back, so a drag
                    // toward collapsed or hidden ends expanded again.
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView("UsersInQueueDFrag")
        attachCurrentUserStateObserver()
        binding.closeDialog.setOnClickListener(::onCloseClicked)
        // If this is null, the included row keeps its layout defaults and its buttons get no
        // listeners.
        otherUserData?.let(::showUserInQueue)
    }

    private fun showUserInQueue(user: InQueueHealeeUserModel) {
        binding.includeUsersInWaitList.apply {
            userNameTv.text = user.healeeName
            // The waiting time is inserted as it is with an "h" suffix, so a value of 3 reads
            // "Waiting for 3 h".
            waitingDurationTv.text = "Waiting for ${user.waitingTime} h"
            prefMediumTv.text = "Prefers ${user.prefMedium}"
            callBt.setOnClickListener {
                obvoDorAnalytics.logGeneralClick("callBt", TAG)
                sendRequest { usersInQueueDialogViewModel.sendCallRequestToThisHealee(user.healeeKey, user.healeeName) }
            }
            chatBt.setOnClickListener {
                obvoDorAnalytics.logGeneralClick("chatBt", TAG)
                sendRequest { usersInQueueDialogViewModel.sendChatRequestToThisHealee(user.healeeKey, user.healeeName) }
            }
        }
    }

    // The request is refused while this listener's state does not allow one; the reason is shown.
    private fun sendRequest(request: suspend () -> Unit) {
        lifecycleScope.launch {
            try {
                request()
                // This is reached only after request returns normally, so the dialog stays open
                // while the suspend call is in flight.
                dialog?.dismiss()
            } catch (e: Exception) {
                // The toast uses the exception's message, or "Try again" when that message is
                // null.
                Toast.makeText(requireContext(), e.message ?: "Try again", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun attachCurrentUserStateObserver() {
        usersInQueueDialogViewModel.isCurrentUserStateIsLoading.observe(viewLifecycleOwner) {
            // Comparing with true treats a null value as not loading, which hides the progress
            // bar.
            if (it == true) {
                binding.progressPb.visibility = View.VISIBLE
            } else {
                binding.progressPb.visibility = View.GONE
            }
        }
    }

    /**
     * The parameter matches View.OnClickListener, so this can be passed as ::onCloseClicked.
     */
    private fun onCloseClicked(view: android.view.View?) {
        obvoDorAnalytics.logGeneralClick("CloseDialogBt", TAG)
        dialog?.dismiss()
    }

}
