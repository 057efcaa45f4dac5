/*
 * Holds one feedback MutableLiveData per healing session key in a singleton map shared by all
 * callers.
 */
package com.obvodor.healing.healing.data.cache

import androidx.lifecycle.MutableLiveData

import com.obvodor.healing.healing.data.ObvoDorHealingResource

object ObvoDorHealingLiveDataCache {
    private val healingSessionFeedbackCache =
        HashMap<String, MutableLiveData<ObvoDorHealingResource<String>>>()

    /**
     * Returns null when no LiveData was stored under the key.
     */
    fun getHealingSessionFeedbackLiveData(healingSessionKey: String): MutableLiveData<ObvoDorHealingResource<String>>? {
        return healingSessionFeedbackCache[healingSessionKey]
    }

    fun putHealingSessionFeedbackLiveData(
        healingSessionKey: String,
        mutableLiveData: MutableLiveData<ObvoDorHealingResource<String>>
    ): MutableLiveData<ObvoDorHealingResource<String>>? {
        // Replaces any existing entry and returns the one it displaced, or null.
        return healingSessionFeedbackCache.put(healingSessionKey, mutableLiveData)
    }
}
