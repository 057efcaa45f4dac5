/*
 * Shows a dialog the user cannot dismiss, with two buttons that both open the app's store listing.
 * Back-press cancellation is turned off in onCreate. Outside-touch cancellation is turned off in
 * onCreateView, once the dialog exists. Each button logs a click under its own label and then runs
 * the same store-opening routine. A screen view is logged under TAG on every resume.
 */
package com.obvodor.obvodor.home.ui.dialogs

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentForcefulAppUpdateDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ForcefulAppUpdateDialog : Hilt_ForcefulAppUpdateDialog() {

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    private lateinit var binding: FragmentForcefulAppUpdateDialogBinding

    companion object {

        private const val CLARITY_APP_PLAY_STORE_LINK =
            "https://play.google.com/store/apps/details?id=com.obvodor.obvodor&hl=en"

        /**
         * Public, and used here as the screen name and click source for every analytics event this
         * dialog sends.
         */
        const val TAG = "ForcefulAppUpdateDialog"

        /**
         * New instance of this dialog fragment
         * */
        fun newInstance() = ForcefulAppUpdateDialog()
    }

    /**
     * Opens the google play store for this app from here
     * */
    private fun openGooglePlayStoreForClarityApp() {

        // ActivityNotFoundException must be caught before the generic Exception so that a device
        // with no app for the link shows a toast. Any other failure is only recorded to crash
        // reporting, and the dialog stays open in both cases.
        try {
            val myIntent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(CLARITY_APP_PLAY_STORE_LINK)
            }
            startActivity(myIntent)
        }catch(e: ActivityNotFoundException){

            Toast.makeText(requireContext(), "Play store not found, please update manually", Toast.LENGTH_SHORT).show()
        }
        catch (e: Exception) {

            obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
        }

    }

    override fun getTheme(): Int {
        return R.style.AppTheme_RoundedCornersDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this false, back presses do not dismiss the dialog; the outside-touch rule is set
        // separately because the dialog object is needed for it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater:  LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentForcefulAppUpdateDialogBinding.inflate(inflater, container, false)

        /**
         * User should not be able to cancel this dialog by tapping outside of it
         * */
        dialog?.setCanceledOnTouchOutside(false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the store without updating logs another screen
        // view.
        obvoDorAnalytics.logScreenView(TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Glide loads the drawable straight into the button view and ties the request to that
        // view's lifecycle.
        Glide.with(binding.googlePlayBt)
            .load(R.drawable.google_play_logo)
            .into(binding.googlePlayBt)

        binding.apply {
            // Google play btn click listener
            googlePlayBt.setOnClickListener {
                // The two listeners differ only in the label they log; both lead to the same store
                // intent.
                obvoDorAnalytics.logGeneralClick("googlePlayBt", TAG)
                openGooglePlayStoreForClarityApp()
            }

            // Update btn click listener
            updateBt.setOnClickListener {
                obvoDorAnalytics.logGeneralClick("updateBt", TAG)
                openGooglePlayStoreForClarityApp()
            }
        }
    }

}
