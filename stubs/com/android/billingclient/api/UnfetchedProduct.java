// Stand-in for the Play Billing library's UnfetchedProduct: a plain value.
package com.android.billingclient.api;

public final class UnfetchedProduct {
    public String productId;

    public String getProductId() {
        return productId;
    }
}
