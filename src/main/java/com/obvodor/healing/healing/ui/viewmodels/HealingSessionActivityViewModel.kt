/*
 * Abstract view model that holds the state of a healing-session screen and hands its work to
 * repositories the subclass provides. Block-reason and avatar choices are kept in private fields
 * and published through LiveData. The block-and-report flow and the nickname update read those
 * fields later, so the selection calls must come first. Payment, nickname and avatar-list state
 * come straight from repository LiveData, and expert availability is read from shared preferences.
 */
package com.obvodor.healing.healing.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.razorpay.PaymentData
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.enums.Availability
import com.obvodor.auth.data.models.ObvoDorUser
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.healing.healing.data.ObvoDorHealingResource
import com.obvodor.healing.healing.data.enums.BlockReasonCategory
import com.obvodor.healing.healing.data.managers.ObvoDorVibratorManager
import com.obvodor.healing.healing.data.models.insessionuser.UserAvatarModel
import com.obvodor.healing.healing.data.models.insessionuser.UserNicknameDataModel
import com.obvodor.healing.healing.data.objects.EndCause
import com.obvodor.healing.healing.data.repositories.HealingSessionRepository
import com.obvodor.healing.healing.data.repositories.UpdateUserNicknameRepository
import com.obvodor.healing.userstate.data.repos.UserStateRepository
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.locally.data.ObvoDorSharedPrefKeys
import com.obvodor.payments.data.payments.enums.ObvoDorPaymentState
import com.obvodor.payments.data.repos.PaymentsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class HealingSessionActivityViewModel : ViewModel() {
    companion object {
        private const val TAG = "HealingSessionAct_VM"
    }

    /**
     * The setter ignores a repeated category, so observers are only notified on a real change. It
     * posts the new value before storing it, and postValue delivers it to observers later on the
     * main thread.
     */
    private var blockReasonCategory: BlockReasonCategory? = null
        set(value) {
            if (field == value) {
                return
            }
            showSelectedButtonMutableLiveData.postValue(value)
            field = value
        }

    private val showSelectedButtonMutableLiveData: MutableLiveData<BlockReasonCategory> =
        MutableLiveData()

    fun addBlockingReason(reasonCategory: BlockReasonCategory) {
        this.blockReasonCategory = reasonCategory
    }
    abstract val obvoDorLocally: ObvoDorLocally

    abstract val obvoDorSharedPrefKeys: ObvoDorSharedPrefKeys

    abstract val healingSessionSessionRepository: HealingSessionRepository

    abstract val vibratorManager: ObvoDorVibratorManager

    abstract val updateUserNicknameRepo: UpdateUserNicknameRepository
    abstract val paymentsRepository: PaymentsRepository
    abstract val authRepository: AuthRepository

    /**
     * Block, report and exit run in this scope instead of viewModelScope, so how long that work
     * lives depends on the scope the subclass supplies.
     */
    abstract val externalCoroutineScope: CoroutineScope

    abstract val obvoDorAnalytics: ObvoDorAnalytics

    abstract val obvoDorCrashlytics: ObvoDorCrashlytics

    abstract val userStateRepository: UserStateRepository

    val getIfUserHasBeenWarned: Boolean
        get() = this.healingSessionSessionRepository.getIfUserHasBeenWarned()

    fun setUserHasBeenWarned() {
        this.healingSessionSessionRepository.setUserHasBeenWarned()
    }

    val getIfUserUnderstood: Boolean
        get() = this.healingSessionSessionRepository.getIfUserUnderstood()

    fun setUserHasUnderstood() {
        this.healingSessionSessionRepository.setUserHasUnderstood()
    }

    val showSelectedButtonLiveData: LiveData<BlockReasonCategory>
        get() = showSelectedButtonMutableLiveData

    /**
     * Requires a prior addBlockingReason call, otherwise it throws at once and launches nothing.
     * The three repository calls then run one after another on the IO dispatcher: block, then
     * report, then exit with an Exited cause.
     */
    @Throws(Exception::class)
    fun blockThisUserAndReportHealingSession(otherReason: String?) {
        if (blockReasonCategory == null) {
            throw Exception("Select any reason")
        }
        externalCoroutineScope.launch(Dispatchers.IO) {
            healingSessionSessionRepository.blockHealee(blockReasonCategory!!, otherReason)
            // The report text is the category name, a space, then the other reason. For a category
            // named X with a null reason this gives "X " with a trailing space.
            healingSessionSessionRepository.reportThisSession(
                blockReasonCategory!!.name + " " + (otherReason ?: "")
            )
            healingSessionSessionRepository.exitThisOngoingHealingSession(
                EndCause.Exited(
                    "Block and Exit by this user"
                )
            )
        }
    }

    fun crateOneShotVibration() {
        // Always passes the fixed value 150L, so every call vibrates the same way.
        this.vibratorManager.crateOneShotVibration(150L)
    }

    private val selectedAvatarModeMutableLiveData = MutableLiveData<UserAvatarModel>()
    val selectedAvatarModeLiveData: MutableLiveData<UserAvatarModel>
        get() = selectedAvatarModeMutableLiveData

    /**
     * This is the working selection that setUserNicknameAndAvatarImage reads, separate from the
     * LiveData that only publishes it.
     */
    private var selectedAvatarModel: UserAvatarModel? = null

    fun getSelectedAvatarModel(): UserAvatarModel? {
        return selectedAvatarModel
    }

    val setUserNicknameStateLiveData: LiveData<ObvoDorHealingResource<String>?>
        get() = this.updateUserNicknameRepo.setUserNicknameStateLiveData

    fun clearSetUserNicknameLiveData() {
        this.updateUserNicknameRepo.clearAvatarModelLiveData()
    }

    fun getAllUserAvatars() {
        viewModelScope.launch {
            this@HealingSessionActivityViewModel.updateUserNicknameRepo.getAllUserAvatars()
        }
    }

    val allAvatarModelListLiveData: LiveData<ObvoDorHealingResource<List<UserAvatarModel>>>
        get() = this.updateUserNicknameRepo.allAvatarModelListLiveData
    val userNicknameAvatarModel: LiveData<UserNicknameDataModel?>
        get() = this.updateUserNicknameRepo.userAvatarModelLiveData.map {
            it?.data
        }

    /**
     * Setting the same model again does nothing. Setting null clears the field but posts nothing,
     * so the LiveData keeps showing the last selected avatar.
     */
    private fun setSelectedAvatarModel(userAvatarModel: UserAvatarModel?) {
        if (selectedAvatarModel == userAvatarModel) {
            return
        }
        selectedAvatarModel = userAvatarModel
        if (selectedAvatarModel != null) {
            selectedAvatarModeMutableLiveData.postValue(selectedAvatarModel!!)
        }
    }

    fun selectThisAvatar(avatarModel: UserAvatarModel) {
        setSelectedAvatarModel(avatarModel)
    }

    fun deSelectThisAvatar(avatarModel: UserAvatarModel) {
        // The argument is not used; whatever avatar is currently selected is cleared.
        setSelectedAvatarModel(null)
    }

    fun setUserNicknameAndAvatarImage(userNickname: String, otherUserKey: String) {
        viewModelScope.launch {
            // With no avatar selected, nothing is sent and the nickname is dropped without any
            // error.
            selectedAvatarModel?.let {
                val userNicknameAvatarModel = UserNicknameDataModel(userNickname, it)
                this@HealingSessionActivityViewModel.updateUserNicknameRepo.updateUserNickname(
                    userNicknameAvatarModel,
                    otherUserKey
                )
            }
        }

    }

    fun initiatePaytmTransactionApi(paymentData: PaymentData?) {
        viewModelScope.launch {
            paymentsRepository.initiatePaytmTransactionApi(paymentData)
        }
    }

    /**
     * Unlike the success and transaction calls, this one is made directly on the caller's thread,
     * without launching a coroutine.
     */
    fun onRazorPayPaymentError(errorCode: Int, response: String?, paymentData: PaymentData?) {
        paymentsRepository.onRazorPayPaymentError(errorCode, response, paymentData)
    }

    fun onRazorPayPaymentSuccess(paymentData: PaymentData?) {
        viewModelScope.launch {
            paymentsRepository.onRazorPayPaymentSuccess(paymentData)
        }
    }

    fun getCurrentUserPhoneNumber(): String? {
        // The data is cast to a nullable ObvoDorUser, so this returns null when there is no current
        // user or the user has no phone number.
        return (authRepository.currentObvoDorUser.data as ObvoDorUser?)?.phoneNumber
    }

    fun makePaymentStateIdle() {
        paymentsRepository.makePaymentStateIdle()
    }

    val paymentStateLiveDataRepository: LiveData<Pair<ObvoDorPaymentState, Any?>>
        get() = paymentsRepository.obvoDorPaymentStateLiveData.distinctUntilChanged()

     /**
      * The stored value is a JSON array string, which Gson parses into an untyped List. When
      * nothing is stored, the result falls back to CHAT and CALL.
      */
     suspend fun getAvailabilityFromLocal(): List<Availability> {
        val expertAvailabilityList =
            this@HealingSessionActivityViewModel.obvoDorLocally.getFromObvoDorSharedPreferences(
                obvoDorLocally.obvoDorSharedPrefKeys.expertAvailabilityList
            )

        // Falls back to chat and call when nothing is stored locally
        val expertAvailabilityRoomList:List<Availability> = expertAvailabilityList?.let { expList ->
            val accountType = Gson().fromJson(expList, List::class.java)
            // Each element is cast to String before Availability.valueOfString is applied, so a
            // non-string element throws ClassCastException. For example, a stored value of
            // ["CHAT"] gives a one-item list.
            accountType.map { Availability.valueOfString(it as String) }

        } ?: listOf(Availability.CHAT,Availability.CALL)
        return  expertAvailabilityRoomList

    }
}
