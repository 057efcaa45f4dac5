/*
 * Shows a "Calling..." dialog for an outgoing session request, using an OutgoingSessionDataModel
 * stored in the arguments under OUTGOING_SESSION_DATA. The model is read lazily on its first use
 * in onViewCreated. onViewCreated fills the name, status, waiting reason and a circular profile
 * picture, after onCreateView has inflated the binding.
 */
package com.obvodor.obvodor.home.ui.dialogs

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentOutgoingSessionRequestDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OutgoingSessionRequestDialogFragment : Hilt_OutgoingSessionRequestDialogFragment() {
    companion object {
        private const val TAG = "OutgoingSessionReq_DF"
        const val OUTGOING_SESSION_DATA = "outgoingSessionDataModel"
    }

    private lateinit var binding: FragmentOutgoingSessionRequestDialogBinding

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics
    /**
     * Uses the typed getParcelable on API 33 and above, and a cast on older versions. If the
     * arguments, the key or the expected type is missing, the value is null and the final !!
     * throws a NullPointerException.
     */
    private val outgoingSessionDataModel: OutgoingSessionDataModel by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(OUTGOING_SESSION_DATA, OutgoingSessionDataModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(OUTGOING_SESSION_DATA) as? OutgoingSessionDataModel
            }
        }!!
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOutgoingSessionRequestDialogBinding.inflate(inflater,container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView(TAG)

        binding.otherUserNameWaiting.text = outgoingSessionDataModel.otherUserName
        binding.sessionStatus.text = "Calling..."
        // For example, a session type of "X" gives "Connecting X in less than".
        binding.chatWaitingReason.text =
            "Connecting ${outgoingSessionDataModel.healingSessionType} in less than"

        //load user profile uri
        Glide.with(binding.otherUserProfilePicture.context)
            .asBitmap()
            .load(outgoingSessionDataModel.otherUserProfileUri)
            .centerCrop()
            .circleCrop()
            .placeholder(R.drawable.ic_account_circle_white_24dp)
            .into(binding.otherUserProfilePicture)
    }



}
