/*
 * Loads the search-home data for the signed-in user and exposes it as two LiveData streams.
 * getSearchHomePageData reads the user key from the auth repository, calls the API, and posts the
 * active-listeners list and the trending-searches list into two private MutableLiveData holders.
 * The getters hand out deduplicated views of those holders. Nothing in this class posts a value
 * until the loader runs.
 */
package com.obvodor.obvodor.search.data.repos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.android.volley.toolbox.ObserverWrapper
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.obvodor.home.data.repos.ObvoDorContentResource
import com.obvodor.obvodor.search.data.apis.SearchHomeApi
import com.obvodor.obvodor.search.data.models.ActiveListenersModel
import com.obvodor.obvodor.search.data.models.TrendingSearchModel
import javax.inject.Inject

class SearchHomeRepository @Inject constructor(
    private val authRepository: AuthRepository,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val searchHomeApi: SearchHomeApi,
) {

    companion object {
        private const val TAG = "SearchHomeRepository"
    }

    @SuppressWarnings("FieldCanBeLocal")
    private val allActiveUsersListMutableLiveData =
        MutableLiveData<ObvoDorContentResource<List<ActiveListenersModel>>>()

    private val trendingSearchesListMutableLiveData =
        MutableLiveData<ObvoDorContentResource<List<TrendingSearchModel>>>()

    /**
     * Casts the current auth flow value to ObvoDorUserResource; any other value type throws
     * ClassCastException here.
     */
    private val currentAppUserKey: String?
        get() = (authRepository.currentAppUserFlow.value as ObvoDorUserResource).data?.userKey


    /**
     * Each call wraps the holder in a new distinctUntilChanged LiveData, which skips any value
     * equal to the one it emitted last.
     */
    fun getAllActiveUsersListLiveData(): LiveData<ObvoDorContentResource<List<ActiveListenersModel>>> {
        return allActiveUsersListMutableLiveData.distinctUntilChanged()
    }

    /**
     * With no user key, it records a non-fatal report and returns without posting, so observers
     * keep their previous value.
     */
    suspend fun getSearchHomePageData() {
        val appUserKey = currentAppUserKey
        if (appUserKey == null) {
            ObserverWrapper.recordNonFatalException("currentAppUserKey is Null", obvoDorCrashlytics)
            return
        }
        val listsDataResponse = searchHomeApi.getSearchHomePageData(appUserKey)
        // On success it posts both lists. postValue lets this suspend function post from any
        // thread.
        if (listsDataResponse.isSuccess) {
            val searchHomeDataModel = listsDataResponse.getOrThrow()
            allActiveUsersListMutableLiveData.postValue(
                ObvoDorContentResource.Success(
                    searchHomeDataModel.activeListenersList
                )
            )
            trendingSearchesListMutableLiveData.postValue(
                ObvoDorContentResource.Success(
                    searchHomeDataModel.trendingSearchesList
                )
            )
        }
        // exceptionOrNull is non-null only on failure, so this never runs after the success
        // branch. Only the active-listeners stream receives the Error; for example, a failure with
        // a null message posts Error("Unknown Error").
        listsDataResponse.exceptionOrNull()?.let {
            allActiveUsersListMutableLiveData.postValue(
                ObvoDorContentResource.Error(it.message ?: "Unknown Error")
            )
        }

    }

    fun getTrendingSearchesListLiveData(): LiveData<ObvoDorContentResource<List<TrendingSearchModel>>> {
        return trendingSearchesListMutableLiveData.distinctUntilChanged()
    }

}
