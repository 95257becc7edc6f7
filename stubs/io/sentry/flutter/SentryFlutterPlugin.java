// Stand-in for sentry-flutter's Android plugin, which no registry here serves: only the call
// this project makes, on the real io.sentry scope.
package io.sentry.flutter;

import io.sentry.IScope;

public final class SentryFlutterPlugin {
    public static final class Companion {
        public static void setContexts(String key, Object value, IScope scope) {
            scope.setContexts(key, value);
        }
    }
}
