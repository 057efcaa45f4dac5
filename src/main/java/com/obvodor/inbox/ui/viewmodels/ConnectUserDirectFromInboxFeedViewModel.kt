/*
 * Holds the earning details shown for one inbox. `initialize` first posts any details already
 * carried on the feed entry, then starts a background fetch of this inbox's rates for the
 * signed-in user. The screen observes only the read-only `earningDetailsLiveData`, and both
 * sources write through `postValue`. A successful fetch therefore replaces the feed value, while a
 * missing user or a failed request leaves the feed value, or the initial null, in place.
 */
package com.obvodor.inbox.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvodor.auth.data.models.EarningDetailsModel
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.inbox.data.api.EarningInfoApi
import com.obvodor.inbox.data.models.InboxUserModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class ConnectUserDirectFromInboxFeedViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val earningInfoApi: EarningInfoApi
) : ViewModel() {

    /**
     * Read again on every access, so it reflects whoever is signed in at that moment, and it is
     * null when the current flow value holds no data.
     */
    private val currentAppUserKey: String? get() = authRepository.currentAppUserFlow.value.data?.userKey


    private val earningDetailsMutableLiveData = MutableLiveData<EarningDetailsModel?>(null)


    private fun getEarningRateOfThisInbox(inboxKey: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // With no signed-in user the fetch is skipped and whatever `initialize` posted stays.
            val currentAppUserKey = currentAppUserKey ?: return@launch

            val resource = earningInfoApi.getEarningRatesForThisInbox(
                inboxKey = inboxKey,
                currentAppUserKey = currentAppUserKey
            )

            // A failed result is dropped silently, and observers keep the previous value.
            if (resource.isSuccess) {
                val earningDetailsMap = resource.getOrThrow()
                val earningDetailsModel = EarningDetailsModel.create(earningDetailsMap as HashMap<String, Any>)
                // `postValue` is used because this runs on the IO dispatcher, and `setValue` may
                // only be called from the main thread.
                earningDetailsMutableLiveData.postValue(earningDetailsModel)
            }
        }
    }

    val earningDetailsLiveData: LiveData<EarningDetailsModel?> get() = earningDetailsMutableLiveData

    fun initialize(inboxInfo: InboxUserModel) {
        inboxInfo.extrasFromFeed?.also {
            it.earningDetailsModel?.also { earning ->
                earningDetailsMutableLiveData.postValue(earning)
            }
        }
        // `inboxKey` must be non-null here; the `!!` throws a NullPointerException otherwise.
        getEarningRateOfThisInbox(inboxKey = inboxInfo.inboxKey!!)
    }

}
