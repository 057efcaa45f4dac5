/*
 * Shows three chip groups (gender, age gap and talk-about topic) built from the view model's page
 * data, and sends each chip tap and the submit tap back to the view model. Three boolean flows
 * from the view model show or hide the age layout, the talk-about layout and the submit button.
 * The binding is inflated in onCreateView, and all collectors start in onViewCreated, so they
 * always find it set.
 */
package com.obvodor.healing.healing.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.healing.databinding.FragmentSessionUserKYCBinding
import com.obvodor.healing.databinding.LayoutSingleItemChipBinding
import com.obvodor.healing.healing.ui.viewmodels.SessionUserKYCViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * this fragment asks a few questions regarding the session
 * like gender
 * age gap
 * talking about category
 */
@AndroidEntryPoint
class SessionUserKYCFragment:Hilt_SessionUserKYCFragment() {

    companion object{
        private const val TAG = "SessionUserKYCFragment"
    }

    @Inject lateinit var obvoDorAnalytics: ObvoDorAnalytics
    /**
     * Assigned only in onCreateView, so reading it before that throws an uninitialized-property
     * exception.
     */
    private  lateinit var binding: FragmentSessionUserKYCBinding
    private val sessionUserKYCViewModel: SessionUserKYCViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSessionUserKYCBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs another screen view.
        obvoDorAnalytics.logScreenView("SessionUserKYCFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Visibility collectors start before the page-data collector, though each runs in its own
        // coroutine.
        attachLayoutListener()
        setupUI()
    }

    private fun attachLayoutListener() {
        // collect suspends until its flow ends, so each of the three flows needs its own launch to
        // be observed at the same time.
        lifecycleScope.launch {
            sessionUserKYCViewModel.getShowAgeLayoutFlow().collect{
                // GONE takes the layout out of measuring, so the views below move up, unlike
                // INVISIBLE.
                binding.ageGapsLl.visibility = if (it) View.VISIBLE else View.GONE
            }
        }

        lifecycleScope.launch {
            sessionUserKYCViewModel.getShowTalksAboutLayoutFlow().collect{
                binding.talkAboutLl.visibility = if (it) View.VISIBLE else View.GONE
            }
        }


        lifecycleScope.launch {
            sessionUserKYCViewModel.getShowSubmitButtonFlow().collect{
                binding.submitBt.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }

    private fun setupUI() {

        lifecycleScope.launch {

            sessionUserKYCViewModel.getUserKYCPageDataFlow().collect{

                /**
                 * setup the gender choice
                 */
                binding.genderChipGroup.removeAllViews()
                // The group is emptied just above, so each new page-data emission replaces the
                // chips instead of adding duplicates, e.g. a second emission of two genders still
                // leaves two chips.
                for (gender in it.listGenders){
                    // Inside this initializer, binding still means the fragment's binding, because
                    // the local val is not yet in scope. Since attachToRoot is false, the parent
                    // only supplies layout params, and the chip is added later by hand.
                    val binding = LayoutSingleItemChipBinding.inflate(layoutInflater,binding.ageGapChipGroup,false)
                    // The id comes from hashCode, so items that are equal get the same id.
                    binding.chip.id = (gender.hashCode())
                    // The tag keeps the original item object, while the text only holds its
                    // toString form.
                    binding.chip.tag = gender
                    binding.chip.text = gender.toString()
                    binding.chip.setOnClickListener {
                        // The lambda captures this loop's gender, so each chip reports its own
                        // value.
                        sessionUserKYCViewModel.selectThisGender(gender)
                    }
                    // The qualified this is needed because the local binding hides the fragment's
                    // binding.
                    this@SessionUserKYCFragment.binding.genderChipGroup.addView(binding.root)
                }

                /**
                 * setup the age gap
                 */
                binding.ageGapChipGroup.removeAllViews()
                for (age in it.listOfAge){
                    val binding = LayoutSingleItemChipBinding.inflate(layoutInflater,binding.ageGapChipGroup,false)
                    binding.chip.id = (age.hashCode())
                    binding.chip.tag = age
                    binding.chip.text = age.toString()
                    binding.chip.setOnClickListener {
                        sessionUserKYCViewModel.selectThisAge(age)
                    }
                    this@SessionUserKYCFragment.binding.ageGapChipGroup.addView(binding.root)
                }

                /**
                 * setup talkaboutgroup
                 */
                binding.talkAboutGroup.removeAllViews()
                for (talksAbout in it.listOfTalksAbout){
                    val binding = LayoutSingleItemChipBinding.inflate(layoutInflater,binding.talkAboutGroup,false)
                    binding.chip.id = (talksAbout.hashCode())
                    binding.chip.tag = talksAbout
                    binding.chip.text = talksAbout.toString()
                    binding.chip.setOnClickListener {
                        sessionUserKYCViewModel.selectThisTalkAboutCategory(talksAbout)
                    }
                    this@SessionUserKYCFragment.binding.talkAboutGroup.addView(binding.root)
                }

            }
        }



        // Any Exception thrown by the click log or by submitThisUserKyc is caught and its message
        // is shown as a short Toast.
        binding.submitBt.setOnClickListener {
            try {
                obvoDorAnalytics.logGeneralClick("submitBt","SessionUserKYCFragment")
                sessionUserKYCViewModel.submitThisUserKyc()
            } catch (ex:Exception){
                Toast.makeText(requireContext(),ex.message,Toast.LENGTH_SHORT).show()
            }
        }

    }

}
