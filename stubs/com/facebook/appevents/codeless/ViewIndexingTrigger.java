// Stand-in for the Facebook SDK's ViewIndexingTrigger: only its shake listener.
package com.facebook.appevents.codeless;

public final class ViewIndexingTrigger {
    public interface OnShakeListener {
        void onShake();
    }
}
