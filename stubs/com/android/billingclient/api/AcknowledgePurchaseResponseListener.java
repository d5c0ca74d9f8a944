// A small stand-in for Play billing's AcknowledgePurchaseResponseListener, which is not served here.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
