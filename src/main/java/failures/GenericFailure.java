/*
 * A general credential failure that carries only a message.
 */
package failures;

public final class GenericFailure extends CredentialFailure {
    public GenericFailure(String message) {
        super(message);
    }
}
