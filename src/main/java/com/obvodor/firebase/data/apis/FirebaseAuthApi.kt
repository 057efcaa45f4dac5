/*
 * Declares suspending Firebase auth calls that wrap results in Result; by default, ID token
 * requests force a refresh.
 */
package com.obvodor.firebase.data.apis

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult

interface  FirebaseAuthApi {
    suspend fun getUserAuthIdToken(
        firebaseUser: FirebaseUser,
        forceRefresh: Boolean = true
    ): Result<GetTokenResult>

    suspend fun signInWithCustomToken(token: String): Result<Map<String, Any>>
}
