/*
 * Shows an expert's leave and penalty dashboard, filled from a view model's loading state.
 * onCreateView inflates the binding and hides the main layout. onViewCreated logs a screen view,
 * collects back presses while resumed, then collects the detailed leave info flow. Loading shows
 * the spinner, Error shows a toast and navigates up, and Success fills the screen through setupUI
 * and then hides the spinner. The binding must exist before any collection starts, because each
 * branch writes to it.
 */
package com.obvodor.obvodor.home.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.userprofile.data.models.DetailedLeaveInfoModel
import com.obvodor.utilities.data.replaceWithCorrectNewLineChar
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentExpertsLeavesDashboardBinding
import com.obvodor.obvodor.home.data.codecontrol.ObvoDorContentResource
import com.obvodor.obvodor.home.ui.viewmodels.LeavesDashboardViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ExpertsLeavesDashboardFragment : Hilt_ExpertsLeavesDashboardFragment() {
    /**
     * Assigned in onCreateView and read by the collectors and setupUI, so any access before
     * onCreateView throws.
     */
    private lateinit var binding : FragmentExpertsLeavesDashboardBinding
    private val leavesDashboardViewModel : LeavesDashboardViewModel by viewModels()
    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics
    companion object{
        private const val TAG = "LeavesDashboardFrag"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentExpertsLeavesDashboardBinding.inflate(inflater,container,false)
        // Kept hidden until setupUI shows it on a Success, so the loading and error states never
        // show empty or stale figures.
        binding.dashboardMainLl.visibility = View.GONE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView(TAG)
        // launchWhenResumed pauses this collector while the view is below resumed, so the view
        // model's onBackPressed runs only on a resumed screen. collectLatest cancels a handler
        // that is still running when a newer emission arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            leavesDashboardViewModel.onBackPressedFlow
                .collectLatest {
                    leavesDashboardViewModel.onBackPressed()
                }
        }
        attachLiveDataObserves()
    }

    private fun attachLiveDataObserves(){
        // Tied to the view's lifecycle scope, so collection is cancelled when the view is
        // destroyed and no later state reaches an old binding.
        viewLifecycleOwner.lifecycleScope.launch {
            // The state flow is shared and collected in the view's scope
            leavesDashboardViewModel.getDetailedLeaveInfoStateFlow.stateIn(viewLifecycleOwner.lifecycleScope)
                .collectLatest {
                    // stateIn with only a scope suspends until the first value arrives and then
                    // returns a StateFlow. collectLatest drops an unfinished branch when a newer
                    // state comes in.
                    when(it){
                        is ObvoDorContentResource.Loading -> {
                            binding.loadingProgress.isVisible = true
                        }

                        is ObvoDorContentResource.Error -> {
                            // The application context keeps the toast independent of this
                            // fragment, which is left right after through navigateUp.
                            Toast.makeText(requireContext().applicationContext, it.message, Toast.LENGTH_SHORT).show()
                            binding.loadingProgress.isVisible = false
                            findNavController().navigateUp()
                        }

                        is ObvoDorContentResource.Success -> {
                            // The fields are filled before the spinner is hidden, so the data
                            // appears as the spinner goes away.
                            setupUI(it.data)
                            binding.loadingProgress.isVisible = false
                        }
                    }
                }
        }
    }

    /**
     * Copies the model's prepared strings into the views as they are, then rebuilds the date-wise
     * list.
     */
    private fun setupUI(leaveInfoModel: DetailedLeaveInfoModel){
        binding.dashboardMainLl.visibility = View.VISIBLE
        binding.dailyTotalHealingHours.text = leaveInfoModel.dailyDurationLongString
        binding.linearProgressIndicator.progress = leaveInfoModel.dailyProgressInPercent
        binding.leaveConditionTv.text = leaveInfoModel.leaveConditionMessage.replaceWithCorrectNewLineChar()
        binding.linearProgressIndicator.progress = leaveInfoModel.dailyProgressInPercent
        // Formatted from the device clock, not from the model: a short English month name, a
        // comma, then a four-digit year.
        val sdf = SimpleDateFormat("MMM, yyyy",
            Locale.ENGLISH)
        val currentDate = sdf.format(Date())
        binding.currentDateTv.text = currentDate
        binding.totalPenaltyAmountTv.text = leaveInfoModel.totalPenalty
        binding.totalLeavesCountTv.text = leaveInfoModel.totalLeaves
        binding.totalLeavesTakenCountTv.text = leaveInfoModel.totalLeavesTaken
        binding.leavesLeftsCountTv.text = leaveInfoModel.leaveLeft
        binding.extraLeavesCountTv.text = leaveInfoModel.extraLeaves
        binding.penaltyPerExtraLeavesAmountTv.text = leaveInfoModel.penaltyPerExtraLeave
        binding.totalLeavesPenaltyOnExtraLeavesAmountTv.text = leaveInfoModel.totalPenaltyOnExtraLeaves
        binding.totalMissedCallCountTv.text = leaveInfoModel.totalMissedCalls
        binding.penaltyPer3MissedCallsAmountTv.text = leaveInfoModel.penaltyPer3MissedCall
        binding.totalPenaltyOnMissedCallsAmountTv.text = leaveInfoModel.totalPenaltyOnMissedCalls

        // The flow can deliver more than one Success, so old rows are cleared first. Without this,
        // rows would pile up on each emission.
        binding.dateWiseLeaveDetailsLl.removeAllViews()
        if(leaveInfoModel.dateWiseLeaves.isNotEmpty()){
            // One wrap-content text view per string, in list order, coloured white_a75p.
            leaveInfoModel.dateWiseLeaves.forEach { leaveData ->
                val textView = AppCompatTextView(binding.dateWiseLeaveDetailsLl.context)
                val layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                textView.layoutParams = layoutParams
                textView.setTextColor(ContextCompat.getColor(binding.dateWiseLeaveDetailsLl.context,R.color.white_a75p))
                textView.text = leaveData
                binding.dateWiseLeaveDetailsLl.addView(textView)
            }
        }else{
            // An empty list still gets one row with the same styling, holding the "no leave taken"
            // message.
            val textView = AppCompatTextView(binding.dateWiseLeaveDetailsLl.context)
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            textView.layoutParams = layoutParams
            textView.setTextColor(ContextCompat.getColor(binding.dateWiseLeaveDetailsLl.context,R.color.white_a75p))
            textView.text = getString(R.string.you_have_not_taken_any_leave_yet)
            binding.dateWiseLeaveDetailsLl.addView(textView)
        }

    }

}
