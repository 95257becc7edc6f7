/*
 * Names a product id that the details query did not return.
 */
package billing;

public final class MissingProduct {
    public final String productId;

    public MissingProduct(String productId) {
        this.productId = productId;
    }
}
