/*
 * Holds one price of a one-time product: the amount in micros, its display text and its currency
 * code, so 1990000 micros means 1.99.
 */
package billing;

public final class OneTimeOffer {
    public final long priceAmountMicros;
    public final String formattedPrice;
    public final String currencyCode;

    public OneTimeOffer(long priceAmountMicros, String formattedPrice, String currencyCode) {
        this.priceAmountMicros = priceAmountMicros;
        this.formattedPrice = formattedPrice;
        this.currencyCode = currencyCode;
    }
}
