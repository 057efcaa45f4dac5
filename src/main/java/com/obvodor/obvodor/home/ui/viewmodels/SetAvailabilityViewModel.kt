/*
 * Keeps the latest user state from the repository's flow and uses it to send a new availability
 * list down the online or offline path. Each save also writes the list to shared preferences and
 * then asks the auth repository to fetch the updated availability. The stored list can be read
 * back, and defaults to chat and call when nothing is stored. The other getters read the current
 * user, wallet and charge rate from the auth and wallet repositories. Saving only works once the
 * collector in init has received a state.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.obvodor.auth.data.enums.Availability
import com.obvodor.auth.data.models.SpendingDetailsModel
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.healing.userstate.data.models.UserStateModel
import com.obvodor.healing.userstate.data.repos.UserStateRepository
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.payments.data.repos.UserWalletRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SetAvailabilityViewModel @Inject constructor(
    private val obvoDorLocally: ObvoDorLocally,
    private val userStateRepository: UserStateRepository,
    private val authRepository: AuthRepository,
    private val userWalletRepository: UserWalletRepository,
) : ViewModel() {

    /**
     * Holds the latest emission collected in init. It stays null until the flow first emits, and
     * while it is null saveAvailability throws.
     */
    private var currentUserState: UserStateModel? = null

    init {
        viewModelScope.launch {
            userStateRepository.currentUserStateFlow.collect {
                currentUserState = it
            }
        }
    }

    /**
     * Runs on its own IO coroutine, so the caller does not wait for either write. It stores the
     * list and then sets the updated flag.
     */
    private fun saveAvailabilityPrefLocally(
        availability: ArrayList<Availability>,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            obvoDorLocally.saveToObvoDorSharedPreferences(
                obvoDorLocally.obvoDorSharedPrefKeys.expertAvailabilityList,
                availability
            )
            obvoDorLocally.saveToObvoDorSharedPreferences(
                obvoDorLocally.obvoDorSharedPrefKeys.isAvailabilityUpdated,
                true
            )
        }
    }

    fun saveAvailability(availabilityList: ArrayList<Availability>) {
        viewModelScope.launch {
            // Picks the path from the state at the moment of the call, and uses the user key
            // carried by that state. The explicit casts below are needed because a mutable
            // property cannot be smart-cast.
            when (currentUserState) {
                is UserStateModel.Online -> {
                    val onlineState = currentUserState as UserStateModel.Online
                    saveAvailabilityPrefLocally(availabilityList)
                    userStateRepository.makeUserStateAsOnline(onlineState.userKey, availabilityList)
                }

                is UserStateModel.Offline -> {
                    val onlineState = currentUserState as UserStateModel.Offline
                    saveAvailabilityPrefLocally(availabilityList)
                    userStateRepository.makeUserStateAsOffline(
                        onlineState.userKey,
                        availabilityList
                    )
                }

                null -> {
                    // Thrown inside the launched coroutine, so it does not reach the caller of
                    // saveAvailability, and the fetch below is skipped.
                    throw IllegalStateException("Changing availability not allowed, Toggle online button first")
                }

                else -> {}
            }

            // Reached only after the Online or Offline branch, or when the state is some other
            // subtype.
            authRepository.fetchUpdatedAvailability()
        }
    }

    fun getCompulsorySessionModeLiveData(): LiveData<List<Availability>> = authRepository.currentAppUserLiveData.map {
        // Duplicates are removed, so [CHAT, CHAT, CALL] becomes [CHAT, CALL]. A missing user or a
        // missing mode list gives an empty list.
        it.data?.compulsorySessionMode?.distinct() ?: emptyList()
    }

    fun getCurrentChargeRateLiveData(): LiveData<SpendingDetailsModel> = authRepository.currentChargeRateLiveData

    suspend fun getAvailabilityFromLocal(): List<Availability> {
        return withContext(Dispatchers.IO) {
            val availabilityJsonStr =
                obvoDorLocally.getFromObvoDorSharedPreferences(obvoDorLocally.obvoDorSharedPrefKeys.expertAvailabilityList) as? String?
            val availabilityList = if (availabilityJsonStr != null) {
                // Gson parses the string into a raw List, and each element is cast to String
                // before Availability.valueOfString maps it.
                Gson().fromJson(
                    availabilityJsonStr,
                    List::class.java
                ).map { Availability.valueOfString(it as String) }
            } else {
                // Used when no list has been stored yet.
                listOf(Availability.CHAT, Availability.CALL)
            }
            availabilityList
        }
    }

    fun getCurrentUserCurrencySymbol(): String {
        // Reads the flow's current value once rather than observing it.
        val currentAppUser = userWalletRepository.currentAppUserWalletFlow.value.data
        return currentAppUser?.currencySymbol ?: "Rs."
    }

    fun isDynamicChargesEnabled(): Boolean {
        val currentAppUser = authRepository.currentAppUserFlow.value.data
        // Returns false when the user, its config or the flag is missing.
        return currentAppUser?.userAppConfigModel?.enableDynamicCharges ?: false

    }

    companion object {
        private const val TAG = "SetAvailabilityVM"
    }

}
