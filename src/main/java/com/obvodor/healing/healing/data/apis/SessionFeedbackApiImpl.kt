/*
 * Wraps two remote operations as suspend functions that return a Result. saveSessionCount reads a
 * locally stored session counter, checks one Firebase value under the user's key, and writes the
 * new count back to shared preferences. submitFeedback builds a JSON body from a Feedback and
 * posts it through the connection repository's request queue with the auth token. It then turns
 * the reply's status field, or the Volley error type, into success or a failure with a message.
 * Each callback path resumes the suspended coroutine once.
 */
package com.obvodor.healing.healing.data.apis

import com.android.volley.NetworkError
import com.android.volley.Request.Method
import com.android.volley.Response
import com.android.volley.TimeoutError
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.firebase.data.FirebaseReference
import com.obvodor.healing.healing.data.objects.Feedback
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.locally.data.ObvoDorSharedPrefKeys
import com.obvodor.weheallib.data.requests.ObvoDorJsonObjectRequest
import com.obvodor.weheallib.objects.ObvoDorURLs
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import javax.inject.Inject
import kotlin.coroutines.resume

class SessionFeedbackApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository,
    private val obvoDorLocally: ObvoDorLocally,
    private val obvoDorSharedPrefKeys: ObvoDorSharedPrefKeys,
    private val firebaseReference: FirebaseReference,
) : SessionFeedbackApi {

    companion object {
        private const val TAG: String = "SessionFeedbackApiImpl"
    }

    override suspend fun saveSessionCount(currentAppUserKey: String): Result<Any> {
        return suspendCancellableCoroutine { cont ->
            val sessionCount: String? =
                obvoDorLocally.getFromObvoDorSharedPreferences(obvoDorSharedPrefKeys.SESSION_COUNT)
            // A missing stored value counts as 0, so a user's first call saves 1 when the Firebase
            // check does not find GIVEN.
            var newSessionCount: Int = sessionCount?.toInt() ?: 0

            val sessionReference =
                firebaseReference.playStoreFeedBackStatusReference.child(currentAppUserKey)
            // The single-value listener reads once and then detaches, so it cannot resume the
            // continuation a second time on later changes.
            sessionReference.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    if (snapshot.exists()) {
                        // When the stored status equals "GIVEN", the counter is set to 7 instead
                        // of being incremented. For example, a stored 3 becomes 7, not 4; an
                        // absent or other status turns 3 into 4.
                        if (snapshot.value == "GIVEN") {
                            newSessionCount = 7
                        } else {
                            newSessionCount++
                        }
                    } else {
                        newSessionCount++
                    }
                    // The count is saved only after the Firebase read returns, so on cancellation
                    // the local value stays unchanged.
                    obvoDorLocally.saveToObvoDorSharedPreferences(
                        obvoDorSharedPrefKeys.SESSION_COUNT,
                        newSessionCount
                    )

                    cont.resume(Result.success("Done"))
                }

                override fun onCancelled(error: DatabaseError) {
                    // The Firebase error message becomes the text of the failure's Error.
                    cont.resume(Result.failure(Error(error.message)))
                }

            })
        }
    }


    override suspend fun submitFeedback(feedback: Feedback): Result<String> {
        return suspendCancellableCoroutine { cont ->
            val endPoint = "${ObvoDorURLs.HEALING_SERVICE_BASE_URL}/submitThisFeedback"

            // Keys are short wire names. lf is added only when longFeedback is non-null, so it is
            // left out of the body rather than sent as null.
            val feedbackMap: HashMap<String, Any> = hashMapOf()
            feedbackMap["healingSessionID"] = feedback.sessionKey
            feedbackMap["sr"] = feedback.starsRating
            feedback.longFeedback?.let {
                feedbackMap["lf"] = it
            }

            val requestBody: JSONObject = JSONObject(feedbackMap)

            val request = ObvoDorJsonObjectRequest(
                Method.POST,
                endPoint,
                requestBody,
                Response.Listener<HashMap<String, Any?>> {
                    // sts is compared to strings, so any other value, including a missing key,
                    // falls through to the unknown-status failure.
                    val status: Any? = it["sts"]
                    if (status == "SUCCESS") {
                        cont.resume(Result.success("Feedback Submitted"))
                    } else if (status == "ERROR") {
                        // When msg is missing, the fallback text is Unknown Error.
                        val errorMessage: String = it["msg"]?.toString() ?: "Unknown Error"
                        cont.resume(Result.failure(Error(errorMessage)))
                    } else {
                        cont.resume(Result.failure(Error("Unknown Status Error")))
                    }
                },
                Response.ErrorListener {
                    try {
                        // NetworkError is checked before TimeoutError, and every other Volley
                        // error gets the generic retry-later message.
                        if (it is NetworkError) {
                            cont.resume(Result.failure(Error("Network Error: Check your internet and try again")))
                        } else if (it is TimeoutError) {
                            cont.resume(Result.failure(Error("Timeout Error: Please try again")))
                        } else {
                            cont.resume(Result.failure(Error("Something went wrong: Please try after sometime")))
                        }
                    } catch (e: Exception) {
                        cont.resume(Result.failure(Error("Something went wrong: Submission Failed")))
                    }
                },
                authIdToken = connectionRepository.getAuthIdToken()
            )
            // Queuing the request starts it. The coroutine stays suspended until one of the two
            // listeners resumes it.
            connectionRepository.addThisRequestToRequestQueue(
                request
            )
        }
    }
}
