/*
 * Backs a recharge-offers screen: it exposes recharge packs, wallet balance and the amounts, tax
 * and coupon messages for the chosen pack. Choosing a pack or coupon only starts a repository
 * request on the IO dispatcher. The result comes back through the repository's recharge-details
 * LiveData, which is unwrapped into rechargeDetailsModelLiveData and then split into display
 * values. The selected pack and coupon key are kept in this object and reused across calls, so a
 * coupon picked before a pack is sent along once a pack is chosen.
 */
package com.obvodor.obvodor.wallet.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.firebase.data.RemoteConfigRepository
import com.obvodor.payments.data.UpiAppsUtils
import com.obvodor.payments.data.coupons.enums.CouponErrorCode
import com.obvodor.payments.data.coupons.enums.CouponType
import com.obvodor.payments.data.coupons.model.CouponErrorModel
import com.obvodor.payments.data.coupons.model.CouponModel
import com.obvodor.payments.data.payments.models.ObvoDorUserWalletModel
import com.obvodor.payments.data.payments.sealedclasses.ObvoDorPaymentsResource
import com.obvodor.payments.data.recharge.RechargeDetailsModel
import com.obvodor.payments.data.recharge.RechargePackModel
import com.obvodor.payments.data.repos.PaymentsRepository
import com.obvodor.payments.data.repos.UserWalletRepository
import com.obvodor.utilities.data.toTwoDigitAfterDecimal
import com.obvodor.obvodor.wallet.data.models.ObvoDorWalletResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Most public LiveData members are custom getters, so each read builds a new mapped chain and
 * should be read once per observer.
 */
@HiltViewModel
class RechargeOffersActivityViewModel @Inject constructor(
    private val paymentsRepository: PaymentsRepository,
    private val userWalletRepository: UserWalletRepository,
    private val obvoDorAnalytics: ObvoDorAnalytics,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val upiAppsUtils: UpiAppsUtils,
    private val authRepository: AuthRepository
) : ViewModel() {

    companion object{
        private const val TAG = "RechargeOffersAcvtVM"
    }

    /**
     * filterNotNull drops null emissions of the repository's wallet flow, so collectors only see
     * resources.
     */
    val currentAppUserWalletFlow: Flow<ObvoDorPaymentsResource<ObvoDorUserWalletModel>>
        get() = userWalletRepository.currentAppUserWalletFlow.filterNotNull()

    /**
     * Set only by selectThisRechargePack and cleared by clearRechargePackDetails;
     * isRechargePackSelected and selectThisCoupon depend on it.
     */
    var selectedRechargePackModel: RechargePackModel? = null
        private set
    /**
     * Not derived from the LiveData here; it changes only through setThisRechargeDetails and
     * clearRechargePackDetails.
     */
    var rechargeDetailsModel: RechargeDetailsModel? = null
        private set

    /**
     * Null means no coupon; the key is stored even when no pack is selected and is sent with the
     * next pack request.
     */
    private var selectedCouponModelKey: String? = null

    /**
     * Unwraps the resource to its data, so any state whose data is null yields null.
     */
    private val rechargeDetailsModelLiveDataMutableLiveData: LiveData<RechargeDetailsModel?>
        get() = rechargeDetailsForSelectedRechargePackModelLiveData.map {
            it?.data
        }

    /**
     * distinctUntilChanged compares with equals, so equal details arriving again do not re-run the
     * maps built on this.
     */
    private val rechargeDetailsModelLiveData: LiveData<RechargeDetailsModel?>
        get() = rechargeDetailsModelLiveDataMutableLiveData.distinctUntilChanged()

    val getAvailableRechargePackModels: LiveData<ObvoDorPaymentsResource<List<RechargePackModel>>>
        get() = userWalletRepository.availableRechargePackModelsFlow.asLiveData().distinctUntilChanged()

    /**
     * The pack is stored before the launch so isRechargePackSelected is true at once; the fetched
     * details arrive later through rechargeDetailsForSelectedRechargePackModelLiveData.
     */
    fun selectThisRechargePack(newRechargePack: RechargePackModel){
        selectedRechargePackModel = newRechargePack
        viewModelScope.launch(Dispatchers.IO) {
            userWalletRepository.getRechargeDetailsForThisRechargePack(
                newRechargePack.uid,
                selectedCouponModelKey
            )
        }
    }

    /**
     * Non-Success states still carry a string, "--" when there is no data; for example balInPaise
     * 12345 becomes 123.45 before toTwoDigitAfterDecimal formats it between the symbol and "/-".
     */
    val currentWalletBalanceLiveData: LiveData<ObvoDorWalletResource<String>>
        get() = userWalletRepository.currentAppUserWalletFlow.asLiveData().map { walletRes ->
            val balance = walletRes.data?.let {
                it.currencySymbol + " " + toTwoDigitAfterDecimal(it.balInPaise.toDouble() / 100) + "/-"
            } ?: "--"
            if (walletRes is ObvoDorPaymentsResource.Success) {
                ObvoDorWalletResource.Success(balance)
            } else {
                ObvoDorWalletResource.Loading(balance)
            }
        }

    /**
     * Missing wallet data counts as not allowed.
     */
    val isUserIsReadyToRedeemWalletLiveData: LiveData<Boolean>
        get() = userWalletRepository.currentAppUserWalletFlow.asLiveData().map {
            it.data?.isRedeemAllowed ?: false
        }

    val rechargeDetailsForSelectedRechargePackModelLiveData:
            LiveData<ObvoDorPaymentsResource<RechargeDetailsModel?>?>
        get() = userWalletRepository.rechargeDetailsForSelectedRechargePackModelLiveData.distinctUntilChanged()

    val isRechargePackSelected: Boolean
        get() = selectedRechargePackModel != null

    val couponModelLiveData: LiveData<CouponModel?>
        get() = rechargeDetailsModelLiveData.map {
            it?.couponModel
        }.distinctUntilChanged()

    /**
     * The explicit type arguments let the lambda return String?; a missing status becomes ""
     * rather than null.
     */
    val couponStatusLiveData: LiveData<String?>
        get() = rechargeDetailsModelLiveData.map<_, String?> {
            it?.couponStatus ?: ""
        }.distinctUntilChanged()

    /**
     * Amounts are in hundredths and divided by 100; with no details the result is " -", an empty
     * symbol plus a space and a dash.
     */
    val originalRechargeAmountLiveData: LiveData<String>
        get() = rechargeDetailsModelLiveData.map {
            val amount = it?.let {
                toTwoDigitAfterDecimal(it.originalRechargeAmount.toDouble() / 100)
            } ?: "-"
            (it?.orderCurrencySymbol ?: "") + " " + amount
        }

    val effectiveRechargeAmountLiveData: LiveData<String>
        get() = rechargeDetailsModelLiveData.map {
            val amount = it?.let {
                toTwoDigitAfterDecimal(it.effectiveRechargeAmount.toDouble() / 100)
            } ?: "-"
            (it?.orderCurrencySymbol ?: "") + " " + amount
        }

    /**
     * Same conversion as the amounts above but without a currency symbol.
     */
    val effectiveTalkTimeValueLiveData: LiveData<String>
        get() = rechargeDetailsModelLiveData.map {
            it?.let {
                toTwoDigitAfterDecimal(it.effectiveTalkTimeValue.toDouble() / 100)
            } ?: "-"
        }

    /**
     * Starts at "-" and is changed only as a side effect of couponCreditAmount's map, so it
     * updates only while that LiveData is observed.
     */
    private val couponAmountToBeShownInCouponLayoutMutableLiveData = MutableLiveData<String?>("-")

    val couponAmountToBeShownInCouponLayoutLiveData: LiveData<String?>
        get() = couponAmountToBeShownInCouponLayoutMutableLiveData

    /**
     * Only ADD_ coupon types produce a credit; an applied amount of 5000 gives 50.0, which is also
     * posted as "50.0" to the coupon layout value. Every other type, or no coupon, gives 0.
     */
    val couponCreditAmount: LiveData<Float>
        get() = couponModelLiveData.map {
            when (it?.couponType) {
                CouponType.ADD_PERCENT, CouponType.ADD_FIXED -> {
                    ((it?.couponAppliedAmount ?: 0) / 100f).also { amount ->
                        couponAmountToBeShownInCouponLayoutMutableLiveData.postValue(amount.toString())
                    }
                }

                else -> 0f
            }
        }.distinctUntilChanged()

    /**
     * Only DISCOUNT_ types count here, so for any one coupon at most one of credit and discount is
     * non-zero.
     */
    val couponDiscountAmount: LiveData<Float>
        get() = couponModelLiveData.map {
            when (it?.couponType) {
                CouponType.DISCOUNT_PERCENT, CouponType.DISCOUNT_FIXED -> {
                    (it?.couponAppliedAmount ?: 0) / 100f
                }

                else -> 0f
            }
        }.distinctUntilChanged()

    val couponErrorLiveData: LiveData<CouponErrorModel?>
        get() = rechargeDetailsModelLiveData.map {
                it?.couponError
            }.distinctUntilChanged()

    /**
     * NO_COUPON_SELECTED maps to null so no message is shown when no coupon is chosen; other codes
     * pass the message through, which may itself be null.
     */
    val couponErrorMessageLiveData: LiveData<String?>
        get() = couponErrorLiveData.map {
            if (it?.couponErrorCode == CouponErrorCode.NO_COUPON_SELECTED) null
            else it?.couponErrorMessage
        }.distinctUntilChanged()

    /**
     * Uses the enum's toString; a missing error or code becomes "".
     */
    val couponErrorCodeLiveData: LiveData<String?>
        get() = couponErrorLiveData.map<_, String?> {
            it?.couponErrorCode?.toString() ?: ""
        }.distinctUntilChanged()

    /**
     * Unlike its neighbours this is set once at construction, so it holds a single chain. The four
     * listed codes fall back to fixed text when the message is null; every other code yields null.
     */
    val couponErrorIfCouponIsSelectedLiveData: LiveData<String?> =
        couponErrorLiveData.map {
            when (it?.couponErrorCode) {
                CouponErrorCode.COUPON_NOT_EXISTS -> {
                    it?.couponErrorMessage ?: "Coupon Doesn't Exists"
                }

                CouponErrorCode.COUPON_EXPIRED -> {
                    it?.couponErrorMessage ?: "Coupon Expired"
                }

                CouponErrorCode.COUPON_REDEEMED -> {
                    it?.couponErrorMessage ?: "Coupon Already Redeemed"
                }

                CouponErrorCode.COUPON_INVALID -> {
                    it?.couponErrorMessage ?: "Invalid Coupon Code"
                }

                else -> null
            }
        }.distinctUntilChanged()

    /**
     * Emits once per user emission; if there is no user data or no flag, the card is shown.
     */
    val showApplyCouponCardLiveData: LiveData<Boolean?>
        get() {
            val currentAppUserFlow = authRepository.currentAppUserFlow
            return flow {
                currentAppUserFlow.collect {
                    val showCouponButtonFromRemoteConfig =
                        it.data?.userAppConfigModel?.showCouponButton
                    val shouldShowCouponButton =
                        if (it.data == null || showCouponButtonFromRemoteConfig == null) {
                            true // Default true
                        } else {
                            showCouponButtonFromRemoteConfig
                        }
                    emit(shouldShowCouponButton)
                }
            }.asLiveData()
        }

    /**
     * Tax is converted from hundredths; null details or tax give 0.
     */
    val taxAmountLiveData: LiveData<Float>
        get() = rechargeDetailsModelLiveData.map {
            it?.taxAmount?.let { it1 ->
                (it1 / 100f)
            } ?: 0f

        }

    /**
     * Returns false and sends no request when no pack is selected, but the key is kept for the
     * next selectThisRechargePack.
     */
    fun selectThisCoupon(newCouponModelKey: String): Boolean{
        selectedCouponModelKey = newCouponModelKey
        return selectedRechargePackModel?.let {
            viewModelScope.launch(Dispatchers.IO){
                userWalletRepository.getRechargeDetailsForThisRechargePack(it.uid, newCouponModelKey)
            }
            true
        } ?: run {
            false
        }
    }

    /**
     * Resets all three local fields and the repository's details, so stale amounts and coupon
     * state are not carried into the next selection.
     */
    fun clearRechargePackDetails(){
        selectedCouponModelKey = null
        selectedRechargePackModel = null
        rechargeDetailsModel = null
        userWalletRepository.clearRechargePackDetails()
    }

    /**
     * Sends the pack's own amount, not the effective amount, together with the coupon id if one is
     * applied; the caller gets the repository's Result.
     */
    suspend fun createAnUPIPaymentIntent(
        rechargeDetailsModel: RechargeDetailsModel,
        rechargePackModel: RechargePackModel
    ): Result<Map<String, Any>?> {
        return paymentsRepository.createAnUPIPaymentIntent(
            rechargePackModel.amount,
            rechargePackModel.uid,
            rechargeDetailsModel.couponModel?.couponId
        )
    }


    /**
     * Sends the effective amount after the coupon, with the order currency; it runs in
     * viewModelScope without a dispatcher, and nothing is returned to the caller.
     */
    fun createOrderRequestForRazorPay(
        rechargeDetailsModel: RechargeDetailsModel,
        rechargePackModel: RechargePackModel
    ) {
        viewModelScope.launch {
            paymentsRepository.createAnOrder(rechargeDetailsModel.effectiveRechargeAmount, rechargePackModel.uid, rechargeDetailsModel.orderCurrency, rechargeDetailsModel.couponModel?.couponId)
        }
    }

    /**
     * Reads the flow's current value directly rather than observing it, so the answer is null
     * until wallet data is present.
     */
    val isWalletExist: Boolean?
        get(){
            return userWalletRepository.currentAppUserWalletFlow.value.data?.isWalletExist
        }

    /**
     * The only way rechargeDetailsModel is set to non-null; callers pass the details they
     * received.
     */
    fun setThisRechargeDetails(details: RechargeDetailsModel?){
        rechargeDetailsModel = details
    }


}
