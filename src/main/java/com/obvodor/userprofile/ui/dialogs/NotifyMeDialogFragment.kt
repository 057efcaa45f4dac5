/*
 * Shows a dialog that cannot be cancelled, telling the user a listener is offline or busy and
 * offering to notify them when that listener comes online. Arguments supply the listener key and a
 * state code. The positive button passes the key to the view model, whose LiveData then drives the
 * progress bar, a toast and dismissal. Analytics records the screen view and each button click.
 */
package com.obvodor.userprofile.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.userprofile.R
import com.obvodor.userprofile.data.models.UserProfileResource
import com.obvodor.userprofile.databinding.FragmentNotifyMeDialogBinding
import com.obvodor.userprofile.ui.viewmodels.NotifyMeDialogViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotifyMeDialogFragment : Hilt_NotifyMeDialogFragment() {

    /**
     * Dialog creation reads getTheme(), so the dialog uses this style rather than the theme given
     * to setStyle.
     */
    override fun getTheme(): Int {
        return R.style.AppTheme_RoundedCornersDialog
    }

    private lateinit var binding: FragmentNotifyMeDialogBinding

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    private val selectedListenerKey: String by lazy {
        // The key argument is required: a missing bundle or key throws on first access, and that
        // access happens only when the positive button is clicked.
        arguments?.getString(SELECTED_LISTENER_KEY)!!
    }

    private val selectedListenerState: Int by lazy {
        // A missing state defaults to 0, which selects the offline text.
        arguments?.getInt(SELECTED_LISTENER_HEALING_STATE) ?: 0
    }

    private val notifyMeDVM: NotifyMeDialogViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.ThemeOverlay_MaterialComponents_Dialog)
        // Back presses and outside touches do not close the dialog, so only the buttons or a
        // finished request dismiss it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotifyMeDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView(TAG)
        initiateUI()
    }

    private fun initiateUI() {
        binding.dialogTextView.text =
            if (selectedListenerState == 0 || selectedListenerState == 300)
                getString(R.string.listener_is_offline)
            else getString(R.string.listener_is_busy)

        binding.dialogPositiveBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("notifyMeBt", TAG)
            notifyMeDVM.notifyWhenExpertIsOnline(selectedListenerKey)
        }
        binding.dialogNegativeBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("cancelBT", TAG)
            dialog?.dismiss()
        }

        // Observing with the view's lifecycle owner stops updates once the view is destroyed.
        // Loading only shows the progress bar, while Error and Success toast their text, hide the
        // bar and dismiss the dialog.
        notifyMeDVM.notifyMeWhenListenerIsOnlineLiveData.observe(viewLifecycleOwner) { response ->
            if (response is UserProfileResource.Error) {
                Toast.makeText(requireContext(), response.message, Toast.LENGTH_SHORT).show()
                binding.progressBar.visibility = View.GONE
                dialog?.dismiss()
            } else if (response is UserProfileResource.Loading) {
                binding.progressBar.visibility = View.VISIBLE
            } else if (response is UserProfileResource.Success) {
                Toast.makeText(requireContext(), response.data, Toast.LENGTH_SHORT).show()
                binding.progressBar.visibility = View.GONE
                dialog?.dismiss()
            }
        }
    }

    companion object {
        private const val TAG = "NotifyMeDialogFragment"
        const val SELECTED_LISTENER_KEY = "selectedListenerKey"
        const val SELECTED_LISTENER_HEALING_STATE = "healingState"
    }
}
