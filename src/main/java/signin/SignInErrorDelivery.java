/*
 * When run, hands one credential failure to the begin sign-in controller's callback, so delivery
 * can be scheduled on the controller's executor.
 */
package signin;

public final class SignInErrorDelivery implements Runnable {
    public final BeginSignInController controller;
    public final failures.CredentialFailure failure;
    public final int type;

    public SignInErrorDelivery(BeginSignInController controller, failures.CredentialFailure failure, int type) {
        this.controller = controller;
        this.failure = failure;
        this.type = type;
    }

    @Override
    public void run() {
        controller.callback.accept(failure);
    }
}
