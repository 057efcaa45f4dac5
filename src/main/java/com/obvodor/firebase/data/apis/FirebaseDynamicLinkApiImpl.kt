/*
 * Adapts the Firebase Dynamic Links task for an intent into a suspending call that returns Result.
 */
package com.obvodor.firebase.data.apis

import android.content.Intent
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class FirebaseDynamicLinkApiImpl @Inject constructor(
    private val firebaseDynamicLinks: FirebaseDynamicLinks,
) : FirebaseDynamicLinkApi {

    /**
     * A success with no link resumes as Result.success(null). A failing task resumes with
     * Result.failure holding its exception, so nothing is thrown to the caller.
     */
    override suspend fun getPendingDynamicLinkData(intent: Intent): Result<PendingDynamicLinkData?> =
        suspendCancellableCoroutine { continuation ->
            firebaseDynamicLinks.getDynamicLink(intent)
                .addOnSuccessListener { continuation.resume(Result.success(it)) }
                .addOnFailureListener { continuation.resume(Result.failure(it)) }
        }
}
