/*
 * The failure SignInJobsTest expects for all other sign-in errors.
 */
package failures;

public final class NoCredentialsFailure extends CredentialFailure {
    public NoCredentialsFailure(String message) {
        super(message);
    }
}
