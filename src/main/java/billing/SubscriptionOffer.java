/*
 * Describes one subscription offer: its base plan and offer ids, the token used to buy it, its
 * tags, its pricing phases in the library's order, and its installment plan, which BillingJobTest
 * fills from the library's installment details.
 */
package billing;

import java.util.List;

public final class SubscriptionOffer {
    public final String basePlanId;
    public final String offerId;
    public final String offerToken;
    public final List<String> offerTags;
    public final List<PricingPhaseInfo> pricingPhases;
    public final InstallmentPlan installmentPlan;

    public SubscriptionOffer(String basePlanId, String offerId, String offerToken, List<String> offerTags, List<PricingPhaseInfo> pricingPhases, InstallmentPlan installmentPlan) {
        this.basePlanId = basePlanId;
        this.offerId = offerId;
        this.offerToken = offerToken;
        this.offerTags = offerTags;
        this.pricingPhases = pricingPhases;
        this.installmentPlan = installmentPlan;
    }
}
