/*
 * A credential failure for a request that was cancelled.
 */
package failures;

public final class CancelledFailure extends CredentialFailure {
    public CancelledFailure(String message) {
        super(message);
    }
}
