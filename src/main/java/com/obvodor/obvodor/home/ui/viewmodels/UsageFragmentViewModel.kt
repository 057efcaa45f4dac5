/*
 * Drives a usage screen that lists wallet debit and expiry transactions for one time preset,
 * handing all loading to WalletTransactionsFeedRepository. Init loads the first page on
 * Dispatchers.IO, and the feed, empty, ended, loading and retry states are read straight from the
 * repository's LiveData through getters. Changing the preset clears and reloads the feed,
 * extendFeed fetches further pages, and refreshFeed reloads the feed while this class tracks its
 * own refreshing flag.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel
import com.obvodor.payments.data.transactions.enums.TimePresetType
import com.obvodor.payments.data.transactions.enums.TransactionType
import com.obvodor.payments.data.transactions.model.TransactionDetailModel
import com.obvodor.payments.data.transactions.model.WalletTransactionModel
import com.obvodor.obvodor.wallet.data.models.ObvoDorWalletResource
import com.obvodor.obvodor.wallet.data.repos.WalletTransactionsFeedRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class UsageFragmentViewModel @Inject constructor(private val walletTransactionsFeedRepository: WalletTransactionsFeedRepository) :
    NavigatorViewModel() {

    /**
     * Every feed request in this class passes this same pair of types, so only debit and expire
     * transactions are ever requested.
     */
    private val filter = listOf<TransactionType>(TransactionType.DEBIT, TransactionType.EXPIRE)
    /**
     * Starts at TODAY and is changed only through setTimePreset. Later loads read the value that
     * is current when their coroutine runs.
     */
    private var timePreset = TimePresetType.TODAY
    private val isFeedRefreshingMutableLiveData = MutableLiveData(false)
    val isFeedRefreshingLiveData: LiveData<Boolean> get() = isFeedRefreshingMutableLiveData

    companion object {
        private const val TAG = "UsageFragmentViewModel"
    }

    init {
        viewModelScope.launch(Dispatchers.IO) {
            walletTransactionsFeedRepository.initialize(filter, timePreset)
        }
    }

    val feedItemsListLiveData: LiveData<ArrayList<WalletTransactionModel>> get() = walletTransactionsFeedRepository.getWalletTransactionsFeedListLiveData()
    val transactionDetailFlow: Flow<ObvoDorWalletResource<TransactionDetailModel>> get() = walletTransactionsFeedRepository.getTransactionDetailFlow()
    val isFeedEmptyLiveData: LiveData<Boolean> get() = walletTransactionsFeedRepository.isFeedEmptyLiveData()
    val isFeedEndedLiveData: LiveData<Boolean> get() = walletTransactionsFeedRepository.isFeedEndedLiveData()
    val isFeedLoadingLiveData: LiveData<Boolean> get() = walletTransactionsFeedRepository.isFeedLoadingLiveData()
    val isFeedRetryLiveData: LiveData<Boolean> get() = walletTransactionsFeedRepository.isFeedRetryLiveData()

    private fun setTimePreset(value: TimePresetType) {
        // Picking the preset already in use, such as TODAY twice, returns early, so the loaded
        // feed is kept and no request is made.
        if (timePreset == value){
            return
        }
        timePreset = value
        // Clearing runs before extendFeed launches, so the next page request starts from an empty
        // feed with the new preset.
        walletTransactionsFeedRepository.clearFeed()
        extendFeed()
    }

    fun changeTimePreset(timePresetType: TimePresetType) {
        setTimePreset(timePresetType)
    }

    fun clearTransactionDetailFlow(): Job = viewModelScope.launch {
        walletTransactionsFeedRepository.clearTransactionDetailFlow()
    }

    fun extendFeed() {
        viewModelScope.launch(Dispatchers.IO) {
            walletTransactionsFeedRepository.extendFeed(filter, timePreset)
        }
    }

    fun fetchTransactionDetail(transactionKey: String) {
        viewModelScope.launch(Dispatchers.IO) {
            walletTransactionsFeedRepository.getTransactionDetails(transactionKey)
        }
    }

    /**
     * refreshFeed sets the flag to true and never resets it, so only this call puts it back to
     * false.
     */
    fun makeFeedRefreshed() {
        isFeedRefreshingMutableLiveData.postValue(false)
    }

    override fun onCleared() {
        walletTransactionsFeedRepository.clearRepository()
        super.onCleared()
    }

    fun refreshFeed() {
        isFeedRefreshingMutableLiveData.postValue(true)
        viewModelScope.launch {
            walletTransactionsFeedRepository.refreshFeed(filter, timePreset)
        }
    }
}
