/*
 * Dialog that shows the user policy link and records the user's agreement. The link text comes
 * from the view model's LiveData and falls back to the companion default when that value is null.
 * The accept checkbox gates the agree button. Agreeing stores the shown status locally, then
 * dismisses the dialog. Listeners are attached only in onViewCreated, after the binding exists.
 */
package com.obvodor.content.ui.dialogs.policyrelated

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.content.R
import com.obvodor.content.databinding.FragmentUserPolicyDialogBinding
import com.obvodor.content.ui.viewmodels.UserPolicyDialogViewModel
import com.obvodor.locally.data.ObvoDorLocally
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UserPolicyDialogFragment : Hilt_UserPolicyDialogFragment() {

    private var _binding: FragmentUserPolicyDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

//region Vars
    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorLocally: ObvoDorLocally
    private val userPolicyDialogViewModel by viewModels<UserPolicyDialogViewModel>()
//endregion

//region Constructor stuff
    companion object {
        const val TAG = "UserPolicyDialogFrag"

        // This companion var is shared by every instance, so a non-null link observed once
        // replaces the default for later dialogs in the same process.
        private var USER_POLICY_LINK : String = "https://www.policy-site.example/"

        fun newInstance(): UserPolicyDialogFragment {
            return UserPolicyDialogFragment()
        }
    }
//endregion

//region Click Listeners

    fun onPolicyLinkClicked(view: View) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(USER_POLICY_LINK))
        // ActivityNotFoundException is caught first because no app may handle ACTION_VIEW for this
        // URI. Any other failure falls through to the generic message.
        try {
            startActivity(intent)
        } catch (notFound: ActivityNotFoundException) {
            Toast.makeText(
                requireContext().applicationContext,
                getString(R.string.web_browser_app_not_found),
                Toast.LENGTH_SHORT
            ).show()
        } catch (e: Exception) {
            Toast.makeText(
                requireContext(),
                getString(R.string.some_thing_went_wrong),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Unchecking dims the button to 30% opacity and disables it, and checking restores both, so
     * agreement is possible only while the box is ticked.
     */
    private fun onAcceptCheckChanged(button: CompoundButton, checked: Boolean) {
        if (!checked) {
            binding.iAgreeButton.alpha = 0.3f
            binding.iAgreeButton.isEnabled = false
        } else {
            binding.iAgreeButton.alpha = 1.0f
            binding.iAgreeButton.isEnabled = true
        }
    }

    fun onAgreeButtonClicked(view: View) {
        // dismiss runs only after the status call returns, so the status is saved before the
        // dialog closes. The coroutine is cancelled if the lifecycle is destroyed first.
        lifecycleScope.launch {
            obvoDorLocally.setUserPolicyShownStatusDone()
            dismiss()
        }
    }
//endregion


//region Base override functions
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.ThemeOverlay_MaterialComponents_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding =
            FragmentUserPolicyDialogBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }
//endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView("UserPolicyDialogFrag")

        // Tied to viewLifecycleOwner so updates stop with the view. A null value shows the current
        // shared link.
        userPolicyDialogViewModel.userPolicyLink.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.policyLinkTv.text = it
                USER_POLICY_LINK = it
            }
            else binding.policyLinkTv.text = USER_POLICY_LINK

        }
        binding.policyLinkTv.setOnClickListener(::onPolicyLinkClicked)
        binding.acceptPolicyCheckbox.setOnCheckedChangeListener(::onAcceptCheckChanged)
        binding.iAgreeButton.setOnClickListener(::onAgreeButtonClicked)
    }

}
