/*
 * Holds the executor and failure callback for begin sign-in; SignInErrorDelivery calls the
 * callback, and SignInJobsTest passes Runnable::run so delivery happens on the calling thread.
 */
package signin;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class BeginSignInController {
    public final Executor executor;
    public final Consumer<failures.CredentialFailure> callback;

    public BeginSignInController(Executor executor, Consumer<failures.CredentialFailure> callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public Executor getExecutor() {
        return executor;
    }
}
