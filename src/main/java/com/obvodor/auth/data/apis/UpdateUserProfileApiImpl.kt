/*
 * Turns three Firebase task calls into suspend functions that return a Result: calling a Cloud
 * Function with the new handle and languages, reloading the signed-in FirebaseAuth user, and
 * writing a marker under a user key. Each method suspends until the task's success, cancel or
 * failure listener resumes the continuation. Errors arrive through a failed Result or through
 * ObserverWrapper.resumeWithError rather than a thrown exception. No state is kept between calls
 * beyond the injected Firebase objects.
 */
package com.obvodor.auth.data.apis

import com.android.volley.toolbox.ObserverWrapper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.functions.FirebaseFunctions
import com.obvodor.firebase.data.FirebaseReference
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine

class UpdateUserProfileApiImpl @Inject constructor(
    private val firebaseAuth: FirebaseAuth,
    private val firebaseFunctions: FirebaseFunctions,
    private val firebaseReference: FirebaseReference
) : UpdateUserProfileApi {

    companion object {
        private const val TAG = "UpdateUserProfileApi"
    }

    override suspend fun updateFirebaseUserDetails(
        oldObvodorHandle: String?,
        newObvoDorHandle: String,
        selectedLanguages: ArrayList<String>
    ): Result<Any> {
        // Exactly one listener resumes per call, because a failure in the callable or in
        // continueWith skips the success listener.
        return suspendCoroutine { cont ->
            val userUpdate = hashMapOf<String, Any?>().apply {
                this["oldObvoDorHandle"] = oldObvodorHandle
                this["newObvoDorHandle"] = newObvoDorHandle
                // Languages travel as one comma-joined string, so ["en", "hi"] becomes "en,hi" and
                // an empty list becomes "".
                this["lng"] = selectedLanguages.joinToString(",")
                this["userType"] = "HEALER"
            }
            firebaseFunctions.getHttpsCallable("updateUserProfileDetailsAv98")
                .call(userUpdate).continueWith { task ->
                    // The callable's response map, or an empty one when it returned no map
                    val result = (task.result?.data as? HashMap<String, String>) ?: hashMapOf()
                    result.toString()
                    return@continueWith result
                }.addOnSuccessListener {
                    val success = it["status"]
                    // The message comes from "error" first, then "msg", then a default, so a reply
                    // holding only "msg" reports that text.
                    val error = it["error"] ?: it["msg"] ?: "Unknown Server Error"
                    // Only the exact string "SUCCESS" counts. An empty map from a missing response
                    // has no status and takes the error path with "Unknown Server Error".
                    if (success == "SUCCESS") {
                        cont.resume(Result.success("Profile updated successfully"))
                    } else {
                        ObserverWrapper.resumeWithError(error, cont)
                    }
                }.addOnCanceledListener {
                    cont.resume(Result.failure(RuntimeException("The update process has been interrupted")))
                }.addOnFailureListener {
                    it.message
                    cont.resume(Result.failure(RuntimeException(it.message ?: "Unknown Error")))
                }
        }
    }

    override suspend fun reloadObvoDorUser(): Result<Any> {
        return suspendCoroutine { cont ->
            firebaseAuth.currentUser?.reload()?.addOnSuccessListener {
                cont.resume(Result.success("Success"))
            }?.addOnCanceledListener {
                ObserverWrapper.resumeWithError("Cancelled: Please try again", cont)
            }?.addOnFailureListener {
                cont.resume(
                    Result.failure(
                        ObvoDorServerError(
                            it.message ?: "Unknown Server Error. Please try again"
                        )
                    )
                )
            } ?: cont.resume(Result.failure(ObvoDorServerError("User does not exist. Please restart the app")))
        }
    }

    override suspend fun deleteThisUserAccount(userKey: String): Result<Any> {
        // Writes the value 1 under userKey in deleteThisUserProfileReference and succeeds once the
        // database acknowledges the write.
        return suspendCancellableCoroutine { cont ->
            firebaseReference.deleteThisUserProfileReference.child(userKey).setValue(1)
                .addOnSuccessListener {
                    cont.resume(Result.success("Success"))
                }.addOnCanceledListener {
                    ObserverWrapper.resumeWithError("Cancelled", cont)
                }.addOnFailureListener {
                    cont.resume(Result.failure(ObvoDorServerError(it.message ?: "Failed")))
                }
        }
    }

}
