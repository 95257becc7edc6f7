/*
 * Starts each intent it is given as an activity through the Context held since construction.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;

public final class IntentLauncher {
    public final Context context;

    public IntentLauncher(Context context) {
        this.context = context;
    }

    public void launch(Intent intent) {
        context.startActivity(intent);
    }
}
