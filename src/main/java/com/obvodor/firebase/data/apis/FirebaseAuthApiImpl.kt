/*
 * Turns Firebase Auth task callbacks into suspending calls that return Result instead of throwing.
 * signInWithCustomToken chains two steps, sign-in and then a forced ID token fetch, and stops at
 * the first failure. Each step resumes its coroutine exactly once, from either the success or the
 * failure listener.
 */
package com.obvodor.firebase.data.apis

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class FirebaseAuthApiImpl @Inject constructor(
    private val firebaseAuth: FirebaseAuth,
    private val externalCoroutineScope: CoroutineScope,
) : FirebaseAuthApi {

    /**
     * Suspends until the task calls back, then hands back either the token result or the task's
     * exception inside Result.
     */
    override suspend fun getUserAuthIdToken(
        firebaseUser: FirebaseUser,
        forceRefresh: Boolean
    ): Result<GetTokenResult> = suspendCancellableCoroutine { continuation ->
        firebaseUser.getIdToken(forceRefresh)
            .addOnSuccessListener { continuation.resume(Result.success(it)) }
            .addOnFailureListener { continuation.resume(Result.failure(it)) }
    }

    /**
     * Signs in with the backend's custom token, then reads the new user's ID token; succeeds with
     * {userKey, idToken}.
     */
    override suspend fun signInWithCustomToken(token: String): Result<Map<String, Any>> {
        // A successful task whose result has no user still resumes, as a failure, so the caller is
        // not left suspended.
        val signIn: Result<FirebaseUser> = suspendCancellableCoroutine { continuation ->
            firebaseAuth.signInWithCustomToken(token)
                .addOnSuccessListener { authResult ->
                    authResult.user?.let { continuation.resume(Result.success(it)) }
                        ?: continuation.resume(Result.failure(IllegalStateException("Sign in gave no user")))
                }
                .addOnFailureListener { continuation.resume(Result.failure(it)) }
        }
        // The return inside getOrElse leaves signInWithCustomToken at once with the sign-in
        // failure, so no token fetch is made.
        val user = signIn.getOrElse { return Result.failure(it) }
        // forceRefresh is true, so the ID token is fetched anew for the user who just signed in. A
        // failure from the fetch passes through map unchanged.
        return getUserAuthIdToken(user, true).map { tokenResult ->
            mapOf("userKey" to user.uid, "idToken" to tokenResult.token.toString())
        }
    }
}
