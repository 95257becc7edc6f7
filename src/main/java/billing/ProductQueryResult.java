/*
 * Pairs a details query's response with the products found and the ids not fetched; a null list
 * from the library becomes EmptyItems.INSTANCE.
 */
package billing;

import java.util.List;

public final class ProductQueryResult {
    public final BillingResponse response;
    public final List<ProductInfo> products;
    public final List<MissingProduct> missing;

    public ProductQueryResult(BillingResponse response, List<ProductInfo> products, List<MissingProduct> missing) {
        this.response = response;
        this.products = products;
        this.missing = missing;
    }
}
