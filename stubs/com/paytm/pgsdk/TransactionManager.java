// Stand-in for Paytm's All-in-One SDK (com.paytm.pgsdk.TransactionManager). Billing: no payment can be made
// here, so startTransaction() answers "cancelled" (onTransactionCancel) on the main looper, unless a test's own
// call (setNextResponseForTest) has set the response of the next transaction. An order without an order id,
// merchant id or transaction token fails client authentication.
package com.paytm.pgsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class TransactionManager {
    private static Bundle nextResponse;

    /** Test hook: the next startTransaction() answers onTransactionResponse with this bundle; null restores cancel. */
    public static synchronized void setNextResponseForTest(Bundle response) {
        nextResponse = response;
    }

    private static synchronized Bundle takeNextResponse() {
        Bundle response = nextResponse;
        nextResponse = null;
        return response;
    }

    private final PaytmOrder order;
    private final PaytmPaymentTransactionCallback callback;
    private boolean appInvokeEnabled;
    private boolean redirectionEnabled;
    private boolean enableAssist;

    public TransactionManager(PaytmOrder order, PaytmPaymentTransactionCallback callback) {
        this.order = order;
        this.callback = callback;
    }

    public void setAppInvokeEnabled(boolean enabled) {
        this.appInvokeEnabled = enabled;
    }

    public void setRedirectionEnabled(boolean enabled) {
        this.redirectionEnabled = enabled;
    }

    public void setEnableAssist(boolean enabled) {
        this.enableAssist = enabled;
    }

    /**
     * The activity and requestCode go unused here, and the three flags set above change nothing;
     * the real manager uses them to open the Paytm app or its web checkout for the result.
     */
    public void startTransaction(Activity activity, int requestCode) {
        Bundle response = takeNextResponse();
        Runnable answer;
        if (order == null || isEmpty(order.orderId) || isEmpty(order.mid) || isEmpty(order.txnToken)) {
            answer = () -> callback.clientAuthenticationFailed("Order id, merchant id and transaction token are required");
        } else if (response == null) {
            Bundle cancelled = new Bundle();
            cancelled.putString("ORDERID", order.orderId);
            cancelled.putString("STATUS", "TXN_FAILURE");
            cancelled.putString("RESPMSG", "Transaction cancelled by user");
            answer = () -> callback.onTransactionCancel("Transaction cancelled by user", cancelled);
        } else {
            answer = () -> callback.onTransactionResponse(response);
        }
        new Handler(Looper.getMainLooper()).post(answer);
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
