/*
 * Parses the server's JSON reply for the prime page and resumes the waiting coroutine with a
 * Result in every branch. Success needs sts equal to SUCCESS and a result map that
 * PrimePackModel.create accepts. Otherwise the failure message comes from the server's msg field
 * or a fixed text.
 */
package com.obvodor.obvodor.wallet.data.apis

import com.android.volley.Response
import com.obvodor.payments.data.prime.PrimePackModel
import com.obvodor.utilities.data.JSONUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import org.json.JSONObject

class PrimePageResponseListener(
    private val isPrimePageJoined: Boolean,
    private val cont: CancellableContinuation<Result<PrimePackModel>>
) : Response.Listener<JSONObject> {
    override fun onResponse(response: JSONObject?) {
        // A null response becomes an empty map, and its missing sts reads as the string "null", so
        // it falls to the server-error branch.
        val primePackDataMap = response?.let { JSONUtils.jsonToMap(it) } ?: HashMap()
        if (primePackDataMap["sts"].toString() == "SUCCESS") {
            // A missing result key yields null here and leads to the "Prime Pack not available"
            // failure.
            val dietDataForDateMap = primePackDataMap["result"] as HashMap<String, Any>?
            if (dietDataForDateMap == null) {
                cont.resume(
                    Result.failure(
                        Exception(
                            "Prime Pack not available"
                        )
                    )
                )
            } else {
                // Any exception from PrimePackModel.create is replaced by a generic message, and
                // its details are not kept.
                try {
                    cont.resume(
                        Result.success(
                            PrimePackModel.create(
                                dietDataForDateMap,
                                isPrimePageJoined
                            )
                        )
                    )
                } catch (e: Exception) {
                    cont.resume(
                        Result.failure(
                            Exception(
                                "Something went wrong"
                            )
                        )
                    )
                }
            }
        } else {
            // For example, sts FAILED with msg "Expired" fails with Exception("Expired"). Without
            // msg, the text is "Server Error".
            cont.resume(
                Result.failure(
                    Exception(
                        primePackDataMap["msg"]?.toString() ?: "Server Error"
                    )
                )
            )
        }
    }
}
