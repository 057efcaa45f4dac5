// Stand-in for Razorpay's Checkout SDK (com.razorpay.Checkout). Billing: no payment can be made here, so
// open() answers "cancelled" through the activity's PaymentResultWithDataListener, on the main looper,
// unless a test's own call (setNextOutcomeForTest) has set the outcome of the next checkout.
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

public class Checkout {
    public static final int PAYMENT_CANCELED = 0;
    public static final int INVALID_OPTIONS = 3;

    /** Outcome of the next open(); set only by tests, used once. */
    public static final class Outcome {
        final String paymentId;
        final String signature;
        final int errorCode;
        final String errorDescription;
        final String externalWallet;

        private Outcome(String paymentId, String signature, int errorCode, String errorDescription, String externalWallet) {
            this.paymentId = paymentId;
            this.signature = signature;
            this.errorCode = errorCode;
            this.errorDescription = errorDescription;
            this.externalWallet = externalWallet;
        }

        /** The checkout is paid: onPaymentSuccess with the opened order's id and these ids. */
        public static Outcome paid(String paymentId, String signature) {
            return new Outcome(paymentId, signature, 0, null, null);
        }

        /** The checkout fails: onPaymentError with this code and description. */
        public static Outcome error(int code, String description) {
            return new Outcome(null, null, code, description, null);
        }

        /** The user picks this external wallet: onExternalWalletSelected, if it is listed in the options. */
        public static Outcome externalWallet(String walletName) {
            return new Outcome(null, null, 0, null, walletName);
        }
    }

    private static Outcome nextOutcome;

    /** Test hook: the outcome of the next open(); null restores the default (cancelled). */
    public static synchronized void setNextOutcomeForTest(Outcome outcome) {
        nextOutcome = outcome;
    }

    private static synchronized Outcome takeNextOutcome() {
        Outcome outcome = nextOutcome;
        nextOutcome = null;
        return outcome;
    }

    private String keyId;
    private int image;

    /** Nothing to warm up: the stand-in has no checkout page to load. */
    public static void preload(Context context) {
    }

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    /**
     * The image is kept but never shown here; the real Checkout uses it as the logo on its payment
     * page.
     */
    public void setImage(int drawableRes) {
        this.image = drawableRes;
    }

    /**
     * No screen is opened over the activity here; the real Checkout starts its own checkout
     * activity and reports once the user finishes there.
     */
    public void open(Activity activity, JSONObject options) {
        String orderId = options == null ? null : options.optString("order_id", null);
        Outcome outcome = takeNextOutcome();
        Runnable answer;
        if (keyId == null || keyId.isEmpty()) {
            answer = () -> error(activity, INVALID_OPTIONS, "No key id set", new PaymentData(orderId, null, null));
        } else if (options == null || orderId == null || options.optLong("amount", 0) <= 0) {
            answer = () -> error(activity, INVALID_OPTIONS, "Options need order_id and a positive amount",
                    new PaymentData(orderId, null, null));
        } else if (outcome == null) {
            answer = () -> error(activity, PAYMENT_CANCELED, "Payment cancelled by user", new PaymentData(orderId, null, null));
        } else if (outcome.externalWallet != null) {
            if (listsWallet(options, outcome.externalWallet) && activity instanceof ExternalWalletListener) {
                answer = () -> ((ExternalWalletListener) activity).onExternalWalletSelected(
                        outcome.externalWallet, new PaymentData(orderId, null, null));
            } else {
                answer = () -> error(activity, PAYMENT_CANCELED, "Payment cancelled by user", new PaymentData(orderId, null, null));
            }
        } else if (outcome.paymentId != null) {
            answer = () -> {
                if (activity instanceof PaymentResultWithDataListener) {
                    ((PaymentResultWithDataListener) activity).onPaymentSuccess(
                            outcome.paymentId, new PaymentData(orderId, outcome.paymentId, outcome.signature));
                }
            };
        } else {
            answer = () -> error(activity, outcome.errorCode, outcome.errorDescription, new PaymentData(orderId, null, null));
        }
        new Handler(Looper.getMainLooper()).post(answer);
    }

    private static boolean listsWallet(JSONObject options, String walletName) {
        JSONObject external = options.optJSONObject("external");
        JSONArray wallets = external == null ? null : external.optJSONArray("wallets");
        if (wallets == null) {
            return false;
        }
        for (int i = 0; i < wallets.length(); i++) {
            if (walletName.equals(wallets.optString(i))) {
                return true;
            }
        }
        return false;
    }

    private static void error(Activity activity, int code, String description, PaymentData paymentData) {
        // An activity that implements only Razorpay's PaymentResultListener, which this package
        // lacks, hears nothing here; the real Checkout reports to that listener too.
        if (activity instanceof PaymentResultWithDataListener) {
            ((PaymentResultWithDataListener) activity).onPaymentError(code, description, paymentData);
        }
    }
}
