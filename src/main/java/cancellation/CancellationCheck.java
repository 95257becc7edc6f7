package cancellation;

import android.os.CancellationSignal;

public final class CancellationCheck {
    // No signal means the caller cannot cancel.
    public static boolean isCancelled(CancellationSignal signal) {
        return signal != null && signal.isCanceled();
    }
}
