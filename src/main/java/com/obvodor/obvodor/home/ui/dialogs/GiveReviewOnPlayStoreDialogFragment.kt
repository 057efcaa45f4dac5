/*
 * Asks the user to rate the app. A positive answer is handed to the hosting activity, and a
 * negative one dismisses the dialog. The binding lives only from onCreateView to onDestroyView.
 * Each button logs a click under TAG before it acts, and a screen view is logged once per view
 * creation rather than per resume.
 */
package com.obvodor.obvodor.home.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentGiveReviewOnPlayStoreDialogBinding
import com.obvodor.obvodor.home.ui.activity.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * To ask user to leave a review of our app on play store.
 */

@AndroidEntryPoint
class GiveReviewOnPlayStoreDialogFragment : Hilt_GiveReviewOnPlayStoreDialogFragment() {

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    private var _binding: FragmentGiveReviewOnPlayStoreDialogBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    companion object {
        private const val TAG = "GReviewOnPlayStoreFrag"

    }


    override fun getTheme(): Int {
        return R.style.AppTheme_RoundedCornersDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is built, so the frameless style applies to it.
        setStyle(
            STYLE_NO_FRAME,
            R.style.ThemeOverlay_MaterialComponents_Dialog,
        )
    }

    override fun onCreateView(
        inflater:  LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentGiveReviewOnPlayStoreDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed view hierarchy be released while the fragment
        // instance may still be kept.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        obvoDorAnalytics.logScreenView(TAG)


        binding.apply {
            // The cast requires the host to be MainActivity; under any other host a tap throws
            // ClassCastException.
            dialogPositiveBt.setOnClickListener {
                obvoDorAnalytics.logGeneralClick("rateUsBt", TAG)
                (activity as MainActivity).rateThisApp()
            }

            dialogNegativeBt.setOnClickListener {
                obvoDorAnalytics.logGeneralClick("skipBt", TAG)
                dialog?.dismiss()
            }

            lottieAnimationImageDialog.apply {
                // The listener only reads the throwable's message and discards it, so an animation
                // load failure is neither reported nor rethrown.
                setFailureListener { throwable ->
                    throwable.message
                }
            }
        }

    }


}
