/*
 * Shows the final submission step of the chat templates flow and reacts to its result through the
 * activity-scoped shared ViewModel. onViewCreated logs analytics, wires the edit button to move
 * the shared tab position back to 0, then attaches two LiveData observers. An error value produces
 * a centred toast plus inline error text, and a null error clears that text. A true submit status
 * closes the templates dialog if it is still on top, then asks the ViewModel to clear the status.
 * Observers are tied to viewLifecycleOwner, so they run only while the binding they write to
 * exists.
 */
package com.obvodor.obvodor.home.ui.fragments.chattemplates

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentSubmitMyChatPointersBinding
import com.obvodor.obvodor.home.ui.viewmodels.AddChatTemplatesSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SubmitAllChatPointersFragment : Hilt_SubmitAllChatPointersFragment() {
    /**
     * Shared with the other template fragments in the activity, so submission state and tab
     * position set elsewhere are seen here.
     */
    private val addChatTemplatesSharedViewModel: AddChatTemplatesSharedViewModel by activityViewModels()
    private lateinit var binding: FragmentSubmitMyChatPointersBinding
    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    /**
     * Must be called after binding is inflated; the observers are removed automatically when the
     * fragment's view is destroyed.
     */
    private fun attachLiveDataObservers() {
        addChatTemplatesSharedViewModel.getSubmitMessageErrorLiveData().observe(viewLifecycleOwner) { error ->
            if (error != null) {
                val toast = Toast.makeText(
                    activity?.applicationContext,
                    requireContext().applicationContext.resources.getString(R.string.failed_see_errors_below),
                    Toast.LENGTH_LONG
                )
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                // The toast is a generic notice, and the specific error message goes into this
                // TextView.
                binding.submitAllMsgErrorTv.text = error
            }else{
                binding.submitAllMsgErrorTv.text = ""
            }
        }
        addChatTemplatesSharedViewModel.getSubmitAllChatPointersStatusLiveData().observe(viewLifecycleOwner){
            // The status value must be non-null, since the !! throws on null; false leaves the
            // screen as is.
            if(it!!){
                // Close the templates dialog only if it is still the current destination
                val currentDest = findNavController().currentDestination?.id
                if(currentDest == R.id.addChatTemplatesDialogFragment){
                    findNavController().navigateUp()
                }
                // LiveData redelivers its last value to new observers, so without this reset a
                // recreated view could act on the old true status again.
                addChatTemplatesSharedViewModel.clearSubmitAllChatPointersLiveData()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubmitMyChatPointersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView(TAG)
        binding.editMyWelcomeMessageBt.setOnClickListener{
            // Tab position 0 is presumed to be the welcome message tab, and this only updates
            // shared state for whoever observes it.
            addChatTemplatesSharedViewModel.setCurrentTabPosition(0)
        }
        attachLiveDataObservers()
    }

    companion object {
        private const val TAG = "SubmitAllChatPointersFr"
        fun newInstance(): SubmitAllChatPointersFragment = SubmitAllChatPointersFragment()
    }
}
