/*
 * Loads the prime membership page on creation, shows its pack details as LiveData, and starts a
 * prime purchase for the signed-in user. The purchase reads the user key from the auth
 * repository's flow at call time. Without a user it is skipped and only a warning is logged.
 * getPrimePage reloads the page flagged as joined and returns its Job so callers can wait on it or
 * cancel it.
 */
package com.obvodor.obvodor.wallet.ui.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.payments.data.prime.PrimePackModel
import com.obvodor.payments.data.repos.PaymentsRepository
import com.obvodor.obvodor.home.data.repos.ObvoDorContentResource
import com.obvodor.obvodor.wallet.data.repos.PrimeMembershipRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class JoinPrimeViewModel @Inject constructor(
	application: Application,
	private val authRepository: AuthRepository,
	private val paymentsRepository: PaymentsRepository,
	private val primeMembershipRepository: PrimeMembershipRepository,
	private val obvoDorCrashlytics: ObvoDorCrashlytics,
) : AndroidViewModel(application) {

	companion object {
		private const val TAG = "JoinPrimeViewModel"
	}

	init {
		viewModelScope.launch {
			primeMembershipRepository.getPrimePage()
		}
	}

	/**
	 * Null when the auth flow holds no user data, as before sign-in.
	 */
	private val currentAppUserKey: String?
		get() = authRepository.currentAppUserFlow.value.data?.userKey

	fun buyPrimeMembership(primePackID: String, rechargeAmount: Int) {
		viewModelScope.launch {
			currentAppUserKey?.let {
				paymentsRepository.buyPrimeMembership(it, primePackID, rechargeAmount)
			} ?: run {
				obvoDorCrashlytics.w(TAG, "currentAppUserKey is Null")
			}
		}
	}

	val primePackDetailsLiveData: LiveData<ObvoDorContentResource<PrimePackModel>> get() {
		return primeMembershipRepository.primePackDetailsMutableLiveData
	}

	fun getPrimePage(): Job {
		return viewModelScope.launch {
			primeMembershipRepository.getPrimePage(isPrimePageJoined = true)
		}
	}
}
