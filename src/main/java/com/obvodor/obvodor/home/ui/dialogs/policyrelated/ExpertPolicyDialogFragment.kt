/*
 * Shows a frameless dialog listing conduct rules for experts, a tappable policy link, and a
 * checkbox that gates an agree button. The link starts from a companion-level value that lives as
 * long as the process, so a link delivered by the view model's LiveData is reused by later
 * instances and by the click handler. Pressing agree saves the shown status through the local
 * store inside a coroutine, then dismisses.
 */
package com.obvodor.obvodor.home.ui.dialogs.policyrelated

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.content.databinding.FragmentUserPolicyDialogBinding
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.obvodor.R
import com.obvodor.obvodor.home.ui.viewmodels.ExpertPolicyDialogViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ExpertPolicyDialogFragment : Hilt_ExpertPolicyDialogFragment() {
    companion object {
        private const val TAG = "ExpertPolicyDialogFrag"

        // Last known policy link, replaced whenever the view model delivers a newer one
        private var EXPERT_POLICY_LINK = "https://www.expert-policy.example/"

    }

    private var _binding: FragmentUserPolicyDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorLocally: ObvoDorLocally

    private val expertPolicyDialogViewModel: ExpertPolicyDialogViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drops the default dialog frame and title and applies the Material dialog overlay theme.
        setStyle(STYLE_NO_FRAME, R.style.ThemeOverlay_MaterialComponents_Dialog)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserPolicyDialogBinding.inflate(inflater,container,false)

        binding.line1.text = getString(R.string.sharing_of_phone_number)
        binding.line2.text = getString(R.string.suggestion_dating_apps)
        binding.line3.text = getString(R.string.sharing_whatsapp_insta_fb)

        // Shows the cached link at once, so the text is filled before the LiveData emits.
        binding.policyLinkTv.text = EXPERT_POLICY_LINK


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView(TAG)

        // Tying the observer to viewLifecycleOwner stops updates after onDestroyView, when the
        // binding is cleared.
        expertPolicyDialogViewModel.expertPolicyLinkLiveData.observe(viewLifecycleOwner) { link ->
            if(link != null){
                binding.policyLinkTv.text = link
                EXPERT_POLICY_LINK = link
            }
            else{
                // A null emission keeps the last cached link instead of blanking the text.
                binding.policyLinkTv.text = EXPERT_POLICY_LINK
            }
        }

        binding.policyLinkTv.setOnClickListener {
            // Reads the companion value at click time, so it follows the latest non-null link.
            val supportPolicyLinkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(EXPERT_POLICY_LINK))
            try {
                startActivity(supportPolicyLinkIntent)

            } catch (ae: ActivityNotFoundException) {
                // No installed app handles ACTION_VIEW for this URI; any other failure falls to
                // the generic toast below.
                Toast.makeText(requireContext().applicationContext , getString(R.string.web_browser_app_not_found), Toast.LENGTH_SHORT).show()

            } catch (e: Exception) {
                Toast.makeText(requireContext(), getString(R.string.some_thing_went_wrong), Toast.LENGTH_SHORT).show()
            }
        }


        // Until the box changes, the button keeps whatever state it had when inflated.
        binding.acceptPolicyCheckbox.setOnCheckedChangeListener { _, isChecked ->

            if (!isChecked) {
                binding.iAgreeButton.alpha = 0.3f
                binding.iAgreeButton.isEnabled=false
            }
            else{
                binding.iAgreeButton.alpha = 1f
                binding.iAgreeButton.isEnabled=true
            }

        }

        binding.iAgreeButton.setOnClickListener {
            lifecycleScope.launch {
                // dismiss follows this call in the same coroutine, so it runs only if the call
                // returns without throwing.
                obvoDorLocally.setExpertPolicyShownStatusDone()
                dismiss()
            }
        }

    }

}
