/*
 * Feeds failures to CallbackAdapter's onFailure for both sign-in controllers and checks which
 * CredentialFailure reaches the callback, and with what message. Codes in
 * StatusCodes.interruptCodes give InterruptedFailure, other errors give NoCredentialsFailure, and
 * a cancelled signal delivers nothing.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.CancellationSignal;

import failures.CredentialFailure;
import failures.InterruptedFailure;
import failures.NoCredentialsFailure;
import gms.ServiceException;
import gms.Status;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import signin.BeginSignInController;
import signinintent.SignInIntentController;

@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {
    private final List<CredentialFailure> delivered = new ArrayList<>();
    /**
     * Runnable::run runs each delivery on the calling thread, so delivered is filled before
     * onFailure returns.
     */
    private final BeginSignInController controller = new BeginSignInController(Runnable::run, delivered::add);

    private CredentialFailure beginSignInFailure(Exception exception) {
        // A fresh uncancelled signal lets the failure through; the last delivered failure is the
        // one returned.
        new CallbackAdapter(controller, 5, new CancellationSignal()).onFailure(exception);
        return delivered.get(delivered.size() - 1);
    }

    @Test
    public void beginSignInDeliversInterruptedFailure() {
        CredentialFailure failure = beginSignInFailure(new ServiceException(new Status(7)));
        assertTrue(failure instanceof InterruptedFailure);
        assertEquals("During begin sign in, failure response from one tap: 7", failure.getMessage());
    }

    @Test
    public void signInIntentDeliversWithItsOwnMessage() {
        // A null signal, which CancellationCheck.isCancelled reports as not cancelled, still lets
        // code 15 through with the intent message prefix.
        new CallbackAdapter(new SignInIntentController(Runnable::run, delivered::add), 0, null).onFailure(new ServiceException(new Status(15)));
        assertTrue(delivered.get(0) instanceof InterruptedFailure);
        assertEquals("During get sign-in intent, failure response from one tap: 15", delivered.get(0).getMessage());
    }

    @Test
    public void otherFailuresAreNoCredentials() {
        assertTrue(beginSignInFailure(new IllegalStateException("x")) instanceof NoCredentialsFailure);
        // Status 16 lies outside the interrupt codes, so it is treated like any non-service
        // exception.
        assertTrue(beginSignInFailure(new ServiceException(new Status(16))) instanceof NoCredentialsFailure);
    }

    @Test
    public void cancelledRequestDeliversNothing() {
        CancellationSignal signal = new CancellationSignal();
        signal.cancel();
        // Even interrupt code 7 is withheld once the signal is cancelled.
        new CallbackAdapter(controller, 5, signal).onFailure(new ServiceException(new Status(7)));
        assertTrue(delivered.isEmpty());
    }
}
