/*
 * Passes a finished product query result to the caller's callback as success.
 */
package billing;

public final class ResultDispatcher {
    public static void deliver(ProductQueryResult result, messages.ResultCallback callback) {
        callback.success(result);
    }
}
