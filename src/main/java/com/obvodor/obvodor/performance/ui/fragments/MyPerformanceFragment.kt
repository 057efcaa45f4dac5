/*
 * Shows the current user's performance screen. The screen observes a resource stream from the view
 * model: while loading it shows a progress dialog, on error it shows the message and navigates up,
 * and on success it fills in either a progress view toward the next level or a star-performer
 * view. The levels table is rebuilt each time data arrives and can be collapsed by tapping its
 * header. A boolean flag next to a lazily built dialog keeps show and dismiss calls balanced. Back
 * presses from the view model's flow are handled only while the fragment is resumed.
 */
package com.obvodor.obvodor.performance.ui.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentMyPerformanceBinding
import com.obvodor.obvodor.performance.data.models.PerformanceLevelModel
import com.obvodor.obvodor.performance.data.models.UserPerformanceModel
import com.obvodor.obvodor.performance.ui.viewmodels.MyPerformanceViewModel
import com.obvodor.weheallib.ui.alertdialogs.ObvoDorProgressDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class MyPerformanceFragment : Hilt_MyPerformanceFragment() {

    companion object {
        private const val TAG = "MyPerformanceFragment"
    }

    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    private lateinit var binding: FragmentMyPerformanceBinding

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    internal val myPerformanceViewModel: MyPerformanceViewModel by viewModels()

    /**
     * Built on first use only, which needs the fragment attached because of requireContext.
     */
    private val pleaseWaitDialog: AlertDialog by lazy {
        ObvoDorProgressDialogBuilder(requireContext()).create()
    }

    /**
     * Records whether the dialog is up, so repeated Loading emissions show it once and a Success
     * or Error without a Loading before it does not dismiss it.
     */
    private var showingPleaseWaitDialog = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyPerformanceBinding.inflate(inflater, container, false);
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the background, so one visit can log
        // several screen views.
        obvoDorAnalytics.logScreenView("MyPerformanceFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection pauses while the fragment is not resumed. collectLatest cancels a handler
        // that is still running when a new value arrives. The emitted value is ignored; each
        // emission only forwards to onBackPressed.
        lifecycleScope.launchWhenResumed {
            myPerformanceViewModel.onBackPressedFlow.collectLatest {
                myPerformanceViewModel.onBackPressed()
            }
        }

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are attached again when the view is recreated.
        attachLiveDataObservers()

        // Loaded once per view creation, whatever data arrives later; the placeholder stays until
        // the image is ready.
        Glide.with(binding.currentLevelUserImageView.context)
            .load(myPerformanceViewModel.getCurrentUserImageUrl())
            .placeholder(R.drawable.ic_user_pic_lite_color_placeholder)
            .circleCrop()
            .into(binding.currentLevelUserImageView);
    }

    private fun attachLiveDataObservers() {
        // Error dismisses the dialog before the toast and navigateUp. Success fills the views
        // before dismissing the dialog. Exit is ignored.
        myPerformanceViewModel.getMyPerformanceLiveData()
            .observe(viewLifecycleOwner, { serviceRequestResource ->
                when (serviceRequestResource) {
                    is ObvoDorUserResource.Error -> {
                        dismissPleaseWaitDialog()
                        Toast.makeText(requireContext(),
                            serviceRequestResource.message,
                            Toast.LENGTH_LONG).show()
                        findNavController().navigateUp()
                    }

                    is ObvoDorUserResource.Loading -> {
                        showPleaseWaitDialog()
                    }

                    is ObvoDorUserResource.Success -> {
                        populateData(serviceRequestResource.data)
                        dismissPleaseWaitDialog()
                    }

                    is ObvoDorUserResource.Exit -> {}
                }
            })
    }

    private fun dismissPleaseWaitDialog() {
        if (showingPleaseWaitDialog) {
            pleaseWaitDialog.dismiss()
            showingPleaseWaitDialog = false
        }
    }

    /**
     * Exactly one of the two containers is made visible. The levels table is built in both
     * branches.
     */
    private fun populateData(userPerformanceModel: UserPerformanceModel) {
        if (!userPerformanceModel.isStarPerformer) {
            binding.starPerformerLayout.visibility = GONE
            binding.progressContainer.visibility = VISIBLE
            setupNextLevelLayout(userPerformanceModel.nextPerformanceLevel)
            setupCurrentLevelLayout(userPerformanceModel.currentPerformanceLevel)
            setupCurrentProgressLayout(userPerformanceModel.currentProgressInMinutes,
                userPerformanceModel.currentProgressInPercent)
        } else {
            binding.progressContainer.visibility = GONE
            binding.starPerformerLayout.visibility = VISIBLE
            setupStarPerformerLayout(userPerformanceModel.currentProgressInMinutes)
        }
        setupLevelsLayout(userPerformanceModel.allPerformanceLevelModel)
    }

    private fun setupCurrentLevelLayout(beforePerformanceLevel: PerformanceLevelModel) {
        binding.currentLevelOldUserAvgTv.text = beforePerformanceLevel.oldUserAverage
        binding.currentLevelNameTv.text = beforePerformanceLevel.levelName
        // The fee is shown after a fixed English label, not a string resource.
        binding.currentLevelNewUserFeeTv.text = "New User Fee ${beforePerformanceLevel.newUserFee}"
    }

    private fun setupCurrentProgressLayout(
        currentProgressInMinutes: String,
        currentProgressInPercent: Float,
    ) {
        binding.currentProgressInMin.text = currentProgressInMinutes
        val layoutParams = binding.currentProgressLayout.layoutParams as ConstraintLayout.LayoutParams
        // In ConstraintLayout, a bias of 0 puts the view at the top and 1 at the bottom. At 30
        // percent the bias is (100 - 30) / 100 = 0.7, so the marker sits 70% of the way down. At
        // 100 it reaches the top, and at 0 the bottom. The mapping stays inside 0..1 only for
        // percentages from 0 to 100.
        layoutParams.verticalBias = ((100 - currentProgressInPercent) / 100.0).toFloat()
        binding.currentProgressLayout.layoutParams = layoutParams
    }

    private fun setupLevelsLayout(allPerformanceLevelModel: List<PerformanceLevelModel>) {
        // The listener is replaced on each population. One tap flips the arrow's selected state
        // and the table's visibility together.
        binding.levelsHiderLl.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("levelsHider", "MyPerformanceFragment")
            binding.showAndHideLevelsIv.isSelected = !binding.showAndHideLevelsIv.isSelected
            binding.levelsTableLayout.visibility =
                if (binding.levelsTableLayout.visibility == VISIBLE) GONE else VISIBLE
        }

        val levelsList = ArrayList<PerformanceLevelModel>()
        // The header row is placed first, so index 0 is the header and every later index is a real
        // level.
        levelsList.add(PerformanceLevelModel.headerRow)
        levelsList.addAll(allPerformanceLevelModel)
        // Clearing first keeps repeated Success emissions from adding duplicate rows.
        binding.levelsTableLayout.removeAllViews()
        for (i in levelsList.indices) {
            val performanceModel = levelsList[i]

            // The spacer goes just before index 1, between the header and the first level. If the
            // level list is empty, no spacer is added.
            if (i == 1) {
                //Spacer row between the header and the levels
                val emptyTbRow = TableRow(requireContext())
                val emptyCell = AppCompatTextView(requireContext())
                emptyCell.gravity = Gravity.CENTER
                emptyCell.textSize = 8f
                emptyTbRow.addView(emptyCell)
                binding.levelsTableLayout.addView(emptyTbRow)
            }

            // Each row holds four centered cells in a fixed order: name, old-user average,
            // new-user fee, compulsory.
            val tbrow = TableRow(requireContext())
            tbrow.gravity = Gravity.CENTER

            val t1v = AppCompatTextView(requireContext())
            t1v.gravity = Gravity.CENTER
            t1v.text = performanceModel.levelName
            tbrow.addView(t1v)

            val t2v = AppCompatTextView(requireContext())
            t2v.gravity = Gravity.CENTER
            t2v.text = performanceModel.oldUserAverage
            tbrow.addView(t2v)

            val t3v = AppCompatTextView(requireContext())
            t3v.gravity = Gravity.CENTER
            t3v.text = performanceModel.newUserFee
            tbrow.addView(t3v)

            val t4v = AppCompatTextView(requireContext())
            t4v.gravity = Gravity.CENTER
            t4v.text = performanceModel.compulsory
            tbrow.addView(t4v)

            // The header row uses one muted color. Level rows color the name cyan and the other
            // three columns teal.
            if (i == 0) {
                t1v.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_a75p))
                t2v.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_a75p))
                t3v.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_a75p))
                t4v.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_a75p))
            } else {
                t1v.setTextColor(ContextCompat.getColor(requireContext(), R.color.cyan_A400))
                t2v.setTextColor(ContextCompat.getColor(requireContext(), R.color.teal_A400))
                t3v.setTextColor(ContextCompat.getColor(requireContext(), R.color.teal_A400))
                t4v.setTextColor(ContextCompat.getColor(requireContext(), R.color.teal_A400))
            }

            binding.levelsTableLayout.addView(tbrow)
        }
    }

    private fun setupNextLevelLayout(upcomingPerformanceLevel: PerformanceLevelModel) {
        binding.nextLevelOldUserAvgTv.text = upcomingPerformanceLevel.oldUserAverage
        binding.nextLevelNameTv.text = upcomingPerformanceLevel.levelName
        binding.nextLevelNewUserFeeTv.text = "New User Fee ${upcomingPerformanceLevel.newUserFee}"
    }

    private fun setupStarPerformerLayout(
        currentProgressInMinutes: String,
    ) {
        // Animation load failures go to this listener, which reads the message and does nothing
        // else with it.
        binding.lottieAnimationView.setFailureListener { result ->
            result.message
        }
        // In star mode, the minutes string is written into the old-user-average text view.
        binding.starLevelOldUserAvgTv.text = currentProgressInMinutes
        // The star layout has its own image view, so the user image is loaded again here.
        Glide.with(binding.starLevelUserImageView.context)
            .load(myPerformanceViewModel.getCurrentUserImageUrl())
            .placeholder(R.drawable.ic_user_pic_lite_color_placeholder)
            .circleCrop()
            .into(binding.starLevelUserImageView)
    }

    /**
     * Mirrors dismissPleaseWaitDialog; the flag keeps a second Loading emission from calling show
     * again.
     */
    private fun showPleaseWaitDialog() {
        if (!showingPleaseWaitDialog) {
            pleaseWaitDialog.show()
            showingPleaseWaitDialog = true
        }
    }
}
