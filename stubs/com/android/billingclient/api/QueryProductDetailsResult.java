// Stand-in for the Play Billing library's QueryProductDetailsResult: a plain value.
package com.android.billingclient.api;

import java.util.List;

public final class QueryProductDetailsResult {
    public List<ProductDetails> productDetailsList;
    public List<UnfetchedProduct> unfetchedProductList;

    public List<ProductDetails> getProductDetailsList() {
        return productDetailsList;
    }

    public List<UnfetchedProduct> getUnfetchedProductList() {
        return unfetchedProductList;
    }
}
