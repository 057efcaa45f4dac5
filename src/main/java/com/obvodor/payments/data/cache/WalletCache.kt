/*
 * Keeps one recharge-pack MediatorLiveData per user key inside an injected singleton, so callers
 * look up an existing stream by key and store a new one when none exists.
 */
package com.obvodor.payments.data.cache

import androidx.lifecycle.MediatorLiveData
import com.obvodor.payments.data.payments.sealedclasses.ObvoDorPaymentsResource
import com.obvodor.payments.data.recharge.RechargePackModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WalletCache
@Inject constructor(
) {

    private val availableRechargePacksCache: HashMap<String/*user key*/, MediatorLiveData<ObvoDorPaymentsResource<ArrayList<RechargePackModel>>>> = HashMap()

    // Null means no stream has been stored for this user key yet.
    fun getAvailableRechargePacksLiveData(userKey : String): MediatorLiveData<ObvoDorPaymentsResource<ArrayList<RechargePackModel>>>? {
        return availableRechargePacksCache[userKey]
    }

    // Replaces any stream already stored for the key and returns the earlier one, or null when the
    // key was new.
    fun putAvailableRechargePacksLiveData(userKey : String, availableRechargePacksLiveData : MediatorLiveData<ObvoDorPaymentsResource<ArrayList<RechargePackModel>>>)
            : MediatorLiveData<ObvoDorPaymentsResource<ArrayList<RechargePackModel>>>? {
        return availableRechargePacksCache.put(userKey, availableRechargePacksLiveData)
    }

}
