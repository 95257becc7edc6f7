/*
 * Describes one product from a details query, mapped from the library's ProductDetails. kind is
 * SUBS for type "subs" and INAPP for "inapp" or any other type. oneTimeOffer is the single
 * one-time offer and oneTimeOffers the full list, while subscriptionOffers keeps one entry per
 * library offer.
 */
package billing;

import java.util.List;

public final class ProductInfo {
    public final String description;
    public final String name;
    public final String productId;
    public final ProductKind kind;
    public final String title;
    public final OneTimeOffer oneTimeOffer;
    public final List<OneTimeOffer> oneTimeOffers;
    public final List<SubscriptionOffer> subscriptionOffers;

    public ProductInfo(String description, String name, String productId, ProductKind kind, String title, OneTimeOffer oneTimeOffer, List<OneTimeOffer> oneTimeOffers, List<SubscriptionOffer> subscriptionOffers) {
        this.description = description;
        this.name = name;
        this.productId = productId;
        this.kind = kind;
        this.title = title;
        this.oneTimeOffer = oneTimeOffer;
        this.oneTimeOffers = oneTimeOffers;
        this.subscriptionOffers = subscriptionOffers;
    }
}
