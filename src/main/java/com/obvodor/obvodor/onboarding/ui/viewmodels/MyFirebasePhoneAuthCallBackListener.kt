/*
 * Declares the callbacks a phone-number sign-in flow reports through: code sent, auto-retrieval
 * timeout, verification completed or failed, and the final sign-in success, failure or
 * cancellation, each with its Firebase object or message.
 */
package com.obvodor.obvodor.onboarding.ui.viewmodels

import com.google.firebase.FirebaseException
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider

interface MyFirebasePhoneAuthCallBackListener {
    fun signInSuccessful(authResult: AuthResult)
    fun signInFailed(e: Exception)
    fun signInCanceled(message: String)
    fun onCodeSent(verificationId: String, forceResendingToken: PhoneAuthProvider.ForceResendingToken)
    fun onCodeAutoRetrievalTimeOut(verificationId: String)
    fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential)
    fun onVerificationFailed(firebaseException: FirebaseException)
}
