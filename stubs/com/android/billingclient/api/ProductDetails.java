// Stand-in for the Play Billing library's ProductDetails and its nested values, which no registry
// here serves: plain values that a caller sets, with only the getters this project calls.
package com.android.billingclient.api;

import java.util.List;

/**
 * Unlike the library's class, which fills these from a query response, every field here stays null
 * or zero until a caller sets it, and nothing ties the fields to productType.
 */
public final class ProductDetails {
    public String productId;
    public String productType;
    public String title;
    public String name;
    public String description;
    public OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;
    public List<OneTimePurchaseOfferDetails> oneTimePurchaseOfferDetailsList;
    public List<SubscriptionOfferDetails> subscriptionOfferDetails;

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    public List<OneTimePurchaseOfferDetails> getOneTimePurchaseOfferDetailsList() {
        return oneTimePurchaseOfferDetailsList;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    public static final class OneTimePurchaseOfferDetails {
        public long priceAmountMicros;
        public String formattedPrice;
        public String priceCurrencyCode;

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }

    public static final class SubscriptionOfferDetails {
        public String basePlanId;
        public String offerId;
        public String offerToken;
        public List<String> offerTags;
        public PricingPhases pricingPhases;
        public InstallmentPlanDetails installmentPlanDetails;

        public String getBasePlanId() {
            return basePlanId;
        }

        public String getOfferId() {
            return offerId;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public List<String> getOfferTags() {
            return offerTags;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }

        public InstallmentPlanDetails getInstallmentPlanDetails() {
            return installmentPlanDetails;
        }
    }

    public static final class PricingPhases {
        public List<PricingPhase> pricingPhaseList;

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        public int billingCycleCount;
        public int recurrenceMode;
        public long priceAmountMicros;
        public String billingPeriod;
        public String formattedPrice;
        public String priceCurrencyCode;

        public int getBillingCycleCount() {
            return billingCycleCount;
        }

        public int getRecurrenceMode() {
            return recurrenceMode;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getBillingPeriod() {
            return billingPeriod;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }

    public static final class InstallmentPlanDetails {
        public int commitmentPaymentsCount;
        public int subsequentCommitmentPaymentsCount;

        public int getInstallmentPlanCommitmentPaymentsCount() {
            return commitmentPaymentsCount;
        }

        public int getSubsequentInstallmentPlanCommitmentPaymentsCount() {
            return subsequentCommitmentPaymentsCount;
        }
    }
}
