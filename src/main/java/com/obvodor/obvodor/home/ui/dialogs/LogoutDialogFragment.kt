/*
 * Asks the user to confirm logout. Confirming logs a click and shows a toast. Then, in the host
 * activity's coroutine scope, it shows the activity's please-wait dialog, runs the shared view
 * model's logout on the IO dispatcher alongside a fixed delay, dismisses the wait dialog and
 * finishes the activity. Cancelling logs a click and only dismisses this dialog.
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
class LogoutDialogFragment : Hilt_LogoutDialogFragment() {
    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    companion object {
        /**
         * Also used as the analytics screen name and click source.
         */
        private const val TAG = "LogoutDialogFragment"
    }

    /**
     * Scoped to the activity, so logout runs on the same view model instance the activity holds.
     */
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        obvoDorAnalytics.logScreenView(TAG)
        binding.dialogTitle.text = getString(R.string.logout)
        binding.dialogMessage.text = getString(R.string.do_you_really_want_to_logout)

        binding.positiveButton.text = getString(R.string.logout)
        binding.positiveButton.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("LogoutBT", TAG)
            Toast.makeText(requireContext(), "Logging out, Please wait...", Toast.LENGTH_SHORT).show()
            // Runs in the activity's lifecycleScope, so dismissing this dialog while it waits
            // neither cancels the logout nor keeps the activity from finishing.
            val mainActivity = requireActivity()
            // Captured before launching so the coroutine never calls back into the fragment, where
            // requireActivity throws once it is detached.
            val viewModel = mainActivityViewModel
            mainActivity.lifecycleScope.launch {
                (mainActivity as? MainActivity)?.showPleaseWaitDialog()
                // Keep the wait dialog up for at least three seconds while logging out
                awaitAll(
                    async(Dispatchers.IO) {
                        viewModel.logoutCurrentUser()
                    },
                    async {
                        // The pair finishes when the slower one does: a 1 s logout still waits 3
                        // s, and a 5 s logout waits 5 s.
                        delay(3000)
                    }
                )
                (mainActivity as? MainActivity)?.dismissPleaseWaitDialog()
                // Runs after logout completes, also when this dialog is gone by then.
                mainActivity.finish()
            }
        }

        binding.negativeButton.text = getString(R.string.cancel_button)
        binding.negativeButton.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("CancelBT", TAG)
            dismiss()
        }
    }
}
