/*
 * Runs VersionExtractor factories through CallbackAdapter against a Container holding the
 * application Context, and checks the VersionEntry values and trace sections they produce. The
 * PackageManager shadow sets device features and the installer before each value is read.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;

import com.facebook.appevents.VersionExtractor;
import components.ComponentSpec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTrace;
import versions.VersionEntry;

@RunWith(RobolectricTestRunner.class)
public class ComponentJobsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final PackageManager packageManager = context.getPackageManager();
    private final Container container = new Container();

    {
        // Factories look the Context up by its class, so it is registered before any compute call.
        container.instances.put(Context.class, context);
    }

    /**
     * Wraps the extractor in an adapter named "entry", checks that the computed VersionEntry keeps
     * that name, and returns its value.
     */
    private String versionValue(int selector) {
        VersionEntry entry = (VersionEntry) new CallbackAdapter("entry", 2, new VersionExtractor(selector)).compute(container);
        assertEquals("entry", entry.name);
        return entry.value;
    }

    @Test
    public void versionEntriesComeFromAppAndDevice() {
        // Selectors 25 and 26 yield the target and minimum SDK, 27 the device type, and 0 the
        // installer name with "/" and spaces turned into "_", so "store/app one" gives
        // "store_app_one".
        assertEquals(String.valueOf(context.getApplicationInfo().targetSdkVersion), versionValue(25));
        assertEquals(String.valueOf(context.getApplicationInfo().minSdkVersion), versionValue(26));
        shadowOf(packageManager).setSystemFeature("android.hardware.type.watch", true);
        assertEquals("watch", versionValue(27));
        packageManager.setInstallerPackageName(context.getPackageName(), "store/app one");
        assertEquals("store_app_one", versionValue(0));
    }

    @Test
    public void tvWinsOverWatchAndNoInstallerIsEmpty() {
        // With both features set, "tv" is reported over "watch"; with no installer set, the value
        // is "".
        shadowOf(packageManager).setSystemFeature("android.hardware.type.watch", true);
        shadowOf(packageManager).setSystemFeature("android.hardware.type.television", true);
        assertEquals("tv", versionValue(27));
        assertEquals("", versionValue(0));
    }

    @Test
    public void tracedCreationReturnsTheFactoryResult() {
        // The outer adapter computes the spec's factory inside a trace section named "section" and
        // returns the factory's entry unchanged.
        ComponentSpec spec = new ComponentSpec(new CallbackAdapter("sdk", 2, new VersionExtractor(25)));
        VersionEntry entry = (VersionEntry) new CallbackAdapter("section", 0, spec).compute(container);
        assertEquals("sdk", entry.name);
        assertEquals("section", ShadowTrace.getPreviousSections().peek());
    }

    @Test
    public void throwingFactoryLeavesNoSectionOpen() {
        ComponentSpec spec = new ComponentSpec(container -> {
            throw new IllegalStateException();
        });
        // The exception reaches the caller, and the test still requires that no section is left
        // open.
        assertThrows(IllegalStateException.class, () -> new CallbackAdapter("section", 0, spec).compute(container));
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
    }
}
