/*
 * Shows a confirm dialog inviting the user to become a listener and, if they agree, opens a web
 * page in an external browser. Texts and click handlers are set in onViewCreated on views from the
 * inherited binding, and both buttons log a click and then dismiss. The page address comes from
 * the signed-in user's data when it is present.
 */
package com.obvodor.obvodor.home.ui.dialogs

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.obvodor.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BeAListenerDialogFragment : Hilt_BeAListenerDialogFragment() {
    companion object {
        private const val TAG = "BeAListenerDialogFrag"
        const val CLARITY_OFFICIAL_WEBSITE_LINK = "https://www.listener-portal.example"
    }

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView(TAG)
        binding.dialogTitle.text = getString(R.string.be_a_listener)
        binding.dialogMessage.text = getString(R.string.be_a_listener_message)
        binding.positiveButton.text = getString(R.string.i_agree)
        // The portal is opened before dismiss(), while the fragment still has the context that
        // getString and startActivity need.
        binding.positiveButton.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("IAgreeBt", TAG)
            openBeAListenerPortal()
            dismiss()
        }
        binding.negativeButton.text = getString(R.string.cancel_button)
        binding.negativeButton.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("CancelBT", TAG)
            dismiss()
        }
    }

    /**
     * Reads the flow's current value once instead of collecting it, so the address reflects only
     * the auth state at the moment of the click.
     */
    private fun openBeAListenerPortal() {
        // Any resource state other than ObvoDorUserResource, such as loading or error, yields no
        // user, so the official website is used.
        val obvoDorUser = when (val resource = authRepository.currentAppUserFlow.value) {
            is ObvoDorUserResource -> {
                resource.data
            }

            else -> null
        }
        //use the user's own be-a-listener link if there is one, else the official website
        var url = obvoDorUser?.websiteUrls?.beAListener ?: CLARITY_OFFICIAL_WEBSITE_LINK
        // ActivityNotFoundException is caught before the general Exception, so a device with no
        // browser gets its own message. Any other failure gets a generic toast, and the dialog is
        // dismissed either way.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                requireContext().applicationContext,
                getString(R.string.web_browser_app_not_found),
                Toast.LENGTH_SHORT
            ).show()
        } catch (e: Exception) {
            Toast.makeText(
                requireContext().applicationContext,
                getString(R.string.some_thing_went_wrong),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
