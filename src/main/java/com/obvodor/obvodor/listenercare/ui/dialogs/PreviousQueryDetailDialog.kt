/*
 * Bottom-sheet dialog that shows one past listener-care query: the user's message, the reply or a
 * holding text, and the date it was resolved. The query arrives as a Parcelable in the fragment
 * arguments and is read lazily on first use in onViewCreated. The layout is inflated in
 * onCreateView, where the sheet is also forced open, and a screen view is logged on every resume.
 */
package com.obvodor.obvodor.listenercare.ui.dialogs

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentPreviousQueryDetailDialogBinding
import com.obvodor.obvodor.home.data.models.PreviousQueryModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class PreviousQueryDetailDialog() : Hilt_PreviousQueryDetailDialog() {

    companion object {
        private const val TAG = "PreviousQueryDetail_DF"
        const val PREVIOUS_QUERY_MODEL = "PREVIOUS_QUERY_MODEL"
    }

    private lateinit var binding: FragmentPreviousQueryDetailDialogBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout?>

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    /**
     * Callers must put a PreviousQueryModel under PREVIOUS_QUERY_MODEL; if it is absent or of
     * another type, the !! throws on first access. From API 33 the typed getParcelable is used,
     * and older versions use the untyped form with a safe cast.
     */
    private val previousQueryModel: PreviousQueryModel by lazy {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable<Parcelable>(PREVIOUS_QUERY_MODEL) as? PreviousQueryModel
        } else {
            arguments?.getParcelable(PREVIOUS_QUERY_MODEL, PreviousQueryModel::class.java)
        }!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NO_FRAME,
            R.style.AppTheme_BottomSheet
        )
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPreviousQueryDetailDialogBinding.inflate(inflater, container, false)

        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        // Starting expanded opens the sheet at full height instead of its collapsed peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        dialog?.setCanceledOnTouchOutside(true)

        return binding.root
    }


    override fun onResume() {
        super.onResume()
        obvoDorAnalytics.logScreenView(TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            userQueryTv.text = previousQueryModel.message
            // A null reply means the query has no answer yet, so a fixed holding message is shown
            // instead.
            replyTv.text = previousQueryModel.reply ?: "Our team is working on it"
            replyTv.movementMethod = ScrollingMovementMethod()
            // resolvingTimestamp is rendered with the dd/MM/yyyy pattern, so days and months below
            // ten keep a leading zero.
            replyTimestampTv.text = ObvoDorHelpfulFunctions.convertLongTimestampToDateString(
                previousQueryModel.resolvingTimestamp,
                "dd/MM/yyyy"
            )
        }
    }

}
