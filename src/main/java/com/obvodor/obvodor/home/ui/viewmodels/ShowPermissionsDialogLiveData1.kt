package com.obvodor.obvodor.home.ui.viewmodels

import com.obvodor.payments.data.payments.models.ObvoDorUserWalletModel
import com.obvodor.payments.data.payments.sealedclasses.ObvoDorPaymentsResource

/**
 * Checks if the payment resource contains a wallet model that indicates a wallet exists.
 *
 * @return Returns true if the data is available and the wallet exists; otherwise, it returns false.
 */
internal object ShowPermissionsDialogLiveData1 :
    (ObvoDorPaymentsResource<ObvoDorUserWalletModel>) -> Boolean {
    override fun invoke(walletPayment: ObvoDorPaymentsResource<ObvoDorUserWalletModel>): Boolean {
        // Null data, as in a loading or failed resource, gives false, so the dialog shows only
        // once a wallet model is present and reports that the wallet exists.
        return walletPayment.data?.isWalletExist ?: false
    }

}
