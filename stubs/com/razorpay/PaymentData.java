// Stand-in for Razorpay's Checkout SDK (com.razorpay): the ids a checkout reports for its order.
package com.razorpay;

/**
 * Unlike Razorpay's class, this stub keeps no user contact, email or raw data.
 */
public class PaymentData {
    private final String orderId;
    private final String paymentId;
    private final String signature;

    public PaymentData(String orderId, String paymentId, String signature) {
        this.orderId = orderId;
        this.paymentId = paymentId;
        this.signature = signature;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getSignature() {
        return signature;
    }

    @Override
    public String toString() {
        return "PaymentData{orderId=" + orderId + ", paymentId=" + paymentId + "}";
    }
}
