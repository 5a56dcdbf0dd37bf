/*
 * Wraps a host so that start() calls its listener's onStart, passing any RemoteException to
 * DispatchFunction11.throwRuntimeRemote.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class StartableCallback implements Startable {
    public final BackStackEntryHost wrapper;

    public StartableCallback(BackStackEntryHost wrapper) {
        // A null wrapper is rejected here rather than later in start().
        this.wrapper = Objects.requireNonNull(wrapper);
    }

    @Override
    public final int getType() {
        return 4;
    }

    @Override
    public final void start() {
        ListenerHost host = wrapper.host;
        host.getClass();
        try {
            host.listener.onStart();
        } catch (RemoteException e) {
            DispatchFunction11.throwRuntimeRemote(e);
        }
    }
}
