/*
 * Sends one text as a broadcast from the signed-in user and reports progress through a LiveData of
 * ObvoDorInboxResource. A call first sets Loading. It then reads the user key and calls the
 * broadcast API in viewModelScope. The returned Result is mapped to Success or Error by its
 * status, or to Error from its exception. Only the private mutable holder is written, and
 * observers see it through a read-only getter.
 */
package com.obvodor.inbox.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.volley.toolbox.ObserverWrapper
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.content.data.enums.ResultStatus
import com.obvodor.inbox.data.api.BroadcastInboxMessageApi
import com.obvodor.inbox.data.models.ObvoDorInboxResource
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class SendMessageInUsersInboxViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val broadcastInboxMessageApi: BroadcastInboxMessageApi
) : NavigatorViewModel() {

    companion object {
        private const val TAG = "SendMessageInbox_VM"
    }

    /**
     * Read from the auth flow's current value each time, so it is null when that value has no
     * data.
     */
    private val currentAppUserKey get() = authRepository.currentAppUserFlow.value.data?.userKey
    private val isMessageSentMutableMutableLiveData = MutableLiveData<ObvoDorInboxResource<String>>()
    val isMessageSentMutableLiveData: LiveData<ObvoDorInboxResource<String>> get() = isMessageSentMutableMutableLiveData
    fun sendThisMessageAsBroadCast(message: String) {
        isMessageSentMutableMutableLiveData.value =
            ObvoDorInboxResource.Loading("Loading....")

        viewModelScope.launch {
            // With no user key, a non-fatal exception is recorded and the coroutine returns, so
            // the LiveData keeps the Loading value set above.
            val currentAppUserKey = currentAppUserKey ?: kotlin.run {
                ObserverWrapper.recordNonFatalException("currentAppUserKey is Null", obvoDorCrashlytics)
                return@launch
            }

            // viewModelScope runs on the main dispatcher, which allows the code below to assign
            // value directly instead of posting it.
            val result = broadcastInboxMessageApi.sendThisMessageAsBroadCast(
                currentAppUserKey, message
            )
            // SUCCESS posts Success; NOT_ALLOWED and any other status post an Error.
            result.onSuccess {
                when (it.status) {
                    ResultStatus.SUCCESS -> {
                        isMessageSentMutableMutableLiveData.value =
                            ObvoDorInboxResource.Success(it.message.toString())
                    }

                    // NOT_ALLOWED is the only case that passes the response data, as a string,
                    // along with the message.
                    ResultStatus.NOT_ALLOWED -> {
                        isMessageSentMutableMutableLiveData.value =
                            ObvoDorInboxResource.Error(
                                it.message ?: "Not allowed",
                                it.data?.toString()
                            )
                    }

                    else -> {
                        isMessageSentMutableMutableLiveData.value =
                            ObvoDorInboxResource.Error(it.message ?: "Something went wrong")
                    }
                }
            }

            // A Result holds either a value or an exception, so only one of onSuccess above or
            // this block sets the final state; an exception without a message gets the generic
            // text.
            result.exceptionOrNull()?.let {
                isMessageSentMutableMutableLiveData.value =
                    ObvoDorInboxResource.Error(it.message ?: "Something went wrong")
            }
        }
    }
}
