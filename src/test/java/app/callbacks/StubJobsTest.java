/*
 * Checks adapters that each have a single effect: setting and clearing a gesture transaction on a
 * scope, copying a value into a scope context, starting a codeless session on shake, and handing a
 * downloaded file to a model. Each test calls one adapter method and asserts the state it leaves.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FetchedAppSettings;
import io.sentry.ITransaction;
import io.sentry.NoOpTransaction;
import io.sentry.Scope;
import io.sentry.SentryOptions;
import io.sentry.android.core.internal.gestures.SentryGestureListener;
import java.io.File;
import java.util.Map;
import org.junit.Test;

public class StubJobsTest {
    private final Scope scope = new Scope(new SentryOptions());

    @Test
    public void gestureTransactionIsSetThenClearedByItsListener() {
        SentryGestureListener listener = new SentryGestureListener();
        ITransaction transaction = NoOpTransaction.getInstance();
        // The adapter built with the transaction sets it on the scope; one built with the scope
        // and passed to withTransaction clears it again.
        new CallbackAdapter(listener, 13, transaction).run(scope);
        assertSame(transaction, scope.getTransaction());
        scope.withTransaction(new CallbackAdapter(listener, 0, scope));
        assertNull(scope.getTransaction());
    }

    @Test
    public void flutterValueBecomesScopeContext() {
        Map<String, Object> device = Map.of("model", "pixel");
        new CallbackAdapter("device", 0, device).run(scope);
        assertEquals(device, scope.getContexts().get("device"));
    }

    @Test
    public void shakeStartsCodelessSessionOnlyWhenEnabled() {
        // sessionAppId is static and outlives a test, so it is reset first; only settings built
        // with true start a session.
        CodelessManager.sessionAppId = null;
        new CallbackAdapter(new FetchedAppSettings(false), 0, "app-1").onShake();
        assertNull(CodelessManager.sessionAppId);
        new CallbackAdapter(new FetchedAppSettings(true), 0, "app-1").onShake();
        assertEquals("app-1", CodelessManager.sessionAppId);
    }

    @Test
    public void downloadedFileReachesTheHandlersModel() {
        ModelManager.TaskHandler handler = new ModelManager.TaskHandler();
        File file = new File("model.bin");
        new CallbackAdapter(handler, 0, new Model()).onComplete(file);
        // The handler's model receives the very File passed to onComplete.
        assertSame(file, handler.model.file);
    }
}
