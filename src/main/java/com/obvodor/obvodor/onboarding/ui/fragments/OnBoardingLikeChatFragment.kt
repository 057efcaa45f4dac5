/*
 * Runs an onboarding screen that types out a header, reveals the ways to talk one at a time, and
 * offers chat, call and video call. Picking one asks the view model for a new user and fills a
 * profile card. Tapping the card opens the chat window with that user, and its reload button asks
 * for another user. Back presses arrive as a flow from the view model: the first shows a toast and
 * opens a two second window, and a second press inside that window finishes the activity. Every
 * click and screen view is logged to analytics under the fragment's tag.
 */
package com.obvodor.obvodor.onboarding.ui.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.auth.data.enums.Availability
import com.obvodor.content.data.models.user.OnBoardingUserModel
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentOnBoardingLikeChatBinding
import com.obvodor.obvodor.onboarding.ui.viewmodels.OnBoardingLikeChatViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnBoardingLikeChatFragment : Hilt_OnBoardingLikeChatFragment() {
    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics
    lateinit var binding: FragmentOnBoardingLikeChatBinding
    val onBoardingLikeChatViewModel: OnBoardingLikeChatViewModel by viewModels()
    var doubleBackToExitPressedOnce = false


    /**
     * The request runs in the fragment's lifecycle scope. A null user leaves the card as it was.
     * The availability is not sent to the view model; it is only carried into the card so the
     * reload button can reuse it.
     */
    private fun fetchUserForThisAvailability(availability: Availability) {
        lifecycleScope.launch {
            val newUser = onBoardingLikeChatViewModel.getNewUser()
            newUser?.let { user ->
                setupUserCard(user, availability)
            }
        }
    }

    private fun navigateToOnBoardingChatChatWindow(user: OnBoardingUserModel) {
        // Checking the current destination stops a repeated tap from pushing the chat window
        // twice.
        val isAlreadyVisible = findNavController().currentDestination?.id ==
                com.obvodor.obvodor.R.id.onBoardingChatWindowFragment

        if (!isAlreadyVisible) {

            // The user is passed as a Parcelable under "selectedUser", so the receiving screen
            // must read that exact key.
            findNavController().navigate(com.obvodor.obvodor.R.id.onBoardingChatWindowFragment,
                Bundle().apply { putParcelable("selectedUser", user) })

        }

    }


    /**
     * Both listeners are replaced on each call, so the card always opens the user shown most
     * recently.
     */
    private fun setupUserCard(user: OnBoardingUserModel, availability: Availability) {
        binding.profileContainer.isVisible = true

        binding.profileUserName.text = user.name
        binding.experienceTv.text = user.key
        binding.loadNewBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("loadNewBt", TAG)
            fetchUserForThisAvailability(availability)
        }
        binding.profileCard.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("profileCard", TAG)
            navigateToOnBoardingChatChatWindow(user)
        }
    }

    private fun setupWhatWouldYouLikeUIListener() {
        binding.chatBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("chatBt", TAG)
            fetchUserForThisAvailability(Availability.CHAT)
        }
        binding.callBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("callBt", TAG)
            fetchUserForThisAvailability(Availability.CALL)
        }
        binding.videoCallBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("videoCallBt", TAG)
            fetchUserForThisAvailability(Availability.VIDEO_CALL)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentOnBoardingLikeChatBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        obvoDorAnalytics.logScreenView(TAG)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // launchWhenResumed suspends collection while the view is not resumed, so back events are
        // handled only while the screen is in front.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            onBoardingLikeChatViewModel.onBackPressedFlow.collectLatest{
                // For example, the first press sets the flag and shows the toast. A second press
                // within 2000 ms finishes the activity. If no second press comes, the delayed post
                // clears the flag.
                if (doubleBackToExitPressedOnce) {
                    activity?.finish()
                    onBoardingLikeChatViewModel.clearBackStack()
                } else {

                    doubleBackToExitPressedOnce = true
                    Toast.makeText(requireContext(), getString(R.string.please_click_back_again_to_exit), Toast.LENGTH_SHORT).show()
                    Handler(Looper.getMainLooper()).postDelayed({ doubleBackToExitPressedOnce = false }, 2000)

                    onBoardingLikeChatViewModel.clearBackStack()
                }
            }
        }

        // Types the header texts one character at a time, then reveals the options
        lifecycleScope.launchWhenResumed{
            // Each character is appended after a 100 ms pause, so these 27 characters take about
            // 2.7 s. The next 11 characters take about 1.1 s more.
            for(ch in "Talk to People with similar"){
                delay(100)
                binding.headerText1.text= (binding.headerText1.text?.toString() ?: "")+ch
            }
            for(ch in "Experiences"){
                delay(100)
                binding.headerText2.text= (binding.headerText2.text?.toString() ?: "")+ch
            }
            delay(300)
            binding.howWouldYouLikeToTalkTv.isVisible=true
            delay(500)
            // The children of linearLayoutCompat12 appear 400 ms apart. The delay can run inside
            // forEach because forEach is inline and the block already runs in a coroutine.
            binding.linearLayoutCompat12.children.forEach{
                delay(400)
                it.isVisible=true
            }
        }
        setupWhatWouldYouLikeUIListener()
    }

    companion object {
        /**
         * The tag is used both as the screen name and as the source of each logged click.
         */
        private const val TAG = "OnBoardingLikeChatFrag"
    }
}
