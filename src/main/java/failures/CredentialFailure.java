/*
 * Base of the credential failures, each carrying only a message.
 */
package failures;

public abstract class CredentialFailure extends Exception {
    protected CredentialFailure(String message) {
        super(message);
    }
}
