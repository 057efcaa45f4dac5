/*
 * Asks the user to confirm account deletion. The positive button logs analytics and shows a toast.
 * It then shows a wait dialog in the host activity's scope, runs the view model's
 * logoutCurrentUser on the IO dispatcher alongside a three-second delay, and finishes the activity
 * once both are done. The negative button logs a click and dismisses the dialog.
 */
package com.obvodor.obvodor.home.ui.dialogs

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.obvodor.R
import com.obvodor.obvodor.home.ui.activity.MainActivity
import com.obvodor.obvodor.home.ui.viewmodels.MainActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeleteAccountDialogFragment : Hilt_DeleteAccountDialogFragment() {
    /**
     * Scoped to the host activity, so this is the same instance the activity holds, and it
     * outlives the dialog.
     */
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the dialog logs another screen view.
        obvoDorAnalytics.logScreenView(TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dialogTitle.text = getString(R.string.delete_account)
        binding.dialogMessage.text = getString(R.string.do_you_really_want_to_delete_account)

        binding.positiveButton.text = getString(R.string.delete)
        binding.positiveButton.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("DeleteBT", TAG)
            obvoDorAnalytics.logDeleteMyAccount()

            Toast.makeText(requireContext(), "Deleting, Please wait...", Toast.LENGTH_SHORT).show()
            // Runs in the activity's lifecycleScope, so dismissing this dialog before both tasks
            // finish neither cancels them nor keeps the activity from finishing.
            val mainActivity = requireActivity()
            // Read while the fragment is attached, so the coroutine never reaches back into the
            // fragment.
            val viewModel = mainActivityViewModel
            mainActivity.lifecycleScope.launch {
                (mainActivity as? MainActivity)?.showPleaseWaitDialog()

                val deleteAccountResultDeferred = async(Dispatchers.IO) {
                    viewModel.logoutCurrentUser()
                }

                val timeoutDeferred = async {
                    // Keeps the wait dialog up for at least three seconds. A logout that takes 500
                    // ms still finishes at about 3 s.
                    delay(3000) // Wait for 3 seconds
                }

                // Both deferred tasks run in parallel; continue only once the logout and the minimum wait have both completed.
                awaitAll(deleteAccountResultDeferred, timeoutDeferred)
                (mainActivity as? MainActivity)?.dismissPleaseWaitDialog()
                // The as? casts let a host other than MainActivity skip the wait dialog but still
                // finish.
                mainActivity.finish()
            }
        }

        binding.negativeButton.text = getString(R.string.cancel_button)
        binding.negativeButton.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("CancelBT", TAG)
            dismiss()
        }
    }


    companion object {
        private const val TAG = "DeleteAccountDialogFrag"
    }
}
