package billing;

import com.android.billingclient.api.ProductDetails;

import java.util.HashMap;
import java.util.Map;

public final class BillingBridge {
    // The last details the library returned, by product id.
    public final Map<String, ProductDetails> productCache = new HashMap<>();
}
