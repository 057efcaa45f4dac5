/*
 * Shows a rounded dialog that cannot be cancelled and reports when a block ends. It reads a
 * timestamp string from its arguments, parses it to a long and formats it as hours and minutes, or
 * shows fixed text when the argument is missing. The view binding exists only between onCreateView
 * and onDestroyView. Tapping the button logs a click and dismisses the dialog.
 */
package com.obvodor.healing.healing.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.healing.R
import com.obvodor.healing.databinding.FragmentBlockedStatusDialogFragmentBinding
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@Deprecated("not in use")
@AndroidEntryPoint
class BlockedStatusDialogFragment : Hilt_BlockedStatusDialogFragment() {

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    override fun getTheme(): Int = R.style.AppTheme_RoundedCornersDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and taps outside the dialog do nothing, so the user closes it with the Got
        // it button.
        isCancelable = false
    }

    private var _binding: FragmentBlockedStatusDialogFragmentBinding? = null
    /**
     * This throws if read before onCreateView or after onDestroyView, because _binding is null
     * then.
     */
    private val binding get() = _binding!!

    /**
     * The argument is read once, on first access. A string that is not a number makes toLong throw
     * inside onViewCreated.
     */
    private val unblockTimeStamp by lazy { arguments?.getString(UNBLOCK_TIMESTAMP) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBlockedStatusDialogFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView(TAG)
        binding.unblockTimeStamp.text = unblockTimeStamp?.toLong()
            ?.let { ObvoDorHelpfulFunctions.convertLongTimeToHrMinElapsedTime(it) } ?: "1hr: 00min"

        binding.gotItButton.setOnClickListener { onGotItClick(it) }
    }

    companion object {
        private const val TAG = "BlockedStatusDialogFrag"
        /**
         * Callers must use this string as the Bundle key for the timestamp argument.
         */
        const val UNBLOCK_TIMESTAMP = "43200000"

        /**
         * Declaring this as an extension inside the companion lets it reach the dialog's analytics
         * and dismiss as if it were a member.
         */
        private fun BlockedStatusDialogFragment.onGotItClick(v: View) {
            obvoDorAnalytics.logGeneralClick("gotItBt", TAG)
            dismiss()
        }
    }
}
