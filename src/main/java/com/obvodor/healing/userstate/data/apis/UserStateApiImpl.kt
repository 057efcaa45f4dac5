/*
 * Turns user-state network calls into suspend functions: each method builds an authenticated JSON
 * request, cancels pending requests under its own tag, queues the new one through the connection
 * repository, and suspends until a response or error listener resumes the continuation with a
 * Result. The change call takes its URL and body from UserStateApi for the target state. Two
 * getters read cached values from local preferences and fall back to defaults when nothing is
 * stored.
 */
package com.obvodor.healing.userstate.data.apis

import com.android.volley.Request
import com.google.gson.Gson
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.enums.Availability
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.healing.userstate.data.models.UserStateModel
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.weheallib.data.requests.ObvoDorJsonObjectRequest
import java.util.Objects
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class UserStateApiImpl @Inject constructor(
  private val connectionRepository: ConnectionRepository, internal val obvoDorAnalytics: ObvoDorAnalytics,
  internal val obvoDorCrashlytics: ObvoDorCrashlytics, private val obvoDorLocally: ObvoDorLocally
) : UserStateApi {
  /**
   * The two public tags name the request groups that are cancelled before each new change or fetch
   * is queued.
   */
  companion object {
    const val CHANGE_USER_STATE_REQUEST_TAG = "userStateRequest"
    const val GET_USER_STATE_REQUEST_TAG = "getUserState"
    private const val USER_NOT_AVAILABLE = "USER_NOT_AVAILABLE"
    private const val INSUFFICIENT_HEALEE_BALANCE = "INSUFFICIENT_HEALEE_BALANCE"
    private const val NOT_ALLOWED = "NOT_ALLOWED"
    private const val NO_HEALER_AVAILABLE = "NO_HEALER_AVAILABLE"
    private const val BLOCKED = "BLOCKED"
    private const val AVAILABILITY_NOT_AVAILABLE = "AVAILABILITY_NOT_AVAILABLE"
    private const val ERROR = "ERROR"
    private const val LISTENER_NOT_AVAILABLE = "LISTENER_NOT_AVAILABLE"
    private const val SUCCESS = "SUCCESS"
    private const val SERVER_ERROR = "SERVER_ERROR"
    private const val TAG = "UserStateApiImpl"
  }

  override suspend fun changeToUserState(newUserState: UserStateModel): Result<UserStateModel> =
    suspendCoroutine { cont ->
      val urlAndParamsPair =
        UserStateApi.getApiUrlAndCallableJSONObjectForThisState(newUserState.userKey, newUserState)
      val url = urlAndParamsPair.first
      val jsonObjectRequestBodyParams = urlAndParamsPair.second

      // A null URL means UserStateApi has no endpoint for this state, so the else branch resumes
      // at once with a failure and the caller does not stay suspended.
      if (url != null) {
        val jsonObjectRequest = ObvoDorJsonObjectRequest(
          Request.Method.POST,
          url,
          jsonObjectRequestBodyParams,
          ChangeToUserStateResponseListener(url, newUserState, this@UserStateApiImpl, cont),
          UserStateApiImplChangeToUserStateErrorListener(newUserState, cont),
          connectionRepository.getAuthIdToken()
        )

        // Cancelling first keeps an older change that is still queued under this tag from racing
        // the newer one.
        connectionRepository.cancelAllRequestsWithTag(CHANGE_USER_STATE_REQUEST_TAG)
        connectionRepository.addThisRequestToRequestQueue(jsonObjectRequest)
      } else {
        cont.resume(Result.failure(IllegalStateException("No URL for the requested user state")))
      }
    }

  override suspend fun getUserState(currentAppUserKey: String): Result<HashMap<String, Any?>> =
    suspendCoroutine { cont ->
      val url = UserStateApi.getUserStateUrl + "?uk=" + currentAppUserKey
      val jsonObjectRequest = ObvoDorJsonObjectRequest(
        url,
        UserStateApiImplGetUserStateResponseListener(cont),
        UserStateApiImplGetUserStateErrorListener(cont),
        connectionRepository.getAuthIdToken()
      )

      connectionRepository.cancelAllRequestsWithTag(GET_USER_STATE_REQUEST_TAG)
      connectionRepository.addThisRequestToRequestQueue(jsonObjectRequest)
    }

  /**
   * The last stored state as an Int: the preference string is parsed as JSON, and a missing key or
   * a JSON null gives 0, while a stored "3" gives 3.
   */
  internal val lastUserIfOnlineOffline: Int get() {
    val lastState =
      obvoDorLocally.getFromObvoDorSharedPreferences(obvoDorLocally.obvoDorSharedPrefKeys.lastState)
    val state = if (lastState != null) {
      Gson().fromJson(lastState, Int::class.java)
    } else null
    return state ?: 0
  }

  /**
   * Availability kinds come from a stored JSON array of names, each mapped through
   * Availability.valueOfString, so a stored ["CALL"] gives [CALL]; if nothing is stored, the
   * result is CHAT then CALL.
   */
  internal val availabilityFromLocal: List<Availability> get() {
    val availabilityListResponse = obvoDorLocally.getFromObvoDorSharedPreferences(obvoDorLocally.obvoDorSharedPrefKeys.expertAvailabilityList)
    val availability = if (availabilityListResponse != null) {
      val list = Gson().fromJson(availabilityListResponse, MutableList::class.java).map {
        Availability.valueOfString(it as String)
      }
      list
    } else {
      val defaultList = listOf(Availability.CHAT, Availability.CALL)
      defaultList
    }
    Objects.toString(availability)
    return availability
  }
}
