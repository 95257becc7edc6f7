// Stand-in for sentry-android's SentryGestureListener, whose scope steps no registry
// serves: it keeps the transaction of its gesture on the real io.sentry scope.
package io.sentry.android.core.internal.gestures;

import io.sentry.IScope;
import io.sentry.ITransaction;

public final class SentryGestureListener {
    public ITransaction activeTransaction;

    // The scope's transaction ends with the gesture only when it is this listener's own.
    public static void clearScopeTransaction(IScope scope, ITransaction scopeTransaction, SentryGestureListener listener) {
        if (scopeTransaction == listener.activeTransaction) {
            scope.clearTransaction();
        }
    }

    public static void setScopeTransaction(IScope scope, ITransaction transaction, SentryGestureListener listener) {
        listener.activeTransaction = transaction;
        scope.setTransaction(transaction);
    }
}
