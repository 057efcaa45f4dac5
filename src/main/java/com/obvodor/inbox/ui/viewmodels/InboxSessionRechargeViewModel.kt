/*
 * Lets the user pick a recharge pack, fetches that pack's recharge details from the wallet
 * repository, and places the order. Selecting a pack launches the fetch. The repository's resource
 * LiveData is then reduced to its data and de-duplicated, and the top-level map functions turn it
 * into display strings and floats, dividing amounts by 100. Each public LiveData property builds a
 * new mapped chain every time it is read, so observers should read a property once and keep the
 * result.
 */
package com.obvodor.inbox.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.payments.data.coupons.enums.CouponErrorCode
import com.obvodor.payments.data.coupons.enums.CouponType
import com.obvodor.payments.data.coupons.model.CouponErrorModel
import com.obvodor.payments.data.coupons.model.CouponModel
import com.obvodor.payments.data.payments.sealedclasses.ObvoDorPaymentsResource
import com.obvodor.payments.data.recharge.RechargeDetailsModel
import com.obvodor.payments.data.recharge.RechargePackModel
import com.obvodor.payments.data.repos.PaymentsRepository
import com.obvodor.payments.data.repos.UserWalletRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class InboxSessionRechargeViewModel @Inject constructor(
    private val userWalletRepository: UserWalletRepository,
    private val paymentsRepository: PaymentsRepository,
    private val obvoDorAnalytics: ObvoDorAnalytics
) : ViewModel() {
    companion object {
        private const val TAG = "InboxSessionRechargeVM"
    }

    /**
     * Plain field backing isRechargePackSelected. It is set synchronously, before the details
     * fetch finishes.
     */
    private var selectedRechargePack: RechargePackModel? = null
    private val selectedRechargePackMutableLiveData = MutableLiveData<RechargePackModel>()
    val selectedRechargePackLiveData: LiveData<RechargePackModel>
        get() = selectedRechargePackMutableLiveData

    /**
     * Read from the repository on each access, so this view model holds no copy of the details.
     */
    val rechargeDetailsForSelectedRechargePackModelLiveData: LiveData<ObvoDorPaymentsResource<RechargeDetailsModel?>?>
        get() = userWalletRepository.rechargeDetailsForSelectedRechargePackModelLiveData
    private
    /**
     * Unwraps the resource to its data, giving null when either the resource or its data is null.
     */
    val rechargeDetailsModelLiveDataMutableLiveData
        get() = rechargeDetailsForSelectedRechargePackModelLiveData.map { it?.data }
    /**
     * Drops emissions whose data is equal by equals to the previous one, so the downstream maps do
     * not run again for repeated details.
     */
    private val rechargeDetailsModelLiveData
        get() = rechargeDetailsModelLiveDataMutableLiveData.distinctUntilChanged()
    val isRechargePackSelected: Boolean
        get() = selectedRechargePack != null
    val couponModelLiveData
        get() = rechargeDetailsModelLiveData.map { mapCouponModel(it) }
    val effectiveRechargeAmountLiveData
        get() = rechargeDetailsModelLiveData.map { mapEffectiveRechargeAmount(it) }
    val effectiveTalkTimeValueLiveData
        get() = rechargeDetailsModelLiveData.map { mapEffectiveTalkTimeValue(it) }
    val couponErrorLiveData
        get() = rechargeDetailsModelLiveData.map { mapCouponError(it) }
    val couponErrorCodeLiveData
        get() = couponErrorLiveData.map { mapCouponErrorCode(it) }
    val couponErrorMessageLiveData
        get() = couponErrorLiveData.map {
            mapCouponErrorMessage(it)
        }
    val couponErrorIsCouponIsSelectedLiveData
        get() = couponErrorLiveData.map {
            mapCouponErrorIsCouponSelected(it)
        }
    val originalRechargeAmountLiveData
        get() = rechargeDetailsModelLiveData.map { mapOriginalRechargeAmount(it) }

    val taxAmountLiveData
        get() = rechargeDetailsModelLiveData.map { mapTaxAmount(it) }

    val couponDiscountAmount
        get() = couponModelLiveData.map { mapCouponDiscountAmount(it) }
    val couponCreditAmount
        get() = couponModelLiveData.map { mapCouponCreditAmount(it) }

    /**
     * Holds "-" until one of the coupon amount maps runs and writes the applied amount here.
     */
    private val couponAmountToBeShownInCouponLayoutMutableLiveData: MutableLiveData<String> =
        MutableLiveData<String>().apply { value = "-" }
    val couponAmountToBeShownInCouponLayoutLiveData: LiveData<String>
        get() = couponAmountToBeShownInCouponLayoutMutableLiveData

    val couponStatusLiveData
        get() = rechargeDetailsModelLiveData.map { mapCouponStatus(it) }

    /**
     * A null pack clears the selection without fetching, but the LiveData still receives null. The
     * fetch runs asynchronously with null as its second argument, so observers see the new pack
     * before its details arrive. The LiveData value assignment means this must run on the main
     * thread.
     */
    private fun setSelectedRechargePack(rechargePackModel: RechargePackModel?) {
        selectedRechargePack = rechargePackModel
        rechargePackModel?.let {
            viewModelScope.launch {
                userWalletRepository.getRechargeDetailsForThisRechargePack(
                    rechargePackModel.uid,
                    null
                )
            }
        }
        selectedRechargePackMutableLiveData.value = rechargePackModel
    }

    fun selectThisRechargePack(newRechargePack: RechargePackModel) {
        setSelectedRechargePack(newRechargePack)
    }

    /**
     * Delegates the reset to the repository, which feeds the details LiveData.
     */
    fun clearRechargePackDetails(){
        userWalletRepository.clearRechargePackDetails()
    }

    /**
     * stateIn suspends until the flow's first value arrives. Each call starts a new StateFlow that
     * lives for the lifetime of viewModelScope.
     */
    suspend fun getAvailableRechargePackModels(): LiveData<ObvoDorPaymentsResource<List<RechargePackModel>>> {
        return userWalletRepository.availableRechargePackModelsFlow.stateIn(viewModelScope).asLiveData()
    }

    /**
     * The analytics event is logged only after createAnOrder returns in the same coroutine. An
     * exception there skips the log. couponId is null when the details carry no coupon.
     */
    fun createAnRechargeOrder(
        rechargeDetailsModel: RechargeDetailsModel,
        rechargePackModel: RechargePackModel
    ) {
        viewModelScope.launch {
            paymentsRepository.createAnOrder(
                effectiveRechargeAmount = rechargeDetailsModel.effectiveRechargeAmount,
                rechargePackID = rechargePackModel.uid,
                orderCurrency = rechargeDetailsModel.orderCurrency,
                couponId = rechargeDetailsModel.couponModel?.couponId
            )
            obvoDorAnalytics.logCreateARecharge(
                rechargeAmount = rechargeDetailsModel.effectiveRechargeAmount,
                rechargePackUid = rechargePackModel.uid,
                currencyName = rechargeDetailsModel.orderCurrency
            )
        }

    }

    /**
     * Only discount coupon types yield a value, and observing this also updates the coupon layout
     * text. For example, an applied amount of 1250 gives 12.5f and the text "12.5". Other types
     * give 0f and leave the text unchanged.
     */
    private fun mapCouponDiscountAmount(it: CouponModel?): Float {
        return (if (it?.couponType == CouponType.DISCOUNT_PERCENT || it?.couponType == CouponType.DISCOUNT_FIXED) {
            (it?.couponAppliedAmount?.div(100.0) ?: 0.0).toFloat().also {
                couponAmountToBeShownInCouponLayoutMutableLiveData.value = it.toString()
            }
        } else 0.0F)
    }

    /**
     * Mirrors the discount mapping for the ADD coupon types, also writing the coupon layout text.
     */
    private fun mapCouponCreditAmount(it: CouponModel?): Float {
        return (if (it?.couponType == CouponType.ADD_PERCENT || it?.couponType == CouponType.ADD_FIXED) {
            (it?.couponAppliedAmount?.div(100.0) ?: 0.0).toFloat().also {
                couponAmountToBeShownInCouponLayoutMutableLiveData.value = it.toString()
            }
        } else 0.0F)
    }
}

private fun mapCouponError(it: RechargeDetailsModel?) = run {
    it?.couponError
}

/**
 * Despite its name, this returns message text. The server message is preferred, with a fixed
 * fallback per code. Any other code, or no error at all, gives null.
 */
private fun mapCouponErrorIsCouponSelected(it: CouponErrorModel?) =
    when (it?.couponErrorCode) {
        CouponErrorCode.COUPON_NOT_EXISTS -> it.couponErrorMessage ?: "Coupon Doesn't Exists"
        CouponErrorCode.COUPON_EXPIRED -> it.couponErrorMessage ?: "Coupon Expired"
        CouponErrorCode.COUPON_REDEEMED -> it.couponErrorMessage ?: "Coupon Already Redeemed"
        CouponErrorCode.COUPON_INVALID -> it.couponErrorMessage ?: "Invalid Coupon Code"
        else -> null
    }

/**
 * Hides the message only for NO_COUPON_SELECTED. Other codes pass the message through, and it may
 * be null.
 */
private fun mapCouponErrorMessage(it: CouponErrorModel?) =
    if (it?.couponErrorCode != CouponErrorCode.NO_COUPON_SELECTED) it?.couponErrorMessage else null

/**
 * An empty string stands for no error or no code.
 */
private fun mapCouponErrorCode(it: CouponErrorModel?) = it?.couponErrorCode?.toString() ?: ""

/**
 * For example, a talk time of 15000 gives "150.0", and a missing value gives "-".
 */
private fun mapEffectiveTalkTimeValue(it: RechargeDetailsModel?) =
    "${(it?.effectiveTalkTimeValue?.div(100.0))?.toString() ?: "-"}"

/**
 * For example, symbol S and amount 9999 give "S 99.99". A null model gives " -" with a leading
 * space.
 */
private fun mapEffectiveRechargeAmount(it: RechargeDetailsModel?) =
    "${it?.orderCurrencySymbol ?: ""} ${(it?.effectiveRechargeAmount?.div(100.0) ?: "-")}"

private fun mapOriginalRechargeAmount(it: RechargeDetailsModel?) =
    "${it?.orderCurrencySymbol ?: ""} ${(it?.originalRechargeAmount?.div(100.0) ?: "-")}"

private fun mapCouponModel(it: RechargeDetailsModel?): CouponModel? {
    return it?.couponModel
}

/**
 * Missing details or tax yield 0f rather than null.
 */
private fun mapTaxAmount(it: RechargeDetailsModel?) =
    (it?.taxAmount?.div(100.0)?.toFloat()) ?: 0.0F

/**
 * The string template renders a missing status as the text "null".
 */
private fun mapCouponStatus(it: RechargeDetailsModel?) =
    "${it?.couponStatus}"
