/*
 * Leaves all dialog content to subclasses and owns only the binding's lifetime and the
 * rounded-corner theme.
 */
package com.obvodor.obvodor.home.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.obvodor.obvodor.R
import com.obvodor.weheallib.databinding.FragmentObvodorCustomDialogBinding

/**
 * Base of the yes/no confirmation dialogs: a title, a message and two buttons whose texts and
 * clicks the subclass sets in onViewCreated through [binding].
 */
abstract class AreYouSureYesNoDialogFragment : DialogFragment() {

    /**
     * Null outside the view lifecycle; reading binding then throws a NullPointerException from the
     * !! operator.
     */
    private var _binding: FragmentObvodorCustomDialogBinding? = null

    // Valid from onCreateView until onDestroyView.
    protected val binding: FragmentObvodorCustomDialogBinding get() = _binding!!

    /**
     * Overriding getTheme gives every subclass the rounded-corner style without each one calling
     * setStyle.
     */
    override fun getTheme() = R.style.AppTheme_RoundedCornersDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentObvodorCustomDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is destroyed stops the fragment from holding views
        // it no longer shows.
        _binding = null
    }
}
