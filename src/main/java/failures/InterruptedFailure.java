/*
 * The failure SignInJobsTest expects for codes in StatusCodes.interruptCodes.
 */
package failures;

public final class InterruptedFailure extends CredentialFailure {
    public InterruptedFailure(String message) {
        super(message);
    }
}
