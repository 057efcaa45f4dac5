/*
 * Backs a custom coupon screen: creation triggers a repository fetch of coupon and suggestions,
 * whose UI state is exposed deduplicated and split into offer and suggestion streams. Profile
 * name, handle and photo are mapped from the auth user resource, and that mapping also drives a
 * shared loading flag. Coupon codes are checked through a suspend call, and back presses clear the
 * back-press state before navigating up.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.obvodor.auth.data.enums.UserType
import com.obvodor.auth.data.models.ObvoDorUser
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.navigator.data.navigation.OnBackPressedInterface
import com.obvodor.navigator.data.repository.AppNavigatorRepository
import com.obvodor.navigator.data.repository.OnBackPressedRepository
import com.obvodor.obvodor.home.data.models.CustomCouponSuggestionModel
import com.obvodor.obvodor.home.data.models.ExpertCustomCouponDataUiState
import com.obvodor.obvodor.home.data.repos.ExpertCustomCouponRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class ExpertCustomCouponViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val expertCustomCouponRepository: ExpertCustomCouponRepository,
    private val appNavigatorRepository: AppNavigatorRepository,
    private val onBackPressedRepository: OnBackPressedRepository
) : ViewModel(), OnBackPressedInterface {

    private var selectedSuggestion: String? = null

    /**
     * Starts true so observers see a loading state until the user resource first maps to a
     * Success.
     */
    private val isProfileDataLoadingMutableLiveData = MutableLiveData(true)
    private val selectedSuggestionMutableLiveData = MutableLiveData<String>()

    // Keeps the loading flag in step with whether the user resource has resolved
    private val currentAppUserLiveData: LiveData<ObvoDorUser?>
        get() = authRepository.currentAppUserLiveData.map { userResource ->
            if (userResource is ObvoDorUserResource.Success<ObvoDorUser>) {
                // postValue queues the change on the main thread; since the getter builds a new
                // mapped LiveData per access, each observed profile stream posts the flag itself.
                isProfileDataLoadingMutableLiveData.postValue(false)
                userResource.data
            } else {
                isProfileDataLoadingMutableLiveData.postValue(true)
                null
            }
        }

    private fun setSelectedSuggestion(value: String?) {
        selectedSuggestion = value
        selectedSuggestionMutableLiveData.postValue(value)
    }

    /**
     * Suspends the caller while the repository check runs on the IO dispatcher, and returns
     * whatever result type the repository gives.
     */
    suspend fun checkExpertCustomCouponCodeValidity(couponCode: String) =
        withContext(Dispatchers.IO) {
            expertCustomCouponRepository.checkExpertCustomCouponCodeValidity(couponCode)
        }

    override fun clearBackStack() = onBackPressedRepository.clearOnBackPressedFlowState()

    /**
     * Equal consecutive states are dropped; a fresh LiveData is built per access, so the offer and
     * suggestion streams each wrap their own.
     */
    val expertCustomCustomCouponUiStateLiveData: LiveData<ExpertCustomCouponDataUiState>
        get() = expertCustomCouponRepository.expertCustomCouponUiStateLiveData.distinctUntilChanged()

    val selectedSuggestionLiveData
        get() = selectedSuggestionMutableLiveData.distinctUntilChanged()

    val isProfileDataLoadingLiveData: LiveData<Boolean>
        get() = isProfileDataLoadingMutableLiveData

    override val onBackPressedFlow: Flow<Boolean>
        get() = onBackPressedRepository.onBackPressedFlow

    /**
     * Always reports the press as handled after clearing back-press state and navigating up.
     */
    override suspend fun onBackPressed(): Boolean {
        onBackPressedRepository.clearOnBackPressedFlowState()
        appNavigatorRepository.navigateUp()
        return true
    }

    fun selectedSuggestion(it: String?) {
        setSelectedSuggestion(it)
    }

    /**
     * Runs once per ViewModel instance on the IO dispatcher and is cancelled with viewModelScope;
     * results reach the UI only through the repository's UI state LiveData.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            expertCustomCouponRepository.fetchMyCouponAndSuggestion()
        }

    }

    /**
     * A HEALER shows their userName, or an empty string if it is null; a HEALEE, any other type,
     * or no loaded user yet all show Anonymous.
     */
    val currentAppUserNameLiveData: LiveData<String>
        get() = currentAppUserLiveData.map {
            (when (it?.userType) {
                UserType.HEALEE -> "Anonymous"
                UserType.HEALER -> it?.userName ?: ""
                else -> "Anonymous"
            })
        }

    val currentAppUserObvoDorHandleLiveData: LiveData<String>
        get() = currentAppUserLiveData.map {
            // A dash is shown when no user is loaded or the handle is null.
            it?.obvoDorUserHandle ?: "-"
        }

    val currentAppUserProfilePictureUriLiveData: LiveData<String?>
        get() = currentAppUserLiveData.map {
            it?.photoUrl
        }

    val customOfferStringLiveData: LiveData<String?>
        get() = expertCustomCustomCouponUiStateLiveData.map {
            it.offer
        }

    val suggestionsMessageListLiveData: LiveData<List<CustomCouponSuggestionModel>?>
        get() = expertCustomCustomCouponUiStateLiveData.map {
            it.suggestionsList
        }

    companion object {
        private const val TAG = "ExpertCustomCoupon_VM"
    }

}
