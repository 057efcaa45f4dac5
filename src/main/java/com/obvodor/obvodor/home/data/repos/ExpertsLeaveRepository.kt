/*
 * Loads the signed-in user's detailed leave information and exposes it as a StateFlow of Loading,
 * Success or Error. The user key comes from the auth repository's current user flow. A successful
 * response is read as a map: "tdur" gives the total days and "result" gives the map passed to
 * DetailedLeaveInfoModel.create. Parsing exceptions are logged, recorded through crash reporting
 * and emitted as Error, so collectors always get an Error value instead of a thrown exception.
 */
package com.obvodor.obvodor.home.data.repos

import android.util.Log
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.userprofile.data.models.DetailedLeaveInfoModel
import com.obvodor.obvodor.home.data.api.ExpertsLeaveApi
import com.obvodor.obvodor.home.data.codecontrol.ObvoDorContentResource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Singleton
class ExpertsLeaveRepository @Inject constructor(
    private val authRepository: AuthRepository,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val expertsLeaveApi: ExpertsLeaveApi
) {

    companion object {
        private const val TAG = "ExpertsLeaveRepository"
    }


    /**
     * Starts at Loading and keeps its last emitted value until the next load finishes.
     */
    private val getDetailedLeaveInfoMutableStateFlow: MutableStateFlow<ObvoDorContentResource<DetailedLeaveInfoModel>> = MutableStateFlow(
        ObvoDorContentResource.Loading("Loading...")
    )


    private fun getCurrentAppUserKey(): String?{
        return authRepository.currentAppUserFlow.value.data?.userKey
    }



    suspend fun getThisUserDetailedLeaveInfo(){

        // With no signed-in user key, the method returns without emitting, so the flow keeps
        // whatever it held before.
        val currUserKey = getCurrentAppUserKey() ?: return

        val result = expertsLeaveApi.getThisUserDetailedLeaveInfo(currUserKey)


        if(result.isSuccess){
            try {
                // A null or non-map value throws here and is handled by the catch below.
                val response = result.getOrNull() as HashMap<String, Any?>
                // A value of 12 or "12" gives 12L, but 12.0 becomes "12.0", which fails
                // toLongOrNull and gives 0L, the same as a missing key.
                val totalDays =response["tdur"]?.toString()?.toLongOrNull() ?: 0L

                // A missing or non-map "result" becomes an empty map, so create still runs.
                val resp = response["result"] as? HashMap<String,Any> ?: hashMapOf()

                val totalLeaveInfoModel = DetailedLeaveInfoModel.create(resp, totalDays)
                getDetailedLeaveInfoMutableStateFlow.emit(
                    ObvoDorContentResource.Success(totalLeaveInfoModel)
                )

            }catch (e: Exception){
                Log.e(TAG, "${e.message}" )
                obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
                getDetailedLeaveInfoMutableStateFlow.emit(
                    ObvoDorContentResource.Error("Something Went Wrong: Try after sometime")
                )
            }

        }else if (result.isFailure){
            val errMessage = result.exceptionOrNull()?.message
            getDetailedLeaveInfoMutableStateFlow.emit(
                ObvoDorContentResource.Error("${errMessage ?: "Something Went Wrong: Try after sometime"}")
            )
        }

    }

    /**
     * A read-only view, so only this repository can emit.
     */
    val getDetailedLeaveInfoStateFlow: StateFlow<ObvoDorContentResource<DetailedLeaveInfoModel>>
        get() = getDetailedLeaveInfoMutableStateFlow



}
