/*
 * Bundles many unrelated single-method callbacks into one class. Each instance holds two untyped
 * references and a type tag, and each callback method casts primary and secondary to the types it
 * needs and forwards to them. Methods that serve several callbacks (execute, onFailure, compute,
 * run) branch on type. The tag chosen at construction must therefore match both the interface the
 * instance is handed to and the runtime classes of primary and secondary, or a ClassCastException
 * follows when the callback fires. The stored-event paths read and delete rows through SQLite, and
 * the sign-in paths turn task failures into credential failures delivered on a controller's
 * executor. The billing path converts a product query into the app's own product records and
 * dispatches them to a callback, and no state is shared between calls beyond the three final
 * fields.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;
import android.os.Trace;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.UnfetchedProduct;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FetchedAppSettings;
import com.google.firebase.FirebaseCommonRegistrar;

import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.android.core.internal.gestures.SentryGestureListener;
import io.sentry.flutter.SentryFlutterPlugin;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * Implements all the listener interfaces at once so one object type can be passed wherever any of
 * them is expected; which method runs is decided by the caller that receives the instance, not by
 * this class.
 */
public final class CallbackAdapter implements tasks.FailureListener, tasks.TaskTransform, components.InstanceFactory, FileDownloadTask.Callback, tasks.CompletionListener, ViewIndexingTrigger.OnShakeListener, guard.GuardedWork, persistence.StoreFunction, Scope.IWithTransaction, ScopeCallback, ProductDetailsResponseListener {
    // Selects which body runs in methods that serve several callbacks.
    public final int type;
    /**
     * First captured argument; its runtime class depends on which callback method is invoked and,
     * where one method serves several callbacks, on type.
     */
    public final Object primary;
    /**
     * Second captured argument, cast per callback just like primary; neither reference is checked
     * for null when stored.
     */
    public final Object secondary;

    public CallbackAdapter(Object primary, int type, Object secondary) {
        // References are stored as given with no validation, so a mismatched tag or argument only
        // surfaces when the callback runs.
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public Object execute() {
        // Type 9 deletes the given event ids; every other tag records drop counts, so an
        // unexpected tag lands in the drop-recording branch rather than failing.
        switch (this.type) {
            case 9:
                uploading.Uploader deleteUploader = (uploading.Uploader) this.primary;
                Iterable iterable = (Iterable) this.secondary;
                persistence.EventStore eventStore = deleteUploader.eventStore;
                // Skips the statement entirely when the iterable is empty, so no database call is
                // made for an empty batch.
                if (iterable.iterator().hasNext()) {
                    // The statement text is built from toIdList's output and executed once; no
                    // affected-row count is read back.
                    eventStore.database().compileStatement("DELETE FROM events WHERE _id in " + persistence.EventStore.toIdList(iterable)).execute();
                }
                return null;
            default:
                uploading.Uploader uploader = (uploading.Uploader) this.primary;
                // The map goes from a key string to an Integer count; each entry's count is
                // widened to long and recorded with the INVALID_PAYLOD reason, one call per entry.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.secondary).entrySet()) {
                    long count = ((Integer) entry.getValue()).intValue();
                    String key = (String) entry.getKey();
                    uploader.dropRecorder.recordDrop(count, metrics.DropReason.INVALID_PAYLOD, key);
                }
                return null;
        }
    }

    @Override
    public void accept(ITransaction iTransaction) {
        // Forwards the transaction supplied by the scope, together with the captured scope and
        // listener, to the listener's static clearing helper.
        SentryGestureListener.clearScopeTransaction((IScope) this.secondary, iTransaction, (SentryGestureListener) this.primary);
    }

    // Loads a batch for the context, fills it up from the other priorities and attaches stored metadata.
    @Override
    public Object apply(Object obj) {
        persistence.EventStore eventStore = (persistence.EventStore) this.primary;
        transport.EventContext eventContext = (transport.EventContext) this.secondary;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        persistence.StoreConfig config = eventStore.config;
        // The requested context's own priority is read first, up to the full batch limit, so its
        // events come ahead of any others in the returned list.
        ArrayList loaded = eventStore.loadEvents(database, eventContext, config.batchLimit);
        // Then walks the priorities in enum order, topping up with events that share the name and
        // extras but carry another priority. Example: with batchLimit 50 and 30 loaded, the next
        // priority is asked for at most 20, and the loop stops once the limit is reached.
        for (events.EventPriority priority : events.EventPriority.values()) {
            if (priority != eventContext.priority) {
                int remaining = config.batchLimit - loaded.size();
                if (remaining <= 0) {
                    break;
                }
                builders.ContextBuilder contextBuilder = transport.EventContext.builder();
                contextBuilder.setName(eventContext.name);
                // values() contains no null, so this guard does not throw on this path.
                if (priority == null) {
                    throw new NullPointerException("Null priority");
                }
                contextBuilder.priority = priority;
                contextBuilder.extras = eventContext.extras;
                loaded.addAll(eventStore.loadEvents(database, contextBuilder.build(), remaining));
            }
        }
        // Groups metadata rows by event id so each event with metadata is rebuilt only once.
        HashMap map = new HashMap();
        // Builds the selection as a comma-separated id list; for example ids 4, 7 and 9 give
        // event_id IN (4,7,9), and an empty batch gives event_id IN ().
        StringBuilder selection = new StringBuilder("event_id IN (");
        for (int i = 0; i < loaded.size(); i++) {
            selection.append(((persistence.StoredEvent) loaded.get(i)).id);
            if (i < loaded.size() - 1) {
                selection.append(',');
            }
        }
        selection.append(')');
        // Columns are read by position, so this projection must keep the order event_id, name,
        // value to match getLong(0), getString(1) and getString(2).
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(), null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                Set metadataSet = (Set) map.get(eventId);
                if (metadataSet == null) {
                    metadataSet = new HashSet();
                    map.put(eventId, metadataSet);
                }
                metadataSet.add(new persistence.Metadata(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // Closing in finally releases the cursor even if reading a row throws.
            cursor.close();
        }
        // A ListIterator lets each event that has metadata be replaced in place, keeping the order
        // in which events were loaded.
        ListIterator listIterator = loaded.listIterator();
        while (listIterator.hasNext()) {
            persistence.StoredEvent storedEvent = (persistence.StoredEvent) listIterator.next();
            long eventId = storedEvent.id;
            // Events with no metadata rows are left exactly as loaded, without rebuilding.
            if (map.containsKey(eventId)) {
                Container eventBuilder = storedEvent.event.toBuilder();
                Iterator it = ((Set) map.get(eventId)).iterator();
                while (it.hasNext()) {
                    persistence.Metadata metadata = (persistence.Metadata) it.next();
                    eventBuilder.addMetadata(metadata.name, metadata.value);
                }
                // The id and context are kept; only the event payload is swapped for the copy that
                // carries the added metadata.
                listIterator.set(new persistence.StoredEvent(eventId, storedEvent.context, eventBuilder.build()));
            }
        }
        return loaded;
    }

    public Object createPrimitive(keys.KeyEntry keyEntry) throws GeneralSecurityException {
        // Creates the primitive from the entry's key and the parameters obtained from secondary; a
        // GeneralSecurityException from create propagates to the caller.
        return ((primitives.PrimitiveFactory) this.primary).create(keyEntry.getKey(), ((primitives.PrimitiveParams) this.secondary).get());
    }

    @Override
    public void onFailure(Exception exc) {
        // Type 5 handles the begin-sign-in failure and any other tag the sign-in-intent failure;
        // both branches take the same steps and differ only in the controller, the message prefix
        // and the delivery class.
        switch (this.type) {
            case 5:
                signin.BeginSignInController controller = (signin.BeginSignInController) this.primary;
                CancellationSignal cancellationSignal = (CancellationSignal) this.secondary;
                String errorType = "GET_INTERRUPTED";
                // Only a ServiceException whose status code is in interruptCodes stays classified
                // as interrupted; any other exception, including one of a different class, becomes
                // no-credentials.
                if (!(exc instanceof gms.ServiceException) || !codes.StatusCodes.interruptCodes.contains(((gms.ServiceException) exc).status.statusCode)) {
                    errorType = "GET_NO_CREDENTIALS";
                }
                // String.valueOf keeps a null exception message from throwing; it appears in the
                // text as null.
                String message = "During begin sign in, failure response from one tap: ".concat(String.valueOf(exc.getMessage()));
                // With errorType set above, the result is InterruptedFailure or
                // NoCredentialsFailure.
                failures.CredentialFailure failure = errorType.equals("GET_CANCELED_TAG") ? new failures.CancelledFailure(message) : errorType.equals("GET_INTERRUPTED") ? new failures.InterruptedFailure(message) : errorType.equals("GET_NO_CREDENTIALS") ? new failures.NoCredentialsFailure(message) : new failures.GenericFailure(message);
                // Nothing is delivered once the signal reports cancellation, so a cancel by the
                // caller takes precedence over a late failure.
                if (!cancellation.CancellationCheck.isCancelled(cancellationSignal)) {
                    // Delivery is posted to the controller's executor instead of running on the
                    // thread that reported the failure.
                    controller.getExecutor().execute(new signin.SignInErrorDelivery(controller, failure, 0));
                }
                break;
            default:
                signinintent.SignInIntentController intentController = (signinintent.SignInIntentController) this.primary;
                CancellationSignal cancellationSignal2 = (CancellationSignal) this.secondary;
                String errorType2 = "GET_INTERRUPTED";
                if (!(exc instanceof gms.ServiceException) || !codes.StatusCodes.interruptCodes.contains(((gms.ServiceException) exc).status.statusCode)) {
                    errorType2 = "GET_NO_CREDENTIALS";
                }
                String message2 = "During get sign-in intent, failure response from one tap: ".concat(String.valueOf(exc.getMessage()));
                failures.CredentialFailure failure2 = errorType2.equals("GET_CANCELED_TAG") ? new failures.CancelledFailure(message2) : errorType2.equals("GET_INTERRUPTED") ? new failures.InterruptedFailure(message2) : errorType2.equals("GET_NO_CREDENTIALS") ? new failures.NoCredentialsFailure(message2) : new failures.GenericFailure(message2);
                if (!cancellation.CancellationCheck.isCancelled(cancellationSignal2)) {
                    // Posts the failure through the intent controller's delivery runnable on that
                    // controller's own executor.
                    intentController.getExecutor().execute(new signinintent.IntentErrorDelivery(intentController, failure2, 1));
                }
                break;
        }
    }

    @Override
    public Object compute(Container container) {
        // Type 2 produces a named version entry from device and package facts; every other tag
        // runs a component factory inside a trace section.
        switch (this.type) {
            case 2:
                String name = (String) this.primary;
                com.facebook.appevents.VersionExtractor extractor = (com.facebook.appevents.VersionExtractor) this.secondary;
                // The Context is taken from the container, so it must be available there before
                // this factory runs.
                Context context = (Context) container.get(Context.class);
                String value;
                // The extractor's selector picks which fact becomes the value; selectors other
                // than 25, 26 and 27 fall through to the installer-package branch.
                switch (extractor.selector) {
                    case 25:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        // A missing ApplicationInfo yields an empty string rather than null.
                        value = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                        break;
                    case 26:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        value = applicationInfo2 != null ? String.valueOf(applicationInfo2.minSdkVersion) : "";
                        break;
                    case 27:
                        // Form factors are checked in a fixed order and the first match wins, so a
                        // device reporting both television and watch features is reported as tv;
                        // matching none of the four yields an empty string.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                        } else {
                            if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                                value = "watch";
                            } else {
                                if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                                    value = "auto";
                                } else {
                                    if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                                        value = "embedded";
                                    } else {
                                        value = "";
                                    }
                                }
                            }
                        }
                        break;
                    default:
                        // getInstallerPackageName returns null when no installer is recorded,
                        // which becomes an empty string; otherwise the name is passed through
                        // safeValue first.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        value = installerPackageName != null ? FirebaseCommonRegistrar.safeValue(installerPackageName) : "";
                        break;
                }
                return new versions.VersionEntry(name, value);
            default:
                String sectionName = (String) this.primary;
                components.ComponentSpec spec = (components.ComponentSpec) this.secondary;
                try {
                    // endSection runs in finally, so the trace section is closed even when the
                    // factory throws, and the factory's result is returned unchanged.
                    Trace.beginSection(sectionName);
                    return spec.factory.compute(container);
                } finally {
                    Trace.endSection();
                }
        }
    }

    @Override
    public void onComplete(File file) {
        // Hands the downloaded file to the model-downloaded handler together with the captured
        // handler and model.
        ModelManager.TaskHandler.Companion.onModelDownloaded((ModelManager.TaskHandler) this.primary, (Model) this.secondary, file);
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult) {
        billing.BillingBridge bridge = (billing.BillingBridge) this.primary;
        messages.ResultCallback callback = (messages.ResultCallback) this.secondary;
        // Every returned product is cached by product id before conversion, replacing any earlier
        // entry with the same id.
        List<ProductDetails> productDetailsList = queryProductDetailsResult.getProductDetailsList();
        if (productDetailsList != null) {
            for (ProductDetails productDetails : productDetailsList) {
                bridge.productCache.put(productDetails.getProductId(), productDetails);
            }
        }
        // The billing result is converted once and sent along with the product list whether or not
        // any products came back.
        billing.BillingResponse response = billing.ResponseMapper.fromResult(billingResult);
        Iterable<ProductDetails> productDetailsList2 = queryProductDetailsResult.getProductDetailsList();
        collectionutil.EmptyItems emptyItems = collectionutil.EmptyItems.INSTANCE;
        // A null product list leaves the shared empty list in place instead of null.
        List products = emptyItems;
        if (productDetailsList2 != null) {
            products = new ArrayList(collectionutil.CollectionSizes.sizeOrDefault(productDetailsList2));
            for (ProductDetails productDetails2 : productDetailsList2) {
                String description = productDetails2.getDescription();
                String name = productDetails2.getName();
                String productId2 = productDetails2.getProductId();
                String productType = productDetails2.getProductType();
                // Product types other than inapp and subs fall back to INAPP.
                billing.ProductKind kind = productType.equals("inapp") ? billing.ProductKind.INAPP : productType.equals("subs") ? billing.ProductKind.SUBS : billing.ProductKind.INAPP;
                String title = productDetails2.getTitle();
                ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = productDetails2.getOneTimePurchaseOfferDetails();
                // The single one-time offer stays null when absent, and the offer list stays null
                // when its source list is null; null entries inside the list are skipped.
                billing.OneTimeOffer oneTimeOffer = null;
                if (oneTimePurchaseOfferDetails != null) {
                    oneTimeOffer = new billing.OneTimeOffer(oneTimePurchaseOfferDetails.getPriceAmountMicros(), oneTimePurchaseOfferDetails.getFormattedPrice(), oneTimePurchaseOfferDetails.getPriceCurrencyCode());
                }
                Iterable<ProductDetails.OneTimePurchaseOfferDetails> oneTimePurchaseOfferDetailsList = productDetails2.getOneTimePurchaseOfferDetailsList();
                ArrayList oneTimeOffers = null;
                if (oneTimePurchaseOfferDetailsList != null) {
                    oneTimeOffers = new ArrayList();
                    for (ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails2 : oneTimePurchaseOfferDetailsList) {
                        if (oneTimePurchaseOfferDetails2 != null) {
                            oneTimeOffers.add(new billing.OneTimeOffer(oneTimePurchaseOfferDetails2.getPriceAmountMicros(), oneTimePurchaseOfferDetails2.getFormattedPrice(), oneTimePurchaseOfferDetails2.getPriceCurrencyCode()));
                        }
                    }
                }
                Iterable<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = productDetails2.getSubscriptionOfferDetails();
                // Subscription offers stay null, not empty, for products that report none.
                ArrayList subscriptionOffers = null;
                if (subscriptionOfferDetails != null) {
                    subscriptionOffers = new ArrayList(collectionutil.CollectionSizes.sizeOrDefault(subscriptionOfferDetails));
                    for (ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails2 : subscriptionOfferDetails) {
                        String basePlanId = subscriptionOfferDetails2.getBasePlanId();
                        String offerId = subscriptionOfferDetails2.getOfferId();
                        String offerToken = subscriptionOfferDetails2.getOfferToken();
                        List offerTags = subscriptionOfferDetails2.getOfferTags();
                        Iterable pricingPhaseList = subscriptionOfferDetails2.getPricingPhases().getPricingPhaseList();
                        ArrayList phases = new ArrayList(collectionutil.CollectionSizes.sizeOrDefault(pricingPhaseList));
                        Iterator it = pricingPhaseList.iterator();
                        while (it.hasNext()) {
                            ProductDetails.PricingPhase pricingPhase = (ProductDetails.PricingPhase) it.next();
                            long cycles = pricingPhase.getBillingCycleCount();
                            int recurrenceMode = pricingPhase.getRecurrenceMode();
                            // Recurrence mode 1 maps to INFINITE_RECURRING and 2 to
                            // FINITE_RECURRING; any other value becomes NON_RECURRING.
                            phases.add(new billing.PricingPhaseInfo(cycles, recurrenceMode == 1 ? billing.Recurrence.INFINITE_RECURRING : recurrenceMode == 2 ? billing.Recurrence.FINITE_RECURRING : billing.Recurrence.NON_RECURRING, pricingPhase.getPriceAmountMicros(), pricingPhase.getBillingPeriod(), pricingPhase.getFormattedPrice(), pricingPhase.getPriceCurrencyCode()));
                        }
                        ProductDetails.InstallmentPlanDetails installmentPlanDetails = subscriptionOfferDetails2.getInstallmentPlanDetails();
                        // An installment plan is copied only when present, keeping its two
                        // commitment payment counts.
                        billing.InstallmentPlan installmentPlan = installmentPlanDetails == null ? null : new billing.InstallmentPlan(installmentPlanDetails.getInstallmentPlanCommitmentPaymentsCount(), installmentPlanDetails.getSubsequentInstallmentPlanCommitmentPaymentsCount());
                        subscriptionOffers.add(new billing.SubscriptionOffer(basePlanId, offerId, offerToken, offerTags, phases, installmentPlan));
                    }
                }
                products.add(new billing.ProductInfo(description, name, productId2, kind, title, oneTimeOffer, oneTimeOffers, subscriptionOffers));
            }
        }
        Iterable<UnfetchedProduct> unfetchedProductList = queryProductDetailsResult.getUnfetchedProductList();
        // Products the query could not fetch are reported by product id only, with the shared
        // empty list when there are none.
        List missing = emptyItems;
        if (unfetchedProductList != null) {
            missing = new ArrayList(collectionutil.CollectionSizes.sizeOrDefault(unfetchedProductList));
            for (UnfetchedProduct unfetchedProduct : unfetchedProductList) {
                missing.add(new billing.MissingProduct(unfetchedProduct.getProductId()));
            }
        }
        // Delivers the converted response, products and missing ids together as one result to the
        // captured callback.
        billing.ResultDispatcher.deliver(new billing.ProductQueryResult(response, products, missing), callback);
    }

    @Override
    public void onShake() {
        // On a shake, tries to start a codeless session using the captured app settings and the
        // string held in secondary.
        CodelessManager.startSessionIfEnabled((FetchedAppSettings) this.primary, (String) this.secondary);
    }

    @Override
    public Object remove(tasks.TaskResult taskResult) {
        // Drops the pending entry for the captured key and returns the task result unchanged, so
        // this step can sit in a continuation chain without altering the result.
        RequestRegistry registry = (RequestRegistry) this.primary;
        String key = (String) this.secondary;
        // Removal happens while holding the registry's own monitor.
        synchronized (registry) {
            registry.pending.remove(key);
        }
        return taskResult;
    }

    @Override
    public void launchIntent(tasks.TaskResult taskResult) {
        ((IntentLauncher) this.primary).launch((Intent) this.secondary);
    }

    @Override
    public void run(IScope iScope) {
        // Type 13 installs the captured transaction on the scope through the gesture listener; any
        // other tag sets contexts from a string key and an arbitrary value through the Flutter
        // plugin.
        switch (this.type) {
            case 13:
                SentryGestureListener sentryGestureListener = (SentryGestureListener) this.primary;
                SentryGestureListener.setScopeTransaction(iScope, (ITransaction) this.secondary, sentryGestureListener);
                break;
            default:
                SentryFlutterPlugin.Companion.setContexts((String) this.primary, this.secondary, iScope);
                break;
        }
    }
}
