/*
 * Shows a bottom-sheet dialog that tells either side of a session about a block, using a
 * StateReason.Blocked passed in the fragment arguments under BLOCK_DETAILS. onCreate applies the
 * frameless bottom-sheet style, and onCreateView inflates the binding and expands the sheet.
 * onViewCreated then picks one of four populate methods, based on the user's role in the session
 * and whether the block is temporary. Those methods only set text and visibility on the binding,
 * so they must run after onCreateView has assigned it.
 */
package com.obvodor.healing.healing.ui.dialogs

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.healing.databinding.FragmentUserHasBeenBlockedDialogBinding
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.models.BlockType
import com.obvodor.healing.userstate.data.models.StateReason
import com.obvodor.payments.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UserHasBeenBlockedDialog : Hilt_UserHasBeenBlockedDialog() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentUserHasBeenBlockedDialogBinding

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    companion object {
        // Used as the screen name in both analytics calls.
        private const val TAG = "UserHasBeenBlockedDF"
        // Callers must store the Blocked parcelable in the arguments bundle under this key.
        const val BLOCK_DETAILS = "blockDetails"
    }

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    /**
     * Resolved on first access in onViewCreated. The !! throws NullPointerException if the
     * arguments are missing, the key is absent, or the value is not a StateReason.Blocked.
     */
    private val blockDetails by lazy {
        val blockDetails = arguments?.let {
            // The typed getParcelable overload exists only from API 33, so older devices use the
            // untyped call with a safe cast.
            if (Build.VERSION.SDK_INT >= 33)
                it.getParcelable(BLOCK_DETAILS, StateReason.Blocked::class.java)
            else
                @Suppress("DEPRECATION")
                it.getParcelable(BLOCK_DETAILS) as? StateReason.Blocked
        }
        blockDetails!!
    }

    /**
     * For a permanent block, a null header falls back to fixed text, the reason is always
     * "BLOCKED", and the fine and unblocking time are hidden.
     */
    private fun populatePermanentBlockLayoutForHealee(blockDetails: StateReason.Blocked) {
        binding.headerMessageTv.text = blockDetails.header ?: "You have been blocked by this listener"
        binding.reasonTv.text = "BLOCKED"
        binding.fineTv.visibility = View.GONE
        binding.unblockingTimeTv.visibility = View.GONE
        // The footer appears only when present; the empty fallback keeps the text non-null.
        binding.footerTv.visibility = if (blockDetails.footer != null) View.VISIBLE else View.GONE
        binding.footerTv.text = blockDetails.footer ?: ""
    }

    private fun populatePermanentBlockLayoutForHealer(blockDetails: StateReason.Blocked) {
        binding.headerMessageTv.text = blockDetails.header ?: "You have blocked this user"
        binding.reasonTv.text = "BLOCKED"
        binding.fineTv.visibility = View.GONE
        binding.unblockingTimeTv.visibility = View.GONE
        binding.footerTv.visibility = if (blockDetails.footer != null) View.VISIBLE else View.GONE
        binding.footerTv.text = blockDetails.footer ?: ""
    }

    /**
     * For a temporary block on the healee side, the fine and the unblocking time each appear only
     * when non-null.
     */
    private fun populateTemporaryBlockLayoutForHealee(blockDetails: StateReason.Blocked) {
        binding.headerMessageTv.text = blockDetails.header ?: "You have been blocked for"
        binding.reasonTv.text = blockDetails.blockReasonText.toString()
        binding.fineTv.visibility = if (blockDetails.fine != null) View.VISIBLE else View.GONE
        // The text is set even when fine is null, because toString gives "null", but the line
        // above hides the view in that case.
        binding.fineTv.setTextWithTextStyles("Fine: ", blockDetails.fine.toString(), 0, 1)
        binding.unblockingTimeTv.visibility = if (blockDetails.blockUntilTime != null) View.VISIBLE else View.GONE
        binding.unblockingTimeTv.setTextWithTextStyles("Unblocking in: ", blockDetails.blockUntilTime.toString(), 2, 1)
        binding.footerTv.visibility = if (blockDetails.footer != null) View.VISIBLE else View.GONE
        binding.footerTv.text = blockDetails.footer ?: ""
    }

    /**
     * The healer side never shows the fine or the footer, even when the block carries them.
     */
    private fun populateTemporaryBlockLayoutForHealer(blockDetails: StateReason.Blocked) {
        binding.headerMessageTv.text = blockDetails.header ?: "This user has been blocked for"
        binding.reasonTv.text = blockDetails.blockReasonText.toString()
        binding.fineTv.visibility = View.GONE
        binding.unblockingTimeTv.visibility = if (blockDetails.blockUntilTime != null) View.VISIBLE else View.GONE
        binding.unblockingTimeTv.setTextWithTextStyles("Unblocking in: ", blockDetails.blockUntilTime.toString(), 2, 1)
        binding.footerTv.visibility = View.GONE
    }

    private fun setupLayoutForHealee(blockedDetails: StateReason.Blocked) {
        // Every blockType other than TEMPORARY takes the permanent layout.
        if (blockedDetails.blockType == BlockType.TEMPORARY) {
            populateTemporaryBlockLayoutForHealee(blockedDetails)
        } else {
            populatePermanentBlockLayoutForHealee(blockedDetails)
        }
    }

    private fun setupLayoutForHealer(blockedDetails: StateReason.Blocked) {
        if (blockedDetails.blockType == BlockType.TEMPORARY) {
            populateTemporaryBlockLayoutForHealer(blockedDetails)
        } else {
            populatePermanentBlockLayoutForHealer(blockedDetails)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_BottomSheet)
        // Lets back press and, with the call in onCreateView, an outside tap close the dialog.
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserHasBeenBlockedDialogBinding.inflate(inflater,container,false)

        // BottomSheetBehavior.from throws IllegalArgumentException unless the bottomSheet view's
        // layout params carry a BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        dialog?.setCanceledOnTouchOutside(true)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on each return to the foreground, so a screen view is logged every time,
        // not once.
        obvoDorAnalytics.logScreenView(TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any inSessionUserType other than HEALEE gets the healer layout.
        if (blockDetails.inSessionUserType == InSessionUserType.HEALEE) {
            setupLayoutForHealee(blockDetails)
        } else {
            setupLayoutForHealer(blockDetails)
        }
        // Logs the click with the label as written, then closes the dialog.
        binding.gotItBtn.setOnClickListener{
            obvoDorAnalytics.logGeneralClick("gotInBtn", TAG)
            dismiss()
        }
    }
}
