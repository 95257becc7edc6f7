// Stand-in for the Facebook SDK's CodelessManager, which no registry here serves: no view
// indexing is rebuilt, only the start of a codeless session.
package com.facebook.appevents.codeless;

import com.facebook.internal.FetchedAppSettings;

public final class CodelessManager {
    // The app id of the running codeless session, null while none runs.
    public static String sessionAppId;

    public static void startSessionIfEnabled(FetchedAppSettings settings, String appId) {
        if (settings.codelessEventsEnabled) {
            sessionAppId = appId;
        }
    }
}
