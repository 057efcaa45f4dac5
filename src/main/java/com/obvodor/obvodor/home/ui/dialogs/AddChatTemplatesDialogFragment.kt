/*
 * Shows a two-page chat templates wizard as a dialog whose page is driven by a view model shared
 * with the host activity. The pager is built in onCreateView with swiping turned off, so the page
 * changes only when the view model's tab position LiveData emits. onViewCreated seeds that
 * position from whether a welcome message exists, then observes it to move the pager and swap the
 * floating button's icon and description. The view model's progress LiveData toggles the loading
 * bar. The companion's tap handler sends the welcome-message check or the submit step by current
 * page, and the view model is cleared on destroy unless a configuration change is under way.
 */
package com.obvodor.obvodor.home.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentAddChatTemplatesDialogBinding
import com.obvodor.obvodor.home.ui.fragments.chattemplates.SubmitAllChatPointersFragment
import com.obvodor.obvodor.home.ui.fragments.chattemplates.WelcomeMessageFragment
import com.obvodor.obvodor.home.ui.viewmodels.AddChatTemplatesSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.viewpager2.adapter.FragmentStateAdapter

@AndroidEntryPoint
class AddChatTemplatesDialogFragment : Hilt_AddChatTemplatesDialogFragment() {
    companion object {
        fun newInstance(): AddChatTemplatesDialogFragment {
            return AddChatTemplatesDialogFragment()
        }

        /**
         * Reads the pager's current item through binding, so it must run only after onCreateView
         * has set binding. Page 0 asks the view model to check the welcome message and page 1
         * submits all chat pointers. An exception thrown synchronously by the submit call is shown
         * as a short toast, using its message or the fallback text when the message is null. Any
         * other page does nothing.
         */
        @JvmStatic
        fun onFabClicked(fragment: AddChatTemplatesDialogFragment, view: View) {
            fragment.binding.apply {
                when (viewPager.currentItem) {
                    0 -> {
                        fragment.addChatTemplatesViewModel.checkMyWelcomeMessage()
                    }

                    1 -> {
                        try {
                            fragment.addChatTemplatesViewModel.submitAllMyChatPointers()
                        } catch (e: Exception) {
                            Toast.makeText(
                                fragment.requireContext(),
                                e.message ?: "Update chat templates",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }

        private const val TAG = "AddChatTemplatesDialog"
    }

    private lateinit var binding: FragmentAddChatTemplatesDialogBinding

    @Inject lateinit var obvoDorAnalytics: ObvoDorAnalytics
    /**
     * Scoped to the activity, so the same instance is returned to any fragment of this activity
     * that asks for it this way, and its state outlives this dialog until clearViewModel runs.
     */
    private val addChatTemplatesViewModel: AddChatTemplatesSharedViewModel by activityViewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ThemeOverlay_MaterialComponents_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddChatTemplatesDialogBinding.inflate(inflater, container, false)

        binding.apply {
            // Pages are created by position, with the count fixed at 2: position 0 is the welcome
            // message page and every other position is the chat pointers page.
            viewPager.adapter = object : FragmentStateAdapter(this@AddChatTemplatesDialogFragment){
                override fun getItemCount(): Int {
                    return 2
                }

                override fun createFragment(position: Int): Fragment {
                    return when(position){
                        0 -> WelcomeMessageFragment.newInstance()
                        else -> SubmitAllChatPointersFragment.newInstance()
                    }
                }

            }
            // With swipes off, the view model's tab position is the only thing that changes the
            // page.
            viewPager.isUserInputEnabled = false
        }

        return binding.root
    }


    override fun onDestroy() {
        // Skipping the clear during a configuration change keeps the entered data for the
        // recreated dialog. A null activity counts as not changing, so the model is cleared then.
        if (activity?.isChangingConfigurations != true) {
            addChatTemplatesViewModel.clearViewModel()
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView("AddChatTemplatesDialog")
        setupInitialViewPagerPosition()
        setupLiveDataObservers()
        setupUIListeners()
    }

    private fun setupInitialViewPagerPosition() {
        if(!addChatTemplatesViewModel.checkIfWelcomeMessageAdded()){
            //moves to first welcome message screen if it is not yet added
            addChatTemplatesViewModel.setCurrentTabPosition(0)
        }
        else{
            //moves to add other chat pointers
            addChatTemplatesViewModel.setCurrentTabPosition(1)
        }
    }

    private fun setupLiveDataObservers() {
        addChatTemplatesViewModel.apply {
            getShowProgressLiveData().observe(viewLifecycleOwner){
                if (it){
                    binding.loadingProgressBar.visibility = View.VISIBLE
                }else{
                    binding.loadingProgressBar.visibility = View.GONE
                }
            }
            // A null position is ignored. With two pages, positions 0 and 1 move the pager, while
            // a position of 2 leaves the pager in place and also matches no icon branch below.
            getCurrentSelectedTabPositionLiveData().observe(viewLifecycleOwner){currentTabPosition ->
                currentTabPosition?.let { position ->
                    binding.viewPager.apply {
                        if (position <= adapter!!.itemCount - 1) {
                            // Only switch to a page the adapter actually has
                            setCurrentItem(position)
                        }
                    }

                    // The icon and its word mark the step: a forward arrow (Next) on page 0 and a
                    // check mark (Submit) on the final page 1. Any other position keeps the current icon.
                    when (position) {
                        0 -> {
                            binding.fab.setImageDrawable(
                                ContextCompat.getDrawable(
                                    binding.fab.context,
                                    R.drawable.ic_arrow_forward
                                )
                            )
                            binding.fab.contentDescription = getString(R.string.chat_templates_next)

                        }

                        1 -> {
                            binding.fab.setImageDrawable(
                                ContextCompat.getDrawable(
                                    binding.fab.context,
                                    R.drawable.ic_check
                                )
                            )
                            binding.fab.contentDescription = getString(R.string.chat_templates_submit)
                        }
                    }
                }

            }
        }
    }

    private fun setupUIListeners() {
        binding.fab.setOnClickListener(DialogViewClickDispatcher(this@AddChatTemplatesDialogFragment, 0))
    }

    override fun getTheme(): Int {
        return R.style.AppTheme_RoundedCornersDialog
    }


}
