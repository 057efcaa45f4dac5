/*
 * Keeps the signed-in user's performance as observable state. On construction it shows the cached
 * model or a Loading state, and fetchMyPerformance later replaces that with a fresh server result
 * or an error message, caching each successful parse. Callers observe myPerformanceLiveData and
 * call fetchMyPerformance from a coroutine to refresh. With no current user key, the live data
 * never gets a value and fetching does nothing.
 */
package com.obvodor.obvodor.performance.data.repos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.NetworkError
import com.android.volley.TimeoutError
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.apis.ObvoDorServerError
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.obvodor.home.data.cache.ObvoDorCache
import com.obvodor.obvodor.performance.data.apis.UserPerformanceApi
import com.obvodor.obvodor.performance.data.models.UserPerformanceModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyPerformanceRepository @Inject constructor(
    private val authRepository: AuthRepository, private val userPerformanceApi: UserPerformanceApi,
    private val obvoDorCache: ObvoDorCache, private val obvoDorCrashlytics: ObvoDorCrashlytics
) {
    companion object {
        private const val TAG = "MyPerformanceRepository"
    }
    /**
     * Read once when the repository is built, so a later change of user is not reflected here.
     */
    val currentUserImageUrl: String? = (authRepository.currentAppUserFlow.value.data)?.photoUrl

    /**
     * Runs during construction. If there is no user key, no value is set at all.
     */
    private val myPerformanceMutableLiveData =
        MutableLiveData<ObvoDorUserResource<UserPerformanceModel>>().also { liveData ->
            val userKey = getCurrentAppUserKey() ?: return@also
            //Load from cache
            val cachedPerformanceModel = obvoDorCache.getMyPerformanceLevelModel(userKey)
            if (cachedPerformanceModel != null) {
                // setValue is synchronous, so observers see cached data at once; it requires
                // construction on the main thread.
                liveData.value = ObvoDorUserResource.Success(cachedPerformanceModel)
            } else
                liveData.postValue(ObvoDorUserResource.Loading())
        }

    val myPerformanceLiveData: LiveData<ObvoDorUserResource<UserPerformanceModel>>
        get() = myPerformanceMutableLiveData

    suspend fun fetchMyPerformance(retryCount: Int = 0) {
        val currentUserKey = getCurrentAppUserKey() ?: return
        // The request and cache write run on the IO dispatcher, which is why results use
        // postValue.
        withContext(Dispatchers.IO) {
            userPerformanceApi.fetchUserPerformance(currentUserKey).onSuccess { data ->
                try {
                    // Null data, missing fields or bad casts in create all land in the catch
                    // below, so nothing is cached for them.
                    val myPerformanceModel = UserPerformanceModel.create(data!!)
                    myPerformanceMutableLiveData.postValue(ObvoDorUserResource.Success(myPerformanceModel))
                    //cache it
                    obvoDorCache.putUserPerformanceModel(currentUserKey, myPerformanceModel)
                } catch (exception: Exception) {
                    obvoDorCrashlytics.recordRunTimeExceptionCrash(exception)
                    myPerformanceMutableLiveData.postValue(ObvoDorUserResource.Error("Oops! Server Error"))
                }
            }.onFailure { error ->
                val errorMsg = when (error) {
                    is NetworkError -> "Network Error: Please check and retry"
                    is TimeoutError -> "Request Timeout: Please retry"
                    is ObvoDorServerError -> "Oops! Sever Error"
                    else -> "Oops! Something went wrong"
                }
                myPerformanceMutableLiveData.postValue(ObvoDorUserResource.Error(errorMsg))
            }
        }
    }

    /**
     * Reads the auth flow's current value on every call, so each fetch uses whichever user is
     * signed in at that moment.
     */
    private fun getCurrentAppUserKey(): String? {
        return authRepository.currentAppUserFlow.value.data?.userKey
    }
}
