/*
 * Keeps the current authentication ID token in memory and mirrors it to shared preferences. On
 * construction, a background coroutine loads the token from preferences, or else asks the Firebase
 * API for the signed-in user's token. It keeps that result only if no caller has saved or cleared
 * a token first. Every write goes through the synchronized setAuthenticationIdToken, which updates
 * the volatile field and persists the value asynchronously. Readers use authIdToken without taking
 * the lock.
 */
package com.obvodor.auth.data.managers

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult
import com.google.gson.Gson
import com.obvodor.firebase.data.apis.FirebaseAuthApi
import com.obvodor.locally.data.ObvoDorLocally
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Singleton
class AuthenticationIdTokenManager @Inject constructor(
    private val firebaseAuth: FirebaseAuth,
    private val firebaseAuthApi: FirebaseAuthApi,
    private val obvoDorLocally: ObvoDorLocally,
    private val externalCoroutineScope: CoroutineScope,
) {

    /**
     * Volatile so that authIdToken, read without the lock, sees the latest value written inside
     * the synchronized setters.
     */
    @Volatile
    private var authenticationIdToken: String? = null

    /** Set once a caller saves or clears the token, so the startup load no longer applies. */
    private var tokenSetSinceStartup = false

    val authIdToken: String?
        get() = authenticationIdToken


    init {
        externalCoroutineScope.launch(Dispatchers.IO) {
            val authIdTokenFromPrefs =
                obvoDorLocally.getFromObvoDorSharedPreferences(obvoDorLocally.obvoDorSharedPrefKeys.authIdToken)
            if (authIdTokenFromPrefs != null) {
                // The stored preference value is parsed as a JSON string before use.
                setStartupAuthenticationIdToken(Gson().fromJson(authIdTokenFromPrefs, String::class.java))
            } else {
                val firebaseUser = firebaseAuth.currentUser

                // With no signed-in user, the startup token becomes null and Firebase is not
                // queried.
                if (firebaseUser == null) {
                    setStartupAuthenticationIdToken(null)
                    return@launch
                }

                val result = firebaseAuthApi.getUserAuthIdToken(firebaseUser, true)

                if (result.isSuccess) {
                    val authResult = result.getOrNull() as GetTokenResult
                    setStartupAuthenticationIdToken(authResult.token)
                }

                // A failed fetch sets the startup token to null; a successful fetch was already
                // handled above, since exceptionOrNull is then null.
                result.exceptionOrNull()?.let {
                    setStartupAuthenticationIdToken(null)
                }
            }
        }
    }

    @Synchronized
    private fun setStartupAuthenticationIdToken(newValue: String?) {
        // The startup load finishes at an unknown time, so if saveUserAuthIdToken ran first, the
        // late result is dropped instead of overwriting the newer token.
        if (!tokenSetSinceStartup) {
            setAuthenticationIdToken(newValue)
        }
    }

    @Synchronized
    private fun setAuthenticationIdToken(newValue: String?) {
        // Equal values, including null to null, return early so preferences are not rewritten.
        if (authenticationIdToken == newValue) {
            return
        }
        authenticationIdToken = newValue
        externalCoroutineScope.launch(Dispatchers.IO) {
            obvoDorLocally.saveToObvoDorSharedPreferences(
                obvoDorLocally.obvoDorSharedPrefKeys.authIdToken,
                newValue
            )
        }
    }

    @Synchronized
    fun clearAuthIdToken() {
        // The flag is set first so a still-running startup load cannot put the old token back
        // after the clear.
        tokenSetSinceStartup = true
        externalCoroutineScope.launch(Dispatchers.IO) {
            obvoDorLocally.removeKeyFromAppSharedPreferences(obvoDorLocally.obvoDorSharedPrefKeys.authIdToken)
        }
        setAuthenticationIdToken(null)
    }

    @Synchronized
    fun saveUserAuthIdToken(authIdToken: String) {
        tokenSetSinceStartup = true
        setAuthenticationIdToken(authIdToken)
    }

    companion object {
        private const val TAG = "AuthenticationTokenMngr"
    }

}
