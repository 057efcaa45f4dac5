/*
 * Backs a screen listing the current user's wallet transactions, limited to credit and withdraw
 * types. The feed repository holds the items and the empty, ended, loading and retry flags, which
 * are passed straight to the UI as LiveData. Only the refreshing flag is held here. On creation
 * the ViewModel initializes the feed and listens for realtime events, refreshing both the feed and
 * the wallet when a REFRESH_FEED event arrives. The UI calls extendFeed for more items and
 * makeFeedRefreshed to clear the refreshing flag, which refreshFeed sets but never clears itself.
 */
package com.obvodor.obvodor.wallet.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.connectivity.repos.RealtimeEventEmitter
import com.obvodor.payments.data.repos.UserWalletRepository
import com.obvodor.payments.data.transactions.enums.TransactionType
import com.obvodor.payments.data.transactions.model.WalletTransactionModel
import com.obvodor.obvodor.wallet.data.repos.WalletTransactionsFeedRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class ThisUserWalletTransactionsViewModel @Inject constructor(
    private val walletTransactionsFeedRepository: WalletTransactionsFeedRepository,
    private val userWalletRepository: UserWalletRepository,
    private val authRepository: AuthRepository,
    private val realtimeEventEmitter: RealtimeEventEmitter,
) : ViewModel() {


    companion object {
        private const val TAG = "ThisUserWalletTrans"
        private const val LOAD_MOR_ITEM_COUNT = 10L
    }

    /**
     * The same filter goes to initialize, extendFeed and refreshFeed, so every page and every
     * refresh shows the same transaction types. timePreset is passed as null in each of those
     * calls.
     */
    private val filter: List<TransactionType> =
        listOf(TransactionType.CREDIT, TransactionType.WITHDRAW)
    /**
     * Starts false, becomes true in refreshFeed, and goes back to false only in makeFeedRefreshed.
     */
    private val isFeedRefreshingMutableLiveData: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>(false)

    init {
        viewModelScope.launch(Dispatchers.IO) {
            walletTransactionsFeedRepository.initialize(
                filters = filter,
                timePreset = null
            )
        }
        // refresh the feed whenever the server asks for it
        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest cancels the handling of an earlier event when a newer one arrives.
            // optString returns an empty string for a missing "name", so that event and events
            // with any other name are ignored.
            realtimeEventEmitter.getRealtimeEventsForAppOnly("app~walletFeed", HashMap())
                .collectLatest { realtimeEvent ->
                    if (realtimeEvent.first.optString("name") == "REFRESH_FEED") {
                        // This runs on the IO dispatcher, which is why refreshFeed uses postValue
                        // and not setValue.
                        refreshFeed()
                    }
                }
        }
    }


    // fetching more feed items
    fun extendFeed() {
        viewModelScope.launch(Dispatchers.IO) {
            walletTransactionsFeedRepository.extendFeed(
                filter,
                timePreset = null
            )
        }
    }


    // live data

    fun getFeedItemsListLiveData(): LiveData<java.util.ArrayList<WalletTransactionModel>> =
        walletTransactionsFeedRepository.getWalletTransactionsFeedListLiveData()

    fun isFeedEmptyLiveData(): LiveData<Boolean> =
        walletTransactionsFeedRepository.isFeedEmptyLiveData()

    fun isFeedEndedLiveData(): LiveData<Boolean> =
        walletTransactionsFeedRepository.isFeedEndedLiveData()

    fun isFeedLoadingLiveData(): LiveData<Boolean> =
        walletTransactionsFeedRepository.isFeedLoadingLiveData()

    fun isFeedRefreshingLiveData(): LiveData<Boolean> =
        isFeedRefreshingMutableLiveData

    fun isFeedRetryLiveData(): LiveData<Boolean> =
        walletTransactionsFeedRepository.isFeedRetryLiveData()

    /**
     * Returns the isExpert flag of the current user's data, or false when that data is null. The
     * cast throws if the flow's current value is not an ObvoDorUserResource.
     */
    fun isUserIsAListener(): Boolean {
        (authRepository.currentAppUserFlow.value as ObvoDorUserResource).run {
            this.data?.run {
                return this.isExpert
            }
        }
        return false
    }

    // refreshers
    fun makeFeedRefreshed() {
        isFeedRefreshingMutableLiveData.postValue(false)
    }

    fun refreshFeed() {
        // postValue is needed because this method is also called from the IO collector in init.
        isFeedRefreshingMutableLiveData.postValue(true)
        // The feed refresh and the wallet reinitialize run as separate coroutines, so neither
        // waits for the other.
        viewModelScope.launch {
            walletTransactionsFeedRepository.refreshFeed(
                filter,
                timePreset = null
            )
        }
        viewModelScope.launch {
            userWalletRepository.reinitialize()
        }
    }


    // clean up
    override fun onCleared() {
        // Clears the repository's feed state when this ViewModel is destroyed.
        walletTransactionsFeedRepository.clearRepository()
        super.onCleared()
    }
}
