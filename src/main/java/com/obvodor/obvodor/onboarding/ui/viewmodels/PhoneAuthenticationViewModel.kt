/*
 * Drives a phone-number sign-in flow: it requests an OTP, can resend it, and verifies the entered
 * code, then exchanges the token from verification through FirebaseAuthApi for a user key and an
 * ID token. Each public method calls PhoneAuthApi on Dispatchers.IO and publishes Loading, Success
 * or Error states of ObvoDorUserResource for the UI to observe. The send and verify steps report
 * through LiveData, while resend status goes through a StateFlow. Timeouts and network failures
 * get fixed texts, an ObvoDorServerError passes its own message where it is matched, and any other
 * error is recorded to crashlytics before a generic message is shown.
 */
package com.obvodor.obvodor.onboarding.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.volley.NetworkError
import com.android.volley.TimeoutError
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.apis.ObvoDorServerError
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.firebase.data.apis.FirebaseAuthApi
import com.obvodor.obvodor.onboarding.data.apis.PhoneAuthApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@HiltViewModel
class PhoneAuthenticationViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val phoneAuthApi: PhoneAuthApi,
    private val firebaseAuthApi: FirebaseAuthApi,
    private val externalCoroutineScope: CoroutineScope,
    private val obvoDorCrashlytics: ObvoDorCrashlytics
) : ViewModel() {

    companion object {
        private const val TAG = "AuthenticationViewModel"
    }

    /**
     * Holds the state of the request that sends the first OTP; Success carries the session code
     * returned by PhoneAuthApi, which may be null.
     */
    private val verifyPhoneNumberStateMutableLiveData = MutableLiveData<ObvoDorUserResource<String?>>()
    // Stores userKey after successfully veriftyOTPCode which also indicates that authentication is completed
    private val verifyOTPCodeMutableLiveData = MutableLiveData<ObvoDorUserResource<String?>>()
    /**
     * Starts as null so that resendOTPStatusFlow, which drops nulls, emits nothing until the first
     * resend; as a StateFlow it keeps only the latest state, so a slow collector can miss Loading.
     */
    private val resendOTPStatusMutableStateFlow = MutableStateFlow<ObvoDorUserResource<String?>?>(null)


    /**
     * Second half of OTP verification: exchanges the token from verifyOTPCode for Firebase
     * credentials, saves the ID token through authRepository and posts Success(userKey), which
     * ends the flow.
     */
    private fun signInWithPhoneAuthToken(token: String) {
        // Runs on the injected external scope rather than viewModelScope, so the sign-in and token
        // save are not cancelled when this ViewModel is cleared.
        externalCoroutineScope.launch(Dispatchers.IO) {
            val firebaseAuthResult = firebaseAuthApi.signInWithCustomToken(token)
            if (firebaseAuthResult.isSuccess) {
                val data = firebaseAuthResult.getOrNull()
                val userKey = data?.get("userKey").toString()
                val firebaseAuthToken = data?.get("idToken").toString()
                authRepository.saveUserAuthIdToken(firebaseAuthToken)
                verifyOTPCodeMutableLiveData.postValue(
                    ObvoDorUserResource.Success(userKey)
                )
            }
            // A Result holds either a value or an exception, so exactly one of this block and the
            // success branch above runs.
            firebaseAuthResult.exceptionOrNull()?.let { error ->
                val obvoDorUserResourceError: ObvoDorUserResource.Error<String?> = when (error) {
                    is TimeoutError -> {
                        ObvoDorUserResource.Error("Request Timeout, please try again")
                    }

                    is NetworkError -> {
                        ObvoDorUserResource.Error("Network Error: Please check your internet and try again")
                    }

                    else -> {
                        // This method has no ObvoDorServerError case, so server errors also land
                        // here and are recorded.
                        obvoDorCrashlytics.recordRunTimeExceptionCrash(
                            RuntimeException("signInWithCustomToken Error: ${error.message}")
                        )
                        ObvoDorUserResource.Error("SignIn Failed, Please retry")
                    }
                }
                verifyOTPCodeMutableLiveData.postValue(obvoDorUserResourceError)
            }
        }
    }

    /**
     * filterNotNull hides the initial null placeholder, which lets the exposed type be non-null.
     */
    val resendOTPStatusFlow: Flow<ObvoDorUserResource<String?>> get() {
        return resendOTPStatusMutableStateFlow.filterNotNull()
    }

    val verifyOTPCodeLiveData: LiveData<ObvoDorUserResource<String?>> get() {
        return verifyOTPCodeMutableLiveData
    }

    val verifyPhoneNumberStateLiveData: LiveData<ObvoDorUserResource<String?>> get() {
        return verifyPhoneNumberStateMutableLiveData
    }

    /**
     * Progress goes to the StateFlow rather than LiveData, and Loading is emitted inside the
     * coroutine instead of before the launch.
     */
    fun resendOTPCode(mobileNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {

            resendOTPStatusMutableStateFlow.emit(ObvoDorUserResource.Loading(message = "Resending OTP"))
            val resendOtpResult = phoneAuthApi.resendOTPCode(mobileNumber)

            if (resendOtpResult.isSuccess) {
                val newSessionCode = resendOtpResult.getOrNull()
                resendOTPStatusMutableStateFlow.emit(
                    ObvoDorUserResource.Success(
                        "OTP sent, Please check your message box"
                    )
                )
            }
            resendOtpResult.exceptionOrNull()?.let { error ->
                val obvoDorUserResourceError: ObvoDorUserResource.Error<String?> = when (error) {
                    is TimeoutError -> {
                        ObvoDorUserResource.Error("Request Timeout, please try again")
                    }
                    is NetworkError -> {
                        ObvoDorUserResource.Error("Network Error: Please check your internet and try again")
                    }
                    is ObvoDorServerError -> {
                        ObvoDorUserResource.Error(
                            error.message ?: "Server Error, please retry"
                        )
                    }
                    else -> {
                        obvoDorCrashlytics.recordRunTimeExceptionCrash(
                            RuntimeException("resendOTPCode Error: ${error.message}")
                        )
                        ObvoDorUserResource.Error("Resending OTP failed, Please retry")
                    }
                }
                resendOTPStatusMutableStateFlow.emit(obvoDorUserResourceError)
            }
        }
    }

    /**
     * Publishes only Loading and failures of the verify request itself; on success the final state
     * comes from signInWithPhoneAuthToken, so observers see Loading followed by either an Error
     * from here or the sign-in outcome.
     */
    fun verifyOTPCode(phoneNumber: String, otpCode: String) {
        // Posted before launching so the UI can show progress at once; a later postValue before
        // the main thread delivers this one replaces it, so a very fast result can hide Loading.
        verifyOTPCodeMutableLiveData.postValue(ObvoDorUserResource.Loading(message = "Verifying..."))
        viewModelScope.launch(Dispatchers.IO) {
            val verifyOTPResult = phoneAuthApi.verityThisOTP(phoneNumber, otpCode)

            // A successful verify result must carry a non-null token, since !! throws inside this
            // coroutine otherwise.
            if(verifyOTPResult.isSuccess)
                signInWithPhoneAuthToken(verifyOTPResult.getOrNull()!!)

            verifyOTPResult.exceptionOrNull()?.let { error ->
                val obvoDorUserResourceError: ObvoDorUserResource.Error<String?> = when (error) {
                    is TimeoutError -> {
                        ObvoDorUserResource.Error("Request Timeout, please try again")
                    }
                    is NetworkError -> {
                        ObvoDorUserResource.Error("Network Error: Please check your internet and try again")
                    }
                    is ObvoDorServerError -> {
                        ObvoDorUserResource.Error(
                            error.message ?: "Server Error: OTP Verification failed"
                        )
                    }
                    else -> {
                        obvoDorCrashlytics.recordRunTimeExceptionCrash(
                            RuntimeException("verifyOTPCode Error: ${error.message}")
                        )
                        ObvoDorUserResource.Error("Otp verification Failed, Please retry")
                    }
                }
                verifyOTPCodeMutableLiveData.postValue(obvoDorUserResourceError)
            }
        }
    }

    /**
     * Starts the flow by asking PhoneAuthApi to send an OTP to the full number; its state is
     * published on verifyPhoneNumberStateLiveData.
     */
    fun verifyThisPhoneNumber(completePhoneNumber: String) {
        verifyPhoneNumberStateMutableLiveData.postValue(ObvoDorUserResource.Loading(message = "Sending OTP..."))
        viewModelScope.launch(Dispatchers.IO) {
            val verifyPhoneNumberResult = phoneAuthApi.verifyThisPhoneNumber(completePhoneNumber)
            if (verifyPhoneNumberResult.isSuccess) {
                val otpSessionCode = verifyPhoneNumberResult.getOrNull()
                verifyPhoneNumberStateMutableLiveData
                    .postValue(ObvoDorUserResource.Success(otpSessionCode))
            }
            verifyPhoneNumberResult.exceptionOrNull()?.let { error ->
                val obvoDorUserResourceError: ObvoDorUserResource.Error<String?> = when (error) {
                    is TimeoutError -> {
                        ObvoDorUserResource.Error("Request Timeout, please try again")
                    }
                    is NetworkError -> {
                        ObvoDorUserResource.Error("Network Error: Please check your internet and try again")
                    }
                    is ObvoDorServerError -> {
                        ObvoDorUserResource.Error(
                            error.message ?: "Server Error, please retry"
                        )
                    }
                    else -> {
                        // Only errors outside the three matched types reach crashlytics, wrapped
                        // in a RuntimeException that names the method.
                        obvoDorCrashlytics.recordRunTimeExceptionCrash(
                            RuntimeException("verifyThisPhoneNumber Error: ${error.message}")
                        )
                        ObvoDorUserResource.Error("Oops! Something went wrong, please try again")
                    }
                }
                verifyPhoneNumberStateMutableLiveData.postValue(obvoDorUserResourceError)
            }
        }
    }

}
