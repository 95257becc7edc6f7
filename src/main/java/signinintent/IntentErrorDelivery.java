/*
 * When run, hands one credential failure to the sign-in intent controller's callback, so delivery
 * can be scheduled on that controller's executor.
 */
package signinintent;

public final class IntentErrorDelivery implements Runnable {
    public final SignInIntentController controller;
    public final failures.CredentialFailure failure;
    public final int type;

    public IntentErrorDelivery(SignInIntentController controller, failures.CredentialFailure failure, int type) {
        this.controller = controller;
        this.failure = failure;
        this.type = type;
    }

    @Override
    public void run() {
        controller.callback.accept(failure);
    }
}
