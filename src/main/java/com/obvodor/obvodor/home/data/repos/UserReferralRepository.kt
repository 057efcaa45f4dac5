/*
 * Wraps two callable cloud functions and one Realtime Database read to check a referral code,
 * fetch the signed-in user's referral amount details and generate the user's own referral code.
 * The two callable flows suspend until the task's success, cancel or failure listener resumes them
 * with a Result, and also post to LiveData for observers. The details flow only registers a
 * listener and delivers through LiveData alone. Country code and currency symbol come from the
 * wallet repository's current value, so that wallet data must already be loaded or the details
 * read is skipped.
 */
package com.obvodor.obvodor.home.data.repos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.firebase.data.FirebaseReference
import com.obvodor.payments.data.referrals.ReferralAmountDetailsModel
import com.obvodor.payments.data.referrals.ReferralModel
import com.obvodor.payments.data.repos.UserWalletRepository
import com.obvodor.obvodor.home.data.codecontrol.ObvoDorContentResource
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine

class UserReferralRepository @Inject constructor(
    private val connectionRepository: ConnectionRepository,
    private val firebaseReference: FirebaseReference,
    private val userWalletRepository: UserWalletRepository
) {
    companion object {
        private const val TAG = "UserReferralRepository"
    }

    private fun getCurrentUserCountryCode(): String? {
        // Reads the wallet flow's current snapshot without waiting, so this is null until wallet
        // data has arrived.
        return userWalletRepository.currentAppUserWalletFlow.value.data?.countryCode
    }

    private fun getCurrentUserCurrencySymbol(): String {
        return userWalletRepository.currentAppUserWalletFlow.value.data?.currencySymbol
            ?: ""
    }

    //Check Validity of referral code
    private val checkReferralCodeValidityMutableLiveData =
        MutableLiveData<ObvoDorContentResource<ReferralModel>?>()

    /**
     * Suspends until exactly one task listener resumes it. Both "SUCCESS" and "ERROR" statuses
     * resume with Result.success and post a Success resource, so callers must inspect the posted
     * ReferralModel to tell them apart.
     */
    suspend fun checkReferralCodeValidity(referralCode: String): Result<Any?> {

        return suspendCancellableCoroutine {
            val hashMap: HashMap<String, Any?> = HashMap()
            hashMap["referralCode"] = referralCode
            connectionRepository.callHttpsCallableFunction("checkValidityForReferral", hashMap)
                .addOnSuccessListener { result: HashMap<*, *> ->
                    if (result["sts"] == "SUCCESS") {
                        result.toString()
                        // postValue is used because the listener may run off the main thread;
                        // LiveData delivers the value on the main thread later.
                        checkReferralCodeValidityMutableLiveData.postValue(
                            ObvoDorContentResource.Success(ReferralModel.create(result as HashMap<String, Any>))
                        )
                        // The success Result carries the request map built above, not the server
                        // response; the response reaches callers only through the LiveData.
                        it.resume(Result.success(hashMap))
                    } else if (result["sts"] == "ERROR") {
                        result.toString()
                        checkReferralCodeValidityMutableLiveData.postValue(
                            ObvoDorContentResource.Success(ReferralModel.create(result as HashMap<String, Any>))
                        )
                        it.resume(Result.success(hashMap))
                    } else {
                        result.toString()
                        val errorMessage = "Something went wrong"
                        it.resume(Result.failure(RuntimeException(errorMessage)))
                    }

                }
                .addOnCanceledListener {
                    val errorMessage = "Something went wrong. Please try again"
                    checkReferralCodeValidityMutableLiveData.postValue(
                        ObvoDorContentResource.Error(errorMessage)
                    )
                    it.resume(Result.failure(RuntimeException(errorMessage)))
                }
                .addOnFailureListener { e ->
                    e.message
                    val errorMessage = "Something went wrong. Please try again"
                    checkReferralCodeValidityMutableLiveData.postValue(
                        ObvoDorContentResource.Error(errorMessage)
                    )
                    it.resume(Result.failure(RuntimeException(errorMessage)))
                }
        }
    }

    /**
     * Resets to null so a screen observing later does not react to a stale result; the nullable
     * type exists to allow this.
     */
    fun clearCheckReferralValidityLiveData() {
        checkReferralCodeValidityMutableLiveData.postValue(null)
    }

    val checkReferralCodeValidityLiveData: LiveData<ObvoDorContentResource<ReferralModel>?>
        get() = checkReferralCodeValidityMutableLiveData

    //    End of Check Validity of referral code
    // Area to fetch referral Details for this user

    suspend fun getReferralDetailsForThisUser() {
        // The IO context covers only registering the listener; the function returns before the
        // data arrives, and the result comes solely through
        // thisUserReferralAmountDetailsModelLiveData.
        withContext(Dispatchers.IO) {
            // With no country code yet, nothing is read and the LiveData keeps its old value.
            getCurrentUserCountryCode()?.let {
                firebaseReference.referralDetailsForThisUserReference.child(it)
                    .addListenerForSingleValueEvent(object : ValueEventListener {
                        override fun onDataChange(snapshot: DataSnapshot) {
                            snapshot.exists()
                            snapshot.value.toString()
                            // A missing node for the country posts nothing.
                            if (snapshot.exists()) {
                                thisUserReferralAmountDetailsModelMutableLiveData.postValue(
                                    ReferralAmountDetailsModel.create(
                                        snapshot,
                                        currencySymbol = getCurrentUserCurrencySymbol()
                                    )
                                )

                            }
                        }

                        // Read errors are dropped; observers get no signal.
                        override fun onCancelled(error: DatabaseError) {
                            error.message
                        }

                    })
            }
        }
    }

    /**
     * Declared after use in the listener, which is fine because the callback runs only after
     * construction has finished.
     */
    private val thisUserReferralAmountDetailsModelMutableLiveData =
        MutableLiveData<ReferralAmountDetailsModel>()

    /**
     * Each getter access builds a new distinctUntilChanged LiveData, so observe one returned
     * instance rather than re-reading the property; repeats are filtered by the model's equals.
     */
    val thisUserReferralAmountDetailsModelLiveData: LiveData<ReferralAmountDetailsModel>
        get() = thisUserReferralAmountDetailsModelMutableLiveData.distinctUntilChanged()

    //End of Area to fetch referral Details for this user

    //Get referral code for this user
    private val thisUserReferralCodeLiveMutableLiveData = MutableLiveData<String>()
    val thisUserReferralCodeLiveData: LiveData<String>
        get() = thisUserReferralCodeLiveMutableLiveData.distinctUntilChanged()

    /**
     * Sends no payload. A response such as sts "SUCCESS" with c set posts c as a string and
     * resumes with it; every failure path reports "Referral Code not found".
     */
    suspend fun getThisUserReferralCodeLiveData(): Result<Any?> {
        return suspendCancellableCoroutine {
            connectionRepository.callHttpsCallableFunction("generateReferralCode")
                .addOnSuccessListener { data ->
                    val result: HashMap<*, *> = data ?: HashMap<Any?, Any?>()
                    result.toString()
                    if (result["sts"] == "SUCCESS") {
                        result["c"]?.toString()?.let { code ->
                            thisUserReferralCodeLiveMutableLiveData.postValue(code)
                            // Resume happens inside let; the elvis branch covers a "SUCCESS"
                            // response lacking "c", so the coroutine is still resumed.
                            it.resume(Result.success(code))
                        }
                            ?: run {
                                val errorMessage = "Referral Code not found"
                                it.resume(Result.failure(RuntimeException(errorMessage)))
                            }

                    } else {
                        result["msg"]?.toString()
                        val errorMessage = "Referral Code not found"
                        it.resume(Result.failure(RuntimeException(errorMessage)))
                    }
                }
                .addOnCanceledListener {
                    val errorMessage = "Referral Code not found"
                    it.resume(Result.failure(RuntimeException(errorMessage)))
                }.addOnFailureListener { e ->
                    e.message
                    val errorMessage = "Referral Code not found"
                    it.resume(Result.failure(RuntimeException(errorMessage)))
                }
        }
    }
}
