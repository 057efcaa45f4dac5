/*
 * Loads the in-session recharge packs for a healing session and publishes them as a loading,
 * success or error resource. It also tracks which pack the user picked and asks the payments
 * repository to create a recharge order. Payment progress is read straight from the repository's
 * state LiveData. Packs are fetched only after initialize is called; until then observers see
 * Loading.
 */
package com.obvodor.healing.healing.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.android.volley.NetworkError
import com.android.volley.TimeoutError
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.healing.healing.data.apis.GetAllInSessionRechargePacksApi
import com.obvodor.payments.data.payments.enums.ObvoDorPaymentState
import com.obvodor.payments.data.payments.sealedclasses.ObvoDorPaymentsResource
import com.obvodor.payments.data.recharge.RechargePackModel
import com.obvodor.payments.data.repos.PaymentsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class InSessionRechargeViewModel @Inject constructor(private val paymentsRepository: PaymentsRepository,private val getAllInSessionRechargePacksApi:GetAllInSessionRechargePacksApi,private val obvoDorCrashlytics: ObvoDorCrashlytics):ViewModel() {

    companion object{
        /**
         * Prefixes the message of the exception recorded to crash reporting.
         */
        private const val TAG = "InSessionRecharge_VM"
    }

    private var selectedRechargePack:RechargePackModel? = null

    private val selectedRechargePackMutableLiveData:MutableLiveData<RechargePackModel> = MutableLiveData()

    /**
     * Starts as Loading, so an observer that attaches before initialize sees a pending state
     * rather than nothing.
     */
    private val inSessionRechargePacksMutableLiveData:MutableLiveData<ObvoDorPaymentsResource<List<RechargePackModel>>> = MutableLiveData(ObvoDorPaymentsResource.Loading())

    /**
     * Network and timeout failures retry at once, with no delay, by calling this method again with
     * retryCount plus one. The first call uses 1, and the error is posted only when an attempt
     * with retryCount 4 fails, so four attempts run in total.
     */
    private suspend fun getAllInSessionRechargePacks(healingSessionKey: String,retryCount:Int=1) {
        // postValue is used because this runs on the IO dispatcher, not the main thread; each
        // retry posts Loading again.
        inSessionRechargePacksMutableLiveData.postValue(ObvoDorPaymentsResource.Loading())
        getAllInSessionRechargePacksApi.getAllInSessionRechargePacks(healingSessionKey).onSuccess {
            inSessionRechargePacksMutableLiveData.postValue(ObvoDorPaymentsResource.Success(it))
        }.onFailure {
            when(it){
                is NetworkError,is TimeoutError -> {
                    if(retryCount > 3){
                        inSessionRechargePacksMutableLiveData.postValue(ObvoDorPaymentsResource.Error("Something went wrong, Please try again"))
                        return
                    }
                    getAllInSessionRechargePacks(healingSessionKey, retryCount+1)
                }
                else -> {
                    // Any other failure is not retried: it posts an error, and the exception
                    // message, or the same text if the message is null, is recorded as a crash.
                    inSessionRechargePacksMutableLiveData.postValue(ObvoDorPaymentsResource.Error("Recharge packs Loading failed, Please try again"))
                    obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("$TAG: getAllInSessionRechargePacks: ${it.message ?: "Recharge packs Loading failed, Please try again"}"))
                }
            }

        }
    }

    /**
     * Each read builds a new filtered LiveData, so an observer should keep one instance; repeated
     * equal state and payload pairs are dropped.
     */
    val inSessionPaymentStateLiveData: LiveData<Pair<ObvoDorPaymentState, Any?>> get() = paymentsRepository.obvoDorPaymentStateLiveData.distinctUntilChanged()

    val inSessionRechargePacksLiveData: LiveData<ObvoDorPaymentsResource<List<RechargePackModel>>> get() = inSessionRechargePacksMutableLiveData.distinctUntilChanged()

    val selectedRechargePackLiveData: LiveData<RechargePackModel> get() = selectedRechargePackMutableLiveData

    /**
     * viewModelScope cancels the fetch, retries included, when the view model is cleared.
     */
    fun initialize(healingSessionKey: String){
        viewModelScope.launch(Dispatchers.IO) {
            getAllInSessionRechargePacks(healingSessionKey)
        }
    }

    /**
     * Nothing is returned here; the order's progress arrives through
     * inSessionPaymentStateLiveData.
     */
    fun proceedToRechargeInSession(healingSessionKey: String, rechargeId:String, amount:Int){
        viewModelScope.launch {
            paymentsRepository.createAnInSessionRechargeOrder(healingSessionKey, rechargeId, amount)
        }
    }

    fun selectThisRechargePack(newRechargePack:RechargePackModel){
        setSelectedRechargePack(newRechargePack)
    }

    private fun setSelectedRechargePack(value: RechargePackModel?) {
        selectedRechargePack = value
        // postValue delivers only the latest pack if several are selected before the main thread
        // runs.
        selectedRechargePackMutableLiveData.postValue(value)
    }

}
