/*
 * Ties a set of pending connection tasks to a host's lifecycle. The helper registers itself with
 * the host and hands itself to the connection manager whenever it starts or resumes with tasks
 * pending. On stop it detaches from the manager. Connection failures and resolved errors are
 * forwarded to the manager.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;

public final class GoogleApiLifecycleHelper extends ConnectionLifecycleCallback {
    public final ArrayBackedSet pendingTasks = new ArrayBackedSet(0);
    public final ApiConnectionManager apiManager;

    public GoogleApiLifecycleHelper(LifecycleHost host, ApiConnectionManager apiManager, ApiAvailability availability) {
        super(host, availability);
        this.apiManager = apiManager;
        // Registration happens in the constructor, so the host can call back under this fixed key
        // from creation on.
        host.addCallback("ConnectionlessLifecycleHelper", this);
    }

    @Override
    public final void onResume() {
        if (!this.pendingTasks.isEmpty()) {
            this.apiManager.registerHelper(this);
        }
    }

    @Override
    public final void onStart() {
        this.started = true;
        if (!this.pendingTasks.isEmpty()) {
            this.apiManager.registerHelper(this);
        }
    }

    @Override
    public final void onStop() {
        this.started = false;
        ApiConnectionManager manager = this.apiManager;
        manager.getClass();
        // The manager's static lock guards activeHelper. Only when this helper is the active one
        // are it and the pending keys cleared, so stopping a helper that is no longer active
        // leaves the current one in place.
        synchronized (ApiConnectionManager.lock) {
            if (manager.activeHelper == this) {
                manager.activeHelper = null;
                manager.pendingKeys.clear();
            }
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult, int i) {
        this.apiManager.handleConnectionFailure(connectionResult, i);
    }

    @Override
    public final void onErrorResolved() {
        Handler handler = this.apiManager.handler;
        // Posts message code 3 to the manager's handler, so the follow-up runs on that handler's
        // thread and not inside this callback.
        handler.sendMessage(handler.obtainMessage(3));
    }
}
