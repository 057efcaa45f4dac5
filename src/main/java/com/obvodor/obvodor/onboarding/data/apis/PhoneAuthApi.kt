/*
 * Suspend contract for sending, checking and resending a phone OTP, with each outcome wrapped in
 * Result.
 */
package com.obvodor.obvodor.onboarding.data.apis

interface PhoneAuthApi {
    suspend fun verifyThisPhoneNumber(phoneNumber: String): Result<String?>
    suspend fun verityThisOTP(phoneNumber: String, otp: String): Result<String?>
    suspend fun resendOTPCode(phoneNumber: String): Result<String?>
}
