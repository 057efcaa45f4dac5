/*
 * Shows a demo chat screen with the expert's name and picture taken from the arguments. The send,
 * attach, call and video call controls all go to one handler. That handler logs the click, reads
 * one wallet value from the view model and then either navigates to the paywall or dismisses. The
 * exit button informs the view model before dismissing.
 */
package com.obvodor.obvodor.home.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentDemoChatWindowDialogBinding
import com.obvodor.obvodor.home.ui.viewmodels.DemoChatWindowDialogViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * A demo chat window with the first expert of the feed (args userKey, userName, userImageUrl),
 * shown once to a new user. Sending, calling or attaching takes a user without a wallet to the
 * paywall; closing stops the home paywall for this user.
 */
@AndroidEntryPoint
class DemoChatWindowDialog : Hilt_DemoChatWindowDialog() {

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    /**
     * Scoped to this fragment by viewModels(), not to the hosting activity.
     */
    private val demoChatWindowDialogViewModel: DemoChatWindowDialogViewModel by viewModels()

    private var _binding: FragmentDemoChatWindowDialogBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_BottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDemoChatWindowDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments leave the name blank and skip the image load instead of failing.
        binding.includeUserInfoInToolbar.userNameTv.text = arguments?.getString("userName")
        arguments?.getString("userImageUrl")?.let {
            Glide.with(this).load(it).into(binding.includeUserInfoInToolbar.userThumbnailIv)
        }
        binding.exitBt.setOnClickListener { onCloseClick() }
        // The string passed is only the analytics click label; every control goes through the same
        // wallet check.
        binding.includeLayoutInputFieldWithReply.sendMessageButton.setOnClickListener { onSendClick("send") }
        binding.includeLayoutInputFieldWithReply.openCameraBt.setOnClickListener { onSendClick("attach") }
        binding.toolbarCallBt.setOnClickListener { onSendClick("call") }
        binding.toolbarVideoCallBt.setOnClickListener { onSendClick("videoCall") }
    }

    override fun onResume() {
        super.onResume()
        obvoDorAnalytics.logScreenView(TAG)
    }

    private fun onSendClick(what: String) {
        obvoDorAnalytics.logGeneralClick(what, TAG)
        // Launched in the view's lifecycle scope, so the check is cancelled if the view is
        // destroyed before it finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // first() takes one value and stops collecting. null and false both count as no
                // wallet, so only true dismisses; for example, null opens the paywall.
                if (demoChatWindowDialogViewModel.isWalletExistFlow().first() != true) {
                    findNavController().navigate(R.id.payWallDialogFragment)
                } else {
                    dismiss()
                }
            } catch (e: Exception) {
                obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
            }
        }
    }

    private fun onCloseClick() {
        obvoDorAnalytics.logGeneralClick("exit", TAG)
        // The change is requested before dismiss, while the fragment is still attached.
        demoChatWindowDialogViewModel.changePaywallAtHomeForNewUserNotAllowed()
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val TAG = "DemoChatWindowDialog"
    }
}
