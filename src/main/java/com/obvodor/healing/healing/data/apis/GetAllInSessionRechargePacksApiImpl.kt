/*
 * Fetches the recharge packs for one healing session by posting the session key to the wallet
 * service through the shared request queue. suspendCoroutine turns the callback request into a
 * suspending call. The success callback parses the response into RechargePackModel objects.
 * Server-reported and parsing failures come back as a failed Result holding an ObvoDorServerError.
 */
package com.obvodor.healing.healing.data.apis

import com.android.volley.Request
import com.obvodor.auth.data.apis.ObvoDorServerError
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.payments.data.recharge.RechargePackModel
import com.obvodor.weheallib.data.requests.ObvoDorJsonObjectRequest
import com.obvodor.weheallib.objects.ObvoDorURLs
import org.json.JSONObject
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GetAllInSessionRechargePacksApiImpl @Inject constructor(
  private val connectionRepository: ConnectionRepository,
) : GetAllInSessionRechargePacksApi {

  companion object {
    private const val TAG = "GetAllInSessionRecharge"
  }

  override suspend fun getAllInSessionRechargePacks(
    healingSessionKey: String,
  ): Result<List<RechargePackModel>> = suspendCoroutine { continuation ->
    // Set the url for this api.
    val url = ObvoDorURLs.USER_WALLET_BASE_URL + "/buyInSessionRecharge"

    // Set the data to send to the url.
    val map = mapOf(
      "sid" to healingSessionKey,
    )
    val requestBodyJson = JSONObject(map)

    // Create a new request and set the callbacks.
    val request = ObvoDorJsonObjectRequest(
      Request.Method.POST,
      url,
      requestBodyJson,
      { receivedData ->
        receivedData.toString().logOnDebug()

        // Only a status equal to SUCCESS is parsed; any other status is reported with the msg
        // field, or a generic message when msg is absent.
        if (receivedData["status"] == "SUCCESS") {
          // The request was successful.
          try {
            val modelsList = mutableListOf<RechargePackModel>()
            // A result value that is not a list becomes an empty list, so the call succeeds with
            // no packs; exceptions while reading or converting entries are caught below.
            val maps = receivedData["result"] as? List<Map<String, Any?>> ?: emptyList()
            maps.forEach {
              val model = RechargePackModel.create(it)
              modelsList.add(model)
            }
            // Each branch resumes the continuation once; a second resume of a suspendCoroutine
            // continuation would throw.
            continuation.resume(Result.success(modelsList))
          } catch (error: Exception) {
            error.message.logOnDebug()
            // Parsing errors become a failed Result instead of escaping the callback.
            val failure = Result.failure<List<RechargePackModel>>(
              ObvoDorServerError(error.message ?: "Recharge packs loading failed"),
            )
            continuation.resume(failure)
          }
        } else {
          // The request was not successful. Some server error occurred.
          val errorMessage = receivedData["msg"]?.toString() ?: "Unknown server error"
          val failure = Result.failure<List<RechargePackModel>>(ObvoDorServerError(errorMessage))
          continuation.resume(failure)
        }
      },
      { error ->
        continuation.simpleValyErrorOn(error)
      },
      connectionRepository.getAuthIdToken(),
    )

    // Send the request.
    connectionRepository.addThisRequestToRequestQueue(request, TAG)
  }
}
