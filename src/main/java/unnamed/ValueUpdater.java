/*
 * Stores a new connectivity flag on the monitor state reached through its updater and notifies the
 * state's listener only when the flag changes.
 */
package unnamed;

public final class ValueUpdater implements Runnable {
    public final Updater outer;
    public final boolean value;

    public ValueUpdater(Updater updater, boolean value) {
        this.outer = updater;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SizeValidator.check();
        ConnectivityMonitor.ConnectivityState connectivityState = this.outer.this$0;
        boolean wasConnected = connectivityState.connected;
        boolean connected = this.value;
        connectivityState.connected = connected;
        // True after true stays silent, while false after true calls onConnectivityChanged(false)
        // once.
        if (wasConnected != connected) {
            connectivityState.listener.onConnectivityChanged(connected);
        }
    }
}
