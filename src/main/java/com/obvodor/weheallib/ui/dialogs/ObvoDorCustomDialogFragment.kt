/*
 * Shows a frameless dialog whose title, message and up to two buttons come from a Builder kept in
 * a field. Callers fill the Builder through getBuilder, call build to get the fragment and then
 * show it. onCreate applies style and cancelability, and onCreateView shows or hides each view by
 * whether its text is null. onViewCreated routes button clicks to the Builder's listeners.
 */
package com.obvodor.weheallib.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.obvodor.utilities.data.NotInUse
import com.obvodor.weheallib.R
import com.obvodor.weheallib.databinding.FragmentObvodorCustomDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@NotInUse("UnImplemented: Remove this code or learn builder pattern")
@AndroidEntryPoint
class ObvoDorCustomDialogFragment : Hilt_ObvoDorCustomDialogFragment() {

    companion object {
        private const val TAG = "ObvoDorCustomDialogFrag"

        /**
         * The builder goes into a field, not the arguments Bundle, so a fragment the system
         * recreates through the no-arg constructor comes back without it.
         */
        private fun newInstance(builder: Builder) = ObvoDorCustomDialogFragment().apply {
            this.dialogBuilder = builder
        }
    }

    private lateinit var binding: FragmentObvodorCustomDialogBinding
    private lateinit var dialogBuilder: Builder

    /**
     * Setters are private, so values come from getBuilder; a bare Builder() keeps every text null,
     * giving a dialog with no title, message or buttons.
     */
    class Builder {
        var title: String? = null
            private set
        var message: String? = null
            private set
        var positiveBtText: String? = null
            private set
        var positiveBtListener: CustomDialogClickListener? = null
            private set
        var negativeBtText: String? = null
            private set
        var negativeBtListener: CustomDialogClickListener? = null
            private set
        var isAutoCancelable = true
            private set
        var tag: String? = null
            private set

        fun build() = newInstance(this)

        companion object {
            // Button texts and listeners default to null, so leaving out positiveBtText hides the
            // positive button.
            fun getBuilder(
                title: String,
                message: String,
                positiveBtText: String? = null,
                positiveBtListener: CustomDialogClickListener? = null,
                negativeBtText: String? = null,
                negativeBtListener: CustomDialogClickListener? = null,
                isAutoCancelable: Boolean = true,
                tag: String
            ) = Builder().apply {
                this.title = title
                this.message = message
                this.positiveBtText = positiveBtText
                this.positiveBtListener = positiveBtListener
                this.negativeBtText = negativeBtText
                this.negativeBtListener = negativeBtListener
                this.isAutoCancelable = isAutoCancelable
                this.tag = tag
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a builder there is nothing to show.
        if (!::dialogBuilder.isInitialized) {
            dismiss()
            return
        }
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.ThemeOverlay_MaterialComponents_Dialog)
        // When false, back presses and taps outside the dialog no longer dismiss it.
        isCancelable = dialogBuilder.isAutoCancelable
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentObvodorCustomDialogBinding.inflate(inflater, container, false)
        // Without a builder the dialog is already being closed, so the view stays unfilled.
        if (!::dialogBuilder.isInitialized) return binding.root
        // GONE also frees the view's space, so with positiveBtText "OK" and negativeBtText null
        // only the positive button shows, with no gap left for the other.
        if (dialogBuilder.title != null) {
            binding.dialogTitle.visibility = View.VISIBLE
            binding.dialogTitle.text = dialogBuilder.title
        } else {
            binding.dialogTitle.visibility = View.GONE
        }
        if (dialogBuilder.message != null) {
            binding.dialogMessage.visibility = View.VISIBLE
            binding.dialogMessage.text = dialogBuilder.message
        } else {
            binding.dialogMessage.visibility = View.GONE
        }
        if (dialogBuilder.positiveBtText != null) {
            binding.positiveButton.visibility = View.VISIBLE
            binding.positiveButton.text = dialogBuilder.positiveBtText
        } else {
            binding.positiveButton.visibility = View.GONE
        }
        if (dialogBuilder.negativeBtText != null) {
            binding.negativeButton.visibility = View.VISIBLE
            binding.negativeButton.text = dialogBuilder.negativeBtText
        } else {
            binding.negativeButton.visibility = View.GONE
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment itself is passed so the listener can dismiss it; a click does not close the
        // dialog on its own, and a button shown without a listener does nothing.
        binding.positiveButton.setOnClickListener {
            dialogBuilder.positiveBtListener?.onClick(this, it)
        }
        binding.negativeButton.setOnClickListener {
            dialogBuilder.negativeBtListener?.onClick(this, it)
        }
    }

}
