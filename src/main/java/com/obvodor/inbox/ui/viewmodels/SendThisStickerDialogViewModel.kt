/*
 * Decides whether the user may send a sticker, and sends it. Both checks read the wallet
 * repository flow's current value once, without waiting for updates. Sending runs the repository
 * call on the IO dispatcher. An opt-out is saved as false under the sticker dialog key in its own
 * coroutine, so that write and the send run in no set order.
 */
package com.obvodor.inbox.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvodor.inbox.data.models.StickerModel
import com.obvodor.inbox.data.repository.InboxMessageActionRepository
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.payments.data.repos.UserWalletRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class SendThisStickerDialogViewModel @Inject constructor(
    private val userWalletRepository: UserWalletRepository,
    private val obvoDorLocally: ObvoDorLocally,
    private val inboxMessageActionRepository: InboxMessageActionRepository
) : ViewModel() {
    companion object {
        private const val TAG = "SendThisStickerDialogVM"
    }


    private fun setDoNotShowThisDialogAgain() {
        obvoDorLocally.saveToObvoDorSharedPreferences(
            key = obvoDorLocally.obvoDorSharedPrefKeys.showSendingStickerDialog,
            value = false
        )
    }

    /**
     * A null price is always allowed. Absent wallet data counts as a zero balance, so a price of
     * 500 is refused until data arrives, and allowed against a balance of 700.
     */
    fun checkIfAllowedToSendThisSticker(priceLong: Long?): Boolean {
        if (priceLong == null) return true
        val currentWalletResource = userWalletRepository.currentAppUserWalletFlow.value
        val appUserWallet = currentWalletResource.data
        val userBalance = appUserWallet?.balInPaise ?: 0L
        return userBalance >= priceLong
    }

    fun isUserWalletExist(): Boolean {
        val currentWalletResource = userWalletRepository.currentAppUserWalletFlow.value
        val appUserWallet = currentWalletResource.data
        // Absent wallet data counts as an existing wallet.
        return appUserWallet?.isWalletExist ?: true
    }


    fun sendThisSticker(stickerModel: StickerModel, doNotShow: Boolean) {

        if (doNotShow) viewModelScope.launch(Dispatchers.IO) { setDoNotShowThisDialogAgain() }

        viewModelScope.launch(Dispatchers.IO) {
            inboxMessageActionRepository.sendThisSticker(stickerModel, stickerModel.inboxKey)
        }
    }


}
