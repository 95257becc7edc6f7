/*
 * Drives a product details response through CallbackAdapter and checks what reaches the caller:
 * the bridge's cache, the mapped response, the products, their offers and the missing ids. Each
 * test builds library objects by hand, calls query once and reads the single delivered
 * ProductQueryResult. The tests also fix how unknown product types and recurrence modes are
 * mapped, and that null lists give the shared empty list.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import billing.*;
import collectionutil.EmptyItems;
import com.android.billingclient.api.*;
import java.util.*;
import org.junit.Test;

public class BillingJobTest {
    private final BillingBridge bridge = new BillingBridge();
    private final List<Object> delivered = new ArrayList<>();

    /**
     * Each call appends to delivered but returns element 0, so a second call in one test would
     * return the first result again.
     */
    private ProductQueryResult query(List<ProductDetails> products, List<UnfetchedProduct> missing) {
        QueryProductDetailsResult queryResult = new QueryProductDetailsResult();
        queryResult.productDetailsList = products;
        queryResult.unfetchedProductList = missing;
        new CallbackAdapter(bridge, 0, (messages.ResultCallback) delivered::add).onProductDetailsResponse(new BillingResult(), queryResult);
        return (ProductQueryResult) delivered.get(0);
    }

    private static ProductDetails product(String id, String type) {
        ProductDetails product = new ProductDetails();
        product.productId = id;
        product.productType = type;
        return product;
    }

    /**
     * Builds product "subs-id" with one offer that has a phase for each given mode, each phase
     * with 3 billing cycles, and an installment plan of 12 commitment payments.
     */
    private static ProductDetails subscription(String type, int... recurrenceModes) {
        ProductDetails.SubscriptionOfferDetails offer = new ProductDetails.SubscriptionOfferDetails();
        offer.pricingPhases = new ProductDetails.PricingPhases();
        offer.pricingPhases.pricingPhaseList = new ArrayList<>();
        for (int mode : recurrenceModes) {
            ProductDetails.PricingPhase phase = new ProductDetails.PricingPhase();
            phase.recurrenceMode = mode;
            phase.billingCycleCount = 3;
            offer.pricingPhases.pricingPhaseList.add(phase);
        }
        offer.installmentPlanDetails = new ProductDetails.InstallmentPlanDetails();
        offer.installmentPlanDetails.commitmentPaymentsCount = 12;
        ProductDetails subscription = product("subs-id", type);
        subscription.subscriptionOfferDetails = List.of(offer);
        return subscription;
    }

    @Test
    public void productsAreCachedMappedAndDelivered() {
        ProductDetails.OneTimePurchaseOfferDetails once = new ProductDetails.OneTimePurchaseOfferDetails();
        once.priceAmountMicros = 1990000;
        ProductDetails inapp = product("coins", "inapp");
        inapp.oneTimePurchaseOfferDetails = once;
        inapp.oneTimePurchaseOfferDetailsList = List.of(once);
        ProductDetails subs = subscription("subs", 1, 2);
        UnfetchedProduct gone = new UnfetchedProduct();
        gone.productId = "gone";
        ProductQueryResult result = query(List.of(inapp, subs), List.of(gone));
        // The cache is keyed by product id and holds the same ProductDetails objects that the
        // library returned.
        assertEquals(Map.of("coins", inapp, "subs-id", subs), bridge.productCache);
        assertEquals(0, result.response.responseCode);
        ProductInfo coins = result.products.get(0);
        assertEquals(List.of("coins", ProductKind.INAPP, 1990000L, 1), List.of(coins.productId, coins.kind, coins.oneTimeOffer.priceAmountMicros, coins.oneTimeOffers.size()));
        SubscriptionOffer offer = result.products.get(1).subscriptionOffers.get(0);
        assertEquals(List.of(ProductKind.SUBS, 12, Recurrence.INFINITE_RECURRING, Recurrence.FINITE_RECURRING, 3L),
                List.of(result.products.get(1).kind, offer.installmentPlan.commitmentPaymentsCount, offer.pricingPhases.get(0).recurrence, offer.pricingPhases.get(1).recurrence, offer.pricingPhases.get(1).billingCycleCount));
        // An unfetched product becomes a MissingProduct with the same id.
        assertEquals("gone", result.missing.get(0).productId);
    }

    @Test
    public void nullListsGiveTheSharedEmptyList() {
        ProductQueryResult result = query(null, null);
        // assertSame checks identity, so returning a new empty list would fail.
        assertSame(EmptyItems.INSTANCE, result.products);
        assertSame(EmptyItems.INSTANCE, result.missing);
    }

    @Test
    public void unknownTypeIsInappAndOtherRecurrenceModesAreNonRecurring() {
        ProductInfo product = query(List.of(subscription("bundle", 3, 9)), null).products.get(0);
        assertEquals(ProductKind.INAPP, product.kind);
        assertEquals(Recurrence.NON_RECURRING, product.subscriptionOffers.get(0).pricingPhases.get(0).recurrence);
        assertEquals(Recurrence.NON_RECURRING, product.subscriptionOffers.get(0).pricingPhases.get(1).recurrence);
    }
}
