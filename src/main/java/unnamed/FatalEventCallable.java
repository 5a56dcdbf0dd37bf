/*
 * A Callable that builds a Bundle marking a fatal event, with fatal=1 and the stored timestamp,
 * and hands it to a(bundle) on the controller's k field. It returns null, so the task has no
 * result.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class FatalEventCallable implements Callable {
    public final com.google.firebase.crashlytics.internal.common.a controller;
    public final long timestamp;

    public FatalEventCallable(com.google.firebase.crashlytics.internal.common.a controller, long timestamp) {
        this.controller = controller;
        this.timestamp = timestamp;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putInt("fatal", 1);
        bundle.putLong("timestamp", this.timestamp);
        this.controller.k.a(bundle);
        return null;
    }
}
