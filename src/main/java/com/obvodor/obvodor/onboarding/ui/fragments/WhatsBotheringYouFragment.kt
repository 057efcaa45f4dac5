/*
 * Shows a selectable list of problems during onboarding and lets the user submit one to continue.
 * The view model drives the screen through LiveData: a list emission rebuilds the rows, and
 * selection and deselection emissions restyle single rows. Each row is tagged with its
 * ProblemModel, which is how those emissions find their row. Taps only report to the view model,
 * and the submit button marks onboarding done before navigating on.
 */
package com.obvodor.obvodor.onboarding.ui.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.card.MaterialCardView
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.content.data.models.feedrelated.ProblemModel
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentWhatsBotheringYouBinding
import com.obvodor.obvodor.databinding.LayoutElementWhatsBotheringYouNewBinding
import com.obvodor.obvodor.onboarding.ui.viewmodels.WhatsBotheringYouFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WhatsBotheringYouFragment : Hilt_WhatsBotheringYouFragment() {

    /**
     * Lazily created and scoped to this fragment, so it survives configuration changes. It is
     * first built when onViewCreated touches it.
     */
    val whatsBotheringYouFragmentViewModel: WhatsBotheringYouFragmentViewModel by lazy {
        ViewModelProvider(this).get(WhatsBotheringYouFragmentViewModel::class.java)
    }

    /**
     * Filled in by Hilt when the fragment attaches, before onViewCreated logs the screen view.
     */
    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Sets the lateinit binding declared below. Reading it before this point throws.
        binding = FragmentWhatsBotheringYouBinding.inflate(inflater, container, false)
        return binding.root
    }

    lateinit var binding: FragmentWhatsBotheringYouBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView("WhatsBotheringYouFragment")

        // Collection pauses while the fragment is not resumed. Each back-press event asks the view
        // model to clear the back stack, then shows a hint to pick an option and submit.
        lifecycleScope.launchWhenResumed {
            whatsBotheringYouFragmentViewModel.onBackPressedFlow.collectLatest { it ->
                whatsBotheringYouFragmentViewModel.clearBackStack()
                Toast.makeText(
                    requireContext(),
                    requireContext().applicationContext.resources.getString(R.string.choose_one_option_then_press_submit_button_to_continue),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Every list emission rebuilds the rows from scratch and hides the loading spinner. An
        // empty list leaves the container empty with the spinner gone.
        whatsBotheringYouFragmentViewModel.allProblemListLiveData.observe(viewLifecycleOwner) {
            binding.prolemsLl.removeAllViewsInLayout()
            binding.progressBarLoading.visibility = View.GONE
            for (problemModel in it) {
                val viewToAdd = LayoutElementWhatsBotheringYouNewBinding.inflate(
                    LayoutInflater.from(binding.prolemsLl.context),
                    binding.prolemsLl,
                    false
                )

                // The model object itself is the tag. findViewWithTag matches tags with equals, so
                // selection events must carry a model equal to this one.
                viewToAdd.root.setTag(problemModel)
                // A new row always starts unselected, with the cyan stroke that the deselect
                // styling also uses.
                viewToAdd.parentCardView.isSelected = false
                viewToAdd.parentCardView.setStrokeColor(ContextCompat.getColor(viewToAdd.root.context, R.color.cyan_A400))
                viewToAdd.elementTv.text = problemModel.title
                viewToAdd.subElementTv.text = problemModel.description
                // The click only passes the row's model to the view model. The view model decides
                // which rows get selected or deselected events.
                viewToAdd.root.setOnClickListener {
                    whatsBotheringYouFragmentViewModel.selectThisProblemModel(it.getTag() as ProblemModel)
                }
                binding.prolemsLl.addView(viewToAdd.root)
            }
        }

        whatsBotheringYouFragmentViewModel.selectedProblemModelLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                // If no row carries an equal tag, for example because the list was just rebuilt
                // without it, the event is ignored.
                val element = binding.prolemsLl.findViewWithTag<View>(it)
                if (element != null) {
                    element.isSelected = true
                    element.findViewById<MaterialCardView>(R.id.parent_cardView)!!
                        .setStrokeColor(ContextCompat.getColor(requireContext(), R.color.teal_A400))
                    element.findViewById<AppCompatTextView>(R.id.element_tv)!!.setTextColor(Color.WHITE)
                    element.findViewById<AppCompatTextView>(R.id.sub_element_tv)!!.setTextColor(Color.WHITE)
                }
            }
        }

        // Reverses the selected styling: cyan stroke and white_a50p text for both lines.
        whatsBotheringYouFragmentViewModel.deselectThisProblemModelLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                val element = binding.prolemsLl.findViewWithTag<View>(it)
                if (element != null) {
                    element.isSelected = false
                    element.findViewById<MaterialCardView>(R.id.parent_cardView)!!
                        .setStrokeColor(ContextCompat.getColor(requireContext(), R.color.cyan_A400))
                    element.findViewById<AppCompatTextView>(R.id.element_tv)!!
                        .setTextColor(ContextCompat.getColor(requireContext(), R.color.white_a50p))
                    element.findViewById<AppCompatTextView>(R.id.sub_element_tv)!!
                        .setTextColor(ContextCompat.getColor(requireContext(), R.color.white_a50p))
                }
            }
        }


        whatsBotheringYouFragmentViewModel.isSubmitButtonEnabledLiveData.observe(viewLifecycleOwner) {
            // Both null and false count as disabled. The button is hidden and dimmed, so it cannot
            // be tapped.
            if (it == true) {
                binding.submitTopicButton.visibility = View.VISIBLE
                binding.submitTopicButton.isEnabled = true
                binding.submitTopicButton.alpha = 1f
            } else {
                binding.submitTopicButton.visibility = View.INVISIBLE
                binding.submitTopicButton.isEnabled = false
                binding.submitTopicButton.alpha = 0.2f
            }
        }

        whatsBotheringYouFragmentViewModel.isButtonStateIsLoadingLiveData.observe(viewLifecycleOwner) {
            if (it) {
                binding.submitButtonLoading.visibility = View.VISIBLE
            } else {
                binding.submitButtonLoading.visibility = View.INVISIBLE
            }
        }

        // The button is disabled at once so repeated taps cannot submit twice. Onboarding is
        // marked done before navigation starts.
        binding.submitTopicButton.setOnClickListener {
            binding.submitTopicButton.isEnabled = false
            binding.submitTopicButton.text = "Wait"
            whatsBotheringYouFragmentViewModel.setOnBoardingDone()
            obvoDorAnalytics.logOnBoardingButton("submit_problem_bt")
            lifecycleScope.launch {
                // The spinner is shown here directly as well as through the loading LiveData.
                binding.submitButtonLoading.visibility = View.VISIBLE
                whatsBotheringYouFragmentViewModel.navigateToNextFragment()
            }
        }
    }


    companion object {

        @JvmField
        val TAG = "WhatsBotheringYouFrag"
    }
}
