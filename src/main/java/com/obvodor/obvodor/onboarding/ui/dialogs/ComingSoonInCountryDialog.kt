/*
 * A bottom-sheet styled dialog that shows a fixed layout, opens fully expanded, and logs a screen
 * view each time it resumes. The style is set in onCreate and the sheet behaviour is taken from
 * the inflated view in onCreateView. Both can be dismissed by a back press or an outside tap.
 */
package com.obvodor.obvodor.onboarding.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentComingSoonInCountryDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ComingSoonInCountryDialog : Hilt_ComingSoonInCountryDialog() {

    private lateinit var binding: FragmentComingSoonInCountryDialogBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // sits in onCreate rather than onCreateView.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_BottomSheet)
        isCancelable = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
        binding = FragmentComingSoonInCountryDialogBinding.inflate(inflater, container, false)
        // from() throws unless binding.bottomSheet is a direct child of a CoordinatorLayout with a
        // BottomSheetBehavior in its layout params.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        // Forcing STATE_EXPANDED makes the sheet open at full height instead of stopping at its
        // peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog?.setCanceledOnTouchOutside(true)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        obvoDorAnalytics.logScreenView(TAG)
    }

    companion object{
        /**
         * The screen name that onResume passes to analytics.
         */
        private const val TAG = "ComingSoonInCountryDial"
    }

}
