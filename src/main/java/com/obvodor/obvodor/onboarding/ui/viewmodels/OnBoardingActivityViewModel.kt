/*
 * Runs the onboarding flow's navigation and phone-login state: sign-in start, OTP resend
 * countdown, and the choice between the home screen and language selection. navigateToThisFragment
 * maps each NavigationDestinations value to a navigator action. Several routes first wait in a 200
 * ms polling loop until both the user resource and the wallet resource report Success, and raise a
 * loading flag around that wait. Once ready, wallet existence decides between home and language
 * choice. The countdown timer is one nullable field shared by the start and cancel methods, and
 * all UI state is exposed only through read-only LiveData getters.
 */
package com.obvodor.obvodor.onboarding.ui.viewmodels

import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.navigator.data.directions.NavigationDestinations
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel
import com.obvodor.payments.data.payments.sealedclasses.ObvoDorPaymentsResource
import com.obvodor.payments.data.repos.UserWalletRepository
import com.obvodor.payments.newuser.data.repos.FeaturesForNewUserRepository
import com.obvodor.userprofile.data.repository.NewUserVideosRepository
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions
import com.obvodor.obvodor.R
import com.obvodor.obvodor.home.data.repos.ObvoDorDataRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt injects the repositories; appNavigatorRepository is not declared here, so it comes from
 * NavigatorViewModel.
 */
@HiltViewModel
class OnBoardingActivityViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val obvoDorDataRepository: ObvoDorDataRepository,
    private val obvoDorAnalytics: ObvoDorAnalytics,
    private val obvoDorLocally: ObvoDorLocally,
    private val userWalletRepository: UserWalletRepository,
    private val featuresForNewUserRepository: FeaturesForNewUserRepository,
    private val newUserVideosRepository: NewUserVideosRepository
) : NavigatorViewModel() {
    private val userMobileNumberMutableLiveData = MutableLiveData<String>()
    private val userMobileCompleteNumberMutableLiveData = MutableLiveData<String>()
    /**
     * Replaced on every startResendOTPCountDownTimer call, so at most one timer is referenced at a
     * time.
     */
    private var waitingForResendOTPCountDownTimer: CountDownTimer? = null
    private val countDownTimerMutableLiveData = MutableLiveData<String>()
    /**
     * Starts false, so the resend button stays disabled until the first countdown finishes.
     */
    private val isResendOTPButtonEnableMutableLiveData = MutableLiveData(false)
    /**
     * Set to true only by the OTP and direct-home routes while they wait for readiness;
     * moveFirstPageToLanguagePage leaves it untouched.
     */
    private val isAppIsLoadingMutableLiveData = MutableLiveData<Boolean>()
    /**
     * Stays true until clearChangeMyPhoneNumberClickedLiveData resets it, so an observer that
     * reacts to true would react again if it re-subscribed first.
     */
    private val isChangeMyPhoneNumberClickedMutableLiveData = MutableLiveData<Boolean>()


    // Polls every 200 ms until both the user and the wallet have loaded successfully
    private suspend fun isAppReadyJob() {
        // Runs in the ViewModel scope's context, so the loop ends when that scope is cancelled,
        // because delay is a cancellable suspension point.
        withContext(viewModelScope.coroutineContext) {
            var isAppReady = false
            while (!isAppReady) {
                val isUserExist = authRepository.currentAppUserFlow.value is ObvoDorUserResource.Success
                val isUserWalletExist = userWalletRepository.currentAppUserWalletFlow.value is ObvoDorPaymentsResource.Success
                if (isUserExist && isUserWalletExist) {
                    isAppReady = true
                }
                // The delay runs even after both checks pass, so the wait takes at least 200 ms;
                // if either resource never becomes Success, the loop runs until the scope is
                // cancelled.
                delay(200.milliseconds)
            }
        }
    }

    /**
     * Launches a separate coroutine and returns at once, so the suspending caller does not wait
     * for the readiness check or the navigation.
     */
    private suspend fun moveFirstPageToLanguagePage() {
        viewModelScope.launch {
            isAppReadyJob()
            // Null wallet data and isWalletExist == false both fall through to the new-user
            // branch.
            if (userWalletRepository.currentAppUserWalletFlow.value.data?.isWalletExist == true) {
                appNavigatorRepository.navigateToFragment(
                    R.id.action_onBoardingFirstPageFragment_to_nav_graph_home_base_fragment,
                    null
                )
            } else {
                // New users get the after-sign-up video feature enabled before they are sent to
                // language selection.
                featuresForNewUserRepository.enableVideoAfterSignUp()
                appNavigatorRepository.navigateToFragment(
                    R.id.action_onBoardingFirstPageFragment_to_chooseLanguageFragment,
                    null
                )
            }
        }
    }

    private fun moveToChangeLanguagePageAfterVerifyingOtp() {
        // Uses setValue, so this must be called on the main thread, before the coroutine is
        // launched.
        isAppIsLoadingMutableLiveData.value = true
        viewModelScope.launch {
            isAppReadyJob()
            // Cleared only after readiness succeeds, so the loading state stays true for as long
            // as the poll keeps running.
            isAppIsLoadingMutableLiveData.value = false
            if (userWalletRepository.currentAppUserWalletFlow.value.data?.isWalletExist == true) {
                appNavigatorRepository.navigateToFragment(
                    R.id.action_verifyOtpFragment_to_nav_graph_home_base_fragment,
                    null
                )
            } else {
                featuresForNewUserRepository.enableVideoAfterSignUp()
                appNavigatorRepository.navigateToFragment(
                    R.id.action_verifyOtpFragment_to_chooseLanguageFragment,
                    null
                )
            }
        }
    }

    /**
     * Unlike the language route, this always goes home without checking wallet existence.
     */
    private suspend fun moveToHomePageAfterVerifyingOtp() {
        isAppIsLoadingMutableLiveData.value = true
        viewModelScope.launch {
            isAppReadyJob()
            isAppIsLoadingMutableLiveData.value = false
            appNavigatorRepository.navigateToFragment(
                R.id.action_verifyOtpFragment_to_nav_graph_home_base_fragment,
                null
            )
        }
    }

    /**
     * The caller's extras are forwarded to the home destination unchanged.
     */
    private suspend fun moveToHomePageDirectly(extras: Bundle?) {
        isAppIsLoadingMutableLiveData.value = true
        viewModelScope.launch {
            isAppReadyJob()
            isAppIsLoadingMutableLiveData.value = false
            appNavigatorRepository.navigateToFragment(
                R.id.action_onBoardingFirstPageFragment_to_nav_graph_home_base_fragment,
                extras
            )
        }
    }

    /**
     * Navigates without any readiness wait.
     */
    private fun showComingSoonInCountry() {
        viewModelScope.launch {
            appNavigatorRepository.navigateToFragment(
                R.id.action_phoneAuthFragment_to_comingSoonInCountryDialog,
                null
            )
        }
    }

    /**
     * Returns true when the destination was handled. For the launching routes, true means
     * navigation was scheduled, not that it has finished.
     */
    override suspend fun navigateToThisFragment(
        navigateTo: NavigationDestinations,
        extras: Bundle?
    ): Boolean {
        return when (navigateTo) {
            NavigationDestinations.FIRST_PAGE_TO_HOME_PAGE_FRAGMENT -> {
                moveToHomePageDirectly(extras)
                true
            }

            NavigationDestinations.FIRST_PAGE_TO_CHOOSE_LANGUAGE_FRAG -> {
                moveFirstPageToLanguagePage()
                true
            }
            // Phone auth and OTP verification navigate immediately, with no readiness wait.
            NavigationDestinations.PHONE_AUTH_FRAGMENT -> {
                appNavigatorRepository.navigateToFragment(
                    R.id.navigate_to_phoneAuth_graph, null
                )
                true
            }

            NavigationDestinations.VERIFY_OTP_FRAGMENT -> {
                appNavigatorRepository.navigateToFragment(
                    R.id.navigate_to_verify_otp_fragment, extras
                )
                true
            }
            NavigationDestinations.OTP_FRAG_TO_HOME_PAGE_FRAG -> {
                moveToHomePageAfterVerifyingOtp()
                true
            }

            NavigationDestinations.OTP_FRAG_TO_CHOOSE_LANGUAGE_FRAG -> {
                moveToChangeLanguagePageAfterVerifyingOtp()
                true
            }
            NavigationDestinations.COMING_SOON_IN_COUNTRY -> {
                showComingSoonInCountry()
                true
            }
            else -> {
                // The string result is discarded; returning false reports that this ViewModel does
                // not handle the destination.
                navigateTo.toString()
                false
            }
        }
    }

    /**
     * Writes on the IO dispatcher and returns the Job, so a caller can join it before reading the
     * code back.
     */
    fun saveReferralCode(referralCode: String): Job = viewModelScope.launch(Dispatchers.IO) {
        obvoDorLocally.saveToObvoDorSharedPreferences(REFERRAL_CODE_LOCAL_KEY, referralCode)
    }

    fun cancelResendOTPCountDownTimer() {
        waitingForResendOTPCountDownTimer?.cancel()
    }

    /**
     * True when no user is signed in, meaning the authentication screens should be shown.
     */
    fun showAuthentication() = !authRepository.isUserSignedIn()

    fun startSignInAndMakeAppReady() {
        // The analytics event is logged before sign-in starts, and both run off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            obvoDorAnalytics.logUserStateAsSpecialEvent(
                2001,
                "$TAG:${Exception().stackTrace[0].lineNumber}"
            )
            authRepository.startSignIn(true)
        }
    }


    /**
     * Stores two formats; for example, countryCode "1" and mobileNumber "5550100" give "+1
     * 5550100" for display and "15550100" as the complete number.
     */
    fun loginWithThisNumber(countryCode: String, mobileNumber: String) {
        userMobileNumberMutableLiveData.value = "+$countryCode $mobileNumber"
        userMobileCompleteNumberMutableLiveData.value = "$countryCode$mobileNumber"
    }

    fun startResendOTPCountDownTimer(isFirstTime: Boolean) {
        // Cancelling the previous timer first stops two timers from posting to the same LiveData.
        waitingForResendOTPCountDownTimer?.cancel()
        waitingForResendOTPCountDownTimer = null
        // Uses postValue, so this method is not limited to the main thread for this update.
        isResendOTPButtonEnableMutableLiveData.postValue(false)

        // The first countdown lasts 30 s and every later one lasts 60 s, giving the user longer to
        // wait after each resend.
        val countDownTime =
            if (isFirstTime) {
                30 * 1000
            } else {
                60 * 1000
            }
        waitingForResendOTPCountDownTimer = object : CountDownTimer(
            countDownTime.toLong(),
            COUNT_DOWN_INTERVAL
        ) {
            // Called about once per COUNT_DOWN_INTERVAL (1000 ms) with the remaining milliseconds,
            // which are formatted for display.
            override fun onTick(millisUntilFinished: Long) {
                countDownTimerMutableLiveData.postValue(
                    ObvoDorHelpfulFunctions.convertLongTimeDurationToString(
                        millisUntilFinished
                    )
                )
            }

            // Posts a formatted zero, so the display ends at zero even if the last tick showed a
            // value above it.
            override fun onFinish() {
                countDownTimerMutableLiveData.postValue(
                    ObvoDorHelpfulFunctions.convertLongTimeDurationToString(
                        0
                    )
                )
                // The resend button is enabled only when the countdown ends; it is disabled again
                // whenever a new countdown starts.
                isResendOTPButtonEnableMutableLiveData.postValue(true)
            }
        }

        // The timer begins counting only here, after the previous one has been cancelled and
        // replaced.
        waitingForResendOTPCountDownTimer?.start()
    }

    fun changeMyPhoneNumber() {
        // Uses setValue, so it must be called on the main thread.
        isChangeMyPhoneNumberClickedMutableLiveData.value = true
    }

    fun clearChangeMyPhoneNumberClickedLiveData() {
        isChangeMyPhoneNumberClickedMutableLiveData.value = false
    }

    /**
     * The getter asks the repository on every access; nothing is cached in this ViewModel.
     */
    val expertPolicyLinkLiveData: LiveData<String?>
        get() = obvoDorDataRepository.getExpertPolicyLinkLiveData()

    val userPolicyLinkLiveData: LiveData<String?>
        get() = obvoDorDataRepository.getUserPolicyLinkLiveData()

    /**
     * These getters expose the private mutable LiveData as read-only, so only this ViewModel can
     * change the values.
     */
    val userMobileNumberLiveData: LiveData<String>
        get() = userMobileNumberMutableLiveData

    val userMobileCompleteNumberLiveData: LiveData<String>
        get() = userMobileCompleteNumberMutableLiveData

    val countDownTimerLiveData: LiveData<String>
        get() = countDownTimerMutableLiveData

    val isResendOTPButtonEnableLiveData: LiveData<Boolean>
        get() = isResendOTPButtonEnableMutableLiveData

    val isAppIsLoadingLiveData: LiveData<Boolean>
        get() = isAppIsLoadingMutableLiveData

    val isChangeMyPhoneNumberClickedLiveData: LiveData<Boolean>
        get() = isChangeMyPhoneNumberClickedMutableLiveData

    companion object {
        /**
         * Shared-preferences key under which saveReferralCode stores the referral code.
         */
        private const val REFERRAL_CODE_LOCAL_KEY = "referralCode"
        private const val COUNT_DOWN_INTERVAL = 1000L
        private const val TAG = "OnBoardingActivity_VM"
    }
}
