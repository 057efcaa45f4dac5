/*
 * Sends listener-care queries and feedback to a remote service as multipart form POSTs. Each call
 * builds a new OkHttp client and puts the fields into a JSON string in a "data" part, plus an
 * optional file part. It adds headers that carry a bearer token from ConnectionRepository and
 * enqueues the call through the Firebase performance wrapper. A suspended coroutine waits until
 * the OkHttp callback maps the outcome to a Result.
 */
package com.obvodor.obvodor.listenercare.data.apis

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.obvodor.listenercare.data.models.ListenerCareCategoryType
import com.obvodor.weheallib.objects.ObvoDorURLs
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import org.json.JSONObject

/**
 * The only state kept is the connection repository, used solely to fetch the auth token, so calls
 * share nothing else between them.
 */
class ListenerCareApiImpl @Inject constructor(
    private val connectionRepository: ConnectionRepository
) : ListenerCareApi {
    companion object {
        private const val TAG = "ListenerCareApi"
    }

    /**
     * A getter, not a stored value, so every request reads the current auth id token at the moment
     * it is built and the header set is rebuilt on each access.
     */
    private val headers: Headers
        get() {
            val headersBuilder = Headers.Builder()
            headersBuilder.set("Content-Type", "application/json")
            headersBuilder.set("avn", "3.11.5")
            headersBuilder.set("avc", "258")
            headersBuilder.set("pltfrm", "ANDROID")
            headersBuilder.set(
                "Authorization",
                "Bearer " + connectionRepository.getAuthIdToken()
            )
            return headersBuilder.build()
        }

    /**
     * The category is sent by its enum constant name, and appVersion is passed through unchanged
     * as a string.
     */
    override suspend fun postThisQueryWithFile(
        currentAppUserKey: String,
        queryCategory: ListenerCareCategoryType,
        queryString: String,
        appVersion: String,
        photoFile: File?
    ): Result<JSONObject> = suspendCoroutine { continuation ->
        try {
            // A new client for each call means no connection pool or cache is shared between
            // requests.
            val okHttpClient = OkHttpClient().newBuilder().build()

            // The fields are serialized into one JSON text in the "data" part rather than sent as
            // separate form fields.
            val queryData = JSONObject(
                mapOf(
                    "queryCategory" to queryCategory.name,
                    "queryMessage" to queryString,
                    "appVersionWhenReported" to appVersion,
                    "userKey" to currentAppUserKey
                )
            )

            val requestBodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(
                    "data",
                    queryData.toString()
                )

            // A null or missing file is dropped and the query goes out without an attachment.
            // Otherwise the canonical path becomes the part's filename and the bytes are sent as
            // octet-stream.
            if (photoFile != null && photoFile.exists()) {
                requestBodyBuilder.addFormDataPart(
                    "files",
                    photoFile.canonicalPath,
                    photoFile.asRequestBody("application/octet-stream".toMediaTypeOrNull())
                )
            }

            // tag() attaches TAG to the request so it can be read back from the Request object.
            val request: Request = Request.Builder().url("${ObvoDorURLs.LISTENER_CARE_SERVICE_URL}/query")
                .method("POST", requestBodyBuilder.build())
                .headers(headers).tag(TAG).build()

            // enqueue runs the call off the caller's thread, and the coroutine stays suspended
            // until one of the two callbacks resumes it.
            FirebasePerfOkHttpClient.enqueue(
                okHttpClient.newCall(request),
                object : Callback {
                    // Transport failures such as no connection or a timeout become a failed Result
                    // instead of an exception.
                    override fun onFailure(call: Call, e: IOException) {
                        continuation.resume(Result.failure(e))
                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (response.isSuccessful) {
                            val respString = response.body?.string()
                            // A 2xx with a null or empty body still counts as success and is
                            // reported as {"sts":"SUCCESS"}, so a successful Result always holds a
                            // JSONObject.
                            if (!respString.isNullOrEmpty()) {
                                continuation.resume(Result.success(JSONObject(respString)))
                            } else {
                                continuation.resume(
                                    Result.success(
                                        JSONObject(mapOf("sts" to "SUCCESS"))
                                    )
                                )
                            }
                        } else {
                            // For codes 500 to 600, a 503 with body {"sts":"FAIL"} yields a
                            // success holding that object, and a non-JSON body yields a failure
                            // from runCatching. A null body instead throws out of the suspend
                            // call. Any other code, such as 404, yields a failure with
                            // "Unsuccessful response: 404".
                            if (response.code in 500..600) {
                                // Server errors still carry a JSON body worth passing on
                                response.body?.string()?.let {
                                    continuation.resume(runCatching { JSONObject(it) })
                                } ?: continuation.resumeWithException(
                                    RuntimeException("Unknown Server Error")
                                )
                            } else continuation.resume(Result.failure(
                                RuntimeException("Unsuccessful response: ${response.code}")))
                        }
                        // Releases the body in every branch, including the non-5xx error path that
                        // never reads it.
                        response.body?.close()
                    }
                }
            )

        } catch (e: Exception) {
            e.toString()
            // Errors raised while building or enqueuing the request resume with a failed Result
            // before any network callback runs. One example is failing to resolve the file's
            // canonical path.
            continuation.resume(Result.failure(e))
        }
    }

    /**
     * Same flow as postThisQueryWithFile but posts to /feedback with no category. The Int
     * appVersion is turned into a string so the field type matches the query payload.
     */
    override suspend fun postThisFeedbackWithFile(
        currentAppUserKey: String,
        queryString: String,
        photoFile: File?,
        appVersion: Int
    ): Result<JSONObject> = suspendCoroutine { continuation ->
        try {
            val okHttpClient = OkHttpClient().newBuilder().build()

            val feedbackData = JSONObject(
                mapOf(
                    "feedbackMessage" to queryString,
                    "appVersionWhenReported" to appVersion.toString(),
                    "userKey" to currentAppUserKey
                )
            )

            val requestBodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(
                    "data",
                    feedbackData.toString()
                )

            // Same attachment rule as queries: only a non-null file that exists on disk is added.
            if (photoFile != null && photoFile.exists()) {
                requestBodyBuilder.addFormDataPart(
                    "files",
                    photoFile.canonicalPath,
                    photoFile.asRequestBody("application/octet-stream".toMediaTypeOrNull())
                )
            }

            val request: Request = Request.Builder().url("${ObvoDorURLs.LISTENER_CARE_SERVICE_URL}/feedback")
                .method("POST", requestBodyBuilder.build())
                .headers(headers).tag(TAG).build()

            FirebasePerfOkHttpClient.enqueue(
                okHttpClient.newCall(request),
                object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        continuation.resume(Result.failure(e))
                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (response.isSuccessful) {
                            val respString = response.body?.string()
                            if (!respString.isNullOrEmpty()) {
                                continuation.resume(Result.success(JSONObject(respString)))
                            } else {
                                continuation.resume(
                                    Result.success(
                                        JSONObject(mapOf("sts" to "SUCCESS"))
                                    )
                                )
                            }
                        } else {
                            // As with queries, a 5xx with a JSON body comes back as a success
                            // Result, so success here does not by itself mean the server accepted
                            // the feedback.
                            if (response.code in 500..600) {
                                // Server errors still carry a JSON body worth passing on
                                response.body?.string()?.let {
                                    continuation.resume(runCatching { JSONObject(it) })
                                } ?: continuation.resumeWithException(
                                    RuntimeException("Unknown Server Error")
                                )
                            } else continuation.resume(Result.failure(
                                RuntimeException("Unsuccessful response: ${response.code}")))
                        }
                        response.body?.close()
                    }
                }
            )

        } catch (e: Exception) {
            e.toString()
            continuation.resume(Result.failure(e))
        }
    }
}
