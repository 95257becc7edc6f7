// Stand-in for the Facebook SDK's FetchedAppSettings, which no registry here serves.
package com.facebook.internal;

public final class FetchedAppSettings {
    public final boolean codelessEventsEnabled;

    public FetchedAppSettings(boolean codelessEventsEnabled) {
        this.codelessEventsEnabled = codelessEventsEnabled;
    }
}
