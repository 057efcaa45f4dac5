/*
 * Runs a screen that fetches a user to connect with, shows that user, counts down five seconds and
 * then asks the view model to start a session of the selected type. The view model's flows drive
 * the screen: the user-data flow switches between shimmer, user details and error text, and the
 * unsuccessful-dialing flow turns each failure reason into a dialog, toast or crash record. The
 * countdown runs as a single job kept in autoConnectJob, and every path that restarts or leaves
 * the screen cancels it first. A looping animator runs the wave view from view creation until the
 * view or fragment is destroyed.
 */
package com.obvodor.inbox.autoconnect.ui.fragments

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.healing.healing.data.models.CouldNotConnectModel
import com.obvodor.healing.healing.data.models.CouldNotConnectReason
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.healing.userstate.data.models.SendSessionRequestException
import com.obvodor.healing.userstate.data.models.StateReason
import com.obvodor.inbox.autoconnect.data.models.AutoConnectUserDataModel
import com.obvodor.inbox.autoconnect.ui.viewmodels.AutoConnectDialingViewModel
import com.obvodor.inbox.databinding.FragmentAutoConnectDialingBinding
import com.obvodor.navigator.data.directions.NavigationDestinations
import com.obvodor.weheallib.ui.views.SignWaveView
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Screen for the "Auto Connect Dialing" feature.
 *
 * Flow:
 * **User Fetching**:
 *    - On resume, the view model is initialized with the selected session type and fetches a user.
 *
 * **Waiting for Delay**:
 *    - Once the user is fetched, a countdown of 5 seconds is shown; the cancel button stops it.
 *
 * **Session Dialing**:
 *    - After the countdown, the fragment connects to the fetched user through
 *      `AutoConnectDialingViewModel.connectToThisSessionUser()`.
 *
 * The fragment also updates the UI based on the user data fetched and on the reasons
 * why dialing did not succeed.
 */
@AndroidEntryPoint
class AutoConnectDialingFragment : Hilt_AutoConnectDialingFragment() {

    /**
     * Set in onCreateView; every UI method reads it, so none of them may run before the view is
     * inflated.
     */
    internal lateinit var binding: FragmentAutoConnectDialingBinding
    /**
     * Holds only the latest countdown job. It is null when no countdown is pending, so
     * cancelAutoConnect can be called any number of times.
     */
    private var autoConnectJob: Job? = null
    internal  val autoConnectDialingViewModel: AutoConnectDialingViewModel by viewModels()
    private lateinit var waveformAnimator: ValueAnimator
    /**
     * Computed once from the SELECTED_SESSION_TYPE argument; if the argument is missing or the
     * lookup yields null, the screen uses CALL.
     */
    internal val selectedSessionType by lazy {
        arguments?.getString(SELECTED_SESSION_TYPE)?.let { HealingSessionType.valueOfString(it) }
            ?: HealingSessionType.CALL
    }
    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    private val coroutineExceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            throwable.message
        }

    /**
     * Collects for the whole life of the view, not only while resumed, so the UI follows the fetch
     * state even while paused.
     */
    private fun attachFlowCollector() {
        viewLifecycleOwner.lifecycleScope.launch {
            autoConnectDialingViewModel.getAutoConnectUserDataStateFlow.collect { resource ->
                when (resource) {
                    is ObvoDorUserResource.Error -> {
                        // On error the message replaces the heading and the countdown text is
                        // cleared; the cancel button is relabelled but still runs the same
                        // cancel-and-navigate-up handler.
                        binding.connectingOnSessionTypeTv.text = resource.message
                        binding.connectingIn.text = ""
                        binding.cancelBt.text = "Got it"
                        binding.userDetailsLl.visibility = View.INVISIBLE
                        binding.fetchingUserShimmer.visibility = View.INVISIBLE
                    }

                    is ObvoDorUserResource.Loading -> {
                        binding.userDetailsLl.visibility = View.INVISIBLE
                        binding.fetchingUserShimmer.visibility = View.VISIBLE
                    }

                    is ObvoDorUserResource.Success -> {
                        // A new Success cancels any countdown started for an earlier user, so a
                        // second emission cannot leave two countdowns dialing.
                        cancelAutoConnect()
                        setupUI(resource.data)
                        binding.userDetailsLl.visibility = View.VISIBLE
                        binding.fetchingUserShimmer.visibility = View.INVISIBLE
                    }
                    is ObvoDorUserResource.Exit -> {}
                }
            }
        }
    }

    internal fun setupUI(dataModel: AutoConnectUserDataModel) {
        // selectedSessionType is shown through its toString, for example "connecting on CALL
        // with...".
        binding.connectingOnSessionTypeTv.text = "connecting on $selectedSessionType with..."
        binding.userNameTv.text = dataModel.userName
        binding.userNameTv.isSelected = true
        binding.lastSessionTimeTv.text = dataModel.lastSessionTime
        Glide.with(binding.userImageView.context)
            .load(dataModel.userImageUrl)
            .placeholder(com.obvodor.userprofile.R.drawable.ic_account_circle_white_24dp)
            .circleCrop()
            .into(binding.userImageView)
        // Re-enables the cancel button that autoConnectSession greys out once dialing starts, so
        // each new user can be cancelled again during its countdown.
        binding.cancelBt.isEnabled = true
        binding.cancelBt.alpha = 1f

        // The countdown is a child job of the view's lifecycleScope, so it ends with the view;
        // keeping the child in autoConnectJob lets the cancel paths stop only the countdown.
        viewLifecycleOwner.lifecycleScope.launch(coroutineExceptionHandler) {
            autoConnectJob = launch {
                autoConnectSession(dataModel)
            }
        }
    }

    private fun attachUiListener() {
        // Cancels before navigating up, so a countdown cannot reach connectToThisSessionUser after
        // the user has chosen to leave.
        binding.cancelBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("cancelBt", TAG)
            cancelAutoConnect()
            findNavController().navigateUp()
        }
    }

    private fun attachWaveAnimator() {
        val waveformView: SignWaveView = binding.waveformView

        // Create a ValueAnimator to animate the amplitude, frequency, and phase shift
        waveformAnimator = ValueAnimator.ofFloat(
            0f, 1f
        ) // Animate from 0 to 1 and back
        // INFINITE with REVERSE plays 0 to 1 and back to 0, so one full cycle takes 3000 ms at
        // 1500 ms per direction.
        waveformAnimator.repeatCount = ValueAnimator.INFINITE
        waveformAnimator.repeatMode = ValueAnimator.REVERSE
        waveformAnimator.duration = 1500 // Duration for one direction (in milliseconds)

        waveformAnimator.addUpdateListener { animation ->
            // Update the wave parameters on each frame
            val value = animation.animatedValue as Float
            // All three parameters scale with the same value: at 0.5 the amplitude is 25, the
            // frequency 0.05 and the phase shift 180.
            waveformView.setWaveParams(
                maxAmplitude = 50f * value,  // Amplitude follows the animated value
                frequency = 0.1f * value,    // Frequency follows the animated value
                phaseShift = 360f * value    // Phase shift between 0 and 360 degrees
            )
        }

        // Start the animation
        waveformAnimator.start()
    }


    // Function to start the auto-connect session
    internal suspend fun autoConnectSession(dataModel: AutoConnectUserDataModel) {
        // The index runs from 0 to 4, so the text reads 5, 4, 3, 2, 1 sec with one second after
        // each, about five seconds before dialing.
        repeat(
            5
        ) {
            binding.connectingIn.text = "connecting session in ${5 - it} sec"
            // delay is the point where cancelAutoConnect takes effect; a cancel during the
            // countdown stops here before the button is disabled or a request is sent.
            kotlinx.coroutines.delay(1000)
        }
        // From here the request can no longer be cancelled from the button, and the dimmed alpha
        // shows this.
        binding.cancelBt.isEnabled = false
        binding.cancelBt.alpha = 0.4f
        try {
            autoConnectDialingViewModel.connectToThisSessionUser(selectedSessionType, dataModel)
        } catch (ex: Throwable) {
            // Cancellation is rethrown so that a cancelled job ends quietly instead of showing the
            // "something went wrong" toast and recording a crash.
            if (ex is CancellationException) throw ex
            handelSendSessionRequestException(ex)
        }
    }

    internal fun cancelAutoConnect() {
        autoConnectJob?.cancel()
        autoConnectJob = null


    }

    /**
     * Only the three SendSessionRequestException subtypes get their own message; any other
     * throwable shows a generic toast and is also sent to crashlytics.
     */
    private fun handelSendSessionRequestException(throwable: Throwable) {
        when (throwable) {

            is SendSessionRequestException.UserStateIsBusyException -> {
                Toast.makeText(
                    requireContext(),
                    "Session is Ongoing please exit from current session first",
                    Toast.LENGTH_SHORT
                ).show()
            }

            is SendSessionRequestException.UserStateIsReconnectingException -> {
                Toast.makeText(requireContext(), "Check your internet and Retry", Toast.LENGTH_SHORT)
                    .show()
            }

            is SendSessionRequestException.UserStateIsChangingException -> {
                Toast.makeText(
                    requireContext(),
                    "Please wait, something is cooking!",
                    Toast.LENGTH_SHORT
                ).show()
            }

            else -> {
                Toast.makeText(requireContext(), "Oops! Something went wrong", Toast.LENGTH_SHORT)
                    .show()
                obvoDorCrashlytics.recordRunTimeExceptionCrash(throwable)
            }
        }
    }

    /**
     * collectLatest drops handling of an older reason when a new one arrives. A null reason falls
     * to the else branch and shows nothing, because its message is null.
     */
    private fun requestThisHealerForSessionsListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            autoConnectDialingViewModel.unSuccessDialingReasonStateFlow
                .collectLatest { reason ->
                    reason?.toString()
                    when (reason) {
                        is StateReason.Blocked -> {
                            // Passes the Blocked reason itself to the blocked dialog under the key
                            // "blockDetails".
                            autoConnectDialingViewModel.navigateToThisFragment(
                                NavigationDestinations.USER_HAS_BEEN_BLOCKED_DIALOG,
                                Bundle().apply { putParcelable("blockDetails", reason as Parcelable) }
                            )
                        }

                        is StateReason.LowBalance -> {
                            try {
                                val inboxKey = reason.inboxKey
                                // Without an inbox key the inbox-message dialog cannot be built,
                                // so the reason's message is shown as a toast instead.
                                if (inboxKey == null) {
                                    Toast.makeText(requireContext(), reason.message, Toast.LENGTH_SHORT)
                                        .show()
                                } else {
                                    val couldNotConnectModel = CouldNotConnectModel(
                                        inboxKey,
                                        CouldNotConnectReason.LOW_BALANCE,
                                        reason.sessionType
                                    )
                                    autoConnectDialingViewModel.navigateToThisFragment(
                                        NavigationDestinations.COULD_NOT_CONNECTED_SEND_INBOX_MESSAGE_DIALOG,
                                        Bundle().apply { putParcelable("couldNotConnectModel", couldNotConnectModel) }
                                    )
                                }
                            }catch (e:Exception){
                                e.toString()
                            }
                        }

                        is StateReason.ListenerNotAvailable -> {
                            // These two reasons show nothing to the user; they are only recorded
                            // in crashlytics.
                            obvoDorCrashlytics.recordRunTimeExceptionCrash(
                                RuntimeException("StateReason.ListenerNotAvailable User cannot auto-connect")
                            )
                        }

                        is StateReason.AvailabilityNotAvailable -> {
                            obvoDorCrashlytics.recordRunTimeExceptionCrash(
                                RuntimeException("StateReason.AvailabilityNotAvailable User cannot auto-connect")
                            )
                        }

                        else -> {
                            reason?.message?.let {
                                Toast.makeText(
                                    requireContext(),
                                    it,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAutoConnectDialingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Clears the job reference even if the view scope has already ended the countdown.
        cancelAutoConnect()
        super.onDestroy()
        // Guarded because the animator is only created in onViewCreated, which may not have run.
        if (::waveformAnimator.isInitialized) waveformAnimator.cancel()
    }

    override fun onDestroyView() {
        // Stops the animator with the view, since its listener updates a view from the destroyed
        // binding.
        waveformAnimator.cancel()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        obvoDorAnalytics.logScreenView(TAG)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the view's lifecycleScope and collects only while RESUMED, so
        // a back press cancels the countdown before the view model handles navigation.
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels this collector when the fragment leaves RESUMED and
            // restarts it on the next resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                autoConnectDialingViewModel.onBackPressedFlow.collectLatest {
                    // Cancelling first means the view model's back handling never runs while a
                    // countdown is still able to dial.
                    cancelAutoConnect()
                    autoConnectDialingViewModel.onBackPressed()
                }
            }
        }
        requestThisHealerForSessionsListener()
        attachUiListener()
        attachWaveAnimator()

        // Each time the view reaches RESUMED the screen is reset and a fresh fetch starts. Any
        // earlier countdown is cancelled first, because it lives in the view scope and would
        // otherwise keep running past a pause.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                binding.connectingOnSessionTypeTv.text = ""
                binding.connectingIn.text = "Please wait, fetching an old user..."
                cancelAutoConnect()
                autoConnectDialingViewModel.initialize(selectedSessionType)
            }
        }
        // Started after the RESUMED block is registered but in its own coroutine, so it also sees
        // states emitted while the fragment is not resumed.
        attachFlowCollector()

    }

    companion object {
        private const val TAG = "AutoConnectDialingDF"

        /**
         * Argument key read by selectedSessionType; callers put a session type string under it.
         */
        public const val SELECTED_SESSION_TYPE = "sessionType"
    }
}
