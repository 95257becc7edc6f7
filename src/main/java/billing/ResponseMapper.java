/*
 * Copies a BillingResult's response code and debug message into a BillingResponse.
 */
package billing;

import com.android.billingclient.api.BillingResult;

public final class ResponseMapper {
    public static BillingResponse fromResult(BillingResult result) {
        return new BillingResponse(result.getResponseCode(), result.getDebugMessage());
    }
}
