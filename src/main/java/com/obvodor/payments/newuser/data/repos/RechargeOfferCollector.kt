/*
 * Reacts to each Boolean? emitted into it by reading saved values from shared preferences and
 * pushing updates into the repository. On false it starts three independent IO coroutines in the
 * given scope, so emit returns before they finish and they run in no fixed order. On true it
 * clears the recharge offer flow, and null does nothing.
 */
package com.obvodor.payments.newuser.data.repos

import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class RechargeOfferCollector(
    private val scope: CoroutineScope,
    private val repository: FeaturesForNewUserRepository
) : FlowCollector<Boolean?> {

    override suspend fun emit(value: Boolean?) {
        if (value == false) {
            scope.launch(Dispatchers.IO) {
                val rechargeOfferTimeMillisLong =
                    repository.obvoDorLocally.getFromObvoDorSharedPreferences(
                        repository.obvoDorLocally.obvoDorSharedPrefKeys.rechargeOfferTime
                    )
                rechargeOfferTimeMillisLong?.let { offerRemainingTimeMillis ->
                    repository.startOfferCountDownTimer(
                        Gson().fromJson(offerRemainingTimeMillis, Long::class.java) ?: return@launch
                    )
                }
            }
            scope.launch(Dispatchers.IO) {
                val isVideoPaywallSkippedLoaded =
                    repository.obvoDorLocally.getFromObvoDorSharedPreferences(
                        repository.obvoDorLocally.obvoDorSharedPrefKeys.isVideoPaywallSkipped
                    )
                val isVideoPaywallSkipped = isVideoPaywallSkippedLoaded?.let { videoPaywallSkipped ->
                    Gson().fromJson(videoPaywallSkipped, Boolean::class.java)
                }
                // Only a stored true is emitted, so false or a missing value leaves the flow
                // untouched.
                if (isVideoPaywallSkipped == true) {
                    repository.isVideoPaywallSkippedMutableStateFlow.emit(true)
                }
            }
            scope.launch(Dispatchers.IO) {
                val isThirdVideoEnabledToShow = repository.isThirdVideoEnabledToShow()
                val isThirdVideoAlreadyShown = repository.isThirdVideoAlreadyShown()
                // Emits true only when the third video is enabled and has not yet been shown.
                if (isThirdVideoEnabledToShow && !isThirdVideoAlreadyShown) {
                    repository.isThirdVideoEnabledToShowMutableStateFlow.emit(true)
                }
            }
        } else if (value == true) {
            repository.clearRechargeOfferTillTimeFlow()
        }
    }

}
