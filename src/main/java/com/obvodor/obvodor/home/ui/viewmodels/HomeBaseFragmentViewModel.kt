/*
 * Provides home-screen state and navigation handling for the home fragment by deriving values from
 * injected repositories: a server-disconnected flag, a formatted wallet balance, whether to show a
 * low-balance dialog, new-user video and paywall flags, and search-button visibility. Creating it
 * starts a coroutine that caches the current user state, plus two IO coroutines that upload a
 * locally stored country code and saved install links. The cached user state is assigned
 * asynchronously, so isUserAllowedToUpdateProfileDetails checks it is initialized before reading
 * it. Shared preferences held by obvoDorLocally supply the last low-balance time, the country code
 * and the session count.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.connectivity.repos.ConnectivityState
import com.obvodor.firebase.data.FirebaseReference
import com.obvodor.healing.userstate.data.models.UserStateModel
import com.obvodor.healing.userstate.data.models.isUserAllowedToUpdateProfileDetails
import com.obvodor.healing.userstate.data.repos.UserStateRepository
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.locally.data.ObvoDorSharedPrefKeys
import com.obvodor.navigator.data.directions.NavigationDestinations
import com.obvodor.navigator.data.models.NavigatorObject
import com.obvodor.navigator.data.repository.PendingIntentNavigatorRepository
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel
import com.obvodor.payments.data.payments.sealedclasses.ObvoDorPaymentsResource
import com.obvodor.payments.data.repos.UserWalletRepository
import com.obvodor.payments.newuser.data.repos.FeaturesForNewUserRepository
import com.obvodor.utilities.data.toTwoDigitAfterDecimal
import com.obvodor.obvodor.R
import com.obvodor.obvodor.home.data.managers.AppInstallLinksTracker
import com.obvodor.obvodor.wallet.data.models.ObvoDorWalletResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt supplies every constructor dependency; the class overrides NavigatorViewModel's
 * navigateToThisFragment and onBackPressed to handle home-level destinations.
 */
@HiltViewModel
class HomeBaseFragmentViewModel @Inject constructor(
    private val userStateRepository: UserStateRepository,
    private val authRepository: AuthRepository,
    private val pendingIntentNavigatorRepository: PendingIntentNavigatorRepository,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val userWalletRepository: UserWalletRepository,
    private val obvoDorLocally: ObvoDorLocally,
    private val obvoDorSharedPrefKeys: ObvoDorSharedPrefKeys,
    private val firebaseReference: FirebaseReference,
    private val appInstallLinksTracker: AppInstallLinksTracker,
    private val connectionRepository: ConnectionRepository,
    private val featuresForNewUserRepository: FeaturesForNewUserRepository
) : NavigatorViewModel() {

    /**
     * Only the init coroutine assigns this, and it is read only behind an isInitialized check.
     */
    private lateinit var currentAppUserStateModel: UserStateModel

    companion object {
        private const val TAG = "HomeBaseFragViewModel"
    }

    init {
        viewModelScope.launch {
            // stateIn suspends until the repository produces a first value, so this field is only
            // assigned after that; reading isUserAllowedToUpdateProfileDetails earlier returns
            // false.
            currentAppUserStateModel =
                userStateRepository.currentUserStateFlow.stateIn(viewModelScope).value as UserStateModel
        }
        // This runs right away in init and does not wait for the user-state coroutine above; both
        // background jobs run on their own.
        runBackgroundTask()
    }

    /**
     * Reads the auth flow's current value without suspending, so it returns null until a user with
     * a key has loaded.
     */
    private fun getCurrentAppUserKey(): String? {
        return authRepository.currentAppUserFlow.value.data?.userKey
    }

    val pendingIntentNavFlow: Flow<NavigatorObject>
        get() = pendingIntentNavigatorRepository.pendingIntentNavFlow

    suspend fun clearPendingIntentFlow(navigatorObject: NavigatorObject) {
        pendingIntentNavigatorRepository.clearPendingIntentFlow(navigatorObject)
    }

    /**
     * distinctUntilChanged makes observers fire only when the disconnected flag actually flips,
     * not on every connectivity emission.
     */
    val showNotConnectedToClarityServer = connectionRepository.connectivityStateFlow
        .asLiveData(viewModelScope.coroutineContext)
        .map { it == ConnectivityState.DISCONNECTED }
        .distinctUntilChanged()

    /**
     * Each read of this getter builds a new LiveData, so an observer should read it once. For
     * example, balInPaise 12345 becomes 123.45, is formatted by toTwoDigitAfterDecimal and is
     * prefixed with currencySymbol and a space. Without data the text is "--".
     */
    val currentWalletBalanceLiveData: LiveData<ObvoDorWalletResource<String>>
        get() = userWalletRepository.currentAppUserWalletFlow.asLiveData().map {
            val walletBalance = it.data?.run {
                "${currencySymbol} ${(balInPaise / 100.0).toTwoDigitAfterDecimal()}"
            } ?: "--"
            // Resources that are not Success still carry whatever balance text could be built,
            // wrapped as Loading.
            when (it) {
                is ObvoDorPaymentsResource.Success -> ObvoDorWalletResource.Success(walletBalance)
                else -> ObvoDorWalletResource.Loading(walletBalance)
            }
        }.distinctUntilChanged()

    val showVideoAfterSignUpFlow: Flow<Boolean>
        get() = featuresForNewUserRepository.showVideoAfterSignUpFlow

    /**
     * If the user, their config or the flag is missing, the search button shows by default.
     */
    val showSearchButtonLiveData: LiveData<Boolean>
        get() = authRepository.currentAppUserFlow.asLiveData().map {
            it.data?.userAppConfigModel?.showSearchButton ?: true
        }

    val showThirdVideoEnabledToShowFlow: Flow<Boolean>
        get() = featuresForNewUserRepository.showThirdVideoEnabledToShowFlow

    suspend fun isSecondVideoAlreadyShown() =
        featuresForNewUserRepository.isSecondVideoAlreadyShown()

    val showFourthVideoEnabledToShowFlow: Flow<Boolean>
        get() = featuresForNewUserRepository.showFourthVideoEnabledToShowFlow

    /**
     * Nulls are dropped, so collectors see nothing until the repository has a definite value.
     */
    val showPaywallAtHomeForNewUserEnabledFlow: Flow<Boolean>
        get() = featuresForNewUserRepository.showPaywallAtHomeForNewUserEnabledFlow.filterNotNull()

    /**
     * Returns the launched Job, so a caller can wait for the change or cancel it.
     */
    fun changePaywallAtHomeForNewUserNotAllowed() = viewModelScope.launch {
        featuresForNewUserRepository.changePaywallAtHomeForNewUserNotAllowed()
    }

    /**
     * This is a cold flow, so each collector starts its own collection of the wallet flow.
     * Non-Success emissions produce no value. With 4999 paise and a last-shown time 25 hours ago
     * the result is true; 3 hours ago it would be false.
     */
    val showLowBalanceDialogFow: Flow<Boolean> = flow {
        userWalletRepository.currentAppUserWalletFlow.collect {
            if (it !is ObvoDorPaymentsResource.Success) return@collect

            val currentAppUserWalletModel = it.data
            // Any existing wallet holding 5000 paise or more, or no wallet at all, suppresses the
            // dialog.
            if (!currentAppUserWalletModel.isWalletExist || currentAppUserWalletModel.balInPaise >= 5000) {
                emit(false)
                return@collect
            }
            val lastLowBalanceShown = getLastLowBalanceShownTime()
            if (lastLowBalanceShown == null) {
                emit(true)
            } else {
                emit(System.currentTimeMillis() - lastLowBalanceShown >= 24.hours.inWholeMilliseconds)
            }
        }
    }.distinctUntilChanged()

    /**
     * The timestamp is stored as JSON and parsed by Gson into a Long. The result is null when the
     * key is absent.
     */
    private suspend fun getLastLowBalanceShownTime(): Long? = withContext(Dispatchers.IO) {
        obvoDorLocally.getFromObvoDorSharedPreferences(obvoDorLocally.obvoDorSharedPrefKeys.lastLowBalanceShownTime)
            ?.let {
                return@withContext Gson().fromJson(
                    it,
                    Long::class.java
                )
            } ?: return@withContext null
    }

    /**
     * The country code is stored as a JSON string; null means nothing is waiting to be uploaded.
     */
    private fun getThisUserCountryCodeFromLocal(): String? {
        return obvoDorLocally.getFromObvoDorSharedPreferences(obvoDorLocally.obvoDorSharedPrefKeys.countryCode)
            ?.let {
                return Gson().fromJson(it, String::class.java)
            }
    }

    /**
     * When ever this vieModel is first called, this method invoked
     */
    private fun runBackgroundTask() {
        // Separate coroutines mean the country-code upload and the install-link upload do not wait
        // on each other.
        viewModelScope.launch(Dispatchers.IO) {
            saveCountryCodeOnDatabase()
        }
        viewModelScope.launch(Dispatchers.IO) {
            appInstallLinksTracker.saveIncomingIntentLinksFromLocalToDatabase()
        }
    }

    /**
     * setValue is not awaited, and the local key is removed right after it is issued, so later
     * ViewModel instances skip the upload.
     */
    private suspend fun saveCountryCodeOnDatabase() = withContext(Dispatchers.IO) {
        getThisUserCountryCodeFromLocal()?.let { countryCode ->
            getCurrentAppUserKey()?.let { currentAppUserKey ->
                firebaseReference.userWiseCountryCodeReference.child(currentAppUserKey)
                    .setValue(countryCode)
                // Only reached when a user key exists. When it is null the country code stays in
                // preferences for a later attempt, and a non-fatal error is logged.
                obvoDorLocally.removeKeyFromAppSharedPreferences(obvoDorLocally.obvoDorSharedPrefKeys.countryCode)
            } ?: obvoDorCrashlytics.logNonFatalException("HomeBaseFragViewModel saveCountryCodeOnDatabase: currentAppUserKey is Null")
        }

    }

    /**
     * Before any wallet data has loaded this returns true, so callers treat an unknown wallet as
     * existing.
     */
    fun isUserWalletExist(): Boolean{
        return userWalletRepository.currentAppUserWalletFlow.value.data?.isWalletExist ?: true
    }

    /**
     * Returns true when this ViewModel handled the destination and false for every destination it
     * does not list.
     */
    override suspend fun navigateToThisFragment(
        navigateTo: NavigationDestinations,
        extras: Bundle?
    ): Boolean {
        when (navigateTo) {
            NavigationDestinations.GIVE_REVIEW_ON_PLAY_STORE -> {
                appNavigatorRepository.navigateToFragment(R.id.giveReviewOnPlayStoreDialogFragment, null)
                return true

            }

            NavigationDestinations.THIS_USER_WALLET -> {
                appNavigatorRepository.navigateToFragment(R.id.navigate_to_wallet_graph, null)
                return true
            }

            NavigationDestinations.ANY_USER_PROFILE_FRAGMENT -> {
                // Copies the caller's SELECTED_USER_KEY extra into the selectedUserKey argument;
                // the value is null when extras or the key is missing.
                val bundle = Bundle().apply {
                    putString(
                        "selectedUserKey",
                        extras?.getString("SELECTED_USER_KEY")
                    )
                }
                appNavigatorRepository.navigateToFragment(
                    R.id.navigate_to_user_profile_graph,
                    bundle
                )
                return true
            }

            NavigationDestinations.THIS_USER_REFERRAL_FRAGMENT -> {
                appNavigatorRepository.navigateToFragment(R.id.thisUserReferralFragment, null)
                return true
            }

            NavigationDestinations.HEALER_LEAVES_DASHBOARD -> {
                appNavigatorRepository.navigateToFragment(
                    R.id.navigate_to_experts_leaves_dashboard_graph,
                    null
                )
                return true
            }

            NavigationDestinations.EXPERT_CUSTOM_COUPON_FRAGMENT -> {
                appNavigatorRepository.navigateToFragment(R.id.navigate_to_expert_custom_coupon_fragment, null)
                return true
            }

            else -> navigateTo.toString().run {
                return false
            }
        }

    }

    /**
     * Back presses are delegated to the base class's clearBackStack, and its result is returned.
     */
    override suspend fun onBackPressed(): Boolean {
        return clearBackStack()
    }


    /**
     * Stays false until the init coroutine has received the first user state.
     */
    val isUserAllowedToUpdateProfileDetails: Boolean
        get() = ::currentAppUserStateModel.isInitialized &&
            currentAppUserStateModel.isUserAllowedToUpdateProfileDetails()

    /**
     * Runs on IO because it reads shared preferences. toInt throws NumberFormatException if the
     * stored count is not numeric.
     */
    suspend fun showGiveFeedbackOnPlayStore() = withContext(Dispatchers.IO) {
        var currentAppUserSessionCount = -1
        var isGiveFeedbackShowingReminderToShow = false
        obvoDorLocally.getFromObvoDorSharedPreferences(obvoDorSharedPrefKeys.SESSION_COUNT)
            ?.let { noOfSessionYetCompletedData ->
                currentAppUserSessionCount = noOfSessionYetCompletedData.toInt()
            }
        // For example, counts 2, 5 and 10 give true and 7 gives false. A missing count stays -1,
        // and -1 % 5 is -1, so it gives false.
        if (currentAppUserSessionCount == 2 ||
            (currentAppUserSessionCount) % 5 == 0
        )
            isGiveFeedbackShowingReminderToShow = true
        isGiveFeedbackShowingReminderToShow
    }
}
