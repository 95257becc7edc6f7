/*
 * Robolectric tests of CallbackAdapter in three uses: dropping a finished request from a
 * RequestRegistry's pending map, launching an Intent once a task completes, and building a Mac
 * through a PrimitiveFactory from a KeyEntry and algorithm params.
 */
package app.callbacks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.nio.charset.StandardCharsets;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import keys.KeyEntry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import primitives.PrimitiveFactory;
import tasks.TaskResult;

@RunWith(RobolectricTestRunner.class)
public class TaskJobsTest {
    private static final byte[] KEY = "secret".getBytes(StandardCharsets.UTF_8);
    private static final byte[] MESSAGE = "message".getBytes(StandardCharsets.UTF_8);
    /**
     * Builds a Mac for the algorithm name it is given, keyed with the raw key bytes; the tests use
     * it both through CallbackAdapter and directly as the reference.
     */
    private final PrimitiveFactory hmacFactory = (key, algorithm) -> {
        Mac mac = Mac.getInstance((String) algorithm);
        mac.init(new SecretKeySpec((byte[]) key, (String) algorithm));
        return mac;
    };

    @Test
    public void finishedRequestIsForgotten() {
        RequestRegistry registry = new RequestRegistry();
        // Two entries, so the assertion shows that only the named request is dropped and the other
        // stays.
        registry.pending.put("done", 1);
        registry.pending.put("running", 2);
        TaskResult result = new TaskResult();
        // The same TaskResult instance must come back, not a copy.
        assertSame(result, new CallbackAdapter(registry, 0, "done").remove(result));
        assertEquals(java.util.Map.of("running", 2), registry.pending);
    }

    @Test
    public void completedTaskLaunchesTheIntent() {
        Application application = RuntimeEnvironment.getApplication();
        // FLAG_ACTIVITY_NEW_TASK is needed because Android requires it when an activity is started
        // from an application context rather than an activity.
        Intent intent = new Intent("app.callbacks.OPEN").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        new CallbackAdapter(new IntentLauncher(application), 0, intent).launchIntent(new TaskResult());
        assertSame(intent, shadowOf(application).getNextStartedActivity());
    }

    @Test
    public void primitiveMatchesOneMadeDirectly() throws Exception {
        Mac primitive = (Mac) new CallbackAdapter(hmacFactory, 0, (primitives.PrimitiveParams) () -> "HmacSHA256").createPrimitive(new KeyEntry(KEY));
        // The same key and message go through both MACs, so equal outputs show the key bytes and
        // the algorithm name reached the factory unchanged.
        assertArrayEquals(((Mac) hmacFactory.create(KEY, "HmacSHA256")).doFinal(MESSAGE), primitive.doFinal(MESSAGE));
    }

    @Test
    public void paramsAreReadOnEachCall() throws Exception {
        // A one-element array lets the lambda, which can capture only effectively final locals,
        // see the later change of algorithm.
        String[] algorithm = {"HmacSHA256"};
        CallbackAdapter adapter = new CallbackAdapter(hmacFactory, 0, (primitives.PrimitiveParams) () -> algorithm[0]);
        adapter.createPrimitive(new KeyEntry(KEY));
        // Changing the name after a first call proves the params are read again on each call
        // rather than kept.
        algorithm[0] = "HmacSHA1";
        assertEquals("HmacSHA1", ((Mac) adapter.createPrimitive(new KeyEntry(KEY))).getAlgorithm());
    }
}
