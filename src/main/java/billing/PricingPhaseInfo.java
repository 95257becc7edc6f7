/*
 * Describes one pricing phase of a subscription offer: its billing cycles, its recurrence, and its
 * price in micros with period, display text and currency. BillingJobTest expects modes 1 and 2 as
 * INFINITE_RECURRING and FINITE_RECURRING, and all others as NON_RECURRING.
 */
package billing;

public final class PricingPhaseInfo {
    public final long billingCycleCount;
    public final Recurrence recurrence;
    public final long priceAmountMicros;
    public final String billingPeriod;
    public final String formattedPrice;
    public final String currencyCode;

    public PricingPhaseInfo(long billingCycleCount, Recurrence recurrence, long priceAmountMicros, String billingPeriod, String formattedPrice, String currencyCode) {
        this.billingCycleCount = billingCycleCount;
        this.recurrence = recurrence;
        this.priceAmountMicros = priceAmountMicros;
        this.billingPeriod = billingPeriod;
        this.formattedPrice = formattedPrice;
        this.currencyCode = currencyCode;
    }
}
