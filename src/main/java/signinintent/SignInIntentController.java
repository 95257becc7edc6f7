/*
 * Holds the executor and failure callback for getting a sign-in intent; IntentErrorDelivery calls
 * the callback, and SignInJobsTest passes Runnable::run so it runs at once.
 */
package signinintent;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class SignInIntentController {
    public final Executor executor;
    public final Consumer<failures.CredentialFailure> callback;

    public SignInIntentController(Executor executor, Consumer<failures.CredentialFailure> callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public Executor getExecutor() {
        return executor;
    }
}
