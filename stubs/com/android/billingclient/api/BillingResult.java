// Stand-in for the Play Billing library's BillingResult, which no registry here serves: a plain value.
package com.android.billingclient.api;

public final class BillingResult {
    public int responseCode;
    public String debugMessage;

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
