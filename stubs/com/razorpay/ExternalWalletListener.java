// Stand-in for Razorpay's Checkout SDK (com.razorpay): called when the user picks a wallet listed under options.external.wallets.
package com.razorpay;

public interface ExternalWalletListener {
    void onExternalWalletSelected(String walletName, PaymentData paymentData);
}
