/*
 * Owns the view binding of the shared dialog layout for as long as a subclass's view lives.
 * onCreateView inflates it into _binding, onDestroyView drops it, and binding reads it in between.
 */
package com.obvodor.weheallib.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.obvodor.weheallib.databinding.FragmentClarityCustomDialogBinding

/**
 * Base of the app's custom dialog fragments (for example healing's session dialogs): a title, a
 * message, a container for extra views and two buttons, which each subclass fills in from
 * onViewCreated.
 */
abstract class ClarityCustomDialog : DialogFragment() {

    private var _binding: FragmentClarityCustomDialogBinding? = null

    /** Valid from onCreateView to onDestroyView. */
    protected val binding: FragmentClarityCustomDialogBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentClarityCustomDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared after super so the fragment holds no views once its view is gone.
        // Reading binding after this throws NullPointerException.
        _binding = null
    }
}
