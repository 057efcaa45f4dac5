/*
 * Converts the client's recharge-options LiveData to a flow and hands each value to a
 * RechargeOptionsCollector, suspending until cancelled.
 */
package com.obvodor.healing.session.data.repos

import androidx.lifecycle.asFlow

import com.obvodor.healing.session.data.clients.SessionClient

suspend internal fun SessionRepository.observeRechargeOptions(sessionClient: SessionClient) {
    sessionClient.showRechargeOptionsLiveData.asFlow().collect(RechargeOptionsCollector(repository = this))
}
