/*
 * Lets the user view and edit a welcome message for chat templates, through a view model shared
 * with the host activity. On view creation it requests the welcome rules and rebuilds a list of
 * instruction rows whenever they arrive. It also fills the editor from the view model and sends
 * every edit back, trimmed. An error value swaps the instructions for an error text and shows a
 * centered toast. A true status sets the shared tab position to 1 and calls
 * clearWelcomeMessageLiveData.
 */
package com.obvodor.obvodor.home.ui.fragments.chattemplates

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentAddMyWelcomeMessageFrgamentBinding
import com.obvodor.obvodor.home.ui.viewmodels.AddChatTemplatesSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WelcomeMessageFragment : Hilt_WelcomeMessageFragment() {

    /**
     * Scoped to the activity, so sibling fragments using activityViewModels see the same instance
     * and state.
     */
    private val addChatTemplatesSharedViewModel: AddChatTemplatesSharedViewModel by activityViewModels()

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAddMyWelcomeMessageFrgamentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The also block stores the binding, then returns its root straight from onCreateView
        // through the inline lambda.
        FragmentAddMyWelcomeMessageFrgamentBinding.inflate(inflater, container, false)
            .also {
                binding = it
                return it.root
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView("WelcomeMessageFragment")

        addChatTemplatesSharedViewModel.fetchWelcomeRules()
        addChatTemplatesSharedViewModel.getWelcomeMessageRulesLiveData().observe(viewLifecycleOwner) { rules ->
            if (rules != null) {
                // Clearing first keeps repeated emissions from stacking duplicate rows; a null
                // emission leaves the current rows as they are.
                binding.instructionLl.removeAllViews()

                // The bold header appears only when there is at least one rule, so an empty list
                // leaves the container empty.
                if (rules.isNotEmpty()) {
                    val everyInstructionTextView = AppCompatTextView(binding.instructionLl.context)
                    everyInstructionTextView.text = getString(R.string.follow_these_steps)
                    everyInstructionTextView.setTextColor(
                        ContextCompat.getColor(
                            binding.instructionLl.context,
                            R.color.white_a75p
                        )
                    )
                    everyInstructionTextView.setTypeface(
                        Typeface.create(everyInstructionTextView.typeface, Typeface.BOLD),
                        Typeface.BOLD
                    )
                    binding.instructionLl.addView(everyInstructionTextView)
                }

                for (item in rules) {
                    val everyInstructionTextView = AppCompatTextView(binding.instructionLl.context)
                    // A rule "Be polite" is shown as "➢ Be polite".
                    everyInstructionTextView.text = "➢ $item"
                    everyInstructionTextView.setTextColor(
                        ContextCompat.getColor(
                            binding.instructionLl.context,
                            R.color.white_a60p
                        )
                    )
                    binding.instructionLl.addView(everyInstructionTextView)
                }
            }
        }

        // The editor is filled before the watcher is attached, so this setText does not call
        // setMyWelcomeMessage.
        binding.myMessageEt.setText(addChatTemplatesSharedViewModel.getThisUserWelcomeMessage())

        addChatTemplatesSharedViewModel.getShowWelcomeMessageErrorLiveData().observe(viewLifecycleOwner) { error ->
            if (error != null) {
                val toast = Toast.makeText(requireContext().applicationContext, getString(R.string.failed_see_errors_below), Toast.LENGTH_LONG)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                // The instructions stay hidden while an error is shown; a later null error clears
                // the text and shows them again.
                binding.instructionLl.visibility = View.GONE
                binding.welcomeMsgErrorTv.text = error
            } else {
                binding.welcomeMsgErrorTv.text = ""
                binding.instructionLl.visibility = View.VISIBLE
            }
        }
        addChatTemplatesSharedViewModel.getWelcomeMessageStatusLiveData().observe(viewLifecycleOwner) {
            // Only a true status advances to tab 1; false leaves the tab unchanged.
            if (it!!) {
                addChatTemplatesSharedViewModel.setCurrentTabPosition(1)
                addChatTemplatesSharedViewModel.clearWelcomeMessageLiveData()
            }
        }

        binding.myMessageEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every keystroke and stores the trimmed text, so "  Hi  " is saved as
                // "Hi" while the field keeps the spaces.
                addChatTemplatesSharedViewModel.setMyWelcomeMessage("$s".trim())
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    companion object {
        private const val TAG = "WelcomeMessageFragment"

        fun newInstance(): WelcomeMessageFragment {
            return WelcomeMessageFragment()
        }
    }
}
